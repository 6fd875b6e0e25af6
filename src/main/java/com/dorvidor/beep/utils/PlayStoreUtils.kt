/*
 * Reports whether this app was installed by the Play Store, whether the Play Store app is present
 * and enabled, and opens this app's store page. isPlayStoreInstalled first checks that a view
 * intent pinned to the store package resolves to an activity, then reads the store's enabled flag.
 * launchPlayStore reuses that same intent with a new-task flag. Each public method catches any
 * Throwable, logs it, and falls back to false or to doing nothing.
 */
package com.dorvidor.beep.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber

class PlayStoreUtils(val context: Context) : IPlayStoreUtils {

  companion object {
    const val PLAY_STORE_PACKAGE = "com.android.vending"
    private const val PLAY_STORE_URI = "https://play.google.com/store/apps/details?id="
    private const val BEEP_PACKAGE = "com.dorvidor.beep"
  }

  override fun installedFromPlayStore(): Boolean {
    return try {
      // A null installer (source unknown) compares unequal to the store package, so the result is
      // false rather than an error.
      val installSource = context.packageManager.getInstallerPackageName(BEEP_PACKAGE)
      matchesPlayStoreInstallSource(installSource)
    } catch (e: Throwable) {
      Timber.e(e)
      false
    }
  }

  private fun matchesPlayStoreInstallSource(installSource: String?): Boolean {
    return installSource == PLAY_STORE_PACKAGE
  }

  override fun isPlayStoreInstalled(): Boolean {
    return try {
      val playStoreResolvable = isPlayStoreActivityResolvable(context)

      if (!playStoreResolvable) {
        Timber.i("Can't find PlayStore activity")
        return false
      }

      // Reached only when the intent resolves; if the store package is missing, getPackageInfo
      // throws NameNotFoundException, which the catch turns into false.
      val isPlayStoreAppEnabled = isPlayStoreAppEnabled()

      val feedbackMessage = if (isPlayStoreAppEnabled) "and enabled" else "but disabled"
      Timber.i("The Play Store app is installed %s", feedbackMessage)

      isPlayStoreAppEnabled
    } catch (e: Throwable) {
      Timber.e(e, "Can't determine if app was installed from Play Store")
      false
    }
  }

  @Throws(PackageManager.NameNotFoundException::class)
  private fun isPlayStoreAppEnabled(): Boolean {
    context.packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
    val packageInfo = context.packageManager.getApplicationInfo(PLAY_STORE_PACKAGE, 0)
    return packageInfo.enabled
  }

  private fun isPlayStoreActivityResolvable(context: Context): Boolean {
    // A null result means no activity inside the store package handles the details URI for this
    // app.
    return playStoreIntent().resolveActivity(context.packageManager) != null
  }

  private fun playStoreIntent(): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(PLAY_STORE_URI + BEEP_PACKAGE)
      setPackage(PLAY_STORE_PACKAGE)
    }
  }

  override fun launchPlayStore() {
    val intent = playStoreIntent().apply {
      // Needed because context may not be an Activity, and starting an activity from a
      // non-activity context without a new task fails.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
      context.startActivity(intent)
    } catch (e: Throwable) {
      Timber.e(e, "Could not launch the Play Store")
    }
  }
}
