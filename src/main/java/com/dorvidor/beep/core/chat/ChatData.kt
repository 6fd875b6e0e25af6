package com.dorvidor.beep.core.chat

/**
 * The params of the web pages' beepModule-startChat: the order and store the chat is about.
 */
data class ChatData(
    val receiptNumber: String? = null,
    val business: String? = null,
    val storeName: String? = null,
)
