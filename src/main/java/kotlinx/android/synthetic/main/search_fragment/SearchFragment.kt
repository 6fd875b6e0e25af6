// Views of layout search_fragment by id, for the files that import kotlinx.android.synthetic.main.search_fragment.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.search_fragment

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.NestedRecyclerView
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout

/**
 * Every read walks the fragment's current view tree again. requireView() throws outside the view's
 * lifetime, and !! throws when the id is absent.
 */
val Fragment.mSearchRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.mSearchRecyclerView)!!

val Fragment.mSearchView: SearchView
    get() = requireView().findViewById(R.id.mSearchView)!!

val Fragment.mRefreshLayout: BeepSmartRefreshLayout
    get() = requireView().findViewById(R.id.mRefreshLayout)!!

val Fragment.mRefreshBar: ProgressBar
    get() = requireView().findViewById(R.id.mRefreshBar)!!

/**
 * This is typed as BeepSmartRefreshLayout, as mRefreshLayout is, so both ids must be inflated as
 * that class or the cast fails at the caller.
 */
val Fragment.mBeforeSearchLayout: BeepSmartRefreshLayout
    get() = requireView().findViewById(R.id.mBeforeSearchLayout)!!

/**
 * It is declared as NestedRecyclerView rather than RecyclerView, so callers get that class's own
 * members without casting.
 */
val Fragment.mPopularRecyclerView: NestedRecyclerView
    get() = requireView().findViewById(R.id.mPopularRecyclerView)!!

val Fragment.mOthersRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.mOthersRecyclerView)!!

val Fragment.sortFilterView: RecyclerView
    get() = requireView().findViewById(R.id.sortFilterView)!!

val Fragment.resetButtonView: TextView
    get() = requireView().findViewById(R.id.resetButtonView)!!

/**
 * mRefreshBar and mSearchView share their names with the location_fragment package's properties,
 * so a file that star-imports both packages gets an ambiguity when it uses those names.
 */
val Fragment.searchRoot: CoordinatorLayout
    get() = requireView().findViewById(R.id.searchRoot)!!

val Fragment.tabView: FrameLayout
    get() = requireView().findViewById(R.id.tabView)!!
