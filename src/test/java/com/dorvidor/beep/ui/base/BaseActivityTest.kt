/*
 * Checks the notification-permission behaviour of the app's activities. MainActivity asks for
 * POST_NOTIFICATIONS and records a denial in its pushManager. The notification settings page
 * offers the system's app notification settings when notifications are off, and only the first
 * time. Robolectric shadows supply the permission state, the recorded permission request and the
 * system notification switch.
 */
package com.dorvidor.beep.ui.base

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.account.NotificationSettingActivity
import com.dorvidor.beep.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class BaseActivityTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theMainScreenAsksForNotificationsAndKeepsTheAnswer() {
        // Denying the permission before launch makes MainActivity request it on start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = run.launch() as MainActivity
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Robolectric does not answer the request itself, so the denial is delivered by hand with
        // the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.settle()
        assertFalse(activity.pushManager.hasPermission)
    }

    @Test
    fun withNotificationsOffTheSettingsPageOffersTheSystemSettingsOnce() {
        run.launch()
        run.signIn()
        shadowOf(run.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(NotificationSettingActivity::class.java, run.launch("beep://app/NotificationSettingPage")!!.javaClass)
        val dialog = run.dialog()!!
        // The dialog's texts come last in texts(), so its title is found by its position from the
        // end.
        assertEquals(run.app.getString(R.string.enable_nf), run.texts()[run.texts().size - 4])
        dialog.findViewById<View>(R.id.mSubmitTv).performClick()
        run.settle()
        // run.outside records intents sent out of the app. The last one must open the system
        // notification settings for this package.
        val settings = run.outside.last()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(run.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Only the first time: the page opened again asks no more.
        run.top!!.finish()
        run.settle()
        run.launch("beep://app/NotificationSettingPage")
        assertNull(run.dialog())
    }
}
