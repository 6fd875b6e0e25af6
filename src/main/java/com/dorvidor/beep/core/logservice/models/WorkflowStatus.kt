/*
 * Two-value workflow marker, Start or End, written as a plain string by WorkflowStatusSerializer.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(WorkflowStatusSerializer::class)
sealed class WorkflowStatus {
    object Start : WorkflowStatus()
    object End : WorkflowStatus()
}
