/*
 * Sealed tag with one case, serialized as a plain string through TagSerializer.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = TagSerializer::class)
sealed class Tag {
    object BeepAndroid: Tag()
}
