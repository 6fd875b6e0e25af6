/*
 * Shows the user's saved addresses in a list topped by two inflated header views, and opens the
 * address editor from a header tap, a row tap, or automatically once when an empty list arrives.
 * The fragment-scoped view model supplies the list as a flow, while the activity-scoped shared
 * view model holds the address chosen for editing and emits actions, where Refresh makes the list
 * view model fetch again.
 */
package com.dorvidor.beep.ui.account

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentSavedAddressBinding
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedAddressFragment : Hilt_SavedAddressFragment(R.layout.fragment_saved_address) {

    val saveAddressViewModel by viewModels<SavedAddressViewModel>()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this one.
     */
    val sharedAddressViewModel by activityViewModels<SharedAddressViewModel>()


    /**
     * Inflated without a parent, so no parent layout params apply; the title is set only when the
     * root view is a TextView.
     */
    private val savedAddressHeader: View by lazy {
        val savedAddressHeader = LayoutInflater.from(context).inflate(
            R.layout.item_location_saved_header, null, false
        )
        savedAddressHeader.apply {
            if (this is TextView) {
                this.visibility = View.VISIBLE
                this.text = resources.getString(R.string.address_list)
            }
        }
        savedAddressHeader
    }
    /**
     * Tapping this header opens the editor with a null address.
     */
    private val currentLocationHeader: View by lazy {
        val header =
            LayoutInflater.from(context)
                .inflate(R.layout.item_savedaddress_header, null, false).also {
                    it.setOnClickListener { view ->
                        BeepTrackManager.trackClickAddAddress()
                        toEdit(view)
                    }
                }
        header
    }

    val locationAdapter: SavedAddressAdapter by lazy {
        SavedAddressAdapter(R.layout.item_savedaddress_layout) { address ->
            view?.let {
                BeepTrackManager.trackClickEditAddress()
                toEdit(it, address)
            }
        }
    }

    fun toEdit(view: View, address: SavedAddress? = null) {
        // The selection is stored before navigating, so it is already set when the editor
        // destination opens.
        sharedAddressViewModel.selectAddress(address)
        Navigation.findNavController(view).safeNavigate(R.id.addressEditFragment)
    }

    /**
     * Cleared after the first automatic redirect, so later empty emissions, for example after
     * coming back from the editor still without addresses, don't reopen it.
     */
    var needRedirect = true

    override fun initView() {
        initObserve(saveAddressViewModel)
        binding?.apply {
            savedAddressRecyclerview.adapter = locationAdapter
            val itemDecoration = NoHeaderDividerItemDecoration(requireContext())
            itemDecoration.setDraFrom(1);
            itemDecoration.setPadding(0)
            savedAddressRecyclerview.addItemDecoration(itemDecoration)
            // Current-location header sits at index 0, above the saved-address title at index 1.
            locationAdapter.setHeaderView(currentLocationHeader, 0)
            locationAdapter.setHeaderView(savedAddressHeader, 1)
        }
    }

    override fun initData() {
        lifecycleScope.launchWhenStarted {
            // Show saved addresses; open the editor once if there are none
            launch {
                // Null values are dropped, so only a loaded list reaches the adapter and the empty
                // check.
                saveAddressViewModel.savedAddressList.filterNotNull().collect {
                    locationAdapter.setDiffNewData(it.toMutableList())
                    if (it.isEmpty() && needRedirect) {
                        needRedirect = false
                        toEdit(requireView())
                    }
                }
            }
            launch {
                sharedAddressViewModel.addressAction.collect {
                    // Only Refresh is handled here; every other action is ignored.
                    when (it) {
                        is SavedAddressAction.Refresh -> saveAddressViewModel.fetchAddress()
                        else -> {}
                    }
                }
            }
        }
    }

    override fun showError(error: BeepError?) {
        // Base error handling runs first, then the popup is shown as well.
        super.showError(error)
        this.showErrorPop(error)
    }

}
