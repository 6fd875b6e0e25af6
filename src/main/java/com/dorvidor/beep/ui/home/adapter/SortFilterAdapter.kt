/*
 * Renders each sort or filter option as a tab. The option's type sets the tab's label and which
 * icons show, and the background marks whether the option is still at its default. Options with
 * nothing to choose are hidden.
 */
package com.dorvidor.beep.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.SortFilterType

class SortFilterAdapter: BaseQuickAdapter<SortFilterOption, BaseViewHolder>(R.layout.item_filter_tab) {

    override fun convert(holder: BaseViewHolder, item: SortFilterOption) {
        holder.itemView.run {
            val textView: TextView = findViewById(R.id.filterText)

            textView.text = when (item.type) {
                SortFilterType.SINGLE_SELECT -> {
                    // A single-select tab at its default shows just its name; otherwise its first
                    // enabled choice is appended, so an option named Sort with Distance enabled
                    // reads Sort Distance.
                    if (item.isDefault()) {
                        item.name
                    } else {
                        "${item.name} ${item.options.firstOrNull { it.enabled }?.name}"
                    }
                }
                SortFilterType.MULTI_SELECT -> item.name
                SortFilterType.TOGGLE -> item.name
                SortFilterType.UNDEFINED -> item.name
            }

            val sortIconView: ImageView = findViewById(R.id.sortIconView)
            // Only single-select tabs carry the sort icon; the arrow also shows for multi-select,
            // so toggle and undefined tabs get neither.
            sortIconView.visibility =
                    if (item.type == SortFilterType.SINGLE_SELECT) View.VISIBLE else View.GONE

            val arrowIconView: ImageView = findViewById(R.id.arrowIconView)
            arrowIconView.visibility =
                if (item.type == SortFilterType.SINGLE_SELECT || item.type == SortFilterType.MULTI_SELECT) View.VISIBLE else View.GONE

            background = ContextCompat.getDrawable(context,
                if (item.isDefault()) R.drawable.border_search_tag
                else R.drawable.border_search_tag_checked)

            // A tab with an empty option list is hidden but keeps its position in the adapter.
            visibility = if (item.options.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
