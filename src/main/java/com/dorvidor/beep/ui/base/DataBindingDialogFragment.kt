/*
 * Base bottom sheet that applies a custom bottom sheet theme, inflates the given layout through
 * data binding, stores the binding and then calls the subclass's bind() so it can wire up the
 * views.
 */
package com.dorvidor.beep.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvidor.beep.R

abstract class DataBindingDialogFragment<T : ViewDataBinding>(
    @LayoutRes open val layout: Int,
) : BottomSheetDialogFragment() {

    internal var binding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<T>(inflater, layout, container, false).also {
            binding = it
            // bind() runs after binding is assigned, so subclasses can read binding inside it;
            // attachToParent is false because the fragment machinery adds the returned root
            // itself.
            bind()
        }.root
    }

    abstract fun bind()

}
