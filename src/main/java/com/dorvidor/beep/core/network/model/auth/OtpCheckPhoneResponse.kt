/*
 * Callers read the flag as data.supportWhatsApp, one level below the response.
 */
package com.dorvidor.beep.core.network.model.auth

/**
 * supportWhatsApp tells whether the code can be resent over WhatsApp.
 */
data class OtpCheckPhoneResponse(
    val data: Data
) {
    data class Data(
        val supportWhatsApp: Boolean
    )
}
