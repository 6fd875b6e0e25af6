/*
 * Renders Banner items through data binding: each new view holder gets its binding created once,
 * and each bind looks that binding up and assigns the banner.
 */
package com.dorvidor.beep.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemHomeBannerLayoutBinding
import com.dorvidor.beep.model.search.Banner

class BannerAdapter(layoutResId: Int) :
    BaseQuickAdapter<Banner, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to itemView so DataBindingUtil.getBinding in convert finds it;
        // without this, convert gets null and leaves the row unbound.
        ItemHomeBannerLayoutBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Banner) {
        val binding: ItemHomeBannerLayoutBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            banner = item
            executePendingBindings()
        }
    }
}
