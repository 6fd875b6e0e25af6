/*
 * Makes a LinearLayoutManager whose layout and measure passes catch any Throwable the base class
 * raises. Each one is logged through Timber and recorded with Firebase Crashlytics instead of
 * crashing the app. The exception is not rethrown, so the pass just ends early.
 */
package com.dorvidor.beep.ui.widgets.recyclerhelper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class WrapContentLinearLayoutManager : LinearLayoutManager {

     constructor(context: Context) : super(context)
     constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
     constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

     override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // runCatching catches every Throwable, Errors included, so the children may be left only
        // partly laid out.
        kotlin.runCatching {
            super.onLayoutChildren(recycler, state)
        }.onFailure {
            Timber.e(it)
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

     override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // Same handling for measuring: a failure leaves the measured size as the base class set it
        // before it threw.
        kotlin.runCatching{
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }.onFailure {
            Timber.e(it)
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
