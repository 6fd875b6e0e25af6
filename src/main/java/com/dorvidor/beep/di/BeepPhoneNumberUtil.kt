/*
 * Validates phone numbers through one libphonenumber PhoneNumberUtil, created once from the app
 * context and shared by both overloads. The string overload builds the number itself and turns
 * null or unparsable input into false.
 */
package com.dorvidor.beep.di

import com.dorvidor.beep.core.base.BaseApp
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object BeepPhoneNumberUtil : IBeepPhoneNumberUtil {

    private val innerPhoneNumberUtil: PhoneNumberUtil =
        PhoneNumberUtil.createInstance(BaseApp.context)

    override fun isPhoneNumberValid(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        return innerPhoneNumberUtil.isValidNumber(phoneNumber)
    }

    override fun isPhoneNumberValid(countryCode: String?, phone: String?): Boolean {
        return runCatching {
            if (countryCode == null || phone == null) {
                return false
            }
            return innerPhoneNumberUtil.isValidNumber(Phonenumber.PhoneNumber().apply {
                // For example, "+44" becomes 44 and "7911" becomes 7911, with leading zeros
                // dropped; non-numeric text throws, and runCatching maps that to false.
                setCountryCode(countryCode.removePrefix("+").toInt())
                setNationalNumber(phone.toLong())
            })
        }.getOrDefault(false)
    }
}
