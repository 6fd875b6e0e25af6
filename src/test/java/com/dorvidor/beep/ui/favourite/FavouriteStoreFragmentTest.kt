/*
 * Checks the favourite stores screen: its list and paging, the heart that toggles a favourite, the
 * empty state, and the location prompt after auto-location fails. The favourites helpers call
 * BeepBaseService directly with the signed-in user's id and token, blocking until each call
 * returns. They seed the server and read its state back independently of the screen. heart finds a
 * store's row from its text and clicks that row's favourite icon.
 */
package com.dorvidor.beep.ui.favourite

import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.account.AccountFragment
import com.dorvidor.beep.ui.fragment
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.pagesAsked
import com.dorvidor.beep.ui.scroll
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.skydoves.sandwich.getOrThrow
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class FavouriteStoreFragmentTest {
    @get:Rule
    val run = AppRun()

    /** The favourites the stand-in holds, newest first, as a store page reads them. */
    private fun BeepBaseService.favourites() = runBlocking {
        // getOrThrow turns an error response into an exception, so a failed call fails the test
        // instead of passing on an empty list.
        getFavouriteStores(UserManager.consumerId, UserManager.webToken, "3.1579", "101.7123", "MY", 1, 10).getOrThrow().map { it.storeName }
    }

    private fun BeepBaseService.favourite(storeId: String, business: String) = runBlocking {
        setFavouriteStoreStatus(UserManager.webToken, UserManager.consumerId, storeId, FavouriteStoreState(true, business)).getOrThrow()
    }

    private fun heart(store: String) {
        var row = run.view(store)!!
        // Walks up from the text view until its parent is the RecyclerView, so row ends as the
        // item view that holds the icon.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.lottie_favourite_icon).performClick()
        run.settle()
    }

    @Test
    fun theFavouritesOpenTheirStoresAndTheHeartTogglesAFavourite() {
        run.signIn()
        // A client of the stand-in of its own, as a store page has.
        val web = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
        // Seeded before launch, so the screen's first load already sees both favourites.
        web.favourite("s1", "kopicorner")
        web.favourite("s3", "sushijiro")
        val main = run.launch()!!
        main.findViewById<View>(R.id.imgFav).performClick()
        run.settle()
        assertEquals(FavouriteStoreActivity::class.java, run.top!!.javaClass)
        assertNotNull(run.view("Kopi Corner KLCC"))
        assertNotNull(run.view("Sushi Jiro Mid Valley"))
        // One page, then an empty one, and no more however the list scrolls.
        run.scroll(run.top!!.findViewById(R.id.ryFavStore))
        assertEquals(listOf("1", "2"), run.pagesAsked("/favorite-stores"))

        heart("Sushi Jiro Mid Valley")
        // Un-hearting removes the store on the server. Hearting it again puts it first, since
        // favourites come back newest first.
        assertEquals(listOf("Kopi Corner KLCC"), web.favourites())
        heart("Sushi Jiro Mid Valley")
        assertEquals(listOf("Sushi Jiro Mid Valley", "Kopi Corner KLCC"), web.favourites())

        run.tap("Kopi Corner KLCC")
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        assertEquals("https://kopicorner.storefront.example/ordering/?h=h-s1", run.top!!.intent.getStringExtra("Url"))

        // From the Account tab too.
        run.top!!.finish()
        run.settle()
        run.top!!.finish()
        run.settle()
        // The two finishes closed the web view and then the favourites screen. Tab index 4 opens
        // the Account tab, whose fav_store entry must reach the same screen.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view.performClick()
        run.settle()
        (main as FragmentActivity).fragment<AccountFragment>().requireView().findViewById<View>(R.id.fav_store).performClick()
        run.settle()
        assertEquals(FavouriteStoreActivity::class.java, run.top!!.javaClass)
    }

    @Test
    fun withNoFavouritesExploreGoesHome() {
        run.signIn()
        run.launch("beep://app/FavStorePage")
        assertEquals(FavouriteStoreActivity::class.java, run.top!!.javaClass)
        // A signed-in user with no favourites gets the empty-list message.
        assertNotNull(run.view(run.app.getString(R.string.fav_list_empty)))

        run.tap(R.id.mRetryBtn)
        assertEquals(MainActivity::class.java, run.top!!.javaClass)
        assertEquals(0, run.top!!.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Explore goes back to the home page, whose nearby stores are listed.
        assertTrue(run.texts().contains("Kopi Corner KLCC"))
    }

    @Test
    fun aFailedAutoLocationOverTheFavouritesAsksAgainThenOffersThePicker() {
        run.signIn()
        // The device has no fix.
        run.fix = null
        run.launch("beep://app/FavStorePage")
        val favourites = run.top as FavouriteStoreActivity
        // A location request still running (as the main screen starts one) fails with no fix.
        favourites.lifecycleScope.launch { favourites.locationManager.autoLocation() }
        // Runs the request until it fails, since there is no fix.
        run.settle()
        // The activity asks again after 3 s, and that fails too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        run.settle()
        // After the second failure the screen shows the auto-location failure prompt, whose submit
        // button opens the location picker.
        assertNotNull(run.view(run.app.getString(R.string.auto_location_failedTitle)))

        run.tap(R.id.mSubmitTv)
        assertEquals(LocationPickerActivity::class.java, run.top!!.javaClass)
    }
}
