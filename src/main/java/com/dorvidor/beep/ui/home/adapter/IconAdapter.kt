/*
 * Renders Icon items through data binding: each new view holder gets its binding created once, and
 * each bind looks that binding up and assigns the icon.
 */
package com.dorvidor.beep.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemHomeCollectioniconLayoutBinding
import com.dorvidor.beep.model.search.Icon

class IconAdapter(layoutResId: Int) :
    BaseQuickAdapter<Icon, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to itemView so DataBindingUtil.getBinding in convert finds it;
        // without it convert gets null.
        ItemHomeCollectioniconLayoutBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Icon) {
        val binding: ItemHomeCollectioniconLayoutBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            icon = item
            // Applies the icon now rather than on the next frame, so a recycled row does not
            // briefly show the previous icon.
            executePendingBindings()
        }
    }
}
