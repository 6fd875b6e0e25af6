/*
 * Holds the voucher list and a redeem-code search, and turns them into the page state, visible
 * list, empty-page kind and spinner flag. Callers load the full list through fetchVouchers or
 * fetchVouchersRetry and feed typed text through updateVoucherSearchFiled. The keyword is
 * debounced by one second before searchVouchers runs, and that call fills voucherSearchResult.
 * pageState compares the raw and debounced keywords with the search flag, and voucherResults,
 * voucherEmptyPageState and isVoucherSpinnerLoading are derived from it and the two lists.
 */
package com.dorvidor.beep.ui.cashback

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoucherViewModel @Inject constructor(
    application: Application,
    private val beepBaseService: BeepBaseService,
    private val loginRepository: LoginRepository,
    private val userManager: IUserManager,
) : BaseViewModel(application) {
    /**
     * Filled only by fetchVouchersAwait, and replaced with an empty list when that call does not
     * succeed.
     */
    val voucherAllResult = MutableStateFlow<List<Discount>>(emptyList())
    val voucherSearchResult = MutableStateFlow<List<Discount>>(emptyList())
    /**
     * Holds the trimmed keyword, since updateVoucherSearchFiled stores it after trim().
     */
    val voucherSearchKeyword = MutableStateFlow<String>("")

    // Searches for redeemable vouchers each time the debounced keyword changes
    private val voucherSearchKeywordWithDebounce =
        voucherSearchKeyword.debounce(1000).apply {
            // The flow returned by apply is cold, so this collector and the stateIn below each run
            // their own one-second debounce over the same keyword.
            viewModelScope.launch {
                // collectLatest cancels a search still in flight when a newer debounced keyword
                // arrives, so an older response cannot overwrite newer results.
                collectLatest {
                    // Clearing first means an empty keyword or a failed search both leave an empty
                    // result list.
                    voucherSearchResult.value = emptyList()
                    if (it.isEmpty()) {
                        isVoucherRedeemCodeSearching.value = false
                    } else {
                        isVoucherRedeemCodeSearching.value = true
                        val result = withContext(Dispatchers.IO) {
                            beepBaseService.searchVouchers(
                                userManager.webToken,
                                userManager.consumerId,
                                it
                            )
                        }
                        // Only an ApiResponse.Success from processResult updates the results; any
                        // other outcome keeps the list cleared above.
                        val response = processResult(result, loginRepository)
                        if (response is ApiResponse.Success) {
                            val discountResult =
                                (response.data ?: emptyList())
                                    .map { item -> item.toDiscount() }
                            // The keyword is tracked only when the search found at least one
                            // voucher.
                            if (discountResult.isNotEmpty()) {
                                BeepTrackManager.searchVoucherKeyword(it)
                            }
                            voucherSearchResult.value = discountResult

                        }
                        // Reached on both success and failure, so pageState can move from
                        // Searching to Redeem.
                        isVoucherRedeemCodeSearching.value = false
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val isVoucherInSearch = MutableStateFlow(false)
    val isVoucherRefreshing = MutableStateFlow(false)
    private val isVoucherRedeemCodeSearching = MutableStateFlow(false)

    sealed class PageState {
        object Searching : PageState()
        object Voucher : PageState()
        object Redeem : PageState()
    }

    /**
     * Example: the user types "abc". The raw keyword is "abc" while the debounced one is still "",
     * so the state is Searching. After one second both are "abc", but the search flag is true, so
     * it stays Searching. When the response is handled it becomes Redeem. Any empty keyword gives
     * Voucher first.
     */
    private val pageState = combine(
        voucherSearchKeyword,
        voucherSearchKeywordWithDebounce,
        isVoucherRedeemCodeSearching
    ) { searchKeyword: String, searchKeywordWithDebounce: String, isVoucherRedeemCodeSearching: Boolean ->
        when {
            searchKeyword.isEmpty() -> {
                PageState.Voucher
            }

            searchKeyword != searchKeywordWithDebounce -> {
                PageState.Searching
            }

            isVoucherRedeemCodeSearching -> {
                PageState.Searching
            }

            else -> {
                PageState.Redeem
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PageState.Searching)

    /**
     * While Searching, an empty list is shown rather than stale results from either list.
     */
    val voucherResults = combine(
        voucherAllResult,
        voucherSearchResult,
        pageState
    ) { voucherAllResultValue: List<Discount>,
        voucherSearchResultValue: List<Discount>,
        pageStateValue: PageState ->
        when (pageStateValue) {
            PageState.Voucher -> voucherAllResultValue
            PageState.Searching -> emptyList()
            PageState.Redeem -> voucherSearchResultValue
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    sealed class EmptyPageState {
        object Hidden : EmptyPageState()
        object Voucher : EmptyPageState()
        object Redeem : EmptyPageState()
    }

    /**
     * The empty page is never shown while Searching. Otherwise it appears only when the list
     * matching the current state is empty.
     */
    val voucherEmptyPageState = combine(
        voucherAllResult,
        voucherSearchResult,
        pageState,
    ) { voucherAllResultValue: List<Discount>,
        voucherSearchResultValue: List<Discount>,
        pageStateValue: PageState ->
        when (pageStateValue) {
            PageState.Searching -> EmptyPageState.Hidden
            PageState.Voucher -> if (voucherAllResultValue.isEmpty()) EmptyPageState.Voucher else EmptyPageState.Hidden
            PageState.Redeem -> if (voucherSearchResultValue.isEmpty()) EmptyPageState.Redeem else EmptyPageState.Hidden
        }

    }.stateIn(viewModelScope, SharingStarted.Eagerly, EmptyPageState.Hidden)

    val isVoucherListRetrySearching = MutableStateFlow<Boolean>(false)

    /**
     * The spinner shows if any of the three conditions holds, which includes the one-second
     * debounce wait.
     */
    val isVoucherSpinnerLoading = combine(
        isVoucherRedeemCodeSearching,
        isVoucherListRetrySearching,
        pageState,
    ) { isVoucherRedeemCodeSearchingValue: Boolean,
        isVoucherListRetrySearchingValue: Boolean,
        pageStateValue: PageState ->
        isVoucherRedeemCodeSearchingValue || isVoucherListRetrySearchingValue || pageStateValue == PageState.Searching
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Any non-success response replaces the list with an empty one, and the refresh and retry
     * flags are cleared whatever the outcome.
     */
    suspend fun fetchVouchersAwait() {
        isLoading.value = true
        isVoucherRefreshing.value = true
        val result = withContext(Dispatchers.IO) {
            beepBaseService.getVouchers(userManager.webToken, userManager.consumerId)
        }
        val response = processResult(result, loginRepository)
        if (response is ApiResponse.Success) {
            voucherAllResult.value = (response.data ?: emptyList())
                .map { item -> item.toDiscount() }
        } else {
            voucherAllResult.value = emptyList()
        }
        isVoucherRefreshing.value = false
        isVoucherListRetrySearching.value = false
    }

    fun fetchVouchers() {
        viewModelScope.launch {
            fetchVouchersAwait()
        }
    }

    /**
     * The retry flag is set before the fetch, so the spinner shows for the whole request.
     */
    fun fetchVouchersRetry() {
        viewModelScope.launch {
            isVoucherListRetrySearching.value = true
            fetchVouchersAwait()
            isVoucherListRetrySearching.value = false
        }
    }

    fun updateVoucherSearchFiled(keyword: String) {
        // A changed keyword clears the results synchronously so old ones cannot appear before the
        // next debounced search starts.
        val trimmedKeyword = keyword.trim()
        if (trimmedKeyword != voucherSearchKeyword.value) {
            voucherSearchResult.value = emptyList()
        }
        // Whitespace-only input trims to "", so the page goes straight back to Voucher without a
        // search.
        voucherSearchKeyword.value = trimmedKeyword
    }

    /**
     * Starts as null and is not written anywhere in this class.
     */
    val selectedDiscount = MutableStateFlow<Discount?>(null)
}
