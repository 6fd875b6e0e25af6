/*
 * Shows the user's favourite stores in a paged list, where each row can be unfavourited or
 * favourited again in place, and a row tap opens the store's menu page. Pages come from
 * FavouriteStoreViewModel.storeList: the observer clears the rows on a first load and appends rows
 * on later pages. Each heart tap goes to the view model and is also recorded in the adapter's
 * unfavourited set, so a recycled row redraws with the right heart. An empty list or a failed load
 * switches to the shared empty view, which carries its own retry or navigation button.
 */
package com.dorvidor.beep.ui.favourite

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentFavouriteStoreBinding
import com.dorvidor.beep.databinding.ItemFavouriteStoreBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.launchWeb
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import kotlinx.android.synthetic.main.fragment_favourite_store.*
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteStoreFragment : Hilt_FavouriteStoreFragment(R.layout.fragment_favourite_store) {
    @Inject
    lateinit var locationManager: LocationManager
    private val adapter = object : BaseQuickAdapter<FavouriteStore, BaseViewHolder>(R.layout.item_favourite_store) {
        // Holds stores the user turned off on this screen; it is checked on every bind so
        // scrolling away and back keeps the turned-off look.
        private val unfavourited = mutableSetOf<FavouriteStore>()
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Attaches a data binding to each new row view once, so convert can fetch it with
            // DataBindingUtil.getBinding instead of inflating again.
            ItemFavouriteStoreBinding.bind(viewHolder.itemView)
        }
        override fun convert(holder: BaseViewHolder, item: FavouriteStore) {
            val binding = DataBindingUtil.getBinding<ItemFavouriteStoreBinding>(holder.itemView)?.apply {
                store = item
                executePendingBindings()
                // Every row starts as favourited unless the user has unfavourited it on this
                // screen.
                var isFavourite = item !in unfavourited
                favouriteIcon
                lottieFavouriteIcon.scaleType = ImageView.ScaleType.FIT_CENTER
                // A recycled row may still be running a previous item's animation, so it is
                // stopped before the static frame is set.
                lottieFavouriteIcon.cancelAnimation()
                // The static frame is the end of the segment that toggling into that state would
                // play, so a redrawn row matches the look left by a finished tap animation.
                if (isFavourite) {
                    lottieFavouriteIcon.setMinAndMaxProgress(0.2f, 0.5f)
                    lottieFavouriteIcon.setProgress(0.5f)
                } else {
                    lottieFavouriteIcon.setMinAndMaxProgress(0.7f, 1f)
                    lottieFavouriteIcon.setProgress(1f)
                }
                // Each tap toggles the favourite state and plays the matching animation segment
                lottieFavouriteIcon.setOnClickListener {
                    isFavourite = !isFavourite
                    if (isFavourite) {
                        lottieFavouriteIcon.setMinAndMaxProgress(0.2f, 0.5f)
                    } else {
                        lottieFavouriteIcon.setMinAndMaxProgress(0.7f, 1f)
                    }
                    lottieFavouriteIcon.playAnimation()
                    viewModel.favourite(item, isFavourite)
                    if (isFavourite) unfavourited.remove(item) else unfavourited.add(item)
                    BeepTrackManager.traceFavouriteClickButton(item)
                }
                // Only the row holding the last list position hides its divider.
                dividerView.visibility = if (data.indexOf(item) == itemCount - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
    val viewModel by viewModels<FavouriteStoreViewModel>()
    override fun initView() {
        // Load-more is gated by the four view model lambdas: last request success, loading state
        // and last-page flag decide whether fetchStoreList is called for the next page.
        RecyclerViewPageIndicator(ryFavStore) { commonLoadMore({ viewModel.isLastRequestSuccess.value }, { viewModel.fetchStoreList() }, { viewModel.isLoading.value }, { viewModel.isLast }) }
        ryFavStore.adapter = adapter
        adapter.setEmptyView(emptyView)
        mRefreshLayout.setOnRefreshListener {
            viewModel.fetchStoreList(true)
        }
        (ryFavStore.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val data = baseAdapter.data[position] as FavouriteStore
            BeepTrackManager.traceFavouriteClickStore(data)
            activity?.launchWeb(data.storeMenuUrl)
        }
        back_img.setOnClickListener {
            BeepTrackManager.traceFavPageBack()
            requireActivity().onBackPressed()
        }
    }
    override fun initData() {
        initObserve(viewModel)
        // A first load replaces the rows and a later page appends to them.
        viewModel.storeList.observe(viewLifecycleOwner) { list ->
            if (viewModel.isFirst) {
                adapter.data.clear()
            }
            val startPosition = adapter.data.size
            if (!list.isNullOrEmpty()) {
                adapter.data.addAll(list)
                // Appended pages use a range insert so existing rows keep their state; a first
                // load redraws everything.
                if (startPosition > 0) {
                    adapter.notifyItemRangeInserted(startPosition, list.size)
                } else {
                    adapter.notifyDataSetChanged()
                }
            } else {
                // An empty page after earlier rows only ends paging; the empty view appears only
                // when nothing was ever loaded.
                if (adapter.data.size == 0) {
                    showEmpty()
                }
            }
            // Ends the pull-to-refresh spinner and turns refresh back on, which the empty and
            // error states turn off.
            mRefreshLayout.run {
                finishRefresh(true)
                setEnableRefresh(true)
            }
        }
    }
    override fun showError(obj: BeepError?) {
        mRefreshLayout.setEnableRefresh(false)
        emptyView.apply {
            findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                // Retry reloads from the first page, passing a second true flag to fetchStoreList.
                viewModel.fetchStoreList(true, true)
            }
            netError(obj)
        }
        // Redraws the adapter so the empty view in its error state is shown.
        adapter.notifyDataSetChanged()
    }
    private fun showEmpty() {
        mRefreshLayout.setEnableRefresh(false)
        emptyView.apply {
            setData(
                    R.drawable.ic_list_empty,
                    content = requireContext().getString(R.string.fav_list_empty),
                    showBtn = true,
                    btnContent = R.string.fav_list_empty_btn
            )
            findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                // When MainActivity is not in the activity stack, a fresh location request is
                // queued through LocationManager before it opens.
                if (ActivityStack.findActivity(MainActivity::class.java) == null) {
                    locationManager.command.value = LocationManager.Command.ToRequestAgain
                }
                val mainIntent = Intent(requireContext(), MainActivity::class.java)
                mainIntent.putExtra("HOME_PATH", "/HomePage")
                requireActivity().startActivity(mainIntent)
                // Leaves this screen after MainActivity is started on its home path.
                requireActivity().onBackPressed()
            }
        }
        adapter.notifyDataSetChanged()
    }
}
