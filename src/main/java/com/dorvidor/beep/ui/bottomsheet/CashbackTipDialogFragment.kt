/*
 * Shows a fixed help dialog about using cashback, and sets its header text in onCreateDialog once
 * the base class has returned the dialog.
 */
package com.dorvidor.beep.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.CashbackTipAlertLayoutBinding
import com.dorvidor.beep.ui.base.AlertDialogFragment

class CashbackTipDialogFragment :
    AlertDialogFragment<CashbackTipAlertLayoutBinding>(R.layout.cashback_tip_alert_layout) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        actionBinding.headerView.text = "How to use cashback"
        return dialog
    }
}
