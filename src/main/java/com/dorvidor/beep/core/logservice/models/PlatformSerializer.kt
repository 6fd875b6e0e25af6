/*
 * Writes each Platform as one primitive string instead of an object, so logs hold a bare value
 * such as Android.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PlatformSerializer : KSerializer<Platform> {
    /**
     * The STRING kind must match the bare string that serialize emits.
     */
    override val descriptor = PrimitiveSerialDescriptor(
        "Platform",
        PrimitiveKind.STRING
    )

    override fun serialize(
        encoder: Encoder,
        value: Platform
    ) {
        // Exhaustive over the sealed cases: a new Platform case fails compilation until it is
        // mapped here.
        val stringValue = when (value) {
            is Platform.Android -> "Android"
        }
        encoder.encodeString(stringValue)
    }

    override fun deserialize(decoder: Decoder): Platform {
        throw NotImplementedError()
    }
}
