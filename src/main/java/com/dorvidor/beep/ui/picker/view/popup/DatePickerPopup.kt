/*
 * A bottom-sheet dialog that inflates the shared picker popup layout, puts a new DatePicker into
 * its container and sets the layout as its content. Callers read the date from picker and attach
 * their own click handler to continueButton; only cancel is wired here.
 */
package com.dorvidor.beep.ui.picker.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvidor.beep.databinding.PickerPopupLayoutBinding
import com.dorvidor.beep.ui.picker.view.datePicker.DatePicker

/**
 * Bottom sheet holding a DatePicker with cancel and continue buttons; cancel closes it, continue
 * is left to the caller.
 */
class DatePickerPopup(context: Context) : BottomSheetDialog(context) {

    private val binding = PickerPopupLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Exposed so callers can set the range, the date and the listener directly on it.
     */
    val picker = DatePicker(context)

    val continueButton: View get() = binding.textConfirm

    init {
        binding.popupContainer.addView(
            picker,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        binding.textCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}
