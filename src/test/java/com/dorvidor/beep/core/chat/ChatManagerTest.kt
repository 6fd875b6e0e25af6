/*
 * Runs the app through AppRun to check where the chat SDK and the app meet. The tests cover a
 * token refresh and a push carrying the chat's message key through MyFirebaseMessagingService, and
 * the account tab's help centre and feedback entries. Each test launches, signs in, acts, then
 * lets AppRun settle and compares the top activity and its visible texts.
 */
package com.dorvidor.beep.core.chat

import android.app.NotificationManager
import android.view.View
import chat.sdk.Chat
import chat.sdk.ChatActivity
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.fcm.MyFirebaseMessagingService
import com.dorvidor.beep.core.fcm.fcmMessage
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class ChatManagerTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aChatMessageIsConsumedByTheChatAndOpensTheConversation() {
        run.launch()
        run.signIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", Chat.pushToken)
        service.onMessageReceived(fcmMessage("Beep", "New reply", Chat.KEY_MESSAGE to "Your refund is on its way", "appLink" to "beep://app/CartPage"))

        // Only the chat's notification: the app's own handler never saw the message.
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(Chat.CHANNEL_ID, notification.channelId)
        // The notification's PendingIntent is replayed through run.start, as tapping it would be,
        // so AppRun tracks the chat screen like any other activity.
        run.start(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(ChatActivity::class.java, run.settle()!!.javaClass)
        assertEquals(listOf("Chat", "+60123456789", "Your refund is on its way"), run.texts())
    }

    @Test
    fun theAccountTabOpensTheHelpCentreAboutTheLatestOrderAndTheFeedbackForm() {
        run.launch()
        run.signIn()
        // Tab 4 is the page that the AccountPage deep link also selects.
        run.top!!.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view.performClick()
        run.settle()
        run.top!!.findViewById<View>(R.id.help_center).performClick()
        assertEquals(ChatActivity::class.java, run.settle()!!.javaClass)
        assertEquals(listOf("Help centre", "+60123456789", "receiptNumber: R-1002"), run.texts())

        // Finishing the help centre and settling reaps it and resumes the account page underneath
        // for the next click.
        run.top!!.finish()
        run.settle()
        run.top!!.findViewById<View>(R.id.share_feedback).performClick()
        assertEquals(listOf("Share feedback", "+60123456789"), run.settle()!!.let { run.texts() })
    }
}
