/*
 * Turns a failed response's body into a BeepError. The status comes from the ApiResponse, and the
 * body text is decoded against BeepErrorResponse and then, if that fails, BeepErrorResponseTypeB.
 * The first format that decodes supplies the server fields.
 */
package com.dorvidor.beep.model.error

import com.dorvidor.beep.core.network.model.BeepError
import com.skydoves.sandwich.ApiResponse
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody

/**
 * The Json of the error bodies: fields the app does not know are skipped, absent nullable ones are
 * null.
 */
val globalJsonFormat: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    explicitNulls = false
}

/**
 * The BeepError of a failed response: its HTTP status as errorCode, and the server's code and
 * message when the body is one of the two error formats (BeepErrorResponse, BeepErrorResponseTypeB).
 */
fun ResponseBody.toBeepError(response: ApiResponse<*>): BeepError {
    // Null when the failure is not an HTTP error response, for example an exception.
    val status = (response as? ApiResponse.Failure.Error)?.statusCode?.code
    // string() consumes the body, so it is read once here and the same text feeds both decode
    // attempts.
    val body = runCatching { string() }.getOrDefault("")
    runCatching { globalJsonFormat.decodeFromString<BeepErrorResponse>(body) }.getOrNull()?.let {
        return BeepError(errorCode = status, errorMessages = it.description, errorString = it.message, innerCode = it.code)
    }
    runCatching { globalJsonFormat.decodeFromString<BeepErrorResponseTypeB>(body) }.getOrNull()?.let {
        return BeepError(errorCode = status, errorString = it.description, innerCode = it.error)
    }
    return BeepError(errorCode = status)
}
