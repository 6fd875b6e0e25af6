/*
 * Gives the argument-free navigation action from the OTP screen to the complete screen; only the
 * companion factory is usable.
 */
package com.dorvidor.beep.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class OtpFragmentDirections private constructor() {
  companion object {
    fun actionOtpFragmentToCompleteFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_otpFragment_to_completeFragment)
  }
}
