/*
 * Holds the state of a sort and filter dialog. setSortFilterOption seeds the option and its items,
 * checkItem rewrites the items, and getFilterResult returns the option copied with the current
 * items. Every assignment to _items is also pushed into the items LiveData, and isFiltered is
 * derived from that.
 */
package com.dorvidor.beep.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorvidor.beep.model.search.SortFilterItem
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.SortFilterType
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * 排序过滤 dialog 的 viewModel
 *
 * */
class FilterActionViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    private val items = MutableLiveData<List<SortFilterItem>>(listOf())
    private val options = MutableLiveData<SortFilterOption>()
    /**
     * True when at least one item is enabled, so an empty list gives false.
     */
    private val isFiltered: LiveData<Boolean> = items.map { item -> item.any { it.enabled } }
    private var isChanged: Boolean = false
    private var _items: List<SortFilterItem> = listOf()
        private set(value) {
            items.value = value
            field = value
        }
    private var _option: SortFilterOption? = null
        /**
         * A null assignment leaves options at its last posted value.
         */
        private set(value) {
            if (value != null) {
                options.value = value
            }
            field = value
        }

    fun getItems(): MutableLiveData<List<SortFilterItem>> = items
    fun getOptions(): MutableLiveData<SortFilterOption> = options
    fun isFiltered(): LiveData<Boolean> = isFiltered
    fun isChanged(): Boolean = isChanged


    /* ── setter ────────────────────────────────────────────────── */
    fun setSortFilterOption(sortFilterOption: SortFilterOption) {
        _option = sortFilterOption
        _items = sortFilterOption.options
    }

    fun checkItem(item: SortFilterItem) {
        isChanged = true
        _items = when {
            // The clicked item's type decides this, and every item is rebuilt: with ids 1, 2 and
            // 3, clicking 2 leaves only 2 enabled.
            item.type == SortFilterType.SINGLE_SELECT || item.type == SortFilterType.TOGGLE -> {
                _items.map { it.copy(enabled = it.id == item.id) }
            }
            else -> {
                // Flips only the matching id, based on the passed item's enabled flag rather than
                // the stored one.
                _items.map { if (it.id == item.id) item.copy(enabled = !item.enabled) else it }
            }
        }
    }

    /* ── 供外部取值 ────────────────────────────────────────────── */
    fun getFilterResult() = _option?.copy(options = _items)
}
