/*
 * Starts the app process. Hilt_BeepApplication injects first, then BaseApp keeps the context.
 * After that, logging, the saved server URLs, Places, the WebView pool, tracking and the debug
 * toolkit are set up in that order. The ViewModelStore and the needFetchConfig flag last as long
 * as the process.
 */
package com.dorvidor.beep

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.didichuxing.doraemonkit.DoKit
import com.google.android.libraries.places.api.Places
import com.dorvidor.beep.core.dsbridge.WebViewPool
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.ui.envswitch.EnvSwitchKit
import com.dorvidor.beep.utils.legacy.SharePreUtil
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The application: root of the Hilt component and owner of the app-wide ViewModelStore that
 * appViewModels() shares between screens.
 */
@HiltAndroidApp
class BeepApplication : Hilt_BeepApplication(), ViewModelStoreOwner {

    companion object {
        /**
         * True in a new process, so the first activity that resumes fetches the remote config.
         */
        var needFetchConfig: Boolean = true
    }

    /**
     * Made once per process, so ViewModels kept here survive the recreation of activities and
     * fragments.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onCreate() {
        // CleverTap tracks sessions through activity callbacks registered before any activity.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // The saved URLs are set before the rest of start-up, so later code in onCreate sees the
        // switched servers.
        restoreEnv()
        Places.initialize(this, getString(R.string.places_api_key))
        WebViewPool.initContext(this)
        BeepTrackManager.init()
        DoKit.Builder(this).customKits(listOf(EnvSwitchKit())).build()
    }

    /**
     * The env switch saves the server URLs it switches to; saved ones replace the defaults.
     */
    private fun restoreEnv() {
        // An empty string, the default when nothing is saved, is skipped and the URL in Constants
        // stays as it is.
        SharePreUtil.getString("BASE_AUTH_URL", "").takeIf { it.isNotEmpty() }?.let { Constants.AUTH_SERVER_URL = it }
        SharePreUtil.getString("BASE_URL", "").takeIf { it.isNotEmpty() }?.let { Constants.BASE_SERVER_URL = it }
    }
}
