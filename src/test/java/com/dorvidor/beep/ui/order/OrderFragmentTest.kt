/*
 * Robolectric tests of the orders tab, run end to end through the AppRun rule. Each test signs in
 * or stays logged out, opens the app by deep link or by a plain launch, and then checks the shown
 * texts, the started activity and the page numbers that the orders endpoint was asked for.
 * `orders()` reads the OrderFragment's view from whatever activity is on top, so it only works
 * once a launch has put a FragmentActivity there.
 */
package com.dorvidor.beep.ui.order

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.fragment
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.pagesAsked
import com.dorvidor.beep.ui.scroll
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class OrderFragmentTest {
    @get:Rule
    val run = AppRun()

    /**
     * The cast fails unless a FragmentActivity is on top, and requireView throws if the fragment's
     * view has not been created yet.
     */
    private fun orders() = (run.top as FragmentActivity).fragment<OrderFragment>().requireView()

    @Test
    fun theOrdersTabListsTheOrdersOpensOneAndPullsToRefresh() {
        run.signIn()
        run.launch("beep://app/OrderHistoryPage")
        // The deep link selects the orders page, which sits at index 2 of the main pager.
        assertEquals(2, run.top!!.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Kopi Corner KLCC", "Rider is on the way", "Sushi Jiro Mid Valley")))

        // Requests are counted first, so the check below looks only at what the refresh asked for;
        // a pull to refresh starts again at page "1".
        val asked = run.pagesAsked("/orders").size
        orders().findViewById<BeepSmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        run.settle()
        assertEquals("1", run.pagesAsked("/orders").drop(asked).first())
        assertNotNull(run.view("Kopi Corner KLCC"))

        run.tap("Sushi Jiro Mid Valley")
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        assertEquals("https://sushijiro.storefront.example/orders/R-1001", run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun loadingMoreStopsAtTheLastPage() {
        run.signIn()
        run.launch("beep://app/OrderHistoryPage")
        // The first page leaves room on screen, so the next is asked at once; it is empty.
        assertEquals(listOf("1", "2"), run.pagesAsked("/orders"))
        // After the empty page 2 the list asks for nothing more, so scrolling to the end leaves
        // the requests at pages 1 and 2, and the loaded order stays on screen.
        run.scroll(orders().findViewById<RecyclerView>(R.id.mOrderRv))
        assertEquals(listOf("1", "2"), run.pagesAsked("/orders"))
        assertNotNull(run.view("Kopi Corner KLCC"))
    }

    @Test
    fun loggedOutTheTabAsksToLogIn() {
        run.launch("beep://app/OrderHistoryPage")
        // Logged out, no order is loaded, so none of the signed-in user's stores appear.
        assertNull(run.view("Kopi Corner KLCC"))
        orders().findViewById<View>(R.id.login_button).performClick()
        run.settle()
        assertEquals(LoginActivity::class.java, run.top!!.javaClass)
    }

    @Test
    fun theOrderAndRewardsBadgesFollowTheServerOnResume() {
        run.signIn()
        val main = run.launch()!!
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // True when the red dot in tab [tab]'s custom view is visible; the `!!` calls throw if the
        // tab or its custom view is missing.
        fun dot(tab: Int) = tabs.getTabAt(tab)!!.customView!!.findViewById<View>(R.id.redDot).visibility == View.VISIBLE
        // An order on its way, and cashback not yet seen.
        assertTrue(dot(2))
        assertTrue(dot(1))

        // Opening tab 1 and redeeming at Kopi Corner marks the cashback as seen. Finishing the
        // redeem screen resumes the same main activity, which reads the badges again: dot 1 clears
        // while the order's dot 2 stays.
        tabs.getTabAt(1)!!.view.performClick()
        run.settle()
        run.tap("Kopi Corner")
        run.tap(R.id.redeem_online_button_view)
        run.top!!.finish()
        run.settle()
        assertEquals(main, run.top)
        assertTrue(dot(2))
        assertEquals(false, dot(1))
    }
}
