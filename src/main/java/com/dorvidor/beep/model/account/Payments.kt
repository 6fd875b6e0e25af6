/*
 * Wraps a list of PaymentModel entries as one value.
 */
package com.dorvidor.beep.model.account

data class Payments(
    val paymentMethods: List<PaymentModel>,
)
