/*
 * Device and app helpers. The device id comes from the ANDROID_ID secure setting, and the helpers
 * that take no context use the application context held by BaseApp.
 */
package com.dorvidor.beep.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dorvidor.beep.core.base.BaseApp

object AppUtils {

    /** The device's id for this app (Android id). */
    @SuppressLint("HardwareIds")
    fun getUDID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * The same id without a context argument. A null setting becomes the empty string through
     * orEmpty in getUDID.
     */
    fun getDeviceId(): String = getUDID(BaseApp.context)

    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /** Opens the system share sheet with [text]. */
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser. The chooser gets a
        // null title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
