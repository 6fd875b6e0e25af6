/*
 * Draws the theme's list divider under each visible RecyclerView child whose adapter position is
 * at least draFrom, so with the default of 1 the first item, such as a header, gets none. Dividers
 * are inset by padding on both sides, 16dp by default.
 */
package com.dorvidor.beep.ui.widgets.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.utils.dp

class NoHeaderDividerItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    private var bottomOffset = 0

    private val ATTRS = intArrayOf(
        android.R.attr.listDivider
    )

    var mDivider: Drawable =
        context.obtainStyledAttributes(ATTRS).run {
            getDrawable(0)!!.also {
                recycle()
            }
        }
    private var draFrom = 1
    private var padding = 16f.dp.toInt()

    fun setBottomOffset(offset: Int) {
        bottomOffset = offset
    }

    fun setDraFrom(from: Int) {
        draFrom = from
    }

    fun setPadding(padding: Int) {
        this.padding = padding
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)!!
            if (parent.getChildAdapterPosition(view) >= draFrom) {
                val top = view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                // Example: child bottom 200, bottom margin 8, divider height 2 and bottomOffset 0
                // give bounds from 208 to 210; a positive bottomOffset shrinks the divider from
                // below.
                val bottom = mDivider.intrinsicHeight + top - bottomOffset
                mDivider.setBounds(padding, top, parent.width - padding, bottom)
                mDivider.draw(c)
            }
        }
    }
}
