/*
 * Checks the rewards tab of the main screen. It covers the login prompt when signed out, the
 * switch between the cashback and vouchers pages by tab and by deep link, and the network-error
 * page with its retry. openRewardsTab clicks the second tab of the main TabLayout and settles.
 * page reads which inner page is showing by going from the tab strip up to the rewards pager.
 */
package com.dorvidor.beep.ui.cashback

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class RewardsFragmentTest {
    @get:Rule
    val run = AppRun()

    private fun openRewardsTab() {
        // Clicking the tab's own view goes through the same selection listener as a user tap.
        run.top!!.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        run.settle()
    }

    /** The rewards pager's page (the main screen's pager has the same id). */
    private fun page() = (run.top!!.findViewById<View>(R.id.tab_view).parent.parent as View)
        .findViewById<ViewPager2>(R.id.view_pager).currentItem

    @Test
    fun loggedOutTheTabAsksToLogIn() {
        run.launch()
        openRewardsTab()
        assertNull(run.view("Cashback"))
        run.tap(R.id.login_button)
        assertEquals(LoginActivity::class.java, run.top!!.javaClass)
    }

    @Test
    fun theTabsAndTheDeepLinksSelectCashbackOrVouchers() {
        run.signIn()
        // The voucher deep link lands on page 1. Later the cashback link lands on page 0 even
        // though the screen is already open.
        run.launch("beep://app/VoucherPage")
        assertEquals(1, page())
        assertNotNull(run.view("RM5 off"))

        run.tap("Cashback")
        assertEquals(0, page())
        assertNotNull(run.view("Kopi Corner"))
        run.tap("Vouchers")
        assertEquals(1, page())

        run.launch("beep://app/CashbackPage")
        assertEquals(0, page())
        assertNotNull(run.view("RM 12.50"))
    }

    @Test
    fun withoutTheServerTheNetErrorPageShowsAndItsRetryLoads() {
        run.signIn()
        // Reads the port from the server URL, so the server can come back on the same address
        // later.
        val port = run.server.url.substringAfterLast(':').trim('/').toInt()
        run.launch()
        // Stopped after launch and before the tab opens, so the rewards load is the request that
        // fails.
        run.server.stop()
        openRewardsTab()
        assertNotNull(run.view("No internet connection"))
        assertNull(run.view("Kopi Corner"))

        run.server.start(port)
        // Retry must hide the error page and show the loaded cashback.
        run.tap("Retry")
        assertNull(run.view("No internet connection"))
        assertNotNull(run.view("Kopi Corner"))
    }
}
