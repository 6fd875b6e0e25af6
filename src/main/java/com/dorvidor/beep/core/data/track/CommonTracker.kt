/*
 * Turns the results of OTP request, OTP verification and sign-in calls into OTP auth log events,
 * and passes Firebase availability and store search outcomes to the logging and tracking services.
 * Each OTP method branches on the response. A success logs with no error details, an exception
 * result logs its message, code and stack, and any other response variant logs nothing. The three
 * OTP methods differ only in the stage they report and in where the phone number comes from.
 */
package com.dorvidor.beep.core.data.track

import com.dorvidor.beep.core.logservice.EventLogger
import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.logservice.models.OtpAuthStage
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.AuthTokenResponse
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.OtpResponse
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.track.TrackManager
import com.dorvidor.beep.model.error.BeepResponseKt
import javax.inject.Inject

class CommonTracker @Inject constructor(private val logger: EventLogger) {

    /**
     * Logs the OTP request stage, taking the phone number from the request and passing resent
     * through as autoChangePhone.
     */
    fun logRequestOtpCode(
        request: OtpRequest,
        response: BeepResponseKt<OtpResponse>,
        type: OtpAuthType,
        resent: Boolean
    ) {
        when (response) {
            is BeepResponseKt.Success -> {
                LogService.logOtpAuth(
                    phoneNum = request.phone, success = true,
                    stage = OtpAuthStage.OtpRequested,
                    type = type,
                    autoChangePhone = resent,
                    message = null,
                    code = null,
                    stack = null
                )
            }

            is BeepResponseKt.Exception -> {
                LogService.logOtpAuth(
                    phoneNum = request.phone, success = false,
                    stage = OtpAuthStage.OtpRequested,
                    type = type,
                    autoChangePhone = resent,
                    message = response.message,
                    code = response.code,
                    stack = response.stack
                )
            }

            else -> Unit
        }
    }

    /**
     * Logs the OTP verification stage, taking the phone number from the request's username field.
     * autoChangePhone is always sent as null here.
     */
    fun logVerifyOtpCode(
        request: AuthTokenRequest,
        response: BeepResponseKt<AuthTokenResponse>,
        type: OtpAuthType,
    ) {
        when (response) {
            is BeepResponseKt.Success -> {
                LogService.logOtpAuth(
                    phoneNum = request.username, success = true,
                    stage = OtpAuthStage.OtpAuth,
                    type = type,
                    autoChangePhone = null,
                    message = null,
                    code = null,
                    stack = null
                )
            }

            is BeepResponseKt.Exception -> {
                LogService.logOtpAuth(
                    phoneNum = request.username, success = false,
                    stage = OtpAuthStage.OtpAuth,
                    type = type,
                    autoChangePhone = null,
                    message = response.message,
                    code = response.code,
                    stack = response.stack
                )
            }

            else -> Unit
        }
    }

    /**
     * Logs the sign-in stage. Unlike the other two OTP methods, the phone number is supplied by
     * the caller instead of being read from a request object.
     */
    fun logSingIn(
        response: BeepResponseKt<SignInResp>,
        phoneNum: String,
        type: OtpAuthType,
    ) {
        when (response) {
            is BeepResponseKt.Success -> {
                LogService.logOtpAuth(
                    phoneNum = phoneNum, success = true,
                    stage = OtpAuthStage.OtpAction,
                    type = type,
                    autoChangePhone = null,
                    message = null,
                    code = null,
                    stack = null
                )
            }

            is BeepResponseKt.Exception -> {
                LogService.logOtpAuth(
                    phoneNum = phoneNum, success = false,
                    stage = OtpAuthStage.OtpAction,
                    type = type,
                    autoChangePhone = null,
                    message = response.message,
                    code = response.code,
                    stack = response.stack
                )
            }

            else -> Unit
        }
    }

    /**
     * Forwards both availability flags unchanged, in the order Play services first, then Play
     * Store.
     */
    fun logFirebaseAvailable(
        isPlayServiceAvailable: Boolean,
        isPlayStoreInstalled: Boolean
    ) {
        LogService.logFirebaseAvailability(
            isPlayServiceAvailable,
            isPlayStoreInstalled
        )
    }

    /**
     * Reports one search to two services. The tracker receives only the success flag, while the
     * log also receives the keyword and the empty-result flag, which is false when callers omit
     * it.
     */
    fun logSearch(keyWord: String, isSuccess: Boolean, isEmpty: Boolean = false) {
        TrackManager.trackSearch(isSuccess)
        LogService.logStoreListFetch(keyWord, isSuccess, isEmpty)
    }

}
