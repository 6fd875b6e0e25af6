package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

/**
 * Wire values live in OtpAuthStageSerializer; a new subclass needs a string there.
 */
@Serializable(with = OtpAuthStageSerializer::class)
sealed class OtpAuthStage {
    object OtpRequested : OtpAuthStage()
    object OtpAuth : OtpAuthStage()
    object OtpAction : OtpAuthStage()
}
