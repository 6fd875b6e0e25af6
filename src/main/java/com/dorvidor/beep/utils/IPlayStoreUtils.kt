/*
 * Contract for checking Play Store presence and install source, and launching it.
 */
package com.dorvidor.beep.utils

interface IPlayStoreUtils {
    fun isPlayStoreInstalled(): Boolean
    fun installedFromPlayStore(): Boolean
    fun launchPlayStore()
}
