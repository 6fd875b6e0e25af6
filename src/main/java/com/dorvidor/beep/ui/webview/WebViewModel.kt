/*
 * View model for the web view that renews login tokens and forwards web performance metrics and
 * locations to their services. requestRefreshTokenAwait fetches a new token pair, stores it, then
 * signs in with it. A failed refresh, or an error response to sign-in, logs the user out, and
 * failures reach the caller as exceptions.
 */
package com.dorvidor.beep.ui.webview

import android.app.Application

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrThrow
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.data.track.CommonTracker
import com.dorvidor.beep.core.data.track.WebviewTracker
import com.dorvidor.beep.core.dsbridge.model.PerformanceMetricNative
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.model.search.WebLocation
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.base.toBeepResponse

import javax.inject.Inject

import org.json.JSONObject

open class WebViewModel @Inject constructor(
    application: @JvmSuppressWildcards Application,
    val loginRepository: LoginRepository,
    private val commonTracker: CommonTracker,
    private val webLogRepo: WebviewTracker,
    private val locationManager: LocationManager
) : BaseViewModel(application) {

    /**
     * Signs in with the given tokens, saving the login info on success, and returns the sign-in
     * data or throws through getOrThrow.
     */
    private suspend fun requestSignInAwaitOrThrow(
        accessToken: String, refreshToken: String
    ): SignInResp {
        val res = processResult(loginRepository.requestSignIn(accessToken, refreshToken))
        if (res is ApiResponse.Success<SignInResp>) {
            // Tracking runs inside runCatching so a failure in logging cannot skip saving the
            // login info.
            runCatching {
                commonTracker.logSingIn(
                    res.toBeepResponse(), "", OtpAuthType.TokenExpire
                )
            }
            loginRepository.saveLoginInfo(res.data)
        }
        if (res is ApiResponse.Failure.Error<SignInResp>) {
            runCatching {
                commonTracker.logSingIn(
                    res.toBeepResponse(), "", OtpAuthType.TokenExpire
                )
            }
            // Only an error response logs out here; a Failure.Exception still throws at getOrThrow
            // without logging out.
            loginRepository.loginOut()
        }
        return res.getOrThrow()
    }

    suspend fun requestRefreshTokenAwait(): AuthTokenResp {
        // Wrapping the request lets a failure trigger logout before it is rethrown by the next
        // getOrThrow.
        val resp = runCatching {
            processResult(loginRepository.requestRefreshToken()).getOrThrow()
        }
        resp.onFailure {
            loginRepository.loginOut()
        }
        val authTokenResp = resp.getOrThrow()
        // The new tokens are saved before sign-in, so they stay stored even if the sign-in call
        // then throws.
        loginRepository.saveAuthToken(authTokenResp)
        val accessToken = authTokenResp.accessToken
        val refreshToken = authTokenResp.refreshToken
        requestSignInAwaitOrThrow(accessToken, refreshToken)
        return authTokenResp
    }

    fun logWebPerformanceMetric(performanceData: JSONObject, native: PerformanceMetricNative) {
        webLogRepo.logWebPerformanceMetric(performanceData, native)
    }

    fun syncWebLocation(webLocation: WebLocation) {
        locationManager.syncWebLocation(webLocation)
    }
}
