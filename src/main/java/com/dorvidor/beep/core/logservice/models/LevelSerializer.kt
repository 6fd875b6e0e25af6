/*
 * Encodes a log Level as a lowercase string primitive.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LevelSerializer : KSerializer<Level> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Level", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Level = throw NotImplementedError()

    /**
     * Each level maps to its lowercase name, so Level.Warning becomes "warning"; the when covers
     * the whole sealed hierarchy, so a new level must be given a string here before the code
     * compiles.
     */
    override fun serialize(encoder: Encoder, value: Level) {
        encoder.encodeString(
            when (value) {
                is Level.Info -> "info"
                is Level.Warning -> "warning"
                is Level.Error -> "error"
            }
        )
    }
}
