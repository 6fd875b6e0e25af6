/*
 * Base dialog fragment whose dialog is always a BottomExpandableDialog built on the fragment's
 * context. Subclasses therefore start with an expanded sheet that skips the collapsed state and
 * has top and bottom slots.
 */
package com.dorvidor.beep.ui.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets built on BottomExpandableDialog; subclasses fill the dialog in
 * onCreateDialog.
 */
open class BottomExpandableFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomExpandableDialog(requireContext())
    }
}
