/*
 * Defines data binding adapters that let layout XML load images, show coupon-adjusted prices and
 * labels, recolor views, toggle visibility and size gauges. Image adapters go through ImageUtils
 * and pick a fallback image on error. Price adapters apply an optional McCoupon to a McProduct's
 * salePrice and color the text through ReservationUtils.getCouponColor and setViewColor. The image
 * adapters skip a null url, and the discount and price adapters skip a null product.
 */
package com.bellemex.milavo.util

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.bellemex.milavo.R
import com.bellemex.milavo.list.InsuranceListItem
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.ui.component.CircularGaugeView
import com.bellemex.milavo.util.extension.comma
import net.milavo.android.mds.foundation.color.MDSColor

/**
 * The overload is picked by the bound value's type, and only the first product image is used.
 */
@BindingAdapter("image_with_progress")
fun setImageWithProgress(layout: ViewGroup, product: McProduct?) {
    product?.productImages?.firstOrNull()?.url?.also {
        setImageWithProgress(layout, it)
    }
}

@BindingAdapter("image_with_progress")
fun setImageWithProgress(layout: ViewGroup, imageUrl: String?) {
    // Returns without loading if the layout lacks photo_image or photo_progress children; an empty
    // url also loads nothing.
    val photoImage = layout.findViewById<ImageView>(R.id.photo_image) ?: return
    val photoProgress = layout.findViewById<View>(R.id.photo_progress) ?: return
    if (!imageUrl.isNullOrEmpty()) {
        ImageUtils.glideLoadProgress(imageUrl, layout, photoImage, photoProgress)
    }
}

@BindingAdapter("image")
fun setImage(imageView: ImageView, imageUrl: String?) {
    imageUrl?.also {
        when {
            // Remote urls are loaded through ImageUtils.load; any other string is passed to
            // ImageUtils.drawable.
            ImageUtils.isRemote(imageUrl) -> ImageUtils.load(imageUrl).into(imageView)
            else -> imageView.setImageDrawable(ImageUtils.drawable(imageUrl))
        }
    }
}

@BindingAdapter("image_for_maintenance")
fun setImageForMaintenance(imageView: ImageView, imageUrl: String?) {
    imageUrl?.also {
        ImageUtils.load(imageUrl).error(R.drawable.ic_maintenance_default_color).into(imageView)
    }
}

@BindingAdapter("image_for_car_preview")
fun setImageForCarPreview(imageView: ImageView, imageUrl: String?) {
    imageUrl?.also {
        // Everything from the first "_top_" onward is replaced, so "car_top_red.png" falls back to
        // "car_top_default.png". A url without "_top_" falls back to itself.
        val defaultUrl = it.replace("_top_.*".toRegex(), "_top_default.png")
        ImageUtils.load(imageUrl)
            .error(defaultUrl)
            .into(imageView)
    }
}

/**
 * Both attributes must be bound. The rate compares the coupon-applied price, or the plain
 * salePrice, against the list price.
 */
@BindingAdapter("discount_percent_product", "discount_percent_coupon")
fun TextView.getDisplayDiscountPercent(product: McProduct?, coupon: McCoupon?) {
    val textView = this
    product?.also {
        textView.text = ReservationUtils.discountRate(
            coupon?.appliedPrice(it.salePrice) ?: it.salePrice,
            it.price
        )

        textView.setCouponColor(coupon != null)
    }
}

@BindingAdapter("coupon_color")
fun View.setCouponColor(hasCoupon: Boolean) {
    val view = this
    // The second argument tells getCouponColor whether the view is a container.
    val color = ReservationUtils.getCouponColor(hasCoupon, view is ViewGroup)
    setViewColor(view, color)
}

@BindingAdapter("view_color")
fun setViewColor(view: View, @ColorInt color: Int) {
    // Views of any other type keep their color. MaterialButton counts as a TextView here.
    when (view) {
        is TextView -> view.setTextColor(color)
        is ImageView -> view.setColorFilter(color)
        is CardView -> view.setCardBackgroundColor(color)
    }
}

@BindingAdapter("price_product", "price_coupon")
fun getDisplayDiscountPrice(textView: TextView, product: McProduct?, coupon: McCoupon?) {
    product?.also {
        // The coupon-applied price, or salePrice without a coupon, is formatted by comma() and
        // suffixed with "원".
        textView.text =
            "${(coupon?.appliedPrice(it.salePrice) ?: it.salePrice).comma()}원"
    }
}

@BindingAdapter("display_price_label", "product_group", "product")
fun TextView.setDisplayPriceLabel(
    coupon: McCoupon?,
    productGroup: McProductGroup?,
    product: McProduct?
) {
    val textView = this
    // A coupon title wins, with false passed for tire-type groups. Otherwise the product's
    // non-empty priceTitle is used, else the fixed text.
    textView.text =
        if (coupon != null) coupon.couponPriceTitle(productGroup?.isTireType() != true)
        else product?.priceTitle?.takeIf { it.isNotEmpty() } ?: "마이클 특가"

    textView.setCouponColor(coupon != null)
}

@BindingAdapter("gone_to_empty")
fun setGoneToEmpty(view: View, any: Any?) {
    // ObjectUtils.isEmpty decides, and gone_to_not_empty below is its exact inverse.
    view.visibility = if (ObjectUtils.isEmpty(any)) View.GONE else View.VISIBLE
}

@BindingAdapter("gone_to_not_empty")
fun setGoneToNotEmpty(view: View, any: Any?) {
    view.visibility = if (ObjectUtils.isEmpty(any)) View.VISIBLE else View.GONE
}

@BindingAdapter("circular_gage")
fun setCircularGage(view: CircularGaugeView, gage: Double?) {
    view.setGaugeValue((gage ?: 0.0).toFloat())
}

@BindingAdapter("linear_gage")
fun setLinearGage(view: MaterialButton, gage: Double?) {
    val gageValue = (gage ?: 0.0).toFloat()
    // A gauge at 100 or more switches to the warning color.
    view.setBackgroundColor(if (gageValue >= 100) MDSColor.getBackgroundWarning() else MDSColor.getBackgroundAccent())
    // post defers sizing until the parent has a measured width. For example, gage 50 in a 300px
    // parent gives 150px, and gage 0 still gets 4dp.
    view.post {
        (view.parent as? View)?.also { parentView ->
            val width = (gageValue / 100 * parentView.width).toInt().coerceAtLeast(DimensionUtils.dp2px(4))
            view.layoutParams = view.layoutParams.apply {
                this.width = width
            }
        }
    }
}

@BindingAdapter("insuranceLogo")
fun setInsuranceLogo(imageView: ImageView, item: InsuranceListItem) {
    // Local fallback drawable name; for example, id 3 gives
    // "icon_insurance_3_logotype_direct_colored".
    val resName = "icon_insurance_${item.id}_logotype_direct_colored"

    // imageUrl is preferred, then barColorLogoUrl. If both are empty, the local drawable is shown.
    val url = item.imageUrl.takeIf { it.isNotEmpty() } ?: item.barColorLogoUrl
    if (TextUtils.isEmpty(url)) {
        imageView.setImageDrawable(ImageUtils.drawable(resName))
    } else {
        ImageUtils.load(url)
            .signature(ImageUtils.objectKey())
            .error(ImageUtils.drawable(resName))
            .into(imageView)
    }
}

@BindingAdapter("insuranceEvent")
fun setInsuranceEvent(imageView: ImageView, item: InsuranceListItem) {
    // Without an event source the image view is left as it is.
    if (TextUtils.isEmpty(item.eventSource)) return

    ImageUtils.load(CommercialUtils.getImageSource(item.eventSource))
        .signature(ImageUtils.objectKey())
        .into(imageView)
}

@BindingAdapter("insuranceDetail")
fun setInsuranceDetail(view: RelativeLayout, item: InsuranceListItem) {
    // Only detail items get the white background and zero margins.
    if (!item.isDetail) return

    view.setBackgroundColor(Color.WHITE)
    DimensionUtils.setRelativeLayoutMargins(view, 0, 0, 0, 0)
}
