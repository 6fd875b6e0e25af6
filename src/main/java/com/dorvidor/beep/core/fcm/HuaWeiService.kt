/*
 * Receives Huawei push callbacks: a new token goes to BeepPushManager.initHMS, and each incoming
 * message is wrapped in an HWSRemoteMessageAdapter and offered first to CleverTapPushManager,
 * reaching BeepPushManager only when that call returns false.
 */
package com.dorvidor.beep.core.fcm

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HuaWeiService : Hilt_HuaWeiService() {

    @Inject
    lateinit var beepPushManager: BeepPushManager

    @Inject
    lateinit var cleverTapPushManager: CleverTapPushManager

    /**
     * Remembers the last token sent to initHMS by this service instance, so a repeated callback
     * with the same token is skipped.
     */
    var lastHuaweiToken: String? = null

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        Timber.d("HMS Token>>>>:$token")
        // A null token is ignored and does not clear the remembered one.
        if (token != null && token != lastHuaweiToken) {
            lastHuaweiToken = token
            beepPushManager.initHMS(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage == null) return
        Timber.d("Received Message: ${remoteMessage.data}")

        if (cleverTapPushManager.processNotification(HWSRemoteMessageAdapter(remoteMessage), this)) return
        beepPushManager.processNotification(HWSRemoteMessageAdapter(remoteMessage), this)
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
    }

}
