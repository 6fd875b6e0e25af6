/*
 * Sealed set of three singleton cases: Home, DeepLink and AddAddress.
 */
package com.dorvidor.beep.ui.home

sealed class LaunchLocationFrom {
  object Home : LaunchLocationFrom()

  object DeepLink: LaunchLocationFrom()

  object AddAddress: LaunchLocationFrom()
}
