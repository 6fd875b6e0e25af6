/*
 * Closed set of three singleton read states for an inbox message.
 */
package com.dorvidor.beep.model.messages

sealed class InboxMessageStatus {
    object Read : InboxMessageStatus()
    object Unread : InboxMessageStatus()
    object Unknown : InboxMessageStatus()
}
