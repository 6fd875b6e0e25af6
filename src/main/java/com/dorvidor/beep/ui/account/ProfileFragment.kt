package com.dorvidor.beep.ui.account

/**
 * Only checks that a value is present. Any non-empty string passes, while null and "" fail.
 */
fun String?.isBirthdayValid(): Boolean {
    return !(isNullOrEmpty())
}
