/*
 * Shows the account tab: each row's click logs a tracking event and then opens a screen or
 * notifies the activity-scoped MainViewModel, whose badge flows and tab selection drive parts of
 * this view. initView wires listeners and collectors, registers the fragment as a
 * SharedPreferences listener and requests the profile when logged in. initData fills the name and
 * the details tag from UserManager. Edits to login or profile preference keys re-run initData,
 * onResume refreshes the profile silently, and onDestroy unregisters the listener.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.chat.ChatManager
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.FragmentAccountBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.toLogin
import com.dorvidor.beep.utils.versionText
import com.dorvidor.beep.utils.legacy.SharePreUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment(R.layout.fragment_account),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Kept between logout taps so a hidden dialog can be shown again instead of rebuilt.
     */
    private var mExitDialog: CommonDialog? = null

    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Shared with the host activity, so badge and tab state match what other screens of that
     * activity see.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun initView() {
        initObserve(accountViewModel)

        binding?.apply {
            // Hands the shared view model to the layout binding so bound views can read it.
            setSharedVm(sharedViewModel)


            profileItem.setOnClickListener {
                BeepTrackManager.accountClickProfile()
                toProfile()
            }

            favStore.setOnClickListener {
                BeepTrackManager.trackClickFavStoreInAccount()
                startActivity(Intent(requireContext(), FavouriteStoreActivity::class.java))
            }

            savedAddressItem.setOnClickListener {
                BeepTrackManager.trackClickAddressInAccount()
                toSavedAddresses()
            }

            logoutLayout.setOnClickListener {
                BeepTrackManager.accountClickLogout()
                //logout
                logout()
            }

            paymentCard.setOnClickListener {
                BeepTrackManager.accountClickSavedPayment()
                toPayment()
            }

            notificationTab.setOnClickListener {
                BeepTrackManager.clickNotificationSetting()
                toNotification()
            }

            shareFeedback.setOnClickListener {
                BeepTrackManager.clickShareFeedback()
                ChatManager.startShareFeedback()
                // After the chat flow starts, the shared view model is told so activity-wide
                // feedback state can change.
                mainViewModel.clickFeedbackTab()
            }

            helpCenter.setOnClickListener {
                BeepTrackManager.clickHelpCenter()
                mainViewModel.clickHelpCenterTab()
            }

            settings.setOnClickListener {
                BeepTrackManager.clickSettings()
                toSettings()
            }

            // tip text
            mUnLoginLl.findViewById<Button>(R.id.login_button).setOnClickListener {
                // The screen name and source label go with the login request so the signup can be
                // attributed to this tab.
                requireActivity().toLogin(BeepTrackManager.ScreenName.PROFILETAB, "App Signup")
            }

            mUnLoginLl.findViewById<TextView>(R.id.login_tip_text_view)?.let {
                it.text = resources.getString(com.dorvidor.beep.R.string.account_tip)
            }

            mVersionTv.text = versionText

            // Each collect suspends until cancelled, so each flow needs its own launch; the view
            // lifecycle scope stops both when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel.helpCenterTagShowingState
                    .collect {
                        helpcenterTag.isVisible = it
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel.feedbackTagShowingState
                    .collect {
                        feedbackTag.isVisible = it
                    }
            }

            mainViewModel.selecteded.observe(viewLifecycleOwner) {
                // Only a selection value of 4 resets the scroll; every other value leaves the
                // position alone.
                if (it == 4) {
                    view!!.findViewById<ScrollView>(R.id.scroll_view).scrollTo(0, 0)
                }
            }

        }

        // Registering here lets onSharedPreferenceChanged refresh the header whenever login or
        // profile keys are written.
        SharePreUtil.getSp()
            .registerOnSharedPreferenceChangeListener(this)
        // Logged-out users get no profile request and see only the login prompt.
        if (UserManager.getIsLogin()) {
            accountViewModel.requestProfile()
        }
    }

    private fun toProfile() {
        startActivity(Intent(requireContext(), ProfileActivity::class.java))
    }

    private fun toPayment() {
        startActivity(Intent(requireContext(), SavedPaymentActivity::class.java))
    }

    private fun toNotification() {
        startActivity(Intent(requireContext(), NotificationSettingActivity::class.java))
    }

    private fun toSettings() {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    private fun toSavedAddresses() {
        startActivity(Intent(requireContext(), SavedAddressActivity::class.java))
    }

    private fun logout() {
        // A dialog that exists and is hidden is reused; when none exists, or one is already
        // showing, a new CommonDialog is built and shown. With no attached context it stays null
        // and nothing appears.
        if (mExitDialog != null && !mExitDialog!!.isShowing) {
            mExitDialog!!.show()
        } else {
            mExitDialog = context?.let { CommonDialog(it) }
            mExitDialog?.show()
        }
        // The listener is set again on every call, replacing the previous one. Confirm dismisses
        // the dialog, clears the badge and then requests logout; cancel adds nothing.
        mExitDialog?.setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
                mExitDialog?.dismiss()
                mainViewModel.clearBadge()
                accountViewModel.requestLoginOut()
            }

            override fun onCancel(dialog: Dialog?) {
            }
        })
    }

    override fun initData() {
        binding?.nameTv?.text = UserManager.displayName
        // The tag shows unless name, email and birth are all non-empty; for example, a user with
        // name and email but an empty birth date still sees it.
        binding?.detailsTag?.isVisible =
            !(UserManager.userName.isNotEmpty() && UserManager.userEmail.isNotEmpty() && UserManager.userBirth.isNotEmpty())
        // Profile data is refreshed quietly after the local values are shown.
        if (UserManager.getIsLogin()) {
            accountViewModel.requestProfileSilent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SharePreUtil.getSp()
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun showError(obj: BeepError?) {
        super.showError(obj)
        // Runs the base error handling first, then also shows a popup for the same error.
        showErrorPop(obj)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the fragment so edits made in the opened screens appear
        // here.
        if (UserManager.getIsLogin()) {
            accountViewModel.requestProfileSilent()
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only these login and profile keys trigger a refresh; any other key, or a null key, is
        // ignored.
        when (key) {
            "ISLOGIN",
            "USER_NAME",
            "USER_BIRTH",
            "USER_EMAIL",
            "PHONE",
            -> {
                Timber.i("Account onSharedPreferenceChanged")
                initData()
            }
        }
    }
}
