/*
 * Checks CollectionActivity when reached in two ways. From a home collection's See all, a cuisine
 * filter narrows its stores. From a voucher, it lists the stores of the voucher's businesses.
 * stores reads the store names from the adapter items of the search result list. The qualifiers
 * fix the screen at 360 by 740 dp for every run.
 */
package com.dorvidor.beep.ui.home

import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.utils.toVoucherCollectionPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class CollectionTest {
    @get:Rule
    val run = AppRun()

    private fun stores() = run.items(R.id.mSearchRecyclerView).map { (it as Store).name }

    @Test
    fun aCollectionListsItsStoresFilteredAsChosen() {
        run.launch()
        // The feed's See all link must be on screen before it can be tapped.
        run.waitFor { "See all" in run.texts() }
        run.tap("See all")
        assertTrue(run.top is CollectionActivity)
        assertTrue("Near You Favourites" in run.texts())
        // Compared as sets because only which stores appear is checked, not their order.
        assertEquals(setOf("Kopi Corner KLCC", "Green Bowl KLCC", "Sushi Jiro Mid Valley", "Burger Lab Bangsar"), stores().toSet())

        run.tap("Cuisine")
        run.tap("Japanese")
        run.tap("Apply")
        // Applying the Japanese cuisine filter leaves one store.
        assertEquals(listOf("Sushi Jiro Mid Valley"), stores())

        run.tap("Sushi Jiro Mid Valley")
        assertTrue(run.top is WebViewActivity)
        // The expected link is baseStoreUrl filled with the three values shown, in the same way
        // the tapped store's link is built.
        assertEquals(String.format(Constants.baseStoreUrl, "sushijiro", "h-s3", "delivery"), run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun aVoucherListsTheStoresOfTheBusinessesItAppliesTo() {
        run.launch()
        // Opens the voucher collection straight from the top activity rather than through a
        // voucher sheet.
        run.top!!.toVoucherCollectionPage("Weekend voucher", "burgerlab", "burgerlab,kopicorner")
        run.settle()
        assertTrue(run.top is CollectionActivity)
        assertTrue("Weekend voucher" in run.texts())
        // The merchant's storefront search, served by the stand-in on this machine.
        assertEquals(setOf("Kopi Corner KLCC", "Green Bowl KLCC", "Burger Lab Bangsar"), stores().toSet())
    }
}
