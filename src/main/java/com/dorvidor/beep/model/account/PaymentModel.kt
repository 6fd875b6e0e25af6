/*
 * One payment method with its provider, card token, CardInfo details, logo and display titles.
 */
package com.dorvidor.beep.model.account

data class PaymentModel(
    val id: String,
    val provider: String,
    val cardToken: String,
    val cardInfo: CardInfo,
    val logoUrl: String,
    val title: String,
    val subTitle: String,
)
