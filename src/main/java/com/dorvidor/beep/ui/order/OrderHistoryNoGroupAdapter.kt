/*
 * Binds each OrderResp to a row of an ungrouped order-history list. convert first reduces the raw
 * state strings to one OrderState, then uses it to pick the status bar, the animated or static
 * status icon, the cancelled label and the dimming overlays. Tapping a row records a click event
 * with its position and opens the order URL from the hosting activity. Dimming overlays are set
 * only on Android M and above.
 */
package com.dorvidor.beep.ui.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.utils.GlideUtils
import com.dorvidor.beep.utils.findActivity
import com.dorvidor.beep.utils.isVisible
import com.dorvidor.beep.utils.launchWeb
import com.dorvidor.beep.utils.legacy.TimeUtil

class OrderHistoryNoGroupAdapter(layoutResId: Int, data: MutableList<OrderResp>?) :
    BaseQuickAdapter<OrderResp, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderResp) {
        // Order matters: a cancelled orderState wins over any orderStatusType, so a cancelled
        // order typed "ongoing" still shows as Canceled. Unknown types fall to Default.
        val orderState: OrderState = when {
            item.orderState == "cancelled" -> OrderState.Canceled
            item.orderStatusType == "ongoing" -> OrderState.OnGoing
            item.orderStatusType == "informative" -> OrderState.Info
            item.orderStatusType == "actionRequired" -> OrderState.Required
            else -> OrderState.Default
        }

        val isCancelled = orderState == OrderState.Canceled

        holder.setText(R.id.mTimeTv, TimeUtil.dmyUtc2Local(item.createdTime))
        holder.setText(R.id.mDetailTv, item.store.storeDisplayName)
        // Known shipping types get fixed labels; any other value is shown capitalized, for example
        // "pickup" becomes "Pickup".
        when (item.shippingType) {
            "in-store" -> holder.setText(R.id.mTypeTv, "In-store")
            "dineIn" -> holder.setText(R.id.mTypeTv, "Dine-in")
            "takeaway" -> holder.setText(R.id.mTypeTv, "Takeaway")
            "delivery" -> holder.setText(R.id.mTypeTv, "Delivery")
            else ->
                holder.setText(R.id.mTypeTv, item.shippingType.capitalize())
        }

        // bind view
        val statusText = holder.getView<TextView>(R.id.status_text)
        val statusBar = holder.getView<View>(R.id.status_bar)
        // The listener is set again on each bind, so a recycled row opens its current item's URL.
        // Nothing opens if the view has no activity.
        holder.itemView.setOnClickListener { view ->
            BeepTrackManager.clickOrderCard(holder.adapterPosition, item)
            view.findActivity()?.let {
                it.launchWeb(item.url)
            }
        }

        // The bar shows only for OnGoing, Info and Required.
        statusBar.visibility =
            if (orderState == OrderState.Default || orderState == OrderState.Canceled) View.GONE else View.VISIBLE
        statusText.text = item.statusText
        // Hidden when statusText is null or blank, whatever the orderState.
        statusText.isVisible(item.hasStatus())
        GlideUtils.loadImage(context, item.businessLogo, holder.getView(R.id.logo_image_view), R.mipmap.ic_beepit)

        holder.getView<View>(R.id.status_lottie_icon).visibility =
            if (orderState == OrderState.OnGoing) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.status_icon).visibility =
            if (orderState == OrderState.Info || orderState == OrderState.Required) View.VISIBLE else View.GONE
        (holder.getView<View>(R.id.status_icon) as ImageView).setImageDrawable(
            when (orderState) {
                OrderState.Info -> context.resources.getDrawable(R.drawable.ic_order_clock_fill)
                OrderState.Required -> context.resources.getDrawable(R.drawable.ic_order_warning)
                else -> null
            }
        )

        // Both branches of the foreground helpers assign a drawable, which clears dimming left
        // from a recycled cancelled row.
        bindImageForeground(holder.getView(R.id.logo_image_view), isCancelled)
        holder.getView<View>(R.id.cancelled_text).visibility =
            if (isCancelled) View.VISIBLE else View.GONE
        bindViewForeground(holder.getView(R.id.mDetailTv), isCancelled)
        bindViewForeground(holder.getView(R.id.mTypeTv), isCancelled)
        bindViewForeground(holder.getView(R.id.mTimeTv), isCancelled)

        // The reorder button is always hidden in this adapter.
        holder.getView<View>(R.id.reorder_button).visibility = View.GONE
        holder.getView<View>(R.id.reorder_button).setOnClickListener {
        }
    }

    private fun bindImageForeground(view: View, isCancelled: Boolean) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return
        }

        if (isCancelled) {
            // The alpha 0x66 is about 40% black laid over the logo.
            view.foreground = ColorDrawable(Color.parseColor("#66000000"))
        } else {
            view.foreground = ColorDrawable(Color.TRANSPARENT)
        }
    }

    private fun bindViewForeground(view: View, isCancelled: Boolean) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return
        }
        if (isCancelled) {
            val drawable = ColorDrawable(Color.WHITE)
            // 153 of 255 is 60% opaque white, which fades the text.
            drawable.alpha = 153
            view.foreground = drawable
        } else {
            view.foreground = ColorDrawable(Color.TRANSPARENT)
        }
    }

    private fun OrderResp.hasStatus(): Boolean {
        // A null statusText counts as no status.
        return statusText?.isNotBlank() ?: false
    }

    /**
     * Local reduction of order status; the trailing comments name the raw orderStatusType each
     * state comes from.
     */
    sealed class OrderState {
        object Default : OrderState()
        object OnGoing : OrderState() // ongoing
        object Required : OrderState() // actionRequired
        object Info : OrderState() // informative
        object Canceled : OrderState()
    }
}
