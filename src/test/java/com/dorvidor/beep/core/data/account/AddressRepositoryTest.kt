/*
 * Drives one address through its whole life against the server behind the DataLayer rule: sign in,
 * save, list it near a point, rename it, delete it, then delete it again. Every repository call
 * takes a callback that appends the raw ApiResponse to results. Each returned flow is collected to
 * completion, so each step has finished before the next one starts. The check that every response
 * succeeded passes only because it runs before the failing second delete.
 */
package com.dorvidor.beep.core.data.account

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Location
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AddressRepositoryTest {
    @get:Rule
    val dataLayer = DataLayer()

    /**
     * Shared by every callback in the test and filled in call order, so last() is the response to
     * the most recent call.
     */
    private val results = mutableListOf<ApiResponse<*>>()

    @Test
    fun createListUpdateDelete() = runBlocking {
        dataLayer.signIn()
        val repository = AddressRepository(dataLayer.service, UserManager)
        val req = AddressReq(addressName = "Home", deliveryTo = "1 Jalan Ampang, Kuala Lumpur", addressDetails = "Unit 3",
            location = Location(longitude = 101.7123f, latitude = 3.1579f))
        // The flow is collected to the end so the save is complete before the address is listed.
        repository.saveAddress(req) { r, _ -> results += r }.toList()

        // This point is 0.0001 degrees of latitude (roughly 11 m) north of the saved coordinates,
        // so the reported distance must come in under 50.
        val here = BeepLocation(lat = 3.1580, lng = 101.7123)
        val saved = repository.fetchSavedAddress(here) { r, _ -> results += r }.toList().single()
        assertEquals("Home", saved.single().addressName)
        assertEquals("", saved.single().city)
        assertTrue(saved.single().distance!! < 50f)

        repository.updateAddress(saved.single()._id!!, req.copy(addressName = "Office")) { r, _ -> results += r }.toList()
        // Listing without a location still emits once, holding the single address, which now has
        // the new name.
        assertEquals("Office", repository.fetchSavedAddress { r, _ -> results += r }.toList().single().single().addressName)

        // The id comes from the first listing and stays valid through the rename.
        repository.deleteAddress(saved.single()._id!!) { r, _ -> results += r }.toList()
        assertTrue(repository.fetchSavedAddress { r, _ -> results += r }.toList().single().isEmpty())
        assertTrue(results.all { it is ApiResponse.Success })

        // a second delete finds nothing: the flow emits nothing and process gets the 404
        assertTrue(repository.deleteAddress(saved.single()._id!!) { r, _ -> results += r }.toList().isEmpty())
        assertEquals(404, (results.last() as ApiResponse.Failure.Error).statusCode.code)
    }
}
