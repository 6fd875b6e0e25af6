/*
 * Shows a store list whose header holds an icon grid, an auto-scrolling banner, a carousel and a
 * title, all fed by observers on HomeViewModel and the shared view models. initView wires clicks,
 * the divider, pull-to-refresh and paged loading; initData observes the shared location, store
 * pages, cart badge, collection data and tab reselection. A location change clears the list and
 * calls reloadData, which either starts auto-location or asks HomeViewModel to refresh. Store
 * pages arrive through storeList and are appended after the rows already shown. Header views are
 * built once, on the first collection response that has any content, guarded by isInit.
 */
package com.dorvidor.beep.ui.home

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.databinding.HomeFragmentBinding
import com.dorvidor.beep.model.search.Banner
import com.dorvidor.beep.model.search.Icon
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.account.AccountViewModel
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.home.adapter.BannerAdapter
import com.dorvidor.beep.ui.home.adapter.CarrouselAdapter
import com.dorvidor.beep.ui.home.adapter.CarrouselDiff
import com.dorvidor.beep.ui.home.adapter.IconAdapter
import com.dorvidor.beep.ui.home.adapter.StoreAdapter
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.ui.widgets.NestedRecyclerView
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.ui.widgets.recyclerhelper.InfiniteLayoutManager
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.ui.widgets.recyclerhelper.WrapContentLinearLayoutManager
import com.dorvidor.beep.utils.LOGIN_FINISH
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.checkClick
import com.dorvidor.beep.utils.dp
import com.dorvidor.beep.utils.launchFavouriteStorePage
import com.dorvidor.beep.utils.launchSearchPage
import com.dorvidor.beep.utils.toCollection
import com.dorvidor.beep.utils.toLogin
import com.dorvidor.beep.utils.toLocationPicker
import com.dorvidor.beep.utils.toQr
import com.dorvidor.beep.utils.toShoppingCart
import com.dorvidor.beep.utils.toStoreDetail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.home_fragment.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.home_fragment) {


    /**
     * 图标列表
     */
    private var iconAdapter: IconAdapter? = IconAdapter(R.layout.item_home_collectionicon_layout)

    /**
     * banner列表
     */
    private val bannerAdapter by lazy { BannerAdapter(R.layout.item_home_banner_layout) }

    /**
     * 滚动图列表
     */
    private val carrouselAdapter by lazy { CarrouselAdapter(R.layout.item_home_carousel_layout) }

    /**
     * 商店列表
     */
    private val storeAdapter by lazy { StoreAdapter(R.layout.item_common_store) }

    /**
     * Created with appViewModels, unlike the two view models below, which are shared with the host
     * activity through activityViewModels.
     */
    private val homeViewModel: HomeViewModel by appViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Set by initHeader on its first run so the header views are added to storeAdapter only once;
     * nothing in this class sets it back to false.
     */
    var isInit = false
    /**
     * The three header lists stay null until initHeader runs, and also stay null if the fragment
     * has no context at that moment.
     */
    private var headerIcon: RecyclerView? = null
    private var headerBanner: RecyclerView? = null
    private var headerCarrouse: NestedRecyclerView? = null

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The favourite page opens only when the login screen returns result code LOGIN_FINISH
            // and the user is now logged in. The launcher is handed to toLogin when the favourite
            // button is tapped while logged out.
            if (it.resultCode == LOGIN_FINISH && sharedViewModel.isLoginLiveData.value == true) {
                requireContext().launchFavouriteStorePage()
            }
        }
    }

    /**
     * Shows a popup only when the error carries a code, then ends any refresh or load-more
     * animation as failed, hides the progress bar, and gives the error to emptyView; notifying
     * storeAdapter makes the list redraw so the error state appears.
     */
    override fun showError(obj: BeepError?) {
        if (obj?.errorCode != null) {
            showErrorPop(obj)
        }
        mRefreshLayout?.finishRefresh(false)
        mRefreshLayout?.finishLoadMore(false)
        mRefreshBar.visibility = View.GONE
        emptyView.netError(obj)
        storeAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        initObserve(homeViewModel)
        initObserve(accountViewModel)
        img_scan?.setOnClickListener {
            it.toQr(activity)
            BeepTrackManager.track(BeepTrackManager.EventName.CLICK_QR)
        }
        tv_location?.setOnClickListener {
            if (it.checkClick()) {
                requireActivity().toLocationPicker()
                BeepTrackManager.track(BeepTrackManager.EventName.CLICK_LOCATION)
            }
        }
        homeSearchView?.setOnClickListener {
            if (it.checkClick()) {
                // 搜索页面
                BeepTrackManager.track(BeepTrackManager.EventName.CLICK_SEARCHBAR)
                requireContext().launchSearchPage()
            }
        }
        home_recycler_view.adapter = storeAdapter
        // Store rows are drawn with a grey divider that has a bottom offset of 1.
        home_recycler_view.layoutManager = WrapContentLinearLayoutManager(requireContext())
        context?.let {
            val divider = NoHeaderDividerItemDecoration(it).apply {
                setBottomOffset(1)
                mDivider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorGreyF2F2F3))
            }
            home_recycler_view.addItemDecoration(divider)
        }
        mRefreshLayout.setOnRefreshListener { reloadData() }
        // The safe cast gives null for a non-Icon item; the collection then opens with an empty
        // name and id and a null shipping type, tagged with the source "Icon".
        iconAdapter?.setOnItemClickListener { adapter, view, position ->
            val icon = adapter.data[position] as? Icon
            val shippingType = icon?.shippingType
            val collectionName = icon?.name ?: ""
            val id = icon?.beepCollectionId ?: ""

            BeepTrackManager.clickIcon(icon, position)

            view.toCollection(
                shippingType,
                collectionName,
                id,
                "Icon"
            )
        }
        storeAdapter.setEmptyView(emptyView)
        // Each lambda is read when commonLoadMore runs, so it sees the current request state, the
        // isLast flag and the location at that moment rather than values captured here.
        RecyclerViewPageIndicator(home_recycler_view) {
            commonLoadMore(
                { homeViewModel.isLastRequestSuccess.value },
                { homeViewModel.getStoreList(sharedViewModel.globalLocation.value) },
                { homeViewModel.isLoading.value },
                { homeViewModel.isLast.value!! }
            )
        }

        // 收藏夹
        imgFav.setOnClickListener {
            BeepTrackManager.traceToFavPage()
            // A logged-out user is sent to login with launcher, whose callback in onCreate opens
            // the favourites page once login succeeds.
            if (sharedViewModel.isLoginLiveData.value == true) {
                requireContext().launchFavouriteStorePage()
            } else {
                requireActivity().toLogin(
                    BeepTrackManager.ScreenName.HOMEPAGE,
                    "App Signup",
                    launcher
                )
            }
        }

        // 购物车
        fabShopCart.setOnClickListener {
            requireActivity().toShoppingCart()
            // A null badge counts as an empty cart, since only a badge value of true is reported
            // as not empty.
            BeepTrackManager.trackCartIsEmpty(homeViewModel.badge.value != true)
        }

        // The profile is requested only for a user who is already logged in.
        if (UserManager.getIsLogin()) {
            accountViewModel.requestProfile()
        }
    }

    /**
     * Shows the progress bar before reloading; onResume takes this path when the store list is
     * empty.
     */
    override fun reloadView() {
        mRefreshBar.visibility = View.VISIBLE
        reloadData()
    }

    /**
     * With no location there is nothing to query, so this starts auto-location in the lifecycle
     * scope and ends the refresh as failed. Otherwise it refreshes for that location and passes a
     * callback that clears the store rows.
     */
    private fun reloadData() {
        if (sharedViewModel.globalLocation.value == null) {
            lifecycleScope.launch {
                locationManager.autoLocation()
            }
            mRefreshLayout.finishRefresh(false)
        } else {
            homeViewModel.refresh(sharedViewModel.globalLocation.value) {
                storeAdapter.data.clear()
            }
        }
    }

    /**
     * Every 5 seconds, while the fragment is resumed and holds more than one banner, scrolls to
     * the item after the first fully visible one, wrapping by modulo. With 3 banners and item 2
     * visible, (2 + 1) % 3 = 0. If the layout manager is not an InfiniteLayoutManager, the target
     * is 0. The loop runs in lifecycleScope and stops when that scope is cancelled; ticks taken
     * while not resumed scroll nothing.
     */
    private fun initBanner() {
        lifecycleScope.launch {
            if (!isActive) return@launch
            delay(5000)
            while (true) {
                ensureActive()
                if (lifecycle.currentState == Lifecycle.State.RESUMED && bannerAdapter.data.size > 1) {
                    headerBanner?.apply {
                        smoothScrollToPosition(
                            (headerBanner?.layoutManager as? InfiniteLayoutManager)?.let {
                                (it.findFirstCompletelyVisibleItemPosition() + 1) % bannerAdapter.data.size
                            } ?: 0
                        )
                    }

                }
                if (!isActive) return@launch
                delay(5000)
            }
        }

    }

    /**
     * Adds header views at increasing indexes, so their order on screen is spacer, icons, banner,
     * carousel, title; any view that is null is skipped. Afterwards index equals the number of
     * headers added, 5 when all exist, and a "/Nearby" deep link scrolls the list to that
     * position.
     */
    private fun initHeader() {
        if (isInit) return
        isInit = true
        headerIcon = context?.let { RecyclerView(it) }?.apply {
            // Icons are laid out four per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = iconAdapter
        }
        headerBanner = context?.let { RecyclerView(it) }?.apply {
            // The banner scrolls horizontally, and PagerSnapHelper snaps each swipe to a single
            // banner.
            layoutManager =
                InfiniteLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = bannerAdapter
        }
        // Runs once, because initHeader returns early after its first call.
        initBanner()
        headerCarrouse = context?.let { NestedRecyclerView(it) }?.apply {
            // Only the carousel gets explicit layout params here: full width, with height wrapping
            // its content.
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = lp
            layoutManager = LinearLayoutManager(requireContext())
            adapter = carrouselAdapter
        }
        carrouselAdapter.setDiffCallback(CarrouselDiff())

        // An empty spacer of 100 by 21 dp sits at header index 0, above the icon grid.
        val top = View(context)
        top.layoutParams = ViewGroup.LayoutParams(
            100f.dp.toInt(),
            21f.dp.toInt()
        )
        storeAdapter.addHeaderView(top, 0)

        var index = 1

        headerIcon?.apply {
            storeAdapter.addHeaderView(this, index++)
        }
        headerBanner?.apply {
            storeAdapter.addHeaderView(this, index++)
        }
        headerCarrouse?.apply {
            storeAdapter.addHeaderView(this, index++)
        }
        // Inflated without a parent, so the layout attributes of the XML root are not applied.
        val title =
            LayoutInflater.from(context).inflate(R.layout.home_title_item_layout, null, false)
        title?.apply {
            storeAdapter.addHeaderView(this, index++)}

        // Registered only on the first initHeader call, and tied to the view lifecycle.
        mainViewModel.deepLinkPath.observe(viewLifecycleOwner) {
            Log.i("deepLinkPath", "$index")
            if (it == "/Nearby") {
                home_recycler_view.smoothScrollToPosition(index)
            }
        }
        // A non-Banner item opens the collection with an empty name and id and a null shipping
        // type, tagged "Banner".
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            val banner = adapter.data[position] as? Banner
            val shippingType = banner?.shippingType
            val collectionName = banner?.name ?: ""
            val id = banner?.beepCollectionId ?: ""

            BeepTrackManager.clickBanner(banner, position)

            view.toCollection(
                shippingType,
                collectionName,
                id,
                "Banner"
            )
        }
    }

    override fun initData() {
        // The label uses saveName when it is not blank, otherwise addressDetail, then the
        // placeholder string, and an empty string if no context exists. Every location emission
        // clears the rows and reloads, so each location starts from an empty list.
        sharedViewModel.globalLocation.observe(viewLifecycleOwner) {
            tv_location?.text = it?.saveName.takeIf { value ->
                !value.isNullOrBlank()
            } ?: it?.addressDetail ?: context?.getString(R.string.location_holder) ?: ""
            storeAdapter.data.clear()
            storeAdapter.notifyDataSetChanged()
            reloadData()
        }

        // Pages are appended. When rows already exist, only the new range is announced, offset
        // past the header count: with 10 rows, a header count of 1 and a page of 10, the insert
        // starts at position 11 and covers 10 items. An empty page shows the no-data view only if
        // the list has no rows at all.
        homeViewModel.storeList.observe(viewLifecycleOwner) { list ->
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
            mRefreshBar.visibility = View.GONE
            val oldCount = storeAdapter.data.size
            if (list.size > 0) {
                storeAdapter.data.addAll(list)
                if (oldCount > 0) {
                    storeAdapter.notifyItemRangeInserted(oldCount + storeAdapter.headerLayoutCount, list.size)
                } else {
                    storeAdapter.notifyDataSetChanged()
                }
            } else {
                if (storeAdapter.data.size == 0) showNoData()
            }
        }

        homeViewModel.badge.observe(viewLifecycleOwner) {
            fabShopCart.setImageDrawable(if (it) cartBadgeDrawable else cartDrawable)
        }

        // Headers are built as soon as any one of the three collections is non-empty. Each
        // adapter's data is replaced wholesale and null entries are dropped, so an empty or null
        // collection leaves its header list empty.
        homeViewModel.homeCollection.observe(viewLifecycleOwner) {
            val collectionsData = it?.collections
            if (!(collectionsData?.Icon.isNullOrEmpty()
                        && collectionsData?.Banner.isNullOrEmpty()
                        && collectionsData?.Carrousel.isNullOrEmpty())
            ) {
                initHeader()
            }
            mRefreshLayout.finishRefresh()
            mRefreshBar.visibility = View.GONE
            iconAdapter?.data?.clear()
            collectionsData?.Icon?.filterNotNull()?.apply {
                if (size > 0) {
                    val mData = iconAdapter?.data
                    mData?.addAll(this)
                }
            }
            iconAdapter?.notifyDataSetChanged()

            bannerAdapter.data.clear()
            collectionsData?.Banner?.filterNotNull()?.apply {
                if (size > 0) bannerAdapter.data.addAll(this)
            }
            bannerAdapter.notifyDataSetChanged()

            carrouselAdapter.data.clear()
            collectionsData?.Carrousel?.filterNotNull()?.apply {
                if (size > 0) carrouselAdapter.data.addAll(this)
            }
            carrouselAdapter.notifyDataSetChanged()
        }

        // A reselected value of 0 stops load-more and jumps back to the top of the list.
        mainViewModel.reselected.observe(viewLifecycleOwner) {
            if (it == 0) {
                mRefreshLayout.finishLoadMore()
                home_recycler_view.scrollToPosition(0)
            }
        }

        // Items that are not a Store are ignored.
        storeAdapter.setOnItemClickListener { adapter, view, position ->
            val store = adapter.data[position] as? Store
            if (store != null) {
                BeepTrackManager.clickStore(store, position)
                view.toStoreDetail(store)
            }
        }
    }

    /**
     * Sets the out-of-service message on emptyView, then notifies the adapter so the empty view
     * redraws with it.
     */
    private fun showNoData() {
        emptyView.setData(
            R.drawable.ic_empty_view_default,
            content = requireContext().getString(R.string.out_of_service)
        )
        storeAdapter.notifyDataSetChanged()
    }

    // 购物车图标
    private val cartDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_cart
        )
    }
    /**
     * Both cart drawables are resolved on first use, which is the first badge emission;
     * requireContext needs the fragment to be attached at that point.
     */
    private val cartBadgeDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_cart_badge
        )
    }

    /**
     * Reloads only when no request is in flight and the store list has no rows. The cart status is
     * fetched and the home view is tracked on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!homeViewModel.isLoading.value!!) {
            if (storeAdapter.data.isEmpty()) {
                reloadView()
            }
        }
        homeViewModel.fetchShoppingCartStatus()

        BeepTrackManager.viewHome()
    }

}
