/*
 * Data-binding adapters that turn store, product, number and phone values from layouts into view
 * visibility, text, images, tints and foreground overlays. A Store counts as unavailable when it
 * is neither open nor taking pre-orders. A FavouriteStore counts as unavailable when isAvailable
 * is false. Unavailable stores get greyed, dimmed or tinted. Foreground setters return early below
 * Android M, and the number adapters take their format pattern from the view's tag.
 */
@file:JvmName("BindingAdaptersKt")

package com.dorvidor.beep.ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.R
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.Product
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.favourite.FavouriteStore
import com.dorvidor.beep.ui.home.adapter.ProductAdapter
import com.dorvidor.beep.utils.GlideUtils
import java.text.DecimalFormat
import me.ibrahimsn.lib.PhoneNumberKit

/**
 * Shared formatter that keeps at most two decimals and drops trailing zeros, so 3.0 shows as "3"
 * and 2.456 as "2.46".
 */
val decimalFormat = DecimalFormat("#.##")

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike bindIsGone, which removes it.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

//文字为null或空白的时候GONE
@BindingAdapter("textIsGone")
fun bindTextIsGone(view: TextView, value: String?) {
    // Null, empty and whitespace-only text all hide the view.
    bindIsGone(view, value.isNullOrBlank())
    view.text = value
}

@BindingAdapter("text")
fun bindText(view: TextView, value: FavouriteStore) {
    // Branch order matters: an available store shows nothing even if its closed flag is set, and
    // closed wins over out-of-range.
    val valueString = when {
        value.isAvailable -> ""
        value.isClosed -> "Closed\nFor Now"
        value.isOutOfRange -> "Out Of Range"
        else -> ""
    }
    view.text = valueString
}

@BindingAdapter("showNumber")
fun bindNumberText(view: TextView, value: Number?) {
    // Only Double goes through decimalFormat; other numbers use toString, and a null value becomes
    // the text "null".
    val needShowValue = if (value is Double) decimalFormat.format(value) else value.toString()
    // The tag is used as a format pattern, so a tag of "%s km" with value 1.5 gives "1.5 km".
    // Without a tag the text is cleared.
    view.text = view.tag?.run { this.toString().format(needShowValue) }
}

@BindingAdapter("showNumberWithApproach")
fun bindNumberTextWithApproach(view: TextView, value: Number?) {
    val needShowValue = if (value is Double) decimalFormat.format(value) else value.toString()
    // Same as bindNumberText but prefixed with "~", so the same example gives "~1.5 km".
    view.text = view.tag?.run { "~" + this.toString().format(needShowValue) }
}

@BindingAdapter("imageFromUrl")
fun bindImageFromUrl(view: ImageView, imageUrl: String?) {
    GlideUtils.loadImage(view.context, imageUrl, view, R.mipmap.ic_beepit)
}

@BindingAdapter("imageFromRes")
fun bindImageFromRes(view: ImageView, imageRes: Int) {
    GlideUtils.loadImage(view.context, imageRes, view)
}

@BindingAdapter("imageFromUrlNoParse")
fun bindImageWithoutParse(view: ImageView, imageUrl: String?) {
    GlideUtils.loadImage(view.context, imageUrl, view, R.mipmap.ic_beepit, false)
}

@BindingAdapter("tagBackgroundTint")
fun tagBackgroundTint(view: View, store: Store) {
    // The tag is tinted only when the store can neither serve now nor take pre-orders. Otherwise a
    // transparent tint is set, which also replaces an earlier grey tint on a recycled view.
    val colorRes = if (!store.isOpen && !store.enablePreOrder) R.color.tag_close else R.color.transparent
    // Any failure while resolving the color or setting the tint is swallowed, leaving the previous
    // tint.
    kotlin.runCatching {
        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseApp.context, colorRes))
    }
}

@BindingAdapter("tagBackgroundTint")
fun tagBackgroundTint(view: View, store: FavouriteStore) {
    val colorRes = if (!store.isAvailable) R.color.tag_close else R.color.transparent
    kotlin.runCatching {
        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseApp.context, colorRes))
    }
}

@BindingAdapter("storeTagForeground")
fun storeTagForeground(view: View, store: Store) {
    // View.foreground can only be set on every view type from API 23, so older devices keep no
    // overlay.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    view.foreground = if (!store.isOpen && !store.enablePreOrder)
        ContextCompat.getDrawable(BaseApp.context, R.drawable.shape_rectangle_close)
    else
        ColorDrawable(Color.TRANSPARENT)
}

@BindingAdapter("storeTagForeground")
fun storeTagForeground(view: View, store: FavouriteStore) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    view.foreground = if (!store.isAvailable) ContextCompat.getDrawable(BaseApp.context, R.drawable.shape_rectangle_close) else ColorDrawable(Color.TRANSPARENT)
}

@BindingAdapter("imageForeground")
fun bindImageForeGround(view: View, store: Store) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    // An alpha of 178 out of 255 makes the grey overlay about 70% opaque.
    view.foreground = if (!store.isOpen && !store.enablePreOrder) ColorDrawable(view.context.getColor(R.color.colorGrey717171)).apply {
        alpha = 178
    } else ColorDrawable(Color.TRANSPARENT)
}

@BindingAdapter("imageForeground")
fun bindImageForeGround(view: View, store: FavouriteStore) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    view.foreground = if (!store.isAvailable) ColorDrawable(view.context.getColor(R.color.colorGrey717171)).apply {
        alpha = 178
    } else ColorDrawable(Color.TRANSPARENT)
}

@BindingAdapter("imageAlpha")
fun bindImageAlpha(view: View, store: Store) {
    // Unavailable stores are drawn at 80% opacity.
    view.alpha = if (!store.isOpen && !store.enablePreOrder) 0.8f else 1f
}

/**
 * 设置overlay，仅用于Android M以上
 */
@BindingAdapter("viewForeground")
fun bindCardForeGround(view: View, open: Boolean?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    // A null value counts as closed and gets a white overlay at alpha 153, about 60% opaque.
    view.foreground = if (open != true) ColorDrawable(Color.WHITE).apply {
        alpha = 153
    } else ColorDrawable(Color.TRANSPARENT)
}

@BindingAdapter("cardForeground")
fun bindCardForeGround(view: View, store: Store) {
    // Funnels into the Boolean overload, so the open-or-pre-order rule matches the other Store
    // adapters.
    bindCardForeGround(view, store.isOpen || store.enablePreOrder)
}

@BindingAdapter("cardForeground")
fun bindCardForeGround(view: View, store: FavouriteStore) {
    bindCardForeGround(view, store.isAvailable)
}

@BindingAdapter("visibilityOnStore")
fun bindStoreVisibility(view: View, store: Store) {
    // Shown only for the lowest-price store that is also open or pre-orderable. Otherwise the view
    // is GONE.
    val visible = store.isLowestPrice && (store.isOpen || store.enablePreOrder)
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("setProducts")
fun bindProducts(recyclerView: RecyclerView, data: List<Product>) {
    // An empty list returns early, so products already shown stay in place.
    if (data.isEmpty()) return
    val adapter = (recyclerView.adapter as? ProductAdapter) ?: ProductAdapter(R.layout.item_product)
    // A RecyclerView without an adapter gets the new one attached. An existing adapter has its
    // list cleared before refilling.
    if (recyclerView.adapter == null) recyclerView.adapter = adapter else adapter.data.clear()
    // A product tap clicks the view three parents up, so it acts like tapping the enclosing card.
    adapter.setOnItemClickListener { _, view, _ ->
        (view.parent?.parent?.parent as? View)?.performClick()
    }
    adapter.data.addAll(data)
    // Refreshes the whole list rather than diffing.
    adapter.notifyDataSetChanged()
}

@BindingAdapter("rating")
fun bindRating(view: TextView, reviewInfo: Store.ReviewInfo?) {
    val rating = reviewInfo?.rating
    if (rating != null) {
        view.text = rating
    }
    // Hidden when there is no review info or no rating.
    view.visibility = if (rating != null) View.VISIBLE else View.GONE
}

@BindingAdapter("bindPhoneNumber")
fun bindPhoneNumber(view: TextView, any: Any?) {
    // Ignores the bound value: the text always comes from UserManager.phoneNumber.
    var phoneNumber = UserManager.phoneNumber
    // A parse failure is swallowed and the raw stored number is shown.
    kotlin.runCatching {
        val kit = PhoneNumberKit(view.context)
        val numberPhone = kit.parsePhoneNumber(phoneNumber, null)
        if (numberPhone != null) {
            // For example, country code 60 and national number 123456789 become "+60 123456789".
            phoneNumber = "+${numberPhone.countryCode} ${numberPhone.nationalNumber}"
        }
    }
    view.text = phoneNumber
}
