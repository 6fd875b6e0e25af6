/*
 * Gives the argument-free navigation action from login to OTP; the class cannot be instantiated.
 */
package com.dorvidor.beep.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToOtp(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_otp)
  }
}
