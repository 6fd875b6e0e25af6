/*
 * Pins down how LocationFlow.getLocationWithPermission picks a location, using a fake
 * ILocationDataSource with a fixed fix and an optional saved address. The location kept in
 * UserManager is reused when the fix is within 500 metres of it or when there is no fix; otherwise
 * the fix is decoded. When signed in, a saved address near the fix beats both. UserManager is
 * shared state, so each test sets login and the kept location before checking.
 */
package com.dorvidor.beep.core.location

import android.location.Location
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.location.di.ILocationDataSource
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.BeepLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LocationRulesTest {
    /** A device at [fix] whose every spot decodes to "here", with the user's address [saved] nearby. */
    private class Device(val fix: Location?, val saved: BeepLocation? = null) : ILocationDataSource {
        /**
         * Any position decodes to an address called here; a null lat gives null, and lng is
         * assumed present whenever lat is.
         */
        override suspend fun decodeLocation(lat: Double?, lng: Double?, name: String?, placeId: String?) =
            lat?.let { BeepLocation(addressDetail = "here", lat = it, lng = lng!!) }
        /**
         * Reads the same stored location that the tests set through UserManager.saveLocation.
         */
        override fun getCachedLocation() = UserManager.savedLocation
        override suspend fun getCurrentLocation() = fix
        override suspend fun getSavedAddress(location: Location) = saved
    }

    private fun at(lat: Double, lng: Double) = Location("test").apply { latitude = lat; longitude = lng }
    private val cached = BeepLocation(addressDetail = "cached", lat = 3.1579, lng = 101.7123)

    /**
     * Runs the flow to completion with location permission granted and returns its pick.
     */
    private fun locate(device: Device) = runBlocking { LocationFlow(device, UserManager).getLocationWithPermission(true) }

    @Test
    fun theKeptLocationHoldsWithin500MetresOfTheFix() {
        UserManager.saveIsLogin(false)
        UserManager.saveLocation(cached)
        // About 130 m away, then about 5 km away.
        assertEquals("cached", locate(Device(at(3.1590, 101.7125)))!!.addressDetail)
        assertEquals("here", locate(Device(at(3.1306, 101.6712)))!!.addressDetail)
        // No fix: the kept location.
        assertEquals("cached", locate(Device(null))!!.addressDetail)
        // With neither a fix nor a kept location, there is nothing to return.
        UserManager.saveLocation(null)
        assertNull(locate(Device(null)))
    }

    @Test
    fun signedInASavedAddressNearTheFixWins() {
        UserManager.saveLocation(cached)
        // About 110 m from the fix used below.
        val office = BeepLocation(addressDetail = "office", lat = 3.1580, lng = 101.7124)
        UserManager.saveIsLogin(true)
        // Signed in, the saved address wins even though the kept location is also within range of
        // the fix.
        assertEquals("office", locate(Device(at(3.1590, 101.7125), saved = office))!!.addressDetail)
        // None near: the cache rule again.
        assertEquals("cached", locate(Device(at(3.1590, 101.7125)))!!.addressDetail)
        // Signed out, saved addresses are not asked for.
        UserManager.saveIsLogin(false)
        assertEquals("cached", locate(Device(at(3.1590, 101.7125), saved = office))!!.addressDetail)
    }
}
