/*
 * Shows a tracked prompt about the profile only when UserManager says it still needs checking, and
 * routes the user's choice to the caller's callbacks. Confirming tracks, dismisses and calls
 * onConfirm. Cancelling does the same with its own event, and also clears the flag so that later
 * calls show nothing.
 */
package com.dorvidor.beep.ui.base

import android.app.Activity
import android.app.Dialog
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.track.BeepTrackManager.EventName.PROFILE_DUPLICATE
import com.dorvidor.beep.core.track.BeepTrackManager.EventName.PROFILE_DUPLICATE_BACK
import com.dorvidor.beep.core.track.BeepTrackManager.EventName.PROFILE_DUPLICATE_BAN
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog

fun checkCompleteProfile(
    context: Activity, onConfirm: (() -> Unit)? = null,
    onCanCel: (() -> Unit)? = null
) {

    // When the flag is false, no dialog appears and neither callback runs.
    if (UserManager.needCheckCompleteProfile) {
        BeepTrackManager.track(PROFILE_DUPLICATE)
        val commonDialog = CommonDialog(context)
        commonDialog.setTitle(context.resources.getString(R.string.email_error_title))
        commonDialog.setContent(context.resources.getString(R.string.email_error_content))
        commonDialog.setPositiveButton(context.resources.getString(R.string.email_error_confirm))
        commonDialog.setNegativeButton(context.resources.getString(R.string.email_error_cancel))
        commonDialog.setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
                BeepTrackManager.track(PROFILE_DUPLICATE_BACK)
                commonDialog.dismiss()
                onConfirm?.invoke()
            }

            override fun onCancel(dialog: Dialog?) {
                BeepTrackManager.track(PROFILE_DUPLICATE_BAN)
                // Once the flag is cleared here, every later call to this function stops at the
                // flag check above.
                UserManager.setNeedCheckCompleteProfile(false)
                commonDialog.dismiss()
                onCanCel?.invoke()
            }
        })
        commonDialog.show()
    }
}
