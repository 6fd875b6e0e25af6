/*
 * Settings screen where the terms and privacy tabs open their URLs through launchWeb, and the
 * deletion tab records a tracking event and asks for confirmation in a CommonDialog. Confirming
 * records another event and navigates along setting_to_del. Cancelling only records an event. All
 * click wiring happens in initView, and initData is left empty.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentSettingsBinding
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.launchWeb
import com.dorvidor.beep.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun initView() {
        with(binding!!) {
            serviceTermsTab.setOnClickListener {
                requireActivity().launchWeb(Constants.termOfUseUrl)
            }
            privacyPolicyTab.setOnClickListener {
                requireActivity().launchWeb(Constants.privacyPolicyUrl)
            }
            deletionAccount.setOnClickListener {
                BeepTrackManager.clickDeleteAccount()
                requireContext().showAccountDeletionConfirmDialog()
            }

        }
    }

    /**
     * Built as an extension on Context so getString and the color lookup use the caller's context,
     * while requireActivity still refers to the fragment.
     */
    private fun Context.showAccountDeletionConfirmDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setTitle(getString(R.string.account_deletion_confirm_title))
        commonDialog.setContent(getString(R.string.account_deletion_confirm_info))
        commonDialog.setPositiveButton(getString(R.string.dialog_button_yes_and_continue))
        commonDialog.setNegativeButton((getString(R.string.dialog_button_cancel)))
        commonDialog.setListener(object : CommonDialog.OnCloseListener {
            override fun onCancel(dialog: Dialog?) {
                BeepTrackManager.clickCancelAccountDeletion()
            }

            // Navigation uses the controller of the NavHostFragment found by the id
            // settingsNavFragment in the activity's fragment manager, and the dialog is dismissed
            // only after navigating.
            override fun onConfirm(dialog: Dialog?) {
                BeepTrackManager.clickContinueAccountDeletion()
                (requireActivity().supportFragmentManager.findFragmentById(R.id.settingsNavFragment) as NavHostFragment).navController
                    .safeNavigate(R.id.setting_to_del)
                commonDialog.dismiss()
            }
        })
        // The submit button is looked up and given the error color once the dialog is showing,
        // when its view hierarchy is in place.
        commonDialog.setOnShowListener {
            val submitTV: TextView = commonDialog.findViewById(R.id.mSubmitTv)
            submitTV.setBackgroundColor(ContextCompat.getColor(this, R.color.error_color))
        }
        commonDialog.show()
    }

    override fun initData() {}
}
