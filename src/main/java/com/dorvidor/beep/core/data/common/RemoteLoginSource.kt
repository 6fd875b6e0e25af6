/*
 * Builds the request bodies for the two auth calls and returns BeepAuthService's ApiResponse
 * unchanged. Sign-in sends the given token pair with globalTouchPoint. Refresh reads the current
 * tokens from the user manager with grant type "refresh_token", so those tokens must have been
 * saved before it is called.
 */
package com.dorvidor.beep.core.data.common

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.network.BeepAuthService
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.RefereshTokenReq
import com.dorvidor.beep.core.network.model.auth.SignInReq
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.utils.globalTouchPoint

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteLoginSource @Inject constructor(
    private val beepAuthService: BeepAuthService,
    private val userManager: IUserManager,
) {
    suspend fun requestSignIn(accessToken: String, refreshToken: String): ApiResponse<SignInResp> {
        val req = SignInReq(accessToken, refreshToken, globalTouchPoint)
        return beepAuthService.login(req)
    }

    suspend fun requestRefreshToken(): ApiResponse<AuthTokenResp> {
        val req = RefereshTokenReq()
        req.grant_type = "refresh_token"
        req.access_token = userManager.accessToken
        req.refresh_token = userManager.refreshToken
        return beepAuthService.refreshToken(req)
    }
}
