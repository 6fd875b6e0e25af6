/*
 * Confirms under Robolectric that the app's merged resources load through the generated R class,
 * reading app_name as "Beep".
 */
package com.dorvidor.beep

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun appResourcesLoadThroughR() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Beep", context.getString(R.string.app_name))
    }
}
