/*
 * Binds each store into a common store row through data binding, attaching the binding when the
 * row is created so convert can look it up.
 */
package com.dorvidor.beep.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemCommonStoreBinding
import com.dorvidor.beep.model.search.Store

class StoreAdapter(layoutRes: Int): BaseQuickAdapter<Store, BaseViewHolder>(layoutRes) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        ItemCommonStoreBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Store) {
        val binding: ItemCommonStoreBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            store = item
            // Applying now rather than on the next frame keeps a recycled row from briefly showing
            // its previous store.
            executePendingBindings()
        }
    }
}
