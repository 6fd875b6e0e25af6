/*
 * Three singleton OTP authentication reasons, serialized as strings by OtpAuthTypeSerializer.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = OtpAuthTypeSerializer::class)
sealed class OtpAuthType {
    object NativeLogin : OtpAuthType()
    object TokenExpire : OtpAuthType()
    object AccountDeletion : OtpAuthType()
}
