/*
 * Sealed OTP page states: one Normal.Default and ten Error objects, so a when over them can be
 * exhaustive without an else branch.
 */
package com.dorvidor.beep.ui.login

sealed class OtpPageState {
    sealed class Normal : OtpPageState() {
        object Default : Normal()
    }

    sealed class Error : OtpPageState() {
        object MeetDailyLimit : Error()
        object RequestTooFast : Error()
        object NoAvailableProvider : Error()
        object PhoneInvalid : Error()
        object Unknown : Error()
        object FieldInvalid : Error()
        object PlatformUnsupported : Error()
        object HighRisk : Error()
        object TokenInvalid : Error()
        object TokenExpired : Error()
    }
}
