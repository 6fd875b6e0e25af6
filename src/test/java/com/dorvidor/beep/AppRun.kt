package com.dorvidor.beep

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import beepserver.BeepServer
import com.dorvidor.beep.core.network.Constants
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The device has Play services (a run under Robolectric has none of its own). */
@Implements(GoogleApiAvailability::class)
class PlayServicesAvailable {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** The device's geocoder: the address of the device's location ([AppRun.ADDRESS]). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(AppRun.address(lat, lng))
}

/**
 * The host's part of a run of the app under Robolectric: the server stand-in on 127.0.0.1 with
 * Constants pointed at it, the device (location permission, a location fix), and the system's
 * activity manager, which starts the activities the app starts and ends those it finishes.
 */
class AppRun : ExternalResource() {
    lateinit var server: BeepServer
    val app: Context get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Each activity started for a result: the activity that asked and the intent it started. */
    private val resultTo = HashMap<Activity, Pair<Activity, Intent>>()

    /** The activity on top, resumed once the run settles. */
    val top: Activity? get() = stack.lastOrNull()?.get()

    override fun before() {
        server = BeepServer().start()
        Constants.AUTH_SERVER_URL = server.url
        Constants.BASE_SERVER_URL = server.url
        Constants.storefrontSearchUrl = server.url + "storefront/%s/api/stores/search"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // The system creates the manifest's content providers (the libraries' init providers).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = LAT
            longitude = LNG
            accuracy = 20f
            time = System.currentTimeMillis()
        })
    }

    override fun after() {
        stack.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        stack.clear()
        server.stop()
    }

    /** Opens the app from the launcher, or [link] as the system hands a link to IntentHandler. */
    fun launch(link: String? = null): Activity? {
        val intent = Intent(app, IntentHandler::class.java)
        if (link == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        start(intent)
        return settle()
    }

    /**
     * Runs the main looper (and lets the network and IO threads work) until nothing is started or
     * finished and the screen's texts hold still, at most [maxMillis] of the looper's clock.
     */
    fun settle(maxMillis: Long = 30_000): Activity? {
        val looper = shadowOf(Looper.getMainLooper())
        var still = 0
        var last = ""
        var elapsed = 0L
        while (elapsed < maxMillis && still < 20) {
            looper.idleFor(Duration.ofMillis(100))
            elapsed += 100
            Thread.sleep(15)
            val caller = top
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The same start as the caller logged it, with its request code (below 0: no result).
            val asked = next?.let { caller?.let { shadowOf(it).nextStartedActivityForResult } }
            if (next != null) start(next)
            if (caller != null && asked != null && asked.requestCode >= 0 && top !== caller) resultTo[top!!] = caller to next
            val changed = next != null || reap()
            val texts = texts().joinToString("\n")
            if (changed || texts != last) still = 0 else still++
            last = texts
        }
        return top
    }

    /** Starts what [intent] names, as the system does: a new activity on top, or onNewIntent. */
    fun start(intent: Intent) {
        val name = intent.component?.className
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            println("not started (outside the app): $intent")
            return
        }
        val info = app.packageManager.getActivityInfo(intent.component!!, PackageManager.GET_META_DATA)
        val existing = stack.indexOfLast { it.get().javaClass == cls }
        val single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && existing == stack.lastIndex) ||
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        if (existing >= 0 && single) {
            stack.subList(existing + 1, stack.size).forEach { it.get().finish() }
            reap()
            val controller = stack[existing]
            if (resumed(controller)) controller.pause()
            controller.newIntent(intent)
            if (!resumed(controller)) controller.resume()
            return
        }
        stack.lastOrNull()?.let { if (resumed(it)) it.pause().stop() }
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
    }

    private fun resumed(controller: ActivityController<out Activity>) =
        (controller.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState == androidx.lifecycle.Lifecycle.State.RESUMED

    /** Destroys the finished activities and resumes the one left on top. */
    private fun reap(): Boolean {
        val done = stack.filter { it.get().isFinishing }
        done.forEach {
            if (resumed(it)) it.pause()
            it.stop().destroy()
            // The system hands the result to the activity that asked for it.
            resultTo.remove(it.get())?.let { (caller, intent) ->
                if (!caller.isFinishing) shadowOf(caller).receiveResult(intent, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
            }
        }
        stack -= done.toSet()
        stack.lastOrNull()?.let { if (!resumed(it)) it.restart().resume() }
        return done.isNotEmpty()
    }

    /** The texts shown on the top activity and on a dialog over it, in view order. */
    fun texts(): List<String> {
        val views = listOfNotNull(top?.window?.decorView, (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView)
        return views.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the top activity's window into [file] as a PNG. */
    fun screenshot(file: File) {
        val view = top!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The device's location: Jalan Ampang, Kuala Lumpur, near the stand-in's stores. */
        const val LAT = 3.1579
        const val LNG = 101.7123

        fun address(lat: Double, lng: Double) = Address(Locale("ms", "MY")).apply {
            latitude = lat
            longitude = lng
            countryCode = "MY"
            countryName = "Malaysia"
            adminArea = "Kuala Lumpur"
            locality = "Kuala Lumpur"
            thoroughfare = "Jalan Ampang"
            postalCode = "50450"
            setAddressLine(0, "Jalan Ampang, 50450 Kuala Lumpur, Malaysia")
        }
    }
}
