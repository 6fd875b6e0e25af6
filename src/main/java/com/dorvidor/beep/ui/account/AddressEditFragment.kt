/*
 * Drives a screen for adding a new saved address or editing an existing one. The edit view model
 * is built from the activity-scoped shared view model's current address. initView fills the form
 * from that address, using the signed-in user's name and phone where the address has none.
 * initData passes every field's flow to the edit view model and collects its state flows to update
 * the screen. A successful save or delete navigates back and asks the shared view model to
 * refresh.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.FragmentSavedAddressEditBinding
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.legacy.InputMethodUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressEditFragment() : Hilt_AddressEditFragment<FragmentSavedAddressEditBinding>(R.layout.fragment_saved_address_edit) {

    @Inject
    lateinit var assistedFactory: EditAddressViewModel.AssistedFactory

    private val sharedAddressViewModel: SharedAddressViewModel by activityViewModels()

    /**
     * The factory runs only when editAddressViewModel is first accessed, so the starting request
     * is taken from currentAddress at that moment; with no current address an empty AddressReq is
     * used.
     */
    private val editAddressViewModel: EditAddressViewModel by viewModels {

        val initAddressReq = sharedAddressViewModel.currentAddress?.toReq() ?: AddressReq()

        EditAddressViewModel.provideFactory(assistedFactory, initAddressReq)
    }

    override fun initView() {

        initObserve(editAddressViewModel)

        binding?.let {

            val addressReq = editAddressViewModel.addressReq

            it.userNameLayout.setContent(addressReq.contactName ?: UserManager.userName)
            it.addressNameLayout.setContent(addressReq.addressName ?: "")
            it.addressDetailLayout.setContent(addressReq.deliveryTo ?: "")
            it.floorLayout.setContent(addressReq.addressDetails ?: "")
            it.commentLayout.setContent(addressReq.comments ?: "")
            // The stored number is shown only when both the country code and the number are
            // present; otherwise the user's own phone number fills the field.
            if (addressReq.countryCode != null && addressReq.contactNumber != null) {
                it.phoneView.fullNumber = addressReq.contactNumber
            }else{
                it.phoneView.fullNumber = UserManager.phoneNumber
            }

            // Tapping the detail field asks the shared view model to open location search; the
            // chosen address comes back through searchedAddress, which initData collects.
            it.addressDetailLayout.setOnClickListener {
                sharedAddressViewModel.launchAction(SavedAddressAction.LaunchLocation)
            }

            it.saveBtn.setOnClickListener {
                BeepTrackManager.trackClickSaveAddress(editAddressViewModel.isUpdate.value)
                // The latest searched address, which may be null, is passed to the save so a newly
                // picked location can be included.
                editAddressViewModel.saveOrAdd(sharedAddressViewModel.searchedAddress.value)
            }
            it.deleteAddress.setOnClickListener {
                BeepTrackManager.trackClickRemoveAddress()

                showDeleteDialog()
            }

        }

    }

    private fun showDeleteDialog() {

        CommonDialog(requireContext(), true, null).apply {
            this.setContent(resources.getString(R.string.delete_address_content))
            this.setTitle(resources.getString(R.string.delete_address_title))
            this.setPositiveButton(resources.getString(R.string.delete_address_confirm))
            this.setNegativeButton(resources.getString(R.string.delete_address_cancel))
            setListener(object : CommonDialog.OnCloseListener {
                override fun onConfirm(dialog: Dialog?) {

                    // The dialog closes before the delete request is sent; the outcome is handled
                    // by the requestSuccess collector in initData.
                    dialog?.dismiss()
                    editAddressViewModel.deleteAddress()

                }

                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

            })
        }.show()

    }

    override fun showError(error: BeepError?) {
        super.showError(error)
        showErrorPop(error)
    }

    /**
     * Clearing the search result here keeps the activity-scoped pick from being shown by the next
     * screen that reads it.
     */
    override fun onDestroy() {

        sharedAddressViewModel.clearSearchResult()
        InputMethodUtils.closeKeybord(requireActivity())
        BeepTrackManager.trackAddressBack(editAddressViewModel.isUpdate.value)
        super.onDestroy()

    }

    override fun initData() {

        // Every collector below runs only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {

            //form status
            launch {
                // With no binding, the form-state collector is not started at all.
                val bind = binding ?: return@launch

                // start takes the code, number and text-field flows and emits a Boolean; each
                // value sets whether the save button is enabled.
                editAddressViewModel.start(
                    listOf(
                        // The code is never null once the view has inflated its country code.
                        bind.phoneView.codeFlow as StateFlow<String>,
                        bind.phoneView.numberFlow,
                        bind.userNameLayout.flow,
                        bind.addressNameLayout.flow,
                        bind.addressDetailLayout.flow,
                        bind.floorLayout.flow,
                        bind.commentLayout.flow,
                    )
                ).collect {
                    binding?.saveBtn?.isEnabled = it
                }

            }

            // observe res
            launch {
                editAddressViewModel.requestSuccess.collect {
                    // The screen navigates up first, then the shared view model is told to refresh
                    // the address list.
                    Navigation.findNavController(requireView()).navigateUp()
                    sharedAddressViewModel.launchAction(SavedAddressAction.Refresh)
                }
            }
            //observe search res
            launch {
                // Null values are skipped, so the detail field changes only when an address has
                // actually been picked.
                sharedAddressViewModel.searchedAddress.filterNotNull().collect {
                    binding?.apply {
                        this.addressDetailLayout?.setContent(it.addressDetail ?: "")
                    }
                }
            }

            //observe types
            launch {
                editAddressViewModel.isUpdate.collect {
                    binding?.apply {
                        // For example, when isUpdate is true the title reads as editing and the
                        // delete button is shown; when false it reads as adding and the button is
                        // hidden.
                        mTitle.text = resources.getString(if (it) R.string.address_edit else R.string.add_new_address)
                        deleteAddress.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }

            //observe phone error
            launch {

                editAddressViewModel.showPhoneError.collect {

                    binding?.phoneErrorTv?.visibility = if (it) View.VISIBLE else View.GONE

                }

            }

            //observe keyboard
            launch {
                // keyboardHolder is visible only while the shared view model reports the keyboard
                // as open.
                sharedAddressViewModel.keyBoardOpen.collect {
                    binding?.keyboardHolder?.visibility = if (it) View.VISIBLE else View.GONE
                }

            }

        }

    }

}
