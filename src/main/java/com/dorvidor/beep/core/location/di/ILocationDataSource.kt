/*
 * Defines location lookups: decoding coordinates, a name or a place id into a BeepLocation,
 * reading a cached one, and fetching the device position.
 */
package com.dorvidor.beep.core.location.di

import android.location.Location

import com.dorvidor.beep.model.search.BeepLocation

interface ILocationDataSource {
    suspend fun decodeLocation(
        lat: Double? = null,
        lng: Double? = null,
        name: String? = null,
        placeId: String? = null,
    ): BeepLocation?
    fun getCachedLocation(): BeepLocation?
    suspend fun getCurrentLocation(): Location?
    suspend fun getSavedAddress(location: Location): BeepLocation?
}
