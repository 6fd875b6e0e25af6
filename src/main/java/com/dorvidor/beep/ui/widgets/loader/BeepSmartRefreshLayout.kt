/*
 * Provides a SmartRefreshLayout that adds a BeepHeaderView as its first child during construction
 * and keeps it in mHeaderView.
 */
package com.dorvidor.beep.ui.widgets.loader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BeepSmartRefreshLayout @JvmOverloads constructor(context: Context?,attrs: AttributeSet? = null): SmartRefreshLayout(context, attrs){

    lateinit var mHeaderView: BeepHeaderView

    init{
        val params =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mHeaderView = BeepHeaderView(context!!)
        mHeaderView.layoutParams = params
        // Index 0 places the header ahead of children added later, such as content inflated from
        // XML; a null context throws at the !! above.
        addView(mHeaderView, 0)
    }
}
