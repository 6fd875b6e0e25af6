/*
 * Maps saved addresses, geocoder Address results and Place results into BeepLocation, and maps
 * BeepLocation to and from WebLocation. Each mapper fills only the fields its source has, and
 * omitted arguments take BeepLocation's or WebLocation's defaults.
 */
package com.dorvidor.beep.model.search

import android.location.Address
import com.google.android.libraries.places.api.model.Place

/**
 * Country code falls back to "MY", and city fills both shortAddress and city.
 */
fun SavedAddress.toBeepLocation() = BeepLocation(
    addressDetail = deliveryTo,
    shortAddress = city,
    countryCode = countryCode ?: "MY",
    lat = location.latitude.toDouble(),
    lng = location.longitude.toDouble(),
    savedAddressId = _id,
    saveName = addressName,
    city = city,
    postCode = postCode,
    street = streetName,
    state = state,
)

/**
 * shortAddress, postCode, street and state are dropped, so a round trip through WebLocation loses
 * them.
 */
fun BeepLocation.toWebLocation() = WebLocation(
    address = addressDetail,
    countryCode = countryCode,
    lat = lat,
    lng = lng,
    savedAddressId = savedAddressId,
    addressName = saveName,
    city = city.orEmpty(),
)

fun WebLocation.toBeepLocation() = BeepLocation(
    addressDetail = address,
    countryCode = countryCode,
    lat = lat,
    lng = lng,
    savedAddressId = savedAddressId,
    saveName = addressName,
    city = city
    )

fun Address.toBeepLocation(): BeepLocation? {
    // this is proxy to filter data
    if (countryCode == null) return null
    var addressDetail = ""
    // Weird way to construct a valid address
    var ind = maxAddressLineIndex
    // Joins lines from the last index down to 0, so lines A, B, C give "C, B, A", and an index of
    // -1 leaves it empty.
    while (ind > -1) {
        addressDetail += getAddressLine(ind)
        if (ind > 0) {
            addressDetail += ", "
        }
        ind--
    }
    // like country, admin area, sub locality, thorough fare..
    if (addressDetail.trim().isBlank()) {
        // The parts are joined with no separators, and a null part shows as the text "null".
        addressDetail = "$countryName$adminArea$subLocality$thoroughfare$subThoroughfare"
    }
    // First available of admin area, sub locality, thoroughfare, sub thoroughfare, country name
    val name = adminArea ?: subLocality ?: thoroughfare ?: subThoroughfare ?: countryName
    return BeepLocation(
        addressDetail = addressDetail,
        shortAddress = name,
        countryCode = countryCode,
        lat = latitude,
        lng = longitude,
        city = locality.orEmpty(),
        state = adminArea,
        postCode = postalCode,
        street = (subLocality ?: "") + (thoroughfare ?: featureName),
        // NO SaveAddressId -  saveName -  needed
    )
}

fun Place.toBeepLocation(): BeepLocation {
    // Takes the short name of the last "country" component; if none is found, countryCode is null.
    val country = addressComponents?.asList()?.lastOrNull {
        it.types.contains("country")
    }?.shortName
    return BeepLocation(
        addressDetail = address,
        shortAddress = name,
        countryCode = country,
        lat = latLng!!.latitude,
        lng = latLng!!.longitude,
        // NO SaveAddressId / saveName / city / postcode / addressName / state
    )
}
