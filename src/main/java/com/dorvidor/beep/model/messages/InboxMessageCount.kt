/*
 * Holds a message count, the time it was taken, and whether it counts unread or all messages.
 */
package com.dorvidor.beep.model.messages

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.ranges.coerceAtLeast

data class InboxMessageCount(
    val count: Int,
    val timestamp: Instant,
    val type: Type
) {
    enum class Type {
        UNREAD, ALL
    }

    companion object {
        /**
         * Clamps negative counts to zero, so unread(-3) gives count 0; the timestamp defaults to
         * the current time.
         */
        fun unread(count: Int, timestamp: Instant = Clock.System.now()): InboxMessageCount {
            return InboxMessageCount(
                count = count.coerceAtLeast(0),
                timestamp = timestamp,
                type = Type.UNREAD
            )
        }
    }
}
