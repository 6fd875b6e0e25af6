/*
 * Displays one cashback in a data-bound dialog: the cashback travels as JSON in the arguments, is
 * parsed lazily on first use and bound to the layout, and the store button then opens its URL,
 * logs a click event and closes the dialog.
 */
package com.dorvidor.beep.ui.bottomsheet

import androidx.core.os.bundleOf
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.CashBackDetailLayoutBinding
import com.dorvidor.beep.ui.base.DataBindingDialogFragment
import com.dorvidor.beep.utils.gson
import com.dorvidor.beep.utils.launchWeb
import com.dorvidor.beep.utils.toJson

class CashbackDetailDialogFragment() : DataBindingDialogFragment<CashBackDetailLayoutBinding>(R.layout.cash_back_detail_layout) {
    // The cashback rides in the arguments, so the system can recreate the dialog on its own.
    constructor(cashBack: CashbackResponse) : this() {
        arguments = bundleOf("cashBack" to cashBack.toJson())
    }

    /**
     * Parsed once on first read; requireArguments throws if no arguments were set.
     */
    val cashBack: CashbackResponse by lazy {
        gson.fromJson(requireArguments().getString("cashBack"), CashbackResponse::class.java)
    }

    override fun bind() {
        binding?.let {
            it.data = cashBack
            // Listener setup is posted, so it runs on a later pass of the view's message queue.
            it.root.post { initEvent() }
        }
    }

    private fun initEvent() {
        binding?.toStoreBtn?.setOnClickListener {
            activity?.launchWeb(cashBack.url)
            BeepTrackManager.clickCashbackOrderNow(cashBack)
            dismiss()
        }
    }
}
