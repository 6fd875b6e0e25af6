/*
 * Exception that keeps an error response's code, messages, description, pagination and raw JSON
 * extra, and joins all five into its message text.
 */
package com.dorvidor.beep.core.network.model.base

import kotlinx.serialization.json.JsonElement

class BackofficeResponseException(
    val code: String,
    val messages: String,
    val description: String,
    val pagination: String,
    val extra: JsonElement
): Exception("Error: $code, $messages, $description, $pagination, $extra")
