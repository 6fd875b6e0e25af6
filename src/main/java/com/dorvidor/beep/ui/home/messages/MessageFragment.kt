package com.dorvidor.beep.ui.home.messages

import android.os.Build
import android.widget.TextView
import com.dorvidor.beep.R

fun TextView.isBold(): Boolean {
    return typeface.isBold
}

fun TextView.setBold(value: Boolean) {
    // Below API 26 getFont is unavailable, so the typeface stays unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        typeface = if (value) {
            context.resources.getFont(R.font.lato_black)
        } else {
            context.resources.getFont(R.font.lato)
        }
    }
}
