/*
 * Writes each OtpAuthStage as one snake_case string, so OtpRequested becomes "otp_requested".
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OtpAuthStageSerializer : KSerializer<OtpAuthStage> {
    /**
     * The primitive string descriptor tells the format to expect a bare string value, which
     * serialize supplies on each branch.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OtpAuthStage", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OtpAuthStage) {
        // The when is exhaustive over the sealed class, so a new stage needs a case here before
        // the code compiles.
        val stringValue = when (value) {
            OtpAuthStage.OtpRequested -> "otp_requested"
            OtpAuthStage.OtpAuth -> "otp_auth"
            OtpAuthStage.OtpAction -> "otp_action"
        }
        encoder.encodeString(stringValue)
    }

    override fun deserialize(decoder: Decoder): OtpAuthStage {
        TODO()
    }
}
