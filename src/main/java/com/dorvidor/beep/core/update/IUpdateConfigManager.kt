/*
 * Abstraction over remote update and maintenance configuration. It covers flag and version
 * lookups, a refresh that runs a callback, checks of the installed version against remote
 * versions, and a Play Services availability check.
 */
package com.dorvidor.beep.core.update

interface IUpdateConfigManager {

    fun playStoreUrl(): String

    fun latestVersion(): String

    fun isForceUpdate(): Boolean

    fun updateNotes(): String

    fun forceUpdateVersion(): String

    fun needSoftUpdate(): Boolean

    fun brokenVersion(): String

    fun maintenanceUrl(): String

    fun maintenanceStartTime(): Long

    fun maintenanceEndTime(): Long

    fun preInitWebView(): Boolean

    fun isCaptchaEnable(): Boolean

    fun updateConfig(block: () -> Unit)

    fun hasNewVersion(): Boolean

    fun hasNewForceVersion(): Boolean

    fun inBrokenVersion(): Boolean

    fun isGooglePlayServicesAvailable(): Boolean

    fun setConfigSettingsAsync()
}
