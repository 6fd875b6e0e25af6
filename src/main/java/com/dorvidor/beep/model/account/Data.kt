/*
 * Account data holder whose one field is a NotificationsModel.
 */
package com.dorvidor.beep.model.account

data class Data(
    val notifications: NotificationsModel
)
