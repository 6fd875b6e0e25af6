/*
 * A user's profile fields; id defaults to null, so a user can be built without one.
 */
package com.dorvidor.beep.core.user.model

data class BeepUser(
    val id: Int? = null,
    val name: String,
    val phone: String,
    val email: String,
    val birthday: String
)
