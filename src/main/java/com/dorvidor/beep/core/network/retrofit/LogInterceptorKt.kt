/*
 * Helpers that turn OkHttp request and response bodies into kotlinx JSON for logging and hide
 * sensitive values before they reach LogService. Response bodies are parsed from a buffered clone,
 * so reading them here leaves the body for the real consumer. Parse errors either become null or,
 * in toJsonElementAndLog, are logged with the request context.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.logservice.models.HttpResult
import com.dorvidor.beep.core.logservice.models.NetworkRequestStage
import com.dorvidor.beep.core.logservice.models.toHttpMethod
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.nio.charset.Charset

fun ResponseBody.toJsonElement(): JsonElement? = kotlin.runCatching {
    toJsonElementInternal()
}.getOrNull()

fun ResponseBody.toJsonElementAndLog(
    request: Request,
    response: Response,
    responseTime: Int,
    url: String
): JsonElement? {
    val kotlinResponse = kotlin.runCatching {
        toJsonElementInternal()
    }
    // Only a parse failure is logged; the parsed element or null is returned either way.
    val throwable = kotlinResponse.exceptionOrNull()
    if (throwable != null) LogService.logNetworkRequest(
        result = HttpResult.Failed,
        method = request.method.toHttpMethod(),
        url = url,
        urlPath = request.url.encodedPath,
        responseTime = responseTime,
        status = response.code,
        message = response.message,
        requestBody = request.body?.toJsonElementOrNull()?.maskSensitiveContents()?.toString(),
        responseBody = response.body?.toJsonElement()?.maskSensitiveContents()?.toString(),
        stage = NetworkRequestStage.ServerResponse,
        error = throwable,
    )
    return kotlinResponse.getOrNull()
}

/**
 * Loads the whole body into the source's buffer, then decodes a clone with the content-type
 * charset, falling back to the platform default, so the original buffer is not consumed.
 */
fun ResponseBody.toJsonElementInternal(): JsonElement {
    val source = this.source()
    source.request(Long.MAX_VALUE) // Buffer the entire body.
    val buffer = source.buffer
    var charset = Charset.defaultCharset()
    val contentType: MediaType? = contentType()
    if (contentType != null) {
        charset = contentType.charset(charset)
    }
    return LogService.eventSerializer.parseToJsonElement(buffer.clone().readString(charset))
}

/**
 * Copies the request body into a fresh buffer and decodes it as UTF-8; a body that is not JSON, or
 * whose writeTo fails, gives null.
 */
fun RequestBody.toJsonElementOrNull(): JsonElement? = kotlin.runCatching {
    val buffer = Buffer().also { bf -> writeTo(bf) }
    LogService.eventSerializer.parseToJsonElement(buffer.readUtf8())
}.getOrNull()

/**
 * Rewrites only top-level keys, leaving nested objects unchanged; a non-object element, or a
 * non-primitive "phone" value, throws inside runCatching and yields an empty object.
 */
fun JsonElement.maskSensitiveContents(): JsonObject = kotlin.runCatching {
    buildJsonObject {
        jsonObject.forEach { (key, value) ->
            when (key) {
                "access_token" -> put(key, "HIDEEN_ACCESS_TOKEN")
                "accessToken" -> put(key, "HIDEEN_ACCESS_TOKEN")
                "refresh_token" -> put(key, "HIDEEN_REFRESH_TOKEN")
                "refreshToken" -> put(key, "HIDEEN_REFRESH_TOKEN")
                "captchaToken" -> put(key, "HIDEEN_CAPTCHA_TOKEN")
                "captcha_token" -> put(key, "HIDEEN_CAPTCHA_TOKEN")
                "username" -> put(key, "HIDEEN_USERNAME")
                "consumerId" -> put(key, "HIDEEN_CUSTOMER_ID")
                "lat" -> put(key, "HIDEEN_LAT")
                "lng" -> put(key, "HIDEEN_LNG")
                "phone" -> put(key, value.jsonPrimitive.content.maskPhoneNumber())
                "password" -> put(key, "HIDEEN_PASSWORD")
                else -> put(key, value)
            }
        }
    }
}.getOrDefault(JsonObject(emptyMap()))

/**
 * E.g. "12345678901" becomes "123****8901"; strings of seven characters or fewer are returned
 * unchanged.
 */
fun String.maskPhoneNumber(): String = if (this.length > 7) {
    take(3) + "****" + takeLast(4)
} else {
    this
}
