/*
 * Drives a phone-number OTP login screen: it validates the typed number, requests a one-time code
 * from BeepBaseService, verifies the entered code for an auth token, then signs in through
 * LoginRepository. UI state is published through MutableStateFlows plus the inherited spinnerState
 * and globalPopupState, and OTP request, verification and sign-in responses are logged via
 * CommonTracker. A successful resend is followed by startCountdown, which publishes a 30-second
 * resend cooldown. When the cooldown ends it enables resending and checks whether a WhatsApp
 * resend should be offered. Failed responses from those three backend calls go through
 * handleResponseError, which maps them onto page, code and popup states.
 */
package com.dorvidor.beep.ui.login

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.data.track.CommonTracker
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpCheckPhoneRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.OtpType
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.di.BeepPhoneNumberUtil
import com.dorvidor.beep.model.error.BeepResponseKt as BeepResponse
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.base.toBeepResponse
import com.dorvidor.beep.ui.dialog.GlobalPopupState
import com.dorvidor.beep.ui.dialog.SpinnerState
import com.dorvidor.beep.utils.loginSource
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class OtpViewModel @Inject constructor(
    application: Application,
    private val commonTracker: CommonTracker,
    private val loginRepository: LoginRepository,
    @get:VisibleForTesting internal val beepBaseService: BeepBaseService,
) : BaseViewModel(application) {

    companion object {
        /**
         * Length of the resend cooldown in seconds; startCountdown copies it into duration.
         */
        private const val OTP_RESEND_TIMEOUT_IN_SECOND = 30
    }

    @VisibleForTesting
    internal var duration = 0

    /**
     * True only when the last number passed to changePhoneField passes BeepPhoneNumberUtil
     * validation.
     */
    val requestButtonState = MutableStateFlow(false)
    val requestPageState = MutableStateFlow<OtpPageState>(OtpPageState.Normal.Default)
    val otpCodeState = MutableStateFlow<OtpCodeState>(OtpCodeState.Hidden)
    /**
     * Holds the in-flight OTP request so a new requestOtpCode can cancel and await it first; it
     * starts as a bare Job so the first call has something to cancel.
     */
    private var lastLoginJob: Job = Job()
    /**
     * Remaining cooldown published for the UI, stepped down once per second by startCountdown.
     */
    val resendCooldown = MutableStateFlow(0.toDuration(DurationUnit.SECONDS))
    /**
     * Set false when a countdown starts and true when it ends.
     */
    val resend = MutableStateFlow(false)
    /**
     * Set false when a countdown starts and true after it ends only if checkPhone allows WhatsApp
     * for the number.
     */
    val whatsapp = MutableStateFlow(false)

    @VisibleForTesting
    private var countdownJob: Job = Job()

    suspend fun requestOtpCode(number: String, requestType: OtpType, type: OtpAuthType): Boolean {
        // Waits for any earlier request to stop before this one resets the page and starts.
        lastLoginJob.cancelAndJoin()
        requestPageState.value = OtpPageState.Normal.Default
        // Bridges the request launched in viewModelScope back to the caller: the caller resumes
        // with requestOtpInternal's Boolean, or gets a CancellationException if the launched work
        // throws.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                spinnerState.value = SpinnerState.Hidden
            }
            // Any exception from the request is logged, the spinner hidden, and the waiting caller
            // cancelled instead of left suspended.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
                spinnerState.value = SpinnerState.Hidden
                continuation.cancel()
            }
            // Runs on the IO dispatcher and is stored so the next call can cancel it.
            lastLoginJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                spinnerState.value = SpinnerState.Shown
                val result = requestOtpInternal(number, requestType, type)
                continuation.resume(result)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun requestOtpInternal(number: String, requestType: OtpType, type: OtpAuthType): Boolean {

        val request = when (requestType) {
            // Normal and Resent requests carry a time-based token from calculateToken and the
            // "Custom" value; other types such as Whatsapp send empty strings for both.
            OtpType.Normal, OtpType.Resent -> OtpRequest(number, requestType.value,calculateToken(number), "Custom")
            else -> OtpRequest(number, requestType.value,"", "")
        }

        val response = beepBaseService.getOtp(request).toBeepResponse()

        spinnerState.value = SpinnerState.Hidden

        // Success resets page and popup state; any other result is mapped by handleResponseError.
        val success = response is BeepResponse.Success
        if (success) {
            requestPageState.value = OtpPageState.Normal.Default
            globalPopupState.value = GlobalPopupState.Hidden.Default
        } else {
            handleResponseError(response)
        }
        // The last flag tells the tracker whether this was a resend.
        commonTracker.logRequestOtpCode(request, response, type, requestType == OtpType.Resent)
        Timber.i("$response")
        return success
    }

    suspend fun verifyOtpCode(phoneNum: String, code: String, type: OtpAuthType): SignInResp? {
        spinnerState.value = SpinnerState.Shown

        // Clears any earlier wrong-code error before the new attempt.
        otpCodeState.value = OtpCodeState.Hidden

        val request = AuthTokenRequest("otp", phoneNum, "beep", code)
        val response = beepBaseService.getToken(request).toBeepResponse()

        commonTracker.logVerifyOtpCode(request, response, type)

        if (response is BeepResponse.Success) {
            // The auth token is stored before sign-in, so it is saved even if signIn then fails.
            loginRepository.saveAuthToken(response.data.toAuthTokenResp())
            val token = response.data.access_token
            val refToken = response.data.refresh_token
            val resp = signIn(token, refToken, phoneNum, type)
            spinnerState.value = SpinnerState.Hidden
            return resp
        } else {
            handleResponseError(response)
            // The spinner is hidden on both branches only after the response has been handled.
            spinnerState.value = SpinnerState.Hidden
            return null
        }
    }

    private suspend fun signIn(
        token: String,
        refToken: String,
        phoneNum: String,
        source: OtpAuthType,
    ): SignInResp? {
        // Exchanges the access and refresh tokens for the account data.
        val response = loginRepository.requestSignIn(token, refToken).toBeepResponse()
        commonTracker.logSingIn(response, phoneNum, source)
        return if (response is BeepResponse.Success) {
            // Login info is saved before logIn is called with the same data.
            loginRepository.saveLoginInfo(response.data)
            loginRepository.logIn(response.data)
            response.data
        } else {
            handleResponseError(response)
            // Failure is tracked with loginSource and null returned.
            BeepTrackManager.loginFailed(loginSource)
            null
        }
    }

    fun startCountdown(phoneNum: String) {
        viewModelScope.launch {
            // Stops any running countdown first so two loops never step resendCooldown at once.
            countdownJob.cancelAndJoin()
            resend.value = false
            whatsapp.value = false
            duration = OTP_RESEND_TIMEOUT_IN_SECOND
            resendCooldown.value = duration.toDuration(DurationUnit.SECONDS)
            countdownJob = viewModelScope.launch {
                // Pre-decrement makes the loop run 30 times: from 30 it publishes 29, 28, ... 0
                // one second apart, then exits with duration at -1.
                while (--duration >= 0) {
                    delay(1000L)
                    resendCooldown.value = duration.toDuration(DurationUnit.SECONDS)
                }
                resend.value = true
                // Child of countdownJob, so cancelling the countdown also drops this check.
                launch {
                    val response = beepBaseService.checkPhone(OtpCheckPhoneRequest(phoneNum)).toBeepResponse()
                    when (response) {
                        is BeepResponse.Success -> {
                            val res = response.data
                            // WhatsApp is offered only if the backend reports support and the
                            // number starts with neither "+63" nor "63"; any non-success response
                            // leaves it false.
                            whatsapp.value = if (res.data.supportWhatsApp && !phoneNum.startsWith("+63") && !phoneNum.startsWith("63")) {
                                true
                            } else {
                                false
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    fun resendOtp(phoneNum: String, type: OtpAuthType) {
        viewModelScope.launch {
            otpCodeState.value = OtpCodeState.Hidden
            spinnerState.value = SpinnerState.Shown
            // requestOtpCode also manages the spinner; this one covers the wait before the request
            // launches, and a new countdown starts only on success.
            val success = requestOtpCode(phoneNum, OtpType.Resent, type)
            spinnerState.value = SpinnerState.Hidden

            if (success) startCountdown(phoneNum)
        }
    }

    fun resendWhatsapp(phoneNum: String, type: OtpAuthType) {
        viewModelScope.launch {
            otpCodeState.value = OtpCodeState.Hidden
            spinnerState.value = SpinnerState.Shown
            // Same flow as resendOtp but with the Whatsapp type, so the request carries no token
            // (see requestOtpInternal).
            val success = requestOtpCode(phoneNum, OtpType.Whatsapp, type)
            spinnerState.value = SpinnerState.Hidden

            if (success) startCountdown(phoneNum)
        }
    }

    fun changePhoneField(country: String, phone: String) {
        requestButtonState.value = BeepPhoneNumberUtil.isPhoneNumberValid(country, phone)
        // Editing the number clears any earlier error state.
        requestPageState.value = OtpPageState.Normal.Default
    }

    /**
     * Maps a failed response onto page, code-entry and popup states; a Success only hides the
     * popup.
     */
    private fun <T: Any> handleResponseError(response: BeepResponse<T>) {
        when (response) {
            is BeepResponse.Success -> globalPopupState.value = GlobalPopupState.Hidden.Default
            is BeepResponse.Exception.Error -> {
                // Backend code strings map to page error states; unlisted codes, including
                // "access_denied", become Unknown.
                val errorState: OtpPageState.Error = when (response.code) {
                    "41001", "394761" -> OtpPageState.Error.PhoneInvalid
                    "394754" -> OtpPageState.Error.FieldInvalid
                    "394755" -> OtpPageState.Error.MeetDailyLimit
                    "394756" -> OtpPageState.Error.HighRisk
                    "394758" -> OtpPageState.Error.TokenExpired
                    "394759" -> OtpPageState.Error.TokenInvalid
                    "394760" -> OtpPageState.Error.PlatformUnsupported
                    "394757" -> OtpPageState.Error.RequestTooFast
                    "395011" -> OtpPageState.Error.PhoneInvalid
                    "395012" -> OtpPageState.Error.NoAvailableProvider
                    else -> OtpPageState.Error.Unknown
                }
                requestPageState.value = errorState
                // Access denied => Otp invalid or expired
                if (response.code == "access_denied") {
                    otpCodeState.value = OtpCodeState.Error
                } else {
                    // Only some errors raise a popup; PhoneInvalid, NoAvailableProvider,
                    // RequestTooFast and MeetDailyLimit are shown through requestPageState alone.
                    when (errorState) {
                        OtpPageState.Error.PhoneInvalid -> {}
                        OtpPageState.Error.NoAvailableProvider -> {}
                        OtpPageState.Error.Unknown,
                        OtpPageState.Error.FieldInvalid,
                        OtpPageState.Error.TokenInvalid,
                        OtpPageState.Error.PlatformUnsupported,
                        OtpPageState.Error.TokenExpired ->
                            globalPopupState.value = GlobalPopupState.Shown.UnknownError("$errorState")
                        OtpPageState.Error.HighRisk ->
                            globalPopupState.value = GlobalPopupState.Shown.HighRiskError("$errorState")
                        OtpPageState.Error.RequestTooFast -> {}
                        OtpPageState.Error.MeetDailyLimit -> {}
                    }
                }
            }
            is BeepResponse.Exception.JsonError -> {
                // A response that could not be parsed marks the code as wrong, resets the page and
                // shows a generic error popup.
                otpCodeState.value = OtpCodeState.Error
                requestPageState.value = OtpPageState.Normal.Default
                globalPopupState.value = GlobalPopupState.Shown.UnknownError("$response")
            }
            is BeepResponse.Exception.Client -> {
                requestPageState.value = OtpPageState.Normal.Default
                // Client-side failures reset the page and show a network error popup.
                globalPopupState.value = GlobalPopupState.Shown.NetworkError("$response")
            }
        }
    }

    /**
     * Returns the next multiple of base strictly above the current time rounded down to whole
     * seconds, where base is one more than the count of '6' characters in the phone. Example:
     * "+6612" has two, so base is 3; at 1000500 ms the time becomes 1000000, remainder 1, delta 2,
     * token "1000002". A remainder of 0 adds a full base.
     */
    private fun calculateToken(phone: String): String {
        return phone.filter { it == '6' }.let {
            val base = it.length + 1
            val time = System.currentTimeMillis()
            val correctTime = (time / 1000) * 1000
            val remainder = correctTime % base
            val delta = base - remainder
            val token = correctTime + delta
            token.toString()
        }
    }
}
