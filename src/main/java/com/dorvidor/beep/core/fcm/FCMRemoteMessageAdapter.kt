/*
 * Exposes a Firebase RemoteMessage through IRemoteMessage. The data map is passed through
 * unchanged, and title and body come from the notification part, or null when it is absent.
 */
package com.dorvidor.beep.core.fcm

import com.google.firebase.messaging.RemoteMessage

class FCMRemoteMessageAdapter(
    private val message: RemoteMessage
) : IRemoteMessage {


    override val data: Map<String, String>
        get() = message.data
    override val title: String?
        get() = message.notification?.title
    override val body: String?
        get() = message.notification?.body
}
