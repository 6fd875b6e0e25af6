/*
 * Payment card details stored as strings, holding only the masked card number.
 */
package com.dorvidor.beep.model.account

data class CardInfo(
    val maskedNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cardType: String
)
