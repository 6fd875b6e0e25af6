/*
 * Top-level helpers shared across the app: JSON, logging, validation, toasts and package queries.
 * Several of them take no context and read BaseApp.context instead.
 */
package com.dorvidor.beep.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.dorvidor.beep.core.base.BaseApp
import com.google.gson.Gson
import timber.log.Timber

/** The app's one Gson. */
val gson: Gson = Gson()

/**
 * Serialises with the shared default Gson, so no custom adapters or naming rules apply.
 */
fun Any.toJson(): String = gson.toJson(this)

fun log(msg: Any?) {
    // Output goes through Timber, so what appears depends on the trees that are planted. A null
    // message is logged as "null".
    Timber.d(msg.toString())
}

fun log(tag: String, msg: Any?) {
    Timber.tag(tag).d(msg.toString())
}

/** Whether the device is a Huawei one, whose push and maps come from HMS. */
fun isHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)

/**
 * Null and blank input fail before the pattern is tried.
 */
fun isEmailValid(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun notificationEnabled(): Boolean = NotificationManagerCompat.from(BaseApp.context).areNotificationsEnabled()

/** Cuts the text at the first [delimiter] and puts [replacement] in place of it and what follows. */
fun String.replaceAfterAndDel(delimiter: String, replacement: String): String =
    if (contains(delimiter)) substringBefore(delimiter) + replacement else this

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The version shown to the user, e.g. "Version 1.31.7". */
val versionText: String
    get() = "Version " + BaseApp.context.packageManager.getPackageInfo(BaseApp.context.packageName, 0).versionName

/** Distance in metres between two coordinates. */
fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val result = FloatArray(1)
    // distanceBetween writes the distance into result[0]; a longer array would also receive the
    // bearings.
    android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, result)
    return result[0].toDouble()
}

/** Whether the app of [packageName] is installed and enabled. */
fun isAppEnable(packageName: String): Boolean = try {
    BaseApp.context.packageManager.getApplicationInfo(packageName, 0).enabled
} catch (e: PackageManager.NameNotFoundException) {
    // A package that is not installed reports false instead of throwing.
    false
}
