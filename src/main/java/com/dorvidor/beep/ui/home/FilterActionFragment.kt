/*
 * Shows sort and filter choices in a bottom sheet and suspends the caller until a choice comes
 * back. awaitFilterDialog creates FilterActionFragment, and once the fragment attaches it hands
 * the option to FilterActionViewModel and installs the apply and reset callbacks. The fragment's
 * LiveData observers then draw the rows, header, bottom bar and button states. Row taps go to
 * viewModel.checkItem. Apply resumes the caller with getFilterResult, reset resumes it with the
 * option's default, and destroying the sheet cancels the wait. TOGGLE options skip the sheet and
 * return a flipped copy at once.
 */
package com.dorvidor.beep.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.SortFilterItem
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.SortFilterType
import com.dorvidor.beep.ui.base.BottomExpandableDialog
import com.dorvidor.beep.ui.base.BottomExpandableFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FilterActionFragment : BottomExpandableFragment() {

    val viewModel: FilterActionViewModel by viewModels()

    /**
     * Starts as a no-op until set. It runs from the apply button and from every single-select row
     * tap.
     */
    private var onApplyListener: () -> Unit = {}
    fun setOnApplyListener(block: () -> Unit) {
        this.onApplyListener = block
    }

    /**
     * Runs only from the reset button.
     */
    private var onResetListener: () -> Unit = {}
    fun setOnResetListener(block: () -> Unit) {
        this.onResetListener = block
    }

    /**
     * Built on first access, which happens in onCreateDialog when requireContext is valid, and
     * kept for the fragment's lifetime.
     */
    private val contents: RecyclerView by lazy {
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<SortFilterItem, BaseViewHolder>(R.layout.item_filter_cell) {
                init {
                    setDiffCallback(object : DiffUtil.ItemCallback<SortFilterItem>() {
                        // Rows are matched by name alone. For a row with the same name, only a
                        // change in enabled counts as changed content.
                        override fun areItemsTheSame(oldItem: SortFilterItem, newItem: SortFilterItem): Boolean = oldItem.name == newItem.name
                        override fun areContentsTheSame(oldItem: SortFilterItem, newItem: SortFilterItem): Boolean = oldItem.enabled == newItem.enabled
                    })
                }

                // Each branch binds both icons and the whole row to checkItem, so a tap anywhere
                // on a row toggles it.
                override fun convert(holder: BaseViewHolder, item: SortFilterItem) {
                    holder.itemView.apply {
                        findViewById<TextView>(R.id.filterName).text = item.name
                        // Single-select items apply immediately; multi-select items wait for the apply button
                        if (item.type == SortFilterType.SINGLE_SELECT) {
                            findViewById<ImageView>(R.id.radioChecked).isVisible = item.enabled
                            findViewById<ImageView>(R.id.radioUnchecked).isVisible = !item.enabled
                            // Single-select tells the caller at once, so one tap can both check
                            // the item and end the dialog.
                            findViewById<ImageView>(R.id.radioChecked).setOnClickListener { viewModel.checkItem(item); onApplyListener() }
                            findViewById<ImageView>(R.id.radioUnchecked).setOnClickListener { viewModel.checkItem(item); onApplyListener() }
                            setOnClickListener { viewModel.checkItem(item); onApplyListener() }
                        } else {
                            findViewById<ImageView>(R.id.checkboxChecked).isVisible = item.enabled
                            findViewById<ImageView>(R.id.checkboxUnchecked).isVisible = !item.enabled
                            // Multi-select only updates the view model here; the result is read
                            // later, when apply is pressed.
                            findViewById<ImageView>(R.id.checkboxChecked).setOnClickListener { viewModel.checkItem(item) }
                            findViewById<ImageView>(R.id.checkboxUnchecked).setOnClickListener { viewModel.checkItem(item) }
                            setOnClickListener { viewModel.checkItem(item) }
                        }
                    }
                }
            }
            isNestedScrollingEnabled = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomExpandableDialog(requireContext()).apply {
            setContentView(contents, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setBottomActionView(com.dorvidor.beep.R.layout.item_filter_dialog_bottom_action)
            setTopActionView(com.dorvidor.beep.R.layout.item_beep_dialog_top_action)
            // These lookups rely on the action layouts set just above, and ?. skips any view that
            // is missing.
            findViewById<Button>(com.dorvidor.beep.R.id.applyButtonView)?.also {
                it.setOnClickListener {
                    onApplyListener()
                }
            }
            findViewById<TextView>(com.dorvidor.beep.R.id.resetButtonView)?.also {
                it.setOnClickListener {
                    onResetListener()
                }
            }

            findViewById<ImageView>(com.dorvidor.beep.R.id.close_icon_view)?.also {
                it.setOnClickListener {
                    dismiss()
                }
            }

            // The observers follow the fragment's lifecycle rather than the dialog's, and each
            // emission replaces the adapter's whole list.
            viewModel.getItems().observe(this@FilterActionFragment) {
                (contents.adapter as BaseQuickAdapter<SortFilterItem, BaseViewHolder>).setList(it)
            }
            // The apply and reset bar is shown only for multi-select, since single-select applies
            // on tap.
            viewModel.getOptions().observe(this@FilterActionFragment) { it: SortFilterOption ->
                findViewById<LinearLayout>(com.dorvidor.beep.R.id.bottomAction)?.isVisible = it.type == SortFilterType.MULTI_SELECT
                findViewById<TextView>(com.dorvidor.beep.R.id.header_view)?.text = it.name
            }
            // isChanged is read only when isFiltered emits, so it is not observed on its own.
            // Reset turns cyan and apply is enabled when either value is true, but reset is
            // clickable only when filtered.
            viewModel.isFiltered().observe(this@FilterActionFragment) {
                findViewById<TextView>(com.dorvidor.beep.R.id.resetButtonView)?.setTextColor(ContextCompat.getColor(context, if (it || viewModel.isChanged()) com.dorvidor.beep.R.color.text_cyan else com.dorvidor.beep.R.color.text_disabledd))
                findViewById<TextView>(com.dorvidor.beep.R.id.resetButtonView)?.isClickable = it

                findViewById<Button>(com.dorvidor.beep.R.id.applyButtonView)?.isEnabled = it || viewModel.isChanged()
            }

            // An outside tap dismisses the sheet, which reaches ON_DESTROY and cancels the wait.
            setCanceledOnTouchOutside(true)
        }
    }
}

/**
 * 弹出排序过滤 Dialog，挂起直到用户应用或重置，直接关闭则取消；TOGGLE 类型直接切换并返回
 */
suspend fun Fragment.awaitFilterDialog(
    keyword: String,
    option: SortFilterOption,
    isSearch: Boolean,
): SortFilterOption = suspendCancellableCoroutine { cont ->
    if (option.type != SortFilterType.TOGGLE) {
        // Tracks the opening, with applyOrReset null to mean no decision yet.
        BeepTrackManager.clickSortFilter(keyword, option, applyOrReset = null, isSearch = isSearch)
        val filterFragment = FilterActionFragment().apply {
            // show commits asynchronously, so the attach listener added next is in place before
            // the fragment attaches.
            show(this@awaitFilterDialog.parentFragmentManager, null)
        }
        // The listener fires for every attach on this manager, so the identity check keeps setup
        // to this one sheet.
        filterFragment.parentFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment == filterFragment) {
                // A sheet closed without apply or reset (close icon, outside tap, back) cancels the
                // wait, so the caller's coroutine ends instead of hanging.
                filterFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) cont.cancel()
                })
                // Set on attach, before onCreateDialog, so the observers see this option from
                // their first emission.
                filterFragment.viewModel.setSortFilterOption(option)
                filterFragment.setOnApplyListener {
                    val result = filterFragment.viewModel.getFilterResult()
                    // With no option set the result is null, so the dialog closes and the wait
                    // is cancelled.
                    if (result != null) {
                        // A repeated apply, such as two quick single-select taps before dismissal,
                        // makes resume throw; the catch swallows this and skips the tracking that
                        // follows.
                        try {
                            cont.resume(result)
                            BeepTrackManager.clickSortFilter(keyword, option, applyOrReset = true, isSearch = isSearch)
                        } catch (_: Throwable) {
                        }
                    }
                    // Dismisses whether or not a result was produced; once resumed, the later
                    // ON_DESTROY cancel has no effect.
                    filterFragment.dismiss()
                }
                filterFragment.setOnResetListener {
                    try {
                        // Reset returns the option's default rather than the view model's current
                        // selection.
                        cont.resume(option.getDefaultValue())
                        BeepTrackManager.clickSortFilter(keyword, option, applyOrReset = false, isSearch = isSearch)
                    } catch (_: Throwable) {
                    }
                    filterFragment.dismiss()
                }
            }
        }
    } else {
        // Tracked only when the first entry is enabled before the flip.
        if (option.options.firstOrNull()?.enabled == true) {
            BeepTrackManager.clickSortFilter(keyword, option, applyOrReset = null, isSearch = isSearch)
        }
        // Every entry's enabled is inverted, for example [true, false] becomes [false, true], and
        // the caller resumes without any dialog.
        cont.resume(option.copy(options = option.options.map { it.copy(enabled = !it.enabled) }))
    }
}
