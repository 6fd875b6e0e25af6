/*
 * Serializable token request whose snake_case property names are used unchanged as the serialized
 * keys.
 */
package com.dorvidor.beep.core.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenRequest(
        val grant_type: String,
        val username: String,
        val client: String,
        val password: String
)
