package com.dorvidor.beep.utils

import kotlinx.coroutines.CancellableContinuation

/**
 * Safely resumes the continuation with the given value.
 * If the resume operation fails (throws an exception), it ignores the exception.
 *
 * @param T The type of the value to resume with.
 * @param value The value to resume the continuation with.
 */
fun <T> CancellableContinuation<T>.resumeSafe(value: T) {
    try {
        // A second resume throws. That exception is swallowed, so when several callbacks race,
        // only the first value takes effect.
        resumeWith(Result.success(value))
    } catch (ignore: Throwable) {
    }
}
