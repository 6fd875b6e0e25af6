/*
 * Shows the signed-in user's cashback balances in a pull-to-refresh list backed by
 * CashbackViewModel. A ConcatAdapter joins a one-item header (tips link plus empty and error
 * state) with one row per cashback, and rows read viewModel.cashbackResults.value directly at bind
 * time. initData collects that flow and rebinds every row on each emission, while the spinner and
 * refreshing flows drive the progress bar and the end of a pull-to-refresh. Loads start from the
 * login observer, from onResume when the list is empty, from the retry button and from a pull.
 * Tapping a row stores it in selectedCashback and opens the redeem sheet.
 */
package com.dorvidor.beep.ui.cashback

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.dorvidor.beep.databinding.CashbackTipsBinding
import com.dorvidor.beep.databinding.ItemCashbackBinding
import com.dorvidor.beep.databinding.RewardsContainerFragmentBinding
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.bottomsheet.CashbackRedeemDialogFragment
import com.dorvidor.beep.ui.bottomsheet.CashbackTipDialogFragment
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.dorvidor.beep.utils.GlideUtils
import com.dorvidor.beep.utils.dp
import com.dorvidor.beep.utils.expandTouchArea
import com.dorvidor.beep.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant

/**
 * 这个类是显示已有cashback的地方
 */
@AndroidEntryPoint
class CashbackFragment : Hilt_CashbackFragment(R.layout.rewards_container_fragment) {
    /**
     * activityViewModels scopes this instance to the host activity, so every fragment of that
     * activity that asks for CashbackViewModel this way gets the same list, selection and loading
     * flags.
     */
    internal val viewModel: CashbackViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Chooses the status label's text color and capsule background for a row; Expired and Other
     * use the same resources, and Other also hides the label.
     */
    sealed class CashbackTagStatus(
        val textColorRes: Int,
        val backgroundDrawableRes: Int
    ) {
        // 包含多少天过期
        data class Expiring(val days: Int) : CashbackTagStatus(
            textColorRes = R.color.colorGreyFFFFFF,
            backgroundDrawableRes = R.drawable.bg_capsule_error
        )

        // Besides the label, Expired makes a row add the foreground overlay and draw the logo at
        // half alpha.
        object Expired : CashbackTagStatus(
            textColorRes = R.color.colorGrey717171,
            backgroundDrawableRes = R.drawable.bg_capsule_normal
        )

        object Other : CashbackTagStatus(
            textColorRes = R.color.colorGrey717171,
            backgroundDrawableRes = R.drawable.bg_capsule_normal
        )
    }




    /**
     * LiveData hands an active observer the current value, so besides reloading on each login
     * change this also triggers the first load once a login value is set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewLifecycleOwner.observe(sharedViewModel.isLoginLiveData) {
            // 登录状态变化时重新加载
            reloadView()
        }
    }

    /**
     * Refetches only when the list is null or empty, so coming back to a screen that already has
     * cashback keeps the loaded items.
     */
    override fun onResume() {
        super.onResume()
        // 列表为空时重新加载
        lifecycleScope.launch {
            val currentItems = viewModel.cashbackResults.value
            if (currentItems == null || currentItems.isEmpty()) {
                reloadView()
            }
        }
    }

    /**
     * Only an exact true loads; a null or false login value does nothing. The spinner flag is
     * raised before fetching so the initData collector shows the progress bar.
     */
    override fun reloadView() {
        if (sharedViewModel.isLoginLiveData.value == true) {
            viewModel.isCashbackSpinnerLoading.value = true
            viewModel.fetchCashback()
        }
    }

    /**
     * Reading cashbackRefreshView here creates the refresh layout, the list and both adapters.
     * Index 0 puts it first among the container's children, so later children such as the progress
     * bar draw above it.
     */
    override fun initView() {
        initObserve(viewModel)
        binding?.container?.addView(cashbackRefreshView, 0)
    }

    /**
     * Header adapter with exactly one item; its stable id 0 cannot clash with the list adapter's
     * ids, which start at 1 under SHARED_STABLE_IDS.
     */
    private val cashbackTipsAdapter : RecyclerView.Adapter<BaseViewHolder> by lazy {
        object : RecyclerView.Adapter<BaseViewHolder>() {
            private var emptyStateJob: Job? = null

            init {
                setHasStableIds(true)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return BaseViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cashback_tips,
                        parent,
                        false
                    )
                )
            }

            /**
             * Each bind re-registers the click listeners and the error observer and restarts the
             * empty-state collector on the view lifecycle.
             */
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val binding: CashbackTipsBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.apply {
                    tipView.setOnClickListener {
                        CashbackTipDialogFragment().show(this@CashbackFragment.requireActivity().supportFragmentManager, null)
                        BeepTrackManager.clickHowToUseCashback()
                    }
                    // Widens the tip's tap target by 6dp above and below without changing its
                    // layout.
                    tipView.expandTouchArea(0, 6f.dp.toInt(), 0, 6f.dp.toInt())
                    viewModel.error.observe(viewLifecycleOwner) { error->
                        emptyView.netError(error)
                    }

                    emptyView.findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                        viewModel.isCashbackSpinnerLoading.value = true
                        viewModel.fetchCashback()
                    }

                    // Cancelling the previous job keeps a rebind from leaving two coroutines
                    // writing into the same emptyView.
                    emptyStateJob?.cancel()
                    emptyStateJob = viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.emptyPageState.collect { state ->
                            if (state == CashbackViewModel.EmptyPageState.Empty) {
                                val desc = requireContext().getString(R.string.cashback_empty_tip)
                                emptyView.setData(R.drawable.ic_cashback_empty, null, desc)
                            } else if (state == CashbackViewModel.EmptyPageState.NetError) {
                                val title = requireContext().getString(R.string.error_title_net)
                                val desc = requireContext().getString(R.string.error_message_net)
                                emptyView.setData(R.drawable.ic_error_internet, title, desc, showBtn = true)
                            } else if (state == CashbackViewModel.EmptyPageState.Hidden) {
                                // Hidden clears the texts and hides the retry button before the
                                // view itself is hidden.
                                emptyView.setData(R.drawable.ic_error_internet, "", "", showBtn = false)
                            }
                            // Empty and NetError show the view; Hidden hides it.
                            emptyView.isVisible = state !is CashbackViewModel.EmptyPageState.Hidden
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return 1
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }
        }
    }

    /**
     * One row per cashback; rows are recomputed completely on each bind.
     */
    internal val cashbackListAdapter : RecyclerView.Adapter<BaseViewHolder> by lazy {
        object : RecyclerView.Adapter<BaseViewHolder>() {
            init {
                setHasStableIds(true)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return BaseViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_cashback,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val binding: ItemCashbackBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.let {
                    // A position past the current list ends the bind, leaving the row's previous
                    // contents.
                    val cashback = viewModel.cashbackResults.value.getOrNull(position) ?: return

                    GlideUtils.loadImage(context, cashback.businessLogo, it.logoImageView,
                        R.mipmap.ic_beepit
                    )
                    it.businessNameView.text = cashback.displayBusinessName
                    it.amountView.text = cashback.showBalance

                    // Holders are reused, so tags from an earlier bind are removed before new ones
                    // are added.
                    it.applicableTypesView.removeAllViews()
                    // Each comma-separated piece is matched case-insensitively by substring, first
                    // match in the order delivery, takeaway, dine, pickup; for example "Delivery,
                    // Dine in" gives Delivery then DineIn tags. An unmatched piece, including the
                    // single empty piece of an empty string, still adds a tag with empty text.
                    val applicableTypes = cashback.shippingTypeText.split(",")
                    val sourceTypes = arrayListOf<Discount.SourceType>()
                    applicableTypes.forEach { type->
                        val sourceType = when {
                            type.contains("delivery", true) -> Discount.SourceType.Delivery
                            type.contains("takeaway", true) -> Discount.SourceType.Takeaway
                            type.contains("dine", true) -> Discount.SourceType.DineIn
                            type.contains("pickup", true) -> Discount.SourceType.Pickup
                            else -> Discount.SourceType.Unknown
                        }
                        sourceTypes.add(sourceType)
                    }
                    sourceTypes.forEach { type->
                        val tv = LayoutInflater.from(requireContext()).inflate(R.layout.item_voucher_tag, it.applicableTypesView, false) as TextView
                        tv.text = when(type) {
                            Discount.SourceType.Unknown -> ""
                            Discount.SourceType.Delivery -> "Delivery"
                            Discount.SourceType.Pickup -> "Pickup"
                            Discount.SourceType.DineIn -> "Dine-in"
                            Discount.SourceType.Takeaway -> "Takeaway"
                        }
                        it.applicableTypesView.addView(tv)
                    }

                    // 设置status
                    val theTag = cashback.cashbackTags?.firstOrNull()
                    // Only the first tag is considered; an "expiring" tag with a null amount
                    // becomes 0 days and reads "Expiring in 0 days".
                    val status = when {
                        theTag == null -> CashbackTagStatus.Other
                        theTag.type == "expiring" -> CashbackTagStatus.Expiring(theTag.amount ?: 0)
                        theTag.type == "expired" -> CashbackTagStatus.Expired
                        else -> CashbackTagStatus.Other
                    }
                    it.statusView.text = when (status) {
                        is CashbackTagStatus.Expired -> "Expired"
                        is CashbackTagStatus.Expiring -> if (status.days == 1) "Expiring in ${status.days} day" else "Expiring in ${status.days} days"
                        CashbackTagStatus.Other -> ""
                    }

                    it.statusView.background = AppCompatResources.getDrawable(requireContext(), status.backgroundDrawableRes)
                    it.statusView.setTextColor(ContextCompat.getColor(requireContext(), status.textColorRes))
                    it.statusView.isVisible = status !is CashbackTagStatus.Other

                    // Clearing to null first makes the next assignment a real change, so a holder
                    // that skips equal values still sees it when the same cashback is tapped
                    // twice.
                    it.root.setOnClickListener {
                        viewModel.selectedCashback.value = null
                        viewModel.selectedCashback.value = cashback
                        CashbackRedeemDialogFragment().show(childFragmentManager, null)
                        BeepTrackManager.clickCashbackCard(cashback, position)
                    }

                    // 底部分割线
                    it.dividerView.isVisible = (position != itemCount - 1)

                    // valid until date
                    val validateDateInstant = runCatching {
                        cashback.expirationTime.toInstant()
                    }.getOrDefault(Instant.DISTANT_PAST)
                    val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
                    // 减去1毫秒，取过期时刻之前的日期
                    val date = sdf.format(Date(validateDateInstant.toEpochMilliseconds() - 1))
                    it.validUntilDateView.text = "Valid until $date"
                    it.validUntilDateView.isVisible = (validateDateInstant != Instant.DISTANT_PAST)

                    // 过期后的蒙版: foreground比background绘制在后面
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val shadeDrawable =
                            if (status == CashbackTagStatus.Expired) ColorDrawable(-0x70000001) else null
                        // Non-expired rows set null so a reused holder drops the overlay of an
                        // earlier expired row.
                        it.businessNameView.foreground = shadeDrawable
                        it.amountView.foreground = shadeDrawable
                        it.applicableTypesView.foreground = shadeDrawable
                        it.validUntilAndAmountView.foreground = shadeDrawable
                    }
                    it.logoImageView.imageAlpha = if (status == CashbackTagStatus.Expired) 128 else 255
                }
            }

            /**
             * Reads the current value at call time, so the count matches the list only once
             * notifyDataSetChanged runs after each update.
             */
            override fun getItemCount(): Int = viewModel.cashbackResults.value.size

            /**
             * The +1 offset leaves id 0 to the header under the shared stable id mode.
             */
            override fun getItemId(position: Int): Long = position.toLong() + 1
        }
    }

    /**
     * With clipToPadding off, the 24dp bottom padding is empty space the last row can scroll
     * above. Isolated view types keep the two adapters' view types apart inside the ConcatAdapter.
     */
    private val cashbackLazyListView: RecyclerView by lazy {
        RecyclerView(requireContext()).apply {
            setPadding(paddingLeft, paddingTop, paddingRight, 24f.dp.toInt())
            clipToPadding = false
            layoutParams = SmartRefreshLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(context)
            adapter = ConcatAdapter(
                ConcatAdapter.Config.Builder()
                    .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                    .setIsolateViewTypes(true)
                    .build(),
                cashbackTipsAdapter,
                cashbackListAdapter
            )
        }
    }
    /**
     * A pull calls fetchCashback without the spinner flag, so only the refresh header shows
     * progress. The collector ends the pull each time isCashbackRefreshing emits true; it runs in
     * the fragment's lifecycleScope, not the view's.
     */
    private val cashbackRefreshView : BeepSmartRefreshLayout by lazy {
        BeepSmartRefreshLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(cashbackLazyListView)
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.fetchCashback()
            }
            this@CashbackFragment.lifecycleScope.launch {
                viewModel.isCashbackRefreshing.collect {
                    if (it) {
                        finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * Every emission calls notifyDataSetChanged because rows hold no copy of the list and read it
     * again on bind.
     */
    override fun initData() {
        // 刷新cashback list
        lifecycleScope.launch {
            viewModel.cashbackResults.collect {
                // 每次更新都要重新绑定所有item的view
                cashbackListAdapter.notifyDataSetChanged()
            }
        }

        // Position 1 from mainViewModel.reselected scrolls the list back to its first item, the
        // header.
        mainViewModel.reselected.observe(viewLifecycleOwner) { position ->
            if (position == 1) {
                cashbackLazyListView.smoothScrollToPosition(0)
            }
        }

        // 全局loading
        lifecycleScope.launch {
            viewModel.isCashbackSpinnerLoading.collect {
                binding?.progressBar?.isGone = !it
            }
        }
    }

    /**
     * A popup appears only for a non-null error with an errorCode, but any pending pull-to-refresh
     * is always ended and marked as failed.
     */
    override fun showError(error: BeepError?) {
        if (error != null && error.errorCode != null) {
            showErrorPop(error)
        }
        cashbackRefreshView.finishRefresh(false)
    }
}
