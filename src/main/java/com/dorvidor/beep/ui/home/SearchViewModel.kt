/*
 * Drives store search and listing screens. It pages through store results either by a filtered
 * search or, for vouchers, by a merchant storefront URL, and it loads the "popular" and "others"
 * collections. Filter options come from the repository at construction and live in a private list
 * whose setter copies each assignment into filterOption, from which isFiltered and the request
 * filter map are derived. The page counters advance only after a non-empty page, so callers reset
 * them through refresh, resetCurrentPage or refreshPopular before asking for a fresh first page.
 * Changing filters resets paging but starts no request.
 */
package com.dorvidor.beep.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.SearchRepository
import com.dorvidor.beep.core.data.track.CommonTracker
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SearchOther
import com.dorvidor.beep.model.search.SearchPopular
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.model.search.toSortFilterOption
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.utils.coroutines.ControlledRunner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel @Inject constructor(
    application: Application,
    val beepBaseService: BeepBaseService,
    private val commonTracker: CommonTracker,
    private val searchRepository: SearchRepository,
) : BaseViewModel(application) {

    val storeList = MutableLiveData<List<Store>>()
    val popularList = MutableLiveData<List<SearchPopular>>()
    val othersList = MutableLiveData<List<SearchOther>>()

    /**
     * Tab of the filter most recently changed through setFilterOption; resetSearchOption puts it
     * back to 0.
     */
    var lastFilterTabPosition: Int = 0
        private set
    /**
     * The setter publishes to filterOption before storing, and LiveData.value must be set on the
     * main thread, which is why reloadSearchOptions switches to Main before assigning.
     */
    private var _filterOption = listOf<SortFilterOption>()
        set(value) {
            this.filterOption.value = value
            field = value
        }
    /**
     * Becomes true once a store page comes back empty; refresh, refreshVoucher and
     * resetCurrentPage clear it.
     */
    var isLast = MutableStateFlow(false)

    /**
     * The property initializer assigns the empty list directly without calling the setter, so this
     * starts empty until options load.
     */
    val filterOption = MutableLiveData(_filterOption)

    /**
     * True if at least one option differs from its default; with all defaults, or no options, it
     * is false.
     */
    val isFiltered = filterOption.map { options ->
        options.any { !it.isDefault() }
    }

    /**
     * Zero-based page indexes, sent to the service as strings.
     */
    private var othersPage = MutableStateFlow(0)
    private var currentPage = MutableStateFlow(0)
    /**
     * The block passed to cancelPreviousThenRun must return a List<Store>, which is why
     * getStoreList ends with an empty list.
     */
    private val runner = ControlledRunner<List<Store>>()

    init {
        reloadSearchOptions()
    }

    // Non-default filters, keyed by option id, with the enabled item ids joined by commas
    private val searchOptions
        get() = _filterOption.filter { !it.isDefault() }.associate { it.id to it.options.mapNotNull { if (it.enabled) it.id else null }.joinToString(",") }.toMap()

    /**
     * Resets paging and loads the first page as a plain listing (isSearch false), so results
     * always replace the list and no search is logged.
     */
    fun refresh(address: BeepLocation?, beepCollectionId: String? = null, clearData: (() -> Unit)) {
        currentPage.value = 0
        isLast.value = false

        getStoreList(address = address, isSearch = false, beepCollectionId = beepCollectionId, clearData = clearData)
    }

    /**
     * Same reset as refresh, but forwards the keyword and voucher arguments; with the default
     * isSearch true, results are only shown when keyWord is non-null.
     */
    fun refreshVoucher(
        address: BeepLocation?,
        keyWord: String? = null,
        beepCollectionId: String? = null,
        clearData: (() -> Unit)? = null,
        needTrack: Boolean = false,
        isSearch: Boolean = true,
        isVoucher: Boolean = false,
        voucherBusiness: String = "",
        voucherApplicableBusiness: String = "",
    ) {
        currentPage.value = 0
        isLast.value = false

        getStoreList(
            address = address,
            keyWord = keyWord,
            beepCollectionId = beepCollectionId,
            clearData = clearData,
            needTrack = needTrack,
            isSearch = isSearch,
            isVoucher = isVoucher,
            voucherBusiness = voucherBusiness,
            voucherApplicableBusiness = voucherApplicableBusiness,
        )
    }

    fun getStoreList(
        address: BeepLocation?,
        keyWord: String? = null,
        beepCollectionId: String? = null,
        clearData: (() -> Unit)? = null,
        needTrack: Boolean = false,
        isSearch: Boolean = true,
        isVoucher: Boolean = false,
        voucherBusiness: String = "",
        voucherApplicableBusiness: String = "",
    ) {
        viewModelScope.launch {
            runner.cancelPreviousThenRun {
                isLoading.value = true

                // For the filtered search, the "Pickup" entry is removed from the filter map and
                // turned into storeTypeFilter: "pickup" only when its enabled ids join to exactly
                // "1", otherwise "delivery". Voucher searches use neither the filters nor the
                // collection id.
                val response = if (!isVoucher) beepBaseService.searchStores(
                    lat = address?.lat?.toString(),
                    lng = address?.lng?.toString(),
                    page = currentPage.value.toString(),
                    storeTypeFilter =
                        if (searchOptions["Pickup"] == "1") {
                            "pickup"
                        } else {
                            "delivery"
                        },
                    countryCode = address?.countryCode,
                    name = keyWord,
                    collectionId = beepCollectionId,
                    filters = searchOptions.filterKeys { it != "Pickup" },
                )
                else beepBaseService.searchStoresByMerchant(
                    url = Constants.storefrontSearchUrl.format(voucherBusiness),
                    latitude = address?.lat?.toString(),
                    longitude = address?.lng?.toString(),
                    page = currentPage.value.toString(),
                    countryCode = address?.countryCode,
                    keyword = voucherApplicableBusiness,

                    )

                when (val result = processResult(response)) {
                    is ApiResponse.Success -> {
                        // Only searches are tracked.
                        if (isSearch) {
                            if (needTrack) {
                                BeepTrackManager.actionSearchStore(
                                    keyWord = keyWord,
                                    storeList = result.data?.stores
                                )
                            }
                            // The last argument is true when no stores came back, including when
                            // the response held no store list.
                            commonTracker.logSearch(keyWord.orEmpty(), true, (result.data?.stores?.size ?: 0) == 0)
                        }
                        // Equivalent to !isSearch || keyWord != null: a search without a keyword
                        // is still logged but leaves the list untouched.
                        if (!isSearch || (isSearch && keyWord != null)) {
                            // clearData runs before the new page is published, so the caller can
                            // drop old rows first.
                            clearData?.invoke()
                            // If the response has no store list, storeList becomes null and
                            // neither the page nor isLast changes.
                            storeList.value = result.data?.stores?.also {
                                // A page of 5 stores moves currentPage from 0 to 1, and the next
                                // call fetches page 1. An empty page sets isLast and keeps the
                                // page.
                                if (it.size > 0) {
                                    currentPage.value += 1
                                } else {
                                    isLast.value = true
                                }
                            }
                        }
                    }

                    is ApiResponse.Failure.Error -> {
                        // On an error response, searches log a failed search, while listings also
                        // empty the current list in place when it is a MutableList.
                        clearData?.invoke()
                        if (isSearch) {
                            commonTracker.logSearch(keyWord.orEmpty(), false)
                        } else {
                            (storeList.value as? MutableList<Store>)?.clear()
                        }
                    }

                    else -> Unit
                }

                // The value returned to the runner.
                arrayListOf()
            }
        }
    }

    /**
     * A single request with no paging; null entries are dropped, and a missing collection leaves
     * popularList as it was.
     */
    private fun getPopular(address: BeepLocation?) {
        viewModelScope.launch {
            when (val result = processResult(
                beepBaseService.getCollections(
                    lat = address?.lat?.toString(),
                    lng = address?.lng?.toString(),
                    countryCode = address?.countryCode,
                    collectionType = "SearchPopular"
                )
            )) {
                is ApiResponse.Success -> {
                    result.data?.collections?.SearchPopular?.let {
                        popularList.value = it.filterNotNull()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * isLoading is set before the coroutine starts. Each successful page replaces othersList
     * rather than adding to it.
     */
    fun getOthers(address: BeepLocation?) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = processResult(
                beepBaseService.getCollections(
                    lat = address?.lat?.toString(),
                    lng = address?.lng?.toString(),
                    countryCode = address?.countryCode,
                    collectionType = "SearchOthers",
                    page = othersPage.value.toString(),
                    pageSize = 20.toString()
                )
            )) {
                is ApiResponse.Success -> {
                    result.data?.collections?.SearchOthers?.let {
                        othersList.value = it.filterNotNull()
                        // Only a non-empty page advances the counter, so after an empty page the
                        // next call asks for the same page again.
                        if (it.isNotEmpty()) {
                            othersPage.value += 1
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    fun resetCurrentPage() {
        isLast.value = false
        currentPage.value = 0
    }

    /**
     * Resets the others page first so getOthers fetches page 0; both requests start at once in
     * separate coroutines.
     */
    fun refreshPopular(location: BeepLocation?) {
        othersPage.value = 0
        getOthers(location)
        getPopular(location)
    }

    /**
     * Replaces the option whose id matches item.id; with no match the list keeps its contents but
     * is still reassigned and republished. The caller must reload stores itself.
     */
    fun setFilterOption(item: SortFilterOption, position: Int) {
        lastFilterTabPosition = position
        _filterOption = _filterOption.map { if (it.id == item.id) item else it }
        resetCurrentPage()
    }

    /**
     * Every option returns to its default value, which makes isFiltered false.
     */
    fun resetSearchOption(isSearch: Boolean) {
        BeepTrackManager.clickTabReset(isSearch = isSearch)
        lastFilterTabPosition = 0
        _filterOption = _filterOption.map { it.getDefaultValue() }
        resetCurrentPage()
    }

    /**
     * Any non-success result keeps the current options; a success with null data clears them to an
     * empty list.
     */
    fun reloadSearchOptions() {
        viewModelScope.launch {
            when (val result = searchRepository.getSearchOptionList()) {
                is ApiResponse.Success -> {
                    withContext(Dispatchers.Main) {
                        this@SearchViewModel._filterOption =
                            (result.data ?: emptyList()).map { it.toSortFilterOption() }
                    }
                }
                else -> Unit
            }
        }
    }
}
