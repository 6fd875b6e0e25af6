/*
 * A shared view of a push message, with an optional title and body plus string data.
 */
package com.dorvidor.beep.core.fcm

interface IRemoteMessage {
    val title: String?
    val body: String?
    val data: Map<String, String>
}
