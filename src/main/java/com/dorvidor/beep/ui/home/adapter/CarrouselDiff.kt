/*
 * Tells DiffUtil when two carousels are the same row and when their visible content changed.
 */
package com.dorvidor.beep.ui.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvidor.beep.model.search.Carrousel

class CarrouselDiff : DiffUtil.ItemCallback<Carrousel>() {
    override fun areItemsTheSame(oldItem: Carrousel, newItem: Carrousel): Boolean {
        // Same row means equal store counts, matching id and h at every index, and the same
        // collection id; 3 old against 4 new stores is false at once, while null stores on both
        // sides leave only the collection id compared.
        if (oldItem.stores?.size != newItem.stores?.size)
            return false
        return (0 until (oldItem.stores?.size ?: 0)).all { index ->
            val oldStore = oldItem.stores?.get(index)
            val newStore = newItem.stores?.get(index)
            oldStore?.id == newStore?.id && oldStore?.h == newStore?.h
        } && oldItem.beepCollectionId == newItem.beepCollectionId
    }

    override fun areContentsTheSame(oldItem: Carrousel, newItem: Carrousel): Boolean {
        return oldItem.image == newItem.image && oldItem.name == newItem.name && oldItem.stores?.size == newItem.stores?.size
    }
}
