/*
 * Implements IUpdateConfigManager with hard-coded answers and fetches nothing, so callers see a
 * newer version available, both the soft and forced update flags set, and captcha and WebView
 * pre-init turned on.
 */
package com.dorvidor.beep.core.update.fake

import com.dorvidor.beep.core.update.IUpdateConfigManager
import javax.inject.Inject

class FakeConfig @Inject constructor() : IUpdateConfigManager {
    /**
     * Runs the callback at once on the caller's thread, because there is no config to load first.
     */
    override fun updateConfig(block: () -> Unit) {
        block()
    }

    override fun hasNewVersion(): Boolean {
        return true
    }

    override fun hasNewForceVersion(): Boolean {
        return false
    }

    /**
     * There is nothing to configure, so this does nothing.
     */
    override fun setConfigSettingsAsync() {}

    override fun needSoftUpdate(): Boolean {
        return true
    }

    override fun isForceUpdate(): Boolean {
        return true
    }

    override fun latestVersion(): String {
        return "1.12.0"
    }

    override fun forceUpdateVersion(): String {
        return "1.12.0"
    }

    override fun playStoreUrl(): String {
        return "https://play.google.com/store/apps/details?id=com.dorvidor.beep"
    }

    override fun updateNotes(): String {
        return "this update contains so many new features"
    }

    /**
     * Each answer is fixed on its own, so listing broken versions here does not make
     * inBrokenVersion return true.
     */
    override fun brokenVersion(): String {
        return "1.7.0,1.8.0"
    }

    override fun inBrokenVersion(): Boolean {
        return false
    }

    override fun maintenanceUrl(): String {
        return ""
    }

    override fun maintenanceStartTime(): Long {
        return 0
    }

    override fun maintenanceEndTime(): Long {
        return 0
    }

    override fun isCaptchaEnable(): Boolean {
        return true
    }

    override fun preInitWebView(): Boolean {
        return true
    }

    override fun isGooglePlayServicesAvailable() = true
}
