/*
 * Tests the sort, filter and paging rules at the view model level, with the TestApp application
 * and the DataLayer rule and no activity. It checks how each SearchOption type maps to a
 * SortFilterOption and which chips start enabled. It then checks how
 * FilterActionViewModel.checkItem changes single- and multi-select options. Finally it checks that
 * HomeViewModel's store paging, driven through commonLoadMore, stops once an empty page marks the
 * end. The paging test alternates real sleeps with main-looper idling, because requests finish on
 * background threads.
 */
package com.dorvidor.beep.ui.home

import android.app.Application
import android.os.Looper
import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SearchOption
import com.dorvidor.beep.model.search.SearchOptionItem
import com.dorvidor.beep.model.search.SortFilterType
import com.dorvidor.beep.model.search.toSortFilterOption
import com.dorvidor.beep.ui.base.commonLoadMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SortFilterRulesTest {
    @get:Rule
    val dataLayer = DataLayer()

    /**
     * The same two server items are used for every option type.
     */
    private val items = listOf(SearchOptionItem("a", "A"), SearchOptionItem("b", "B"))

    @Test
    fun optionsMapToChipsThatStartAtTheirDefault() {
        val single = SearchOption("SortBy", "Sort By", "SingleSelect", items).toSortFilterOption()
        assertEquals(SortFilterType.SINGLE_SELECT, single.type)
        // A single-select starts with its first item enabled, while a multi-select starts with
        // none.
        assertEquals(listOf(true, false), single.options.map { it.enabled })

        val multi = SearchOption("Cuisine", "Cuisine", "MultiSelect", items).toSortFilterOption()
        assertEquals(listOf(false, false), multi.options.map { it.enabled })

        // A toggle gets its own two states, whatever the server lists.
        val toggle = SearchOption("Pickup", "Self Pickup", "Toggle", items).toSortFilterOption()
        // The toggle's ids are "0" and "1", and the first is on by default.
        assertEquals(listOf("0" to true, "1" to false), toggle.options.map { it.id to it.enabled })

        // An unrecognised type name maps to UNDEFINED, and a null item list is accepted.
        val unknown = SearchOption("New", "New", "Slider", null).toSortFilterOption()
        assertEquals(SortFilterType.UNDEFINED, unknown.type)
        // Each freshly mapped option counts as default, including the multi-select with nothing
        // enabled and the undefined one.
        assertTrue(listOf(single, multi, toggle, unknown).all { it.isDefault() })
    }

    @Test
    fun singleSelectKeepsOneChoiceMultiSelectFlipsEach() {
        val viewModel = FilterActionViewModel(RuntimeEnvironment.getApplication())
        val single = SearchOption("SortBy", "Sort By", "SingleSelect", items).toSortFilterOption()
        viewModel.setSortFilterOption(single)
        // Checking the second item moves the single choice, so [true, false] becomes [false, true]
        // and the view model reports a change.
        viewModel.checkItem(single.options[1])
        assertTrue(viewModel.isChanged())
        assertEquals(listOf(false, true), viewModel.getFilterResult()!!.options.map { it.enabled })
        assertFalse(viewModel.getFilterResult()!!.isDefault())
        // getDefaultValue returns the option in its starting state, which isDefault then accepts.
        assertTrue(viewModel.getFilterResult()!!.getDefaultValue().isDefault())

        val multi = SearchOption("Cuisine", "Cuisine", "MultiSelect", items).toSortFilterOption()
        viewModel.setSortFilterOption(multi)
        viewModel.checkItem(multi.options[0])
        viewModel.checkItem(multi.options[1])
        // Each check flips only its own item, so both are on after two checks.
        assertEquals(listOf(true, true), viewModel.getFilterResult()!!.options.map { it.enabled })
        // The item is taken from the current result; checking it again turns the first item off.
        viewModel.checkItem(viewModel.getFilterResult()!!.options[0])
        assertEquals(listOf(false, true), viewModel.getFilterResult()!!.options.map { it.enabled })
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication() as Application, dataLayer.service)
        val location = BeepLocation(lat = 3.1579, lng = 101.7123, countryCode = "MY")
        val pages = mutableListOf<Int>()
        // Every value posted to storeList adds its size, so pages lists the page sizes in arrival
        // order.
        viewModel.storeList.observeForever { pages += it.size }
        // commonLoadMore gets the last-success flag, the page request, the loading flag and the
        // last-page flag as lambdas, read afresh at each call.
        fun loadMore() = commonLoadMore({ viewModel.isLastRequestSuccess.value }, { viewModel.getStoreList(location) },
            { viewModel.isLoading.value }, { viewModel.isLast.value!! })
        fun settle() {
            // Fifty rounds of 20 ms sleep and a main-looper idle give about a second for a request
            // to return and post its result.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }

        viewModel.refresh(location)
        settle()
        // Refresh brings the first page and two of the four calls bring the next two. The last two
        // calls find isLast set and request nothing, which the three-entry list proves.
        repeat(4) { loadMore(); settle() }
        // Four stores, one, then the empty page that marks the end: no request after it.
        assertEquals(listOf(4, 1, 0), pages)
        assertTrue(viewModel.isLast.value!!)
    }
}
