/*
 * Loading spinner state where both objects pass an empty message, so only isLoading differs.
 */
package com.dorvidor.beep.ui.dialog

sealed class SpinnerState(val isLoading: Boolean, val message: String) {
    object Hidden : SpinnerState(false, "")

    object Shown : SpinnerState(true, "")
}
