/*
 * Names OTP error codes as string constants, so comparisons use names instead of raw digits.
 */
package com.dorvidor.beep.model.error

object OtpErrorCode {
    const val FIELDS_INVALID = "394754"
    const val MEET_DAY_LIMIT = "394755"
    const val HIGH_RISK = "394756"
    const val REQUEST_TOO_FAST = "394757"
    const val TOKEN_EXPIRED = "394758"
    const val TOKEN_INVALID = "394759"
    const val PLATFORM_NOT_SUPPORT = "394760"
    const val PHONE_INVALID_OTP = "394761"
    const val PHONE_INVALID_SMS = "395011"
    /**
     * This one has five digits, unlike the others.
     */
    const val PHONE_INVALID_FE = "41001"
    const val NO_AVAILABLE_PROVIDER = "395012"
}
