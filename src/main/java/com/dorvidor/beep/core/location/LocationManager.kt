/*
 * Resolves the app's single current location and publishes it through globalLocation. The location
 * can come from a device lookup with or without permission, a picked autocomplete prediction, a
 * saved address, a web location or a fixed fallback. getLocation and syncWebLocation pass each
 * result to process, which posts a Command on null and otherwise sets globalLocation and, when
 * saveMode is true, saves the location through userManager. Callers must keep
 * hasLocationPermission current, because it decides which locationFlow lookup runs. The optional
 * start and end callbacks bracket each request.
 */
package com.dorvidor.beep.core.location

import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.model.search.WebLocation
import com.dorvidor.beep.model.search.toBeepLocation
import com.dorvidor.beep.utils.event.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @action
 * 判断权限 -> 获取位置 -> 更新GlobalLocation
 *
 * 四种情况
 * 1.开启权限：自动获取位置
 * 2.未开启权限：获取失败时通知重新请求权限
 * 3.选择地址：获取选择地址详情，更新GlobalLocation，保存到UserCache
 * 4.使用当前：重新获取当前位置
 * */
@Singleton
class LocationManager @Inject constructor(
    private val locationFlow: LocationFlow,
    private val userManager: IUserManager,
) {

    /** 全局唯一位置，相同位置不重复设置 */
    val globalLocation: MutableLiveData<BeepLocation> = object : MutableLiveData<BeepLocation>() {
        // An equal location is dropped so observers are not notified twice, while null still
        // passes through; postValue also ends up here, so the filter applies to it too.
        override fun setValue(value: BeepLocation?) {
            if (value == null || value != this.value)
                super.setValue(value)
        }
    }

    /** 是否拥有权限 */
    var hasLocationPermission = false

    /**
     * 命令
     * @see FailedAuto 自动获取位置失败
     * @see FailedSelect 请求失败
     * @see ToRequestAgain 重新请求
     * */
    var command = SingleLiveEvent<Command>()

    /**
     * 位置获取
     * @param autoLocation 手动选择的位置
     * @param needJudgeCache 是否需要通过Cache判断位置变化
     * */
    private suspend fun getLocation(
        autoLocation: AutocompletePrediction? = null,
        start: (() -> Unit)? = null,
        end: (() -> Unit)? = null,
        needJudgeCache: Boolean,
    ) {
        // start runs before the lookup and end after it; if a suspend call throws, end is not
        // reached.
        start?.invoke()

        if (autoLocation == null) {
            // Without permission, a failed lookup asks for permission again, and a found location
            // is published but not saved.
            if (!hasLocationPermission) {
                val location = locationFlow.getLocationWithoutPermission()
                process(
                    location,
                    saveMode = false,
                    onFailed = { command.postValue(Command.ToRequestAgain) }
                )
            } else {
                // needJudgeCache is true from autoLocation and false from useCurrent, so a failure
                // posts FailedAuto or FailedSelect respectively.
                val location = locationFlow.getLocationWithPermission(needJudgeCache)
                process(
                    location,
                    saveMode = true,
                    onFailed = {
                        command.postValue(
                            if (needJudgeCache)
                                Command.FailedAuto
                            else
                                Command.FailedSelect
                        )
                    }
                )
            }
        } else {
            process(
                getSelectLocation(autoLocation)?.apply {
                    // The prediction's primary text becomes saveName, but only when the detail
                    // lookup returned a location.
                    saveName = autoLocation.getPrimaryText(null).toString()
                },
                saveMode = true,
                onFailed = { command.postValue(Command.FailedSelect) }
            )
        }

        end?.invoke()
    }

    private fun process(
        location: BeepLocation?,
        saveMode: Boolean,
        onSuccess: ((BeepLocation) -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        if (location == null) {
            onFailed?.invoke()
        } else {
            onSuccess?.invoke(location)
            // This assignment goes through the overridden setValue, so an unchanged location is
            // not re-emitted, yet it is still saved when saveMode is true.
            globalLocation.value = location
            if (saveMode)
                userManager.saveLocation(location)
        }
    }

    /**
     * 自动获取位置
     */
    suspend fun autoLocation(
        start: (() -> Unit)? = null,
        end: (() -> Unit)? = null
    ) =
        getLocation(autoLocation = null, start = start, end = end, needJudgeCache = true)

    /**
     * 本地选择位置
     */
    suspend fun selectLocation(
        autoLocation: AutocompletePrediction,
        start: (() -> Unit)? = null,
        end: (() -> Unit)? = null
    ) =
        getLocation(autoLocation = autoLocation, start = start, end = end, needJudgeCache = true)

    /**
     * 使用最新自动返回的当前地址
     */
    suspend fun useCurrent(
        start: (() -> Unit)? = null,
        end: (() -> Unit)? = null
    ) =
        getLocation(autoLocation = null, start = start, end = end, needJudgeCache = false)

    /**
     * 选择记录中的地址
     */
    fun useSavedAddress(
        savedAddress: SavedAddress,
        start: (() -> Unit)? = null,
        end: (() -> Unit)? = null
    ) {
        start?.invoke()

        // The location is applied directly with no lookup, so this path never posts a Command.
        val location = savedAddress.toBeepLocation()
        globalLocation.value = location
        userManager.saveLocation(location)

        end?.invoke()
    }

    /**
     * 自动获取位置
     */
    suspend fun autoCurrentLocation(): BeepLocation? {
        // The result is neither published nor saved, and it is null when permission is not held.
        return if (hasLocationPermission)
            locationFlow.getLocationWithPermission(false)
        else
            null
    }

    /**
     * 获取选中地址详情
     */
    suspend fun getSelectLocation(autoLocation: AutocompletePrediction) =
        locationFlow.getDetail(
            autoLocation.getFullText(null).toString(),
            autoLocation.getPlaceId()
        )

    /**
     * 获取选中地址详情
     */
    suspend fun getSelectLocationDetail(beepLocation: BeepLocation): BeepLocation? =
        locationFlow.getDetail(beepLocation.lat, beepLocation.lng)

    /**
     * 检查当前地址
     * 如果id与当前地址的savedAddressId相同，就用默认位置替换
     * */
    fun checkCurrentLocation(id: String?) {
        // A null or blank id never matches a saved address, so nothing changes.
        if (id.isNullOrBlank()) return

        // The fallback replaces the shown location only when it came from the address with this
        // id.
        if (id == globalLocation.value?.savedAddressId) {
            useDefaultLocation()
        }
    }

    /**
     * 使用默认位置
     */
    private fun useDefaultLocation() {
        val defaultLocation = BeepLocation(
            addressDetail = "KLCC", countryCode = "MY", lat = 3.149285799999999, lng = 101.693739,
            shortAddress = "KLCC"
        )

        // The fallback is saved first and then posted with postValue, which unlike the other paths
        // can be called off the main thread.
        globalLocation.postValue(defaultLocation.also {
            userManager.saveLocation(it)
        })
    }

    /**
     * 同步web sdk location数据
     * 直接覆盖当前地址数据
     */
    fun syncWebLocation(webLocation: WebLocation) {
        // If the conversion yields null, nothing happens, because no onFailed is passed.
        process(webLocation.toBeepLocation(), saveMode = true)
    }

    /**
     * 命令
     * @see FailedAuto 自动获取位置失败
     * @see FailedSelect 请求失败
     * @see ToRequestAgain 重新请求
     * */
    sealed class Command {
        /**
         * getLocation posts FailedAuto for automatic lookups, FailedSelect for picked or
         * current-location requests, and ToRequestAgain when permission is missing.
         */
        object FailedAuto : Command()
        object FailedSelect : Command()
        object ToRequestAgain : Command()
    }
}
