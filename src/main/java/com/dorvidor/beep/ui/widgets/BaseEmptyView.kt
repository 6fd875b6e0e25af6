/*
 * Shows an error state from an inflated layout that holds an image, a title, a message and a retry
 * button. Callers pass a BeepError to netError, which picks server-error or network-error text by
 * whether the error carries an errorCode. Both routes end in setData, which fills the views and
 * sets whether the button and title show. Only the network branch sends the error to LogService.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.dorvidor.beep.R
import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.network.model.BeepError

/**
 * 请求异常处理
 * 网络异常、网络错误
 *
 */
class BaseEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the layout's views become children of this view and the
     * findViewById lookups below can reach them.
     */
    init {
        val infater=LayoutInflater.from(context)
        infater.inflate(R.layout.layout_error, this, true)
    }

    /**
     * Sends the error's string form to LogService; a null throwable gives the text "null".
     */
    fun reportNetError(throwable: BeepError?) {
        //上报统计下
        LogService.logNetError(throwable.toString())
    }

    fun netError(throwable: BeepError?){
        // Any non-null errorCode is treated as a server error. A null throwable or a null code
        // falls to the network branch.
        if(throwable?.errorCode!=null){
            serverError()
        }else{
            // setData below sets the button visible again, because showBtn is passed as true.
            findViewById<Button>(R.id.mRetryBtn).isVisible=true
            setData(
                R.drawable.ic_error_internet,
                context.getString(R.string.error_title_net),
                "${context.getString(R.string.error_message_net)}",true)
            reportNetError(throwable)
        }
    }

    private fun serverError(){
        findViewById<Button>(R.id.mRetryBtn).isVisible=true
        setData(
            R.drawable.ic_error_api,
            context.getString(R.string.error_title_server),
            "${context.getString(R.string.error_message_server)}",true)
    }

    /**
     * Fills every view from the arguments. A null or blank title hides the title view instead of
     * showing empty text. The button label defaults to R.string.retry.
     */
    fun setData(
        @DrawableRes imgSrc: Int,
        title: String? = null,
        content:String,
        showBtn: Boolean = false,
        @StringRes btnContent: Int=R.string.retry,
    ) {
        findViewById<Button>(R.id.mRetryBtn).isVisible=showBtn
        findViewById<Button>(R.id.mRetryBtn).setText(btnContent)
        findViewById<ImageView>(R.id.mLoadErrorImg).setImageResource(imgSrc)
        findViewById<TextView>(R.id.mEmptyContent).setText(content)
        if(title.isNullOrBlank()){
            findViewById<TextView>(R.id.mEmptyTitle).isVisible=false
        }else{
            findViewById<TextView>(R.id.mEmptyTitle).isVisible=true
            findViewById<TextView>(R.id.mEmptyTitle).text=title
        }
    }

}
