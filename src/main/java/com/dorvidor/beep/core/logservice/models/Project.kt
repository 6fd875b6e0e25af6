/*
 * Holds one constant; renaming it changes the string sent in logs.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

/**
 * The project a log event comes from, written as its name.
 */
@Serializable
enum class Project {
    BeepV2Android,
}
