/*
 * Supplies PendingIntent flags: on API 23+ FLAG_UPDATE_CURRENT is combined with FLAG_IMMUTABLE,
 * while older versions get FLAG_UPDATE_CURRENT alone.
 */
package com.dorvidor.beep.utils

import android.app.PendingIntent
import android.os.Build

object IntentCompat {
    val FLAG_UPDATE_CURRENT_COMPAT: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
