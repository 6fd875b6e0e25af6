/*
 * Hosts the navigation graph, sends the launch intent and every later intent to MainViewModel for
 * deep-link parsing, and starts push setup from the login state. It listens to the injected
 * LocationManager's commands. An auto-location failure shows one of two reused dialogs, chosen by
 * whether a GPS or network provider is on. A select failure shows a toast, and a retry request
 * asks for the permission again after three seconds. Banner toasts from NotificationViewModel are
 * shown and then cleared, and back presses on the view-pager destination are handled here instead
 * of by the default handling.
 */
package com.dorvidor.beep.ui.main

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorvidor.beep.R
import com.dorvidor.beep.core.fcm.BeepPushManager
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.ui.account.NotificationViewModel
import com.dorvidor.beep.ui.account.Toast
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.checkClick
import com.dorvidor.beep.utils.legacy.StatusBarUtil
import com.dorvidor.beep.utils.legacy.ToastUtil
import com.dorvidor.beep.utils.toLocationPicker
import com.dorvidor.beep.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Obtained through appViewModels rather than viewModels; initView collects its toast flow.
     */
    internal val notificationViewModel: NotificationViewModel by appViewModels()

    /**
     * Hilt injects these fields during super.onCreate, so they can be used from onCreate onward.
     */
    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var pushManager: BeepPushManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Throws ClassCastException if nav_host is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHost.navController
        // The location observer is registered before the deep link is parsed.
        initLocationFailed()
        mainViewModel.parseDeepLink(intent)
    }

    /**
     * Android does not replace getIntent here, so the new intent is passed directly to the parser.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.parseDeepLink(intent)
    }

    override fun initView() {
        // LiveData delivers the current value when the observer becomes active and again on each
        // change, so initPush can run several times.
        sharedViewModel.isLoginLiveData.observe(this){ login ->
            pushManager.initPush(login) // 初始化推送
        }

        StatusBarUtil.setStatusBar(this, false, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.common_white)
        // Android 13+: request the POST_NOTIFICATIONS permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives in notificationPermissionLauncher's callback below.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Global toast collector: shows banner toasts, then clears the toast
        // state so a later banner can show again.
        lifecycleScope.launch {
            // Values that are not Banner are ignored and not reset. The collection runs until
            // lifecycleScope is cancelled at destroy.
            notificationViewModel.toast.collect { t ->
                if (t is Toast.Banner) {
                    ToastUtil.banner(t.message)
                    notificationViewModel.reset()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        pushManager.hasPermission = granted ?: pushManager.hasPermission
    }

    private fun initLocationFailed() {
        // The activity is the owner, so commands are delivered only while it is at least started.
        locationManager.command.observe(this) {
            when (it) {
                is LocationManager.Command.FailedAuto -> {
                    showAutoLocationFailed()
                }
                is LocationManager.Command.FailedSelect -> {
                    toast(resources.getString(R.string.select_location_failedInfo))
                }
                is LocationManager.Command.ToRequestAgain -> {
                    // Each ToRequestAgain schedules its own retry. The wait is cancelled if the
                    // activity is destroyed within the three seconds.
                    lifecycleScope.launch {
                        delay(3000)
                        requestLocationAgain()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Lazy, so each dialog is built once and then reused. Every show sets its texts and listener
     * again.
     */
    private val locationFailedDialog by lazy { CommonDialog(this) }
    private val locationSettingsDisabledDialog by lazy { CommonDialog(this) }

    private fun showAutoLocationFailed() {
        // An auto-location failure that arrives while a dialog is open or the activity is not
        // resumed is dropped, not queued.
        if (locationFailedDialog.isShowing || locationSettingsDisabledDialog.isShowing || lifecycle.currentState != Lifecycle.State.RESUMED) return
        if (isLocationServiceEnabled()) {
            with(locationFailedDialog) {
                // The cancel button is hidden, but the negative text is still set.
                hideCancelButton()
                setTitle(resources.getString(R.string.auto_location_failedTitle))
                setContent(resources.getString(R.string.auto_location_failedInfo))
                setPositiveButton(resources.getString(R.string.auto_location_failedBtn))
                setNegativeButton(resources.getString(R.string.location_denied_manually))
                setListener(object : CommonDialog.OnCloseListener {
                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                        toLocationPicker()
                    }

                    // Intentionally empty, because this dialog's cancel button is hidden.
                    override fun onCancel(dialog: Dialog?) {
                    }
                })
                show()
            }
        } else {
            with(locationSettingsDisabledDialog) {
                setTitle(resources.getString(R.string.location_denied_title))
                setContent(resources.getString(R.string.location_denied_info))
                setPositiveButton(resources.getString(R.string.location_denied_setting))
                setNegativeButton(resources.getString(R.string.location_denied_manually))
                setListener(object : CommonDialog.OnCloseListener {
                    // Go to system setting
                    override fun onConfirm(dialog: Dialog?) {
                        try {
                            // The dialog is dismissed whether or not a settings screen exists.
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }

                        dialog?.dismiss()
                    }

                    // Input address manually
                    override fun onCancel(dialog: Dialog?) {
                        toLocationPicker()
                        dialog?.dismiss()
                    }
                })
                show()
            }
        }
    }

    private fun isLocationServiceEnabled(): Boolean {
        return try {
            // This is the system location service, separate from the injected LocationManager of
            // the same name.
            val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
            val GPSLocationEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
            val networkLocationEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
            // Example: GPS off and network on gives true, so showAutoLocationFailed shows the
            // failure dialog, not the settings dialog.
            GPSLocationEnabled || networkLocationEnabled
        } catch (throwable: Throwable) {
            // Any error counts as enabled, so the generic failure dialog is shown.
            true
        }
    }

    /**
     * Request the location permission again.
     */
    internal fun requestLocationAgain() {
        val positiveButton = resources.getString(R.string.location_denied_setting)
        val negativeButton = resources.getString(R.string.location_denied_manually)
        // getLocation and toLocationPicker are passed as the two callbacks. The two labels are the
        // same ones the settings-disabled dialog uses.
        requestLocationPermission({ getLocation() }, { toLocationPicker() }, true, locationManager, positiveButton, negativeButton)
    }

    private fun getLocation() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            locationManager.autoLocation()
        }
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Looks up the controller from nav_host again rather than using the field.
        val navController = Navigation.findNavController(this, R.id.nav_host)
        val navDestination = navController.currentDestination
        if (navDestination != null) {
            if (navDestination.id == R.id.view_pager_fragment) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Repeats from a held back key are ignored.
                    if (event.repeatCount != 0) return false
                    // When checkClick returns true, the exit hint is shown; otherwise every
                    // activity in ActivityStack is finished.
                    if (null.checkClick(key = "KEYCODE_BACK")) {
                        ToastUtil.show(resources.getString(R.string.exit_app))
                    } else {
                        ActivityStack.finishAllActivity()
                    }
                }
                // Every key on this destination returns false without calling super, so the
                // default back handling is skipped.
                return false
            } else {
                // Other destinations, and a null current destination, fall through to the default
                // handling.
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Refresh the order badge on every resume.
        mainViewModel.refreshOrderBadge()
        super.onResume()
    }
}
