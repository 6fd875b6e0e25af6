/*
 * Shows a checklist of reasons for deleting the account, stores the picks and a free-text comment
 * in an activity-scoped AccountDeletionViewModel, then requests an OTP and opens the OTP screen.
 * Each reason's index links the label list, the view model's boolean feedbackOptions list and its
 * feedbackContent strings. OtpViewModel.requestPageState drives a daily-limit dialog whose
 * dismissal writes the state back to Default.
 */
package com.dorvidor.beep.ui.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.dorvidor.beep.R
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.logservice.models.ordinal
import com.dorvidor.beep.core.network.model.auth.OtpType
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.FragmentAccountDeletionBinding
import com.dorvidor.beep.ui.login.OtpPageState
import com.dorvidor.beep.ui.login.OtpViewModel
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountDeletionFragment :
    Hilt_AccountDeletionFragment<FragmentAccountDeletionBinding>(R.layout.fragment_account_deletion) {

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * still there after navigating to the OTP screen.
     */
    private val viewModel: AccountDeletionViewModel by activityViewModels()
    private val authTokenViewModel: OtpViewModel by activityViewModels()

    /**
     * List order sets each reason's index; feedbackOptions must hold at least this many entries,
     * or it[index] in the observer below goes out of bounds.
     */
    private val feedbackOptionsRes = listOf(
        R.string.account_deletion_reason_0,
        R.string.account_deletion_reason_1,
        R.string.account_deletion_reason_2,
        R.string.account_deletion_reason_3,
        R.string.account_deletion_reason_4,
    )

    /**
     * Built once, on first access, which happens in onViewCreated; requireContext means it must
     * not be touched before attach.
     */
    private val customPopup by lazy {
        val accountExistedPopup = CommonDialog(requireContext())
        accountExistedPopup.hideCancelButton()
        accountExistedPopup.setTitle("Reached Daily Limit")
        accountExistedPopup.setContent("Your OTP request has reached a daily limit, please try again with another phone number")
        accountExistedPopup.setPositiveButton("OKAY")
        // Both buttons only dismiss, which also fires the dismiss listener set in onViewCreated.
        accountExistedPopup.setListener(object : CommonDialog.OnCloseListener {
            override fun onCancel(dialog: android.app.Dialog?) {
                accountExistedPopup.dismiss()
            }

            override fun onConfirm(dialog: android.app.Dialog?) {
                accountExistedPopup.dismiss()
            }
        })
        accountExistedPopup
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity-scoped view model would otherwise keep the selections from an earlier
        // visit, so it is reset before the view is built.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCustomObserve(authTokenViewModel)

        feedbackOptionsRes.forEachIndexed { index, value ->
            // inflate() attaches the item and returns the container, so the new item sits at [index]
            val feedbackItem =
                (View.inflate(
                    context,
                    R.layout.item_account_deletion_feedback,
                    requireView().findViewById<LinearLayout>(R.id.feedbackOptionsContainer)
                ) as ViewGroup).getChildAt(
                    index
                ) as ViewGroup
            (feedbackItem.getChildAt(1) as AppCompatTextView).text =
                feedbackItem.context.getString(value)

            // Each item has its own observer that reads only its own slot, so item 2 redraws from
            // it[2] whenever any selection changes.
            viewModel.feedbackOptions.observe(viewLifecycleOwner) {
                (feedbackItem.getChildAt(0) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        feedbackItem.context,
                        if (it[index]) com.dorvidor.beep.R.drawable.ic_check_square_fill else com.dorvidor.beep.R.drawable.ic_check_square_outline
                    )
                )
            }
            // The tap goes only to the view model; the icon changes through the observer above.
            feedbackItem.setOnClickListener {
                viewModel.switchFeedbackOption(index)
            }

        }

        // Resolved label strings are passed in the same order as the indices, so the view model
        // can turn selected indices into text.
        viewModel.feedbackContent = feedbackOptionsRes.map { requireContext().getString(it) }

        requireView().findViewById<EditText>(R.id.feedbackComment)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The comment is rewritten after every edit, so the view model always holds
                    // the current text.
                    viewModel.comment = s.toString()
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

        val confirmButton = requireView().findViewById<Button>(R.id.confirmButton)
        viewModel.feedbackOptions.observe(viewLifecycleOwner) {
            // The button is disabled until at least one reason is ticked; if every entry is false,
            // any returns false.
            confirmButton.isEnabled = it.any { it }
        }
        confirmButton.setOnClickListener {
            // Deletion is marked in the view model before the OTP request, which runs in the
            // fragment's lifecycle scope.
            viewModel.proceedToDeletion()
            lifecycleScope.launch {
                // Navigation happens only when the request returns true; on false the user stays
                // here and the page state decides whether the dialog appears.
                if(authTokenViewModel.requestOtpCode(
                    UserManager.phoneNumber,
                    OtpType.Normal,
                    OtpAuthType.AccountDeletion
                )){
                    BeepTrackManager.sentOtp("Delete Account")
                    toOpt()
                }
            }


        }

        customPopup.setOnDismissListener {
            // Once the dialog closes, the shared state goes back to Default so it no longer holds
            // the error value.
            authTokenViewModel.requestPageState.value = OtpPageState.Normal.Default
        }
        lifecycleScope.launch {
            authTokenViewModel.requestPageState.collectLatest {
                // Any state other than MeetDailyLimit dismisses the dialog, so it is only visible
                // while that error is current.
                when (it) {
                    is OtpPageState.Error.MeetDailyLimit -> {
                        customPopup.show()
                    }

                    else -> customPopup.dismiss()
                }
            }
        }
    }

    private fun toOpt(){
        // Looks up the settings NavHostFragment in the activity; the cast throws if that id is
        // missing or holds another fragment type.
        val settingNavHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.settingsNavFragment) as NavHostFragment
        val navController = settingNavHostFragment.navController
        navController.safeNavigate(
                R.id.action_del_to_otp,
                Bundle().apply {
                    putString("phone_number", UserManager.phoneNumber)
                    putBoolean("is_account_deletion", true)
                    // The auth type is passed as its ordinal, so the receiving screen has to map
                    // the int back to the same enum order.
                    putInt("otp_auth_type", OtpAuthType.AccountDeletion.ordinal)
                }
        )
    }
}
