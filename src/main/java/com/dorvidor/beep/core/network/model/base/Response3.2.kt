package com.dorvidor.beep.core.network.model.base

import kotlinx.serialization.json.JsonNull

fun <T> Response3<T>.getOrThrow(): T {
    return when (this) {
        is Response3.Success<T> -> {
            data
        }

        is Response3.Error<T> -> {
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
    // Only code "00000" counts as success; a null code also throws, with null fields passed on as
    // empty strings.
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
