/*
 * Serializable record of a JS bridge call; every field except stage may be null, and code is
 * written under the key errorCode.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallJsBridgeData(
    val params: String?,
    val result: String?,
    val name: String?,
    val reason: String?,
    val stacktrace: String?,
    @SerialName("errorCode") val code: String?,
    @Serializable(with = JsBridgeStageSerializer::class) val stage: JsBridgeStage
) {
}
