package com.dorvidor.beep.ui.webview

import android.app.Activity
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
import com.dorvidor.beep.ui.home.HmsRiderMapsFragment
import com.dorvidor.beep.ui.home.LiveMapLatLng
import com.dorvidor.beep.ui.home.RiderMapsFragment
import com.dorvidor.beep.ui.login.LoginActivity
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    @get:Rule
    val run = AppRun()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text [text] (its nearest clickable ancestor) on the top activity. */
    private fun tap(text: String): Activity? {
        val label = views(run.top!!.window.decorView).last { it is TextView && it.isShown && it.text.toString() == text }
        var v: View? = label
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        return run.settle()
    }

    private fun openStore(): WebViewActivity {
        run.launch()
        return tap("Kopi Corner KLCC") as WebViewActivity
    }

    private val WebViewActivity.webView get() = views(window.decorView).filterIsInstance<DWebView>().single()

    /** The page's synchronous call callNative({method, params}) through the bridge; its {code,message,data}. */
    private fun WebViewActivity.callNative(method: String, params: String? = null): JsonObject {
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val arg = """{"data":{"method":"$method"${params?.let { ",\"params\":$it" } ?: ""}}}"""
        val ret = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "callNative", arg) as String
        return JsonParser.parseString(JsonParser.parseString(ret).asJsonObject["data"].asString).asJsonObject
    }

    @Test
    fun storePageLoadsWithTheAppGlobals() {
        val web = openStore()
        val url = web.intent.getStringExtra(WebViewActivity.PARAM_URL)!!
        assertTrue(url, url.startsWith("https://kopicorner.beep.example/ordering/?h="))

        // The engine's part: the page starts, names itself and finishes.
        val webView = web.webView
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Kopi Corner")
        client.onPageFinished(webView, url)
        val globals = "window.beepAppVersion = \"1.31.7\";window.liveChatAvailable = true;window.webViewSource = \"Android\";"
        assertEquals(listOf(globals, globals), webView.evaluatedScripts)
        assertTrue(run.texts().contains("Kopi Corner"))

        // A link opened while the page shows (singleTop) loads in the same view.
        val next = "https://kopicorner.beep.example/ordering/cart"
        run.start(Intent(web, WebViewActivity::class.java).putExtra(WebViewActivity.PARAM_URL, next))
        run.settle()
        assertEquals(next, shadowOf(webView).lastLoadedUrl)
    }

    /** The bridge calls the log collector (the server stand-in) received, as {name, errorCode, stage}. */
    private fun loggedBridgeCalls(): List<JsonObject> {
        repeat(100) {
            val calls = run.server.backend.logs().mapNotNull {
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
        fun data(method: String, params: String? = null) = web.callNative(method, params).also {
            assertEquals(it.toString(), "00000", it["code"].asString)
        }["data"]

        assertEquals(false, data("userModule-isLogin").asBoolean)
        Settings.Secure.putString(web.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b7c9d3e4f")
        assertEquals("5e1f0a2b7c9d3e4f", data("userModule-getUserInfo").asJsonObject["deviceId"].asString)
        assertEquals(AppRun.LAT, data("beepModule-getAddress").asJsonObject["lat"].asDouble, 1e-6)
        data("beepModule-setAddress", """{"lat":3.1478,"lng":101.6953,"address":"Merdeka Square","countryCode":"MY"}""")
        run.settle()
        assertEquals("Merdeka Square", data("beepModule-getAddress").asJsonObject["address"].asString)
        assertEquals(true, data("beepModule-hasSaveFavoriteStoreSupport").asBoolean)
        assertEquals(true, data("nativeLayoutModule-hasNativeIconRes", """{"iconRes":"share"}""").asBoolean)
        assertEquals(false, data("nativeLayoutModule-hasNativeIconRes", """{"iconRes":"qr"}""").asBoolean)
        assertEquals(true, data("hasNativeMethod", """{"methodName":"mapModule-focusPositions"}""").asBoolean)
        assertEquals(false, data("hasNativeMethod", """{"methodName":"mapModule-zoom"}""").asBoolean)

        assertEquals("C0113", web.callNative("beepModule-fly")["code"].asString)
        assertEquals("A0400", web.callNative("mapModule-updateRiderPosition", """{"lat":3.15}""")["code"].asString)

        val logged = loggedBridgeCalls()
        assertTrue(logged.any { it["name"].asString == "native-callSync" && it["stage"].asString == "called" })
        assertTrue(logged.any { it["name"].asString == "beepModule-getAddress" && it["errorCode"].asString == "00000" })
        assertTrue(logged.any { it["name"].asString == "beepModule-fly" && it["errorCode"].asString == "C0113" })
        assertTrue(logged.any { it["name"].asString == "mapModule-updateRiderPosition" && it["errorCode"].asString == "A0400" })
    }

    /** The page's asynchronous call callNativeAsync({method, params}) with its callback [callback]. */
    private fun WebViewActivity.callNativeAsync(method: String, params: String, callback: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "callNativeAsync", """{"data":{"method":"$method","params":$params},"_dscbstub":"$callback"}""")
    }

    /** The {code,message,data} native handed to the page's [callback], or null. */
    private fun WebViewActivity.reply(callback: String): JsonObject? = webView.evaluatedScripts
        .lastOrNull { it.startsWith("window.$callback(") }
        ?.let { JsonParser.parseString(it.substringAfter("(").substringBeforeLast(");delete")).asJsonObject }
        ?.let { JsonParser.parseString(it["data"].asString).asJsonObject }

    /** The user signs in as the OTP screens do, against the stand-in: the code sent, its tokens, the sign-in. */
    private fun signIn(phone: String = "+60123456789") = runBlocking {
        val cookies = NetworkModule.provideCookieManager(run.app)
        val service = NetworkModule.provideBeepService(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(NetworkModule.provideCookieJar(cookies), cookies))
        )
        service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
        val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", run.server.backend.lastOtp(phone)!!)).getOrThrow()
        val repository = EntryPointAccessors.fromApplication(run.app, LoginEntryPoint::class.java).loginRepo()
        repository.saveAuthToken(tokens.toAuthTokenResp())
        repository.saveLoginInfo(repository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow())
    }

    @Test
    fun tokenRequestOpensLoginAndAnExpiredTokenIsRefreshed() {
        val web = openStore()
        web.callNativeAsync("userModule-getToken", """{"touchPoint":"Store Page"}""", "cb1")
        val login = run.settle()
        assertTrue(login is LoginActivity)

        // Signed in, the user comes back to the page, which gets the tokens it asked for.
        signIn()
        login!!.finish()
        assertSame(web, run.settle())
        val tokens = web.reply("cb1")!!
        assertEquals("00000", tokens["code"].asString)
        val first = tokens["data"].asJsonObject["access_token"].asString
        assertEquals(UserManager.accessToken, first)

        web.callNativeAsync("userModule-tokenExpired", """{"touchPoint":"Store Page"}""", "cb2")
        run.settle()
        val renewed = web.reply("cb2")!!["data"].asJsonObject["access_token"].asString
        assertNotEquals(first, renewed)
        assertEquals(UserManager.accessToken, renewed)
    }

    @Test
    fun headerConfiguredByThePageSendsClicksBackToIt() {
        val web = openStore()
        val header = """{"area":"header","data":{
            "left":[{"iconRes":"back","handleEventNative":true}],
            "right":[{"id":"btn-share","iconRes":"share","handleEventNative":false},{"id":"btn-help","text":"Help","handleEventNative":false}],
            "center":[{"text":"Kopi Corner KLCC","alignment":"left"}]}}"""
        assertEquals("00000", web.callNative("nativeLayoutModule-nativeJsConfigLayout", header)["code"].asString)
        run.settle()
        assertTrue(run.texts().containsAll(listOf("Kopi Corner KLCC", "Help")))
        val share = web.findViewById<View>(R.id.mButtonRight)
        val help = web.findViewById<View>(R.string.right_Sec_Button)
        assertTrue(share.isShown && help.isShown)

        help.performClick()
        val event = web.webView.evaluatedScripts.last()
        assertTrue(event, event.startsWith("window._handleMessageFromNative({\"method\":\"callWebView\""))
        val call = JsonParser.parseString(event.substringAfter("(").substringBeforeLast(")")).asJsonObject["data"].asJsonArray[0].asString
        assertEquals(
            JsonParser.parseString("""{"method":"nativeLayoutModule_jsNativeEventDispatch","params":{"id":"btn-help","area":"header","data":"","event":"onClick"}}"""),
            JsonParser.parseString(call),
        )

        // A third-party page gets the default header: back and close, handled natively.
        val webView = web.webView
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://pay.example.com/checkout", null)
        assertTrue(!share.isShown && web.findViewById<View>(R.string.right_Sec_Button) == null)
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
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        val panel = web.supportFragmentManager.findFragmentById(R.id.mapFragmentContainer) as HmsRiderMapsFragment
        var map: HuaweiMap? = null
        (panel.childFragmentManager.findFragmentById(R.id.rider_map) as SupportMapFragment).getMapAsync { map = it }

        web.callNative("mapModule-updateStorePosition", """{"lat":3.1579,"lng":101.7123}""")
        web.callNative("mapModule-updateRiderPosition", """{"lat":3.1500,"lng":101.7000}""")
        run.settle()
        web.callNative("mapModule-updateRiderPosition", """{"lat":3.1520,"lng":101.7050}""")
        web.callNative("mapModule-focusPositions", """[{"lat":3.1579,"lng":101.7123},{"lat":3.1520,"lng":101.7050}]""")
        run.settle()
        assertEquals(LiveMapLatLng(3.1520, 101.7050), web.riderMapsViewModel().riderLatLng.value)
        // One marker each: the rider's moved rather than left a trail.
        assertEquals(listOf(LatLng(3.1579, 101.7123), LatLng(3.1520, 101.7050)), map!!.markers.map { it.position })
        val bounds = map!!.camera.bounds
        assertEquals(listOf(LatLng(3.1520, 101.7050), LatLng(3.1579, 101.7123)), listOf(bounds.southwest, bounds.northeast))

        web.callNative("mapModule-hideMap")
        run.settle()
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
        assertEquals(false, web.riderMapsViewModel().initialized.value)
    }
}
