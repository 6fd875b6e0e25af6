package com.dorvidor.beep.core.network.model.auth

/**
 * Asks which OTP channels the phone number can use.
 */
data class OtpCheckPhoneRequest(
    val phone: String
)
