/*
 * Serializable response with a non-null code string and message.
 */
package com.dorvidor.beep.core.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    val code: String,
    val message: String
)
