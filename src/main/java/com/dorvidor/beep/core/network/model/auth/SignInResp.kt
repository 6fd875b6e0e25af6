/*
 * Only the user's profile strings may be null; the token, consumer id, user and both User flags
 * are non-null types.
 */
package com.dorvidor.beep.core.network.model.auth

/**
 * Answer to a sign-in: the web token sent as dorvidor-token with consumer calls, the consumer id
 * and the user's profile.
 */
data class SignInResp(
    val webToken: String,
    val consumerId: String,
    val user: User
) {
    data class User(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val birthday: String?,
        val isUserFillComplete: Boolean,
        val isFirstLogin: Boolean
    )
}
