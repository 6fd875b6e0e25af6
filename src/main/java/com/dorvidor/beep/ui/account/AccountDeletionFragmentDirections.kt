/*
 * Wraps the action_del_to_otp navigation id in NavDirections that carry no arguments, with the
 * holder class itself never instantiated.
 */
package com.dorvidor.beep.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class AccountDeletionFragmentDirections private constructor() {
    companion object {
        fun actionDelToOtp(): NavDirections = ActionOnlyNavDirections(R.id.action_del_to_otp)
    }
}
