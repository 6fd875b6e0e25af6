/*
 * Registers the device's push token with the backend and CleverTap after login, and shows a local
 * notification for incoming messages that carry a body. On login, initPush refreshes the chat user
 * and fetches the token through Huawei push or Firebase, depending on isHuawei. Both fetch paths
 * pass the token to update, which stores it through userManager and registers it with
 * beepBaseService. They then hand the token to CleverTap. processNotification builds a
 * notification that opens IntentHandler, using an optional appLink from the message data as the
 * intent URI.
 */
package com.dorvidor.beep.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.dorvidor.beep.IntentHandler
import com.dorvidor.beep.R
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.chat.ChatManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.utils.IntentCompat
import com.dorvidor.beep.utils.coroutines.safeLaunch
import com.dorvidor.beep.utils.isHuawei
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

@Singleton
class BeepPushManager @Inject constructor(
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) {
    companion object {
        /**
         * Used for both the notification builder and the channel created in sendNotification, so
         * the two always match.
         */
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOTIFICATION_CHANNEL_ID"
    }

    var hasPermission: Boolean = true

    fun initPush(login: Boolean) {
        if (login) {
            ChatManager.updateUser()

            if (isHuawei()) {
                initHMS()
            } else {
                initFcm()
            }
        } else {
            ChatManager.logout()
        }
    }

    /**
     * A token passed in skips the Firebase lookup. Otherwise the Firebase token task is awaited,
     * and a failed task or a null result becomes an empty string. The blank check below then
     * rejects it, and the failure is only logged.
     */
    fun initFcm(token: String? = null) {
        GlobalScope.safeLaunch {
            val currency = token ?: suspendCancellableCoroutine { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    continuation.resume(runCatching { task.result }.getOrNull() ?: "")
                }
            }

            runCatching {
                if (currency.isBlank())
                    throw IllegalArgumentException("Get FirebaseMessaging token failed !")

                update(currency)

                // update returns once it has launched its own coroutine, so this CleverTap call
                // does not wait for the backend registration. A null default instance skips it
                // without logging.
                CleverTapAPI.getDefaultInstance(BaseApp.context)
                    ?.pushFcmRegistrationId(currency, true)
            }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Runs on the IO dispatcher because HmsInstanceId.getToken is called synchronously here, using
     * the app id stored under client/app_id in the AGConnect config and the scope HCM.
     */
    fun initHMS(token: String? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val cleverTapAPI = CleverTapAPI.getDefaultInstance(BaseApp.context)
                val currency = token ?: HmsInstanceId.getInstance(BaseApp.context).getToken(
                    AGConnectServicesConfig.fromContext(BaseApp.context).getString("client/app_id"),
                    "HCM"
                )
                // The platform label HMS replaces the FCM default in the stored
                // PushNotificationToken.
                update(currency, "HMS")

                Timber.d("Get token by HmsInstance:" + currency)

                if (cleverTapAPI != null) cleverTapAPI.pushHuaweiRegistrationId(currency, true)
                else Timber.e("CleverTap is NULL")
            }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Messages without a body are dropped here. A missing title falls back to Beep, and the data
     * map is passed along so sendNotification can read appLink.
     */
    fun processNotification(
        remoteMessage: IRemoteMessage,
        context: Context,
    ) {
        val body = remoteMessage.body
        if (!body.isNullOrEmpty()) {
            sendNotification(
                remoteMessage.title ?: "Beep",
                body,
                context,
                remoteMessage.data
            )
        }
    }

    private fun sendNotification(
        title: String,
        messageBody: String,
        context: Context,
        data: Map<String, String>? = null
    ) {
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_beep_logo)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setPriority(NotificationCompat.PRIORITY_MAX)

        val intent = Intent(context, IntentHandler::class.java)
        data?.get("appLink")?.also { intent.data = Uri.parse(it) }
        // Request code 0 is shared by every notification built here, and FLAG_UPDATE_CURRENT
        // updates a matching pending intent instead of creating a new one.
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                intent,
                IntentCompat.FLAG_UPDATE_CURRENT_COMPAT
            )
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // Channels exist only from Android O on. Creating an id that already exists keeps the
        // existing channel rather than resetting its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                DEFAULT_NOTIFICATION_CHANNEL_ID,
                "Channel fcm",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager?.createNotificationChannel(channel)
        }

        // The id is fixed at 0, so each notification posted here replaces the previous one instead
        // of stacking.
        notificationManager?.notify(0, notificationBuilder.build())
    }

    /**
     * Returns at once when the user is not logged in. Otherwise a background coroutine saves the
     * token through userManager and then registers it with consumerId and webToken. Any failure in
     * that coroutine is only logged.
     */
    internal fun update(token: String, platform: String = "FCM") {
        if (!userManager.getIsLogin()) return

        GlobalScope.launch {
            runCatching {
                val user = userManager.consumerId
                val notificationToken = PushNotificationToken(platform, token)
                userManager.saveNotificationToken(notificationToken)
                val webToken = userManager.webToken
                beepBaseService.registerClientToken(user, notificationToken, webToken)
            }.onFailure { Timber.e(it) }
        }
    }
}
