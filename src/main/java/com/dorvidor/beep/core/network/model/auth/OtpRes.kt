/*
 * Not serializable, unlike its neighbours; all three fields are nullable, so callers must check
 * each.
 */
package com.dorvidor.beep.core.network.model.auth

data class OtpRes(
    val isSent: Boolean?,
    val noWhatsAppAccount: Boolean?,
    val errorCode: String?,
)
