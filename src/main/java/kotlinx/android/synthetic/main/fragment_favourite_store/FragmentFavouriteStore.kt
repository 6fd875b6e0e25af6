// Views of layout fragment_favourite_store by id, for the files that import kotlinx.android.synthetic.main.fragment_favourite_store.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.fragment_favourite_store

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout

/**
 * Looked up again on every access; throws when the fragment has no view or the layout lacks the
 * id.
 */
val Fragment.ryFavStore: RecyclerView
    get() = requireView().findViewById(R.id.ryFavStore)!!

/**
 * Same id as in collection_fragment; it is found in whichever layout this fragment inflated.
 */
val Fragment.mRefreshLayout: BeepSmartRefreshLayout
    get() = requireView().findViewById(R.id.mRefreshLayout)!!

/**
 * The property named back_img reads the view with id backImg.
 */
val Fragment.back_img: AppCompatImageView
    get() = requireView().findViewById(R.id.backImg)!!
