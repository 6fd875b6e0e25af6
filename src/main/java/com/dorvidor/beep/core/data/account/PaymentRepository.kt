/*
 * Wraps the payment-method endpoints of BeepBaseService as cold flows, passing the webToken and
 * consumerId from IUserManager on every call. Each flow emits only on ApiResponse.Success, then
 * hands the raw response to the caller's process callback with a null LoginRepository.
 */
package com.dorvidor.beep.core.data.account

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.account.PaymentModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRepository @Inject constructor(
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) {

    /**
     * Fetches payment methods for the user
     */
    suspend fun fetchPaymentList(
        process: (response: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit
    ): Flow<List<PaymentModel>?> {
        // The request runs only when the flow is collected; on failure nothing is emitted and the
        // flow completes empty.
        return flow {
            val params = beepBaseService.getPaymentMethods(userManager.webToken, userManager.consumerId)
            if (params is ApiResponse.Success) {
                emit(params.data?.paymentMethods)
            }
            // Called after the emit for success and failure alike, so collectors receive the list
            // before process sees the response.
            process(params, null)
        }
    }

    /**
     * Deletes a payment
     */
    suspend fun deletePayment(
        process: (response: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit,
        paymentId: String
    ): Flow<Unit> {
        return flow {
            val params = beepBaseService.deletePaymentMethod(
                userManager.webToken,
                userManager.consumerId,
                paymentId
            )
            if (params is ApiResponse.Success) {
                params.data
                emit(Unit)
            }
            process(params, null)
        }
    }
}
