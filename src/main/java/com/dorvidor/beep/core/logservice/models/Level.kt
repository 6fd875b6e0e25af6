/*
 * Severity of a log entry, Info, Warning or Error, serialized as lowercase text.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = LevelSerializer::class)
sealed class Level {
    object Info : Level()
    object Warning : Level()
    object Error : Level()
}
