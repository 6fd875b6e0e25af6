/*
 * Loads location search data for a user: saved addresses from the backend and place autocomplete
 * predictions from the Places client, each returned as a cold Flow. Both paths check in-memory
 * state first. savedAddressList is filled by the first non-empty address response and is then
 * returned on every later call. searchCache maps each query string to its predictions until
 * clearCache empties it.
 */
package com.dorvidor.beep.core.data.common

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.getAddresses
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SavedAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SearchLocationRepository @Inject constructor(
    val placesClient: PlacesClient,
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) {

    internal val searchCache = mutableMapOf<String, List<AutocompletePrediction>>()
    var savedAddressList: List<SavedAddress>? = null

    /**
     * The location is sent only on a fetch; once a list is held, later calls return it whatever
     * location they pass.
     */
    fun dataFromSavedAddress(location: BeepLocation?): Flow<List<SavedAddress>?> = flow {
        if (savedAddressList != null) {
            emit(savedAddressList)

            return@flow
        }

        val apiResponse =
            beepBaseService.getAddresses(
                accessToken = userManager.webToken,
                consumerId = userManager.consumerId,
                latitude = location?.lat?.toString(),
                longitude = location?.lng?.toString()
            )
        if (apiResponse is ApiResponse.Success) {
            // Only a non-empty address list is kept in memory
            if (!apiResponse.data.isNullOrEmpty()) {
                savedAddressList = apiResponse.data
            }
            emit(apiResponse.data)
        }
        // Failures emit an empty list that is not stored, so the next collection calls the backend
        // again.
        if (apiResponse is ApiResponse.Failure.Exception) {
            emit(emptyList())
        }
        if (apiResponse is ApiResponse.Failure.Error) {
            emit(emptyList())
        }
    }

    fun dataFromNetwork(
        query: String,
        location: BeepLocation?
    ): Flow<List<AutocompletePrediction>?> = flow {
        // A repeated query returns the stored predictions without a network call or a tracking
        // event.
        if (searchCache.containsKey(query) && searchCache.isNotEmpty()) {
            emit(searchCache[query])
            return@flow
        }

        // Tracking fires only on a cache miss, so it counts real requests rather than keystrokes
        // served from memory.
        BeepTrackManager.track(BeepTrackManager.EventName.ACTION_SEARCH_LOCATION)

        // Use the builder to create a FindAutocompletePredictionsRequest.
        // The session token is the builder's own current one.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .apply { setSessionToken(sessionToken) }
                .setQuery(query).apply {
                    // Without a location, the request carries no origin or bias, so results are
                    // not ranked by distance.
                    if (location != null) {
                        setOrigin(
                            LatLng(
                                location.lat,
                                location.lng
                            )
                        )

                        setLocationBias(
                            RectangularBounds.newInstance(
                                LatLng(location.lat, location.lng),
                                LatLng(location.lat, location.lng),
                            )
                        )
                    }
                }
                .build()


        placesClient.findAutocompletePredictions(request).run {
            // Tasks.await blocks the collecting thread until the Places task finishes; a thrown
            // failure reaches catch, which emits null instead.
            Tasks.await(this)
            this.result?.autocompletePredictions?.let {
                searchCache[query] = it
                emit(it)
            }
        }
    }.catch { emit(null) }

    /**
     * This is the only call that drops stored predictions, so later queries go back to the Places
     * client.
     */
    fun clearCache() {
        searchCache.clear()
    }
}
