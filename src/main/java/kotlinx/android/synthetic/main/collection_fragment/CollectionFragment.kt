// Views of layout collection_fragment by id, for the files that import kotlinx.android.synthetic.main.collection_fragment.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.collection_fragment

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout

/**
 * Each getter looks the view up again on every access. requireView throws when the fragment has no
 * view, and !! throws when the layout lacks the id.
 */
val Fragment.mSearchRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.mSearchRecyclerView)!!

/**
 * The same property name also exists in the fragment_favourite_store package; the star import a
 * caller uses decides which one it gets.
 */
val Fragment.mRefreshLayout: BeepSmartRefreshLayout
    get() = requireView().findViewById(R.id.mRefreshLayout)!!

val Fragment.mTitle: AppCompatTextView
    get() = requireView().findViewById(R.id.mTitle)!!

val Fragment.mRefreshBar: ProgressBar
    get() = requireView().findViewById(R.id.mRefreshBar)!!

val Fragment.sortFilterView: RecyclerView
    get() = requireView().findViewById(R.id.sortFilterView)!!

val Fragment.resetButtonView: TextView
    get() = requireView().findViewById(R.id.resetButtonView)!!

/**
 * Unlike the other getters, this returns null rather than throwing when the view is gone or lacks
 * this id.
 */
val Fragment.mSearchView: SearchView?
    get() = view?.findViewById(R.id.mSearchView)
