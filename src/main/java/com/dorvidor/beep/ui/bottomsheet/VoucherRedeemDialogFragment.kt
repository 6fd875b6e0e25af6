/*
 * Shows a bottom-sheet dialog with the details of the discount currently selected in the
 * activity-scoped VoucherViewModel, and closes itself when that selection becomes null.
 * onViewCreated collects selectedDiscount and calls bindDiscount on each non-null value, which
 * rebuilds the title, source tags, min-spend and validity lines, status badge, and the online and
 * in-store redemption sections. The two redeem buttons send a tracking event, navigate by store
 * type or to the QR flow, then dismiss. Both buttons are disabled once the status is Redeemed or
 * Expired.
 */
package com.dorvidor.beep.ui.bottomsheet

import android.content.Intent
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
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.VoucherRedeemedLayoutBinding
import com.dorvidor.beep.ui.base.AlertDialogFragment
import com.dorvidor.beep.ui.base.SharedViewModel
import com.dorvidor.beep.ui.cashback.Discount
import com.dorvidor.beep.ui.cashback.Promotion
import com.dorvidor.beep.ui.cashback.Voucher
import com.dorvidor.beep.ui.cashback.VoucherFragment.VoucherTagStatus
import com.dorvidor.beep.ui.cashback.VoucherViewModel
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.utils.launchWeb
import com.dorvidor.beep.utils.toQr
import com.dorvidor.beep.utils.toVoucherCollectionPage
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VoucherRedeemDialogFragment :
    AlertDialogFragment<VoucherRedeemedLayoutBinding>(R.layout.voucher_redeemed_layout) {

    /**
     * Scoped to the host activity, so this dialog reads the same selectedDiscount that other
     * screens of that activity write.
     */
    private val viewModel: VoucherViewModel by activityViewModels()
    private val shareViewModel: SharedViewModel by activityViewModels()


    /**
     * Turns an amount in cents into a two-decimal string by dividing by 100 as a float, e.g. 1250
     * -> 12.5 -> "12.50".
     */
    private fun formatAbsolute(value: Int): String {
        val formatter = DecimalFormat("#.00")
        return formatter.format(value / 100F)
    }

    /**
     * Divides by 100 as an Int before formatting, so the fraction is truncated, e.g. 1550 -> 15 ->
     * "15".
     */
    private fun formatPercentage(value: Int): String {
        val formatter = DecimalFormat("##")
        return formatter.format(value / 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header text is set once here, while the body is filled per discount in bindDiscount.
        actionBinding.headerView.text = "Voucher Details"

        // dismiss the dialog once no discount is selected any more
        lifecycleScope.launch {
            // collectLatest cancels the previous block on each new value. Each non-null emission
            // rebinds the whole body, and null closes the dialog and skips binding.
            viewModel.selectedDiscount.collectLatest { discount ->
                if (discount == null) {
                    dismiss()
                    return@collectLatest
                }
                bindDiscount(discount)
            }
        }
    }

    /**
     * Fills every body view from one discount. It is safe to call repeatedly because the tag
     * container is cleared first and every visibility is set explicitly in both directions.
     */
    fun bindDiscount(discount: Discount) {
        // Only vouchers show the min-spend line.
        val isVoucher = discount is Voucher
        // Priority is Redeemed, then Expired, then Expiring, then Other. A redeemed voucher that
        // has also expired is therefore shown as Redeemed.
        val status = if ((discount is Voucher && discount.status == Voucher.Status.Redeemed)
            || (discount is Promotion && discount.status == Promotion.Status.Redeemed)
        ) {
            VoucherTagStatus.Redeemed
        } else if (discount.isExpired) {
            VoucherTagStatus.Expired
        } else if (discount.isExpiring) {
            VoucherTagStatus.Expiring
        } else {
            VoucherTagStatus.Other
        }

        // Any discount type other than the three listed gets an empty title.
        bodyBinding.titleView.text = when (discount.discountType) {
            Discount.DiscountType.Percentage -> "${formatPercentage(discount.discountValue)}% OFF"
            Discount.DiscountType.Absolute -> "RM ${formatAbsolute(discount.discountValue)} OFF"
            Discount.DiscountType.FreeShipping -> "Free Shipping"
            else -> ""
        }

        bodyBinding.contentView.text = discount.name

        // Clears the tags from a previous bind so that rebinding on a new emission does not stack
        // them.
        bodyBinding.applicableTypesView.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        val appliedSources = discount.appliedSources
        // Unknown sources are dropped here, so they never produce an empty tag.
        appliedSources.filterNot {
            it == Discount.SourceType.Unknown
        }.forEach {
            val itemView =
                inflater.inflate(
                    R.layout.item_voucher_tag,
                    bodyBinding.applicableTypesView,
                    false
                ) as TextView
            // The Unknown branch is never reached after the filter, but it keeps the when
            // exhaustive.
            itemView.text = when (it) {
                Discount.SourceType.Unknown -> ""
                Discount.SourceType.Takeaway -> "Takeaway"
                Discount.SourceType.DineIn -> "Dine-in"
                Discount.SourceType.Delivery -> "Delivery"
                Discount.SourceType.Pickup -> "Pickup"
            }
            bodyBinding.applicableTypesView.addView(itemView)
        }

        // Non-vouchers hide this line, so the text set below only matters for vouchers.
        bodyBinding.minSpendView.visibility = if (isVoucher) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A voucher with minSpend 3000 shows "• Min. spend RM 30.00". Zero or less shows the
        // no-minimum text.
        bodyBinding.minSpendView.text = if (discount is Voucher && discount.minSpend > 0) {
            "• Min. spend RM ${formatAbsolute(discount.minSpend)}"
        } else {
            "• No min. spend"
        }

        // Formats validTo with SimpleDateFormat in the device's default locale and time zone. The
        // text is set even when the line is hidden below.
        val validDateTime = SimpleDateFormat("MMM dd, yyyy")
            .format(Date(discount.validTo.toEpochMilliseconds()))
        bodyBinding.validDateView.visibility = if (discount.willExpire) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bodyBinding.validDateView.text = "• Valid until $validDateTime"

        // Depends on the two visibilities set just above, so it must stay after them. The
        // separator shows only if at least one detail line is visible.
        bodyBinding.dashLine.visibility =
            if (bodyBinding.minSpendView.isVisible || bodyBinding.validDateView.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // setup status
        bodyBinding.statusView.text = when (status) {
            VoucherTagStatus.Redeemed -> "Redeemed"
            VoucherTagStatus.Expired -> "Expired"
            VoucherTagStatus.Expiring -> {
                        // The whole-unit values are truncated: 2 days 5 hours gives days = 2,
                        // hours = 53, minutes = 3180. The first positive unit wins.
                        val days = discount.validTime.inWholeDays
                        val hours = discount.validTime.inWholeHours
                        val minutes = discount.validTime.inWholeMinutes
                       // Days are rounded up by adding one, so 2 days 5 hours reads "Expiring in 3
                       // days".
                       if (days > 0) {
                            if (days + 1 == 1L) {
                                "Expiring in 1 day"
                            } else {
                                "Expiring in ${days + 1} days"
                            }
                        } else if (hours > 0) {
                            // Reached only when under one day remains, e.g. 5 h 40 m gives
                            // "Expiring in 5 hours".
                            if(hours == 1L) {
                                "Expiring in 1 hour"
                            } else {
                                "Expiring in $hours hours"
                            }
                        } else if (minutes > 0 && minutes != 1L) {
                            "Expiring in $minutes mins"
                        } else {
                            "Expiring in 1 min"
                        }
            }
            else -> ""
        }

        // set the background
        bodyBinding.statusView.background = AppCompatResources.getDrawable(
            requireContext(),
            status.backgroundDrawableRes
        )
        // Colour and background come from the status and are applied even when the badge is hidden
        // for Other.
        bodyBinding.statusView.setTextColor(
            ContextCompat.getColor(requireContext(), status.textColorRes)
        )
        // set the visibility
        bodyBinding.statusView.visibility = if (status != VoucherTagStatus.Other) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The online section appears for Delivery or Pickup. The description below checks the same
        // two sources, so its empty fallback only occurs while the section is hidden.
        bodyBinding.redeemOnlineView.visibility =
            if (discount.appliedSources.contains(Discount.SourceType.Delivery) || discount.appliedSources.contains(
                    Discount.SourceType.Pickup
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The in-store section appears for DineIn or Takeaway, mirroring the sources the in-store
        // description checks.
        bodyBinding.redeemInStoreView.visibility =
            if (discount.appliedSources.contains(Discount.SourceType.DineIn) || discount.appliedSources.contains(
                    Discount.SourceType.Takeaway
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Store type picks the wording scope (all, selected or single store). Within each scope,
        // having both sources takes precedence over either one alone.
        bodyBinding.redeemOnlineDescriptionTextView.text = when (discount.storeType) {
            Discount.StoreType.All -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.Delivery) && discount.appliedSources.contains(
                        Discount.SourceType.Pickup
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_delivery_pickup)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Delivery) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_delivery)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Pickup) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_pickup)
                    }

                    else -> ""
                }
            }

            Discount.StoreType.Multiple -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.Delivery) && discount.appliedSources.contains(
                        Discount.SourceType.Pickup
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_delivery_pickup)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Delivery) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_delivery)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Pickup) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_pickup)
                    }

                    else -> ""
                }
            }

            Discount.StoreType.Single -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.Delivery) && discount.appliedSources.contains(
                        Discount.SourceType.Pickup
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_delivery_pickup)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Delivery) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_delivery)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Pickup) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_pickup)
                    }

                    else -> ""
                }
            }
        }

        // Same structure as the online description, but keyed on DineIn and Takeaway.
        bodyBinding.redeemInStoreDescriptionTextView.text = when (discount.storeType) {
            Discount.StoreType.All -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.DineIn) && discount.appliedSources.contains(
                        Discount.SourceType.Takeaway
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_dine_in_takeaway)
                    }

                    discount.appliedSources.contains(Discount.SourceType.DineIn) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_dine_in_only)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Takeaway) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_all_store_takeaway_only)
                    }

                    else -> ""
                }
            }

            Discount.StoreType.Multiple -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.DineIn) && discount.appliedSources.contains(
                        Discount.SourceType.Takeaway
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_dine_in_takeaway)
                    }

                    discount.appliedSources.contains(Discount.SourceType.DineIn) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_dine_in_only)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Takeaway) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_selected_stores_takeaway_only)
                    }

                    else -> ""
                }
            }

            Discount.StoreType.Single -> {
                when {
                    discount.appliedSources.contains(Discount.SourceType.DineIn) && discount.appliedSources.contains(
                        Discount.SourceType.Takeaway
                    ) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_dine_in_takeaway)
                    }

                    discount.appliedSources.contains(Discount.SourceType.DineIn) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_dine_in_only)
                    }

                    discount.appliedSources.contains(Discount.SourceType.Takeaway) -> {
                        requireContext().getText(R.string.voucher_redeem_tip_single_store_takeaway_only)
                    }

                    else -> ""
                }
            }
        }

        // The listener is replaced on every bind and captures the discount of that bind. Each
        // branch logs the click with its own store type before navigating.
        bodyBinding.redeemOnlineButtonView.setOnClickListener {
            when(discount.storeType) {
                Discount.StoreType.All -> {
                    BeepTrackManager.clickVoucherCardOrderRedeem(
                        discount,
                        BeepTrackManager.VoucherRedeemStoreType.All
                    )
                    // Starts MainActivity with a HOME_PATH extra of "/Nearby" rather than a
                    // store-specific destination.
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    intent.putExtra("HOME_PATH", "/Nearby")
                    requireActivity().startActivity(intent)
                }
                Discount.StoreType.Multiple -> {
                    BeepTrackManager.clickVoucherCardOrderRedeem(
                        discount,
                        BeepTrackManager.VoucherRedeemStoreType.Multiple
                    )
                    // Passes the title as currently shown (e.g. "15% OFF"), the first applicable
                    // business, and all applicable businesses joined by commas. The title must
                    // therefore be bound before any click.
                    activity?.toVoucherCollectionPage(
                        bodyBinding.titleView.text.toString(),
                        discount.applicableBusiness[0],
                        discount.applicableBusiness.joinToString(",")
                    )
                }
                Discount.StoreType.Single -> {
                    BeepTrackManager.clickVoucherCardOrderRedeem(
                        discount,
                        BeepTrackManager.VoucherRedeemStoreType.Single
                    )
                    // Builds a storefront address from the first applicable business and hands it
                    // to launchWeb.
                    activity?.launchWeb("https://${discount.applicableBusiness[0]}.storefront.example")
                }
            }

            // Dismisses after any of the three branches has started its navigation.
            dismiss()
        }
        // Online and in-store redeem are disabled for Redeemed and for Expired.
        val redeemable = status != VoucherTagStatus.Redeemed && status != VoucherTagStatus.Expired
        // A disabled button does not deliver clicks, so the listener above only runs for Expiring
        // or Other.
        bodyBinding.redeemOnlineButtonView.isEnabled = redeemable

        // The in-store click is always logged as DineIn, even when the discount only applies to
        // Takeaway.
        bodyBinding.redeemInStoreButtonView.setOnClickListener {
            BeepTrackManager.clickVoucherCardOrderRedeem(
                discount,
                BeepTrackManager.VoucherRedeemStoreType.DineIn
            )
            // Passes the host activity to the clicked view's toQr extension, then closes the
            // dialog.
            it.toQr(activity)

            dismiss()
        }
        // Uses the same redeemable flag as the online button, so both buttons are enabled or
        // disabled together.
        bodyBinding.redeemInStoreButtonView.isEnabled = redeemable
    }
}
