/*
 * Shows a sectioned order history list: body rows carry an OrderResp and display the business
 * logo, local order time, item count with store location text, and a colored order type badge.
 * Header rows go through convertHeader instead.
 */
package com.dorvidor.beep.ui.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvidor.beep.R
import com.dorvidor.beep.model.order.MyOrderSection
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.utils.GlideUtils
import com.dorvidor.beep.utils.legacy.TimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

private val dmyFormat = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
private val ymdFormat = SimpleDateFormat("yyyy-MM-dd")

/**
 * toMutableList hands the base adapter its own list, so changes it makes do not touch the caller's
 * list.
 */
class OrderHistoryAdapter(
    sectionHeadResId: Int, layoutResId: Int,
    data: List<MyOrderSection>
) :
    BaseSectionQuickAdapter<MyOrderSection, BaseViewHolder>(sectionHeadResId, layoutResId, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: MyOrderSection) {
        // Body rows must hold an OrderResp; any other object fails this cast with
        // ClassCastException.
        val resp = item.`object` as OrderResp
        val businessLogo: String? = resp.businessLogo
        val logoImageView: ImageView = helper.getView(R.id.logo_image_view)
        GlideUtils.loadImage(context, businessLogo, logoImageView, R.mipmap.ic_beepit)
        helper.setText(R.id.mTimeTv, TimeUtil.dmyUtc2Local(resp.createdTime))
        val storeName = resp.store.name + resp.store.state + resp.store.city + resp.store.country
        helper.setText(R.id.mDetailTv, resp.itemCnt.toString() + "item(s). $storeName")

        val typeBackground = helper.getView<View>(R.id.mTypeTv).background as GradientDrawable
        // Each known order type sets its own badge color and label on mTypeTv; any other value
        // leaves the badge's previous text and color in place.
        when (resp.beepOrderType) {
            "delivery" -> {
                typeBackground.setColor(
                    Color.parseColor("#31728D")
                )
                helper.setText(R.id.mTypeTv, "DELIVERY")
            }
            "pickup" -> {
                typeBackground.setColor(
                    Color.parseColor("#00B0FF")
                )
                helper.setText(R.id.mTypeTv, "SELF PICKUP")
            }
            "in-store" -> {
                typeBackground.setColor(
                    Color.parseColor("#4CAF50")
                )
                helper.setText(R.id.mTypeTv, "QR ORDER")
            }
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: MyOrderSection) {
        if (item.`object` is String) {

        }
    }
}
