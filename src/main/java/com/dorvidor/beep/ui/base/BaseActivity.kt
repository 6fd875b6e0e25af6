/*
 * Serves as the base for activities. On creation it registers the activity in ActivityStack, runs
 * the initView, initData and initUpdate hooks in that order, and, unless the activity is an
 * IntentHandler, listens for CleverTap in-app button clicks, which it forwards as deeplinks to
 * IntentHandler. It also drives a lazily created loading dialog and asks for location or
 * notification permission through PermissionX, storing the outcome on the passed manager before
 * calling back. When notifications are off, it can prompt the user to open the system notification
 * settings, tracking each step of that prompt.
 */
package com.dorvidor.beep.ui.base

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.permissionx.guolindev.PermissionX
import com.dorvidor.beep.IntentHandler
import com.dorvidor.beep.R
import com.dorvidor.beep.core.fcm.BeepPushManager
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.widgets.LoadingDialog
import com.dorvidor.beep.ui.widgets.dialog.BeepPermissionDialog
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.notificationEnabled
import java.util.HashMap

abstract class BaseActivity : AppCompatActivity(), InAppNotificationButtonListener {
    /**
     * Null until onCreate assigns this activity.
     */
    protected var context: Context? = null
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    val sharedViewModel: SharedViewModel by appViewModels()
    /**
     * Created on first use and then kept, so every forced permission prompt reuses this one
     * dialog; its isShowing state blocks repeated forced location requests.
     */
    private val locationPermissionDialog: BeepPermissionDialog by lazy {
        BeepPermissionDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Paired with removeActivity in onDestroy.
        ActivityStack.addActivity(this)
        initView()
        initData()
        initUpdate()
        // IntentHandler is where in-app button clicks are sent, so it does not listen itself; the
        // call is skipped when there is no default CleverTap instance.
        if (this !is IntentHandler) {
            BeepTrackManager.cleverTapDefaultInstance?.setInAppNotificationButtonListener(this)
        }
    }

    protected open fun initData() {}

    protected open fun initView() {}

    /**
     * When the dialog is already up, only its message changes, so repeated calls do not show it
     * again.
     */
    protected fun showDialog(msg: String?) {
        if (loadingDialog.isShowing) {
            loadingDialog.setLoadingMsg(msg)
        } else {
            loadingDialog.setLoadingMsg(msg)
            loadingDialog.show()
        }
    }

    protected fun dismissDialog() {
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog so it is not left attached to a destroyed window.
        dismissDialog()
        ActivityStack.removeActivity(this)
    }

    private fun initObserve(viewModel: BaseViewModel) {
        viewModel.showDialog.observe(this) {
            if (it.isShow) {
                showDialog(it.msg)
            } else {
                dismissDialog()
            }
        }

        viewModel.error.observe(this) {
            showError(it)
        }
    }

    open fun showError(error: Any?) {}

    /**
     * Requests coarse and fine location together. With isForce, a denial that can only be undone
     * in settings shows locationPermissionDialog with the given texts as the forward-to-settings
     * prompt; without isForce, that step shows nothing. Coarse access alone decides success, so an
     * approximate-only grant still counts.
     */
    fun requestLocationPermission(
        onSuccess: (() -> Unit)? = null,
        onDeny: (() -> Unit)? = null,
        isForce: Boolean = false,
        locationManager: LocationManager,
        positiveStr: String? = null,
        negativeStr: String? = null,
        contentStr: String? = resources.getString(R.string.location_denied_info),
        title: String? = resources.getString(R.string.location_denied_title),
    ) {
        // A forced request is dropped when its prompt is already on screen or the activity is not
        // resumed, for example a call made from onStart. Requests without isForce always reach
        // PermissionX.
        if (isForce && (locationPermissionDialog.isShowing || lifecycle.currentState != Lifecycle.State.RESUMED)) {
            return
        }
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .onForwardToSettings { scope, _ ->
                if (isForce) {
                    locationPermissionDialog.run {
                        setTitle(title)
                        setContent(contentStr)
                        setPositiveButton(positiveStr)
                        // A null negativeStr hides the cancel button, leaving only the path to
                        // settings.
                        if (negativeStr == null) {
                            hideCancelButton()
                        } else {
                            setNegativeButton(negativeStr)
                        }
                        scope.showForwardToSettingsDialog(this)
                    }
                }
            }
            .request { allGranted, grantedList, deniedList ->
                if (isForce) {
                    // Closes the forced prompt once PermissionX reports a result, whichever way it
                    // went.
                    locationPermissionDialog.dismiss()
                }
                if (grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Written before the callback runs, so onSuccess and onDeny already see the
                    // new value.
                    locationManager.hasLocationPermission = true
                    onSuccess?.invoke()
                } else {
                    locationManager.hasLocationPermission = false
                    onDeny?.invoke()
                }
            }
    }

    /**
     * Follows the same flow as requestLocationPermission for POST_NOTIFICATIONS, but it does not
     * check whether the prompt is showing, defaults its texts to empty strings, and does not
     * dismiss the prompt on a result. The grant is stored in pushManager.hasPermission.
     */
    fun requestPushNotificationPermission(
        onSuccess: (() -> Unit)? = null,
        onDeny: (() -> Unit)? = null,
        isForce: Boolean = false,
        pushManager: BeepPushManager,
        positiveStr: String? = null,
        negativeStr: String? = null,
        contentStr: String? = "",
        title: String? = "",
    ) {
        if (isForce && lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        PermissionX.init(this)
            .permissions(
                Manifest.permission.POST_NOTIFICATIONS,
            )
            .onForwardToSettings { scope, _ ->
                if (isForce) {
                    locationPermissionDialog.run {
                        setTitle(title)
                        setContent(contentStr)
                        setPositiveButton(positiveStr)
                        if (negativeStr == null) {
                            hideCancelButton()
                        } else {
                            setNegativeButton(negativeStr)
                        }
                        scope.showForwardToSettingsDialog(this)
                    }
                }
            }
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    pushManager.hasPermission = true
                    onSuccess?.invoke()
                } else {
                    pushManager.hasPermission = false
                    onDeny?.invoke()
                }
            }
    }

    fun checkDisableNf(
        title: String,
        content: String,
        positiveStr: String = getString(R.string.go_to_nf_set),
        negativeStr: String = getString(R.string.not_now),
        source: String,
        forceShow: Boolean = false,
    ) {
        // Prompts only while notifications are off, and only when forceShow is set or UserManager
        // still reports the first-disable flag. The flag is cleared before showing, so later calls
        // without forceShow stay silent. For example, with notifications off, a first call shows
        // the dialog and a second does nothing.
        if (!notificationEnabled() && (forceShow || UserManager.getIsFirstDisableNotification())) {
            UserManager.saveIsFirstDisableNotification(false)
            showGotoNotificationDialog(
                title,
                content,
                positiveStr,
                negativeStr,
                source,
            )
        }
    }

    private fun showGotoNotificationDialog(
        title: String,
        content: String,
        positiveStr: String,
        negativeStr: String,
        source: String,
    ) {
        // Logs the display, then the choice through trackNotificationPopUpGoto or
        // trackNotificationPopUpNotNow, each tagged with the same source.
        BeepTrackManager.trackNotificationPopUp(source)
        CommonDialog(context = this).apply {
            setTitle(title)
            setContent(content)
            setPositiveButton(positiveStr)
            setNegativeButton(negativeStr)
            setListener(object : CommonDialog.OnCloseListener {
                override fun onConfirm(dialog: Dialog?) {
                    BeepTrackManager.trackNotificationPopUpGoto(source)
                    // Opens this app's notification settings page. The intent carries the package
                    // under both a literal key and Settings.EXTRA_APP_PACKAGE, plus the app uid.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra("app_package", this@BaseActivity.packageName)
                        putExtra("app_uid", this@BaseActivity.applicationInfo.uid)
                        putExtra(Settings.EXTRA_APP_PACKAGE, this@BaseActivity.packageName)
                    }
                    startActivity(intent)
                    dialog?.dismiss()
                }

                override fun onCancel(dialog: Dialog?) {
                    BeepTrackManager.trackNotificationPopUpNotNow(source)
                    dialog?.dismiss()
                }
            })
            show()
        }
    }

    /**
     * Acts only on payloads carrying a deeplink key and routes that URI through IntentHandler; a
     * null payload or a button without a deeplink does nothing.
     */
    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        val deepLink = payload?.get("deeplink")
        if (deepLink != null) {
            val intent = Intent(this, IntentHandler::class.java).apply {
                setData(Uri.parse(deepLink))
            }
            startActivity(intent)
        }
    }
}
