/*
 * Tests how update and maintenance prompts follow remote config. Here the remote side reads its
 * values from system properties named with the remoteconfig prefix. Each test sets keys, triggers
 * a fetch and waits for it, then asks UpdateRepository whether to show something and collects what
 * it would show. System properties are process-wide, so they are cleared after every test; within
 * a test, earlier keys stay set.
 */
package com.dorvidor.beep.core.data.update

import android.app.Application
import android.os.Looper
import com.dorvidor.beep.core.data.track.CommonTracker
import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.update.UpdateConfigManager
import com.dorvidor.beep.core.update.model.UpdateModel
import com.dorvidor.beep.utils.PlayStoreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateRepositoryTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val manager = UpdateConfigManager(application)
    /**
     * Built on the same manager the helper fetches through, so the repository checks exactly the
     * values just applied.
     */
    private val repository = UpdateRepository(manager, CommonTracker(LogService), PlayStoreUtils(application))

    /** Puts [values] on the remote side and fetches them, as the config update after launch does. */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        // Each key is stored under the remoteconfig prefix, which the cleanup below relies on.
        values.forEach { (key, value) -> System.setProperty("remoteconfig.$key", value) }
        manager.setConfigSettingsAsync()
        var applied = false
        manager.updateConfig { applied = true }
        // The fetch's completion callback is posted to the main looper; idling the looper runs it,
        // so applied can be checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(applied)
    }

    @After
    fun clearRemoteConfig() {
        // Removes only the remoteconfig keys, so the next test starts with no remote values.
        System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }.forEach(System::clearProperty)
    }

    @Test
    fun aNewerVersionAsksForASoftUpdateAndAForcedOneWins() {
        val popups = mutableListOf<UpdateModel>()
        // With no remote values no popup is requested, and nothing is collected.
        assertFalse(repository.checkUpdates { popups += it })

        // A latest version above the running app, together with the soft flag, gives a non-forced
        // popup that carries the notes.
        remoteConfig("ANDROID_LATEST_VERSION" to "1.32.0", "ANDROID_NEED_SOFT_UPDATE" to "true",
            "ANDROID_VERSION_POPUP_NOTES" to "Faster search")
        assertTrue(repository.checkUpdates { popups += it })
        assertEquals(UpdateModel("Faster search", false), popups.last())

        // The soft-update keys are still set, yet a forced minimum above the running version makes
        // the next popup forced.
        remoteConfig("ANDROID_FORCE_UPDATE_VERSION" to "1.31.8")
        assertTrue(repository.checkUpdates { popups += it })
        assertTrue(popups.last().force)
    }

    @Test
    fun maintenanceShowsOnlyWithinItsWindow() {
        val now = System.currentTimeMillis()
        // The window runs from a minute before now to a minute after, so it contains now and the
        // URL is shown once.
        remoteConfig("MAINTENANCE_URL" to "https://status.beep.example", "MAINTENANCE_START_TIME" to "${now - 60_000}",
            "MAINTENANCE_END_TIME" to "${now + 60_000}")
        val shown = mutableListOf<String>()
        assertTrue(repository.checkMaintenance { shown += it })
        assertEquals(listOf("https://status.beep.example"), shown)

        // The start key from the first call is still set; an end time 1 ms in the past closes the
        // window anyway.
        remoteConfig("MAINTENANCE_URL" to "https://status.beep.example", "MAINTENANCE_END_TIME" to "${now - 1}")
        assertFalse(repository.checkMaintenance { shown += it })
    }
}
