/*
 * Shows a pull-to-refresh header for the SmartRefreshLayout library, built from an inflated layout
 * with a progress bar and a title. While the user drags and while loading, the library calls
 * onStateChanged, which rewrites the title and shows the spinner on Refreshing. When loading ends,
 * onFinish sets the outcome text. Every label comes from companion strings that all instances
 * share.
 */
package com.dorvidor.beep.ui.widgets.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.dorvidor.beep.R

class BeepHeaderView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleComponent(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated views directly to the header, so the
        // findViewById lookups below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.beep_loader_layout,this)
    }


    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if(success){
            findViewById<ProgressBar>(R.id.srl_beep_progress).visibility = View.GONE
            findViewById<TextView>(R.id.srl_beep_title).text = REFRESH_HEADER_FINISH
        }else{
            findViewById<TextView>(R.id.srl_beep_title).text = REFRESH_HEADER_FAILED
        }
        super.onFinish(layout, success)
        // The library keeps the finished header on screen for the returned number of milliseconds
        // before closing it; on failure only the title changes and the progress bar keeps its
        // visibility.
        return 500
    }

    
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                findViewById<TextView>(R.id.srl_beep_title).text = REFRESH_HEADER_PULLING
            }
            RefreshState.ReleaseToRefresh -> {
                findViewById<TextView>(R.id.srl_beep_title).text = REFRESH_HEADER_RELEASE
            }
            RefreshState.Refreshing -> {
                findViewById<ProgressBar>(R.id.srl_beep_progress).visibility = View.VISIBLE
                findViewById<TextView>(R.id.srl_beep_title).text = REFRESH_HEADER_LOADING
            }
            else -> {
            }
        }

    }

    /**
     * These are mutable and static, so reassigning one affects the next title update of every
     * header.
     */
    companion object{
        var REFRESH_HEADER_PULLING = "Pull down to refresh"
        var REFRESH_HEADER_LOADING = "Loading..."
        var REFRESH_HEADER_RELEASE = "Release to refresh"
        var REFRESH_HEADER_FINISH = "Refresh successful"
        var REFRESH_HEADER_FAILED = "Refresh failed"
    }
}
