/*
 * Holds one notification as mapped from JSON, with every field nullable, plus string constants for
 * checking its status and source values.
 */
package com.dorvidor.beep.core.network.model.messages

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("deepLink")
    val deeplink: String?
) {
    companion object {
        const val STATUS_READ = "read"
        const val STATUS_UNREAD = "unread"

        /**
         * The push source is compared against the value "system", not against the word in the
         * constant's name.
         */
        const val SOURCE_PUSH = "system"
        const val SOURCE_CLEVERTAP = "cleverTap"
    }
}
