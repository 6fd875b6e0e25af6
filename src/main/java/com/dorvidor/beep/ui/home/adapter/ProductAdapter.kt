/*
 * Renders Product items through data binding: each new view holder gets its binding created once,
 * and each bind looks that binding up and assigns the product.
 */
package com.dorvidor.beep.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemProductBinding
import com.dorvidor.beep.model.search.Product

class ProductAdapter(layoutResId: Int, data: MutableList<Product>? = null) :
    BaseQuickAdapter<Product, BaseViewHolder>(layoutResId, data) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to itemView so DataBindingUtil.getBinding in convert finds it;
        // without it convert gets null.
        ItemProductBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val binding: ItemProductBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            product = item
            executePendingBindings()
        }
    }
}
