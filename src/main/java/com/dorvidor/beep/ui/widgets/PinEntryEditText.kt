/*
 * A numeric edit text whose length filter is kept in step with pinLength, plus a text watcher that
 * calls the listener whenever the text reaches exactly that length. Deleting a digit and typing it
 * again calls the listener again.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a fixed-length numeric code: at most [pinLength] digits, and the listener gets the
 * code once all of them are entered.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyle) {

    var pinLength = 6
        set(value) {
            field = value
            // Replaces all filters, so any filter set elsewhere is dropped. Lowering the value
            // does not trim text that is already entered.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var onPinEnteredListener: ((CharSequence) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The check is equality because the filter keeps longer input out. The live
                // Editable is passed on, and it changes with further typing.
                if (s != null && s.length == pinLength) {
                    onPinEnteredListener?.invoke(s)
                }
            }
        })
    }

    fun setOnPinEnteredListener(listener: (CharSequence) -> Unit) {
        onPinEnteredListener = listener
    }

    fun setPinBackground(background: Drawable?) {
        this.background = background
    }
}
