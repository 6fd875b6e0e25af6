/*
 * Serializable record of one OTP sign-in step; stage and type are written through their own
 * serializers, and every field except stage may be null.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class StartOtpAuth(
    val phoneNum: String?,
    @Serializable(with = OtpAuthStageSerializer::class)
    val stage: OtpAuthStage,
    @Serializable(with = OtpAuthTypeSerializer::class)
    val type: OtpAuthType?,
    val resent: Boolean?,
    val reason: String?,
    val errorCode: String?,
    val stacktrace: String?
)
