/*
 * Four separate stages of a refresh, from idle through success or failure.
 */
package com.dorvidor.beep.ui.common

sealed class LoadingState {
    object Idle : LoadingState()
    object Refreshing : LoadingState()
    object Refreshed : LoadingState()
    object RefreshFailed : LoadingState()
}
