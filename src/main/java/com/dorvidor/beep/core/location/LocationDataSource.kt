/*
 * Finds the device's position and turns coordinates, names or place IDs into BeepLocation values.
 * getCurrentLocation tries sources in turn and stops at the first non-null fix: the fused client
 * (skipped on Huawei devices), then a live network-provider update, then that provider's last
 * known fix. decodeLocation chooses between the lazily built Geocoder and the Places client.
 * getSavedAddress asks the backend for saved addresses near a position, using the tokens held by
 * userManager. Permission checks are suppressed, so callers must already hold location permission.
 */
package com.dorvidor.beep.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.location.di.ILocationDataSource
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.model.search.toBeepLocation
import com.dorvidor.beep.utils.isHuawei
import com.dorvidor.beep.utils.log
import com.dorvidor.beep.utils.sessionToken

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

class LocationDataSource @Inject constructor(
    private val placesClient: PlacesClient,
    private val fusedLocationClient: FusedLocationProviderClient,
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) : ILocationDataSource {

    /**
     * Built on first use from the application context, so constructing the data source does not
     * create a Geocoder.
     */
    private val geoCoder: Geocoder by lazy { Geocoder(BaseApp.context) }

    /**
     * Returns whatever location userManager holds; no lookup happens here.
     */
    override fun getCachedLocation(): BeepLocation? = userManager.savedLocation

    override suspend fun getCurrentLocation(): Location? {
        var location = when {
            isHuawei() -> null
            else -> withContext(Dispatchers.IO) { getLocationByFusedClient() }
        }
        // Fall back to the network provider, then to its last known location
        try {
            // Each fallback runs only when the step before it produced nothing. The network
            // request is capped at 5 seconds. Any exception ends the chain, and the best location
            // found so far, possibly null, is returned.
            if (location == null)
                location = withTimeoutOrNull(5000) { getLocationWithLocationManager() }
            if (location == null)
                location = getLastLocationWithLocationManager()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return location
    }

    override suspend fun decodeLocation(
        lat: Double?,
        lng: Double?,
        name: String?,
        placeId: String?
    ): BeepLocation? {
        // Runs on Dispatchers.Default because Geocoder and Tasks.await block the calling thread. A
        // name takes precedence: if geocoding it yields nothing, the place ID is tried.
        // Coordinates are used only when no name is given.
        return withContext(Dispatchers.Default) {
            if (name != null)
                getDetailByName(name) ?: getLocationByPlaceId(placeId)
            else
                getLocationByCoordinator(lat, lng)
        }
    }

    override suspend fun getSavedAddress(location: Location): BeepLocation? {
        return when (val response =
            beepBaseService.getAddresses(
                userManager.webToken,
                userManager.consumerId,
                location.latitude.toString(),
                location.longitude.toString()
            )) {
            is ApiResponse.Success -> {
                // A body that is not a list is treated as no result.
                val data = response.data as? List<SavedAddress> ?: return null
                // Keeps entries with a known distance below 500 and returns the first one in
                // server order, not the nearest. For example, distances 800, 320 and 120 give the
                // 320 entry. Entries with a null distance are dropped.
                val filtered = data.filter { it.distance?.let { d -> d < 500f } ?: false }
                filtered.getOrNull(0)?.toBeepLocation()
            }
            else -> null
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocationByFusedClient(): Location? {
        // A failed task becomes null, and a wait longer than 10 seconds also yields null.
        val task = fusedLocationClient.lastLocation
        return withTimeoutOrNull(10_000) {
            try {
                Tasks.await(task)
            } catch (e: Exception) {
                null
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocationWithLocationManager(): Location? {
        // Suspends until the first network-provider fix arrives. If no LocationManager is
        // available, it stays suspended until the caller's timeout cancels it.
        return suspendCancellableCoroutine {
            val locationManager =
                BaseApp.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val beginTime = System.currentTimeMillis()
            val locationListener: LocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    kotlin.runCatching {
                        log("the time is ${(System.currentTimeMillis() - beginTime) / 1000}")
                        log(
                            """
                        latitude is ${location.latitude}Longitude is ${location.longitude}
                        """.trimIndent()
                        )
                        // runCatching absorbs the exception that a second resume would throw if
                        // another update arrives before removeUpdates takes effect.
                        it.resume(location)
                        locationManager?.removeUpdates(this)
                    }
                }

                override fun onStatusChanged(
                    provider: String?,
                    status: Int,
                    extras: Bundle?
                ) {
                }

                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            // Requests updates at most every 500 ms and only after at least 1 m of movement.
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                500,
                1f,
                locationListener
            )
            // Stops updates when the suspension is cancelled, for example by the 5-second timeout
            // in getCurrentLocation.
            it.invokeOnCancellation { locationManager?.removeUpdates(locationListener) }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocationWithLocationManager(): Location? {
        val locationManager =
            BaseApp.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Returns a cached fix without waiting. The result is null if the provider has no fix or
        // the service is unavailable.
        return locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    private fun getDetailByName(name: String? = null): BeepLocation? {
        return Result.runCatching {
            // Asks for a single match; any failure, including a null name, returns null.
            val list = geoCoder.getFromLocationName(name!!, 1)
            list?.getOrNull(0)?.toBeepLocation()
        }.getOrNull()
    }

    private fun getLocationByCoordinator(lat: Double?, lng: Double?): BeepLocation? {
        return Result.runCatching {
            // Works the same way for coordinates; a null latitude or longitude gives null.
            val list = geoCoder.getFromLocation(lat!!, lng!!, 1)
            list?.getOrNull(0)?.toBeepLocation()
        }.getOrNull()
    }

    private fun getLocationByPlaceId(placeId: String?): BeepLocation? {
        if (placeId == null) return null
        // The request asks only for the listed fields and is tied to the shared sessionToken.
        val request = FetchPlaceRequest.builder(
            placeId,
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.PLUS_CODE,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
        ).setSessionToken(sessionToken).build()
        // Blocks the current thread until the Places fetch completes.
        val place = Tasks.await(placesClient.fetchPlace(request))?.place
        return place?.toBeepLocation()
    }
}
