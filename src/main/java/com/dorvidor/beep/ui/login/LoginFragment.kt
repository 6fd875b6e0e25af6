/*
 * Runs a phone-number login screen. It prefills the dialing code from the shared location and
 * sends each edit of the code or number field to OtpViewModel. On a tap it asks the view model for
 * an OTP and, if allowed, navigates to the OTP screen. Two view-model flows update the view: the
 * page state sets the error text, border and visibility, and the button state enables the login
 * button and swaps its icon. The auth type from the activity intent goes into the request and is
 * passed on as an ordinal.
 */
package com.dorvidor.beep.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.dorvidor.beep.R
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.logservice.models.decodeToOtpAuthType
import com.dorvidor.beep.core.logservice.models.ordinal
import com.dorvidor.beep.core.network.model.auth.OtpType
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.ItemPhonenumberBinding
import com.dorvidor.beep.databinding.LoginFragmentBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.searchCountryByCode
import com.dorvidor.beep.utils.loginSource
import com.dorvidor.beep.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.login_fragment) {

    internal val viewModel: OtpViewModel by viewModels()

    /**
     * Read once, on first access. NativeLogin is used when there is no activity or no extras, or
     * when decoding gives null. A missing key still reaches the decoder, as 0, because
     * Bundle.getInt defaults to 0.
     */
    internal val otpAuthType: OtpAuthType by lazy {
        activity?.intent?.extras
            ?.getInt("otp_auth_type")
            ?.decodeToOtpAuthType() ?: OtpAuthType.NativeLogin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCustomObserve(viewModel)

        // The non-null assertion throws if binding is null by the time the view is created.
        val localView: LoginFragmentBinding = binding!!

        // The first child of the phone number view is bound as an ItemPhonenumberBinding so its
        // code, number and icon views can be reached directly. The cast throws if that child has a
        // different binding.
        val phoneViewBind = DataBindingUtil.bind<ViewDataBinding>(
            localView.phoneNumberView.getChildAt(0)
        )!! as ItemPhonenumberBinding

        // Back finishes the whole hosting activity rather than popping this fragment.
        requireView().findViewById<ImageView>(R.id.mBackIv).setOnClickListener {
            activity?.finish()
        }

        initPrivacy()

        // The prefill runs before the watchers are attached, so setting the dial code here does
        // not call changePhoneField. An unknown or null country code leaves the field untouched.
        val location = sharedViewModel.globalLocation.value?.countryCode
        searchCountryByCode(location)?.let {
            phoneViewBind.codeTextView.setText(it.dialCode)
            phoneViewBind.icon.setImageResource(it.flag)
        }

        // Each watcher sends both fields together, reading the other field's current text, so the
        // view model always gets a full pair.
        phoneViewBind.codeTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.changePhoneField(
                    country = s.toString(),
                    phone = phoneViewBind.phoneTextView.text.toString()
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

        })

        phoneViewBind.phoneTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.changePhoneField(
                    country = phoneViewBind.codeTextView.text.toString(),
                    phone = s.toString(),
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

        })

        localView.loginButton.setOnClickListener {
            // The launch uses the fragment's lifecycleScope, not the view lifecycle's, so the
            // request is not cancelled when only the view is destroyed.
            lifecycleScope.launch {
                val number = localView.phoneNumberView.fullNumber

                val canBegin = viewModel.requestOtpCode(
                    number = number,
                    requestType = OtpType.Normal,
                    type = otpAuthType
                )
                // When requestOtpCode returns false, nothing happens here and the screen stays
                // put.
                if (canBegin) {
                    BeepTrackManager.sentOtp(loginSource)
                    // The number is read again and a leading +600 is shortened, e.g. "+6001234"
                    // becomes "+601234". The auth type is sent as an ordinal Int.
                    Navigation.findNavController(phoneViewBind.phoneTextView).safeNavigate(
                        resId = R.id.action_login_to_otp,
                        args = bundleOf(
                            "phone_number" to localView.phoneNumberView.fullNumber.run {
                                // Special case, if the prefix is +600, change it to +60 when put
                                if (startsWith("+600")) replace("+600", "+60") else this
                            },
                            "otp_auth_type" to otpAuthType.ordinal
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to the view lifecycle, and collectLatest drops an unfinished
            // update when a newer state arrives.
            viewModel.requestPageState.collectLatest { loginState: OtpPageState ->
                localView.errorTextView.text = when (loginState) {
                    // Only these four errors have messages; any other state clears the text.
                    OtpPageState.Error.PhoneInvalid -> "Please enter a valid phone number"
                    OtpPageState.Error.MeetDailyLimit -> "You have exceeded your daily SMS limit"
                    OtpPageState.Error.RequestTooFast -> "You are being rate limited"
                    OtpPageState.Error.NoAvailableProvider -> "Sending SMS to this number is not supported"
                    else -> ""
                }

                // Every Error subtype gets the error border, even ones not listed above, which
                // show no message.
                localView.phoneNumberView.background = when (loginState) {
                    is OtpPageState.Error -> ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.border_line_error
                    )
                    else -> ContextCompat.getDrawable(requireContext(), R.drawable.border_line)
                }

                localView.errorTextView.visibility = when (loginState) {
                    is OtpPageState.Error.PhoneInvalid,
                    is OtpPageState.Error.MeetDailyLimit,
                    is OtpPageState.Error.RequestTooFast,
                    is OtpPageState.Error.NoAvailableProvider -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The enabled flag drives both the button and its icon, so the two always agree.
            viewModel.requestButtonState.collectLatest { loginEnable: Boolean ->
                localView.loginButton.isEnabled = loginEnable
                localView.phoneIcon.setImageResource(
                    if (loginEnable) R.drawable.ic_login_active else R.drawable.ic_login
                )
            }
        }
    }
}
