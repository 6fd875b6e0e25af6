/*
 * Generic response envelope pairing nullable code, message and description strings with a typed
 * data payload.
 */
package com.dorvidor.beep.core.network.model.base

data class ResponseV3<T>(
    val code: String?,
    val message: String?,
    val description: String?,
    val data: T
)
