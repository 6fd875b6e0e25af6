/*
 * Loads saved addresses from AddressRepository when the view model is created and exposes the
 * latest list as a read-only StateFlow. fetchAddress sets the inherited showDialog flag, then
 * collects the repository flow in viewModelScope, passing processResult as the callback.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.core.data.account.AddressRepository
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SavedAddressViewModel @Inject constructor(application: Application, private val addressRepository: AddressRepository) :
    BaseViewModel(application) {
    /**
     * Stays null until the first emission, which separates "not loaded yet" from an empty list.
     */
    private val _savedAddressList: MutableStateFlow<List<SavedAddress>?> = MutableStateFlow(null)
    val savedAddressList: StateFlow<List<SavedAddress>?>
        get() = _savedAddressList

    init {
        fetchAddress()
    }

    fun fetchAddress() {
        showDialog.setValue(true)
        viewModelScope.launch {
            // Each emitted list replaces the previous value, and collection ends when
            // viewModelScope is cancelled.
            addressRepository.fetchSavedAddress(process = ::processResult).collect {
                _savedAddressList.value = it
            }
        }
    }
}
