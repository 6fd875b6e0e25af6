/*
 * Wraps the platform date picker in spinner-only mode and turns every date change into a single
 * callback that carries the chosen day and its UTC midnight timestamp. The inner picker is created
 * with the view and added as its only child. The range and date setters pass straight to it. The
 * change listener registered in init sends each change through notifySelected to whichever
 * listener was set last.
 */
package com.dorvidor.beep.ui.picker.view.datePicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Calendar
import java.util.TimeZone

/**
 * Day, month and year picker limited to a range; every change is reported to the listener with
 * the chosen day (month zero-based) and its UTC midnight timestamp.
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The month is zero-based, as the platform picker reports it. The timestamp is that day's
     * 00:00 UTC in milliseconds.
     */
    interface DataSelectListener {
        fun onDateSelected(timestamp: Long, day: Int, month: Int, year: Int)
    }

    private val picker = android.widget.DatePicker(context).apply {
        calendarViewShown = false
        spinnersShown = true
    }
    private var listener: DataSelectListener? = null

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Registered once here. Changes that happen before setDataSelectListener is called reach
        // no one, because listener is still null.
        picker.setOnDateChangedListener { _, year, month, day -> notifySelected(year, month, day) }
    }

    val year: Int get() = picker.year
    val month: Int get() = picker.month
    val dayOfMonth: Int get() = picker.dayOfMonth

    /**
     * Timestamps are in milliseconds and are handed to the platform picker unchanged.
     */
    fun setMinDate(timestamp: Long) {
        picker.minDate = timestamp
    }

    fun setMaxDate(timestamp: Long) {
        picker.maxDate = timestamp
    }

    /**
     * Shows the given day; [month] is zero-based. Dates out of the range are moved into it.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        picker.updateDate(year, month, day)
    }

    fun setDataSelectListener(listener: DataSelectListener) {
        this.listener = listener
    }

    private fun notifySelected(year: Int, month: Int, day: Int) {
        // clear() wipes the current time of day, so only the year, month and day fields count. The
        // result is therefore the day's midnight in UTC, whatever the device time zone is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, month, day)
        }
        // Arguments are passed to the listener in the order timestamp, day, month, year.
        listener?.onDateSelected(calendar.timeInMillis, day, month, year)
    }
}
