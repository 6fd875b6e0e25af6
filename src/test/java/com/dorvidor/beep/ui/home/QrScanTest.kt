/*
 * Tests the QR scanner reached from the home screen without a camera or ML Kit's native detector.
 * The AnalyzerCallbacks shadow replaces QRCodeAnalyzer's constructor and keeps the success
 * callback it is given, and the tests call that callback with a Barcode whose source is a dynamic
 * proxy. A scanned link vibrates the device and opens the web view. Any other code shows the
 * scan-failed dialog; once it is dismissed, a new analyser is made, and a code scanned with the
 * network off shows the no-connection error. Connectivity is set through Robolectric's shadows
 * before each scan.
 */
package com.dorvidor.beep.ui.home

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Vibrator
import android.view.View
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.qr.QRCodeAnalyzer
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The callbacks QrFragment hands each QRCodeAnalyzer it makes: ML Kit's detector needs the device's
 * camera frames and native code, so the test calls them with what a decode gives.
 */
@Implements(QRCodeAnalyzer::class)
class AnalyzerCallbacks {
    @Implementation
    fun __constructor__(formats: IntArray, onSuccess: (Barcode) -> Unit, onFailure: (Exception) -> Unit, onPassCompleted: (Boolean) -> Unit) {
        // Only the success callback is kept; the failure and pass-completed callbacks are dropped,
        // so the tests can simulate decoded codes and nothing else.
        scanned = onSuccess
        // Fails the test unless the analyser is configured for QR codes alone.
        assertEquals(listOf(Barcode.FORMAT_QR_CODE), formats.toList())
    }

    companion object {
        /**
         * Held in the companion so it outlives the shadow instance. Tests set it to null before an
         * action, so a non-null value afterwards proves that a new analyser was constructed.
         */
        var scanned: ((Barcode) -> Unit)? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class, AnalyzerCallbacks::class])
class QrScanTest {
    @get:Rule
    val run = AppRun()

    /** A QR code as ML Kit decodes it: its text, and its URL when the text is one. */
    private fun qr(text: String): Barcode = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getValueType" -> if (text.startsWith("http")) Barcode.TYPE_URL else Barcode.TYPE_TEXT
            "getRawValue", "getDisplayValue" -> text
            "getUrl" -> if (text.startsWith("http")) Barcode.UrlBookmark("", text) else null
            else -> null
        }
    } as BarcodeSource)

    private val connectivity get() = run.app.getSystemService(ConnectivityManager::class.java)

    /** The device's network: Wi-Fi that reaches the internet, or none. */
    private fun online(on: Boolean) {
        if (on) {
            // Builds capabilities with Wi-Fi transport and the internet capability and attaches
            // them to the active network, so a capabilities query on that network reports internet
            // over Wi-Fi.
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        } else {
            // Setting the active network info to null leaves the device with no active network.
            shadowOf(connectivity).setActiveNetworkInfo(null)
        }
    }

    /** Home's QR button, the camera permission granted: the scanner, waiting for a code. */
    private fun openScanner(): QrActivity {
        // Cleared first, so the assertion below proves the scanner built a fresh analyser.
        AnalyzerCallbacks.scanned = null
        online(true)
        run.launch()
        // Granted before the click, so the scanner opens without a permission prompt.
        shadowOf(run.app as Application).grantPermissions(Manifest.permission.CAMERA)
        run.top!!.findViewById<View>(R.id.img_scan).performClick()
        // The cast fails if the click did not leave the scanner on top once settled.
        val scanner = run.settle() as QrActivity
        assertTrue(AnalyzerCallbacks.scanned != null)
        return scanner
    }

    @Test
    fun scannedBeepLinkOpensInTheWebView() {
        openScanner()
        val link = "https://kopicorner.beep.example/ordering/?h=U2FsdGVkX1&table=12"
        // Calls the success callback directly, as if the analyser had decoded the link.
        AnalyzerCallbacks.scanned!!(qr(link))
        val vibrator = run.app.getSystemService(Vibrator::class.java)
        // A successful scan vibrates the device for 200 ms.
        assertEquals(200L, shadowOf(vibrator).milliseconds)
        val web = run.settle() as WebViewActivity
        // The web view receives the scanned text unchanged as its PARAM_URL.
        assertEquals(link, web.intent.getStringExtra(WebViewActivity.PARAM_URL))
    }

    @Test
    fun anotherCodeShowsScanFailedAndNoNetworkTheError() {
        openScanner()
        // A decoded code that is not a URL.
        AnalyzerCallbacks.scanned!!(qr("WIFI:S:KopiCorner;T:WPA;P:kopi1234;;"))
        run.settle()
        assertTrue(run.texts().containsAll(listOf(run.app.getString(R.string.scan_failed_title), run.app.getString(R.string.scan_failed_content))))

        // Dismissed, the scanner starts over with a new analyser; offline, a code shows the error.
        AnalyzerCallbacks.scanned = null
        (ShadowDialog.getLatestDialog() as CommonDialog).findViewById<View>(R.id.mSubmitTv).performClick()
        run.settle()
        // The network goes off only after the new analyser exists, so the second scan meets no
        // connection.
        online(false)
        AnalyzerCallbacks.scanned!!(qr("https://kopicorner.beep.example/ordering/?h=U2FsdGVkX1&table=12"))
        run.settle()
        assertTrue(run.texts().containsAll(listOf("No internet connection", "Please check your connection and try again.")))
        // The error keeps the user on the scanner rather than opening the web view.
        assertTrue(run.top is QrActivity)
    }
}
