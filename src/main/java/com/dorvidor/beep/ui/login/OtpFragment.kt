/*
 * Runs the phone-verification screen. The user types a one-time code, which either signs them in
 * or confirms an account deletion. Arguments decide the mode, the phone number and the auth type.
 * Several flows from OtpViewModel drive the UI: the request state, the code state, the resend
 * cooldown, and whether the resend and WhatsApp options show. Each flow is collected in
 * lifecycleScope. Clicks and the completed PIN call back into the view model or
 * AccountDeletionViewModel, and a finished sign-in or deletion closes the host activity.
 */
package com.dorvidor.beep.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.dorvidor.beep.R
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.logservice.models.decodeToOtpAuthType
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.OtpFragmentBinding
import com.dorvidor.beep.ui.account.AccountDeletionViewModel
import com.dorvidor.beep.ui.account.CompleteProfileActivity
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.dialog.GlobalPopupState
import com.dorvidor.beep.ui.widgets.PinEntryEditText
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.loginSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt_OtpFragment is the generated Hilt base, so the view models below can be injected.
 */
@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment(R.layout.otp_fragment) {

    /**
     * Falls back to false when the fragment has no arguments, which selects the sign-in path.
     */
    private val isAccountDeletion by lazy { arguments?.getBoolean("is_account_deletion") ?: false }

    private val phoneNumber by lazy { arguments?.getString("phone_number") ?: "" }

    /**
     * runCatching covers both a missing arguments bundle, where requireArguments throws, and a
     * failing decode. In either case the type falls back to NativeLogin.
     */
    private val otpAuthType by lazy {
        runCatching {
            requireArguments().getInt("otp_auth_type").decodeToOtpAuthType()
        }.getOrDefault(OtpAuthType.NativeLogin)
    }

    private val viewModel: OtpViewModel by viewModels()

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for it.
     */
    private val accountDeletionViewModel: AccountDeletionViewModel by activityViewModels()

    /**
     * Built once on first use and reused for every daily-limit error. Both of its buttons only
     * dismiss it, and the dismiss listener set in onViewCreated handles what follows.
     */
    private val customPopup by lazy {
        CommonDialog(requireContext()).apply {
            hideCancelButton()
            setTitle("Reached Daily Limit")
            setContent("Your OTP request has reached a daily limit, please try again with another phone number")
            setPositiveButton("OKAY")
            setListener(object : CommonDialog.OnCloseListener {
                override fun onCancel(dismissed: Dialog?) {
                    this@apply.dismiss()
                }

                override fun onConfirm(dismissed: Dialog?) {
                    this@apply.dismiss()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be non-null once the view exists, or this throws.
        val otpBinding = binding!!
        initCustomObserve(viewModel)
        // Starts the resend countdown for this number, which feeds resendCooldown below.
        viewModel.startCountdown(phoneNumber)
        customPopup.setOnDismissListener {
            // Moves the request state off MeetDailyLimit after the popup closes, so a later limit
            // error is a new value and shows the popup again.
            viewModel.requestPageState.value = OtpPageState.Normal.Default
        }

        lifecycleScope.launch {
            viewModel.requestPageState.collectLatest { state ->
                if (state is OtpPageState.Error.MeetDailyLimit) {
                    customPopup.show()
                } else if (
                    state is OtpPageState.Error.NoAvailableProvider ||
                    state is OtpPageState.Error.PhoneInvalid ||
                    state is OtpPageState.Error.RequestTooFast
                ) {
                    // These three errors go to the shared global popup as an unknown error
                    // carrying the state's text, and the limit popup is closed.
                    viewModel.globalPopupState.value = GlobalPopupState.Shown.UnknownError(state.toString())
                    customPopup.dismiss()
                } else {
                    customPopup.dismiss()
                }
            }
        }

        otpBinding.errorTextView.apply {
            lifecycleScope.launch {
                viewModel.otpCodeState.collectLatest { state ->
                    val isError = state is OtpCodeState.Error
                    // Only OtpCodeState.Error shows the error text. Every other state, including
                    // Hidden, clears the error styling.
                    visibility = if (isError) View.VISIBLE else View.GONE
                    if (isError) showErrorState() else clearErrorState()
                }
            }
        }

        val resendTv = requireView().findViewById<TextView>(R.id.countdownTv)
        lifecycleScope.launch {
            viewModel.resendCooldown.collectLatest { duration ->
                val seconds = duration.inWholeSeconds
                // The format string depends on the digit count. For example, 12 seconds uses
                // resend_otp, while 5 seconds uses resend_otp_single.
                val text =
                    resendTv.context.getString(if (seconds > 9) R.string.resend_otp else R.string.resend_otp_single)
                resendTv.text = String.format(text, seconds)

                // At zero or below the countdown text is hidden.
                resendTv.visibility =
                    if (seconds <= 0) View.GONE else View.VISIBLE
            }
        }

        otpBinding.mOtpTv.setOnClickListener {
            viewModel.resendOtp(phoneNumber, otpAuthType)
            // The tracking source is "Delete Account" in deletion mode, otherwise loginSource.
            BeepTrackManager.resentOtp(if (isAccountDeletion) "Delete Account" else loginSource)
        }
        lifecycleScope.launch {
            viewModel.resend.collectLatest {
                // INVISIBLE rather than GONE keeps the option's space in the layout while it is
                // unavailable.
                otpBinding.mOtpTv.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }
        otpBinding.whatsAppOtpTv.setOnClickListener {
            viewModel.resendWhatsapp(phoneNumber, otpAuthType)
            BeepTrackManager.resentWhatsAppOtp(if (isAccountDeletion) "Delete Account" else loginSource)
        }
        lifecycleScope.launch {
            viewModel.whatsapp.collectLatest {
                otpBinding.whatsAppOtpTv.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }
        requireView().findViewById<TextView>(R.id.mTitleTv)
            .setText(resources.getString(R.string.mobile_verification))
        requireView().findViewById<TextView>(R.id.mOtpTipTv)
            .apply {
                val spannableStringBuilder = SpannableStringBuilder()
                // Builds the tip in three parts: otp_tip2 at 1.375 times the size, then otp_tip1
                // followed by two spaces, then the phone number in bold.
                spannableStringBuilder.append(
                    resources.getString(R.string.otp_tip2),
                    RelativeSizeSpan(1.375f),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                spannableStringBuilder.append(resources.getString(R.string.otp_tip1) + "  ")
                spannableStringBuilder.append(
                    phoneNumber,
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Freezes the builder into an immutable SpannedString for the TextView.
                text = SpannedString(spannableStringBuilder)
            }

        requireView().findViewById<ImageView>(R.id.mBackIv).setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        // Posting defers the focus request until the view has been attached and laid out.
        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).post {
            requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).requestFocus()
        }
        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).setOnClickListener {
            // Tapping the code field sets the Hidden state. The collector above then clears the
            // red styling and the entered digits.
            viewModel.otpCodeState.value = OtpCodeState.Hidden
        }
        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).setOnPinEnteredListener { code ->
            lifecycleScope.launch {
                if (isAccountDeletion.not()) {
                    // A null response leaves the screen as it is. With a response, the activity
                    // always finishes, first opening CompleteProfileActivity when the profile is
                    // incomplete, the source is not the web page and UserManager requests the
                    // check.
                    viewModel.verifyOtpCode(phoneNumber, code.toString(), otpAuthType)?.let { response ->
                        if (response.user.isUserFillComplete.not() && loginSource != BeepTrackManager.ScreenName.WEBPAGE.screenName) {
                            if (UserManager.needCheckCompleteProfile)
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        CompleteProfileActivity::class.java
                                    )
                                )
                        }

                        requireActivity().finish()
                    }
                } else {
                    // In deletion mode the entered code is sent with the phone number, and the
                    // result says whether the account was deleted.
                    val deleted = accountDeletionViewModel.requestAccountDeletion(
                        requireContext().getString(R.string.verifying_code),
                        phoneNumber,
                        code.toString(),
                        "beep"
                    )
                    if (deleted) {
                        showDeletionCompletePopup(requireContext())
                    } else {
                        // A failed deletion falls back to the base fragment's generic error popup.
                        showErrorPop(BeepError(0))
                    }
                }
            }
        }
        initPrivacy()

    }

    /**
     * Tints the PIN boxes red, shows the error text and swaps in the error icon. The entered code
     * is kept.
     */
    private fun showErrorState() {
        val background = resources.getDrawable(R.drawable.bg_pin).apply {
            setTint(Color.RED)
        }

        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).setPinBackground(background)
        requireView().findViewById<AppCompatTextView>(R.id.error_text_view).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(R.id.phone_icon)
            .setImageResource(R.drawable.ic_login_error)
    }


    /**
     * Reverses showErrorState and also empties the PIN field, so the user starts a fresh entry.
     */
    private fun clearErrorState() {
        val background = resources.getDrawable(R.drawable.bg_pin)
        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).setPinBackground(background)
        requireView().findViewById<AppCompatTextView>(R.id.error_text_view).visibility =
            View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.phone_icon)
            .setImageResource(R.drawable.ic_beep_otp)
        requireView().findViewById<PinEntryEditText>(R.id.mCodeEt).text = null
    }

    /**
     * Has no cancel path: the cancel button is hidden and onCancel does nothing. Only OK closes
     * it.
     */
    private fun showDeletionCompletePopup(context: Context) {
        CommonDialog(context).apply {
            setTitle(context.getString(R.string.account_deletion_complete_title))
            setContent(context.getString(R.string.account_deletion_complete_info))
            setPositiveButton(context.getString(R.string.dialog_button_ok))
            hideCancelButton()
            setListener(object : CommonDialog.OnCloseListener {
                override fun onConfirm(dismissed: Dialog?) {
                    BeepTrackManager.clickOkayAccountDeletion()
                    this@apply.dismiss()
                    // activity may be null if the fragment has detached by the time OK is tapped,
                    // in which case nothing is finished.
                    this@OtpFragment.activity?.finish()
                }

                override fun onCancel(dismissed: Dialog?) = Unit
            })
            show()
        }
    }
}
