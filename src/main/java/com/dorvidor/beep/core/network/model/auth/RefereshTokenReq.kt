/*
 * Carries both current tokens with a grant type; all three start null.
 */
package com.dorvidor.beep.core.network.model.auth

/**
 * Token refresh request; the property names are the JSON keys.
 */
class RefereshTokenReq {
    var grant_type: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
}
