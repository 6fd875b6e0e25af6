/*
 * Error details with a numeric code and text fields, each optional and null by default.
 */
package com.dorvidor.beep.core.network.model

data class BeepError(
    val errorCode: Int? = null,
    val errorMessages: String? = null,
    val errorString: String? = null,
    val errorTitle: String? = null,
    val innerCode: String? = null
)
