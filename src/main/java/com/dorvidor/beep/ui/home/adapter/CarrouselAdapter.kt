/*
 * Binds one carousel row: a title, a see-all link that opens the collection, and a nested
 * horizontal list of up to SHOW_CARROUSEL_STORE_COUNT stores whose taps open the store detail.
 * Every bind builds a fresh SecondLevelStoreAdapter and layout manager for the nested
 * RecyclerView, then fills it. Both click paths report to BeepTrackManager before navigating.
 */
package com.dorvidor.beep.ui.home.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.Carrousel
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.utils.toCollection
import com.dorvidor.beep.utils.toStoreDetail

class CarrouselAdapter(layoutResId: Int) : BaseQuickAdapter<Carrousel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Carrousel) {
        holder.itemView.findViewById<TextView>(R.id.seeAllTv).setOnClickListener {
            // The row position is read when clicked, not when bound, so it reflects the row's
            // current place; a null name or collection id is passed on as an empty string.
            BeepTrackManager.clickSeeAll(item, holder.adapterPosition)
            holder.itemView.toCollection(
                item.shippingType,
                item.name ?: "",
                item.beepCollectionId ?: "",
                "Carousel"
            )
        }
        holder.itemView.findViewById<TextView>(R.id.carouselTv)?.let {
            it.text = item.name
        }

        //set up carousel store rv
        val carouselStoreAdapter =
            SecondLevelStoreAdapter(R.layout.item_home_carousel_store_layout).apply {
                setOnItemClickListener { _, view, position ->
                    val store = data[position]
                    // Only Store entries are tracked and opened; any other object in the nested
                    // data is ignored on tap.
                    if (store is Store) {
                        BeepTrackManager.clickCarouselItem(
                            item,
                            holder.adapterPosition,
                            store,
                            position
                        )
                        view.toStoreDetail(store)
                    }
                }
            }
        val carouselLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        holder.itemView.findViewById<RecyclerView>(R.id.carouselRecyclerView)?.apply {
            adapter = carouselStoreAdapter
            layoutManager = carouselLayoutManager
            setHasFixedSize(true)
        }
        // Example: 15 stores show the first 10; null stores skip this block and the new nested
        // adapter stays empty.
        item.stores?.take(SHOW_CARROUSEL_STORE_COUNT)?.toMutableList()?.let {
            carouselStoreAdapter.data.clear()
            carouselStoreAdapter.data.addAll(it)
            carouselStoreAdapter.notifyDataSetChanged()
        }
    }
}
