/*
 * Gives subclasses two setup hooks that onViewCreated runs in a fixed order, an empty view built
 * on demand, and a way to route a view model's errors into showError for as long as the view
 * lives.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.base.DataBindingFragment
import com.dorvidor.beep.ui.base.SharedViewModel
import com.dorvidor.beep.ui.widgets.BaseEmptyView
import com.dorvidor.beep.utils.appViewModels

/**
 * Base of the fragments that read their views by id: initView and initData run once the view
 * exists, the empty view's retry button calls reloadView, and view model errors reach showError.
 */
abstract class BaseVBFragment<VB : ViewDataBinding>(@LayoutRes layout: Int) : DataBindingFragment<VB>(layout) {

    val sharedViewModel: SharedViewModel by appViewModels()

    /**
     * Built on first access with requireContext(), which throws while the fragment is detached;
     * onViewCreated touches it at the latest.
     */
    val emptyView: BaseEmptyView by lazy { BaseEmptyView(requireContext()) }

    protected open fun initView() {}

    protected open fun initData() {}

    open fun reloadView() {}

    open fun showError(error: BeepError) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on views set up there.
        initView()
        initData()
        // The empty view must hold a Button with id mRetryBtn, or this line throws.
        emptyView.findViewById<Button>(R.id.mRetryBtn).setOnClickListener { reloadView() }
    }

    /**
     * Subclasses call this once their view exists, since viewLifecycleOwner throws before then;
     * the observer goes away when the view is destroyed.
     */
    protected fun initObserve(viewModel: BaseViewModel) {
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }
}
