/*
 * ViewModel for a location search screen that turns a debounced query stream into either network
 * autocomplete predictions or saved addresses, published to the UI through LiveData. parseSource
 * should run before start and the selection methods, because locationSource decides whether blank
 * queries are searched and where a chosen place goes. In add-address mode a picked place is posted
 * to searchResultBack; otherwise LocationManager applies it and calls end. Each selection also
 * sends a tracking event, and the repository cache is cleared when the ViewModel is cleared.
 */
package com.dorvidor.beep.ui.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dorvidor.beep.core.data.common.SearchLocationRepository
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.model.search.toBeepLocation
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.utils.log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class LocationViewModel @Inject constructor(
    application: Application,
    private val searchLocationRepository: SearchLocationRepository,
    private val userManager: IUserManager,
    val locationManager: LocationManager
) : BaseViewModel(application) {

    var deeplinkUri: Uri? = null
    var showError = MutableLiveData(false)
    var showLoading = MutableLiveData(false)
    /**
     * Typed as List<Any> because items can be AutocompletePrediction or SavedAddress objects,
     * which selectLocation tells apart by type.
     */
    val predictionList: MutableLiveData<List<Any>> = MutableLiveData()
    var locationSource: LaunchLocationFrom = LaunchLocationFrom.Home
    /**
     * Only written when locationSource is AddAddress, carrying the picked place back instead of
     * handing it to LocationManager.
     */
    val searchResultBack: MutableLiveData<BeepLocation> = MutableLiveData()

    companion object {
        const val FROM_ADD_NEW_ADDRESS = "from_add_new_address"
        const val RESULT_CODE_ADD = 0x2711
        const val RESULT_LOCATION = "result_location"
    }

    /**
     * The add-address check runs after the deep-link check, so an intent with both extras ends as
     * AddAddress while deeplinkUri stays set.
     */
    fun parseSource(intent: Intent) {
        //from deep link
        intent.getParcelableExtra<Uri>("uri")?.run {
            deeplinkUri = this
            locationSource = LaunchLocationFrom.DeepLink
        }
        //from add new address
        if (intent.getBooleanExtra(FROM_ADD_NEW_ADDRESS, false)) {
            locationSource = LaunchLocationFrom.AddAddress
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun start(
        queryFlow: StateFlow<String>,
        location: BeepLocation?,
    ) {
        // The collector lives until the ViewModel is cleared, so each call to start adds another
        // collector writing to the same LiveData.
        viewModelScope.launch {
            queryFlow
                .debounce(700)
                .filter {
                    // a blank query still lists saved addresses for logged-in users outside of add-address
                    val inputQueryIsBlank = it.isBlank()
                    // For example, a blank query passes for a logged-in user opened from Home, but
                    // is dropped for a logged-out user or in add-address mode.
                    val canHandle = if (userManager.getIsLogin()) {
                        locationSource != LaunchLocationFrom.AddAddress
                    } else {
                        false
                    }
                    !inputQueryIsBlank || canHandle
                }
                .distinctUntilChanged()
                .onEach { withContext(Dispatchers.Main) { showLoading.value = true } }
                .transformLatest { query ->
                    if (query.isBlank().not()) {
                        emitAll(
                            searchLocationRepository.dataFromNetwork(
                                query,
                                location
                            )
                        )
                    } else {
                        emitAll(
                            searchLocationRepository.dataFromSavedAddress(
                                location
                            )
                        )
                    }
                }
                .conflate()
                .catch {
                    log(it.message)
                    showError.postValue(true)
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    showLoading.value = false
                    // A null result counts as an error; an empty list keeps the previously shown
                    // predictions.
                    if (it == null) {
                        showError.value = true
                    } else {
                        if (it.isNotEmpty())
                            predictionList.value = it
                    }
                }
        }
    }

    fun selectLocation(
        location: Any,
        end: () -> Unit,
        rank: Int? = null,
    ) {
        viewModelScope.launch {
            // The when has no else branch, so a location of any other type is ignored and end is
            // not called.
            when (location) {
                is AutocompletePrediction -> {
                    selectSearchResult(location, end, rank)
                }

                is SavedAddress -> {
                    val selectLoc = location.toBeepLocation()
                    BeepTrackManager.traceAddress(
                        BeepTrackManager.EventName.CLICK_LOCATION_SAVED_ADDRESS,
                        selectLoc
                    )
                    locationManager.useSavedAddress(location, end = end)
                }
            }
        }
    }

    suspend fun selectSearchResult(autocompletePrediction: AutocompletePrediction, end: () -> Unit, rank: Int? = null) {
        var selectLoc: BeepLocation? = locationManager.getSelectLocation(autocompletePrediction)
        // If the place has no state, a detail lookup replaces it. A null place is passed to
        // tracking and posting unchanged.
        if (selectLoc != null && selectLoc.state.isNullOrBlank())
            selectLoc = locationManager.getSelectLocationDetail(selectLoc)
        BeepTrackManager.traceAddress(
            BeepTrackManager.EventName.CLICK_LOCATION_RESULT,
            selectLoc,
            rank
        )
        // In add-address mode end is never called here; the screen is expected to react to
        // searchResultBack.
        if (locationSource == LaunchLocationFrom.AddAddress) {
            searchResultBack.postValue(selectLoc)
        } else {
            locationManager.selectLocation(autocompletePrediction, end = end)
        }
    }

    fun useCurrentLocation(end: () -> Unit) {
        viewModelScope.launch {
            val selectLoc = locationManager.autoCurrentLocation()
            BeepTrackManager.traceAddress(
                BeepTrackManager.EventName.CLICK_USE_CURRENTLOCATION,
                selectLoc
            )
            // Same routing as selectSearchResult: add-address mode posts the current location
            // instead of applying it.
            if (locationSource == LaunchLocationFrom.AddAddress) {
                searchResultBack.postValue(selectLoc)
            } else {
                locationManager.useCurrent(end = end)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchLocationRepository.clearCache()
    }
}
