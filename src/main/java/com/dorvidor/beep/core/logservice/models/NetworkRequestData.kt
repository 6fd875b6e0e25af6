/*
 * A serializable network request log record in which only the stage is non-null.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkRequestData(
    val reason: String?,
    val stacktrace: String?,
    val stage: NetworkRequestStage,
    val requestBody: String?,
    val responseBody: String?
)
