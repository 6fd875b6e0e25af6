/*
 * Sealed set of three OTP kinds, each a singleton holding a fixed, case-sensitive string in value.
 */
package com.dorvidor.beep.core.network.model.auth

sealed class OtpType(val value: String) {
  object Normal: OtpType("otp")
  object Resent: OtpType("reSendotp")
  object Whatsapp: OtpType("WhatsApp")
}
