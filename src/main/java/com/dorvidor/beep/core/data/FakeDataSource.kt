/*
 * Supplies fixed location data through ILocationDataSource so that code depending on that
 * interface runs without real lookups. Every method ignores its inputs and keeps no state between
 * calls.
 */
package com.dorvidor.beep.core.data

import android.location.Location
import com.dorvidor.beep.core.location.di.ILocationDataSource
import com.dorvidor.beep.model.search.BeepLocation
import javax.inject.Inject

class FakeDataSource @Inject constructor() : ILocationDataSource {

    /**
     * Never returns null, so callers always reach their non-null branch with a freshly built
     * Location.
     */
    override suspend fun getCurrentLocation(): Location? {
        return Location("")
    }

    override suspend fun decodeLocation(
        lat: Double?,
        lng: Double?,
        name: String?,
        placeId: String?
    ): BeepLocation {
        // Coordinates, name and placeId are all ignored. The result has the same country and
        // coordinates as getCachedLocation but different address text.
        return BeepLocation(
            addressDetail = "decode detail",
            shortAddress = "decode shortName",
            countryCode = "MY",
            lat = 3.139,
            lng = 101.6869,
        )
    }

    /**
     * Always null, so no location ever has a saved address.
     */
    override suspend fun getSavedAddress(location: Location): BeepLocation? {
        return null
    }

    override fun getCachedLocation() = BeepLocation(
        addressDetail = "testing location detail",
        shortAddress = "shortName",
        countryCode = "MY",
        lat = 3.139,
        lng = 101.6869,
    )
}
