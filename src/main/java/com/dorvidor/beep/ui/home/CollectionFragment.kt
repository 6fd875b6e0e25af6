/*
 * Shows the stores of one collection, picked by the navigation arguments, with a row of sort and
 * filter chips above the list. Loading goes through SearchViewModel: search() starts a refresh on
 * either the voucher or the plain path and hands over a callback that empties the adapter, and the
 * storeList observer appends each delivered batch and chooses the empty-state text. Scrolling
 * passes the view model's success, loading and last-page flags to commonLoadMore together with the
 * next-page request. Errors and delivered batches both end in hideSearch, which stops every
 * loading indicator.
 */
package com.dorvidor.beep.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.CollectionFragmentBinding
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.home.adapter.SortFilterAdapter
import com.dorvidor.beep.ui.home.adapter.StoreAdapter
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.ui.widgets.recyclerhelper.WrapContentLinearLayoutManager
import com.dorvidor.beep.utils.toStoreDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.collection_fragment.*
import kotlinx.coroutines.launch
import kotlin.math.max

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment(R.layout.collection_fragment) {

    /**
     * Both adapters are created on first access and kept for the fragment instance, so their data
     * outlives view recreation.
     */
    private val searchAdapter: StoreAdapter by lazy { StoreAdapter(R.layout.item_common_store) }
    private val filterAdapter: SortFilterAdapter by lazy { SortFilterAdapter() }

    /**
     * Supplies the title, source, collection id and voucher fields used by every request and
     * tracking call below.
     */
    private val args: CollectionFragmentArgs by navArgs()
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Stops all indicators, puts the network error into emptyView and redraws the list.
     */
    override fun showError(error: BeepError?) {
        hideSearch()
        emptyView.netError(error)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Reruns search with the default showProgress of true, so the progress bar appears.
     */
    override fun reloadView() {
        search()
    }

    override fun initView() {
        initObserve(viewModel)

        mSearchRecyclerView.adapter = searchAdapter
        mSearchRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
        context?.let {
            mSearchRecyclerView.addItemDecoration(NoHeaderDividerItemDecoration(it).apply {
                setDraFrom(0)
                setBottomOffset(1)
                mDivider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorGreyF2F2F3))
            })
        }
        // Starts with the search hint; initData swaps in a no-result message once a batch arrives.
        emptyView.setData(R.drawable.ic_search_before,
            content = requireContext().getString(R.string.store_start_search_tip))
        searchAdapter.setEmptyView(emptyView)
        // The safe cast skips any item that is not a Store; the click is tracked with its position
        // before the detail screen opens.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as? Store)?.let { store ->
                BeepTrackManager.clickCollectionStore(args.title, args.source, store, position)
                view.toStoreDetail(store)
            }

        }
        // Passes false so mRefreshBar stays hidden during pull-to-refresh; hideSearch later calls
        // finishRefresh.
        mRefreshLayout?.setOnRefreshListener { search(false) }
        RecyclerViewPageIndicator(mSearchRecyclerView) {
            // Unlike the non-voucher branch of search, this next-page request always sends
            // isSearch = false and the voucher arguments.
            commonLoadMore({ viewModel.isLastRequestSuccess.value }, {
                viewModel.getStoreList(address = sharedViewModel.globalLocation.value,
                    beepCollectionId = args.collectionId, isSearch = false, isVoucher = args.voucher, voucherBusiness = args.business, voucherApplicableBusiness = args.applicableBusinesses)
            }, { viewModel.isLoading.value }, { viewModel.isLast.value })
        }
        mTitle.text = args.title

        initFilterTabView()
    }

    override fun initData() {
        // Each emission is added to the existing rows, not swapped in; rows are removed only
        // through the clearData callback that search() passes to the view model.
        viewModel.storeList.observe(viewLifecycleOwner) {
            hideSearch()
            searchAdapter.data.addAll(it)
            // A filtered result gets the filter tip; otherwise the search tip is formatted with
            // the collection title, e.g. a title of "Coffee" fills the string's placeholder.
            if (viewModel.isFiltered.value == true) {
                emptyView.setData(R.drawable.ic_no_result,
                    content = requireContext().getString(R.string.store_filter_empty_tip))
            } else {
                emptyView.setData(R.drawable.ic_no_result,
                    content = String.format(requireContext().getString(R.string.store_search_empty_tip),
                        args.title))
            }
            searchAdapter.notifyDataSetChanged()
        }
    }

    private fun search(showProgress: Boolean = true) {
        if (showProgress) {
            mRefreshBar.visibility = View.VISIBLE
        }
        // Voucher collections go through refreshVoucher with the business fields; the plain path
        // sends only address and collection id.
        if (args.voucher) {
            viewModel.refreshVoucher(
                address = sharedViewModel.globalLocation.value,
                beepCollectionId = args.collectionId,
                clearData = { searchAdapter.data.clear() },
                isSearch = false,
                isVoucher = args.voucher,
                voucherBusiness = args.business,
                voucherApplicableBusiness = args.applicableBusinesses)
        } else {
            viewModel.refresh(
                address = sharedViewModel.globalLocation.value,
                beepCollectionId = args.collectionId,
                clearData = { searchAdapter.data.clear() },
            )
        }
    }

    /**
     * Stops both the refresh and the load-more indicator whichever one was running, and hides the
     * progress bar.
     */
    private fun hideSearch() {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        mRefreshBar?.visibility = View.GONE
    }

    private fun initFilterTabView() {
        sortFilterView.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { item ->
                lifecycleScope.launch {
                    // Suspends in lifecycleScope until the dialog returns a choice; the choice is
                    // then stored at the tapped chip's position before reloading.
                    val selected = awaitFilterDialog(keyword = mSearchView?.query.toString(),
                        option = item as SortFilterOption, isSearch = false)
                    viewModel.setFilterOption(selected, position)
                    search()
                }
            }
        }
        // Clears every filter option in the view model, then reloads with the progress bar.
        resetButtonView.setOnClickListener {
            viewModel.resetSearchOption(isSearch = false)
            search()
        }
        viewModel.filterOption.observe(viewLifecycleOwner) {
            filterAdapter.setList(it)
        }
        viewModel.isFiltered.observe(viewLifecycleOwner) {
            // Read before the change so the scroll below runs only when the button has just
            // appeared.
            val oldVisible = resetButtonView.isVisible
            resetButtonView.visibility = if (it == true) View.VISIBLE else View.GONE
            // Once measured, shift the filter list so it starts after the reset button
            resetButtonView.post {
                // The left padding becomes the button's width while filtered, else common_size12.
                sortFilterView.setPadding(if (it == true) resetButtonView.measuredWidth else sortFilterView.context.resources.getDimensionPixelOffset(
                    R.dimen.common_size12), sortFilterView.paddingTop, sortFilterView.paddingRight, sortFilterView.paddingBottom)
                if (!oldVisible && it == true) {
                    // Steps back one chip, clamped at zero: first visible 3 scrolls to 2, first
                    // visible 0 stays at 0.
                    sortFilterView.smoothScrollToPosition(
                        max((sortFilterView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1,
                            0))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the back event when the fragment itself is destroyed, not when only its view
        // goes away.
        BeepTrackManager.track(BeepTrackManager.EventName.CLICK_COLLECTION_BACK)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a store's detail screen records the view again.
        BeepTrackManager.viewCollection(args.title, args.collectionId)
    }

}
