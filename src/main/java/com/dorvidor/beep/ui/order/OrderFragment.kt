/*
 * Drives OrderViewModel's paging into a RecyclerView inside a pull-to-refresh layout. initView
 * sets up the list, hands paging to RecyclerViewPageIndicator through commonLoadMore with the view
 * model's flags, and routes pull-to-refresh to refresh(). initData appends each page and shows the
 * centre progress bar only while an empty list loads. It also reruns reloadView on any login
 * change. reloadView switches between the logged-out and logged-in views, then refreshes or clears
 * the adapter.
 */
package com.dorvidor.beep.ui.order

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.utils.observe
import com.dorvidor.beep.utils.toLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Order history tab: the consumer's orders a page at a time, reloaded on every resume; when
 * logged out it shows a login prompt in place of the list.
 */
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(R.layout.order_fragment) {

    /**
     * Scoped to this fragment and built through the factory Hilt_OrderFragment supplies as the
     * default.
     */
    private val viewModel by viewModels<OrderViewModel>()
    /**
     * Made on first use and kept for the fragment's life, so its rows outlast a view rebuild until
     * setList clears them.
     */
    private val adapter by lazy { OrderHistoryNoGroupAdapter(R.layout.item_order, null) }

    override fun initView() {
        rootBinding.apply {
            mOrderRv.layoutManager = LinearLayoutManager(requireContext())
            mOrderRv.adapter = adapter
            // Made after the layout manager is set, as the indicator reads it once.
            RecyclerViewPageIndicator(mOrderRv) { commonLoadMore({ viewModel.isLastRequestSuccess.value }, { viewModel.requestOrderList() }, { viewModel.isLoading.value }, { viewModel.isLast.value }) }
            // The layout's own load-more is off, so more pages come only from the page indicator.
            mRefreshLayout.setEnableLoadMore(false)
            mRefreshLayout.setOnRefreshListener { refresh() }
            include.loginButton.setOnClickListener {
                // Passes the order-history screen name and a fixed source label to the login flow.
                requireActivity().toLogin(BeepTrackManager.ScreenName.ORDERHISTORY, "App Signup")
            }
        }
    }

    override fun initData() {
        initObserve(viewModel)
        // Each page arrives alone; a refresh empties the list first.
        viewLifecycleOwner.observe(viewModel.orderList) { list ->
            list?.let { adapter.addData(it) }
        }
        lifecycleScope.launch {
            viewModel.isLoading.collectLatest {
                // Example: loading with 20 rows shown keeps the bar hidden; loading with 0 rows
                // shows it.
                rootBinding.mProgressBar.isVisible = it && adapter.data.isEmpty()
            }
        }
        // Any change in login state reruns reloadView, so the views switch as soon as the user
        // logs in or out.
        viewLifecycleOwner.observe(sharedViewModel.isLoginLiveData) { reloadView() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a logged-in user gets a full reload each time the tab returns.
        reloadView()
    }

    override fun reloadView() {
        // A null login value counts as logged out.
        val isLogin = sharedViewModel.isLoginLiveData.value == true
        rootBinding.apply {
            mUnLoginLl.isVisible = !isLogin
            mFragmentAppBar.isVisible = isLogin
            mRefreshLayout.isVisible = isLogin
        }
        // Logged out empties the list with no request; logged in starts a full refresh.
        if (isLogin) refresh() else adapter.setList(null)
    }

    private fun refresh() {
        // The block clears the rows and stops the pull spinner. When it runs is decided by
        // OrderViewModel.refresh.
        viewModel.refresh {
            adapter.setList(null)
            rootBinding.mRefreshLayout.finishRefresh()
        }
    }

    override fun showError(obj: BeepError?) {
        // Passing false ends the pull spinner as a failed refresh.
        rootBinding.mRefreshLayout.finishRefresh(false)
        // Rows already shown stay; only an empty list gives way to the error page, whose retry
        // reloads.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(emptyView)
            emptyView.netError(obj)
        }
    }
}
