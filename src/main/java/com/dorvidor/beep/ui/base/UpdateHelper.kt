/*
 * Wires an activity to RemoteConfigViewModel. On resume it may refetch the remote config. A
 * maintenance URL opens WebViewActivity and finishes the activity, and an update model shows an
 * update dialog that the user cannot dismiss except through its buttons. The ViewModel and the
 * CommonDialog are reached through Lazy delegates. notShowSoftAgain is a top-level variable, so
 * declining an optional update silences later optional prompts in every activity.
 */
package com.dorvidor.beep.ui.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvidor.beep.BeepApplication
import com.dorvidor.beep.IntentHandler
import com.dorvidor.beep.R
import com.dorvidor.beep.core.update.model.UpdateModel
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.legacy.ToolUtils

/**
 * Set only when an optional update is declined; forced updates ignore it.
 */
var notShowSoftAgain = false

/**
 * 初始化更新的相关方法，包括Remote Config、Version Check
 */
@Suppress("MemberVisibilityCanBePrivate")
fun BaseActivity.initUpdate() {
    // Activities implementing IntentHandler get no update handling at all.
    if (this is IntentHandler) {
        return
    }

    val remoteConfigViewModelDelegate = appViewModels<RemoteConfigViewModel>()
    // One dialog per activity, created on first use and reused, which lets showUpdateDialog skip
    // while it is already showing.
    val dialogDelegate = lazy { CommonDialog(this@initUpdate) }

    val eventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // The shared flag is reset before fetching, so when several activities resume,
                // only the first one to see it true triggers a fetch.
                if (BeepApplication.needFetchConfig) {
                    BeepApplication.needFetchConfig = false
                    initUpdateRemoteConfig(remoteConfigViewModelDelegate).fetchConfig()
                }
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Unregisters itself so the destroyed lifecycle does not keep this observer.
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(eventObserver)

    initUpdateRemoteConfig(remoteConfigViewModelDelegate).showUpdate.observe(
        this
    ) { updateModel: UpdateModel? ->
        if (updateModel != null) {
            showUpdateDialog(
                dialogDelegate,
                this,
                remoteConfigViewModelDelegate,
                updateModel
            )
        }
    }

    initUpdateRemoteConfig(remoteConfigViewModelDelegate).showMaintenance.observe(
        this
    ) { url: String? ->
        if (!url.isNullOrBlank()) {
            ToolUtils.startActivity(
                this,
                WebViewActivity::class.java, mapOf("Url" to url)
            )
            // Finished so the activity is not left beneath the maintenance page.
            finish()
        }

    }
}

/**
 * Reading value creates the ViewModel on the first call; later calls return the same instance.
 */
private fun initUpdateRemoteConfig(lazy: Lazy<RemoteConfigViewModel>) = lazy.value


private fun initUpdateDialog(lazy: Lazy<CommonDialog>) = lazy.value

private fun initUpdateGotoPlayStore(
    activity: BaseActivity,
    lazy: Lazy<RemoteConfigViewModel>
) {
    // If no activity can handle the URL, startActivity throws; the confirm handler catches that.
    activity.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(initUpdateRemoteConfig(lazy).playStoreUrl)
        )
    )
}

private fun showUpdateDialog(
    lazy: Lazy<CommonDialog>, activity: BaseActivity,
    remoteConfigViewModelDelegate: Lazy<RemoteConfigViewModel>, updateModel: UpdateModel
) {
    // Repeated update events are ignored while the dialog is open, rather than refilling it.
    if (initUpdateDialog(lazy).isShowing) {
        return
    }
    // Example: after the user picks no_tks, an event with force=false returns here, while
    // force=true always continues.
    if (!updateModel.force && notShowSoftAgain) {
        return
    }
    val commonDialog: CommonDialog = initUpdateDialog(lazy)
    commonDialog.setTitle(commonDialog.context.getString(R.string.has_new_version))
    commonDialog.setContent(updateModel.notes)
    commonDialog.setPositiveButton(commonDialog.context.getString(R.string.update))
    commonDialog.setNegativeButton(commonDialog.context.getString(if (updateModel.force) R.string.exit else R.string.no_tks))

    commonDialog.setListener(object : CommonDialog.OnCloseListener {
        override fun onConfirm(dialog: Dialog?) {
            try {
                // Confirm does not dismiss, so the dialog stays up after the store opens.
                initUpdateGotoPlayStore(activity, remoteConfigViewModelDelegate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialog: Dialog?) {
            // A forced update cannot be declined: cancelling closes every activity in
            // ActivityStack.
            if (updateModel.force) {
                ActivityStack.finishAllActivity()
            } else {
                notShowSoftAgain = true
                commonDialog.dismiss()
            }
        }
    })

    // With both of these disabled, only the two buttons can close the dialog.
    commonDialog.setCanceledOnTouchOutside(false)
    commonDialog.setCancelable(false)
    commonDialog.show()
}
