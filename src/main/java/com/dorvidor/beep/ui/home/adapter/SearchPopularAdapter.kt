/*
 * Lists popular collections by name; tapping one logs the tap with the row's current position and
 * opens that collection tagged Popular.
 */
package com.dorvidor.beep.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.SearchPopular
import com.dorvidor.beep.utils.toCollection

class SearchPopularAdapter(layoutId: Int) :
    BaseQuickAdapter<SearchPopular, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SearchPopular) {
        holder.setText(R.id.mPopularName, item.name)
        holder.itemView.setOnClickListener {
            BeepTrackManager.clickPopular(item, holder.adapterPosition)
            // A null name or collection id is passed as an empty string.
            it.toCollection(item.shippingType, item.name ?: "", item.beepCollectionId ?: "", "Popular")
        }
    }
}
