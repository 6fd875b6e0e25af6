/*
 * Lists other collections by name; tapping one logs the tap with the row's current position and
 * opens that collection tagged Others.
 */
package com.dorvidor.beep.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.SearchOther
import com.dorvidor.beep.utils.toCollection

class SearchOthersAdapter(layoutId: Int) :
    BaseQuickAdapter<SearchOther, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SearchOther) {
        holder.setText(R.id.mOthersName, item.name)
        holder.itemView.setOnClickListener {
            BeepTrackManager.clickOthers(item, holder.adapterPosition)
            // A null name or collection id is passed as an empty string.
            it.toCollection(item.shippingType, item.name ?: "", item.beepCollectionId ?: "", "Others")
        }
    }
}
