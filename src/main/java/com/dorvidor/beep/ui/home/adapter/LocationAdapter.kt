/*
 * Renders a mixed list of Places autocomplete predictions and saved addresses in one row layout;
 * the address icon shows only for saved addresses, and items of any other type are left unbound.
 */
package com.dorvidor.beep.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dorvidor.beep.R
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.ui.binding.decimalFormat

class LocationAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is AutocompletePrediction -> {
                holder.setVisible(R.id.addressIcon, false)
                // formatting fails without a distance, which leaves the prefix empty
                var distance = runCatching {
                    decimalFormat.format(
                        item.distanceMeters?.let { it / 1000.0 }
                    ) + "km . "
                }.getOrDefault("")
                // Passing null as the style returns the plain text with no highlight spans.
                holder.setText(
                    R.id.location_name_tv, item.getPrimaryText(null)
                ).setText(R.id.locationDetailTv, distance + item.getSecondaryText(null)) }
            is SavedAddress -> {
                holder.setVisible(R.id.addressIcon, true)
                holder.setText(R.id.location_name_tv, item.addressName).setText(R.id.locationDetailTv, item.deliveryTo) }
        }
    }
}
