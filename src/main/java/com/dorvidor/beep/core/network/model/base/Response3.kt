package com.dorvidor.beep.core.network.model.base

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
sealed class Response3<T> {
    /**
     * T must be non-null here; description stays raw JSON, unlike Error's plain string.
     */
    @Serializable
    class Success<T : Any> (
        val code: String,
        val message: String,
        val description: JsonElement,
        val pagination: JsonElement,
        val extra: JsonElement,
        val data: T
    ): Response3<T>()
    /**
     * Has no data field; T only lets an Error stand for any Response3<T>.
     */
    @Serializable
    class Error<T>(
        val code: String,
        val message: String,
        val description: String,
        val pagination: JsonElement,
        val extra: JsonElement
    ): Response3<T>()
}
