/*
 * Builds a bottom dialog fragment whose dialog stacks a shared close-button header above a body
 * inflated from the layout id passed to the constructor, then hands that body to onViewCreated for
 * subclass setup.
 */
package com.dorvidor.beep.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.ItemBeepDialogTopActionBinding

abstract class AlertDialogFragment<T : ViewDataBinding>(val layout: Int) : BottomExpandableFragment() {
    /**
     * Inflated without a parent on first access; its close icon dismisses the fragment.
     */
    protected val actionBinding: ItemBeepDialogTopActionBinding by lazy {
        DataBindingUtil.inflate<ItemBeepDialogTopActionBinding>(
            layoutInflater,
            R.layout.item_beep_dialog_top_action,
            null,
            false,
        )
    }

    val bodyBinding: T by lazy {
        DataBindingUtil.inflate<T>(layoutInflater, layout, null, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomExpandableDialog(requireContext())
        actionBinding.closeIconView.setOnClickListener {
            dismiss()
        }
        dialog.setTopActionView(
            actionBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        dialog.setContentView(bodyBinding.root)
        // Run by hand so subclass setup in onViewCreated sees the body used as dialog content.
        onViewCreated(bodyBinding.root, savedInstanceState)
        return dialog
    }
}
