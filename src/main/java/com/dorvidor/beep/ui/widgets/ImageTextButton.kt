/*
 * Builds a horizontal, vertically centred, clickable row from a layout whose first child is an
 * image and second child is a text view. The setters change those two views directly. setText
 * hides the text when it is null or empty, leaving just the image, which is the case onlyImage
 * reports.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.dorvidor.beep.R

class ImageTextButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {


    val imageView: ImageView
    val textView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.img_text_bt, this, true)
        // Children are taken by position, so the layout must keep the ImageView first and the
        // TextView second or these casts throw.
        imageView = getChildAt(0) as ImageView
        textView = getChildAt(1) as TextView
        // Lets the row itself receive clicks and keyboard focus.
        isClickable = true
        isFocusable = true
    }

    fun setImgResource(@DrawableRes resourceID: Int) {
        imageView.setImageResource(resourceID)
    }

    fun setText(text: String?) {
        textView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        textView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }


    /**
     * True when an image is set and the text is null or empty, for example after setText(null).
     */
    val onlyImage: Boolean
        get() = imageView.drawable != null && (textView.text == null || textView.text.isEmpty())


}
