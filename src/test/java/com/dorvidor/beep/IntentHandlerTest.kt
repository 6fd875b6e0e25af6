package com.dorvidor.beep

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.ui.account.NotificationSettingActivity
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.ui.cart.ShoppingCartActivity
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity
import com.dorvidor.beep.ui.home.CollectionActivity
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.home.SearchStoreActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class IntentHandlerTest {
    @get:Rule
    val run = AppRun()

    /** A cold start on [link]: the activity it lands on. */
    private fun open(link: String): Activity {
        // finishAll empties the back stack but keeps the process, so objects held statically carry
        // over from earlier links.
        run.finishAll()
        return run.launch(link)!!
    }

    /**
     * Reads the pager's selected page. On an activity without view_pager the lookup gives null and
     * this throws.
     */
    private fun Activity.tab() = findViewById<ViewPager2>(R.id.view_pager).currentItem

    /**
     * The link is the assertion message, so a failure names the link that went astray.
     */
    private fun assertLands(link: String, cls: Class<*>, check: (Activity) -> Unit = {}) {
        val activity = open(link)
        assertEquals(link, cls, activity.javaClass)
        check(activity)
    }

    @Test
    fun theLauncherAsksForLocationThenShowsHomeWithTheStandInsStores() {
        val activity = run.launch()!!
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertEquals(0, activity.tab())
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Jalan Ampang, 50450 Kuala Lumpur, Malaysia", "Kopi Corner KLCC", "Sushi Jiro Mid Valley")))
    }

    @Test
    fun theFirstLaunchAsksForLocationFirst() {
        val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*location)
        // A short limit is enough because the launch only has to reach the permission request. The
        // cast throws if anything other than IntentHandler is on top.
        val handler = run.launch(maxMillis = 2_000) as IntentHandler
        val request = shadowOf(handler).lastRequestedPermission
        assertEquals(location.toSet(), request.requestedPermissions.toSet())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // Robolectric shows no permission dialog. The test therefore grants first, so that later
        // checks pass, then delivers the result by hand with one grant per requested permission.
        handler.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        assertEquals(MainActivity::class.java, run.settle()!!.javaClass)
    }

    @Test
    fun appLinks() {
        // No location yet: search detours through the picker, which keeps the link.
        run.fix = null
        assertLands("https://shop.example/search", LocationPickerActivity::class.java) {
            assertEquals(Uri.parse("https://shop.example/search"), it.intent.getParcelableExtra<Uri>(IntentHandler.URI))
        }
        // Later links launch with the device fix again.
        run.fix = AppRun.deviceFix()
        // This is curried: web(url) gives a check that the landing activity's Url extra equals
        // url. tab below works the same way for the pager page.
        val web = { url: String -> { a: Activity -> assertEquals(url, a.intent.getStringExtra("Url")) } }
        assertLands("https://dl.shop.example/x1y2", MainActivity::class.java)
        assertLands("https://shop.example", MainActivity::class.java) { assertEquals(0, it.tab()) }
        assertLands("https://other.shop.example", WebViewActivity::class.java, web("https://other.shop.example"))
        assertLands("https://shop.example/home", MainActivity::class.java) { assertEquals(0, it.tab()) }
        assertLands("https://shop.example/ordering/location", MainActivity::class.java)
        assertLands("https://shop.example/collections/cafe", CollectionActivity::class.java) {
            assertEquals("c3", it.intent.getStringExtra("collectionId"))
        }
        assertLands("https://shop.example/search", SearchStoreActivity::class.java)
        assertLands("https://shop.example/about", WebViewActivity::class.java, web("https://shop.example/about"))
    }

    @Test
    fun deepLinks() {
        val tab = { index: Int -> { a: Activity -> assertEquals(index, a.tab()) } }
        assertLands("beep://app/FavStorePage", FavouriteStoreActivity::class.java)
        assertLands("beep://app/NotificationSettingPage", NotificationSettingActivity::class.java)
        assertLands("beep://app/HomePage", MainActivity::class.java, tab(0))
        assertLands("beep://app/CashbackHistoryPage", MainActivity::class.java, tab(1))
        assertLands("beep://app/CashbackPage", MainActivity::class.java, tab(1))
        assertLands("beep://app/VoucherPage", MainActivity::class.java, tab(1))
        assertLands("beep://app/OrderHistoryPage", MainActivity::class.java, tab(2))
        assertLands("beep://app/AccountPage", MainActivity::class.java, tab(4))
        // The store URL travels encoded in the url query parameter and must come back decoded and
        // unchanged as the Url extra.
        val store = "https://kopicorner.beep.example/ordering/?h=h-s1&type=delivery"
        assertLands("beep://app/StorePage?url=" + Uri.encode(store), WebViewActivity::class.java) {
            assertEquals(store, it.intent.getStringExtra("Url"))
        }
        assertLands("beep://app/ThankYouPage?url=" + Uri.encode(store), WebViewActivity::class.java)
        assertLands("beep://app/CartPage", ShoppingCartActivity::class.java)
        assertLands("beep://app/CollectionPage?beepCollectionId=c4&beepCollectionName=Sushi&shippingTypes=delivery,pickup", CollectionActivity::class.java) {
            assertEquals("c4", it.intent.getStringExtra("collectionId"))
        }
        // Without the query, the collection is fetched by the path's alias; there is none here.
        assertLands("beep://app/CollectionPage", MainActivity::class.java)

        // A warm start: the favourites link opens the favourites too.
        assertLands("beep://app/HomePage", MainActivity::class.java)
        assertEquals(FavouriteStoreActivity::class.java, run.launch("beep://app/FavStorePage")!!.javaClass)

        // CleverTap's in-app button hands its deeplink to the screen it shows over.
        (run.top as BaseActivity).onInAppButtonClick(hashMapOf("deeplink" to "beep://app/CartPage"))
        // settle picks up the start that the click records and brings the cart screen to the top.
        assertEquals(ShoppingCartActivity::class.java, run.settle()!!.javaClass)
    }
}
