package com.dorvidor.beep.ui.account

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvidor.beep.databinding.ItemSavedaddressLayoutBinding
import com.dorvidor.beep.model.search.SavedAddress

/**
 * Saved address rows bound through item_savedaddress_layout; tapping a row hands its address to
 * onEdit.
 */
class SavedAddressAdapter(layoutResId: Int, private val onEdit: (SavedAddress) -> Unit) :
    BaseQuickAdapter<SavedAddress, BaseDataBindingHolder<ItemSavedaddressLayoutBinding>>(layoutResId) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<SavedAddress>() {
            override fun areItemsTheSame(oldItem: SavedAddress, newItem: SavedAddress) = oldItem._id == newItem._id
            override fun areContentsTheSame(oldItem: SavedAddress, newItem: SavedAddress) = oldItem == newItem
        })
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSavedaddressLayoutBinding>, item: SavedAddress) {
        holder.dataBinding?.apply {
            savedAddress = item
            executePendingBindings()
        }
        holder.itemView.setOnClickListener { onEdit(item) }
    }
}
