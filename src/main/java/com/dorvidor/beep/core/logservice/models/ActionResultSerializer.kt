/*
 * Encodes an ActionResult as one plain string, the name of its variant.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ActionResultSerializer : KSerializer<ActionResult> {
    /**
     * A primitive string kind makes formats such as JSON emit a bare value rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ActionResult", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ActionResult) {
        // The when is exhaustive over the sealed class, so a new variant won't compile until it is
        // mapped here.
        encoder.encodeString(
            when (value) {
                is ActionResult.Succeed -> "Succeed"
                is ActionResult.Failed -> "Failed"
            }
        )
    }

    override fun deserialize(decoder: Decoder): ActionResult {
        throw NotImplementedError()
    }
}
