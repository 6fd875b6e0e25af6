/*
 * Loads a paged list of stores near a location and, on refresh, the home collections, exposing
 * both with a cart badge flag as LiveData. refresh resets the page counter and last-page flag,
 * then delegates to getStoreList, which runs the store search and collection requests concurrently
 * and applies their results. _isHomeLoading is the shared guard that makes both entry points
 * ignore calls while a load is running. fetchShoppingCartStatus is independent and only updates
 * badge.
 */
package com.dorvidor.beep.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.HomeCollection
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.model.search.StoreList
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.cart.CartStatus
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class HomeViewModel @Inject constructor(
    application: Application,
    val beepBaseService: BeepBaseService
) : BaseViewModel(application) {
    val storeList = MutableLiveData<List<Store>>()
    val homeCollection = MutableLiveData<HomeCollection>()

    /**
     * Next page to request; it advances only after a non-empty page, so from 0 two successful
     * loads leave it at 2.
     */
    val currentPage = MutableStateFlow(0)
    val isLast = MutableLiveData(false)
    val badge = MutableLiveData(false)

    /**
     * Set inside the coroutine and cleared only after both requests and the result handling
     * finish.
     */
    var _isHomeLoading = false

    fun refresh(address: BeepLocation?, onSuccess: (() -> Unit)? = null) {
        // Without this check a refresh during a load would reset the page and flags, and then
        // getStoreList would drop the call.
        if (_isHomeLoading) return
        currentPage.value = 0
        isLast.value = false
        getStoreList(address, onSuccess, true)
    }

    fun getStoreList(
        address: BeepLocation?,
        onSuccess: (() -> Unit)? = null,
        isRefresh: Boolean = false
    ) {
        if (address == null || _isHomeLoading) return
        viewModelScope.launch {
            _isHomeLoading = true
            awaitAll(async {
                processResult(
                    beepBaseService.searchStores(
                        address.lat.toString(),
                        address.lng.toString(),
                        currentPage.value.toString(),
                        "delivery",
                        address.countryCode
                    )
                )
            }, async {
                // Collections are only reloaded on refresh; otherwise an empty success is used
                if (!isRefresh)
                    ApiResponse.Success(Response.success<HomeCollection>(null))
                else
                    processResult(
                        beepBaseService.getCollections(
                            address.lat.toString(),
                            address.lng.toString(),
                            countryCode = address.countryCode
                        )
                    )
            }
            ).also { children ->
                if (isRefresh) (children.last() as? ApiResponse.Success<*>)
                    ?.let {
                        // children.last() is the collections result; a null body leaves the
                        // previous homeCollection in place.
                        if (it.data != null) homeCollection.value = it.data as HomeCollection
                    }
            }.first().let { result ->
                if (result is ApiResponse.Success<*>) (result.data as? StoreList)?.let {
                    // A null store list changes nothing; an empty one marks the end without
                    // advancing the page.
                    if (it.stores != null) {
                        if (it.stores!!.isNotEmpty()) {
                            currentPage.value = currentPage.value.plus(1)
                            onSuccess?.invoke()
                        } else {
                            isLast.postValue(true)
                        }

                        // Replaces rather than appends, so observers receive only the latest page,
                        // including an empty final one.
                        storeList.value = it.stores
                    }
                }
            }
            _isHomeLoading = false
        }
    }

    fun fetchShoppingCartStatus() {
        viewModelScope.launch {
            with(beepBaseService.getShoppingCartState()) {
                if (this is ApiResponse.Success<*>) {
                    // A null body or a missing badge value sets false.
                    badge.value = (data as CartStatus?)?.badge ?: false
                }
            }
        }
    }
}
