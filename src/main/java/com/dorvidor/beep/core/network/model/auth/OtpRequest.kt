/*
 * Serializable OTP request body carrying phone, type, captcha token and platform; siteKey may be
 * omitted.
 */
package com.dorvidor.beep.core.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest(
    val phone: String,
    val type: String,
    val captchaToken: String,
    val platform: String,
    val siteKey: String = ""
)
