package com.dorvidor.beep.core.network.model.auth

/**
 * badge is true while the consumer has cashback not yet seen in the list.
 */
data class CashbackBadge(
    val badge: Boolean
)
