/*
 * Lets @Serializable log models hold java.util.UUID fields: a UUID is written as a JSON string and
 * read back with UUID.fromString.
 */
package com.dorvidor.beep.core.logservice.models

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a UUID as its canonical string.
 */
object UUIDSerializer : KSerializer<UUID> {
    override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())

    /**
     * A malformed string makes UUID.fromString throw IllegalArgumentException, which fails the
     * whole decode.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}
