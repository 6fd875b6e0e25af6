/*
 * Base fragment that inflates a data-binding layout in onCreateView and makes the fragment the
 * binding's lifecycle owner, so LiveData in the layout updates while the fragment is alive.
 */
package com.dorvidor.beep.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class DataBindingFragment<T: ViewDataBinding>(
    @LayoutRes private val layoutRes: Int,
): Fragment() {

    /**
     * Open so a subclass can supply a layout other than the one passed to the constructor.
     */
    @LayoutRes
    open fun getLayout(): Int = layoutRes

    @Deprecated("Use binding instead")
    internal var binding: T? = null
    /**
     * Throws if read before onCreateView has set binding.
     */
    protected val rootBinding: T
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<T>(inflater, getLayout(), container, false).also {
            it.lifecycleOwner = this
        }
        return binding?.root
    }

}
