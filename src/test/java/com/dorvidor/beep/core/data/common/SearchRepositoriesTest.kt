/*
 * Covers the search-side repositories against the DataLayer server. Search options from the
 * service map to filter options that all start at their defaults. Location search turns a query
 * near a fixed point into place predictions, ordered nearest first and cached under the query
 * text. The same repository also lists the user's saved addresses for that point, once one has
 * been saved through AddressRepository.
 */
package com.dorvidor.beep.core.data.common

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.data.account.AddressRepository
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Location
import com.dorvidor.beep.model.search.SortFilterType
import com.dorvidor.beep.model.search.toSortFilterOption
import com.google.android.libraries.places.api.Places
import com.skydoves.sandwich.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SearchRepositoriesTest {
    @get:Rule
    val dataLayer = DataLayer()

    /**
     * A fixed point with a country code; it is both where the search is centred and the origin for
     * the prediction distances.
     */
    private val klcc = BeepLocation(lat = 3.1579, lng = 101.7123, countryCode = "MY")

    @Test
    fun searchOptionsBecomeFilters() = runBlocking {
        // getOrThrow fails the test on any non-success response instead of yielding nothing.
        val options = SearchRepository(dataLayer.service).getSearchOptionList().getOrThrow().map { it.toSortFilterOption() }
        assertEquals(SortFilterType.TOGGLE, options.first { it.id == "Pickup" }.type)
        assertTrue(options.all { it.isDefault() })
    }

    @Test
    fun locationSearchFindsPlacesAndSavedAddresses() = runBlocking {
        dataLayer.signIn()
        val repository = SearchLocationRepository(Places.createClient(BaseApp.context), dataLayer.service, UserManager)

        // The network search runs on Dispatchers.IO rather than the runBlocking thread; single()
        // expects exactly one emission and !! expects it to be non-null.
        val predictions = withContext(Dispatchers.IO) { repository.dataFromNetwork("kuala lumpur", klcc).single()!! }
        // The three ids come back nearest first, which the distance check below confirms.
        assertEquals(listOf("stub-klcc", "stub-bangsar", "stub-midvalley"), predictions.map { it.placeId })
        assertTrue(predictions.first().distanceMeters!! < predictions.last().distanceMeters!!)
        // The raw query string, unchanged, is the cache key.
        assertTrue(repository.searchCache.containsKey("kuala lumpur"))

        // The callback ignores the response; the flow is only collected so the save is done before
        // the saved addresses are read.
        AddressRepository(dataLayer.service, UserManager).saveAddress(
            AddressReq(addressName = "Home", deliveryTo = "Jalan Ampang", location = Location(101.7123f, 3.1579f))
        ) { _, _ -> }.toList()
        assertEquals("Home", repository.dataFromSavedAddress(klcc).single()!!.single().addressName)
    }
}
