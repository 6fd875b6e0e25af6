/*
 * Writes a WorkflowStatus as the bare string "Start" or "End" rather than as an object, so the
 * field appears as a scalar value in the encoded output.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WorkflowStatusSerializer : KSerializer<WorkflowStatus> {
    /**
     * The STRING kind must agree with the encodeString call in serialize.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WorkflowStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: WorkflowStatus) {
        // The when covers every sealed subclass, so a new subclass will not compile until it gets
        // a string here.
        val string = when (value) {
            is WorkflowStatus.Start -> "Start"
            is WorkflowStatus.End -> "End"
        }
        encoder.encodeString(string)
    }

    override fun deserialize(decoder: Decoder): WorkflowStatus {
        throw NotImplementedError()
    }
}
