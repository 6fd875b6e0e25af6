/*
 * Drives the start-up checks that read Firebase Remote Config: the maintenance window, a forced
 * update and a soft update. Config values are set as system properties prefixed remoteconfig.
 * before the launch that fetches them. @Before makes each test look like a fresh process with a
 * fetch due. @After removes the properties and activates again, so no value reaches the next test.
 */
package com.dorvidor.beep.ui.base

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.BeepApplication
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.cart.ShoppingCartActivity
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class UpdateHelperTest {
    @get:Rule
    val run = AppRun()

    /** A new process: the config is due and no soft update was declined yet. */
    @Before
    fun newProcess() {
        // needFetchConfig and notShowSoftAgain are static state that lives on between tests in one
        // run, so both are reset here.
        BeepApplication.needFetchConfig = true
        notShowSoftAgain = false
    }

    /** Clears the remote side and activates that, so no value outlives the test. */
    @After
    fun clearRemoteConfig() {
        // Removes every remoteconfig. property, not only the ones this test set.
        System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }.forEach(System::clearProperty)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        notShowSoftAgain = false
    }

    /**
     * Each key is stored under the remoteconfig. prefix, and a later value for the same key
     * overwrites an earlier one.
     */
    private fun remoteConfig(vararg values: Pair<String, String>) =
        values.forEach { (key, value) -> System.setProperty("remoteconfig.$key", value) }

    private fun dialog(): Dialog? = run.dialog()

    /**
     * Clicks a dialog button and settles, returning performClick's result.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { run.settle() }

    @Test
    fun insideTheMaintenanceWindowTheMaintenancePageOpensAndTheScreenEnds() {
        val now = System.currentTimeMillis()
        // The window opens a minute before now and closes ten minutes after, so the launch falls
        // inside it.
        remoteConfig("MAINTENANCE_URL" to "https://status.beep.example/", "MAINTENANCE_START_TIME" to "${now - 60_000}",
            "MAINTENANCE_END_TIME" to "${now + 600_000}")
        val activity = run.launch()!!
        assertEquals(WebViewActivity::class.java, activity.javaClass)
        assertEquals("https://status.beep.example/", activity.intent.getStringExtra("Url"))
        // The launched screen is replaced outright: the maintenance page is the only activity
        // left.
        assertEquals(listOf(WebViewActivity::class.java), run.activities().map { it.javaClass })
    }

    @Test
    fun aForcedUpdateStaysUntilUpdateOrExit() {
        // With both the latest and the force-update versions set, the dialog offers only EXIT or
        // UPDATE, with the notes shown between title and buttons.
        remoteConfig("ANDROID_LATEST_VERSION" to "1.32.0", "ANDROID_FORCE_UPDATE_VERSION" to "1.32.0",
            "ANDROID_VERSION_POPUP_NOTES" to "Faster search",
            "ANDROID_APPSTORE_URL" to "https://play.google.com/store/apps/details?id=com.dorvidor.beep")
        run.launch()
        val dialog = dialog()!!
        assertEquals(listOf("A new version is available", "Faster search", "EXIT", "UPDATE"), run.texts().takeLast(4))
        // Back does not dismiss a forced-update dialog.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        // UPDATE sends an ACTION_VIEW intent for the store URL out of the app, and the dialog
        // stays up afterwards.
        dialog.click(R.id.mSubmitTv)
        assertEquals(Intent.ACTION_VIEW, run.outside.last().action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dorvidor.beep", run.outside.last().dataString)
        assertTrue(dialog.isShowing)

        // EXIT closes the app, so no activity is left on top.
        dialog.click(R.id.mCancelTv)
        assertNull(run.top)
    }

    @Test
    fun aSoftUpdateOffersNoThanksOncePerProcess() {
        // A newer version and the soft flag are set with no force version, so the dialog offers
        // NO, THANKS instead of EXIT.
        remoteConfig("ANDROID_LATEST_VERSION" to "1.32.0", "ANDROID_NEED_SOFT_UPDATE" to "true")
        run.launch()
        val dialog = dialog()!!
        assertEquals(listOf("A new version is available", "NO, THANKS", "UPDATE"), run.texts().takeLast(3))
        // Declining dismisses the dialog and is remembered for the rest of the process.
        dialog.click(R.id.mCancelTv)
        assertFalse(dialog.isShowing)

        // The config is fetched again on the next screen; the declined update stays hidden.
        BeepApplication.needFetchConfig = true
        // Opening the cart by deep link fetches the same values again, and no update dialog
        // appears.
        assertEquals(ShoppingCartActivity::class.java, run.launch("beep://app/CartPage")!!.javaClass)
        assertNull(dialog())
    }
}
