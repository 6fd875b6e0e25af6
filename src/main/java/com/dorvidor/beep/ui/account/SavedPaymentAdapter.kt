/*
 * Shows saved payment methods as data-bound rows. The diff callback treats rows with the same id
 * as one item and redraws a row only when the PaymentModel is no longer equal. The binding is
 * attached once per holder in onItemViewHolderCreated. convert() reuses it, sets the payment, and
 * runs pending bindings at once so the row is right before it is drawn.
 */
package com.dorvidor.beep.ui.account

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemSavedPaymentBinding
import com.dorvidor.beep.model.account.PaymentModel

/**
 * Saved payment method rows bound through item_saved_payment; the empty view is not bound.
 */
class SavedPaymentAdapter(layoutResId: Int) : BaseQuickAdapter<PaymentModel, BaseViewHolder>(layoutResId) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<PaymentModel>() {
            override fun areItemsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem == newItem
        })
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemSavedPaymentBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PaymentModel) {
        holder.getBinding<ItemSavedPaymentBinding>()?.apply {
            payment = item
            executePendingBindings()
        }
    }
}
