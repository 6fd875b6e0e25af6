/*
 * A phone number split into country code and national number, with the raw text kept alongside.
 */
package com.dorvidor.beep.core.user.model

data class PhoneNumber(
    val countryCode: String,
    val nationalNumber: String,
    val numberOfLeadingZeros: Int,
    val raw: String
)
