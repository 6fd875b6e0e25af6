/*
 * Holds one inbox message; read is a var, so it can be flipped in place without copying.
 */
package com.dorvidor.beep.model.messages

import android.net.Uri
import kotlinx.datetime.Instant

data class InboxMessage(
    val id: String,
    val title: String,
    val content: String,
    val deeplink: Uri,
    val timestamp: Instant,
    val source: InboxMessageSource,
    var read: Boolean,
)
