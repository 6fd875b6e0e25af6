/*
 * Holds an error's code, messages and stack text, plus an untyped extra payload.
 */
package com.dorvidor.beep.model.error

data class BeepErrorBody(
    val code: String,
    val error: String,
    val extraInfo: Any,
    val message: String,
    val stack: String
)
