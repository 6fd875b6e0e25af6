/*
 * Maps an AuthTokenResponse onto an AuthTokenResp, carrying over the message, both tokens and the
 * phone, while token_type and expires_in are dropped.
 */
@file:JvmName("AuthTokenResponseKt")

package com.dorvidor.beep.core.network.model.auth

// FIXME remove in the future
@Deprecated("remove in the future")
fun AuthTokenResponse.toAuthTokenResp(): AuthTokenResp {
    return AuthTokenResp().also {
        it.message = this.message
        it.accessToken = this.access_token
        it.refreshToken = this.refresh_token
        it.phone = this.phone
    }
}
