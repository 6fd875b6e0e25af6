/*
 * Holds six flags, each pairing news or promotional content with the email, push or SMS channel.
 */
package com.dorvidor.beep.model.account

/**
 * Every flag defaults to false, so an omitted flag means off.
 */
data class NotificationsModel(val newsEmail: Boolean = false,
                         val newsPush: Boolean = false,
                         val newsSms: Boolean = false,
                         val promotionalEmail: Boolean = false,
                         val promotionalPush: Boolean = false,
                         val promotionalSms: Boolean = false)
