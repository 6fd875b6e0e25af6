/*
 * A single manual run: Robolectric with native graphics on a 360 x 740 dp screen, with Play
 * services and the geocoder shadowed, then AppRun's launch, a dump of the texts and a screenshot.
 */
package com.dorvidor.beep

import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches the app from IntentHandler (with the link in the system
 * property beep.link, if any), prints where it settles and writes target/start.png. Its name keeps
 * it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class StartApp {
    @get:Rule
    val run = AppRun()

    @Test
    fun start() {
        // A missing or blank property means a plain launcher start.
        val activity = run.launch(System.getProperty("beep.link")?.takeIf { it.isNotBlank() })
        println("resumed: ${activity?.javaClass?.name}")
        run.texts().forEach { println("  $it") }
        File("target/start.png").also { run.screenshot(it) }.let { println("window: ${it.absolutePath}") }
    }
}
