/*
 * Retrofit calls for login and token refresh that return sandwich ApiResponse, so failures arrive
 * as values instead of thrown exceptions.
 */
package com.dorvidor.beep.core.network

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.RefereshTokenReq
import com.dorvidor.beep.core.network.model.auth.SignInReq
import com.dorvidor.beep.core.network.model.auth.SignInResp
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BeepAuthService {

    /**
     * Login reuses the backoffice base-domain constant, while refresh targets the auth domain.
     */
    @Headers(BackofficeService.URL_BASE)
    @POST("/api/login")
    suspend fun login(@Body signInReq: SignInReq): ApiResponse<SignInResp>

    @Headers(URL_AUTH)
    @POST("/token")
    suspend fun refreshToken(@Body refereshTokenReq: RefereshTokenReq): ApiResponse<AuthTokenResp>

    companion object {
        // Same value as BackofficeService.URL_AUTH, so either constant selects the auth domain.
        const val URL_AUTH = "url_name:auth" // auth domain 面 auth
    }
}
