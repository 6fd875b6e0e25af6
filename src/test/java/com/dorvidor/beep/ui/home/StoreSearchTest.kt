/*
 * Robolectric UI tests for the store search screen reached from Home. Before each test, openSearch
 * launches the app through the AppRun rule, taps the home search view and checks that
 * SearchStoreActivity is on top. The search helper then types a query into the SearchView and
 * blocks until the result list holds the given number of stores. Assertions read two things: the
 * Store names in the search RecyclerView, which show order and paging, and the shown screen texts,
 * which show which filter chips, labels and Reset buttons are visible.
 */
package com.dorvidor.beep.ui.home

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.fragment
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.webview.WebViewActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class StoreSearchTest {
    @get:Rule
    val run = AppRun()

    /**
     * Casts every adapter item to Store, so any other kind of row in this list would throw
     * ClassCastException.
     */
    private fun results() = run.items(R.id.mSearchRecyclerView).map { (it as Store).name }

    private fun search(query: String, count: Int) {
        // Submit is false, so only the query text changes and the screen's own text listener must
        // reload the results.
        run.top!!.findViewById<SearchView>(R.id.mSearchView).setQuery(query, false)
        // Waits for the exact count, not just any change, so for "a" the wait ends only once the
        // second page of results has arrived.
        run.waitFor { results().size == count }
    }

    @Before
    fun openSearch() {
        run.launch()
        run.tap(R.id.homeSearchView)
        assertTrue(run.top is SearchStoreActivity)
    }

    @Test
    fun popularAndOtherCollectionsComeFirstThenTheQueryFindsStoresPageByPage() {
        run.waitFor { run.texts().containsAll(listOf("Sushi", "Halal Picks", "Western")) }

        // Five stores take two pages of the stand-in's four.
        search("a", 5)
        // Counts how many of the five filter labels are shown; all five must be visible once a
        // query has results.
        assertEquals(listOf("Sort By", "Self Pickup", "Free Delivery", "Cuisine", "Dietary").filter { it in run.texts() }.size, 5)
        search("bangsar", 1)
        assertEquals(listOf("Burger Lab Bangsar"), results())

        run.tap("Burger Lab Bangsar")
        assertTrue(run.top is WebViewActivity)
        // The tapped store opens WebViewActivity, whose "Url" extra must be baseStoreUrl formatted
        // with these three values in this order.
        assertEquals(String.format(Constants.baseStoreUrl, "burgerlab", "h-s2", "delivery"), run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun singleSelectAppliesAtOnceMultiSelectOnApplyAndToggleFlipsWithoutASheet() {
        search("a", 5)

        // Sort By is single-select: choosing an option closes the sheet at once, with no Apply
        // step and no dialog left open.
        run.tap("Sort By")
        run.tap("Highest Cashback")
        assertNull(run.dialog())
        assertEquals("Sushi Jiro Mid Valley", results().first())
        // After a sort is chosen, the chip shows the chosen option and a screen-level Reset
        // appears.
        assertTrue("Sort By Highest Cashback" in run.texts() && "Reset" in run.texts())

        val sorted = results()
        // A sheet closed without apply or reset changes nothing and leaves no wait behind.
        val waits = (run.top as SearchStoreActivity).fragment<SearchFragment>().lifecycleScope.coroutineContext.job.children
        val running = waits.count()
        run.tap("Cuisine")
        run.tap(R.id.close_icon_view)
        // Comparing pairs checks the order and the coroutine count in one assertion; the children
        // of the fragment scope's job are its still-running coroutines.
        assertEquals(sorted to running, results() to waits.count())

        run.tap("Cuisine")
        run.tap("Western")
        run.tap("Japanese")
        // Nothing applies until Apply.
        assertEquals(sorted, results())
        run.tap("Apply")
        assertNull(run.dialog())
        assertEquals(listOf("Sushi Jiro Mid Valley", "Green Bowl KLCC", "Burger Lab Bangsar"), results())

        // The sheet's reset drops the cuisines (the list may then load its next page too).
        run.tap("Cuisine")
        run.tap("Reset")
        // Only the prefix is compared, because the list may have appended its next page after the
        // reset.
        assertEquals(sorted, results().take(sorted.size))

        run.tap("Free Delivery")
        assertNull(run.dialog())
        // Free Delivery is a toggle chip that applies on one tap; the result must be non-empty and
        // fit in one page of four.
        assertTrue(results().size in 1..4)

        // The screen's reset puts every option back.
        run.tap("Reset")
        // The default order comes back, checked on the first page only.
        assertEquals(listOf("Kopi Corner KLCC", "Green Bowl KLCC", "Sushi Jiro Mid Valley", "Gurney Char Kway Teow"), results().take(4))
        assertTrue("Sort By" in run.texts() && "Reset" !in run.texts())
    }
}
