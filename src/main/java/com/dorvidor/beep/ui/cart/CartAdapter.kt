/*
 * Quick-adapter for cart rows, each backed by an ItemCartBinding that is created once per view
 * holder and refilled with a CartData on every bind.
 */
package com.dorvidor.beep.ui.cart

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemCartBinding

class CartAdapter(layoutResId: Int) : BaseQuickAdapter<CartData, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here attaches it to the item view, so getBinding in convert can look it up
        // instead of binding again.
        ItemCartBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CartData) {
        // If no binding is attached, getBinding returns null and the row is left unchanged.
        DataBindingUtil.getBinding<ItemCartBinding>(holder.itemView)?.apply {
            cart = item
            // Applies the new cart at once, so a recycled row does not show the previous item.
            executePendingBindings()
        }
    }

}
