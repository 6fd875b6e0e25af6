/*
 * Tests push handling from incoming message to screen. fcmMessage builds a RemoteMessage shaped
 * like the ones the push service delivers. The first test hands one to the messaging service and
 * checks the posted notification's channel, text and tap intent. It then starts the app with that
 * intent and checks the app lands on the right pager page. The second test feeds new tokens to
 * both push services and polls the test backend until they are registered. It also checks that the
 * token received before sign-in never reaches the backend.
 */
package com.dorvidor.beep.core.fcm

import android.app.NotificationManager
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.IntentHandler
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FCM's message as the push service hands it over: a notification block and data. */
fun fcmMessage(title: String?, body: String?, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
    // A notification block is added only when there is a title; gcm.n.e marks the bundle as
    // carrying one, so a null title gives a data-only message.
    if (title != null) {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
    }
    // Data pairs sit at the top level of the bundle, next to the gcm keys.
    data.forEach { (key, value) -> putString(key, value) }
})

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class PushTest {
    @get:Rule
    val run = AppRun()

    // A getter, so every read looks up the shadow of the app's manager as it is after launch.
    private val notifications get() = shadowOf(run.app.getSystemService(NotificationManager::class.java))

    @Test
    fun aMessageBecomesANotificationWhoseTapOpensItsLink() {
        run.launch()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(fcmMessage("Order update", "Your order is on its way", "appLink" to "beep://app/OrderHistoryPage"))

        val notification = notifications.allNotifications.single()
        assertEquals(BeepPushManager.DEFAULT_NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Your order is on its way", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped by the notification's PendingIntent, so the tap's
        // target and link can be checked without firing it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(IntentHandler::class.java.name, tap.component!!.className)
        assertEquals("beep://app/OrderHistoryPage", tap.dataString)

        // Starting the app with the tap intent goes through IntentHandler; settle returns
        // whichever activity ends up in front.
        run.start(tap)
        val activity = run.settle()!!
        assertEquals(MainActivity::class.java, activity.javaClass)
        // The order history link selects page index 2 of the main pager.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun aTokenIsRegisteredOnTheStandInOnlyWhenLoggedIn() {
        run.launch()
        val fcm = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fcm.onNewToken("fcm-token-0")
        val consumerId = run.signIn().consumerId!!
        // The token received before sign-in is not sent, so the backend holds none for this
        // consumer.
        assertEquals(emptyList<Any>(), run.server.backend.pushTokens(consumerId))

        fcm.onNewToken("fcm-token-1")
        Robolectric.buildService(HuaWeiService::class.java).create().get().onNewToken("hms-token-1")
        // Registration happens in the background, so this polls every 20 ms for up to 5 s until
        // both platforms have a token.
        val deadline = System.currentTimeMillis() + 5_000
        while (run.server.backend.pushTokens(consumerId).size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Keyed by platform; if a platform appeared twice, associate would keep its later token.
        val tokens = run.server.backend.pushTokens(consumerId).associate { it["platform"].asString to it["token"].asString }
        assertEquals(mapOf("FCM" to "fcm-token-1", "HMS" to "hms-token-1"), tokens)
    }
}
