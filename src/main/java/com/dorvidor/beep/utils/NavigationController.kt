package com.dorvidor.beep.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Time of the last successful navigation, in milliseconds
var time: Long = 0
fun NavController.safeNavigate(directions: NavDirections) {
    safeNavigate { navigate(directions) }
}

fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle) {
    safeNavigate { navigate(resId, args) }
}

fun NavController.safeNavigate(@IdRes resId: Int) {
    safeNavigate { navigate(resId) }
}

// Runs the navigation, logging a failure instead of letting it crash
private fun safeNavigate(navigate: () -> Unit) {
    // Any Throwable is caught, so callers never see a navigation failure.
    val result = runCatching { navigate() }
    // One timestamp is shared by all controllers; until a first success it stays 0, so the logged
    // gap equals epoch milliseconds.
    if (result.isSuccess) time = System.currentTimeMillis()
    result.exceptionOrNull()?.apply {
        log(msg = " navigation crash:   ${this.cause} from last success time is ${(System.currentTimeMillis() - time)}")
    }
}
