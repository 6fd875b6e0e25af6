// Stand-in for PhoneNumberKit 1.x (me.ibrahimsn.lib, not served by the registry): parses numbers
// with the served libphonenumber-android, as the library does.
package me.ibrahimsn.lib

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberKit(context: Context) {
    private val util = PhoneNumberUtil.createInstance(context)

    /** The parts of [number], or null when it can't be parsed. */
    fun parsePhoneNumber(number: String?, defaultRegion: String?): Phone? = runCatching {
        util.parseAndKeepRawInput(number, defaultRegion).let {
            Phone(it.nationalNumber, it.countryCode, it.numberOfLeadingZeros, it.rawInput)
        }
    }.getOrNull()
}

data class Phone(
    val nationalNumber: Long?,
    val countryCode: Int?,
    val numberOfLeadingZeros: Int?,
    val rawInput: String?,
)
