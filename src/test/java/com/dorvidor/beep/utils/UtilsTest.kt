/*
 * Robolectric tests for the utility helpers: the email check, version ordering, distance, the
 * coroutine runner that keeps only the latest task, and the Glide setup that decodes SVG.
 */
package com.dorvidor.beep.utils

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import com.dorvidor.beep.utils.coroutines.ControlledRunner
import com.dorvidor.beep.utils.svg.GlideApp
import com.dorvidor.beep.utils.svg.GlideRequests
import com.dorvidor.beep.utils.legacy.ApkUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun emailCheck() {
        assertTrue(isEmailValid("ana@example.com"))
        assertFalse(isEmailValid("ana@"))
        assertFalse(isEmailValid(" "))
        assertFalse(isEmailValid(null))
    }

    @Test
    fun versionsCompareNumericallyPartByPart() {
        // "1.9.0" must sort below "1.10.0", so version parts are compared as numbers, not as text.
        // Missing trailing parts count as zero.
        assertTrue(ApkUtil.compareVersion("1.9.0", "1.10.0") < 0)
        assertTrue(ApkUtil.compareVersion("1.31.7", "1.31.6") > 0)
        assertEquals(0, ApkUtil.compareVersion("1.2", "1.2.0"))
    }

    @Test
    fun distanceIsInMetres() {
        // one degree of latitude is about 111 km
        val metres = getDistance(3.0, 101.0, 4.0, 101.0)
        assertTrue(metres in 110_000.0..111_500.0)
    }

    @Test
    fun controlledRunnerCancelsThePreviousTask() = runBlocking {
        val runner = ControlledRunner<String>()
        val gate = CompletableDeferred<Unit>()
        // gate is never completed, so the first task can only end by being cancelled. runCatching
        // turns that cancellation into a result the test can inspect, and yield lets the first
        // task start and suspend before the second call.
        val first = async { runCatching { runner.cancelPreviousThenRun { gate.await(); "first" } } }
        yield()
        val second = async { runner.cancelPreviousThenRun { "second" } }
        assertEquals("second", second.await())
        assertTrue(first.await().exceptionOrNull() is CancellationException)
    }

    @Test
    fun glideUsesTheAppModuleThatDecodesSvg() {
        val context = RuntimeEnvironment.getApplication()
        // GlideApp.with returning GlideRequests shows that the generated app module is in use. The
        // registry must also hold an SVG decoding step from a String model to PictureDrawable.
        assertEquals(GlideRequests::class.java, GlideApp.with(context).javaClass)
        val classes = Glide.get(context).registry
            .getRegisteredResourceClasses(String::class.java, Any::class.java, PictureDrawable::class.java)
        assertTrue(SVG::class.java in classes)
    }
}
