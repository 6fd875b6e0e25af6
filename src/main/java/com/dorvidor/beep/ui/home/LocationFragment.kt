/*
 * Lets the user pick a location. Text typed in the search view goes as a flow into the
 * activity-scoped LocationViewModel, and its prediction list fills a recycler that has two header
 * rows: current location and a saved-address label. Tapping a row, or the current-location header,
 * hands the choice to the view model along with the `end` callback. That callback finishes the
 * activity or, when a deeplink URI is pending, opens the search or collection page first. Row
 * clicks are unregistered once a selection starts, so later row taps do nothing.
 */
package com.dorvidor.beep.ui.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.LocationFragmentBinding
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.ui.home.adapter.LocationAdapter
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.utils.coroutines.getQueryTextChangeStateFlow
import com.dorvidor.beep.utils.isVisible
import com.dorvidor.beep.utils.launchCollectionByUri
import com.dorvidor.beep.utils.launchSearchPage
import com.dorvidor.beep.utils.launchThenFinish
import com.dorvidor.beep.utils.legacy.InputMethodUtils
import com.dorvidor.beep.utils.log
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.location_fragment.*
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment<LocationFragmentBinding>(R.layout.location_fragment) {

    @Inject
    lateinit var beepBaseService: BeepBaseService

    @Inject
    lateinit var locationManager: LocationManager

    private val locationAdapter by lazy {
        LocationAdapter(R.layout.item_location_layout)
    }
    /**
     * Scoped to the host activity, so deeplinkUri, locationSource and the prediction state outlive
     * this fragment's view.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val savedAddressHeader by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_location_saved_header, null)
    }
    private val currentLocationHeader by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_location_header, null)
    }

    override fun showError(beepError: BeepError?) {
        showErrorPop(beepError)
    }

    override fun initView() {
        initObserve(locationViewModel)
        mPlaceRecyclerView?.apply {
            adapter = locationAdapter
        }
        mPlaceRecyclerView.addItemDecoration(NoHeaderDividerItemDecoration(requireContext()).apply {
            setDraFrom(0)
            setPadding(0)
        })
        // Null rows are skipped; the clicked position is forwarded as the selection's rank.
        locationAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data[position]?.let {
                selectLocation(it, position)
            }
        }
        currentLocationHeader.setOnClickListener {
            InputMethodUtils.closeKeybord(activity)
            selectCurrentLocation()
        }
        // Header order matters: the current-location row sits above the saved-address label.
        locationAdapter.addHeaderView(currentLocationHeader)
        locationAdapter.addHeaderView(savedAddressHeader)
        initSearchView()
    }

    private fun selectCurrentLocation() {
        (activity as? BaseActivity)?.apply {
            // getCurrentLocation is passed by reference, so the view model's current-location
            // lookup starts only through the activity's permission request.
            requestLocationPermission(
                this@LocationFragment::getCurrentLocation,
                null,
                true,
                this@LocationFragment.locationManager,
                this@LocationFragment.resources.getString(R.string.location_denied_setting),
                this@LocationFragment.resources.getString(R.string.location_denied_later)
            )
        }
    }

    private fun getCurrentLocation() {
        // Unregisters row clicks before the view model resolves the current location.
        locationAdapter.setOnItemClickListener(null)
        locationViewModel.useCurrentLocation(end)
    }

    private fun selectLocation(location: Any, rank: Int? = null) {
        locationAdapter.setOnItemClickListener(null)
        // Shows the progress bar while the view model resolves the chosen location and later calls
        // `end`.
        mRefreshBar?.visibility = View.VISIBLE
        locationViewModel.selectLocation(location, end, rank)
    }

    /**
     * Called by the view model once a selection is done. Any exception thrown while finishing or
     * routing is logged, and the activity is finished instead.
     */
    val end: () -> Unit = {
        kotlin.runCatching {
            mRefreshBar?.visibility = View.VISIBLE
            if (locationViewModel.deeplinkUri == null) {
                requireActivity().finish()
            } else {
                dealLink()
            }
        }.onFailure {
            requireActivity().finish()
            log(it)
        }
        log("locationFragment finished")
    }

    private fun dealLink() {
        locationViewModel.deeplinkUri?.let { uri ->
            if (uri.toString().contains("/search")) {
                requireContext().launchSearchPage()
                requireActivity().finish()
                return
            }
            // Resolves the collection using the shared global location. If any exception occurs,
            // launchThenFinish runs instead of finishing the activity plainly.
            lifecycleScope.launch {
                try {
                    requireContext().launchCollectionByUri(uri, beepBaseService, sharedViewModel.globalLocation.value)
                    requireActivity().finish()
                } catch (e: Exception) {
                    requireActivity().launchThenFinish()
                }
            }
        }
    }

    override fun initData() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment survives.
        locationViewModel.showLoading.observe(viewLifecycleOwner) {
            mRefreshBar.isVisible(it)
        }
        locationViewModel.showError.observe(viewLifecycleOwner) {
            if (it) showError(null)
        }
        locationViewModel.predictionList.observe(viewLifecycleOwner) {
            refreshData(it)
        }
        lifecycleScope.launch {
            // A null result leaves the header's detail text as inflated.
            locationManager.autoCurrentLocation()?.apply {
                currentLocationHeader.findViewById<TextView>(R.id.locationDetailTv).text = addressDetail
            }
        }
    }

    private fun initSearchView() {
        // Expands the search field at once, so it opens ready for input.
        mSearchView.onActionViewExpanded()
        mSearchView.findViewById<ImageView>(R.id.search_close_btn)?.apply {
            setOnClickListener {
                BeepTrackManager.track(BeepTrackManager.EventName.CLICK_CLEAR_LOCATION_FIELD)
                // Submits an empty query, which also sends an empty string through the query flow.
                mSearchView.setQuery("", true)
            }
        }
        // The view model reads query changes from this flow and publishes predictionList, which
        // refreshData consumes.
        locationViewModel.start(
            mSearchView.getQueryTextChangeStateFlow(),
            sharedViewModel.globalLocation.value
        )
    }

    private fun refreshData(data: List<Any>?) {
        locationAdapter.data.clear()
        // The saved-address label shows only when the first item is a SavedAddress and the screen
        // was not opened from AddAddress. For example, [SavedAddress, prediction] opened from Home
        // shows it; the same list from AddAddress, or a null or empty list, hides it.
        val isSelectSavedAddress = locationViewModel.locationSource != LaunchLocationFrom.AddAddress
        savedAddressHeader.visibility = if (data?.getOrNull(0) is SavedAddress && isSelectSavedAddress) View.VISIBLE else View.GONE
        data?.let { locationAdapter.data.addAll(it) }
        locationAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracked on every destroy, including after a selection has finished the activity.
        BeepTrackManager.track(BeepTrackManager.EventName.CLICK_LOCATION_BACK)
    }

}
