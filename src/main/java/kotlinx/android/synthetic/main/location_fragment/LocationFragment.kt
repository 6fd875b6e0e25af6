// Views of layout location_fragment by id, for the files that import kotlinx.android.synthetic.main.location_fragment.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.location_fragment

import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R

/**
 * Like every property here, this searches the fragment's view tree on each read, so it works only
 * between onCreateView and onDestroyView. Outside that window requireView() throws, and an id
 * missing from the tree makes !! throw.
 */
val Fragment.mPlaceRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.mPlaceRecyclerView)!!

val Fragment.mRefreshBar: ProgressBar
    get() = requireView().findViewById(R.id.mRefreshBar)!!

val Fragment.mSearchView: SearchView
    get() = requireView().findViewById(R.id.mSearchView)!!
