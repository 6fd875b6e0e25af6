/*
 * Bottom sheet dialog laid out as a vertical stack of three slots: top bar, content, bottom bar.
 * The setContentView overrides only fill the middle slot, replacing whatever it held, while the
 * two bars have their own setters. The sheet starts expanded and skips the collapsed state, so it
 * goes straight from expanded to hidden.
 */
package com.dorvidor.beep.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvidor.beep.R

/**
 * Bottom sheet that opens fully expanded, with a fixed top bar and bottom bar around its content.
 */
class BottomExpandableDialog(context: Context) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    private val topContainer = FrameLayout(context)
    private val contentContainer = FrameLayout(context)
    private val bottomContainer = FrameLayout(context)
    private val rootLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(context.getColor(R.color.common_white))
        addView(topContainer, LinearLayout.LayoutParams(MATCH, WRAP))
        // A height of 0 with weight 1 lets the content take the space left between the two bars,
        // which keep their own heights.
        addView(contentContainer, LinearLayout.LayoutParams(MATCH, 0, 1f))
        addView(bottomContainer, LinearLayout.LayoutParams(MATCH, WRAP))
    }

    init {
        // This goes to the superclass directly, because the overridden setContentView below would
        // add the root into contentContainer, which is one of its own children.
        super.setContentView(rootLayout, ViewGroup.LayoutParams(MATCH, WRAP))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun setContentView(view: View) {
        setContentView(view, ViewGroup.LayoutParams(MATCH, WRAP))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        contentContainer.removeAllViews()
        contentContainer.addView(view, params ?: ViewGroup.LayoutParams(MATCH, WRAP))
    }

    override fun setContentView(@LayoutRes layoutResId: Int) {
        // The inflated view is then added with MATCH and WRAP params, so the layout params of its
        // XML root are replaced. Its earlier content is removed first.
        setContentView(LayoutInflater.from(context).inflate(layoutResId, contentContainer, false))
    }

    fun setTopActionView(@LayoutRes layoutResId: Int) {
        topContainer.removeAllViews()
        LayoutInflater.from(context).inflate(layoutResId, topContainer, true)
    }

    fun setTopActionView(view: View, params: ViewGroup.LayoutParams) {
        topContainer.removeAllViews()
        topContainer.addView(view, params)
    }

    fun setBottomActionView(@LayoutRes layoutResId: Int) {
        bottomContainer.removeAllViews()
        LayoutInflater.from(context).inflate(layoutResId, bottomContainer, true)
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
