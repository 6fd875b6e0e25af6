/*
 * Base for map screens that draw store, rider and home markers on either a Huawei or a Google map.
 * observe() subscribes to the activity-scoped view model's position streams. It posts each
 * non-null value to the view's queue, then passes it to the abstract update and centering methods
 * that subclasses implement. Subclasses hold their markers and change them through addMaker,
 * removeMarker and removeThenAdd, where the reified marker type picks which map SDK's classes are
 * built. mView must be set before observe() runs, since every callback posts through it.
 */
package com.dorvidor.beep.ui.home

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.dorvidor.beep.R
import com.dorvidor.beep.utils.isHuawei

abstract class BaseMapFragment : Fragment() {

    protected lateinit var mView: View
    /**
     * Built on first access from the drawable resource, so the fragment must be attached by then;
     * the !! throws if the drawable cannot be loaded. The store and user bitmaps below follow the
     * same rule.
     */
    protected val mRiderBitmap by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_tracker_rider,
            null
        )!!.toBitmap()
    }
    protected val mStoreBitmap by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_tracker_store,
            null
        )!!.toBitmap()
    }
    protected val mUserBitmap by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_tracker_user,
            null
        )!!.toBitmap()
    }
    /**
     * Scoped to the host activity, so other fragments of that activity see the same position
     * streams.
     */
    val vm: RiderMapsViewModel<LiveMapLatLng> by activityViewModels()

    /**
     * Calls block only when both coordinates are non-zero; for example (0.0, 121.5) or (14.6, 0.0)
     * is dropped and block never runs.
     */
    protected fun filterLatLng(latitude: Double, longitude: Double, block: (LiveMapLatLng) -> Unit) {
        if (latitude != 0.0 && longitude != 0.0) {
            block.invoke(
                LiveMapLatLng(
                    latitude,
                    longitude
                )
            )
        }
    }

    fun observe() {
        // One second after observe() is called, marks the view model as initialized; this runs
        // once per call and does not wait for any of the observers below.
        mView.postDelayed({
            vm.setInitialized(true)
        }, 1000)
        // Observers are bound to viewLifecycleOwner, so observe() must be called after the view
        // exists, and they stop when it is destroyed; null values are skipped rather than passed
        // on.
        vm.storeLatLng.observe(viewLifecycleOwner) {
            it?.let { item ->
                mView.post {
                    updateStorePosition(item.latitude, item.longitude)
                }
            }
        }
        vm.riderLatLng.observe(viewLifecycleOwner) {
            it?.let { item ->
                mView.post {
                    updateRiderPosition(item.latitude, item.longitude)
                }
            }
        }
        vm.homeLatLng.observe(viewLifecycleOwner) {
            it?.let { item ->
                mView.post {
                    updateHomePosition(item.latitude, item.longitude)
                }
            }
        }
        vm.focusPositions.observe(viewLifecycleOwner) {
            // Nulls are removed and an empty result becomes null, so moveToCenter never receives
            // an empty list, and a list holding only nulls is ignored.
            it?.filterNotNull()?.ifEmpty { null }?.let { latLngs ->
                mView.post {
                    moveToCenter(latLngs)
                }
            }
        }
    }

    abstract fun updateStorePosition(latitude: Double, longitude: Double)
    abstract fun updateRiderPosition(latitude: Double, longitude: Double)
    abstract fun updateHomePosition(latitude: Double, longitude: Double)
    abstract fun moveToCenter(positions: List<LiveMapLatLng>)

    /**
     * The reified T selects the branch: a Huawei Marker builds Huawei options and needs a
     * HuaweiMap, while a Google Marker builds Google options and needs a GoogleMap. If map is not
     * the matching type, or T is any other class, the result is null, and the final as? T yields
     * null rather than throwing.
     */
    protected inline fun <reified T, M> addMaker(
        position: LiveMapLatLng,
        bitmap: Bitmap,
        map: M
    ) = when (T::class) {
        Marker::class -> (map as? HuaweiMap)?.addMarker(
            MarkerOptions().run {
                position(
                    if (isHuawei()) {
                        LatLng(position.latitude, position.longitude)
                    } else {
                        (com.google.android.gms.maps.model.LatLng(
                            position.latitude,
                            position.longitude
                        ) as Any) as LatLng
                    }
                )
                icon(
                    BitmapDescriptorFactory.fromBitmap(
                        bitmap
                    )
                )
                this
            }
        )

        com.google.android.gms.maps.model.Marker::class -> (map as? GoogleMap)?.addMarker(
            com.google.android.gms.maps.model.MarkerOptions().run {
                position(
                    if (isHuawei()) {
                        (LatLng(position.latitude, position.longitude) as Any) as com.google.android.gms.maps.model.LatLng
                    } else {
                        com.google.android.gms.maps.model.LatLng(
                            position.latitude,
                            position.longitude
                        )
                    }
                )
                icon(
                    com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                        bitmap
                    )
                )
                this
            }
        )

        else -> null
    } as? T

    /**
     * Removes the receiver from its map when T is one of the two marker types; a null receiver or
     * any other type does nothing.
     */
    protected inline fun <reified T> T.removeMarker() = when (T::class) {
        Marker::class -> (this as? Marker)?.remove()
        com.google.android.gms.maps.model.Marker::class -> (this as? com.google.android.gms.maps.model.Marker)?.remove()
        else -> Unit
    }


    /**
     * Removes the receiver marker, then adds a new one at position with the same branching as
     * addMaker. The caller must keep the returned marker, since the old one is already gone from
     * the map. Example: T = Google Marker with a GoogleMap returns the new marker; with a
     * HuaweiMap the old marker is removed and null is returned.
     */
    protected inline fun <reified T, M> T.removeThenAdd(
        position: LiveMapLatLng,
        bitmap: Bitmap,
        map: M
    ): T? = run {
        if (T::class == Marker::class) {
            (this as? Marker)?.remove()
        } else if (T::class == com.google.android.gms.maps.model.Marker::class) {
            (this as? com.google.android.gms.maps.model.Marker)?.remove()
        }
        when (T::class) {
            Marker::class -> (map as? HuaweiMap)?.addMarker(
                MarkerOptions().run {
                    position(
                        if (isHuawei()) {
                            LatLng(position.latitude, position.longitude)
                        } else {
                            (com.google.android.gms.maps.model.LatLng(
                                position.latitude,
                                position.longitude
                            ) as Any) as LatLng
                        }
                    )
                    icon(
                        BitmapDescriptorFactory.fromBitmap(
                            bitmap
                        )
                    )
                    this
                }
            )

            com.google.android.gms.maps.model.Marker::class -> (map as? GoogleMap)?.addMarker(
                com.google.android.gms.maps.model.MarkerOptions().run {
                    position(
                        if (isHuawei()) {
                            (LatLng(position.latitude, position.longitude) as Any) as com.google.android.gms.maps.model.LatLng
                        } else {
                            com.google.android.gms.maps.model.LatLng(
                                position.latitude,
                                position.longitude
                            )
                        }
                    )
                    icon(
                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            bitmap
                        )
                    )
                    this
                }
            )

            else -> null
        } as? T
    }
}
