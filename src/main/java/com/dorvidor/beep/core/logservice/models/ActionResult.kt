/*
 * Two outcomes of an action, which ActionResultSerializer writes as the string Succeed or Failed.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = ActionResultSerializer::class)
sealed class ActionResult {
    object Succeed : ActionResult()
    object Failed : ActionResult()
}
