/*
 * Handles Firebase Cloud Messaging callbacks: each new token goes to both BeepPushManager.initFcm
 * and ChatManager, and each message is offered to ChatManager, then CleverTapPushManager, then
 * BeepPushManager, stopping at the first handler that returns true.
 */
package com.dorvidor.beep.core.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorvidor.beep.core.chat.ChatManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var beepPushManager: BeepPushManager

    @Inject
    lateinit var cleverTapPushManager: CleverTapPushManager

    /**
     * Unlike the Huawei service, there is no duplicate check here, so every token callback is
     * forwarded.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        beepPushManager.initFcm(token)
        ChatManager.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (ChatManager.processNotification(FCMRemoteMessageAdapter(remoteMessage), this)) return
        if (cleverTapPushManager.processNotification(FCMRemoteMessageAdapter(remoteMessage), this)) return
        // This is the last handler, so its result is not checked.
        beepPushManager.processNotification(FCMRemoteMessageAdapter(remoteMessage), this)
    }
}
