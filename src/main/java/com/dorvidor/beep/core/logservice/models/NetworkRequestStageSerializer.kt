/*
 * Encodes a NetworkRequestStage as a single snake_case string, so the encoded output carries, for
 * example, "client_send" instead of an object.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkRequestStageSerializer : KSerializer<NetworkRequestStage> {
    /**
     * Declared as a primitive string so formats treat the stage as a plain value, which matches
     * the encodeString call in serialize.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("JsBridgeStage", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: NetworkRequestStage) {
        // This when is exhaustive over the sealed class, so adding a stage without a case here
        // fails compilation.
        val stringValue = when (value) {
            NetworkRequestStage.ClientCreate -> "client_create"
            NetworkRequestStage.ClientSend -> "client_send"
            NetworkRequestStage.ClientReceive -> "client_receive"
            NetworkRequestStage.ServerResponse -> "server_response"
        }
        encoder.encodeString(stringValue)
    }

    override fun deserialize(decoder: Decoder): NetworkRequestStage {
        TODO()
    }

}
