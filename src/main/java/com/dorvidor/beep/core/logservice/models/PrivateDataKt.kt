/*
 * Maps each OtpAuthType to a fixed integer code and decodes such codes back.
 */
@file:JvmName("PrivateDataKt")

package com.dorvidor.beep.core.logservice.models

val OtpAuthType.ordinal: Int
    get() = when (this) {
        OtpAuthType.NativeLogin -> 0
        OtpAuthType.TokenExpire -> 1
        OtpAuthType.AccountDeletion -> 2
    }

// Unknown values fall back to NativeLogin
fun Int.decodeToOtpAuthType(): OtpAuthType {
    // Undoes ordinal for 0 to 2, so 1 becomes TokenExpire and encodes back to 1, but 7 decodes to
    // NativeLogin and re-encodes as 0.
    return when (this) {
        0 -> OtpAuthType.NativeLogin
        1 -> OtpAuthType.TokenExpire
        2 -> OtpAuthType.AccountDeletion
        else -> OtpAuthType.NativeLogin
    }
}
