/*
 * Connects a web page to native code through dsbridge: the page sends a JSON command string, the
 * code reads its `method` field, runs the matching native action and answers with a JSON
 * `CallResult` holding a code, a message and optional data. Synchronous commands return that
 * string directly; asynchronous ones deliver it through a dsbridge `CompletionHandler`. Every call
 * is logged to `LogService` once on arrival and once more when a result or failure is built. Token
 * requests from a logged-out page are parked in `tokenFillHandler` until `fillToken` is invoked
 * from outside this class. The host is held through a `WeakReference` and dereferenced on each
 * use.
 */
package com.dorvidor.beep.core.dsbridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.chat.ChatData
import com.dorvidor.beep.core.chat.ChatManager
import com.dorvidor.beep.core.dsbridge.model.JsData
import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.logservice.models.ActionResult
import com.dorvidor.beep.core.logservice.models.JsBridgeStage
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.WebLocation
import com.dorvidor.beep.ui.home.LiveMapLatLng
import com.dorvidor.beep.ui.webview.NativeHeader
import com.dorvidor.beep.utils.AppUtils
import com.dorvidor.beep.utils.gson
import com.dorvidor.beep.utils.globalTouchPoint
import com.dorvidor.beep.utils.toJson
import java.lang.ref.WeakReference
import org.json.JSONObject
import timber.log.Timber
import wendu.dsbridge.CompletionHandler

class DSModule(private val jsInterface: WeakReference<JsInterface>) {

    /**
     * Uses `!!`, so any access after the host has been collected throws a NullPointerException;
     * inside the dispatch `try` blocks this becomes an unknown-error result.
     */
    private val webview: JsInterface
        get() = jsInterface.get()!!

    /**
     * Main-looper handler. JavascriptInterface methods run on a background thread, so map
     * visibility changes are posted here. It is created lazily, on the first map toggle.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    // Pending token request, completed by fillToken once a token is available
    var tokenFillHandler: CompletionHandler<Any>? = null

    /**
     * Synchronous entry point; the page blocks until the returned JSON string is available.
     */
    @JavascriptInterface
    fun callNative(data: Any): String {
        return dispatchJsCommand(data.toString())
    }

    /**
     * Asynchronous entry point; the reply reaches the page only when `handler.complete` is called.
     */
    @JavascriptInterface
    fun callNativeAsync(data: Any, handler: CompletionHandler<Any>) {
        disPatchAsyncJsCommand(data.toString(), handler)
    }

    /**
     * Each branch must complete `handler` once. In the logged-out `getToken` path, completion is
     * deferred until `fillToken` runs.
     */
    private fun disPatchAsyncJsCommand(originData: String, handler: CompletionHandler<Any>) {
        Timber.i(originData)
        LogService.logJsBridge(JsBridgeMethodInternal.CALL_ASYNC.method, JsBridgeStage.Called, ActionResult.Succeed, originData, null, null, null, null)
        val data =
            try {
                // The `!!` turns a null parse result, which Gson gives for empty input, into an
                // exception. That exception is reported as a deserialize error, and the method
                // returns before any dispatch.
                gson.fromJson(originData, JsData.CallData::class.java)!!
            } catch (e: Throwable) {
                Timber.e(e)
                handler.complete(
                    unknownError(JsBridgeMethodInternal.DESERIALIZE_ASYNC.method, originData, e)
                )
                return
            }
        try {
            when (data.method) {
                JsBridgeMethod.USER_MODULE_GET_TOKEN.method -> getToken(originData, handler)
                JsBridgeMethod.USER_MODULE_TOKEN_EXPIRED.method -> tokenExpired(
                    originData,
                    handler
                )
                JsBridgeMethod.ROUTER_MODULE_SHOW_COMPLETE_PROFILE.method -> {
                    // The profile callback's value is wrapped in `ProfileData`, and the page is
                    // answered only when the host invokes the callback.
                    jsInterface.get()?.showCompleteProfile {
                        handler.complete(success(JsData.ProfileData(it)))
                    }
                }
                else -> handler.complete(methodNotExist(data.method, originData))
            }
        } catch (e: Throwable) {
            Timber.e(e)
            handler.complete(unknownError(data.method, originData, e))
        }
    }

    /**
     * Mirrors the async dispatcher, but every outcome, including failure, is returned as a JSON
     * string rather than thrown.
     */
    private fun dispatchJsCommand(originData: String): String {
        Timber.i(originData)
        LogService.logJsBridge(JsBridgeMethodInternal.CALL_SYNC.method, JsBridgeStage.Called, ActionResult.Succeed, originData, null, null, null, null)
        val data =
            try {
                gson.fromJson(originData, JsData.CallData::class.java)!!
            } catch (e: Throwable) {
                Timber.e(e)
                return unknownError(JsBridgeMethodInternal.DESERIALIZE_SYNC.method, originData, e)
            }
        try {
            return when (data.method) {
                JsBridgeMethod.BEEP_MODULE_START_CHAT.method -> startChat(originData)
                // Returns the host's current `location`, which is stored by
                // `BEEP_MODULE_SET_ADDRESS`.
                JsBridgeMethod.BEEP_MODULE_GET_ADDRESS.method ->
                    success(data.method, originData, webview.location)
                JsBridgeMethod.MAP_MODULE_SHOW_MAP.method -> {
                    // Only posted, so success is returned before the map has actually changed
                    // visibility.
                    handler.post { webview.toggleMapFragment(visible = true) }
                    success(data.method, originData)
                }
                JsBridgeMethod.MAP_MODULE_HIDE_MAP.method -> {
                    handler.post { webview.toggleMapFragment(visible = false) }
                    success(data.method, originData)
                }
                JsBridgeMethod.MAP_MODULE_UPDATE_RIDER_POSITION.method -> {
                    // `parseLatLng` validates both coordinates before the view model is touched; a
                    // missing one yields a param error and no update.
                    parseLatLng(data.method, originData) { latLng ->
                        webview.riderMapsViewModel().setRiderLatLng(latLng)
                    }
                }
                JsBridgeMethod.MAP_MODULE_UPDATE_HOME_POSITION.method -> {
                    parseLatLng(data.method, originData) { latLng ->
                        webview.riderMapsViewModel().setHomeLatLng(latLng)
                    }
                }
                JsBridgeMethod.MAP_MODULE_UPDATE_STORE_POSITION.method -> {
                    parseLatLng(data.method, originData) { latLng ->
                        webview.riderMapsViewModel().setStoreLatLng(latLng)
                    }
                }
                JsBridgeMethod.MAP_MODULE_FOCUS_POSITIONS.method ->
                    focusPosition(originData)
                JsBridgeMethod.USER_MODULE_IS_LOGIN.method ->
                    success(data.method, originData, webview.userManager().getIsLogin())
                JsBridgeMethod.ROUTER_MODULE_CLOSE_WEBVIEW.method -> {
                    webview.closeWebView()
                    success(data.method, originData)
                }
                JsBridgeMethod.ROUTER_MODULE_BACK.method -> {
                    webview.dispatchGoBack()
                    success(data.method, originData)
                }
                JsBridgeMethod.NATIVE_LAYOUT_MODULE_NATIVE_JSCONFIG_LAYOUT.method -> {
                    try {
                        // The raw `params` value is handed to `configLayout` untyped. A payload
                        // without `params` throws here and is reported as a param error.
                        val layout = JSONObject(originData).get("params")
                        webview.configLayout(layout)
                        success(data.method, originData)
                    } catch (e: Throwable) {
                        paramError(data.method, originData, e)
                    }
                }
                JsBridgeMethod.NATIVE_LAYOUT_MODULE_HAS_NATIVE_ICON_RES.method -> {
                    val iconRes =
                        try {
                            // A missing `params` or `iconRes` triggers the `!!` and returns a
                            // param error instead of `false`.
                            gson.fromJson<JsData.CallData<JsData.IconResData?>>(
                                originData,
                                object :
                                    TypeToken<JsData.CallData<JsData.IconResData?>>() {}.type
                            )
                                .params
                                ?.iconRes!!
                        } catch (e: Throwable) {
                            return paramError(
                                JsBridgeMethod.NATIVE_LAYOUT_MODULE_HAS_NATIVE_ICON_RES.method,
                                originData,
                                e
                            )
                        }
                    val hasNative = NativeHeader.ICON_RESOURCE.containsKey(iconRes)
                    success(data.method, originData, hasNative)
                }
                JsBridgeMethod.BEEP_MODULE_HAS_NATIVE_METHOD.method ->
                    containsMethod(originData)
                JsBridgeMethod.USER_MODULE_GET_USER_INFO.method -> {
                    success(
                        data.method,
                        originData,
                        JsData.UserInfo(
                            AppUtils.getUDID(BaseApp.context),
                            UserManager.consumerId
                        )
                    )
                }
                JsBridgeMethod.ROUTER_MODULE_GOTO_HOME.method -> {
                    // The success result is built and logged before navigation. If `gotoHome`
                    // throws, the outer catch returns an unknown error instead.
                    val result = success(data.method, originData)
                    webview.gotoHome()
                    result
                }
                JsBridgeMethod.BEEP_MODULE_PROMPT_NOTIFICATION.method -> {
                    val res = success(data.method, originData)
                    // This parse has no local catch, so malformed params surface as an unknown
                    // error rather than a param error. Null params still succeed, but no prompt is
                    // shown.
                    val notification = gson.fromJson<JsData.CallData<JsData.Notification?>>(
                        originData,
                        object : TypeToken<JsData.CallData<JsData.Notification?>>() {}.type
                    ).params
                    if (notification != null) {
                        webview.prompt(notification)
                    }
                    res
                }
                JsBridgeMethod.BEEP_MODULE_SEND_PERFORMANCE_METRIC.method -> {
                    try {
                        // `params` may arrive either as a JSON-encoded string or as an object.
                        // Stringifying and reparsing accepts both: `"{\"fcp\":120}"` and
                        // `{"fcp":120}` yield the same JSONObject.
                        val metricString = JSONObject(originData).get("params")
                        val metricJson = JSONObject(metricString.toString())
                        webview.logWebPerformance(metricJson)
                        success(data.method, originData)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        paramError(
                            JsBridgeMethod.BEEP_MODULE_SEND_PERFORMANCE_METRIC.method,
                            originData,
                            e
                        )
                    }
                }
                JsBridgeMethod.BEEP_BEEP_MODULE_SHARE_LINK.method -> {
                    shareStoreLink(originData)
                }
                JsBridgeMethod.BEEP_BEEP_MODULE_SUPPORT_FAVOURITE.method -> {
                    // Always answers `true`; the page uses this to ask whether the feature is
                    // supported.
                    success(data.method, originData, true)
                }
                JsBridgeMethod.BEEP_MODULE_SET_ADDRESS.method -> {
                    try {
                        val location = gson.fromJson<JsData.CallData<WebLocation?>>(
                            originData,
                            object :
                                TypeToken<JsData.CallData<WebLocation?>>() {}.type
                        ).params
                        // Null params throw here, so `location` keeps its previous value and a
                        // param error is returned.
                        webview.location = location!!
                        success(data.method, originData)
                    } catch (e: Throwable) {
                        paramError(data.method, originData, e)
                    }
                }
                JsBridgeMethod.BEEP_MODULE_OPEN_BROWSER_URL.method -> {
                    // There is no local catch. A bad payload, null params, or a context that is
                    // not an Activity all end as unknown errors from the outer catch.
                    val params = gson.fromJson<JsData.CallData<JsData.OpenBrowser>>(
                        originData,
                        object : TypeToken<JsData.CallData<JsData.OpenBrowser>>() {}.type
                    ).params
                    Intent(Intent.ACTION_VIEW).run {
                        this.data = Uri.parse(params!!.url)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Only the literal type `"chrome"` restricts the intent to that package;
                        // any other type lets the system choose a handler.
                        if (params.type == "chrome") setPackage("com.android.chrome")
                        (webview.context() as Activity).startActivity(this)
                    }
                    success(data.method, originData)
                }
                else -> methodNotExist(data.method, originData)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            return unknownError(data.method, originData, e)
        }
    }

    /**
     * Builds the share text as title and link separated by CRLF. For example, title `Shop` and
     * link `x` give `"Shop\r\nx"`. A null or empty value for either is rejected as a param error.
     */
    private fun shareStoreLink(originData: String): String {
        val text = try {
            val shareData = gson.fromJson<JsData.CallData<JsData.ShareData?>>(
                originData,
                object : TypeToken<JsData.CallData<JsData.ShareData?>>() {}.type
            ).params
            val title = shareData?.title
            val link = shareData?.link
            if(title.isNullOrEmpty() || link.isNullOrEmpty()){
                throw IllegalArgumentException("share title or link is empty! ")
            }

            "$title\r\n$link"
        } catch (e : Throwable){
            return paramError(JsBridgeMethod.BEEP_BEEP_MODULE_SHARE_LINK.method, originData, e)
        }

        // This call sits outside the `try`, so a failure while sharing propagates to
        // `dispatchJsCommand` and becomes an unknown error.
        AppUtils.shareText(webview.context(), text)

        return success(JsBridgeMethod.BEEP_BEEP_MODULE_SHARE_LINK.method, originData)
    }

    /**
     * Only names in `JsBridgeMethod` count, not those in `JsBridgeMethodInternal`. Null params or
     * a null `methodName` produce a successful `false`.
     */
    private fun containsMethod(originData: String): String {
        val methodName =
            try {
                gson.fromJson<JsData.CallData<JsData.HasMethod?>>(
                    originData,
                    object : TypeToken<JsData.CallData<JsData.HasMethod?>>() {}.type
                )
                    .params
            } catch (e: Throwable) {
                return paramError(JsBridgeMethod.BEEP_MODULE_HAS_NATIVE_METHOD.method, originData, e)
            }
        val has = JsBridgeMethod.values().any { it.method == methodName?.methodName }
        return success(JsBridgeMethod.BEEP_MODULE_HAS_NATIVE_METHOD.method, originData, has)
    }

    private fun startChat(chatData: String?): String {
        try {
            // The cast fails unless the host context is an Activity, and that failure is reported
            // as a param error before any chat starts.
            val activity = webview.context() as Activity
            val data =
                gson.fromJson<JsData.CallData<ChatData?>>(
                    chatData!!,
                    object : TypeToken<JsData.CallData<ChatData?>>() {}.type
                )
            // `params` may be null here; it is passed to `ChatManager` unchecked.
            ChatManager.startChat(data.params)
        } catch (e: Throwable) {
            return paramError(JsBridgeMethod.BEEP_MODULE_START_CHAT.method, chatData, e)
        }
        return success(JsBridgeMethod.BEEP_MODULE_START_CHAT.method, chatData)
    }

    /**
     * If logged in, the page is answered immediately. Otherwise the touch point is required: a
     * missing one throws, and the caller's catch completes the handler with an unknown error. When
     * the touch point is present, the handler is parked and the login page is opened.
     */
    private fun getToken(data: Any, handler: CompletionHandler<Any>) {
        if (UserManager.getIsLogin()) {
            fillToken(handler)
        } else {
            val touchPoint =
                gson.fromJson<JsData.CallData<JsData.TouchPoint?>>(
                    data.toString(),
                    object : TypeToken<JsData.CallData<JsData.TouchPoint?>>() {}.type
                )
                    .params
            globalTouchPoint = touchPoint!!.touchPoint
            tokenFillHandler = handler
            webview.toLoginPageToGetToken()
        }
    }

    /**
     * An explicit handler takes precedence over the parked one. The parked handler is cleared in
     * every case, so a call with an explicit handler also drops any pending request. The token
     * result is not logged, because the one-argument `success` is used.
     */
    fun fillToken(handler: CompletionHandler<Any>? = null) {
        val token = AuthTokenResp()
        token.accessToken = UserManager.accessToken
        token.refreshToken = UserManager.refreshToken
        token.phone = UserManager.phoneNumber
        (handler ?: (tokenFillHandler))?.complete(success(token))
        tokenFillHandler = null
    }

    private fun focusPosition(positions: String): String {
        try {
            // Entries lacking `lat` or `lng` are dropped rather than rejected. For example,
            // `[{lat:1,lng:2},{lat:null,lng:3}]` focuses one point. An empty array sets an empty
            // list, while missing params give a param error.
            val pos =
                gson.fromJson<JsData.CallData<Array<JsData.Position>>>(
                        positions,
                        object : TypeToken<JsData.CallData<Array<JsData.Position>>>() {}.type
                    )
                    .params

            webview.riderMapsViewModel().setFocusPositions(
                pos!!.filter { it.lat != null && it.lng != null }
                    .map { LiveMapLatLng(it.lat!!, it.lng!!) }
            )
            return success(JsBridgeMethod.MAP_MODULE_FOCUS_POSITIONS.method, positions)
        } catch (e: Throwable) {
            return paramError(JsBridgeMethod.MAP_MODULE_FOCUS_POSITIONS.method, positions, e)
        }
    }

    /**
     * The handler is parked before parsing. The touch point is optional here, unlike in
     * `getToken`, and `globalTouchPoint` is only overwritten when one is present. The same handler
     * is also passed to the host.
     */
    private fun tokenExpired(data: String, handler: CompletionHandler<Any>) {
        tokenFillHandler = handler
        val touchPoint =
            gson.fromJson<JsData.CallData<JsData.TouchPoint?>>(
                    data,
                    object : TypeToken<JsData.CallData<JsData.TouchPoint?>>() {}.type
                )
                .params
        touchPoint?.touchPoint?.let { globalTouchPoint = it }
        webview.tokenExpired(handler)
    }

    private fun parseLatLng(
        method: String,
        latLng: String,
        block: (LiveMapLatLng) -> Unit
    ): String {
        try {
            // `takeIf` collapses a position missing either coordinate to null, so the following
            // `!!` throws and the caller gets a param error.
            val pos =
                gson.fromJson<JsData.CallData<JsData.Position?>>(
                    latLng,
                    object : TypeToken<JsData.CallData<JsData.Position?>>() {}.type
                )
                    .params
                    ?.takeIf { it.lat != null && it.lng != null }
            val lat = pos!!.lat!!
            val lng = pos.lng!!
            // `block` runs on the calling bridge thread, not the main thread.
            block(LiveMapLatLng(lat, lng))
            return success(method, latLng)
        } catch (e: Throwable) {
            return paramError(method, latLng, e)
        }
    }

    /**
     * The public variant builds the same envelope but does not log to `LogService`. It serves the
     * async replies and `fillToken`.
     */
    fun success(data: Any? = null): String {
        return (JsData.CallResult(code = "00000", message = "success", data = data)).toJson()
    }

    /**
     * Unlike the one-argument form, this logs a Completed stage alongside the returned JSON.
     */
    private fun success(method: String, params: String?, data: Any? = null): String {
        val result = (JsData.CallResult(code = "00000", message = "success", data = data)).toJson()
        LogService.logJsBridge(method, JsBridgeStage.Completed, ActionResult.Succeed, params, result, null, null, "00000")
        return result
    }

    /**
     * Used when the `method` string matches no branch; the result carries no data.
     */
    private fun methodNotExist(method: String, params: String?): String {
        val result = (JsData.CallResult(code = "C0113", message = "Method not exist")).toJson()
        LogService.logJsBridge(method, JsBridgeStage.Failed, ActionResult.Failed, params, result, "Method not exist", null, "C0113")
        return result
    }

    private fun paramError(method: String, params: String?, error: Throwable): String {
        // The message is copied from the exception and may be null, for example for a bare
        // NullPointerException raised by `!!`.
        val result = (JsData.CallResult(code = "A0400", message = error.message)).toJson()
        LogService.logJsBridge(method, JsBridgeStage.Failed, ActionResult.Failed, params, result, error.message, error.stackTraceToString(), "A0400")
        return result
    }

    private fun unknownError(method: String, params: String?, error: Throwable): String {
        // Used for failures outside parameter parsing, such as deserialization of the envelope or
        // exceptions caught by a dispatcher's outer `try`.
        val result = (JsData.CallResult(code = "B0001", message = error.message)).toJson()
        LogService.logJsBridge(method, JsBridgeStage.Failed, ActionResult.Failed, params, result, error.message, error.stackTraceToString(), "B0001")
        return result
    }
}

/**
 * Reified T lets the anonymous TypeToken keep generic arguments, such as List<Foo>.
 */
inline fun <reified T> fromJson(json: String): T {
    // Creates a fresh `Gson` on every call instead of using the shared `gson` instance used
    // throughout `DSModule`.
    return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
}
