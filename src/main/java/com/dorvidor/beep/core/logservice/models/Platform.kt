/*
 * Closed set of platforms, each written as a plain string by PlatformSerializer.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = PlatformSerializer::class)
sealed class Platform {
    object Android : Platform()
}
