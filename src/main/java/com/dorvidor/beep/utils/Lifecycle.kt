package com.dorvidor.beep.utils

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorvidor.beep.BeepApplication

/**
 * setContentView runs on first access of the lazy, so touch it in onCreate before any view use.
 */
fun <T : ViewDataBinding> ComponentActivity.binding(@LayoutRes resId: Int): Lazy<T> = lazy {
    DataBindingUtil.setContentView(this, resId)
}

/**
 * project shared view model.
 *
 * @param factoryProducer Produces the CreationExtras used to construct the ViewModel.
 * If none is specified, the fragment's default extras are used.
 */
inline fun <reified VM : ViewModel> Fragment.appViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: () -> CreationExtras = { this.defaultViewModelCreationExtras }
): Lazy<VM> {
    // The store is always the application's, so instances outlive this fragment and are shared
    // app-wide. Resolving before the fragment is attached throws, because activity is null.
    return createViewModelLazy(VM::class, { (activity?.application as BeepApplication).viewModelStore }, extrasProducer = factoryProducer)
}

/**
 * project shared view model.
 *
 * @param factoryProducer The factory to use to construct the ViewModel.
 * If no factory is specified, a default one will be used.
 */
inline fun <reified VM : ViewModel> ComponentActivity.appViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factory, the activity's default factory is used.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }
    // Same application store as the fragment variant, so both get the same instance for a given VM
    // class.
    return ViewModelLazy(VM::class, { (application as BeepApplication).viewModelStore }, factoryPromise) { defaultViewModelCreationExtras }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, object : Observer<T> {
        override fun onChanged(value: T) {
            // Null values are dropped. A LiveData set to null never reaches the observer.
            if (value != null) {
                observer(value)
            }
        }
    })
}
