/*
 * Built through Builder, which records the listener and the sort mode. showBottomSheet inflates
 * the layout, fills a RecyclerView adapter with the sorted countries and refilters the list on
 * every change to the search text. A tap reports the country to the listener and then dismisses
 * the sheet shown last.
 */
package com.dorvidor.beep.ui.widgets.dialog.countrypicker

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvidor.beep.databinding.CountryPickerBinding
import com.dorvidor.beep.databinding.ItemCountryBinding
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.listeners.OnCountryPickerListener

/**
 * Bottom sheet listing the countries with a search field; a tap hands the country to the listener
 * and closes the sheet.
 */
class CountryPicker private constructor(builder: Builder) {

    private val listener: OnCountryPickerListener? = builder.listener
    private val sortBy: Int = builder.sortBy
    /**
     * Holds the sheet from the latest showBottomSheet call. The click handler dismisses whichever
     * sheet it holds at the time of the tap.
     */
    var dialog: BottomSheetDialog? = null
        private set

    /**
     * Recomputed on every read. An unknown sortBy value keeps the table order.
     */
    val countries: List<Country>
        get() = when (sortBy) {
            SORT_BY_NAME -> COUNTRIES.sortedBy { it.name }
            SORT_BY_ISO -> COUNTRIES.sortedBy { it.code }
            // Sorted numerically on the digits after the plus, so "+1" comes first and "+84" comes
            // before "+86". A code that is not a number sorts as 0.
            SORT_BY_DIAL_CODE -> COUNTRIES.sortedBy { it.dialCode.drop(1).toIntOrNull() ?: 0 }
            else -> COUNTRIES
        }

    /**
     * The countries whose name, ISO code or dial code contains [query].
     */
    fun filter(query: String): List<Country> = countries.filter {
        // The name and ISO code ignore case; the dial code is matched as typed. An empty query
        // keeps every country, in the current sort order.
        it.name.contains(query, true) || it.code.contains(query, true) || it.dialCode.contains(query)
    }

    fun showBottomSheet(activity: Activity) {
        val binding = CountryPickerBinding.inflate(LayoutInflater.from(activity))
        // The adapter starts with the full sorted list.
        val adapter = CountryAdapter(countries) { country ->
            listener?.onSelectCountry(country)
            dialog?.dismiss()
        }
        binding.countriesRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.countriesRecyclerView.adapter = adapter
        binding.countryCodePickerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the full list again, so deleting characters brings entries
                // back.
                adapter.submit(filter(s?.toString() ?: ""))
            }
        })
        // A new dialog is created on every call, and it replaces the previous reference.
        dialog = BottomSheetDialog(activity).apply {
            setContentView(binding.root)
            show()
        }
    }

    class Builder {
        internal var activity: Activity? = null
        internal var listener: OnCountryPickerListener? = null
        /**
         * The default keeps the table order.
         */
        internal var sortBy: Int = SORT_BY_NONE

        fun with(activity: Activity): Builder = apply { this.activity = activity }

        fun listener(listener: OnCountryPickerListener): Builder = apply { this.listener = listener }

        fun sortBy(sortBy: Int): Builder = apply { this.sortBy = sortBy }

        fun build(): CountryPicker = CountryPicker(this)
    }

    private class CountryAdapter(
        private var items: List<Country>,
        private val onClick: (Country) -> Unit,
    ) : RecyclerView.Adapter<CountryAdapter.Holder>() {

        class Holder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<Country>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = items[position]
            holder.binding.countryFlag.setImageResource(country.flag)
            holder.binding.countryTitle.text = country.name
            holder.binding.countryDial.text = country.dialCode
            // The click listener is set on every bind, so a recycled row reports the country it
            // now shows.
            holder.binding.root.setOnClickListener { onClick(country) }
        }
    }

    companion object {
        const val SORT_BY_NONE = 0
        const val SORT_BY_NAME = 1
        const val SORT_BY_ISO = 2
        const val SORT_BY_DIAL_CODE = 3
    }
}
