/*
 * Stage of a JsBridge call, one of three singleton objects, written by JsBridgeStageSerializer as
 * lowercase strings.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = JsBridgeStageSerializer::class)
sealed class JsBridgeStage {
    object Called : JsBridgeStage()
    object Completed : JsBridgeStage()
    object Failed : JsBridgeStage()
}
