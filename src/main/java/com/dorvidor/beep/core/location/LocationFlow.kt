/*
 * Turns locations into BeepLocation values through ILocationDataSource, by decoding a name, place
 * ID or coordinates, by reading the cache alone, or from a current fix. With needJudgeCache set,
 * the fix is decoded, and a logged-in user's saved address for it is preferred. Otherwise the
 * cached location is used if it lies within 500 of the fix, else the decoded one is used. A
 * missing fix or a failed decode falls back to the cache. Without the flag, the fix is decoded
 * directly, or null is returned.
 */
package com.dorvidor.beep.core.location

import android.location.Location
import com.dorvidor.beep.core.location.di.ILocationDataSource
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.utils.getDistance
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationFlow @Inject constructor(
    val locationDataSource: ILocationDataSource,
    val userManager: IUserManager
) {
    suspend fun getDetail(
        name: String? = null,
        placeId: String? = null
    ): BeepLocation? = locationDataSource.decodeLocation(null, null, name, placeId)

    suspend fun getDetail(
        lat: Double? = null,
        lng: Double? = null,
    ): BeepLocation? = locationDataSource.decodeLocation(lat, lng, null, null)

    fun getLocationWithoutPermission() = locationDataSource.getCachedLocation()

    suspend fun getLocationWithPermission(needJudgeCache: Boolean): BeepLocation? =
        if (needJudgeCache) autoWithPermission()
        else useCurrent()

    private suspend fun autoWithPermission(): BeepLocation? {
        val crood = locationDataSource.getCurrentLocation()
        // With no current fix, the cached location is returned, and it may itself be null.
        if (crood == null) return locationDataSource.getCachedLocation()
        val location =
            locationDataSource.decodeLocation(
                crood.latitude,
                crood.longitude,
                null,
                null
            ) ?: return locationDataSource.getCachedLocation()
        return if (!userManager.getIsLogin()) cachingStrategy(crood, location)
        else locationDataSource.getSavedAddress(crood) ?: cachingStrategy(crood, location)
    }

    private suspend fun useCurrent(): BeepLocation? {
        // Unlike autoWithPermission, nothing falls back to the cache here, so a missing fix gives
        // null.
        val crood = locationDataSource.getCurrentLocation() ?: return null
        return locationDataSource.decodeLocation(crood.latitude, crood.longitude, null, null)
    }

    /**
     * The cache is read again here rather than reused from isCacheLocationAvailable.
     */
    private fun cachingStrategy(currentLocation: Location, location: BeepLocation) =
        if (isCacheLocationAvailable(currentLocation)) locationDataSource.getCachedLocation()
        else location

    // The cached location is reused when it lies within 500 of the current position
    private fun isCacheLocationAvailable(location: Location): Boolean =
        locationDataSource.getCachedLocation()?.let {
            (getDistance(location.latitude, location.longitude, it.lat, it.lng)) < 500.0
        } ?: false
}
