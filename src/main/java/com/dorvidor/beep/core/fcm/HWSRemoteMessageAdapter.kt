/*
 * Exposes a Huawei push RemoteMessage through IRemoteMessage. The data map is rebuilt on every
 * read by parsing the message's JSON data string, and title and body come from the notification
 * part.
 */
package com.dorvidor.beep.core.fcm

import com.huawei.hms.push.RemoteMessage
import org.json.JSONObject

class HWSRemoteMessageAdapter(
    private val message: RemoteMessage
) : IRemoteMessage {

    override val data: Map<String, String>
        get() {
            // A null data string yields an empty map. A parse error is only printed, and the map
            // keeps whatever entries were added before it.
            return hashMapOf<String, String>().apply {
                val data = message.data
                if (data != null) {
                    try {
                        JSONObject(data).apply {
                            val keys = keys()
                            while (keys.hasNext()) {
                                // Each value is read with getString, so numbers and nested objects
                                // arrive as their JSON text.
                                val key = keys.next()
                                set(key, getString(key))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    override val title: String?
        get() = message.notification?.title
    override val body: String?
        get() = message.notification?.body
}
