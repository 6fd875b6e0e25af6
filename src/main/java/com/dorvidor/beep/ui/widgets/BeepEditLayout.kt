/*
 * Wraps an EditText with a title, a required-field marker and an optional icon, set up from XML
 * attributes when inflated and from setters afterwards. The constructor inflates the layout, then
 * reads the styled attributes by index and applies them through the same setters callers use. Once
 * the view is attached under a lifecycle owner, it collects the EditText's text changes into flow
 * so observers can follow the text. showErrorState switches the first child's border drawable and
 * the title colour between the error look and the normal look.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dorvidor.beep.R
import com.dorvidor.beep.utils.coroutines.getTextChangeFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BeepEditLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Starts as an empty string and is written only by the collector launched in
     * onAttachedToWindow.
     */
    var flow= MutableStateFlow<String>("")


    init {
        val inflater = LayoutInflater.from(context)
        inflater?.inflate(R.layout.beep_edit_layout, this, true)
        // Attributes are read only when the view comes from XML; views built in code keep the
        // layout's defaults.
        if (attributeSet != null) {
            getAttrs(attributeSet, defStyle)
        }
    }

    private fun getAttrs(attributeSet: AttributeSet, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.BeepEditLayout, defStyle, 0
        )
        // Calling recycle in finally releases the TypedArray even if applying an attribute throws.
        try {
            setAttrs(typedArray)
        } finally {
            typedArray.recycle()
        }

    }

    private fun setAttrs(typedArray: TypedArray) {
        // Attributes are read by their position in R.styleable.BeepEditLayout. A missing string or
        // drawable returns null and is skipped, so the layout's own value stays.
        typedArray.getString(7)?.let { title ->
            setTitle(title)
        }
        typedArray.getString(5)?.let { content ->
            setContent(content)
        }
        typedArray.getDrawable(3)?.let { imgResID ->
            showImg(imgResID)
        }
        // When the attribute is absent, editing defaults to enabled and the required marker
        // defaults to hidden.
        val canEdit: Boolean = typedArray.getBoolean(0, true)
        setEditState(canEdit)
        val isRequired = typedArray.getBoolean(6, false)
        findViewById<TextView>(R.id.requiredTv).visibility = if (isRequired) VISIBLE else GONE
        typedArray.getString(1)?.let { hint ->
            setHint(hint)
        }
        val maxLines: Int = typedArray.getInt(
            4,
            1
        )//默认一行
        findViewById<EditText>(R.id.mContent).setMaxLines(maxLines)
        // A limit of exactly 1 also switches the field to single-line mode; larger values only cap
        // the line count.
        if (maxLines == 1) {
            findViewById<EditText>(R.id.mContent).setSingleLine()
        }
        // This runs after showImg above, so needIcon false hides the icon even when a drawable
        // attribute was given.
        val needIcon = typedArray.getBoolean(2, false)
        findViewById<ImageView>(R.id.mIcon).visibility = if (needIcon) VISIBLE else GONE
    }

    fun setHint(hint: String) {
        findViewById<EditText>(R.id.mContent).hint = hint
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.mTitle).text = title
    }

    /**
     * A non-editable field stays clickable and forwards its clicks to this layout, so a click
     * listener set on BeepEditLayout still fires. The forwarding listener is added only if the
     * EditText has none yet. Passing true afterwards restores focusability but leaves clickability
     * and the listener in place.
     */
    fun setEditState(canEdit: Boolean) {
        val editText = findViewById<EditText>(R.id.mContent)
        editText.isFocusable = canEdit
        if (!canEdit) {
            editText.isClickable = true
            if (!editText.hasOnClickListeners()) {
                editText.setOnClickListener {
                    this.performClick()
                }
            }
        }

    }

    /**
     * Returns an empty string when the EditText holds no text.
     */
    fun getContent(): String {
        return findViewById<EditText>(R.id.mContent).text?.toString()?:""
    }

    fun setContent(content: String) {
        findViewById<EditText>(R.id.mContent).setText(content)
    }


    fun showImg(img: Drawable) {
        findViewById<ImageView>(R.id.mIcon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mIcon).setImageDrawable(img)
    }

    fun hideImg() {
        findViewById<ImageView>(R.id.mIcon).visibility = GONE
    }

    fun et():EditText =findViewById<EditText>(R.id.mContent)

    /**
     * Changes the background of this layout's first child; with no children the border change is
     * skipped.
     */
    fun showErrorState(showError: Boolean) {
        if (showError) {
            getChildAt(0)?.background =
                ContextCompat.getDrawable(context, R.drawable.border_line_error)
        } else {
            getChildAt(0)?.background = ContextCompat.getDrawable(context, R.drawable.border_line)
        }
        findViewById<TextView>(R.id.mTitle).setTextColor(
            if (showError) {
                resources.getColor(R.color.error_color)
            } else {
                resources.getColor(R.color.text_dark)
            }
        )
    }

    /**
     * Collection runs in the lifecycle owner's scope and stops when that owner is destroyed. With
     * no view-tree lifecycle owner, nothing is launched and flow is never updated.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //订阅内容的改变
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val editText = findViewById<EditText>(R.id.mContent)
            // Each emitted text replaces flow's value. A StateFlow ignores a value equal to the
            // current one, so repeated identical text does not notify collectors.
            editText.getTextChangeFlow().collect {
                flow.value=it
            }
        }
    }

}
