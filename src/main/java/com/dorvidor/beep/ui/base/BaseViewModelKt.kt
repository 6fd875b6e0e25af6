/*
 * Converts sandwich ApiResponse values into BeepResponseKt results, and decides when a paged list
 * may load more. For an error response, the body is parsed first as BeepErrorResponse and then as
 * BeepErrorResponseTypeB, and a JsonError is produced only when both fail. Exceptions become
 * either a JsonError or a Client result. commonLoadMore takes its state as lambdas, so any caller
 * can supply its own flags.
 */
@file:JvmName("BaseViewModelKt")

package com.dorvidor.beep.ui.base

import com.google.gson.stream.MalformedJsonException
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.dorvidor.beep.model.error.BeepErrorResponse
import com.dorvidor.beep.model.error.BeepErrorResponseTypeB
import com.dorvidor.beep.model.error.BeepResponseKt
import com.dorvidor.beep.model.error.globalJsonFormat

fun <T> ApiResponse<out T>.toBeepResponse(): BeepResponseKt<T> {
    return when (this) {
        is ApiResponse.Success -> BeepResponseKt.Success(data!!)
        is ApiResponse.Failure.Error -> {
            val jsonString = errorBody?.string() ?: ""
            // An absent or empty body yields JsonError with the HTTP status code as text, and both
            // parse attempts are skipped.
            if (jsonString.isEmpty()) {
                return BeepResponseKt.Exception.JsonError(
                    statusCode = statusCode.code.toString(),
                    message = "Response body is empty",
                    stack = "",
                    body = errorBody?.string()
                )
            }
            // Each onSuccess returns from the whole function, so the second format is tried only
            // when this decode throws.
            runCatching {
                val errorBoy = globalJsonFormat.decodeFromString<BeepErrorResponse>(jsonString)
                return@runCatching BeepResponseKt.Exception.Error<T>(
                    statusCode = statusCode.code.toString(),
                    message = errorBoy.message,
                    code = errorBoy.code,
                    stack = errorBoy.stack,
                    body = jsonString,
                )
            }.onSuccess {
                return it
            }

            runCatching {
                val errorBoy = globalJsonFormat.decodeFromString<BeepErrorResponseTypeB>(jsonString)
                BeepResponseKt.Exception.Error<T>(
                    statusCode = statusCode.code.toString(),
                    message = errorBoy.description,
                    code = errorBoy.error,
                    stack = "",
                    body = jsonString,
                )
            }.onSuccess {
                return it
            }.onFailure {
                return BeepResponseKt.Exception.JsonError(
                    statusCode = statusCode.code.toString(),
                    message = "Response body is not a valid json",
                    stack = it.stackTraceToString(),
                    body = jsonString,
                )
            }
            // Never reached, because the second attempt either succeeds or fails and both of its
            // callbacks return.
            error("Unreachable")
        }

        is ApiResponse.Failure.Exception -> {
            // A Gson MalformedJsonException is reported as JsonError with status "200" and an
            // empty body. Any other exception becomes Client with its message and stack trace.
            if (this.exception is MalformedJsonException) {
                val description = "Response body is not a valid json ${this.message}"
                BeepResponseKt.Exception.JsonError(
                    statusCode = "200",
                    message = description,
                    stack = this.exception.stackTraceToString(),
                    body = ""
                )
            } else {
                BeepResponseKt.Exception.Client(
                    message = this.message(),
                    stack = this.exception.stackTraceToString()
                )
            }
        }
    }
}

fun commonLoadMore(
    isLastRequestSuccess: () -> Boolean,
    loadMore: () -> Unit,
    isLoading: () -> Boolean,
    onLast: () -> Boolean = { true },
) {
    // Loads only when all three hold: not on the last page, not loading, and the last request
    // succeeded. For example, onLast false, isLoading false and success true calls loadMore, while
    // the default onLast, which returns true, never does.
    if (!(onLast.invoke()) &&
        !(isLoading.invoke()) &&
        isLastRequestSuccess.invoke()
    ) {
        loadMore()
    }
}
