/*
 * Closed set of six stateless singleton events, so a `when` over them can be exhaustive.
 */
package com.dorvidor.beep.ui.account

sealed class PaymentEvent {
    object Loading : PaymentEvent()
    object BlockLoading : PaymentEvent()
    object Refresh : PaymentEvent()
    object Finished : PaymentEvent()
    object ShowBottomSheet : PaymentEvent()
    object ShowDialog : PaymentEvent()
}
