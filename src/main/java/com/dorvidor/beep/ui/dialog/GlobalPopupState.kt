/*
 * Describes an app-wide popup. Hidden variants record how it was last closed, and Shown variants
 * say what to display, some with a message. The branch a value belongs to fixes isVisible.
 */
package com.dorvidor.beep.ui.dialog

sealed class GlobalPopupState(val isVisible: Boolean) {
    sealed class Hidden : GlobalPopupState(false) {
        object Default : Hidden()

        object Confirmed : Hidden()

        object Canceled : Hidden()
    }


    sealed class Shown : GlobalPopupState(true) {
        object AccountDeleted : Shown()
        data class NetworkError(val message: String) : Shown()
        data class UnknownError(val message: String) : Shown()
        data class HighRiskError(val message: String) : Shown()
    }
}
