/*
 * Bottom sheet for a saved payment, bound to the PaymentViewModel shared with the host activity.
 * Remove asks the view model to show its delete dialog, logs the tap with the current payment,
 * then closes this sheet. Cancel only closes the sheet.
 */
package com.dorvidor.beep.ui.bottomsheet

import androidx.fragment.app.activityViewModels

import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentPaymentDialogBinding
import com.dorvidor.beep.ui.account.PaymentViewModel
import com.dorvidor.beep.ui.base.DataBindingDialogFragment

class PaymentDialogFragment :
    DataBindingDialogFragment<FragmentPaymentDialogBinding>(R.layout.fragment_payment_dialog) {

    /**
     * Scoped to the activity, so this sheet and the other fragments of that activity share one
     * instance and its currentPayment.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    override fun bind() {
        binding?.apply {
            paymentVm = paymentViewModel
            removeTv.setOnClickListener {
                paymentViewModel.showDeleteDialog()
                BeepTrackManager.savedPaymentClickRemove(paymentViewModel.currentPayment)
                this@PaymentDialogFragment.dismiss()
            }
            cancelTv.setOnClickListener { this@PaymentDialogFragment.dismiss() }
        }
    }

}
