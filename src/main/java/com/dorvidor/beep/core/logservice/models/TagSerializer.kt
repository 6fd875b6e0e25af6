/*
 * Writes a Tag as one primitive string rather than an object, mapping each case to a fixed
 * lowercase identifier.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TagSerializer : KSerializer<Tag> {

    /**
     * The STRING kind tells formats to expect a primitive, matching the encodeString call in
     * serialize.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Tag", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Tag) {
        when(value){
            is Tag.BeepAndroid -> encoder.encodeString("beep_android")
        }
    }

    override fun deserialize(decoder: Decoder): Tag {
        TODO()
    }
}
