package com.dorvidor.beep.core.network.model.account

/**
 * Answer to a logout.
 */
data class LoginOutResp(
    val success: Boolean
)
