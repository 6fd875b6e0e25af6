/*
 * Models an HTTP method as Get, Post or Unsupported, which keeps the raw text, and parses strings
 * into it.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = HttpMethodSerializer::class)
sealed class HttpMethod {
    object Get : HttpMethod()
    object Post : HttpMethod()
    class Unsupported(val value: String) : HttpMethod()
}

/**
 * Matching ignores case, so "get" gives Get; other text such as "Put" becomes Unsupported with its
 * original casing.
 */
fun String.toHttpMethod(): HttpMethod = when (uppercase()) {
    "GET" -> HttpMethod.Get
    "POST" -> HttpMethod.Post
    else -> HttpMethod.Unsupported(this)
}
