/*
 * Status tags compared by exact string equality, so case and spacing must match.
 */
package com.dorvidor.beep.ui.cart

const val PRE_ORDER = "PRE-ORDER"

const val OUT_OF_RANGE = "OUT OF RANGE"

const val CLOSED = "CLOSED"
