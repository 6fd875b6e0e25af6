/*
 * Pairs a request with its response as raw JSON trees for serializable logging.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class OtpRequestLogData(
    val request: JsonElement,
    val response: JsonElement
)
