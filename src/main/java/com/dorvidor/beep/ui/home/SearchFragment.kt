/*
 * Drives a store search screen with two modes: a pre-search layout of popular and other
 * recommendations, and a results list with sort and filter tabs. Text typed in the search view
 * passes through a 700 ms debounce into searchContentChanged, which switches the visible layout
 * and, for non-blank text, resets paging and calls search. search asks SearchViewModel for stores
 * at the shared view model's location, passing an optional clearData callback. Results come back
 * through the LiveData observers in initData, which append to the adapters. hideSearch stops every
 * spinner whenever data, an error or a blank query arrives.
 */
package com.dorvidor.beep.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.SearchFragmentBinding
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.home.adapter.SearchOthersAdapter
import com.dorvidor.beep.ui.home.adapter.SearchPopularAdapter
import com.dorvidor.beep.ui.home.adapter.SortFilterAdapter
import com.dorvidor.beep.ui.home.adapter.StoreAdapter
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.ui.widgets.recyclerhelper.WrapContentLinearLayoutManager
import com.dorvidor.beep.utils.isVisible
import com.dorvidor.beep.utils.log
import com.dorvidor.beep.utils.toStoreDetail
import com.dorvidor.beep.utils.coroutines.getQueryTextChangeLiveData
import com.dorvidor.beep.utils.legacy.InputMethodUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.search_fragment.*
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.search_fragment) {

    /**
     * The storeList observer only appends to this adapter's data, so a fresh result set relies on
     * a clearData lambda passed through search.
     */
    private val searchAdapter: StoreAdapter by lazy { StoreAdapter(R.layout.item_common_store) }
    private val popularAdapter: SearchPopularAdapter by lazy { SearchPopularAdapter(R.layout.item_popular) }
    private val othersAdapter: SearchOthersAdapter by lazy { SearchOthersAdapter(R.layout.item_others) }
    private val filterAdapter: SortFilterAdapter by lazy { SortFilterAdapter() }

    val viewModel by viewModels<SearchViewModel>()

    /**
     * Stops all indicators, puts the network error into the adapter's empty view, then refreshes
     * the adapter so that view is redrawn.
     */
    override fun showError(error: BeepError) {
        hideSearch()
        emptyView.netError(error)
        searchAdapter.notifyDataSetChanged()
    }

    /** 滑动隐藏键盘 */
    fun addKeyboardListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a drag started by the user closes the keyboard; the SETTLING state from
                // smoothScrollToPosition in initFilterTabView does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodUtils.closeKeybord(requireActivity())
                }
            }
        })
    }

    override fun initView() {
        mSearchRecyclerView.adapter = searchAdapter
        mSearchRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
        addKeyboardListener(mSearchRecyclerView)
        initObserve(viewModel)

        val divider =
            NoHeaderDividerItemDecoration(requireContext()).apply {
                setDraFrom(0)
                setBottomOffset(1)
                mDivider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorGreyF2F2F3))
            }
        mSearchRecyclerView.addItemDecoration(divider)

        // SearchView设置默认展开
        mSearchView.post { mSearchView.onActionViewExpanded() }

        // Initial prompt; initData and searchContentChanged replace this text later depending on
        // the query and filter state.
        emptyView.setData(R.drawable.ic_no_result, content = requireContext().getString(R.string.store_start_search_tip))
        searchAdapter.setEmptyView(emptyView)

        // The safe cast skips any item that is not a Store; the current query and position are
        // tracked before navigating.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val store = adapter.data[position] as? Store
            store?.also {
                BeepTrackManager.clickSearchStore(mSearchView.query.toString(), store, position)
                view.toStoreDetail(store)
            }
        }

        // Pull-to-refresh goes back to the first page and clears the old results; the progress bar
        // stays hidden because the refresh layout shows its own indicator.
        mRefreshLayout?.setOnRefreshListener {
            viewModel.resetCurrentPage()
            search(showProgress = false, clearData = { searchAdapter.data.clear() })
        }
        // The lambdas read view model state at the moment load-more is checked. The next page is
        // requested without clearData, so it is appended to the current results.
        RecyclerViewPageIndicator(mSearchRecyclerView) {
            commonLoadMore(
                { viewModel.isLastRequestSuccess.value },
                { search(showProgress = false) },
                { viewModel.isLoading.value },
                { viewModel.isLast.value }
            )
        }
        initPopular()
        initSearchView()
        initFilterTabView()
    }

    override fun initData() {
        // Each emission is one page added to the end of the list. The empty message depends on
        // isFiltered: a filter-specific tip, or the search tip formatted with the current query.
        viewModel.storeList.observe(viewLifecycleOwner) {
            hideSearch()
            searchAdapter.data.addAll(it)

            if (viewModel.isFiltered.value == true) {
                emptyView.setData(R.drawable.ic_no_result, content = requireContext().getString(R.string.store_filter_empty_tip))
            } else {
                emptyView.setData(R.drawable.ic_no_result, content = String.format(requireContext().getString(R.string.store_search_empty_tip), mSearchView.query))
            }

            searchAdapter.notifyDataSetChanged()
        }

        // Others are paged and appended; only the refresh listener in initPopular clears them.
        viewModel.othersList.observe(viewLifecycleOwner) {
            hideSearch()
            othersAdapter.data.addAll(it)
            othersAdapter.notifyDataSetChanged()
        }

        // Popular items are replaced on every emission, not appended.
        viewModel.popularList.observe(viewLifecycleOwner) {
            hideSearch()
            popularAdapter.data.clear()
            popularAdapter.data.addAll(it)
            popularAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        searchRoot.requestFocus()
    }

    /**
     * Retries with the defaults: the progress bar is shown, no clearData is passed and no tracking
     * is done.
     */
    override fun reloadView() {
        search()
    }

    /** 搜索 */
    private fun search(showProgress: Boolean = true, clearData: (() -> Unit)? = null, needTrack: Boolean = false) {
        // The bar is shown before the query check, so the blank-query branch must hide it again
        // through hideSearch.
        if (showProgress) {
            mRefreshBar.visibility = View.VISIBLE
        }
        // A null, empty or whitespace-only query such as "   " makes no request and returns early.
        val query = mSearchView?.query?.toString()?.takeIf { !it.isBlank() } ?: kotlin.run {
            hideSearch()
            return
        }
        viewModel.getStoreList(sharedViewModel.globalLocation.value, query, clearData = clearData, needTrack = needTrack)
    }

    /**
     * Ends the refresh and load-more states of both layouts and hides the progress bar, so no
     * indicator keeps running after a response or an early return.
     */
    private fun hideSearch() {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        mBeforeSearchLayout?.finishRefresh()
        mBeforeSearchLayout?.finishLoadMore()
        mRefreshBar?.visibility = View.GONE
    }

    /** 初始化热门推荐，其他推荐 */
    private fun initPopular() {
        // Popular items are loaded once during setup. A pull-to-refresh clears others first
        // because the othersList observer only appends.
        viewModel.refreshPopular(sharedViewModel.globalLocation.value)
        mBeforeSearchLayout.setOnRefreshListener {
            othersAdapter.data.clear()
            othersAdapter.notifyDataSetChanged()
            viewModel.refreshPopular(sharedViewModel.globalLocation.value)
        }
        // Fetches the next page of others, which the observer adds to the end.
        mBeforeSearchLayout.setOnLoadMoreListener {
            viewModel.getOthers(sharedViewModel.globalLocation.value)
        }
        // 关闭键盘
        addKeyboardListener(mPopularRecyclerView)
        addKeyboardListener(mOthersRecyclerView)
        mPopularRecyclerView.adapter = popularAdapter
        mOthersRecyclerView.adapter = othersAdapter
        mOthersRecyclerView.addItemDecoration(
            NoHeaderDividerItemDecoration(mOthersRecyclerView.context).apply {
                setDraFrom(0)
                setBottomOffset(1)
                mDivider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorGreyF2F2F3))
            }
        )
    }

    /** SearchView 输入框 */
    private fun initSearchView() {
        // conflate keeps only the newest debounced value if searchContentChanged is still busy. An
        // upstream error is logged by catch and ends the collection.
        lifecycleScope.launch {
            mSearchView.getQueryTextChangeLiveData().asFlow()
                .debounce(700) // 停止输入700ms后才往下走
                .conflate()
                .catch { log(msg = it.message) }
                .collect { searchContentChanged(it) }
        }

        // The close button is looked up by id; the safe call skips wiring if it is not found. A
        // tap is tracked, then the query is set to empty and submitted.
        with(mSearchView.findViewById<ImageView>(R.id.search_close_btn)) {
            this?.setOnClickListener {
                BeepTrackManager.track(BeepTrackManager.EventName.CLICK_CLEAR_SEARCH_FIELD)
                mSearchView.setQuery("", true)
            }
        }
    }

    /** Filter & Sort */
    private fun initFilterTabView() {
        sortFilterView.adapter = filterAdapter
        // The coroutine suspends until the filter dialog returns. The result is stored at the
        // tapped tab's position, then a new search replaces the results.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                lifecycleScope.launch {
                    val result = awaitFilterDialog("", it as SortFilterOption, true)
                    viewModel.setFilterOption(result, position)
                    search(clearData = { searchAdapter.data.clear() })
                }
            }
        }

        // Clears the filter options in the view model and runs a fresh search that replaces the
        // list.
        resetButtonView.setOnClickListener {
            viewModel.resetSearchOption(true)
            search(clearData = { searchAdapter.data.clear() })
        }

        viewModel.filterOption.observe(viewLifecycleOwner) {
            filterAdapter.setList(it)
        }

        // preReset records whether the reset button was visible before this change.
        viewModel.isFiltered.observe(viewLifecycleOwner) {
            val preReset = resetButtonView.visibility == View.VISIBLE
            resetButtonView.visibility = if (it == true) View.VISIBLE else View.GONE
            // Posted so measuredWidth holds the button's laid-out width. While filtered, the tabs
            // get a left padding equal to that width; otherwise they get common_size12.
            resetButtonView.post {
                sortFilterView.setPadding(if (it == true) resetButtonView.measuredWidth else sortFilterView.context.resources.getDimensionPixelOffset(R.dimen.common_size12), sortFilterView.paddingTop, sortFilterView.paddingRight, sortFilterView.paddingBottom)
                // Only when the reset button first appears does the list scroll one item back,
                // clamped at 0. For example, a first visible position of 0 gives -1, which becomes
                // 0.
                if (!preReset && it == true) {
                    sortFilterView.smoothScrollToPosition(((sortFilterView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().dec()).coerceAtLeast(0))
                }
            }
        }
    }

    /** 搜索框输入 */
    private fun searchContentChanged(content: String) {
        // Blank text shows the pre-search layout. Non-blank text resets paging and runs a search
        // that clears the old list; this is the only path that passes needTrack = true.
        changeSearchState(!content.isBlank())
        if (!content.isBlank()) {
            log(msg = content)
            viewModel.resetCurrentPage()
            search(clearData = { searchAdapter.data.clear() }, needTrack = true)
        } else {
            hideSearch()
            emptyView.setData(R.drawable.ic_no_result, content = requireContext().getString(R.string.store_start_search_tip))
            searchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Tabs and results show together while searching, and the recommendations layout shows
     * otherwise.
     */
    private fun changeSearchState(isSearchState: Boolean) {
        tabView.isVisible(isSearchState)
        mRefreshLayout.isVisible(isSearchState)
        mBeforeSearchLayout.isVisible(!isSearchState)
    }

    /**
     * The query is read before super.onDestroyView, while the search view still exists, to choose
     * between the empty-back and search-back events.
     */
    override fun onDestroyView() {
        val inputSearch = mSearchView.query
        if (inputSearch.isNullOrBlank()) {
            BeepTrackManager.track(BeepTrackManager.EventName.CLICK_EMPTY_SEARCH_BACK)
        } else {
            BeepTrackManager.track(BeepTrackManager.EventName.CLICK_SEARCH_BACK)
        }
        super.onDestroyView()
    }
}
