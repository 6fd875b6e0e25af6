/*
 * Holds one cart badge flag, which is false unless given.
 */
package com.dorvidor.beep.ui.cart

data class CartStatus(val badge: Boolean = false)
