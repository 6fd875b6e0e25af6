/*
 * Pairs a push token with a platform label.
 */
package com.dorvidor.beep.core.fcm

data class PushNotificationToken(
    val platform: String,
    val token: String
)
