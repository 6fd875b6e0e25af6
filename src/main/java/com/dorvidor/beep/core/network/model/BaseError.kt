/*
 * Error body holding an optional error key and its description.
 */
package com.dorvidor.beep.core.network.model

data class BaseError(
    val error: String?,
    val error_description: String?
)

const val CODE_ACCOUNT_ALREADY_DELETE = 41024
