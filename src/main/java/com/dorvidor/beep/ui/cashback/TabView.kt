/*
 * A segmented tab strip where tabs are added as equal-weight TextViews and a highlight view,
 * spanView, slides beneath them through translationX. A click only reports the tapped index to the
 * registered listener. The caller moves the highlight and updates colours and typefaces, with
 * selectTab for discrete jumps or setTabPosition for fractional, drag-driven positions. Both take
 * their offsets from the laid-out x of the tabs, so they need layout to have run.
 */
package com.dorvidor.beep.ui.cashback

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.TabLayoutBinding
import com.dorvidor.beep.utils.dp
import kotlin.math.abs
import kotlin.math.roundToInt

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because the layout is inflated in init below, and the binding attaches to child 0,
     * which exists only after that inflation.
     */
    private val binding: TabLayoutBinding by lazy {
        DataBindingUtil.bind<TabLayoutBinding>(this[0])!!
    }

    init {
        View.inflate(context, R.layout.tab_layout, this)
    }

    private val spanView by lazy { binding.spanView }

    private var tabSelectedListener: ((Int) -> Unit) = {}

    /**
     * runCatching leaves a typeface null if its font fails to load, and then both selection
     * methods leave tab typefaces unchanged.
     */
    private val tabBold: Typeface? = runCatching { ResourcesCompat.getFont(context, R.font.lato_bold) }.getOrNull()
    private val tabRegular: Typeface? = runCatching { ResourcesCompat.getFont(context, R.font.lato_regular)}.getOrNull()

    private val tabs: List<TextView>
        get() = binding.tabContainerView.children.toList() as List<TextView>

    private var lastPosition = 0f

    fun addTab(text: String) = binding.run {
        // From the second tab on, each new tab also adds an equal-weight 42dp cell to the
        // background row.
        if (tabContainerView.childCount >= 1) {
            backgroundContainerView.addView(FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, 42f.dp.toInt()).apply {
                    weight = 1f
                    gravity = Gravity.CENTER
                }
            })
        }
        tabContainerView.addView(TextView(context).apply {
            // apply runs before addView, so childCount here is the new tab's index; with two tabs
            // already present, the third captures 2.
            val currentIndex = tabContainerView.childCount
            layoutParams = LinearLayout.LayoutParams(0, 40f.dp.toInt()).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(ContextCompat.getColor(this.context, R.color.colorGrey303030))
            this.text = text
            // Clicking only reports the index, so the caller must call selectTab or setTabPosition
            // to move the highlight.
            setOnClickListener { tabSelectedListener(currentIndex) }
        })
        // the first added tab starts out selected
        if (tabContainerView.childCount == 1) {
            selectTab(0)
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        tabSelectedListener = listener
    }

    /**
     * position is index of 2 tab - 1.25f
     * can be range from 0 to last tab index
     */

    fun setTabPosition(position: Float) {
        tabs.onEachIndexed { index, textView ->
            textView.setTextColor(
                ColorUtils.blendARGB(
                    ContextCompat.getColor(context, R.color.out_of_range_tag),
                    ContextCompat.getColor(context, R.color.colorGrey303030),
                    abs(index - position).coerceAtMost(1f)
                )
            )
            if (tabBold != null && tabRegular != null) {
                textView.typeface = if (position.roundToInt() == index) tabBold else tabRegular
            }
        }
        // The offset is position times the spacing between the first two tabs, which relies on
        // equal tab widths; position 1.25 shifts the span one and a quarter steps.
        spanView.translationX = if (tabs.size <= 1) 0f
                                else position * (tabs[1].x - tabs[0].x)
    }

    fun selectTab(index: Int) {
        lastPosition = index.toFloat()
        tabs.forEachIndexed { i, textView ->
            textView.setTextColor(ContextCompat.getColor(
                    textView.context,
                    if (index == i) R.color.out_of_range_tag else R.color.colorGrey303030
            ))
            if (tabBold != null && tabRegular != null) {
                textView.typeface = if (index == i) tabBold else tabRegular
            }
        }
        // An index past the last tab resets the span to 0; before layout every x is 0, so the
        // offset is also 0.
        spanView.translationX = if (index >= tabs.size) 0f
                                else tabs[index].x - tabs[0].x
    }
}
