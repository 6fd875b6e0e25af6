package com.dorvidor.beep.core.network.model.messages

/**
 * Answer to a read request.
 */
data class ReadResult(
    val success: Boolean
)
