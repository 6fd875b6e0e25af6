/*
 * Shared state for address screens. One-shot address actions and keyboard open or closed changes
 * go out through SharedFlows, the latest searched location sits in a StateFlow, and the chosen
 * saved address is a plain property changed only by selectAddress.
 */
package com.dorvidor.beep.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.SavedAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SharedAddressViewModel @Inject constructor() : ViewModel() {

    private val _addressAction = MutableSharedFlow<SavedAddressAction>()
    val addressAction: SharedFlow<SavedAddressAction> = _addressAction

    /**
     * A null value means there is no current search result, which is both the start state and what
     * clearSearchResult restores.
     */
    private val _searchedAddress = MutableStateFlow<BeepLocation?>(null)
    val searchedAddress = _searchedAddress.asStateFlow()

    private val _keyBoardOpen = MutableSharedFlow<Boolean>()
    val keyBoardOpen = _keyBoardOpen.asSharedFlow()

    var currentAddress : SavedAddress? = null
        private set

    /**
     * Emitting is launched in viewModelScope because a SharedFlow without replay or buffer
     * suspends emit until collectors take the value; with no collector the action is dropped.
     */
    fun launchAction(action: SavedAddressAction) {
        viewModelScope.launch {
            _addressAction.emit(action)
        }
    }

    fun keyBoardChanged(isOpen: Boolean) {
        viewModelScope.launch {
            _keyBoardOpen.emit(isOpen)
        }
    }

    fun selectAddress(address: SavedAddress? = null){
        currentAddress = address
    }

    fun setSearchResult(beepLocation: BeepLocation){
        _searchedAddress.value = beepLocation
    }

    fun clearSearchResult() {
        _searchedAddress.value = null
    }
}
