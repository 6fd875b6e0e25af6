/*
 * Tests LocationFlow and LocationDataSource against the DataLayer server and the Places client. A
 * picked place that the device geocoder cannot resolve is looked up by its place id instead. A
 * saved address counts as the user's spot only when it is within 500 metres of the given position.
 */
package com.dorvidor.beep.core.location

import android.location.Geocoder
import android.location.Location
import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.data.account.AddressRepository
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.AddressReq
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.dorvidor.beep.model.search.Location as AddressLocation

/**
 * Robolectric's own Geocoder shadow leaves this overload to the framework, which waits 15 s for a
 * geocoding provider; this one finds nothing at once.
 */
@Implements(Geocoder::class)
class NoAddressGeocoder {
    /**
     * Replaces the listener-based overload; the listener is called at once on the caller's thread
     * with an empty list.
     */
    @Implementation
    fun getFromLocationName(
        name: String, max: Int, south: Double, west: Double, north: Double, east: Double, listener: Geocoder.GeocodeListener
    ) = listener.onGeocode(emptyList())
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, shadows = [NoAddressGeocoder::class])
class LocationFlowTest {
    @get:Rule
    val dataLayer = DataLayer()

    /**
     * Builds a fresh source on each call, all sharing the same service and UserManager.
     */
    private fun dataSource() = LocationDataSource(
        Places.createClient(BaseApp.context),
        LocationServices.getFusedLocationProviderClient(BaseApp.context),
        dataLayer.service,
        UserManager,
    )

    @Test
    fun aChosenPlaceNotGeocodedIsLookedUpByItsId() = runBlocking {
        // Only a name and a place id are given; geocoding the name finds nothing, so the details
        // come from the place with that id.
        val location = LocationFlow(dataSource(), UserManager).getDetail(name = "Mid Valley Megamall", placeId = "stub-midvalley")!!
        assertEquals("Mid Valley Megamall", location.shortAddress)
        assertEquals("MY", location.countryCode)
        // Latitude must match to within a millionth of a degree.
        assertEquals(3.1178, location.lat, 1e-6)
    }

    @Test
    fun aSavedAddressWithin500MetresIsUsed() = runBlocking {
        dataLayer.signIn()
        AddressRepository(dataLayer.service, UserManager).saveAddress(
            AddressReq(addressName = "Office", deliveryTo = "Jalan Ampang, Kuala Lumpur", location = AddressLocation(101.7123f, 3.1579f))
        ) { _, _ -> }.toList()

        // About 125 m from the saved point, inside the 500 m limit.
        val near = Location("test").apply { latitude = 3.1590; longitude = 101.7125 }
        // About 5.5 km away, so no saved address is returned.
        val far = Location("test").apply { latitude = 3.1306; longitude = 101.6712 }
        // The returned location's addressDetail is the saved address's deliveryTo text.
        assertEquals("Jalan Ampang, Kuala Lumpur", dataSource().getSavedAddress(near)!!.addressDetail)
        assertNull(dataSource().getSavedAddress(far))
    }
}
