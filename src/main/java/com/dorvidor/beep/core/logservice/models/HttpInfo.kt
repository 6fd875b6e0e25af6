/*
 * Serializable record of one HTTP call's result, method, URL, path, response time and optional
 * status, error code and message; result and method use custom serializers.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class HttpInfo(
  @Serializable(with = HttpResultSerializer::class)
  val result: HttpResult,
  @Serializable(with = HttpMethodSerializer::class)
  val method: HttpMethod,
  val url: String,
  val path: String,
  val responseTime: Int,
  val httpStatusCode: Int?,
  val errorCode: String?,
  val message: String?
)
