/*
 * Encodes an HttpResult as a bare string instead of a structured object, as the STRING primitive
 * descriptor declares.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpResultSerializer : KSerializer<HttpResult> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpResult", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpResult  = throw NotImplementedError()

    /**
     * Unlike the other serializers here, these values keep their capitalised form; because the
     * when covers every subtype of the sealed class, a new subtype will not compile until it is
     * mapped.
     */
    override fun serialize(encoder: Encoder, value: HttpResult) = encoder.encodeString(
        when (value) {
            is HttpResult.Succeed -> "Succeed"
            is HttpResult.Failed -> "Failed"
        }
    )
}
