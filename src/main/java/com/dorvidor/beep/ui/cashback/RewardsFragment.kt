/*
 * Builds a rewards screen that shows either a login prompt or a two-page pager, with cashback on
 * page 0 and vouchers on page 1. The login state from sharedViewModel decides which of these is
 * visible, on every change and on every resume. Tab selection moves the pager, records the page in
 * currentPage and starts a fetch on the matching activity-scoped view model. Two coroutines
 * combine the view models' error and empty-page streams with currentPage to drive globaEmptyView.
 * Deep-link paths from mainViewModel can also switch the page.
 */
package com.dorvidor.beep.ui.cashback

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.RewardsFragmentBinding
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.utils.observe
import com.dorvidor.beep.utils.toLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.os.Bundle

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment(R.layout.rewards_fragment) {
    private val voucherViewModel: VoucherViewModel by activityViewModels()
    private val cashbackViewModel: CashbackViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Index of the tab last picked in tabView: 0 for cashback, 1 for vouchers. It is written only
     * in the tab listener, so swipes and deep links do not change it. The retry button and both
     * combine blocks read it.
     */
    private val currentPage = MutableStateFlow(0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reapplies the logged-in or logged-out layout each time the login LiveData emits.
        viewLifecycleOwner.observe(
            sharedViewModel.isLoginLiveData
        ) {
            reloadView()
        }
    }

    override fun onResume() {
        super.onResume()
        reloadView()
    }

    override fun reloadView() {
        // A null login value counts as logged out.
        if (sharedViewModel.isLoginLiveData.value == true) {
            // `view!!` throws if this runs while the fragment has no view, while the `?.` calls
            // skip views that are missing from the layout.
            view!!.findViewById<LinearLayout>(R.id.mUnLoginLl)?.visibility = View.GONE
            view!!.findViewById<AppBarLayout>(R.id.mFragmentAppBar)?.visibility =
                View.VISIBLE
            view!!.findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.mUnLoginLl)?.visibility = View.VISIBLE
            view!!.findViewById<AppBarLayout>(R.id.mFragmentAppBar)?.visibility = View.GONE
            view!!.findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.GONE
        }
    }

    override fun initView() {
        binding?.apply {
            // The adapter uses the child fragment manager and this fragment's lifecycle, so the
            // page fragments belong to this screen. Position 0 builds CashbackFragment, and any
            // other position builds VoucherFragment.
            viewPager.adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment =
                    if (position == 0) CashbackFragment() else VoucherFragment()
            }
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // Passes a fractional position so the tab indicator tracks a drag. For
                    // example, a drag halfway from page 0 to page 1 gives 0 + 0.5 = 0.5.
                    tabView.setTabPosition(position + positionOffset)
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })

            tabView.apply {
                addTab("Cashback")
                addTab("Vouchers")
                // The loading flag is set before the fetch starts. The page is recorded first so
                // that retry and error handling use the new tab.
                setOnTabSelectedListener {
                    viewPager.currentItem = it
                    currentPage.value = it
                    if (it == 0) {
                        cashbackViewModel.isCashbackSpinnerLoading.value = true
                        cashbackViewModel.fetchCashback()
                        BeepTrackManager.clickCashbackTab()
                    } else {
                        voucherViewModel.isVoucherListRetrySearching.value = true
                        voucherViewModel.fetchVouchers()
                        BeepTrackManager.clickVouchersTab()
                    }
                }
            }

            globaEmptyView.setData(
                R.drawable.ic_error_internet,
                requireContext().getString(R.string.error_title_net),
                requireContext().getString(R.string.error_message_net),
                true
            )
            // Retry calls fetchCashback on the cashback page and fetchVouchersRetry on any other
            // page.
            globaEmptyView.findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                if (currentPage.value == 0) {
                    cashbackViewModel.fetchCashback()
                } else {
                    voucherViewModel.fetchVouchersRetry()
                }
            }

            // Shows the error of whichever tab is currently selected
            lifecycleScope.launch {
                // This emits only after both error LiveData streams have emitted once, and again
                // whenever either of them emits. currentPage is read at that moment but is not a
                // source here, so switching tabs alone does not re-emit.
                combine(
                    cashbackViewModel.error.asFlow(),
                    voucherViewModel.error.asFlow()
                ) { t1, t2 ->
                    if (currentPage.value == 0) t1 else t2
                }.collectLatest {
                    globaEmptyView.netError(it)
                }
            }

            // Only a network error on the cashback tab shows the empty view
            lifecycleScope.launch {
                // currentPage is a source here, so a tab switch re-evaluates the result. The
                // voucher state is ignored, but it must still emit once before anything is shown.
                combine(
                    cashbackViewModel.emptyPageState,
                    voucherViewModel.voucherEmptyPageState,
                    currentPage
                ) { p1, _, page ->
                    if (page == 0) {
                        p1 == CashbackViewModel.EmptyPageState.NetError
                    } else {
                        false
                    }
                }.collectLatest {
                    globaEmptyView.isVisible = it
                }
            }
            // Paths other than the two listed leave the pager where it is.
            mainViewModel.deepLinkPath.observe(viewLifecycleOwner) {
                if (it == "/CashbackPage"
                ) {
                    viewPager.setCurrentItem(0)
                } else if (it == "/VoucherPage") {
                    viewPager.setCurrentItem(1)
                }
            }
        }
        // The login button sits inside the included layout and opens login with the cashback
        // screen name and the "App Signup" label.
        view!!.findViewById<View>(R.id.include)?.findViewById<Button>(R.id.login_button)
            ?.setOnClickListener {
                requireActivity().toLogin(
                    BeepTrackManager.ScreenName.CASHBACKPAGE,
                    "App Signup"
                )
            }
        voucherViewModel.voucherEmptyPageState
    }
}
