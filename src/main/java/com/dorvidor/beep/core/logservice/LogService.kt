/*
 * Builds a LogEvent from a level, an action and optional public, mobile and private payloads, and
 * routes it through logEvent. The info, warn and error helpers call logEvent, and the predefined
 * helpers call info. logEvent hands the event to the lazily resolved SHLog client, then writes its
 * JSON form through Timber at info level using the client's serializer. All predefined helpers log
 * at Info; they differ only in the LogAction they use and the payload fields they fill. The lazy
 * client reference is the only state held.
 */
package com.dorvidor.beep.core.logservice

import com.dorvidor.beep.core.logservice.kibana.SHLog
import com.dorvidor.beep.core.logservice.models.ActionResult
import com.dorvidor.beep.core.logservice.models.CallJsBridgeData
import com.dorvidor.beep.core.logservice.models.GetStoreListData
import com.dorvidor.beep.core.logservice.models.HttpInfo
import com.dorvidor.beep.core.logservice.models.HttpMethod
import com.dorvidor.beep.core.logservice.models.HttpResult
import com.dorvidor.beep.core.logservice.models.JsBridgeStage
import com.dorvidor.beep.core.logservice.models.Level
import com.dorvidor.beep.core.logservice.models.LogAction
import com.dorvidor.beep.core.logservice.models.LogEvent
import com.dorvidor.beep.core.logservice.models.MobileData
import com.dorvidor.beep.core.logservice.models.NetworkRequestData
import com.dorvidor.beep.core.logservice.models.NetworkRequestStage
import com.dorvidor.beep.core.logservice.models.OtpAuthStage
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.logservice.models.PrivateData
import com.dorvidor.beep.core.logservice.models.PublicData
import com.dorvidor.beep.core.logservice.models.StartOtpAuth
import com.dorvidor.beep.core.logservice.models.StringData
import com.dorvidor.beep.core.logservice.models.TrackFirebaseAvailableData
import com.dorvidor.beep.core.logservice.models.WorkflowStatus
import com.dorvidor.beep.core.network.retrofit.maskPhoneNumber

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * The [LogService] forwards log events to [SHLog] and echoes them to [timber.log.Timber].
 */
object LogService : EventLogger {
    /**
     * SHLog is resolved on first use rather than when LogService is initialized, and every call
     * below goes through this single reference.
     */
    private val client: EventLogger by lazy { SHLog }

    /**
     * The serializer is read from the client on each access, so the Timber output uses the same
     * Json settings as the client.
     */
    override val eventSerializer: Json
        get() = client.eventSerializer

    override fun logEvent(event: LogEvent) {
        // The client is called first, so if it throws, the exception propagates and the Timber
        // line below is never written.
        client.logEvent(event)
        // The whole event, privateData included, is encoded here, which requires LogEvent to have
        // a kotlinx serializer at compile time.
        Timber.i(eventSerializer.encodeToString(event))
    }

    // ------------------------------------------------
    // region Predefined logging helpers
    // ------------------------------------------------

    fun info(
        action: LogAction,
        business: String? = null,
        publicData: PublicData? = null,
        mobileData: MobileData? = null,
        privateData: PrivateData? = null,
    ) {
        // The three level helpers differ only in the Level they set, and they pass every payload
        // argument through as given, null by default.
        val event = LogEvent(
            level = Level.Info,
            action = action,
            business = business,
            publicData = publicData,
            mobileData = mobileData,
            privateData = privateData,
        )
        logEvent(event)
    }

    fun warn(
        action: LogAction,
        business: String? = null,
        publicData: PublicData? = null,
        mobileData: MobileData? = null,
        privateData: PrivateData? = null,
    ) {
        val event = LogEvent(
            level = Level.Warning,
            action = action,
            business = business,
            publicData = publicData,
            mobileData = mobileData,
            privateData = privateData,
        )
        logEvent(event)
    }

    fun error(
        action: LogAction,
        business: String? = null,
        publicData: PublicData? = null,
        mobileData: MobileData? = null,
        privateData: PrivateData? = null,
    ) {
        val event = LogEvent(
            level = Level.Error,
            action = action,
            business = business,
            publicData = publicData,
            mobileData = mobileData,
            privateData = privateData,
        )
        logEvent(event)
    }

    /**
     * The predefined action log to help tracking api request.
     */
    fun logNetworkRequest(
        business: String? = null,
        result: HttpResult,
        method: HttpMethod,
        url: String,
        urlPath: String,
        responseTime: Int,
        status: Int? = null,
        errorCode: String? = null,
        message: String? = null,
        requestBody: String? = null,
        responseBody: String? = null,
        stage: NetworkRequestStage,
        error: Throwable? = null,
    ) {
        // Even a failed request is logged at Info; the outcome is carried in HttpInfo.result and
        // mirrored in MobileData.result. When error is null, the reason and stacktrace fields in
        // NetworkRequestData stay null.
        info(
            action = LogAction.RequestApi,
            business = business,
            publicData = PublicData(
                Info = HttpInfo(
                    result = result,
                    method = method,
                    url = url,
                    path = urlPath,
                    responseTime = responseTime,
                    httpStatusCode = status,
                    errorCode = errorCode,
                    message = message,
                ),
            ),
            mobileData = MobileData(
                result = when (result) {
                    // This when has no else branch, so adding a new HttpResult value stops
                    // compilation here until that value is mapped to an ActionResult.
                    HttpResult.Succeed -> ActionResult.Succeed
                    HttpResult.Failed -> ActionResult.Failed
                },
            ),
            privateData = PrivateData(
                networkRequestData = NetworkRequestData(
                    reason = error?.message,
                    stacktrace = error?.stackTraceToString(),
                    stage = stage,
                    requestBody = requestBody,
                    responseBody = responseBody,
                ),
            ),
        )
    }

    /**
     * Web loading: Triggered FCP log event in web service
     */
    fun logFcpTriggered(data: String) {
        // The data string is wrapped in StringData without parsing, and MobileData() is attached
        // with all its default values.
        info(
            action = LogAction.WebPerformance,
            mobileData = MobileData(),
            privateData = PrivateData(
                fcpTriggered = StringData(data),
            ),
        )
    }

    /**
     * Store list fetch from the server: the keyword used
     * and whether the call succeeded and returned anything.
     */
    fun logStoreListFetch(keyWord: String?, isSuccess: Boolean, isEmpty: Boolean) {
        // keyWord may be null. isSuccess and isEmpty are recorded independently, so a successful
        // call that returned nothing logs as isSuccess true and isEmpty true.
        info(
            action = LogAction.GetStoreListFromServer,
            mobileData = MobileData(),
            privateData = PrivateData(
                getStoreListData = GetStoreListData(
                    keyWord = keyWord,
                    isSuccess = isSuccess,
                    isEmpty = isEmpty,
                ),
            ),
        )
    }

    /**
     * Firebase analytics: To track whether
     * Firebase service is available or not
     */
    fun logFirebaseAvailability(isPlayServiceAvailable: Boolean, isPlayStoreInstalled: Boolean) {
        // Both flags are stored exactly as given under TrackFirebaseAvailableData; no combined
        // availability value is computed here.
        info(
            action = LogAction.TrackFirebaseAvailable,
            mobileData = MobileData(),
            privateData = PrivateData(
                trackFirebaseAvailableData = TrackFirebaseAvailableData(
                    playServiceAvailable = isPlayServiceAvailable,
                    playStoreInstalled = isPlayStoreInstalled,
                ),
            ),
        )
    }

    /**
     * Show Network error page log tracks
     * where error page is shown and the reason
     */
    fun logNetError(reason: String) {
        // Unlike the other predefined helpers, this one fills no private data. The failure and its
        // reason live only in MobileData, with result fixed to Failed.
        info(
            action = LogAction.ShowNetworkErrorPage,
            mobileData = MobileData(
                result = ActionResult.Failed,
                reason = reason,
            ),
        )
    }

    /**
     * get JsBridge api response/error/exception
     */
    fun logJsBridge(
        method: String,
        stage: JsBridgeStage,
        actionResult: ActionResult,
        params: String?,
        result: String?,
        reason: String?,
        stacktrace: String?,
        code: String?,
    ) {
        // The caller chooses success through actionResult, which goes into MobileData. method is
        // stored as the name field, and the remaining nullable strings pass into CallJsBridgeData
        // as given.
        info(
            action = LogAction.CallJsBridge,
            mobileData = MobileData(
                result = actionResult,
            ),
            privateData = PrivateData(
                beepCallJsBridgeData = CallJsBridgeData(
                    params = params,
                    result = result,
                    name = method,
                    reason = reason,
                    stacktrace = stacktrace,
                    code = code,
                    stage = stage,
                ),
            ),
        )
    }

    /**
     * Records one step of the OTP flow; here phoneNum is logged only after passing through
     * maskPhoneNumber.
     */
    fun logOtpAuth(
        phoneNum: String,
        success: Boolean,
        stage: OtpAuthStage,
        type: OtpAuthType,
        autoChangePhone: Boolean?,
        message: String?,
        code: String?,
        stack: String?,
    ) {
        // success maps to Succeed or Failed, but workflowStatus is Start for every stage. message
        // is written both as MobileData.reason and as StartOtpAuth.reason, and autoChangePhone is
        // stored under the resent field.
        info(
            action = LogAction.OtpAuth,
            mobileData = MobileData(
                result = if (success) ActionResult.Succeed else ActionResult.Failed,
                reason = message,
                workflowStatus = WorkflowStatus.Start,
            ),
            privateData = PrivateData(
                startOtpAuth = StartOtpAuth(
                    phoneNum = phoneNum.maskPhoneNumber(),
                    stage = stage,
                    type = type,
                    resent = autoChangePhone,
                    reason = message,
                    errorCode = code,
                    stacktrace = stack,
                ),
            ),
        )
    }

    // endregion Predefined logging helpers
}
