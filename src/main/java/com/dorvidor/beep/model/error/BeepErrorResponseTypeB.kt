/*
 * Serializable error body pairing an error value with a description read from "error_description".
 */
package com.dorvidor.beep.model.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BeepErrorResponseTypeB(
    val error: String,
    @SerialName("error_description")
    val description: String,
)
