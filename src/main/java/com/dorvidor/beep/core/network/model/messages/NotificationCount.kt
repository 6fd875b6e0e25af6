package com.dorvidor.beep.core.network.model.messages

/**
 * Messages in the asked status, counted at timestamp (ISO-8601).
 */
data class NotificationCount(
    val unreadCount: Int,
    val timestamp: String?
)
