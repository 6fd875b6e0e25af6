/*
 * Holds a mutable location with required coordinates; address details default to null when
 * omitted.
 */
package com.dorvidor.beep.model.search

data class WebLocation(
    var address: String?=null,
    var countryCode: String?=null,
    var lat: Double,
    var lng: Double,
    var savedAddressId: String?=null,
    var addressName: String?=null,
    var city: String?=null,
)
