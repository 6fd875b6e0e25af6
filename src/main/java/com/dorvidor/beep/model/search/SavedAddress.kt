/*
 * Saved delivery address that converts to an AddressReq and derives street name and state by
 * splitting comma-separated address text.
 */
package com.dorvidor.beep.model.search

data class SavedAddress(
    val _id: String?,
    val address: String,
    val addressName: String,
    val comments: String,
    val addressDetails: String,
    val deliveryTo: String,
    val location: Location,
    val distance: Float?,
    val city: String?,
    val postCode: String?,
    val countryCode: String?,
    val contactName: String?,
    val contactNumber: String?
) {
    fun toReq(): AddressReq{
        return AddressReq(
            _id, addressDetails, addressName, city, comments, contactName, contactNumber,countryCode, deliveryTo, location
        )
    }

    val streetName: String
        get() {
            // Second comma field with its leading space kept, so "1, Main St, Town" gives " Main
            // St"; an empty string results with no comma.
            return this.deliveryTo.split(",").getOrNull(1) ?: ""
        }

    val state: String
        get() {
            val split = address.split(",")
            // Second-to-last field, so "a, b, c" gives " b"; with no comma the index is -1 and an
            // empty string results.
            return split.getOrNull(split.lastIndex-1) ?: ""
        }
}
