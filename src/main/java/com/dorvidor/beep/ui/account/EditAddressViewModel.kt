/*
 * Backs an add-or-edit address form by keeping an AddressReq that start() rebuilds from the form's
 * field flows while it checks that the form is complete and the phone number is valid. saveOrAdd()
 * then sends that request to AddressRepository as an update or a new save, and deleteAddress()
 * removes it. Every successful repository flow ends in success(), which emits on requestSuccess.
 * start() must be collected before saving, otherwise addressReq still holds the values it was
 * constructed with.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.core.data.account.AddressRepository
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.di.IBeepPhoneNumberUtil
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Location
import com.dorvidor.beep.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EditAddressViewModel @AssistedInject constructor(
    application: Application,
    private val addressRepository: AddressRepository,
    private val beepPhoneNumberUtil: IBeepPhoneNumberUtil,
    private val locationManager: LocationManager,
    @Assisted
    var addressReq: AddressReq
) : BaseViewModel(application) {

    /**
     * Set once in init, true when addressReq already has an _id; it decides whether saveOrAdd
     * updates or saves.
     */
    private val _isUpdate = MutableStateFlow(false)
    val isUpdate: StateFlow<Boolean> = _isUpdate.asStateFlow()

    fun deleteAddress(){
        showDialog.setValue(true)
        viewModelScope.launch {
            // Only meaningful in update mode, because _id is asserted non-null here.
            addressRepository.deleteAddress(addressReq._id!!, ::processResult).collect{
                // Passes the deleted address's _id so the location manager can re-check the
                // current location.
                locationManager.checkCurrentLocation(addressReq._id)
                success()
            }
        }
    }

    /**
     * Has no replay, so a success emitted while nobody collects is dropped.
     */
    private val _requestSuccess = MutableSharedFlow<String>()
    val requestSuccess: SharedFlow<String> = _requestSuccess.asSharedFlow()

    private val _showPhoneError = MutableStateFlow(false)
    val showPhoneError: StateFlow<Boolean> = _showPhoneError.asStateFlow()

    init {
        _isUpdate.value = addressReq._id != null
    }

    suspend fun start(fieldsFlow: List<StateFlow<String>>): StateFlow<Boolean> {
        // combine waits until every field flow has a value, and it needs at least seven flows.
        // Each emission also rewrites addressReq as a side effect, so the latest text is what
        // saveOrAdd sends.
        return combine(*fieldsFlow.toTypedArray()) { fields ->
            // Every field except the last one is required
            var isEnterReady = fields.dropLast(1).all { it.isNotBlank() }
            // An invalid phone always blocks readiness, but the error shows only once fields[1] is
            // non-blank. For example, fields[1] = "" gives false with no error shown.
            if (!beepPhoneNumberUtil.isPhoneNumberValid(fields[0], fields[1])) {
                isEnterReady = false
                if (fields[1].isNotBlank()) {
                    _showPhoneError.value = true
                }
            } else {
                _showPhoneError.value = false
            }
            // fields[0] + fields[1] is the full phone number
            addressReq =
                addressReq.copy(
                    addressReq._id,
                    fields[5],
                    fields[3],
                    addressReq.city,
                    fields[6],
                    fields[2],
                    fields[0] + fields[1],
                    addressReq.countryCode,
                    fields[4]
                )
            isEnterReady
        }.stateIn(viewModelScope)
    }

    fun saveOrAdd(beepLocation: BeepLocation? = null) {
        showDialog.setValue(true)
        viewModelScope.launch {
            // A given beepLocation overrides location, city and countryCode, and Location takes
            // lng before lat. With null, the values already in addressReq are kept.
            val req = addressReq.copy(
                location = if (beepLocation != null) {
                    Location(beepLocation.lng.toFloat(), beepLocation.lat.toFloat())
                } else addressReq.location,
                city = beepLocation?.city ?: addressReq.city,
                countryCode = beepLocation?.countryCode ?: addressReq.countryCode
            )
            if (_isUpdate.value) {
                addressRepository.updateAddress(req._id!!, req, ::processResult)
            } else {
                addressRepository.saveAddress(req, ::processResult)
            }.collect {
                success()
            }
        }
    }

    fun success(){
        viewModelScope.launch {
            _requestSuccess.emit("success")
        }
    }

    companion object {
        /**
         * Lets ViewModelProvider build the ViewModel through Dagger's assisted factory with a
         * specific AddressReq.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            addressReq: AddressReq
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(addressReq) as T
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(addressReq: AddressReq): EditAddressViewModel
    }
}
