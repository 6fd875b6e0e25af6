/*
 * Models a JSON error reply, and extra keeps arbitrary details as a raw object.
 */
package com.dorvidor.beep.model.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Without defaults, nullable keys must still appear when decoding.
 */
@Serializable
data class BeepErrorResponse(
    val code: String,
    val message: String,
    val description: String?,
    val pagination: String?,
    val data: String?,
    val extra: JsonObject?,
    val stack: String,
)
