/*
 * Shows a dialog with the details of the cashback that is currently selected in the
 * activity-scoped CashbackViewModel. onViewCreated starts two collectors on the fragment's
 * lifecycleScope. One formats the user's phone number. The other rebinds the body each time the
 * selection changes, and dismisses the dialog when the selection becomes null. bindCashback fills
 * in the logo, name, shipping-type tags, status badge, expiry date and order-online button from a
 * single CashbackResponse.
 */
package com.dorvidor.beep.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.toPhoneNumber
import com.dorvidor.beep.databinding.CashbackRedeemedLayoutBinding
import com.dorvidor.beep.ui.base.AlertDialogFragment
import com.dorvidor.beep.ui.cashback.CashbackFragment
import com.dorvidor.beep.ui.cashback.CashbackViewModel
import com.dorvidor.beep.ui.cashback.Discount
import com.dorvidor.beep.utils.GlideUtils
import com.dorvidor.beep.utils.launchWeb
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CashbackRedeemDialogFragment :
    AlertDialogFragment<CashbackRedeemedLayoutBinding>(R.layout.cashback_redeemed_layout) {

    /**
     * The view model is scoped to the activity, so this dialog reads and follows the selection
     * that other screens of the same activity set.
     */
    private val viewModel by activityViewModels<CashbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBinding.headerView.text = "Cashback Details"

        lifecycleScope.launch {
            viewModel.userPhoneNumber.collect {
                val phoneNumber = it.toPhoneNumber(bodyBinding.inStorePhoneNumberView.context)
                bodyBinding.inStorePhoneNumberView.text = "+${phoneNumber.countryCode} ${phoneNumber.nationalNumber}"
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels an unfinished bind when a newer selection arrives, and a null
            // selection closes the dialog so stale data is never shown.
            viewModel.selectedCashback.collectLatest { item ->
                when (item) {
                    null -> {
                        dismiss()
                    }
                    else -> {
                        bindCashback(item)
                    }
                }
            }
        }
    }

    fun bindCashback(item: CashbackResponse) {
        GlideUtils.loadImage(requireContext(), item.businessLogo, bodyBinding.logoImageView, R.mipmap.ic_beepit)
        bodyBinding.businessNameView.text = item.beepBrandName

        // The old tags are cleared first because bindCashback runs again for every new selection,
        // and without this step the tags would pile up.
        bodyBinding.applicableTypesView.removeAllViews()
        // Each comma-separated part is matched case-insensitively, in this order. For example,
        // "Delivery,Dine In" gives a Delivery tag and a DineIn tag. A part that matches nothing
        // still adds a tag, but with empty text.
        item.shippingTypeText.split(",").map {
            when {
                it.contains("delivery", true) -> Discount.SourceType.Delivery
                it.contains("takeaway", true) -> Discount.SourceType.Takeaway
                it.contains("dine", true) -> Discount.SourceType.DineIn
                it.contains("pickup", true) -> Discount.SourceType.Pickup
                else -> Discount.SourceType.Unknown
            }
        }.forEach { d ->
            (LayoutInflater.from(requireContext()).inflate(R.layout.item_voucher_tag, bodyBinding.applicableTypesView, false) as TextView).run {
                text = when (d) {
                    Discount.SourceType.Unknown -> ""
                    Discount.SourceType.Delivery -> "Delivery"
                    Discount.SourceType.Pickup -> "Pickup"
                    Discount.SourceType.DineIn -> "Dine-in"
                    Discount.SourceType.Takeaway -> "Takeaway"
                }
                bodyBinding.applicableTypesView.addView(this)
            }
        }

        // Only the first tag decides the status. A null or empty list, or any type other than
        // "expiring" or "expired", gives Other, and a missing amount becomes 0 days.
        val cashbackStatus = item.cashbackTags?.let {
            if (it.isNotEmpty()) {
                val tag = it.first()
                if (tag.type == "expiring") {
                    CashbackFragment.CashbackTagStatus.Expiring(tag.amount ?: 0)
                } else if (tag.type == "expired") {
                    CashbackFragment.CashbackTagStatus.Expired
                } else {
                    CashbackFragment.CashbackTagStatus.Other
                }
            } else CashbackFragment.CashbackTagStatus.Other
        } ?: CashbackFragment.CashbackTagStatus.Other

        // A count of 1 gives "Expiring in 1 day", while any other count, including 0, uses the
        // plural "days".
        bodyBinding.statusView.text = when (cashbackStatus) {
            is CashbackFragment.CashbackTagStatus.Expired -> "Expired"
            is CashbackFragment.CashbackTagStatus.Expiring -> if (cashbackStatus.days == 1) "Expiring in ${cashbackStatus.days} day" else "Expiring in ${cashbackStatus.days} days"
            is CashbackFragment.CashbackTagStatus.Other -> ""
        }
        bodyBinding.statusView.background =
            AppCompatResources.getDrawable(requireContext(), cashbackStatus.backgroundDrawableRes)
        bodyBinding.statusView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                cashbackStatus.textColorRes
            )
        )
        // An Other status hides the badge, even though its text and colours have already been set
        // above.
        bodyBinding.statusView.isVisible = cashbackStatus !is CashbackFragment.CashbackTagStatus.Other

        // If expirationTime cannot be parsed, it falls back to DISTANT_PAST, and that value later
        // hides the expiry section.
        val expireTime = runCatching { item.expirationTime.toInstant() }.getOrDefault(Instant.DISTANT_PAST)
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        // one millisecond before the expiration instant
        val expirationDate = Date(expireTime.toEpochMilliseconds() - 1L)
        // For example, an expiry at exactly local midnight starting Mar 02 is shown as "Mar 01",
        // which is the last full valid day.
        val todayFormat = sdf.format(expirationDate)
        bodyBinding.validUntilDateView.text = "Valid until $todayFormat"
        bodyBinding.cashbackExpireView.isVisible = expireTime != Instant.DISTANT_PAST
        // The online-redeem section appears only when redirect is true.
        bodyBinding.redeemOnlineView.isVisible = item.redirect
        bodyBinding.redeemOnlineDescriptionView.text = requireContext().getString(R.string.cashback_redeem_online_description).format(item.beepBrandName)
        bodyBinding.titleView.text = item.showBalance
        // A tap opens item.url through launchWeb, records the click with BeepTrackManager, and
        // then closes the dialog.
        bodyBinding.redeemOnlineButtonView.setOnClickListener {
            activity?.launchWeb(item.url)
            BeepTrackManager.clickCashbackOrderNow(item)
            dismiss()
        }
    }
}
