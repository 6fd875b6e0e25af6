/*
 * Turns each JsBridgeStage into its lowercase name as a single string value.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsBridgeStageSerializer : KSerializer<JsBridgeStage> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("JsBridgeStage", PrimitiveKind.STRING)

    /**
     * The branches compare against the singleton objects by equality rather than with is checks,
     * which works because each subtype is an object; a new stage needs a branch here to keep the
     * when exhaustive.
     */
    override fun serialize(encoder: Encoder, value: JsBridgeStage) = encoder.encodeString(
        when (value) {
            JsBridgeStage.Called -> "called"
            JsBridgeStage.Completed -> "completed"
            JsBridgeStage.Failed -> "failed"
        }
    )

    override fun deserialize(decoder: Decoder): JsBridgeStage = throw NotImplementedError()
}
