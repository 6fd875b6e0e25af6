/*
 * Refresh status in which success and failure both fall under Hidden, while Loading stands apart.
 */
package com.dorvidor.beep.ui.common

sealed class RefreshState {
    sealed class Hidden : RefreshState()

    object Loading : RefreshState()

    object Success : Hidden()

    object Failed : Hidden()
}
