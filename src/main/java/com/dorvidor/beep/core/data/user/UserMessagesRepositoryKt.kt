@file:JvmName("UserMessagesRepositoryKt")

package com.dorvidor.beep.core.data.user

import android.net.Uri
import com.dorvidor.beep.core.network.model.messages.Notification
import com.dorvidor.beep.model.messages.InboxMessage
import com.dorvidor.beep.model.messages.InboxMessageSource
import com.dorvidor.beep.model.messages.InboxMessageStatus
import kotlinx.datetime.Instant

/**
 * Missing fields become empty strings. Only an exact "read" status marks a message read; unknown
 * statuses count as unread.
 */
internal fun Notification.toInboxMessage(): InboxMessage {
    return InboxMessage(
        id = id.orEmpty(),
        title = title.orEmpty(),
        content = content.orEmpty(),
        deeplink = Uri.parse(deeplink.orEmpty()),
        timestamp = timestamp.toInstantOrDefault(),
        source = source.toSource(),
        read = status.toStatus() == InboxMessageStatus.Read
    )
}

/**
 * A null or unparseable timestamp becomes DISTANT_PAST, earlier than any parsed time.
 */
internal fun String?.toInstantOrDefault(): Instant {
    return try {
        Instant.parse(this.orEmpty())
    } catch (e: Exception) {
        Instant.DISTANT_PAST
    }
}

private fun String?.toSource(): InboxMessageSource {
    // Matching is case-sensitive; null or anything unlisted maps to UNKNOWN.
    return when (this) {
        "system" -> InboxMessageSource.PUSH
        "cleverTap" -> InboxMessageSource.CLEVERTAP
        else -> InboxMessageSource.UNKNOWN
    }
}

private fun String?.toStatus(): InboxMessageStatus {
    return when (this) {
        "read" -> InboxMessageStatus.Read
        "unread" -> InboxMessageStatus.Unread
        else -> InboxMessageStatus.Unknown
    }
}
