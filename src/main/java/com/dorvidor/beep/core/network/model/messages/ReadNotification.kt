package com.dorvidor.beep.core.network.model.messages

/**
 * Marks one message read, or all of them when messageId is null.
 */
data class ReadNotification(
    val consumerId: String,
    val messageId: String?
)
