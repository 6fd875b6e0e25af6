/*
 * A closed set of messages: the Empty object, or a Banner or Default that carries its text.
 */
package com.dorvidor.beep.ui.account

sealed class Toast {

    abstract val message: String
    object Empty: Toast() {
        override val message: String = ""
    }
    data class Banner(override val message: String): Toast()
    data class Default(override val message: String): Toast()
}
