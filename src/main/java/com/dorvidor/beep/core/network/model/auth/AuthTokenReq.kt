/*
 * Every field is nullable and starts null, so a fresh instance carries no credentials.
 */
package com.dorvidor.beep.core.network.model.auth

/**
 * Token request with a no-argument constructor; the property names are the JSON keys.
 */
class AuthTokenReq {
    var grant_type: String? = null
    var username: String? = null
    var client: String? = null
    var password: String? = null
}
