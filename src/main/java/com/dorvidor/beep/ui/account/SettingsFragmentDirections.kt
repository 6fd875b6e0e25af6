/*
 * Exposes the argument-free setting_to_del action as NavDirections; the private constructor leaves
 * only the companion factory.
 */
package com.dorvidor.beep.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun settingToDel(): NavDirections =
        ActionOnlyNavDirections(R.id.setting_to_del)
  }
}
