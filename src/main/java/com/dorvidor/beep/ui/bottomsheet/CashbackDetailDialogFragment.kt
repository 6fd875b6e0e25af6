package com.dorvidor.beep.ui.bottomsheet

import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.CashBackDetailLayoutBinding
import com.dorvidor.beep.ui.base.DataBindingDialogFragment
import com.dorvidor.beep.utils.launchWeb

class CashbackDetailDialogFragment(val cashBack: CashbackResponse) : DataBindingDialogFragment<CashBackDetailLayoutBinding>(R.layout.cash_back_detail_layout) {
    override fun bind() {
        binding?.let {
            it.data = cashBack
            // Deferred to a later main-thread pass; initEvent re-reads binding, which may be null
            // by then.
            it.root.post { initEvent() }
        }
    }

    private fun initEvent() {
        binding?.toStoreBtn?.setOnClickListener {
            // With no activity attached, no page opens, but tracking and dismiss still run.
            activity?.launchWeb(cashBack.url)
            BeepTrackManager.clickCashbackOrderNow(cashBack)
            dismiss()
        }
    }
}
