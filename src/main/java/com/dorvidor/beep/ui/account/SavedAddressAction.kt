/*
 * Parameterless actions; SavedAddressActivity reacts only to LaunchLocation, by opening the
 * location picker.
 */
package com.dorvidor.beep.ui.account

sealed class SavedAddressAction {
    object Refresh : SavedAddressAction()
    object LaunchLocation : SavedAddressAction()
}
