/*
 * Wraps the saved-address endpoints of BeepBaseService in cold flows. Each flow reads webToken and
 * consumerId when it is collected, makes one service call, emits only on success, and then passes
 * the raw ApiResponse to process with a null LoginRepository. Each new collection repeats the
 * request.
 */
package com.dorvidor.beep.core.data.account

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.BeepLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class AddressRepository @Inject constructor(
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager,
) {

    /**
     * With the default null location, lat and lng are passed to the service as null.
     */
    suspend fun fetchSavedAddress(
        location: BeepLocation? = null,
        process: (result: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit,
    ) = flow {
        val webToken = userManager.webToken
        val consumerId = userManager.consumerId
        val lat = location?.lat?.toString()
        val lng = location?.lng?.toString()
        val result = beepBaseService.getAddresses(webToken, consumerId, lat = lat, lng = lng)
        if (result is ApiResponse.Success) {
            // A successful response with a null body emits an empty list, so collectors never see
            // null.
            emit(result.data ?: emptyList())
        }
        // Runs after emit returns. On failure nothing is emitted, and process is the only place
        // the error surfaces.
        process(result, null)
    }

    suspend fun saveAddress(
        addressReq: AddressReq,
        process: (result: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit,
    ) = flow {
        val consumerId = userManager.consumerId
        // A null city becomes an empty string, and the other fields are copied unchanged.
        val preparedAddressReq = addressReq.copy(
            city = addressReq.city ?: ""
        )
        val webToken = userManager.webToken
        val result = beepBaseService.createAddress(consumerId, preparedAddressReq, webToken)
        if (result is ApiResponse.Success) {
            // Emits the whole Success wrapper rather than its data, unlike fetchSavedAddress.
            emit(result)
        }
        process(result, null)
    }

    suspend fun updateAddress(
        addressId: String,
        addressReq: AddressReq,
        process: (result: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit,
    ) = flow {
        val consumerId = userManager.consumerId
        val preparedAddressReq = addressReq.copy(
            city = addressReq.city ?: ""
        )

        val webToken = userManager.webToken
        // Here webToken comes before the request body, which is the reverse of createAddress.
        val result = beepBaseService.updateAddress(
            consumerId,
            addressId,
            webToken,
            preparedAddressReq
        )
        if (result is ApiResponse.Success) {
            emit(result)
        }
        process(result, null)
    }

    suspend fun deleteAddress(
        addressId: String,
        process: (result: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit,
    ) = flow {
        val consumerId = userManager.consumerId
        val webToken = userManager.webToken
        val result = beepBaseService.deleteAddress(consumerId, addressId, webToken)
        if (result is ApiResponse.Success) {
            emit(result)
        }
        process(result, null)
    }
}
