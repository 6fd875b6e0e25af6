/*
 * Shows the shopping cart as a paged, pull-to-refresh list driven by ShoppingCartViewModel.
 * initView wires paging, refresh and item taps to the view model. initData observes cartList,
 * appending each batch to the adapter or starting over when isFirst is set. When the list stays
 * empty or an error is reported, refresh is disabled and the adapter's empty view becomes an empty
 * or error state. That view's button either retries the fetch or opens the home screen.
 */
package com.dorvidor.beep.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.FragmentCartBinding
import com.dorvidor.beep.ui.base.commonLoadMore
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.dorvidor.beep.ui.widgets.recyclerhelper.RecyclerViewPageIndicator
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.launchWeb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentCartBinding>(R.layout.fragment_cart) {
    @Inject
    lateinit var locationManager: LocationManager
    val adapter by lazy { CartAdapter(R.layout.item_cart) }
    val cartViewModel by viewModels<ShoppingCartViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so the data-binding layout can reach the view model; if
        // binding is null, nothing is attached.
        binding?.vm = cartViewModel
        return rootView
    }

    override fun initView() {
        // Paging goes through commonLoadMore, which gets the view model's success, loading and
        // last-page state along with the fetch to call.
        RecyclerViewPageIndicator(
            requireView().findViewById(R.id.ryShoppingCart),
            loadMore = {
                commonLoadMore(
                    isLastRequestSuccess = { cartViewModel.isLastRequestSuccess.value },
                    loadMore = { cartViewModel.fetchCartList() },
                    isLoading = { cartViewModel.isLoading.value },
                    onLast = { cartViewModel.isLast }
                )
            }
        )
        requireView().findViewById<RecyclerView>(R.id.ryShoppingCart).adapter = adapter
        adapter.setEmptyView(emptyView)

        requireView().findViewById<BeepSmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                // The true flag separates a pull-to-refresh from the argument-less paging fetch
                // above.
                cartViewModel.fetchCartList(true)
            }

        // A tap tracks the store, then opens its link through the host activity; if the fragment
        // is detached, activity is null and no page opens.
        adapter.setOnItemClickListener { _, _, position ->
            val cartData = adapter.data[position]
            BeepTrackManager.trackCartStore(cartData)
            activity?.launchWeb(cartData.link)
        }
    }

    override fun initData() {
        initObserve(cartViewModel)
        cartViewModel.cartList.observe(viewLifecycleOwner) { cartList ->
            if (cartViewModel.isFirst) adapter.data.clear()
            // The size is read after any clear. A first page therefore lands on an empty list and
            // redraws everything, while a second page of 10 on top of 10 existing items calls
            // notifyItemRangeInserted(10, 10).
            val currentSize = adapter.data.size
            if (cartList != null && cartList.isNotEmpty()) {
                adapter.data.addAll(cartList)
                if (currentSize > 0) {
                    adapter.notifyItemRangeInserted(currentSize, cartList.size)
                } else {
                    adapter.notifyDataSetChanged()
                }
            } else {
                // An empty batch shows the empty state only when nothing is listed yet, so an
                // empty last page keeps the existing items.
                if (adapter.data.size == 0) showEmpty()
            }
            // Every emission stops the refresh spinner and re-enables refresh, undoing the disable
            // done by showError or showEmpty.
            requireView().findViewById<BeepSmartRefreshLayout>(R.id.mRefreshLayout).apply {
                finishRefresh(true)
                setEnableRefresh(true)
            }
        }
        // Any nav emission closes the screen, whatever value it carries.
        cartViewModel.nav.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }

    override fun showError(obj: BeepError?) {
        // Refresh stays off in the error state until cartList emits again.
        requireView().findViewById<BeepSmartRefreshLayout>(R.id.mRefreshLayout)
            .setEnableRefresh(false)
        emptyView.apply {
            findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                // The retry asks for a fresh fetch with a second true flag, unlike
                // pull-to-refresh.
                cartViewModel.fetchCartList(true, true)
            }
            netError(obj)
        }

        // A full redraw lets the adapter show the updated empty view.
        adapter.notifyDataSetChanged()
    }

    private fun showEmpty() {
        requireView().findViewById<BeepSmartRefreshLayout>(R.id.mRefreshLayout)
            .setEnableRefresh(false)
        emptyView.apply {
            setData(
                imgSrc = R.drawable.ic_cart_empty,
                content = requireContext().getString(R.string.shopping_cart_empty),
                showBtn = true,
                btnContent = R.string.shopping_cart_empty_btn
            )

            findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                BeepTrackManager.trackCartExplore()

                // Ask for location again when the home screen has to be started fresh
                if (ActivityStack.findActivity(MainActivity::class.java) == null) {
                    locationManager.command.value =
                        LocationManager.Command.ToRequestAgain
                }
                val intent = Intent(requireContext(), MainActivity::class.java)
                // Sent as a string extra under the key HOME_PATH.
                val HOME_PATH = "/HomePage"
                intent.putExtra("HOME_PATH", HOME_PATH)
                requireActivity().startActivity(intent)
                // Leaving the cart after starting MainActivity puts the home screen on top.
                requireActivity().onBackPressed()
            }
        }
        adapter.notifyDataSetChanged()
    }
}
