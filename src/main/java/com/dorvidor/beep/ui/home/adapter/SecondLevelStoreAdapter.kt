/*
 * Binds each store into a carousel row through data binding. The binding is attached once when a
 * row is created, and each bind pushes the store into it and applies it at once.
 */
package com.dorvidor.beep.ui.home.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemHomeCarouselStoreLayoutBinding
import com.dorvidor.beep.model.search.Store

class SecondLevelStoreAdapter(layoutRes: Int): BaseQuickAdapter<Store, BaseViewHolder>(layoutRes) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching here lets convert find the binding with getBinding; without it that call
        // returns null and the row stays unbound.
        ItemHomeCarouselStoreLayoutBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Store) {
        val binding: ItemHomeCarouselStoreLayoutBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            store = item
            executePendingBindings()

            // The closed label shows only when the store is neither open nor taking pre-orders.
            storeCloseTextView.visibility =
                if (item.enablePreOrder || item.isOpen) View.GONE else View.VISIBLE
        }
    }
}
