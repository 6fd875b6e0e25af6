/*
 * Builds the home screen as a ViewPager2 of pages tied to a TabLayout, where each of the first
 * HOME_TAB_SIZE tabs gets an inflated icon-and-title view and the selected tab is tinted
 * colorPrimary while the others are grey. Tab selections go to MainViewModel and BeepTrackManager.
 * LiveData and flows from MainViewModel and SharedViewModel drive the red-dot badges, the
 * help-center tooltip, tab bar visibility and tab switches from deep links or events. Preference
 * changes from SharePreUtil's store are observed from onActivityCreated until onDestroy and make
 * the view model recheck the account badge.
 */
package com.dorvidor.beep.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentViewPagerBinding
import com.dorvidor.beep.ui.base.SharedViewModel
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.legacy.SharePreUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Must agree with the five cases of getTabIcon: a larger value makes the setup loop call
 * getTabIcon(5), which throws IndexOutOfBoundsException.
 */
const val HOME_TAB_SIZE = 5

@AndroidEntryPoint
class HomeViewPagerFragment : Hilt_HomeViewPagerFragment(),
  SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Scoped to the hosting activity, so other screens of that activity see the same tab and badge
   * state.
   */
  private val mainViewModel: MainViewModel by activityViewModels()
  private val sharedViewModel: SharedViewModel by appViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentViewPagerBinding.inflate(inflater, container, false)
    binding.apply {
      val tabs = this.tabs
      this.viewPager.apply {
        this.adapter = HomePagerAdapter(this@HomeViewPagerFragment)
        // Swiping is off, so pages change only when a tab is selected.
        this.isUserInputEnabled = false
        (this.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(5)
      }
      // attach() must run before the loop below, because it creates the tabs that getTabAt reads;
      // the empty callback leaves tab content to that loop.
      TabLayoutMediator(tabs, viewPager, false, false) { _, _ -> }.attach()
      (0 until HOME_TAB_SIZE).forEach {
        val view =
          LayoutInflater.from(context).inflate(R.layout.item_tab, null, false)
        view.findViewById<ImageView>(R.id.tab_icon)?.setImageResource(getTabIcon(it))
        view.findViewById<TextView>(R.id.tab_text)?.text = getTabTitle(it)
        tabs.getTabAt(it)?.customView = view
      }
      // Sets the selected colour on the home tab up front, because the listener below is added
      // after the tabs exist and is not called for the starting selection.
      tabs.getTabAt(MY_HOME_PAGE_INDEX)?.customView?.findViewById<ImageView>(R.id.tab_icon)
        ?.setColorFilter(resources.getColor(R.color.colorPrimary))
      tabs.getTabAt(MY_HOME_PAGE_INDEX)?.customView?.findViewById<TextView>(R.id.tab_text)
        ?.setTextColor(resources.getColor(R.color.colorPrimary))
      tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // A tap on the tab that is already selected only forwards its position; colours stay as
        // they are.
        override fun onTabReselected(tab: TabLayout.Tab) {
          mainViewModel.reselectTab(tab.position)
        }

        // Tab is nullable here, so a missing tab skips the recolouring.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
          tab?.customView?.findViewById<ImageView>(R.id.tab_icon)
            ?.setColorFilter(resources.getColor(R.color.colorGrey717171))
          tab?.customView?.findViewById<TextView>(R.id.tab_text)
            ?.setTextColor(resources.getColor(R.color.colorGrey717171))
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
          tab.customView?.findViewById<ImageView>(R.id.tab_icon)
            ?.setColorFilter(resources.getColor(R.color.colorPrimary))
          tab.customView?.findViewById<TextView>(R.id.tab_text)
            ?.setTextColor(resources.getColor(R.color.colorPrimary))
          // getTabTitle returns null for positions past 4, so tracking is skipped for them.
          getTabTitle(tab.position)?.let {
            BeepTrackManager.navigation(tab.position, it)
          }
          // Opening the account tab counts as dismissing the help-center tooltip, the same call
          // the close button makes.
          if (tab.position == ACCOUNT_PAGE_INDEX) {
            mainViewModel.clickHelpCenterTooltip()
          }
          // Reported after recolouring and tracking, so the view model is told last.
          mainViewModel.selectTab(tab.position)
        }
      })

      // Must run while the view lifecycle owner exists, since the observer is bound to it.
      initDeepLinkSupport(tabs)

      //Pending Order Red Dot
      mainViewModel.isOrderBadgeShowing.observe(viewLifecycleOwner){
        // If the tab, its custom view or its redDot is missing, the safe calls drop the update.
        tabs.getTabAt(ORDER_LIST_PAGE_INDEX)?.customView?.findViewById<ImageView>(R.id.redDot)?.setVisibility(
          if (it) View.VISIBLE else View.GONE
        )
      }

      //account Red Dot
      viewLifecycleOwner.lifecycleScope.launch{
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        mainViewModel.isAccountBadgeShowing.collect{
          tabs.getTabAt(ACCOUNT_PAGE_INDEX)?.customView?.findViewById<ImageView>(R.id.redDot)?.setVisibility(
            if (it) View.VISIBLE else View.GONE
          )
        }
      }
      viewLifecycleOwner.lifecycleScope.launch { mainViewModel.isMessageBadgeShowing.collectLatest {
        tabs.getTabAt(MESSAGE_PAGE_INDEX)?.customView?.findViewById<ImageView>(R.id.redDot)?.setVisibility(
          if (it) View.VISIBLE else View.GONE
        )
      }}

      //rewards Red Dot
      viewLifecycleOwner.lifecycleScope.launch {
        mainViewModel.isRewardsBadgeShowing.collectLatest { isShowing ->
          tabs.getTabAt(CASHBACK_LIST_PAGE_INDEX)?.customView?.findViewById<ImageView>(R.id.redDot)?.setVisibility(
            if (isShowing) View.VISIBLE else View.GONE
          )
        }
      }

      //navigation by value
      sharedViewModel.logoutToHome.observe(viewLifecycleOwner) {
        // Only true switches to the home tab; false is ignored.
        if (it) {
          tabs.selectTab(tabs.getTabAt(MY_HOME_PAGE_INDEX))
        }
      }
      // Same handling as logoutToHome: true selects the home tab.
      sharedViewModel.goToHome.observe(viewLifecycleOwner) {
        if (it) {
          tabs.selectTab(tabs.getTabAt(MY_HOME_PAGE_INDEX))
        }
      }

      viewLifecycleOwner.lifecycleScope.launch {
        mainViewModel.helpCenterTooltipShowingState.collect {
          tooltip.visibility = if (it) View.VISIBLE else View.GONE
        }
      }

      close.setOnClickListener {
        mainViewModel.clickHelpCenterTooltip()
      }

      viewLifecycleOwner.lifecycleScope.launch {
        mainViewModel.isTabVisible.collectLatest {
          tabsContainerView.visibility = if (it) View.VISIBLE else View.GONE
        }
      }
    }
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // Paired with the unregister call in onDestroy, which passes the same listener instance.
    SharePreUtil.getSp()
      .registerOnSharedPreferenceChangeListener(this)
    super.onActivityCreated(savedInstanceState)
  }

  private fun initDeepLinkSupport(tabLayout: TabLayout) {
    mainViewModel.deepLinkPath.observe(viewLifecycleOwner) {
      it?.let {
        // Null paths are ignored. Unmatched paths hit no branch. Several paths share a tab:
        // "/Nearby" opens the home tab, and "/CashbackHistoryPage", "/VoucherPage" and
        // "/CashbackPage" open the cashback tab.
        when (it) {
          "/HomePage" -> {
            tabLayout.selectTab(tabLayout.getTabAt(MY_HOME_PAGE_INDEX))
          }

          "/CashbackHistoryPage", "/VoucherPage" -> {
            tabLayout.selectTab(tabLayout.getTabAt(CASHBACK_LIST_PAGE_INDEX))
          }

          "/OrderHistoryPage" -> {
            tabLayout.selectTab(tabLayout.getTabAt(ORDER_LIST_PAGE_INDEX))
          }

          "/AccountPage" -> {
            tabLayout.selectTab(tabLayout.getTabAt(ACCOUNT_PAGE_INDEX))
          }
          "/Nearby" -> {
            tabLayout.selectTab(tabLayout.getTabAt(MY_HOME_PAGE_INDEX))
          }
          "/CashbackPage" -> {
            tabLayout.selectTab(tabLayout.getTabAt(CASHBACK_LIST_PAGE_INDEX))
          }
        }
      }
    }
  }

  /**
   * Unlike getTabTitle, this throws for any position outside 0 to 4 instead of returning null.
   */
  private fun getTabIcon(position: Int) = when (position) {
    0 -> R.drawable.ic_beep_logo
    1 -> R.drawable.ic_home_rewards
    2 -> R.drawable.ic_home_order
    3 -> R.drawable.ic_home_messages
    4 -> R.drawable.ic_home_account
    else -> throw IndexOutOfBoundsException()
  }

  /**
   * Titles are also the labels passed to BeepTrackManager.navigation on selection.
   */
  private fun getTabTitle(position: Int) = when (position) {
    0 -> getString(R.string.home)
    1 -> getString(R.string.rewards_title)
    2 -> getString(R.string.order_history)
    3 -> getString(R.string.messages)
    4 -> getString(R.string.Account)
    else -> null
  }


  /**
   * Only these five keys trigger a badge recheck; a null key matches no branch and does nothing.
   */
  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    when (key) {
      "ISLOGIN", "USER_NAME", "USER_BIRTH", "USER_EMAIL", "ACCOUNT_TAB_CLICKED" -> {
        mainViewModel.checkAccountBadge()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    SharePreUtil.getSp()
      .unregisterOnSharedPreferenceChangeListener(this)
  }

}
