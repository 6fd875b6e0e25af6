/*
 * Models a backend response as a sealed success or error type, with getOrThrow extensions that
 * either return the payload or throw BackofficeResponseException built from the response fields.
 */
package com.dorvidor.beep.core.network.model.base

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
sealed class Response3<T> {
    @Serializable
    class Success<T : Any> (
        val code: String,
        val message: String,
        val description: JsonElement,
        val pagination: JsonElement,
        val extra: JsonElement,
        val data: T
    ): Response3<T>()
    @Serializable
    class Error<T>(
        val code: String,
        val message: String,
        val description: String,
        val pagination: JsonElement,
        val extra: JsonElement
    ): Response3<T>()
}

fun <T> Response3<T>.getOrThrow(): T {
    return when (this) {
        is Response3.Success<T> -> {
            data
        }

        is Response3.Error<T> -> {
            // The error's pagination JSON is passed to the exception as its text form.
            throw BackofficeResponseException(
                code,
                message,
                description,
                pagination.toString(),
                extra
            )
        }
    }
}

fun <T> ResponseV3<T>.getOrThrow(): T {
    // Any code other than "00000", null included, throws. A null message or description becomes an
    // empty string, and pagination and extra are sent as empty text and JsonNull.
    if (code != "00000") {
        throw BackofficeResponseException(
            code ?: "",
            message ?: "",
            description ?: "",
            "",
            JsonNull
        )
    } else {
        return data
    }
}
