/*
 * Shows the signed-in user's vouchers and promotions as a refreshable list, with a search header
 * above the cards. The view model is shared with the activity and drives the screen. Its result
 * flow refreshes the card adapter, and its search, empty-page, refreshing and loading flows toggle
 * the header and the spinners. The header is a single view, inflated lazily and wired to its flows
 * on first access. The pull-to-refresh container wraps one RecyclerView that joins a one-item
 * header adapter and the card adapter. Taps on cards write the chosen discount to the view model
 * before opening the redeem sheet, and taps on the tips link open the tips sheet.
 */
package com.dorvidor.beep.ui.cashback

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.ItemVoucherBinding
import com.dorvidor.beep.databinding.RewardsContainerFragmentBinding
import com.dorvidor.beep.databinding.VoucherTipsBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.bottomsheet.VoucherRedeemDialogFragment
import com.dorvidor.beep.ui.bottomsheet.VoucherTipDialogFragment
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.dorvidor.beep.utils.dp
import com.dorvidor.beep.utils.expandTouchArea
import com.dorvidor.beep.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherFragment :
    Hilt_VoucherFragment(R.layout.rewards_container_fragment) {
    /**
     * Both view models are scoped to the activity, so the selected discount and search state
     * outlive this fragment's view and are shared with the dialogs it opens.
     */
    internal val viewModel by activityViewModels<VoucherViewModel>()
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Visual state of a card's status tag: each case pairs a text color with a capsule background,
     * and bindDiscount also uses the case to set the card's alpha, whether it can be clicked and
     * whether the tag is shown.
     */
    sealed class VoucherTagStatus(
        @ColorRes
        val textColorRes: Int,
        @DrawableRes
        val backgroundDrawableRes: Int
    ) {
        object Redeemed : VoucherTagStatus(R.color.colorGrey717171, R.drawable.bg_capsule_normal)
        object Expired : VoucherTagStatus(R.color.colorGrey717171, R.drawable.bg_capsule_normal)
        object Expiring : VoucherTagStatus(R.color.colorGreyFFFFFF, R.drawable.bg_capsule_error)
        object Other : VoucherTagStatus(R.color.colorGrey717171, R.drawable.bg_capsule_normal)
    }

    /**
     * Amounts arrive in hundredths, so 1250 becomes 12.50 and is printed as "12.50".
     */
    private fun formatAbsolute(v: Int) =
        DecimalFormat("#.00").format(v / 100f)

    /**
     * Uses integer division, so the remainder is dropped before formatting: 1500 prints "15", and
     * 1550 also prints "15".
     */
    private fun formatPercentage(v: Int) =
        DecimalFormat("##").format(v / 100)

    /**
     * Fills one recycled card view from a discount. Every view's state is set on every call
     * because holders are reused across positions, and the divider and cutouts are derived last
     * from the visibilities set above them.
     */
    internal fun bindDiscount(bind: ItemVoucherBinding, discount: Discount) {
        val isVoucher = discount is Voucher
        // The order of checks sets precedence: a redeemed discount shows "Redeemed" even if it is
        // also expired, and an expired one never shows as expiring.
        val status = when {
            (discount is Voucher && discount.status == Voucher.Status.Redeemed) ||
                    (discount is Promotion && discount.status == Promotion.Status.Redeemed) ->
                VoucherTagStatus.Redeemed
            discount.isExpired -> VoucherTagStatus.Expired
            discount.isExpiring -> VoucherTagStatus.Expiring
            else -> VoucherTagStatus.Other
        }
        // Redeemed and expired cards are dimmed to 60% opacity.
        bind.rootView.alpha = when (status) {
            VoucherTagStatus.Redeemed, VoucherTagStatus.Expired -> 0.6f
            else -> 1f
        }
        bind.rootView.setOnClickListener {
            // Clearing to null first makes the value change even when the same discount is tapped
            // twice in a row.
            viewModel.selectedDiscount.value = null
            viewModel.selectedDiscount.value = discount
            BeepTrackManager.clickVoucherCard(discount)
            VoucherRedeemDialogFragment().show(childFragmentManager, null)
        }
        // Must come after setOnClickListener, which makes the view clickable again. This keeps
        // redeemed and expired cards from responding to taps.
        bind.rootView.isClickable = status != VoucherTagStatus.Redeemed && status != VoucherTagStatus.Expired
        bind.titleView.text = when (discount.discountType) {
            Discount.DiscountType.Null -> ""
            Discount.DiscountType.Percentage -> "${formatPercentage(discount.discountValue)}% OFF"
            Discount.DiscountType.Absolute -> "RM ${formatAbsolute(discount.discountValue)} OFF"
            Discount.DiscountType.FreeShipping -> "Free Shipping"
        }
        bind.contentView.text = discount.name
        // The tag container is reused from an earlier bind, so old chips are removed before the
        // applicable sources are added again.
        bind.applicableTypesView.removeAllViews()
        discount.appliedSources
            .filter { it != Discount.SourceType.Unknown }
            .forEach { applicableType ->
                val textView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_voucher_tag, bind.applicableTypesView, false) as TextView
                textView.text = when (applicableType) {
                    Discount.SourceType.Unknown -> ""
                    Discount.SourceType.Delivery -> "Delivery"
                    Discount.SourceType.Pickup -> "Pickup"
                    Discount.SourceType.DineIn -> "Dine-in"
                    Discount.SourceType.Takeaway -> "Takeaway"
                }
                bind.applicableTypesView.addView(textView)
            }

        // Min-spend text is shown only for vouchers. A voucher whose minSpend is 0 or less reads
        // "No min. spend".
        bind.minSpendView.visibility = if (isVoucher) View.VISIBLE else View.GONE
        bind.minSpendView.text = if (discount is Voucher && discount.minSpend > 0)
            "\u2022 Min. spend RM ${formatAbsolute(discount.minSpend)}"
        else
            "\u2022 No min. spend"

        val formattedValidDate: String = SimpleDateFormat("MMM dd, yyyy")
            .format(Date(discount.validTo.toEpochMilliseconds()))

        // The date text is always computed, but the line is shown only when the discount has an
        // end date flagged by willExpire.
        bind.validDateView.visibility = if (discount.willExpire) View.VISIBLE else View.GONE
        bind.validDateView.text = "\u2022 Valid until $formattedValidDate"
        bind.statusView.text = when (status) {
            VoucherTagStatus.Redeemed -> "Redeemed"
            VoucherTagStatus.Expired -> "Expired"
            // Picks the largest whole unit left. Whole days get one added, so 2 days 5 hours reads
            // "Expiring in 3 days" and 0 days 5 hours reads "Expiring in 5 hours". Anything under
            // a minute reads "Expiring in 1 min".
            VoucherTagStatus.Expiring -> {
                when {
                    discount.validTime.inWholeDays > 0 ->
                        if (discount.validTime.inWholeDays + 1L == 1L)
                            "Expiring in 1 day"
                        else
                            "Expiring in ${discount.validTime.inWholeDays + 1L} days"
                    discount.validTime.inWholeHours > 0 ->
                        if (discount.validTime.inWholeHours == 1L)
                            "Expiring in 1 hour"
                        else
                            "Expiring in ${discount.validTime.inWholeHours} hours"
                    discount.validTime.inWholeMinutes > 0 ->
                        if (discount.validTime.inWholeMinutes == 1L)
                            "Expiring in 1 min"
                        else
                            "Expiring in ${discount.validTime.inWholeMinutes} mins"
                    else -> "Expiring in 1 min"
                }
            }
            else -> ""
        }
        bind.statusView.background = AppCompatResources.getDrawable(
            requireContext(),
            status.backgroundDrawableRes
        )
        bind.statusView.setTextColor(
            ContextCompat.getColor(requireContext(), status.textColorRes)
        )
        // The tag is hidden for the Other case, whose text is empty.
        bind.statusView.visibility = if (status != VoucherTagStatus.Other) View.VISIBLE else View.GONE

        val minSpendVisible = bind.minSpendView.visibility == View.VISIBLE
        val validDateVisible = bind.validDateView.visibility == View.VISIBLE
        val statusVisible = bind.statusView.visibility == View.VISIBLE

        // The dashed divider appears when at least one footer line is visible. The third cutout
        // follows it, and the fourth cutout appears only when both min spend and the valid date
        // are shown.
        bind.dashLine.visibility = if (minSpendVisible || validDateVisible || statusVisible)
            View.VISIBLE
        else
            View.GONE

        bind.cutout3.visibility = if (bind.dashLine.visibility == View.VISIBLE)
            View.VISIBLE
        else
            View.GONE

        bind.cutout4.visibility = if (minSpendVisible && validDateVisible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Card adapter that reads voucherResults straight from the view model on every call, so the
     * count and the contents always match the current list value; onViewCreated calls
     * notifyDataSetChanged whenever that list emits.
     */
    internal val voucherListAdapter by lazy {
        object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                return BaseViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_voucher,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                // getOrNull leaves the card unbound if the list shrank between counting and
                // binding.
                DataBindingUtil.bind<ItemVoucherBinding>(holder.itemView)?.let { bind ->
                    viewModel.voucherResults.value.getOrNull(position)?.let { discount ->
                        bindDiscount(bind, discount)
                    }
                }
            }

            override fun getItemCount(): Int = viewModel.voucherResults.value.size
            /**
             * Ids start at 1 because the shared stable-id mode of the ConcatAdapter needs ids
             * unique across both adapters, and the header item uses 0. Position 0 here gets id 1.
             */
            override fun getItemId(position: Int): Long = position + 1L
        }.apply { setHasStableIds(true) }
    }

    /**
     * One-item header adapter whose only row hosts the lazily inflated tip view. It does no
     * binding, because the tip view wires itself when first created.
     */
    private val voucherTipsAdapter by lazy {
        object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun getItemCount(): Int {
                return 1
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                // The single tip view is reused, so detach it from any previous holder first
                (tip.parent as ViewGroup?)?.removeAllViews()
                val viewHolder = BaseViewHolder(
                    FrameLayout(parent.context).apply {
                        // Match the list's width and wrap the header's height.
                        layoutParams = RecyclerView.LayoutParams(-1, -2)
                        addView(tip)
                    }
                )
                // Not recyclable, so the header holder, and with it the single tip view, is never
                // handed to another position.
                viewHolder.setIsRecyclable(false)
                return viewHolder
            }

            init {
                setHasStableIds(true)
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            }

            override fun getItemId(position: Int) = position.toLong()

        }
    }

    /**
     * The list is built in code once and cached with the fragment. The bottom padding with
     * clipToPadding off leaves 16dp of space below the last card without clipping items that
     * scroll through it.
     */
    private val voucherLazyListView: RecyclerView by lazy {
        RecyclerView(requireContext()).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGreyFFFFFF
                )
            )
            setPadding(paddingLeft, paddingTop, paddingRight, 16f.dp.toInt())
            clipToPadding = false
            layoutParams = SmartRefreshLayout.LayoutParams(-1, -1)
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().apply {
                    setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                    // Isolated view types keep the header and card holders from being offered to
                    // each other's adapter.
                    setIsolateViewTypes(true)
                }.build(),
                voucherTipsAdapter,
                voucherListAdapter
            )
        }
    }

    /**
     * Inflated once per fragment instance on first use, which happens inside the header adapter.
     * All search, empty-page and retry wiring for the header is attached here a single time.
     */
    private val tip by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.voucher_tips, null, false).also { view ->
            DataBindingUtil.bind<VoucherTipsBinding>(view)?.let { bind ->
                bind.tipView.setOnClickListener {
                    BeepTrackManager.clickVoucherTips()
                    val fragment = VoucherTipDialogFragment()
                    // The tips sheet goes on the activity's fragment manager, while the redeem
                    // sheet uses this fragment's child manager.
                    fragment.show(requireActivity().supportFragmentManager, null)
                }
                // Widens the tappable area of the tips link by 6dp above and below.
                bind.tipView.expandTouchArea(0, 6f.dp.toInt(), 0, 6f.dp.toInt())
                // Bound to the view lifecycle owner current at first inflation. The header itself
                // is kept across view recreation.
                viewModel.error.observe(viewLifecycleOwner) {
                    bind.emptyView.netError(it)
                }
                (bind.emptyView.findViewById<Button>(R.id.mRetryBtn)).setOnClickListener {
                    viewModel.fetchVouchersRetry()
                }
                bind.searchView.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        with(bind) {
                            clearTextView.visibility =
                                if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                            searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                view.context.resources.getDrawable(R.drawable.ic_search_icon),
                                null,
                                if (!s.isNullOrEmpty()) view.context.resources.getDrawable(R.drawable.ic_clear_text_cross) else null,
                                null
                            )
                        }
                        // Every edit, including the clearing done when search ends, pushes the
                        // query to the view model.
                        viewModel.updateVoucherSearchFiled(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
                bind.searchView.imeOptions = EditorInfo.IME_ACTION_DONE
                @Suppress("DEPRECATION")
                bind.searchView.setOnFocusChangeListener { _, hasFocus ->
                    mainViewModel.isTabVisible.value = !hasFocus
                    if (hasFocus) {
                        BeepTrackManager.clickVoucherSearch()
                        viewModel.isVoucherInSearch.value = true
                    } else {
                        // The InputMethodManager lookup by class needs API 23, so on older devices
                        // the keyboard is not hidden here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requireContext().getSystemService(InputMethodManager::class.java)
                                ?.hideSoftInputFromWindow(
                                    bind.cancelButton.windowToken,
                                    0
                                )
                        }
                    }
                }
                bind.clearTextView.setOnClickListener {
                    bind.searchView.setText("")
                }
                // When the keyboard closes, leave search mode if the query is empty and drop focus
                activity?.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
                    WindowInsetsCompat.toWindowInsetsCompat(insets, v).apply {
                        if (!isVisible(WindowInsetsCompat.Type.ime()) &&
                            bind.searchView.text.isNullOrEmpty()
                        ) {
                            viewModel.isVoucherInSearch.value = false
                        }
                        if (!isVisible(WindowInsetsCompat.Type.ime())) {
                            bind.searchView.clearFocus()
                        }
                    }
                    v.onApplyWindowInsets(insets)
                }
                bind.cancelButton.setOnClickListener {
                    viewModel.isVoucherInSearch.value = false
                }
                // Collected in the fragment's lifecycleScope, so these collectors keep running
                // until the fragment itself is destroyed, not just its view.
                lifecycleScope.launch {
                    viewModel.voucherEmptyPageState.collect { state ->
                        when (state) {
                            VoucherViewModel.EmptyPageState.Voucher -> bind.emptyView.setData(
                                R.drawable.ic_no_voucher,
                                null,
                                requireContext().getString(R.string.voucher_empty_tip),
                                false
                            )

                            VoucherViewModel.EmptyPageState.Redeem -> bind.emptyView.setData(
                                R.drawable.ic_invalid_voucher_code,
                                null,
                                requireContext().getString(R.string.voucher_empty_search_tip),
                                false
                            )

                            // The Hidden state loads the network-error content with its retry
                            // option into the empty view and then hides it below.
                            VoucherViewModel.EmptyPageState.Hidden -> bind.emptyView.setData(
                                R.drawable.ic_error_internet,
                                view.context.getString(R.string.error_title_net),
                                view.context.getString(R.string.error_message_net),
                                true
                            )
                        }
                        // When a message is shown the header takes the full list height, and when
                        // hidden it shrinks to its content. A layout-params cast that fails inside
                        // runCatching leaves the height unchanged.
                        bind.emptyView.visibility =
                            if (state is VoucherViewModel.EmptyPageState.Hidden) View.GONE else View.VISIBLE
                        with(bind.root) {
                            runCatching {
                                val layoutParams = layoutParams as RecyclerView.LayoutParams
                                layoutParams.height =
                                    if (state is VoucherViewModel.EmptyPageState.Hidden)
                                        -2
                                    else
                                        -1
                                this.layoutParams = layoutParams
                            }
                        }
                    }
                }
                lifecycleScope.launch {
                    viewModel.isVoucherInSearch.collect { inSearch ->
                        if (!inSearch) {
                            // Leaving search clears the query, which in turn sends an empty search
                            // to the view model, then drops focus and hides the keyboard.
                            bind.searchView.setText("")
                            bind.searchView.clearFocus()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requireContext().getSystemService(InputMethodManager::class.java)
                                    ?.hideSoftInputFromWindow(
                                        bind.cancelButton.windowToken,
                                        0
                                    )
                            }
                        }
                        bind.cancelButton.visibility = if (inSearch) View.VISIBLE else View.GONE
                    }
                }
                // Gives the header view full width and a wrapped height before it is added to the
                // FrameLayout in the header adapter.
                view.rootView.layoutParams = FrameLayout.LayoutParams(-1, -2)
            }
        }
    }

    /**
     * Pull-to-refresh container built once around the list, with load-more turned off. A pull
     * starts fetchVouchers, and the refresh animation is closed when isVoucherRefreshing emits
     * true.
     */
    private val voucherRefreshView by lazy {
        BeepSmartRefreshLayout(
            context
        ).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            addView(voucherLazyListView)
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.fetchVouchers()
            }
            lifecycleScope.launch {
                viewModel.isVoucherRefreshing.collect {
                    if (it) {
                        finishRefresh()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any change in the login state reloads, and reloadView fetches only when the user is
        // signed in.
        viewLifecycleOwner.observe(sharedViewModel.isLoginLiveData) {
            reloadView()
        }
        initObserve(viewModel)
        // Index 0 puts the refresh view first among the container's children, so later children
        // such as the progress bar draw after it.
        // The refresh view is cached across view recreation, so detach it from any earlier parent.
        (voucherRefreshView.parent as ViewGroup?)?.removeView(voucherRefreshView)
        // Added at index 0 so the container's later children, such as the progress bar, draw over
        // the list.
        binding?.container?.addView(voucherRefreshView, 0)
        lifecycleScope.launch {
            viewModel.voucherResults.collect {
                // A full refresh fits the position-based ids, which do not follow individual items
                // when the list changes.
                voucherListAdapter.notifyDataSetChanged()
            }
        }
        mainViewModel.reselected.observe(viewLifecycleOwner) {
            // Reselecting the tab with value 1 scrolls the list back to the top.
            if (it == 1) {
                voucherLazyListView.smoothScrollToPosition(0)
            }
        }
        lifecycleScope.launch {
            viewModel.isVoucherSpinnerLoading.collect {
                binding?.progressBar?.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Returning to the screen with no results tries the fetch again; a non-empty list is
            // left as it is.
            if (viewModel.voucherResults.value.isNullOrEmpty()) {
                reloadView()
            }
        }
    }

    /**
     * Retries the voucher fetch, but only for a signed-in user.
     */
    override fun reloadView() {
        if (sharedViewModel.isLoginLiveData.value == true) {
            viewModel.fetchVouchersRetry()
        }
    }

    /**
     * A popup appears only for errors that carry a code. The refresh animation is always ended as
     * failed, so a pull never stays stuck spinning.
     */
    override fun showError(error: BeepError?) {
        error?.errorCode?.let { showErrorPop(error) }
        voucherRefreshView.finishRefresh(false)
    }
}
