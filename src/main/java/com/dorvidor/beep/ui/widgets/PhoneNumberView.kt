/*
 * Combines a country dial code, picked from a bottom-sheet country picker, with a national number
 * typed into an EditText. The text views hold the state: countryCode and phoneNumber read and
 * write them directly, and fullNumber joins them or splits an incoming number with PhoneNumberKit.
 * codeFlow emits when the code is set, and numberFlow follows typing once the view is attached
 * under a lifecycle owner.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.content.res.TypedArray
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
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.Country
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.CountryPicker
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.listeners.OnCountryPickerListener
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.searchCountryByCode
import com.dorvidor.beep.utils.findActivity
import com.dorvidor.beep.utils.coroutines.getTextChangeFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.ibrahimsn.lib.PhoneNumberKit

class PhoneNumberView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    OnCountryPickerListener {

    private var lastCountryCode: String? = null
    private var lastPhoneNumber: String? = null

    /**
     * Every write also pushes the value to codeFlow, which is the only place codeFlow changes
     * after construction.
     */
    var countryCode: String?
        get() = findViewById<TextView>(R.id.code_text_view)?.text.toString()

        set(value) {
            lastCountryCode = value
            findViewById<TextView>(R.id.code_text_view).text = value
            codeFlow.value = value
        }

    var phoneNumber: String?
        get() = findViewById<EditText>(R.id.phone_text_view)?.text.toString()

        set(value) {
            lastPhoneNumber = value
            findViewById<EditText>(R.id.phone_text_view).setText(value)
        }

    private var lastFullNumber: String = ""
    val codeFlow: MutableStateFlow<String?> = MutableStateFlow(countryCode)
    var numberFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Strips any "+" from the code and adds one back, so code "+44" or "44" with number "7700900"
     * both give "+447700900".
     */
    var fullNumber: String
        get() = "+${countryCode?.replace("+", "")}${phoneNumber}"
        set(value) {
            lastFullNumber = value
            parseFullNumber(value)
        }

    init {
        // With attachToRoot true, inflate returns this view, so the background and orientation
        // apply to PhoneNumberView itself.
        LayoutInflater.from(context)?.inflate(R.layout.item_phonenumber, this, true)?.let {
            it.background = ContextCompat.getDrawable(context, R.drawable.border_line)
            orientation = VERTICAL
        }
        attributeSet?.let {
            getAttrs(
                it,
                defStyle
            )
        }
        // Runs after inflation, so countryCode is the label's layout text; a matching country sets
        // the flag and republishes the code.
        searchCountryByCode(countryCode)?.let { onSelectCountry(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<LinearLayout>(R.id.selectCountry).setOnClickListener {
            showPicker(it)
        }
        // Without a view-tree lifecycle owner nothing is collected; otherwise the collection lasts
        // as long as that owner's lifecycleScope.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            findViewById<EditText>(R.id.phone_text_view).getTextChangeFlow()
                .collect { number ->
                    numberFlow.value = number
                }
        }
    }

    private fun getAttrs(attributeSet: AttributeSet, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PhoneNumberView, defStyle, 0
        )
        try {
            setAttrs(
                typedArray
            )
        } finally {
            typedArray.recycle()
        }
    }

    private fun setAttrs(attr: TypedArray) {
        // Boolean at index 3 of the PhoneNumberView styleable, default false; the tip layout is
        // shown only when it is true.
        findViewById<LinearLayout>(R.id.tipLayout).visibility =
            if (!attr.getBoolean(3, false)) GONE else VISIBLE
    }

    private fun parseFullNumber(fullNumber: String) {
        // Parse failures are swallowed and a null result is ignored, so unparseable input leaves
        // code and number unchanged.
        runCatching {
            PhoneNumberKit(context).parsePhoneNumber(fullNumber, null)?.let {
                countryCode = "+${it.countryCode}"
                phoneNumber = it.nationalNumber.toString()
            }
        }
    }

    /**
     * Callback from the picker opened in showPicker; going through the countryCode setter makes
     * codeFlow emit too.
     */
    override fun onSelectCountry(country: Country) {
        countryCode = country.dialCode
        findViewById<ImageView>(R.id.icon).setImageResource(country.flag)
    }

    private fun showPicker(view: View) {
        view.findActivity()?.let {
            CountryPicker.Builder()?.with(it)?.listener(this)?.sortBy(1)?.build()
                ?.showBottomSheet(it)
        }
    }
}
