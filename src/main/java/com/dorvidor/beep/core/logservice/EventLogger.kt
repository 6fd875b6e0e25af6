/*
 * Defines a sink that accepts log events and exposes its JSON serializer.
 */
package com.dorvidor.beep.core.logservice

import com.dorvidor.beep.core.logservice.models.LogEvent

import kotlinx.serialization.json.Json

interface EventLogger {
    val eventSerializer: Json
    fun logEvent(event: LogEvent)
}
