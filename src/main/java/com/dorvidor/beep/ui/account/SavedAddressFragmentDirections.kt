/*
 * Builds the argument-free navigation action from the saved-address list to the address edit
 * screen; the private constructor leaves only the companion factory.
 */
package com.dorvidor.beep.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class SavedAddressFragmentDirections private constructor() {
  companion object {
    fun actionSavedAddressFragmentToAddressEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedAddressFragment_to_addressEditFragment)
  }
}
