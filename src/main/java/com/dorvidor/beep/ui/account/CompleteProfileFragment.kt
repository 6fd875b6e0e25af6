/*
 * A form screen where the user enters first name, last name, email and birthday and saves them
 * through CompleteProfileViewModel. Each text field pushes its text into the view model on every
 * edit, and collectors push the view model's values back into the fields, so values set inside the
 * view model also show up in the inputs. The hosting activity's result is set to RESULT false at
 * the start and is changed to true only after a successful save. Birthday display, save button
 * state, email error and reward tips all follow flows from the view model.
 */
package com.dorvidor.beep.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.databinding.CompleteProfileFragmentBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.utils.appViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate

@AndroidEntryPoint
class CompleteProfileFragment :
    Hilt_CompleteProfileFragment(R.layout.complete_profile_fragment) {

    /**
     * Scoped to this fragment, so the form state lives and dies with it.
     */
    private val viewModel: CompleteProfileViewModel by viewModels()
    /**
     * Used here only to show the banner after a successful save.
     */
    private val notificationViewModel: NotificationViewModel by appViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Return false by default
        activity?.run {
            // This runs before any listener is set up, so finishing by skip or any path other than
            // a successful save leaves RESULT false.
            val intent = Intent()
            intent.putExtra("RESULT", false)
            setResult(Activity.RESULT_OK, intent)
        }

        // The !! assumes the binding exists once the view has been created.
        binding!!.run {
            initObserve(viewModel)
            initCustomObserve(viewModel)

            mSkipTv.setOnClickListener {
                // Finishing here keeps the false result set above.
                activity?.finish()
            }

            mNamEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole text, and the firstname collector below then sees
                    // equal text and skips setText.
                    viewModel.firstnameField.value = s.toString()
                }
            })

            mLastNamEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.lastNameField.value = s.toString()
                }
            })

            mEmailEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Email goes through changeEmail instead of a direct field write, unlike the
                    // two name fields.
                    viewModel.changeEmail(s.toString())
                }
            })

            birthdayView.setOnClickListener {
                // pickBirthday suspends until a date is chosen and starts from the current birthday
                // value.
                lifecycleScope.launch {
                    viewModel.birthdayField.value =
                        ProfileFragment.pickBirthday(requireContext(), viewModel.birthdayField.value)
                }
            }

            // The result becomes true and the activity finishes only when saveProfile returns
            // true; on false the screen stays open and errors are left to showError.
            saveButton.setOnClickListener {
                lifecycleScope.launch {
                    val isOK = viewModel.saveProfile()
                    if (isOK) {
                        notificationViewModel.banner("Details Saved")
                        activity?.run {
                            val intent = Intent()
                            intent.putExtra("RESULT", true)
                            setResult(Activity.RESULT_OK, intent)
                        }
                        activity?.finish()
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.firstnameField.collectLatest {
                    // Comparing first stops setText from firing afterTextChanged again in an
                    // endless loop and from resetting the cursor while the user types.
                    if (it != this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mNamEt).text.toString()) {
                        this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mNamEt).setText(it)
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.lastNameField.collectLatest {
                    if (it != this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mLastNamEt).text.toString()) {
                        this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mLastNamEt).setText(it)
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.emailField.collectLatest {
                    if (it != this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mEmailEt).text.toString()) {
                        this@CompleteProfileFragment.view!!.findViewById<EditText>(R.id.mEmailEt).setText(it)
                    }
                }
            }

            lifecycleScope.launch {
                // Exactly one of the formatted date and the hint is visible at any time.
                viewModel.showingBirthday.collectLatest {
                    birthdayTextView.visibility = if (it) View.VISIBLE else View.GONE
                    birthdayHintView.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
            lifecycleScope.launch {
                viewModel.birthdayField.collectLatest {
                    // The pattern gives a two-digit day and month with a four-digit year,
                    // separated by slashes.
                    birthdayTextView.text = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(it.toJavaLocalDate()).toString()
                }
            }
            lifecycleScope.launch {
                viewModel.isButtonEnabled.collectLatest {
                    // The button is enabled only while the view model reports the form as savable.
                    saveButton.isEnabled = it
                }
            }
            lifecycleScope.launch {
                viewModel.isEmailError.collectLatest {
                    emailErrorTextView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            lifecycleScope.launch {
                viewModel.isRewardPromoted.collectLatest {
                    awardTipsView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            lifecycleScope.launch {
                // Launched after all collectors, and lifecycleScope starts each coroutine
                // immediately on the main thread, so the collectors are already running when the
                // request starts.
                viewModel.requestProfile()
            }
        }
    }

    override fun showError(obj: BeepError?) {
        // A null error, or one without an errorCode, is dropped without any popup.
        if (obj?.errorCode != null) {
            showErrorPop(obj)
        }
    }
}
