/*
 * Bundles an access token string with a Feedback value.
 */
package com.dorvidor.beep.model.account

data class UserDeletionInfo(val accessToken: String, val feedback: Feedback)
