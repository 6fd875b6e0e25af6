/*
 * Serializes a LogAction as only its name string, with no type tag or object structure.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LogActionSerializer : KSerializer<LogAction> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LogAction", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LogAction = throw NotImplementedError()

    /**
     * No when is needed because every LogAction carries its own name, so new actions serialize
     * without changes here; two actions that shared a name would produce identical output.
     */
    override fun serialize(encoder: Encoder, value: LogAction) {
        encoder.encodeString(value.name)
    }
}
