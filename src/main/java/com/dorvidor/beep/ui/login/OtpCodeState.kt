/*
 * Closed set of OTP code states for exhaustive when checks.
 */
package com.dorvidor.beep.ui.login

sealed class OtpCodeState {
    object Hidden : OtpCodeState()
    object Error : OtpCodeState()
}
