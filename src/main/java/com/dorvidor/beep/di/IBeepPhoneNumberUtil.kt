/*
 * Phone validation contract: takes either a parsed number or separate nullable country-code and
 * number strings.
 */
package com.dorvidor.beep.di

import io.michaelrocks.libphonenumber.android.Phonenumber

interface IBeepPhoneNumberUtil {

    fun isPhoneNumberValid(phoneNumber: Phonenumber.PhoneNumber): Boolean

    fun isPhoneNumberValid(countryCode: String?, phone: String?): Boolean
}
