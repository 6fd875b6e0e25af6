/*
 * Shows and edits the signed-in user's profile: first name, last name, email, phone and date of
 * birth. A profile from accountViewModel fills the fields, while text watchers and the birthday
 * setter copy every edit into the activity-wide UserProfileViewModel, which the host activity and
 * the save flow ask about changes. Saving first checks the email, then asks for confirmation only
 * if the date of birth changed, before requestEditProfile; a successful edit shows a banner and
 * closes the activity. The companion's suspend helpers wrap the date picker and dialogs in
 * cancellable continuations so callers can await a user choice inside lifecycleScope.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.network.model.account.SaveProfileResponse3
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.FragmentAccountDetailsBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.picker.view.datePicker.DatePicker
import com.dorvidor.beep.ui.picker.view.popup.DatePickerPopup
import com.dorvidor.beep.ui.widgets.dialog.BeepCommonDialog
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.isEmailValid
import com.dorvidor.beep.utils.observe
import com.dorvidor.beep.utils.resumeSafe
import com.dorvidor.beep.utils.coroutines.getTextChangeFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import me.ibrahimsn.lib.PhoneNumberKit

/**
 * True for any non-null, non-empty string; the content is not checked, so an unparsable date
 * string still counts as filled.
 */
fun String?.isBirthdayValid(): Boolean {
    return !(isNullOrEmpty())
}

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(R.layout.fragment_account_details) {

    private val accountViewModel: AccountViewModel by viewModels()
    internal val userProfileViewModel: UserProfileViewModel by activityViewModels()

    private val notificationViewModel: NotificationViewModel by appViewModels()

    /**
     * Every assignment is mirrored into userProfileViewModel.birthdayField; BIRTHDAY_EMPTY (year
     * 0) marks that no date is known.
     */
    internal var birthday: LocalDate = BIRTHDAY_EMPTY
        set(value) {
            field = value
            userProfileViewModel.birthdayField.value = value
        }

    /**
     * Set from the loaded profile; when false, tapping the birthday row shows an explanation
     * instead of the picker.
     */
    internal var birthdayChangeAllowed: Boolean = true

    /** A fragment has no findViewById of its own: the views are looked up in its view. */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each login-state change reloads the profile or, once logged out, closes the activity.
        viewLifecycleOwner.observe(
            sharedViewModel.isLoginLiveData
        ) {
            reloadView()
        }
    }

    override fun reloadView() {
        // Comparing with true treats a null value as logged out, so a missing state also finishes
        // the activity.
        if (true == sharedViewModel.isLoginLiveData.value) {
            reloadData()
        } else {
            requireActivity().finish()
        }
    }

    override fun initView() {
        initObserve(accountViewModel)
        findViewById<EditText>(R.id.mNamEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit updates the shared view model so the host activity's back check sees it.
            override fun afterTextChanged(s: Editable?) {
                userProfileViewModel.firstnameField.value = s.toString()
            }
        })

        findViewById<EditText>(R.id.mLastNamEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                userProfileViewModel.lastnameField.value = s.toString()
            }
        })

        findViewById<EditText>(R.id.mEmailEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error styling; checkEmail sets it again on the next save if
                // the address is still invalid.
                accountViewModel.isEmailAvailable.value = true
                userProfileViewModel.emailField.value = s.toString()
            }
        })

        findViewById<RelativeLayout>(R.id.birthday_view)?.setOnClickListener {
            // pickBirthday cancels its continuation when the popup is dismissed without Continue;
            // the cancellation ends this coroutine, so birthday and the label stay unchanged.
            lifecycleScope.launch {
                if (!birthdayChangeAllowed) {
                    showBirthdayAlreadyChangedDialog(requireContext())
                } else {
                    birthday = pickBirthday(requireContext(), birthday)
                    setDate()
                }
            }
        }

        findViewById<Button>(R.id.save_button)?.setOnClickListener {
            lifecycleScope.launch {
                BeepTrackManager.clickAccountDetailsSave()
                // An invalid email stops the save and turns on the error styling through
                // checkEmail.
                if (!checkEmail()) return@launch
                // An unchanged date of birth saves at once; a changed one needs confirmation,
                // since the dialog warns it cannot be edited again within the year.
                if (!userProfileViewModel.hasDobChanged()) {
                    save()
                    return@launch
                }
                val confirmChange = showChangeBirthdayConfirmDialog(requireContext())
                if (confirmChange) {
                    save()
                }
            }
        }
    }

    private fun reloadData() {
        accountViewModel.requestProfile()
    }

    override fun initData() {
        // Feeds the three fields' text flows into accountViewModel.combineState; its saveAble
        // result drives the save button below.
        accountViewModel.combineState(
            findViewById<EditText>(R.id.mNamEt).getTextChangeFlow(),
            findViewById<EditText>(R.id.mLastNamEt).getTextChangeFlow(),
            findViewById<EditText>(R.id.mEmailEt).getTextChangeFlow()
        )

        accountViewModel.saveAble.observe(viewLifecycleOwner) {
            findViewById<Button>(R.id.save_button).isEnabled = it
        }

        accountViewModel.profile.observe(viewLifecycleOwner) { it ->
            findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.GONE
            it?.run {
                UserManager.saveUserInfo(it)

                val parsedPhoneNumber = PhoneNumberKit(requireContext())
                    .parsePhoneNumber(phone, null)
                // For example country code 60 and national number 123456789 render as "+60
                // 123456789"; an unparsable number is shown as received.
                if (parsedPhoneNumber != null) {
                    findViewById<TextView>(R.id.mPhoneNumTv)?.text =
                        "+${parsedPhoneNumber.countryCode} ${parsedPhoneNumber.nationalNumber}"
                } else {
                    findViewById<TextView>(R.id.mPhoneNumTv)?.text = phone
                }

                // Recorded before setText, whose watcher also writes lastnameField with the same
                // text.
                userProfileViewModel.loadedLastname = lastName.orEmpty()
                findViewById<EditText>(R.id.mNamEt)?.setText(firstName)
                findViewById<EditText>(R.id.mLastNamEt)?.setText(lastName)
                findViewById<EditText>(R.id.mEmailEt)?.setText(email)

                // Inside run, birthday is the response's String, not the fragment's LocalDate,
                // which is reached through this@ProfileFragment.
                if (birthday != null) {
                    Log.w("DOB_BUG", birthday)
                    try {
                        // The date is taken in UTC+8, so "1995-03-20T16:30:00Z" becomes 21 March
                        // 1995; a plain date string fails here and falls through to the split
                        // below.
                        this@ProfileFragment.birthday =
                            Instant.parse(it.birthday!!).toLocalDateTime(TimeZone.of("UTC+8")).date
                        setDate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            // "1995-03-20" splits into three parts and gives LocalDate(1995, 3,
                            // 20); any other part count keeps the previous birthday, yet setDate
                            // still runs.
                            val string = it.birthday!!.split("-")
                            if (string.size == 3) {
                                this@ProfileFragment.birthday =
                                    LocalDate(string[0].toInt(), string[1].toInt(), string[2].toInt())
                            }
                            setDate()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Only updated when the profile has a birthday; a null flag allows changes.
                    birthdayChangeAllowed = it.isBirthdayChangeAllowed ?: true
                } else {
                    this@ProfileFragment.birthday = BIRTHDAY_EMPTY
                }

                // These flags and the visibility checks below test the raw response strings, not
                // the parsed date.
                val isFirstNameEmpty = firstName.isNullOrEmpty()
                val isEmailEmpty = email.isNullOrEmpty()
                val isBirthdayUnfilled = !birthday.isBirthdayValid()

                // Each argument is true when that field is missing.
                BeepTrackManager.viewAccountProfile(
                    name = isFirstNameEmpty,
                    email = isEmailEmpty,
                    dob = isBirthdayUnfilled
                )

                // The reward tips stay visible until the profile is complete
                findViewById<RelativeLayout>(R.id.award_tips_view).visibility =
                    if (birthday.isBirthdayValid() && !isEmailEmpty && !isFirstNameEmpty) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.birthday_hint_view).visibility =
                    if (!birthday.isBirthdayValid()) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.birthday_text_view).visibility =
                    if (birthday.isBirthdayValid()) View.VISIBLE else View.GONE
            }
        }
        accountViewModel.editProfile.observe(viewLifecycleOwner) {
            // A successful edit shows a banner and closes the host activity.
            notificationViewModel.banner("Details Saved")
            activity?.finish()
        }
        // Switches the email border, title colour and error text together between the normal and
        // error states.
        accountViewModel.isEmailAvailable.observe(viewLifecycleOwner) { isAvailable ->
            findViewById<RelativeLayout>(R.id.email_border_view).background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isAvailable) R.drawable.border_line_normal else R.drawable.border_line_error_new
                )
            findViewById<TextView>(R.id.email_title_text_view).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isAvailable) R.color.colorGrey303030 else R.color.colorStatusErrorBasic
                )
            )
            findViewById<AppCompatTextView>(R.id.email_error_text_view).visibility =
                if (isAvailable) View.GONE else View.VISIBLE
        }

    }

    override fun showError(error: BeepError?) {
        findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.GONE
        showErrorPop(error)
    }

    /**
     * Returns false and flags the email as unavailable, which the observer in initData shows as
     * the error state.
     */
    internal fun checkEmail(): Boolean {
        val email = findViewById<EditText>(R.id.mEmailEt)?.text.toString()
        if (!isEmailValid(email)) {
            accountViewModel.isEmailAvailable.value = false
            return false
        }
        return true
    }

    internal fun save() {
        val email = findViewById<EditText>(R.id.mEmailEt)?.text.toString()
        val firstName = findViewById<EditText>(R.id.mNamEt)?.text?.toString() ?: ""
        val lastName = findViewById<EditText>(R.id.mLastNamEt)?.text?.toString() ?: ""
        // Without an attached context no request is sent.
        context?.let { accountViewModel.requestEditProfile(it, firstName, lastName, email) }
    }

    /**
     * Shows the date as dd/MM/yyyy, for example 2000-07-05 as "05/07/2000", and passes a
     * zero-based month (6 for July) to accountViewModel.setBirthDay.
     */
    internal fun setDate() {
        findViewById<TextView>(R.id.birthday_hint_view).visibility = View.GONE
        findViewById<TextView>(R.id.birthday_text_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.birthday_text_view).text =
            StringBuilder().apply {
                append("${if (birthday.dayOfMonth < 10) "0" + birthday.dayOfMonth else birthday.dayOfMonth}")
                append("/")
                append("${if (birthday.monthNumber < 10) "0" + birthday.monthNumber else birthday.monthNumber}")
                append("/")
                append("${birthday.year}")
            }.toString()
        accountViewModel.setBirthDay(birthday.year, birthday.monthNumber - 1, birthday.dayOfMonth)
    }

    companion object {
        private val BIRTHDAY_RANGE_FROM = LocalDate(1900, 1, 1)
        /**
         * Computed once when the companion is initialised, so the latest pickable date is that
         * day, not the day the picker opens.
         */
        private val BIRTHDAY_RANGE_TO = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault()).date
        private val BIRTHDAY_FALLBACK = LocalDate(1990, 6, 15)
        /**
         * Year 0 lies below the picker's 1900 lower bound, so it serves as the no-date marker
         * compared in pickBirthday.
         */
        private val BIRTHDAY_EMPTY = LocalDate(0, 1, 1)

        suspend fun pickBirthday(context: Context, initialDateTime: LocalDate) = suspendCancellableCoroutine<LocalDate> { cont ->
            val popup = DatePickerPopup(context)

            // An empty birthday opens on 15 June 1990; that start differs from the initial value,
            // so Continue is enabled at once.
            var date =
                if (initialDateTime == BIRTHDAY_EMPTY) BIRTHDAY_FALLBACK else initialDateTime
            // Range limits are UTC midnights in epoch milliseconds, from 1 January 1900 to
            // BIRTHDAY_RANGE_TO.
            popup.picker.setMinDate(
                BIRTHDAY_RANGE_FROM.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
            )
            popup.picker.setMaxDate(
                BIRTHDAY_RANGE_TO.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
            )
            // The picker takes and reports zero-based months: June is passed as 5, and a reported
            // month 5 becomes 6.
            popup.picker.setDate(date.year, date.monthNumber - 1, date.dayOfMonth)
            // Continue stays disabled until the chosen date differs from the starting one, so
            // re-picking the same date cannot be submitted.
            popup.continueButton.isEnabled = date != initialDateTime

            popup.picker.setDataSelectListener(object : DatePicker.DataSelectListener {
                override fun onDateSelected(timestamp: Long, day: Int, month: Int, year: Int) {
                    date = LocalDate(year, month + 1, day)
                    popup.continueButton.isEnabled = date != initialDateTime
                }
            })

            popup.continueButton.setOnClickListener {
                // After resume the continuation is no longer active, so the dismiss listener below
                // does not cancel it.
                cont.resume(date)
                popup.dismiss()
            }

            popup.setOnDismissListener {
                // Closing without Continue cancels the awaiting coroutine instead of returning a
                // date.
                if (cont.isActive) {
                    cont.cancel()
                }
            }

            popup.show()
        }

        /**
         * Resolves true on confirm and false on cancel or any other way of closing.
         */
        suspend fun showChangeBirthdayConfirmDialog(context: Context) =
            suspendCancellableCoroutine<Boolean> { cont ->
                var commonDialog: BeepCommonDialog? = null
                commonDialog = BeepCommonDialog(context).apply {
                    setTitle("Change your Date of Birth?")
                    setContent("You will not be able to edit this again within the same year.")
                    setListener(object : BeepCommonDialog.OnCloseListener {
                        override fun onConfirm(dialog: Dialog?) {
                            cont.resumeSafe(true)
                            commonDialog?.dismiss()
                        }

                        override fun onCancel(dialog: Dialog?) {
                            cont.resumeSafe(false)
                            commonDialog?.dismiss()
                        }

                    })
                    setOnDismissListener {
                        cont.resumeSafe(false)
                    }
                    show()
                }
            }

        /**
         * Every way of closing resolves true; the result only signals that the dialog has closed.
         */
        suspend fun showBirthdayAlreadyChangedDialog(context: Context) =
            suspendCancellableCoroutine<Boolean> { cont ->
                var commonDialog: BeepCommonDialog? = null
                commonDialog = BeepCommonDialog(context).apply {
                    setTitle("Oops! Looks like you\u2019ve already changed this")
                    setContent("You are only allowed to edit your Date of Birth once a year. Please contact our support for further assistance.")
                    hideCancelButton()
                    setPositiveButton(context.getString(R.string.dialog_button_ok))
                    setListener(object : BeepCommonDialog.OnCloseListener {
                        override fun onConfirm(dialog: Dialog?) {
                            cont.resumeSafe(true)
                            commonDialog?.dismiss()
                        }

                        override fun onCancel(dialog: Dialog?) {
                            cont.resumeSafe(true)
                            commonDialog?.dismiss()
                        }

                    })
                    setOnDismissListener {
                        cont.resumeSafe(true)
                    }
                    show()
                }
            }
    }

}
