/*
 * Writes each OtpAuthType as one snake_case string, so TokenExpire is encoded as "token_expire".
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OtpAuthTypeSerializer : KSerializer<OtpAuthType> {
    /**
     * The primitive string kind keeps the type a bare value in the encoded output rather than a
     * nested structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OtpAuthType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OtpAuthType) {
        // No else branch is needed because the sealed class is fully covered, so a new type must
        // get a case here.
        val stringValue = when (value) {
            OtpAuthType.NativeLogin -> "native_login"
            OtpAuthType.TokenExpire -> "token_expire"
            OtpAuthType.AccountDeletion -> "account_deletion"
        }
        encoder.encodeString(stringValue)
    }

    override fun deserialize(decoder: Decoder): OtpAuthType {
        TODO()
    }
}
