/*
 * A fixed country table and the lookup the picker uses. The order of COUNTRIES is also the list
 * order when no sort mode is set.
 */
package com.dorvidor.beep.ui.widgets.dialog.countrypicker

import androidx.annotation.DrawableRes
import com.dorvidor.beep.R

/**
 * A country of the phone number picker: ISO code, name, dial code ("+60") and flag.
 */
data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
    @DrawableRes val flag: Int,
)

/**
 * Dial codes include the plus sign. searchCountryByCode and the dial-code sort both depend on
 * that.
 */
val COUNTRIES = listOf(
    Country("MY", "Malaysia", "+60", R.drawable.flag_my),
    Country("SG", "Singapore", "+65", R.drawable.flag_sg),
    Country("TH", "Thailand", "+66", R.drawable.flag_th),
    Country("PH", "Philippines", "+63", R.drawable.flag_ph),
    Country("ID", "Indonesia", "+62", R.drawable.flag_id),
    Country("VN", "Vietnam", "+84", R.drawable.flag_vn),
    Country("CN", "China", "+86", R.drawable.flag_cn),
    Country("US", "United States", "+1", R.drawable.flag_us),
)

/**
 * The country whose ISO code ("MY") or dial code ("+60", "60") is [code]; null when none is.
 */
fun searchCountryByCode(code: String?): Country? {
    /**
     * Input is trimmed first; null or blank input returns null.
     */
    val key = code?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return COUNTRIES.firstOrNull {
        // The ISO match ignores case, and the dial match works with or without the plus: " 65"
        // trims to "65" and matches "+65". The first match wins.
        it.code.equals(key, ignoreCase = true) || it.dialCode == key || it.dialCode == "+$key"
    }
}
