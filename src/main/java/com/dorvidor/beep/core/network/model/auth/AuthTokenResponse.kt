/*
 * Serializable token response in which message and phone may be null, while every other field must
 * be present when decoding.
 */
package com.dorvidor.beep.core.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenResponse(
        val token_type: String,
        val access_token: String,
        val refresh_token: String,
        val expires_in: Int,
        val message: String?,
        val phone: String?
)
