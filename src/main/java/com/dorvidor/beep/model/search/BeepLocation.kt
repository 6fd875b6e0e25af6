/*
 * Holds a location as required coordinates plus optional address parts and saved-address data. The
 * custom equality and hash read the same five fields, so two instances that differ only in city,
 * street, post code, state, short address or saved id count as equal in sets and maps.
 */
package com.dorvidor.beep.model.search

data class BeepLocation(
    var addressDetail: String?=null,  //Address full details
    var shortAddress: String?=null,   //Short address
    var countryCode: String? = null,
    var lat: Double,
    var lng: Double,
    var saveName: String?=null,
    var savedAddressId: String?=null,
    var city: String?=null,
    var postCode: String?=null,
    var street: String?=null,
    var state: String?=null
) {
    // Equality only considers coordinates, full address, country and saved name
    override fun equals(other: Any?): Boolean {
        if (other !is BeepLocation) return false
        return lat == other.lat && lng == other.lng
                && addressDetail == other.addressDetail
                && countryCode == other.countryCode
                && saveName == other.saveName
    }

    /**
     * Folds the compared fields with a multiplier of 31 so equal locations get equal hashes; a
     * null string adds 0.
     */
    override fun hashCode(): Int {
        var result = addressDetail?.hashCode() ?: 0
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + (saveName?.hashCode() ?: 0)
        return result
    }
}
