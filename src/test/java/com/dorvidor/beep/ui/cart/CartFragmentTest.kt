/*
 * Drives the whole app under Robolectric to check the shopping cart flow: the home screen's cart
 * button, the cart list it opens, and the empty-cart screen. AppRun is a JUnit rule that launches
 * activities, settles the main looper, exposes the top activity and the test server, and finds
 * views by text or id. Each step reads run.top afresh because a tap can replace the foreground
 * activity.
 */
package com.dorvidor.beep.ui.cart

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.pagesAsked
import com.dorvidor.beep.ui.scroll
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.dorvidor.beep.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class CartFragmentTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun homesCartButtonShowsTheBadgeAndOpensTheCartsWhoseRowsOpenTheirStores() {
        val main = run.launch()!!
        val cart = main.findViewById<ImageView>(R.id.fabShopCart)
        // createdFromResId tells which drawable resource the button's image was built from, so
        // this pins the badged icon while the server's carts hold items.
        assertEquals(R.drawable.ic_cart_badge, shadowOf(cart.drawable).createdFromResId)

        cart.performClick()
        run.settle()
        assertEquals(ShoppingCartActivity::class.java, run.top!!.javaClass)
        assertNotNull(run.view("Kopi Corner KLCC"))
        assertNotNull(run.view("2 items"))
        assertNotNull(run.view("RM 18.90"))
        // One page, then an empty one, and no more however the list scrolls.
        run.scroll(run.top!!.findViewById(R.id.ryShoppingCart))
        // pagesAsked lists the page parameter of each request to that path. The empty page "2"
        // must stop further loading, so a third request would show up here.
        assertEquals(listOf("1", "2"), run.pagesAsked("/api/cart/list"))

        run.tap("Burger Lab Bangsar")
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        // The tapped row's store opens in the in-app web view, with its ordering address passed
        // under the "Url" extra.
        assertEquals("https://burgerlab.storefront.example/ordering/?h=h-s2", run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun withNoCartsExploreGoesToHome() {
        // Empties the server's carts before launch, so the cart page opens on its empty state.
        run.server.backend.checkOutCarts()
        run.launch("beep://app/CartPage")
        assertEquals(ShoppingCartActivity::class.java, run.top!!.javaClass)
        assertNotNull(run.view(run.app.getString(R.string.shopping_cart_empty)))

        run.tap(R.id.mRetryBtn)
        assertEquals(MainActivity::class.java, run.top!!.javaClass)
        assertEquals("/HomePage", run.top!!.intent.getStringExtra("HOME_PATH"))
        // Explore goes back to MainActivity on the first page of its pager and passes the home
        // path in HOME_PATH.
        assertEquals(0, run.top!!.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Home's cart button follows the stand-in: no carts, no badge.
        assertEquals(R.drawable.ic_cart, shadowOf(run.top!!.findViewById<ImageView>(R.id.fabShopCart).drawable).createdFromResId)
    }
}
