/*
 * Rounds its content by giving the view an outline provider that returns a rounded rect and
 * turning on clipping to that outline. Changing radius asks for the outline again.
 */
package com.dorvidor.beep.ui.widgets.rc

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.dorvidor.beep.utils.dp

/**
 * FrameLayout whose content is clipped to rounded corners.
 */
class RCFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    var radius: Float = 8f.dp
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads radius and the view's current size on every call, so both size changes and
                // radius changes take effect.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
