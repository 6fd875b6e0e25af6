/*
 * Loads shopping cart items one page at a time from the network service, using the current global
 * location, and publishes each page through single-delivery LiveData. Construction requests page
 * 1. Later calls move to the next page only after a successful response, and head restarts from
 * page 1.
 */
package com.dorvidor.beep.ui.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.utils.event.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShoppingCartViewModel @Inject constructor(
    application: Application,
    val beepBaseService: BeepBaseService,
    val locationManager: LocationManager
) : BaseViewModel(application) {

    private val mCartList = SingleLiveEvent<List<CartData>>()
    private val mNav = SingleLiveEvent<Navigation>()
    val cartList : LiveData<List<CartData>> = mCartList
    val nav : LiveData<Navigation> = mNav


    private var curPage = 1
    var isLast = false
    var isFirst = true

    init {
        fetchCartList(head = true, showLoading = true)
    }

    /**
     * isFirst is set before the request starts. For example, after two successful loads curPage is
     * 3, and calling with head=true sends page 1 again.
     */
    fun fetchCartList(head: Boolean = false,  showLoading: Boolean = false) {
        if (head) {
            curPage = 1
        }
        isFirst = curPage == 1
        showDialog.setValue(showLoading)
        // Location is read once, before the coroutine starts. With no location, both coordinates
        // are sent as 0.0.
        val globalLocation = locationManager.globalLocation.value
        viewModelScope.launch {
            isLoading.value = true
            val result =
                beepBaseService.getShoppingCart(curPage,globalLocation?.lat ?: 0.0,globalLocation?.lng?: 0.0)
            val processedResult = processResult(result)
            if (processedResult is ApiResponse.Success) {
                // An empty page means there is nothing more to load.
                isLast = processedResult.data.isEmpty()
                // Each emission carries only this page's items, not a merged list.
                mCartList.value = processedResult.data
                // Advance to the next page only after a successful load
                curPage += 1
            }
        }
    }

    fun trackBack() {
        BeepTrackManager.trackCartBack()
        mNav.value = Navigation.BackPress
    }

    sealed class Navigation {
        object BackPress : Navigation()
    }


}
