/*
 * Robolectric tests that drive WebViewActivity the way a page would, through callbacks and bridge
 * calls, and check what the activity hands back. views flattens the window's view tree, tap clicks
 * a shown label, and openStore taps a Home store to reach the activity. bridge calls the _dsbridge
 * interface by reflection, and callNative and callNativeAsync wrap it in the page's JSON envelope.
 * reply reads the scripts the view evaluated to find the answer sent to a named callback. Log
 * checks poll the server backend's logs, because entries arrive from other threads.
 */
package com.dorvidor.beep.ui.webview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.dorvidor.beep.ui.account.CompleteProfileActivity
import com.dorvidor.beep.ui.home.HmsRiderMapsFragment
import com.dorvidor.beep.ui.home.LiveMapLatLng
import com.dorvidor.beep.ui.home.RiderMapsFragment
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowBuild
import wendu.dsbridge.DWebView

/**
 * The web view as a user reaches it (Home → a store). No page runs JavaScript here: the test plays
 * the engine's part (the page-load callbacks) and the page's (its calls through _dsbridge), and
 * reads what native code hands back to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class WebViewActivityTest {
    /**
     * Every test goes through this rule: launch, start and settle move between activities, top and
     * texts read the screen, and server.backend exposes logs and OTPs.
     */
    @get:Rule
    val run = AppRun()

    /**
     * Pre-order walk: each view comes before all of its descendants, and siblings keep their child
     * order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text [text] (its nearest clickable ancestor) on the top activity. */
    private fun tap(text: String): Activity? {
        // last picks the final shown match in tree order, so when a text is shown twice the later
        // one wins; it throws NoSuchElementException if none is shown.
        val label = views(run.top!!.window.decorView).last { it is TextView && it.isShown && it.text.toString() == text }
        var v: View? = label
        // Climbs the parents until it finds a clickable view; if none is clickable, v ends up null
        // and the next line throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // Returns whatever activity is on top once the click has settled, which openStore relies
        // on.
        return run.settle()
    }

    private fun openStore(): WebViewActivity {
        run.launch()
        // The cast throws ClassCastException if tapping the store did not leave WebViewActivity on
        // top.
        return tap("Kopi Corner KLCC") as WebViewActivity
    }

    /**
     * single() requires exactly one DWebView in the window.
     */
    private val WebViewActivity.webView get() = views(window.decorView).filterIsInstance<DWebView>().single()

    /** A call of the page through the _dsbridge interface: [name] with {data, _dscbstub} as [arg]; its answer. */
    private fun WebViewActivity.bridge(name: String, arg: String): String {
        // The object the view registered under "_dsbridge"; its call method is reached by
        // reflection and made accessible, as the page would call it by name.
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        return bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, name, arg) as String
    }

    /** The page's synchronous call callNative({method, params}); its {code,message,data}. */
    private fun WebViewActivity.callNative(method: String, params: String? = null): JsonObject {
        // Method and params are inserted unescaped, so params must be a JSON fragment. For
        // example, method "beepModule-getAddress" with no params becomes
        // {"data":{"method":"beepModule-getAddress"}}.
        val ret = bridge("callNative", """{"data":{"method":"$method"${params?.let { ",\"params\":$it" } ?: ""}}}""")
        // The bridge's answer is a JSON object whose "data" field is itself a JSON string, so it
        // is parsed twice to reach {code,message,data}.
        return JsonParser.parseString(JsonParser.parseString(ret).asJsonObject["data"].asString).asJsonObject
    }

    @Test
    fun storePageLoadsWithTheAppGlobals() {
        val web = openStore()
        val url = web.intent.getStringExtra(WebViewActivity.PARAM_URL)!!
        // The URL doubles as the failure message.
        assertTrue(url, url.startsWith("https://kopicorner.beep.example/ordering/?h="))

        // The engine's part: the page starts, names itself and finishes.
        val webView = web.webView
        val client = shadowOf(webView).webViewClient
        // The callbacks run in a page load's order: started, title received, finished.
        client.onPageStarted(webView, url, null)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Kopi Corner")
        client.onPageFinished(webView, url)
        val globals = "window.beepAppVersion = \"1.31.7\";window.liveChatAvailable = true;window.webViewSource = \"Android\";"
        // Across the start and the finish, the same globals script must be evaluated exactly
        // twice.
        assertEquals(listOf(globals, globals), webView.evaluatedScripts)
        assertTrue(run.texts().contains("Kopi Corner"))

        // The page fails to load: the error page, whose retry reloads it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A main-frame request failing with a host-lookup error must replace the page with the
        // offline error view.
        client.onReceivedError(webView, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertTrue(run.texts().contains("No internet connection"))
        web.findViewById<View>(R.id.mRetryBtn).performClick()
        // Retry must reload the existing view once and hide the error text.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(run.texts().contains("No internet connection"))

        // A link opened while the page shows (singleTop) loads in the same view.
        val next = "https://kopicorner.beep.example/ordering/cart"
        // Starts the activity again with a new URL while it is on top; the check reads the web
        // view captured earlier, so the same instance must have loaded it.
        run.start(Intent(web, WebViewActivity::class.java).putExtra(WebViewActivity.PARAM_URL, next))
        run.settle()
        assertEquals(next, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), for work done off the test thread;
     * it returns false rather than throwing, so callers assert the result.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        repeat(100) {
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The bridge calls the log collector (the server stand-in) received, as {name, errorCode, stage}. */
    private fun loggedBridgeCalls(): List<JsonObject> {
        // Waits, with the same 100 × 50 ms limit, until an entry carrying errorCode A0400 is
        // logged, then returns every bridge entry; it returns an empty list on timeout, which
        // makes the caller's any() checks fail.
        repeat(100) {
            val calls = run.server.backend.logs().mapNotNull {
                // Entries without privateData.beep_call_js_bridge are skipped.
                it.asJsonObject["privateData"]?.asJsonObject?.get("beep_call_js_bridge")?.asJsonObject
            }
            if (calls.any { it["errorCode"]?.asString == "A0400" }) return calls
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun bridgeAnswersEachMethodFamilyAndLogsEveryCall() {
        val web = openStore()
        // Asserts code "00000" for each call, with the whole answer as the failure message, and
        // yields its data member.
        fun data(method: String, params: String? = null) = web.callNative(method, params).also {
            assertEquals(it.toString(), "00000", it["code"].asString)
        }["data"]

        assertEquals(false, data("userModule-isLogin").asBoolean)
        // deviceId must come from Settings.Secure.ANDROID_ID, so it is set just before it is read.
        Settings.Secure.putString(web.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b7c9d3e4f")
        assertEquals("5e1f0a2b7c9d3e4f", data("userModule-getUserInfo").asJsonObject["deviceId"].asString)
        // Before any setAddress, the latitude must equal AppRun.LAT.
        assertEquals(AppRun.LAT, data("beepModule-getAddress").asJsonObject["lat"].asDouble, 1e-6)
        data("beepModule-setAddress", """{"lat":3.1478,"lng":101.6953,"address":"Merdeka Square","countryCode":"MY"}""")
        // Settling lets the saved address take effect before it is read back.
        run.settle()
        assertEquals("Merdeka Square", data("beepModule-getAddress").asJsonObject["address"].asString)
        assertEquals(true, data("beepModule-hasSaveFavoriteStoreSupport").asBoolean)
        // Icon support depends on the name: share is supported, qr is not.
        assertEquals(true, data("nativeLayoutModule-hasNativeIconRes", """{"iconRes":"share"}""").asBoolean)
        assertEquals(false, data("nativeLayoutModule-hasNativeIconRes", """{"iconRes":"qr"}""").asBoolean)
        // hasNativeMethod reports per method name: mapModule-focusPositions exists, mapModule-zoom
        // does not.
        assertEquals(true, data("hasNativeMethod", """{"methodName":"mapModule-focusPositions"}""").asBoolean)
        assertEquals(false, data("hasNativeMethod", """{"methodName":"mapModule-zoom"}""").asBoolean)

        // Failure codes: an unknown method, a rider position missing lng, and a data field that is
        // a string rather than an object each give their own code.
        assertEquals("C0113", web.callNative("beepModule-fly")["code"].asString)
        assertEquals("A0400", web.callNative("mapModule-updateRiderPosition", """{"lat":3.15}""")["code"].asString)
        val notJson = web.bridge("callNative", """{"data":"showMap please"}""")
        assertEquals("B0001", JsonParser.parseString(JsonParser.parseString(notJson).asJsonObject["data"].asString).asJsonObject["code"].asString)

        val logged = loggedBridgeCalls()
        // Besides one entry per method result, a sync call also logs a native-callSync entry at
        // stage "called".
        assertTrue(logged.any { it["name"].asString == "native-callSync" && it["stage"].asString == "called" })
        assertTrue(logged.any { it["name"].asString == "beepModule-getAddress" && it["errorCode"].asString == "00000" })
        assertTrue(logged.any { it["name"].asString == "beepModule-fly" && it["errorCode"].asString == "C0113" })
        assertTrue(logged.any { it["name"].asString == "mapModule-updateRiderPosition" && it["errorCode"].asString == "A0400" })
    }

    /** The page's asynchronous call callNativeAsync({method, params}) with its callback [callback]. */
    private fun WebViewActivity.callNativeAsync(method: String, params: String, callback: String) {
        // _dscbstub names the window function that the answer must be delivered to.
        bridge("callNativeAsync", """{"data":{"method":"$method","params":$params},"_dscbstub":"$callback"}""")
    }

    /** The {code,message,data} native handed to the page's [callback], or null. */
    private fun WebViewActivity.reply(callback: String): JsonObject? = webView.evaluatedScripts
        .lastOrNull { it.startsWith("window.$callback(") }
        ?.let { JsonParser.parseString(it.substringAfter("(").substringBeforeLast(");delete")).asJsonObject }
        ?.let { JsonParser.parseString(it["data"].asString).asJsonObject }

    /** The user signs in as the OTP screens do, against the stand-in: the code sent, its tokens, the sign-in. */
    private fun signIn(phone: String = "+60123456789") = runBlocking {
        // Builds the network stack straight from NetworkModule's providers, sharing one cookie
        // manager between the cookie jar and the client.
        val cookies = NetworkModule.provideCookieManager(run.app)
        val service = NetworkModule.provideBeepService(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(NetworkModule.provideCookieJar(cookies), cookies))
        )
        service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
        // The OTP is read back from the backend for this phone; !! fails if none was recorded. The
        // tokens are saved before signing in, and the sign-in result is saved as login info.
        val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", run.server.backend.lastOtp(phone)!!)).getOrThrow()
        val repository = EntryPointAccessors.fromApplication(run.app, LoginEntryPoint::class.java).loginRepo()
        repository.saveAuthToken(tokens.toAuthTokenResp())
        repository.saveLoginInfo(repository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow())
    }

    @Test
    fun tokenRequestOpensLoginAndAnExpiredTokenIsRefreshed() {
        val web = openStore()
        // With no user signed in, getToken opens LoginActivity instead of answering right away.
        web.callNativeAsync("userModule-getToken", """{"touchPoint":"Store Page"}""", "cb1")
        val login = run.settle()
        assertTrue(login is LoginActivity)

        // Signed in, the user comes back to the page, which gets the tokens it asked for.
        signIn()
        // Finishing login returns to the same web activity, which must then answer cb1.
        login!!.finish()
        assertSame(web, run.settle())
        val tokens = web.reply("cb1")!!
        assertEquals("00000", tokens["code"].asString)
        val first = tokens["data"].asJsonObject["access_token"].asString
        assertEquals(UserManager.accessToken, first)

        // tokenExpired must hand back a new access token that also becomes UserManager's.
        web.callNativeAsync("userModule-tokenExpired", """{"touchPoint":"Store Page"}""", "cb2")
        run.settle()
        val renewed = web.reply("cb2")!!["data"].asJsonObject["access_token"].asString
        assertNotEquals(first, renewed)
        assertEquals(UserManager.accessToken, renewed)
    }

    @Test
    fun closingTheCompleteProfileScreenAnswersThePage() {
        val web = openStore()
        web.callNativeAsync("routerModule-showCompleteProfilePage", "{}", "cb3")
        val profile = run.settle()
        assertTrue(profile is CompleteProfileActivity)
        // Leaving by back must answer cb3 with fulfilled set to false.
        profile!!.onBackPressed()
        assertSame(web, run.settle())
        assertFalse(web.reply("cb3")!!["data"].asJsonObject["fulfilled"].asBoolean)
    }

    @Test
    fun headerConfiguredByThePageSendsClicksBackToIt() {
        val web = openStore()
        // Left: a back icon handled natively. Right: a share icon and a Help text, both sent to
        // the page. Center: the title.
        val header = """{"area":"header","data":{
            "left":[{"iconRes":"back","handleEventNative":true}],
            "right":[{"id":"btn-share","iconRes":"share","handleEventNative":false},{"id":"btn-help","text":"Help","handleEventNative":false}],
            "center":[{"text":"Kopi Corner KLCC","alignment":"left"}]}}"""
        assertEquals("00000", web.callNative("nativeLayoutModule-nativeJsConfigLayout", header)["code"].asString)
        run.settle()
        assertTrue(run.texts().containsAll(listOf("Kopi Corner KLCC", "Help")))
        val share = web.findViewById<View>(R.id.mButtonRight)
        // The Help button is looked up under the id R.string.right_Sec_Button.
        val help = web.findViewById<View>(R.string.right_Sec_Button)
        assertTrue(share.isShown && help.isShown)

        help.performClick()
        // The click must evaluate _handleMessageFromNative with a callWebView message; its data
        // array's first element is a JSON string naming the dispatch method, the button id, the
        // area and onClick.
        val event = web.webView.evaluatedScripts.last()
        assertTrue(event, event.startsWith("window._handleMessageFromNative({\"method\":\"callWebView\""))
        val call = JsonParser.parseString(event.substringAfter("(").substringBeforeLast(")")).asJsonObject["data"].asJsonArray[0].asString
        assertEquals(
            JsonParser.parseString("""{"method":"nativeLayoutModule_jsNativeEventDispatch","params":{"id":"btn-help","area":"header","data":"","event":"onClick"}}"""),
            JsonParser.parseString(call),
        )

        // A third-party page gets the default header: back and close, handled natively.
        val webView = web.webView
        // Once a page on another host starts, the configured header gives way: share is hidden and
        // the Help button is removed.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://pay.example.com/checkout", null)
        assertTrue(!share.isShown && web.findViewById<View>(R.string.right_Sec_Button) == null)
        // The default header's left button, found under R.string.left_Sec_Button, closes the
        // activity.
        web.findViewById<View>(R.string.left_Sec_Button).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun riderMapFollowsThePageOnAHuaweiPhone() {
        ShadowBuild.setManufacturer("HUAWEI")
        val web = openStore()
        web.callNative("mapModule-showMap")
        run.settle()
        val sheet = BottomSheetBehavior.from(web.findViewById<FrameLayout>(R.id.mBottomWebViewContainer))
        // Showing the map collapses the bottom sheet that holds the web view.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        val panel = web.supportFragmentManager.findFragmentById(R.id.mapFragmentContainer) as HmsRiderMapsFragment
        var map: HuaweiMap? = null
        (panel.childFragmentManager.findFragmentById(R.id.rider_map) as SupportMapFragment).getMapAsync { map = it }

        web.callNative("mapModule-updateStorePosition", """{"lat":3.1579,"lng":101.7123}""")
        web.callNative("mapModule-updateRiderPosition", """{"lat":3.1500,"lng":101.7000}""")
        run.settle()
        web.callNative("mapModule-updateRiderPosition", """{"lat":3.1520,"lng":101.7050}""")
        // A zero latitude for home must draw no marker.
        web.callNative("mapModule-updateHomePosition", """{"lat":0.0,"lng":101.7100}""")
        // The focus positions are the store and the rider's latest point.
        web.callNative("mapModule-focusPositions", """[{"lat":3.1579,"lng":101.7123},{"lat":3.1520,"lng":101.7050}]""")
        run.settle()
        // The view model must hold the rider's second position.
        assertEquals(LiveMapLatLng(3.1520, 101.7050), web.riderMapsViewModel().riderLatLng.value)
        // One marker each: the rider's moved rather than left a trail; a zero coordinate draws none.
        assertEquals(listOf(LatLng(3.1579, 101.7123), LatLng(3.1520, 101.7050)), map!!.markers.map { it.position })
        val bounds = map!!.camera.bounds
        // The bounds span the two focused points: southwest (3.1520, 101.7050) and northeast
        // (3.1579, 101.7123), the minimum and maximum of each coordinate.
        assertEquals(listOf(LatLng(3.1520, 101.7050), LatLng(3.1579, 101.7123)), listOf(bounds.southwest, bounds.northeast))

        web.callNative("mapModule-hideMap")
        run.settle()
        // Hiding the map expands the sheet again and makes the panel's view GONE.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(View.GONE, panel.requireView().visibility)
    }

    @Test
    fun riderPositionsMoveTheMapStateUnderGoogleMaps() {
        val web = openStore()
        web.callNative("mapModule-showMap")
        web.callNative("mapModule-updateRiderPosition", """{"lat":3.1500,"lng":101.7000}""")
        run.settle()
        // Google's map draws nothing here (its onMapReady never comes), so the panel waits for it.
        assertTrue(web.supportFragmentManager.findFragmentById(R.id.mapFragmentContainer) is RiderMapsFragment)
        assertEquals(LiveMapLatLng(3.1500, 101.7000), web.riderMapsViewModel().riderLatLng.value)
        // The rider position is stored anyway, while initialized stays false.
        assertEquals(false, web.riderMapsViewModel().initialized.value)
    }

    @Test
    fun warmWebViewServesTheStorePageWhenRemoteConfigAsks() {
        // The flag is set before the store opens and cleared in finally, so other tests run
        // without it.
        System.setProperty("remoteconfig.ANDROID_PRE_INIT_WEBVIEW", "true")
        try {
            // The pre-created web view is recognised by its WEBVIEW_GLOBAL tag.
            assertEquals("WEBVIEW_GLOBAL", openStore().webView.tag)
        } finally {
            System.clearProperty("remoteconfig.ANDROID_PRE_INIT_WEBVIEW")
        }
    }

    @Test
    fun pageLinksAndPromptsGoToTheirApps() {
        val web = openStore()
        val webView = web.webView
        val client = shadowOf(webView).webViewClient
        // The application shadow records started activities; each nextStartedActivity call takes
        // the next one in order.
        val started = shadowOf(run.app as Application)

        // A tel: link is handled outside the view: true is returned and a dial intent carries the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:+60321234567"))
        started.nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:+60321234567", it.action to it.dataString) }
        val tng = "https://m.tngdigital.com.my/s/cashier/index.html?bizNo=20240101"
        // This payment URL is also handed to another app, while a page on the store's own host
        // returns false and stays in the view.
        assertTrue(client.shouldOverrideUrlLoading(webView, tng))
        assertEquals(tng, started.nextStartedActivity.dataString)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://kopicorner.beep.example/ordering/menu"))

        // An SSL error asks the user; "continue" lets the page go on.
        var proceeded = false
        val handler = object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
        }
        val certificate = SslCertificate("kopicorner.beep.example", "Test CA", "20200101000000Z", "20210101000000Z")
        // An expired-certificate error must show a dialog; its positive button must call proceed
        // on the handler.
        client.onReceivedSslError(webView, handler, SslError(SslError.SSL_EXPIRED, certificate, "https://kopicorner.beep.example/"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(run.texts().contains("The certificate has expired. Do you want to continue anyway?"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the click before proceeded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(proceeded)

        // The page's file input: a photo from the camera or a picture from the gallery.
        shadowOf(run.app as Application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(web.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Capture" }
        })
        // Public folders sit in the external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The pictures folder must exist for the photo file to be created in it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        var picked: Array<Uri>? = null
        // File chooser params are null; the lambda records what the page would receive.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, null)
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera app gets the photo's file through a content URI, as a file URI crashes the start.
        @Suppress("DEPRECATION")
        assertEquals("content", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
        val gallery = Uri.parse("content://media/external/images/media/42")
        // A picked image returns as a one-element array holding the result's data URI.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(gallery))
        assertEquals(listOf(gallery), picked?.toList())
        // A closed chooser answers the page with nothing, so its file input can open again.
        var answered = false
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { answered = it == null }, null)
        // A cancelled result must call the callback with null.
        shadowOf(web).receiveResult(started.nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertTrue(answered)
    }

    @Test
    fun bridgeHandsThePageOnToOtherScreensAndApps() {
        val web = openStore()
        val webView = web.webView
        // Starts the store URL as the current page before the bridge calls below.
        shadowOf(webView).webViewClient.onPageStarted(webView, web.intent.getStringExtra(WebViewActivity.PARAM_URL), null)
        val started = shadowOf(run.app as Application)
        fun ok(method: String, params: String? = null) =
            assertEquals("00000", web.callNative(method, params)["code"].asString)

        ok("beepModule-shareLink", """{"title":"Kopi Corner KLCC","link":"https://kopicorner.beep.example/ordering/"}""")
        val share = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the title, CRLF, then the link.
        assertEquals("Kopi Corner KLCC\r\nhttps://kopicorner.beep.example/ordering/", share.getStringExtra(Intent.EXTRA_TEXT))
        // A share without a link fails with A0400.
        assertEquals("A0400", web.callNative("beepModule-shareLink", """{"title":"Kopi Corner KLCC"}""")["code"].asString)
        ok("beepModule-openBrowserURL", """{"url":"https://www.beep.example/faq","type":"chrome"}""")
        // Type "chrome" sends the URL to the browser package the test names.
        started.nextStartedActivity.let { assertEquals("https://www.beep.example/faq" to "com.android.chrome", it.dataString to it.`package`) }

        // The page's first paint: the web performance event reaches the log collector.
        ok("beepModule-sendPerformanceMetric", """{"timeOrigin":${System.currentTimeMillis()},"fcp":320}""")
        assertTrue(waitFor { run.server.backend.logs().any { it.asJsonObject["action"]?.asString == "FCP triggered" && "blankScreenTime" in it.toString() } })

        ok("beepModule-startChat", """{"receiptNumber":"850123","business":"kopicorner","storeName":"Kopi Corner KLCC"}""")
        // startChat opens a screen whose first two texts are "Chat" and "Guest".
        assertEquals(listOf("Chat", "Guest"), run.settle().let { run.texts().take(2) })
        run.top!!.finish()
        assertSame(web, run.settle())

        // Back goes back in the page's history while it has some; closing ends the web view.
        shadowOf(webView).pushEntryToHistory(web.intent.getStringExtra(WebViewActivity.PARAM_URL))
        shadowOf(webView).pushEntryToHistory("https://kopicorner.beep.example/ordering/cart")
        // With history present and canGoBack true, routerModule-back must call goBack once rather
        // than close the screen.
        shadowOf(webView).setCanGoBack(true)
        ok("routerModule-back")
        assertEquals(1, shadowOf(webView).goBackInvocations)
        ok("routerModule-closeWebView")
        assertTrue(web.isFinishing)
        // gotoHome must still bring MainActivity to the top after the web view has finished.
        ok("routerModule-gotoHome")
        assertTrue(run.settle() is MainActivity)
    }
}
