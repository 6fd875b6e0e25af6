/*
 * The two tokens are non-null and start empty, while phone and message are nullable and start
 * null.
 */
package com.dorvidor.beep.core.network.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Token response under camelCase names; the server sends the tokens as access_token and
 * refresh_token, as [AuthTokenResponse] reads them.
 */
class AuthTokenResp {
    @SerializedName("access_token")
    var accessToken: String = ""
    @SerializedName("refresh_token")
    var refreshToken: String = ""
    var phone: String? = null
    var message: String? = null
}
