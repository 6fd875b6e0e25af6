package com.dorvidor.beep.ui.home

import androidx.fragment.app.Fragment
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.search.SortFilterItem
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.SortFilterType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 弹出排序过滤 Dialog，挂起直到用户应用或重置；TOGGLE 类型直接切换并返回
 */
suspend fun Fragment.awaitFilterDialog(
    keyword: String,
    option: SortFilterOption,
    isSearch: Boolean,
): SortFilterOption = suspendCoroutine { cont ->
    if (option.type != SortFilterType.TOGGLE) {
        // Tracked as opened with no outcome yet; the apply or reset branch tracks again with true
        // or false.
        BeepTrackManager.clickSortFilter(keyword, option, isActionOpened = null, isSearch = isSearch)
        val filterFragment = FilterActionFragment().apply {
            show(this@awaitFilterDialog.parentFragmentManager, null)
        }
        // show() commits asynchronously, so the option and listeners are set only once this exact
        // fragment attaches.
        filterFragment.parentFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment == filterFragment) {
                filterFragment.viewModel.setSortFilterOption(option)
                filterFragment.setOnApplyListener {
                    val result = filterFragment.viewModel.getFilterResult()
                    // With no option set the result is null, so the dialog closes without
                    // resuming.
                    if (result != null) {
                        // resume() throws if the continuation was already resumed; catching it
                        // lets later taps just dismiss, and skips the second tracking call.
                        try {
                            cont.resume(result)
                            BeepTrackManager.clickSortFilter(keyword, option, isActionOpened = true, isSearch = isSearch)
                        } catch (_: Throwable) {
                        }
                    }
                    filterFragment.dismiss()
                }
                filterFragment.setOnResetListener {
                    try {
                        cont.resume(option.defaultValue)
                        BeepTrackManager.clickSortFilter(keyword, option, isActionOpened = false, isSearch = isSearch)
                    } catch (_: Throwable) {
                    }
                    filterFragment.dismiss()
                }
            }
        }
    } else {
        // Tracked only when the first option is currently enabled, before it is flipped.
        if (option.options.firstOrNull()?.enabled == true) {
            BeepTrackManager.clickSortFilter(keyword, option, isActionOpened = null, isSearch = isSearch)
        }
        // TOGGLE shows no dialog and flips every option's enabled flag at once.
        cont.resume(option.copy(options = option.options.map { it.copy(enabled = !it.enabled) }))
    }
}
