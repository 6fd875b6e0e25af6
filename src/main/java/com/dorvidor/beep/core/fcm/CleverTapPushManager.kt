/*
 * Decides whether an incoming push's data payload came from CleverTap and, if so, has the
 * CleverTap SDK render it on its own channel. processNotification copies the data into a Bundle
 * and asks CleverTap for notification info. It returns true only when CleverTap claims the
 * message, so a caller can fall back to other handling otherwise.
 */
package com.dorvidor.beep.core.fcm

import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvidor.beep.core.base.BaseApp
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CleverTapPushManager @Inject constructor() {


    companion object{
        const val CLEVER_TAB_CHANNEL_ID = "CLEVERTAB_CHANNEL_ID"
        const val CLEVER_TAB_CHANNEL_NAME = "CLEVERTAB_CHANNEL_NAME"

    }


    fun processNotification(
        remoteMessage: IRemoteMessage,
        context: Context,
    ): Boolean {
        val firebaseMessageJson = remoteMessage.data
        var cleverTapNotification = false
        runCatching {
            // An empty data map never reaches CleverTap and returns false.
            if (firebaseMessageJson.isNotEmpty()) {
                val bundle = Bundle()

                for ((key, value) in firebaseMessageJson) {
                    bundle.putString(key, value)
                }
                val cleverTapPushNotificationInfo =
                    CleverTapAPI.getNotificationInfo(bundle)
                // The flag is set before the channel and notification are created. If either of
                // those throws, the error is logged and the method still returns true.
                if (cleverTapPushNotificationInfo.fromCleverTap) {
                    cleverTapNotification = true
                    // register the channel before CleverTap renders the notification
                    CleverTapAPI.createNotificationChannel(
                        BaseApp.context,
                        CLEVER_TAB_CHANNEL_ID,
                        CLEVER_TAB_CHANNEL_NAME,
                        "this channel is for cleverTab",
                        5,
                        true
                    )
                    CleverTapAPI.createNotification(context.applicationContext, bundle)
                }
            }
        }.onFailure { Timber.e(it) }
        return cleverTapNotification
    }
}
