/*
 * Parses a raw phone string with PhoneNumberKit into the app's PhoneNumber, falling back to empty
 * parts when parsing fails.
 */
package com.dorvidor.beep.core.user

import android.content.Context
import com.dorvidor.beep.core.user.model.PhoneNumber
import me.ibrahimsn.lib.PhoneNumberKit

/**
 * If parsing throws, the country code and national number are empty, leading zeros are 0, and raw
 * keeps the input unchanged.
 */
fun String.toPhoneNumber(context: Context): PhoneNumber {
    val parsedNumber = runCatching {
        PhoneNumberKit(context)
            .parsePhoneNumber(this, null)
    }.getOrNull()
    return PhoneNumber(
        countryCode = parsedNumber?.countryCode?.toString().orEmpty(),
        nationalNumber = parsedNumber?.nationalNumber?.toString().orEmpty(),
        numberOfLeadingZeros = parsedNumber?.numberOfLeadingZeros ?: 0,
        raw = this,
    )
}
