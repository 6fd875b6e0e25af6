/*
 * Launches the app through the AppRun rule and finds the HomeViewPagerFragment hosted inside the
 * nav_host fragment. It then clicks each of the five tabs in turn and settles the main thread
 * after every click. For each tab it checks the selected position, and that the page the pager's
 * adapter tagged for that position is the expected screen class, resumed and shown.
 */
package com.dorvidor.beep.ui.home

import androidx.fragment.app.FragmentActivity
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.account.AccountFragment
import com.dorvidor.beep.ui.cashback.RewardsFragment
import com.dorvidor.beep.ui.home.messages.MessageFragment
import com.dorvidor.beep.ui.order.OrderFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class HomeViewPagerFragmentTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun eachTabShowsItsScreen() {
        val activity = run.launch() as FragmentActivity
        val pager = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.fragments.single() as HomeViewPagerFragment
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The list is in tab order: entry i is the class of the page at tab position i, and its
        // size must equal the tab count.
        val screens = listOf(HomeFragment::class, RewardsFragment::class, OrderFragment::class, MessageFragment::class, AccountFragment::class)
        assertEquals(screens.size, tabs.tabCount)
        // Going from the last tab back to the first makes every click move the selection away from
        // the previous one, so each page is reached by a real tab change.
        for (index in listOf(4, 3, 2, 1, 0)) {
            tabs.getTabAt(index)!!.view.performClick()
            run.settle()
            assertEquals(index, tabs.selectedTabPosition)
            // FragmentStateAdapter tags each page "f" and its item id (the position here).
            val page = pager.childFragmentManager.findFragmentByTag("f$index")!!
            assertEquals(screens[index], page::class)
            // Both must hold: the page is in the resumed state and its view is on screen, not
            // merely created.
            assertTrue(page.isResumed && page.requireView().isShown)
        }
    }
}
