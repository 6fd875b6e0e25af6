/*
 * Alert dialog for voucher tips that puts a fixed English title on the shared header once the base
 * class has built the dialog.
 */
package com.dorvidor.beep.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle

import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.VoucherTipAlertLayoutBinding
import com.dorvidor.beep.ui.base.AlertDialogFragment

class VoucherTipDialogFragment :
    AlertDialogFragment<VoucherTipAlertLayoutBinding>(R.layout.voucher_tip_alert_layout) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs after super.onCreateDialog, so the base class's dialog creation comes first.
        actionBinding.headerView.text = "How to use vouchers"
        return dialog
    }
}
