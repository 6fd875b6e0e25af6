/*
 * Writes an HttpMethod as one lowercase string through kotlinx.serialization, so serialized output
 * holds "get", "post" or the lowercased unsupported text.
 */
package com.dorvidor.beep.core.logservice.models

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpMethodSerializer : KSerializer<HttpMethod> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpMethod", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpMethod = throw NotImplementedError()

    override fun serialize(encoder: Encoder, value: HttpMethod) = encoder.encodeString(
        when (value) {
            is HttpMethod.Get -> "get"
            is HttpMethod.Post -> "post"
            is HttpMethod.Unsupported -> value.value.lowercase(Locale.ROOT)
        }
    )
}
