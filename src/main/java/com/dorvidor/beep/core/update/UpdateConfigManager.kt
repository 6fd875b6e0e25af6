/*
 * Reads update, maintenance, captcha and webview flags from Firebase Remote Config and compares
 * the installed app version against them. setConfigSettingsAsync sets the fetch throttle, and
 * updateConfig fetches and activates new values. Every getter reads the values that are active at
 * that moment. Before a successful activation, a getter returns earlier activated values or the
 * library defaults (empty string, false, 0).
 */
package com.dorvidor.beep.core.update

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dorvidor.beep.BuildConfig
import com.dorvidor.beep.utils.legacy.ApkUtil
import javax.inject.Inject

class UpdateConfigManager @Inject constructor(
    private val application: Application
) : IUpdateConfigManager {

    /**
     * Shared default Firebase instance, looked up only when first read.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    override fun playStoreUrl(): String = remoteConfig.getString("ANDROID_APPSTORE_URL")

    override fun latestVersion(): String = remoteConfig.getString("ANDROID_LATEST_VERSION")

    override fun isForceUpdate(): Boolean = remoteConfig.getBoolean("ANDROID_FORCE_UPDATE")

    override fun updateNotes(): String = remoteConfig.getString("ANDROID_VERSION_POPUP_NOTES")

    override fun forceUpdateVersion(): String =
        remoteConfig.getString("ANDROID_FORCE_UPDATE_VERSION")

    override fun needSoftUpdate(): Boolean = remoteConfig.getBoolean("ANDROID_NEED_SOFT_UPDATE")

    override fun brokenVersion(): String = remoteConfig.getString("ANDROID_BROKEN_VERSIONS")

    override fun maintenanceUrl(): String = remoteConfig.getString("MAINTENANCE_URL")

    override fun maintenanceStartTime(): Long = remoteConfig.getLong("MAINTENANCE_START_TIME")

    override fun maintenanceEndTime(): Long = remoteConfig.getLong("MAINTENANCE_END_TIME")

    override fun preInitWebView(): Boolean = remoteConfig.getBoolean("ANDROID_PRE_INIT_WEBVIEW")

    override fun isCaptchaEnable(): Boolean = remoteConfig.getBoolean("CAPTCHA_ENABLED")

    override fun updateConfig(block: () -> Unit) {
        // block runs only after a successful fetch-and-activate. On failure nothing is called and
        // the old values stay active.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                block()
            }
        }
    }

    /**
     * need update app version
     */
    override fun hasNewVersion(): Boolean = kotlin.runCatching {
        // True when compareVersion ranks the installed version below the remote latest version.
        // Any exception thrown while reading or comparing yields false.
        ApkUtil.compareVersion(ApkUtil.getAppVersion(application), latestVersion()) < 0
    }.getOrDefault(false)

    /**
     * force update
     */
    override fun hasNewForceVersion(): Boolean =
        kotlin.runCatching {
            // Same rule, checked against the forced-update version.
            ApkUtil.compareVersion(
                ApkUtil.getAppVersion(application),
                forceUpdateVersion()
            ) < 0
        }.getOrDefault(
            false
        )

    /**
     * broken version
     */
    override fun inBrokenVersion(): Boolean {
        // The installed version must exactly equal one comma-separated entry. With "1.2,1.3", an
        // installed "1.3" counts as broken. Entries are not trimmed, so with "1.2, 1.3" the entry
        // keeps its leading space.
        return brokenVersion().split(",")
            .contains(ApkUtil.getAppVersion(application))
    }

    override fun isGooglePlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    override fun setConfigSettingsAsync() {
        val configSetting = remoteConfigSettings {
            // The PRO flavor allows a server fetch at most once every 600 seconds. Other flavors
            // use 0, so each updateConfig call can reach the server.
            minimumFetchIntervalInSeconds = if (BuildConfig.FLAVOR == "PRO") {
                600L
            } else {
                0L
            }
        }
        remoteConfig.setConfigSettingsAsync(configSetting)
    }
}
