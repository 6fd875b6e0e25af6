package com.dorvidor.beep.ui.account

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvidor.beep.databinding.ItemSavedPaymentBinding
import com.dorvidor.beep.model.account.PaymentModel

/**
 * Saved payment method rows bound through item_saved_payment.
 */
class SavedPaymentAdapter(layoutResId: Int) :
    BaseQuickAdapter<PaymentModel, BaseDataBindingHolder<ItemSavedPaymentBinding>>(layoutResId) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<PaymentModel>() {
            override fun areItemsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem == newItem
        })
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSavedPaymentBinding>, item: PaymentModel) {
        holder.dataBinding?.apply {
            payment = item
            executePendingBindings()
        }
    }
}
