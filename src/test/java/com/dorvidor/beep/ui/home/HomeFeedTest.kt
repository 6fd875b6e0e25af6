/*
 * Checks the home feed on a fixed 360 by 740 dp screen: its header, its collections, the nearby
 * store list with paging, the rotating banners, and where each header button leads. stores reads
 * the store names from the home list's adapter items. The banner check finds the banner list by
 * walking the window's view tree, then idles the main looper in small steps to watch the carousel
 * move. The header test taps each button, checks the top activity, and finishes it before the
 * next.
 */
package com.dorvidor.beep.ui.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.cart.ShoppingCartActivity
import com.dorvidor.beep.ui.home.adapter.BannerAdapter
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.widgets.recyclerhelper.InfiniteLayoutManager
import java.time.Duration
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class HomeFeedTest {
    @get:Rule
    val run = AppRun()

    private fun stores() = run.items(R.id.home_recycler_view).map { (it as Store).name }

    @Test
    fun theFeedListsCollectionsAndNearbyStoresPageByPageAndOpensAStore() {
        run.launch()
        run.waitFor { run.texts().containsAll(listOf("Jalan Ampang, 50450 Kuala Lumpur, Malaysia", "Cafe", "Near You Favourites", "See all")) }
        // At first only the first page of nearby stores is loaded, which holds four stores.
        assertEquals(listOf("Kopi Corner KLCC", "Green Bowl KLCC", "Sushi Jiro Mid Valley", "Gurney Char Kway Teow"), stores())

        // The banners turn every 5 s.
        fun lists(view: View): List<RecyclerView> = (view as? ViewGroup)?.let { group ->
            (if (group is RecyclerView) listOf(group) else emptyList()) + (0 until group.childCount).flatMap { lists(group.getChildAt(it)) }
        } ?: emptyList()
        // Collects every RecyclerView in the window's view tree, depth first, and takes the one
        // whose adapter is a BannerAdapter. Its InfiniteLayoutManager reports which banner is
        // fully visible.
        val banners = lists(run.top!!.window.decorView).first { it.adapter is BannerAdapter }.layoutManager as InfiniteLayoutManager
        // Looked at in 100 ms steps for at most 6 s: with two banners, a whole 6 s can hold two
        // turns and end where it began.
        fun waitForATurnFrom(position: Int) {
            var waited = 0
            // Stops as soon as the first fully visible position differs from position, or after 6
            // 000 ms of idled time.
            while (banners.findFirstCompletelyVisibleItemPosition() == position && waited < 6_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                waited += 100
            }
        }
        // -1 means no banner is fully visible yet, so this first waits for the carousel to rest on
        // one.
        waitForATurnFrom(-1)
        val shown = banners.findFirstCompletelyVisibleItemPosition()
        waitForATurnFrom(shown)
        // After the second wait, the carousel must show a different banner than before.
        assertNotEquals(shown, banners.findFirstCompletelyVisibleItemPosition())

        // Scrolling down loads the next page; the empty page after it ends the list.
        val list = run.top!!.findViewById<RecyclerView>(R.id.home_recycler_view)
        // Three settled scrolls of 3000 px reach the end of the list, so the second page loads and
        // then the empty page that ends it.
        repeat(3) { list.scrollBy(0, 3000); run.settle() }
        assertEquals("Burger Lab Bangsar", stores().last())
        // Four stores from the first page plus one from the second make five.
        assertEquals(5, stores().size)

        run.tap("Green Bowl KLCC")
        assertTrue(run.top is WebViewActivity)
        // The tapped row's link is baseStoreUrl filled with the business and id shown.
        assertEquals(String.format(Constants.baseStoreUrl, "burgerlab", "h-s6", "delivery"), run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun theHeaderButtonsOpenTheirScreens() {
        run.launch()
        // The stand-in's cart holds items, so the cart button wears its badge.
        val cart = run.top!!.findViewById<ImageView>(R.id.fabShopCart)
        assertEquals(R.drawable.ic_cart_badge, shadowOf(cart.drawable).createdFromResId)

        // Runs the tap and checks the screen it opened. It then finishes that screen and settles,
        // so the home screen is on top again for the next button.
        fun opens(screen: Class<*>, tap: () -> Unit) {
            tap()
            assertEquals(screen, run.top!!.javaClass)
            run.top!!.finish()
            run.settle()
        }
        opens(SearchStoreActivity::class.java) { run.tap(R.id.homeSearchView) }
        opens(LocationPickerActivity::class.java) { run.tap(R.id.tv_location) }
        opens(ShoppingCartActivity::class.java) { run.tap(R.id.fabShopCart) }
        // Favourites need an account: logged out, the login screen comes first.
        opens(LoginActivity::class.java) { run.tap(R.id.imgFav) }
        opens(CollectionActivity::class.java) { run.tap("See all") }
        // Granted just before the scan button is tapped, so it opens QrActivity directly.
        shadowOf(run.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        opens(QrActivity::class.java) { run.tap(R.id.img_scan) }
    }
}
