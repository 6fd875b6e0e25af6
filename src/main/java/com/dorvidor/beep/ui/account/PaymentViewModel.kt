/*
 * Holds a payment list for a screen and turns user actions into one-shot events. Loading starts at
 * construction, and every fetch emits its caller's event, then Finished, then replaces payments.
 * Deleting acts on the payment last passed to showBottomSheet and refetches with BlockLoading once
 * the repository emits.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.core.data.account.PaymentRepository
import com.dorvidor.beep.model.account.PaymentModel
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class PaymentViewModel @Inject constructor(
    application: Application,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(application) {

    val payments: MutableStateFlow<List<PaymentModel>> = MutableStateFlow(emptyList())

    var currentPayment: PaymentModel? = null

    private val eventChannel = Channel<PaymentEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and the buffered channel keeps events
     * sent before the screen collects, up to its buffer size.
     */
    val state: Flow<PaymentEvent> = eventChannel.receiveAsFlow()

    init {
        fetchPayment(PaymentEvent.Loading)
    }

    fun showBottomSheet(paymentModel: PaymentModel?) {
        currentPayment = paymentModel
        viewModelScope.launch {
            eventChannel.send(PaymentEvent.ShowBottomSheet)
        }
    }

    fun showDeleteDialog() {
        viewModelScope.launch {
            eventChannel.send(PaymentEvent.ShowDialog)
        }
    }

    fun deletePayment() {
        viewModelScope.launch {
            // Needs a non-null currentPayment, and each value the delete flow emits starts a fresh
            // fetch with BlockLoading.
            paymentRepository.deletePayment(
                ::processResult,
                currentPayment!!.id
            ).onStart {
                eventChannel.send(PaymentEvent.BlockLoading)
            }.collect {
                fetchPayment(PaymentEvent.BlockLoading)
            }
        }
    }

    fun fetchPayment(event: PaymentEvent) {
        // Skips the request while isLoading is true, so no second fetch starts then.
        if (isLoading.value) return
        viewModelScope.launch {
            paymentRepository.fetchPaymentList(
                ::processResult
            ).onStart {
                eventChannel.send(event)
            }.collect {
                eventChannel.send(PaymentEvent.Finished)
                // A null result clears the shown payments.
                payments.value = it.orEmpty()
            }
        }
    }

}
