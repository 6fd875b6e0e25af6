/*
 * Converts an AuthTokenRequest into an AuthTokenReq by assigning all four of its fields onto a
 * fresh instance.
 */
@file:JvmName("AuthTokenRequestKt")

package com.dorvidor.beep.core.network.model.auth

// FIXME remove in the future
@Deprecated("remove in the future")
fun AuthTokenRequest.toAuthTokenReq(): AuthTokenReq {
    return AuthTokenReq().also {
        it.grant_type = this.grant_type
        it.username = this.username
        it.client = this.client
        it.password = this.password
    }
}
