// Views of layout home_fragment by id, for the files that import kotlinx.android.synthetic.main.home_fragment.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.home_fragment

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Each read looks the view up again in the fragment's current view, and nothing is cached.
 * requireView() throws IllegalStateException when the fragment has no view, which is before
 * onCreateView returns or after onDestroyView. The !! throws NullPointerException when the
 * inflated layout has no view with this id.
 */
val Fragment.mRefreshLayout: BeepSmartRefreshLayout
    get() = requireView().findViewById(R.id.mRefreshLayout)!!

val Fragment.mRefreshBar: ProgressBar
    get() = requireView().findViewById(R.id.mRefreshBar)!!

val Fragment.img_scan: ImageView
    get() = requireView().findViewById(R.id.img_scan)!!

val Fragment.tv_location: TextView
    get() = requireView().findViewById(R.id.tv_location)!!

val Fragment.homeSearchView: TextView
    get() = requireView().findViewById(R.id.homeSearchView)!!

val Fragment.home_recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.home_recycler_view)!!

val Fragment.imgFav: ImageView
    get() = requireView().findViewById(R.id.imgFav)!!

/**
 * The view's real class must match the declared type, because findViewById casts to it; a mismatch
 * surfaces as ClassCastException at the caller.
 */
val Fragment.fabShopCart: FloatingActionButton
    get() = requireView().findViewById(R.id.fabShopCart)!!
