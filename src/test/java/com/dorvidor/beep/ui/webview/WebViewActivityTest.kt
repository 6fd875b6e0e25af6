package com.dorvidor.beep.ui.webview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        val ret = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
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
}
