/*
 * Address payload with contact and location fields; each defaults to null, so callers may pass
 * only the fields they have.
 */
package com.dorvidor.beep.model.search

data class AddressReq(
    val _id: String?=null,
    val addressDetails: String?=null,
    val addressName: String?=null,
    val city: String?=null,
    val comments: String?=null,
    val contactName: String?=null,
    val contactNumber: String?=null,
    val countryCode: String?=null,
    val deliveryTo: String?=null,
    val location: Location?=null
)
