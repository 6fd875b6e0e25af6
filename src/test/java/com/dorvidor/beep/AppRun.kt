package com.dorvidor.beep

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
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
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/**
 * The device's geocoder: the address of a spot ([AppRun.ADDRESS]; none when [found] is false, as
 * AppRun starts each test with it true); names of places it leaves to Places (Robolectric's own
 * geocoder would wait 15 s for a provider).
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = if (found) listOf(AppRun.address(lat, lng)) else emptyList()

    @Implementation
    fun getFromLocationName(
        name: String, max: Int, south: Double, west: Double, north: Double, east: Double, listener: Geocoder.GeocodeListener
    ) = listener.onGeocode(emptyList())

    companion object {
        var found = true
    }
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

    /** What the app started outside itself (the store, system settings, a browser). */
    val outside = mutableListOf<Intent>()

    /** The activities, bottom to top. */
    fun activities(): List<Activity> = stack.map { it.get() }

    /** The activity on top, resumed once the run settles. */
    val top: Activity? get() = stack.lastOrNull()?.get()

    override fun before() {
        server = BeepServer().start()
        DeviceGeocoder.found = true
        Constants.AUTH_SERVER_URL = server.url
        Constants.BASE_SERVER_URL = server.url
        Constants.storefrontSearchUrl = server.url + "storefront/%s/api/stores/search"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // The system creates the manifest's content providers (the libraries' init providers and
        // the app's file provider) from their manifest entries.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The device's location fix, set on the network provider at the next launch; null for none. */
    var fix: Location? = deviceFix()

    private fun applyFix() {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, fix != null)
        fix?.let { shadowOf(locationManager).simulateLocation(Location(it).apply { time = System.currentTimeMillis() }) }
    }

    override fun after() {
        stack.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        stack.clear()
        server.stop()
    }

    /**
     * Opens the app from the launcher, or [link] as the system hands a link over: to the activity
     * whose manifest filter takes it.
     */
    fun launch(link: String? = null, maxMillis: Long = 30_000): Activity? {
        applyFix()
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        }
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity takes $intent")
        start(intent.setClassName(target.packageName, target.name))
        return settle(maxMillis)
    }

    /**
     * Signs [phone] in as the OTP screen does (the code from the stand-in's SMS inbox, its tokens,
     * the sign-in) and tells the app, as the login screen does when it ends.
     */
    fun signIn(phone: String = "+60123456789"): SignInResp {
        val repository = EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo()
        val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
        val signIn = runBlocking {
            service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
            val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", server.backend.lastOtp(phone)!!)).getOrThrow()
            repository.saveAuthToken(tokens.toAuthTokenResp())
            repository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow()
        }
        repository.saveLoginInfo(signIn)
        repository.logIn(signIn)
        settle()
        return signIn
    }

    /** Finishes every activity, as swiping the app away does; the process stays. */
    fun finishAll() {
        stack.forEach { it.get().finish() }
        reap()
    }

    /**
     * Runs the main looper (and lets the network and IO threads work) until nothing is started or
     * finished and the screen's texts hold still for 2 s of the looper's clock and 1 s of real
     * time, at most [maxMillis] of the looper's clock.
     */
    fun settle(maxMillis: Long = 30_000): Activity? {
        val looper = shadowOf(Looper.getMainLooper())
        var still = 0
        var stillSince = System.currentTimeMillis()
        var last = ""
        var elapsed = 0L
        while (elapsed < maxMillis && (still < 20 || System.currentTimeMillis() - stillSince < 1_000)) {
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
            if (changed || texts != last) {
                still = 0
                stillSince = System.currentTimeMillis()
            } else {
                still++
            }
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
            outside += intent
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

    /** The dialog showing over the top activity, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && activityOf(it.context) == top }

    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The texts shown on the top activity and on a dialog over it, in view order. */
    fun texts(): List<String> = listOfNotNull(top?.window?.decorView, dialog()?.window?.decorView).flatMap { texts(it) }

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

        fun deviceFix() = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = LAT
            longitude = LNG
            accuracy = 20f
        }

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
