/*
 * Outcome of an HTTP request, written as a plain string by HttpResultSerializer.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = HttpResultSerializer::class)
sealed class HttpResult {
    object Succeed: HttpResult()
    object Failed: HttpResult()
}
