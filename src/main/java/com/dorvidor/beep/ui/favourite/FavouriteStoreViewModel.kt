/*
 * Loads the user's favourite stores page by page from the backend, using the current location and
 * the user's credentials, and publishes each loaded page through a single-shot live event. It also
 * sends favourite or unfavourite requests for a single store. Construction fetches the first page.
 * Every later call to fetchStoreList either restarts from the first page or requests the next one.
 * The public flags tell observers whether the emitted page was the first page and whether paging
 * has run out.
 */
package com.dorvidor.beep.ui.favourite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.utils.log
import com.dorvidor.beep.utils.event.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavouriteStoreViewModel @Inject constructor(
    application: Application,
    val beepBaseService: BeepBaseService,
    val locationManager: LocationManager,
    val userManager: IUserManager,
) : BaseViewModel(application) {

    private val mStoreList = SingleLiveEvent<List<FavouriteStore>>()
    val storeList = mStoreList as LiveData<List<FavouriteStore>>

    private var curPage = START_PAGE
    var isFirst = true
    var isLast = false
    private val pageSize = 10

    init {
        fetchStoreList(true, true)
    }

    fun fetchStoreList(head: Boolean = false, showLoading: Boolean = false) {
        if (head) {
            curPage = START_PAGE
        }
        // This is set before the request, so it describes the page being requested; after head
        // resets curPage to 1 it is true, and once that page succeeds and curPage becomes 2 it is
        // false.
        isFirst = curPage == START_PAGE
        showDialog.setValue(showLoading)
        // The location is read once, before launch. With no location, lat and lng are sent as the
        // text "null" and countryCode is sent as null.
        val location = locationManager.globalLocation.value
        viewModelScope.launch {
            isLoading.value = true
            processResult(
                beepBaseService.getFavouriteStores(
                    userManager.consumerId,
                    userManager.webToken,
                    location?.lat.toString(),
                    location?.lng.toString(),
                    location?.countryCode,
                    curPage,
                    pageSize
                )
            )
                ?.also {
                    if (it is ApiResponse.Success<List<FavouriteStore>>) {
                        // Each emission holds only this page's items, not the list built up so
                        // far.
                        // An empty page means there is nothing more to load.
                        isLast = it.data.isEmpty()
                        mStoreList.value = it.data
                        // Only a successful result advances the page, so after a failure the next
                        // call asks for the same page again.
                        curPage++
                    }
                }

        }
    }

    /**
     * The request runs in the background and does not update storeList. A failure is only logged,
     * with a fixed message when the error body is absent.
     */
    fun favourite(store: FavouriteStore, favourite: Boolean) {
        viewModelScope.launch {
            beepBaseService.setFavouriteStoreStatus(
                userManager.webToken,
                userManager.consumerId,
                store.storeId,
                FavouriteStoreState(isFavorite = favourite, business = store.business)
            ).onError {
                val msg = errorBody?.string() ?: "changeFavStatus error"
                log("changeFavStatus", msg)
            }
        }
    }

    companion object {
        /**
         * Pages are numbered from 1, and a head fetch resets to this value.
         */
        const val START_PAGE = 1
    }
}
