/*
 * Holds the single success flag reported for an account deletion.
 */
package com.dorvidor.beep.core.network.model.account

data class UserDeletionResult(
        val success: Boolean
)
