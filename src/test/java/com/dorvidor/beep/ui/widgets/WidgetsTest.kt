/*
 * Robolectric tests for the app's custom widgets. Each test builds one widget on a resumed
 * Activity wrapped in AppTheme. It then drives the widget through attributes, setters, clicks,
 * scrolls or typed text, and checks the views it shows and the callbacks it fires. Lists are
 * measured and laid out by hand before the test scrolls them or clicks a row.
 */
package com.dorvidor.beep.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.CountryPicker
import com.dorvidor.beep.ui.widgets.dialog.countrypicker.searchCountryByCode
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The widgets and the colour lookups below share this AppTheme wrapper, so both sides resolve
     * colours the same way.
     */
    private val context = ContextThemeWrapper(activity, R.style.AppTheme)

    @Test
    fun beepEditLayoutReadsItsAttributesAndShowsTheErrorState() {
        // Builds an AttributeSet the way XML inflation would; booleans go in as the strings "true"
        // and "false".
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.edit_title, "Address name")
            .addAttribute(R.attr.edit_text, "Home")
            .addAttribute(R.attr.edit_text_required, "true")
            .addAttribute(R.attr.edit_enable, "false")
            .build()
        val layout = BeepEditLayout(context, attrs)
        val title = layout.findViewById<TextView>(R.id.mTitle)
        assertEquals("Address name", title.text.toString())
        assertEquals("Home", layout.getContent())
        // With edit_text_required set to true, the required marker must be visible; with
        // edit_enable set to false, the EditText must not be focusable.
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.requiredTv).visibility)
        assertFalse(layout.et().isFocusable)

        // The title colour must switch to error_color, then back to text_dark when the error is
        // cleared.
        layout.showErrorState(true)
        assertEquals(ContextCompat.getColor(context, R.color.error_color), title.currentTextColor)
        layout.showErrorState(false)
        assertEquals(ContextCompat.getColor(context, R.color.text_dark), title.currentTextColor)
    }

    @Test
    fun commonDialogButtonsCallTheListener() {
        val calls = mutableListOf<String>()
        val dialog = CommonDialog(context)
        dialog.setTitle("Delete address")
        dialog.setPositiveButton("ok")
        dialog.setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
                calls += "confirm"
            }

            override fun onCancel(dialog: Dialog?) {
                calls += "cancel"
            }
        })
        dialog.show()
        assertEquals("Delete address", dialog.findViewById<TextView>(R.id.mTitleTv).text.toString())
        // The label is set as "ok" but must show as "OK", so the dialog upper-cases it.
        assertEquals("OK", dialog.findViewById<TextView>(R.id.mSubmitTv).text.toString())

        // Confirm reaches the listener but keeps the dialog open. Cancel reaches the listener and
        // dismisses the dialog, and calls holds both in click order.
        dialog.findViewById<View>(R.id.mSubmitTv).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.mCancelTv).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("confirm", "cancel"), calls)
    }

    @Test
    fun pageIndicatorLoadsMoreNearTheEndOnly() {
        // Fifty rows of 100 px in a 500 px viewport give 5000 px of content, so the list can
        // scroll at most 4500 px.
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    }) {}

                override fun getItemCount() = 50
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        var loads = 0
        // The indicator is not stored anywhere, so its constructor must attach it to the list; the
        // lambda counts each load request.
        RecyclerViewPageIndicator(recyclerView) { loads++ }
        // Without this measure and layout the list has no children, and scrollBy would move
        // nothing.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 400, 500)

        // At offset 100 the last visible row is index 5 of 49, so nothing loads. Scrolling 3600
        // more reaches offset 3700, where rows 37 to 41 show, and a load must have fired.
        recyclerView.scrollBy(0, 100)
        assertEquals(0, loads)
        recyclerView.scrollBy(0, 3600)
        assertTrue(loads > 0)
    }

    @Test
    fun phoneNumberViewSplitsAFullNumberIntoCodeAndNumber() {
        val view = PhoneNumberView(context)
        // A new view starts with +60. Setting "+6591234567" must split it into "+65" and
        // "91234567", give back the same full number and push "+65" to codeFlow.
        assertEquals("+60", view.countryCode)

        view.fullNumber = "+6591234567"
        assertEquals("+65", view.countryCode)
        assertEquals("91234567", view.phoneNumber)
        assertEquals("+6591234567", view.fullNumber)
        assertEquals("+65", view.codeFlow.value)

        // Text that does not parse as a number is ignored, and the previous number is kept.
        view.fullNumber = "not a number"
        assertEquals("+6591234567", view.fullNumber)
    }

    @Test
    fun phoneNumberViewNumbersAreValidatedByBeepPhoneNumberUtil() {
        com.dorvidor.beep.core.base.BaseApp.context = activity.applicationContext
        val view = PhoneNumberView(context)
        // With the default +60 code, nine digits must pass validation and four digits must fail.
        view.phoneNumber = "123456789"
        assertTrue(com.dorvidor.beep.di.BeepPhoneNumberUtil.isPhoneNumberValid(view.countryCode, view.phoneNumber))
        view.phoneNumber = "1234"
        assertFalse(com.dorvidor.beep.di.BeepPhoneNumberUtil.isPhoneNumberValid(view.countryCode, view.phoneNumber))
    }

    @Test
    fun countryPickerFindsCountriesByIsoOrDialCode() {
        // Lookup accepts an ISO code or a dial code with its plus sign; an unknown code or null
        // gives null.
        assertEquals("+60", searchCountryByCode("MY")!!.dialCode)
        assertEquals("SG", searchCountryByCode("+65")!!.code)
        assertNull(searchCountryByCode("XX"))
        assertNull(searchCountryByCode(null))

        val picker = CountryPicker.Builder().with(activity).sortBy(CountryPicker.SORT_BY_NAME).build()
        // SORT_BY_NAME must order the countries by name, and filtering by "+65" must match
        // Singapore alone.
        assertEquals(picker.countries.map { it.name }.sorted(), picker.countries.map { it.name })
        assertEquals(listOf("Singapore"), picker.filter("+65").map { it.name })
    }

    @Test
    fun countryPickerHandsTheTappedCountryToTheListener() {
        var selected: String? = null
        CountryPicker.Builder().with(activity)
            .listener(object : com.dorvidor.beep.ui.widgets.dialog.countrypicker.listeners.OnCountryPickerListener {
                override fun onSelectCountry(country: com.dorvidor.beep.ui.widgets.dialog.countrypicker.Country) {
                    selected = country.dialCode
                }
            })
            .build().also { picker ->
                picker.showBottomSheet(activity)
                // showBottomSheet creates the dialog. Typing "Thai" must narrow the list so that
                // Thailand is the first row.
                val dialog = picker.dialog!!
                dialog.findViewById<EditText>(R.id.country_code_picker_search)!!.setText("Thai")
                val list = dialog.findViewById<RecyclerView>(R.id.countries_recycler_view)!!
                // measure(0, 0) passes UNSPECIFIED specs, and layout then places the rows. Idling
                // the main looper runs the queued tasks before the first row is clicked.
                list.measure(0, 0)
                list.layout(0, 0, 400, 800)
                shadowOf(Looper.getMainLooper()).idle()
                list.getChildAt(0).performClick()
                // Picking a row dismisses the sheet and hands +66 to the listener, which is
                // checked after the block.
                assertFalse(dialog.isShowing)
            }
        assertEquals("+66", selected)
    }

    @Test
    fun qrOverlayTorchAsksForTheOtherState() {
        val overlay = com.dorvidor.beep.ui.qr.QROverlayView(context)
        val asked = mutableListOf<Boolean>()
        // The callback gets the state to switch to: true while the torch is off, and false after
        // setTorchState(true).
        overlay.setTorchVisibilityAndOnClick(true) { asked += it }
        val torch = overlay.findViewById<View>(R.id.torch_image_view)
        assertEquals(View.VISIBLE, torch.visibility)
        torch.performClick()
        overlay.setTorchState(true)
        torch.performClick()
        assertEquals(listOf(true, false), asked)
        // Called without a listener, it hides the torch icon as GONE.
        overlay.setTorchVisibilityAndOnClick(false)
        assertEquals(View.GONE, torch.visibility)
    }

    @Test
    fun datePickerReportsTheChosenDayWithAZeroBasedMonth() {
        val popup = com.dorvidor.beep.ui.picker.view.popup.DatePickerPopup(context)
        var reported: List<Int>? = null
        popup.picker.setDataSelectListener(object : com.dorvidor.beep.ui.picker.view.datePicker.DatePicker.DataSelectListener {
            override fun onDateSelected(timestamp: Long, day: Int, month: Int, year: Int) {
                reported = listOf(year, month, day)
                // The month is zero-based, so one is added to build the LocalDate. The timestamp
                // must be that day's midnight UTC in epoch milliseconds, which is the epoch day
                // times 86,400,000.
                assertEquals(java.time.LocalDate.of(year, month + 1, day).toEpochDay() * 86_400_000L, timestamp)
            }
        })
        // Month 5 is June. setDate must call the listener right away, before the popup is shown.
        popup.picker.setDate(1990, 5, 15)
        assertEquals(listOf(1990, 5, 15), reported)
        popup.show()
        popup.findViewById<View>(R.id.text_cancel)!!.performClick()
        assertFalse(popup.isShowing)
    }
}
