/*
 * Shows saved addresses as data-bound rows and reports a tapped row to the caller through onEdit.
 * The diff callback treats rows with the same _id as one item and redraws a row only when the
 * SavedAddress no longer equals the old one. Each holder gets its binding once when it is created,
 * and convert() then only sets the item and flushes it.
 */
package com.dorvidor.beep.ui.account

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.databinding.ItemSavedaddressLayoutBinding
import com.dorvidor.beep.model.search.SavedAddress

/**
 * Saved address rows bound through item_savedaddress_layout; tapping a row hands its address to
 * onEdit. Only the rows are bound, not the header views.
 */
class SavedAddressAdapter(layoutResId: Int, private val onEdit: (SavedAddress) -> Unit) :
    BaseQuickAdapter<SavedAddress, BaseViewHolder>(layoutResId) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<SavedAddress>() {
            override fun areItemsTheSame(oldItem: SavedAddress, newItem: SavedAddress) = oldItem._id == newItem._id
            override fun areContentsTheSame(oldItem: SavedAddress, newItem: SavedAddress) = oldItem == newItem
        })
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemSavedaddressLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SavedAddress) {
        holder.getBinding<ItemSavedaddressLayoutBinding>()?.apply {
            savedAddress = item
            executePendingBindings()
        }
        // The listener is set again on every bind. A recycled row then reports the address it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener { onEdit(item) }
    }
}
