/*
 * Shared row holder for product lists that formats the crossed-out original price, the emphasized
 * sale price, and the landing link for one product. setProductGroupAndCoupon must run before the
 * price setters, because both read the stored group and coupon. When a coupon is present, it
 * replaces the product's own price title and sale price.
 */
package com.bellemex.milavo.list.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import java.util.List;

public class ProductListViewHolder extends MilavoRecyclerViewHolder {
    /**
     * Null means no group is known, which setSalePrice treats the same as a non-tire group.
     */
    private McProductGroup productGroup;
    private McCoupon coupon;

    public ProductListViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The coupon is reset on every call, so a recycled holder never keeps the previous row's
     * coupon. Only the first coupon in the list is used.
     */
    public void setProductGroupAndCoupon(McProductGroup productGroup, List<McCoupon> coupons) {
        this.productGroup = productGroup;
        this.coupon = null;
        if (!ObjectUtils.isEmpty(coupons)) {
            this.coupon = coupons.get(0);
        }
    }

    /**
     * Strike-through is applied before any branch, so whatever text ends up here is shown crossed
     * out. A non-empty original price wins. Without one, the plain sale price plus "원" is shown
     * only when a coupon will lower the displayed price, and the field is left blank otherwise.
     */
    public void setPrice(McProduct product, TextView priceTextView) {
        FontUtils.setStrikeThrough(priceTextView);
        if (!TextUtils.isEmpty(product.price)) {
            priceTextView.setText(product.getDisplayOriginalPrice());
        } else if (coupon == null) {
            priceTextView.setText("");
        } else {
            priceTextView.setText(MilavoString.comma(product.salePrice) + "원");
        }
    }

    /**
     * Without a coupon, this shows the product's own title and sale price. With one, the title
     * comes from the coupon, and the price is the coupon applied to the sale price. An empty
     * resulting price clears the text rather than formatting it.
     */
    public void setSalePrice(McProduct product, TextView priceTextView, TextView couponEmphasisLabel) {
        String couponEmphasisTitle = product.priceTitle;
        String productSalePrice = product.salePrice;
        if (coupon != null) {
            // The flag passed to the coupon title is true when there is no group or the group is
            // not a tire type.
            boolean isShowTireCouponTitle = (productGroup == null || !productGroup.isTireType());
            couponEmphasisTitle = coupon.couponPriceTitle(isShowTireCouponTitle);
            productSalePrice = coupon.appliedPrice(product.salePrice);
        }
        couponEmphasisLabel.setText(couponEmphasisTitle);
        if (!TextUtils.isEmpty(productSalePrice)) {
            priceTextView.setText(MilavoString.comma(productSalePrice));
        } else {
            priceTextView.setText("");
        }
    }

    public void setProductImage(LayoutProgressingPhotoBinding photoView, View landingImageView, McProduct product, String landingUrl) {
        ReservationUtils.setProductImage(photoView, landingImageView, product, landingUrl);
    }

    /**
     * An empty URL hides the landing marker and makes the photo card unclickable. The URL is
     * returned so the caller can pass the same value on, for example to setProductImage.
     */
    public String setLandingUrl(McProduct product, View landingImageView, View photoCard) {
        String landingUrl = product.landingUrl;
        landingImageView.setVisibility(TextUtils.isEmpty(landingUrl) ? View.GONE : View.VISIBLE);
        photoCard.setClickable(!TextUtils.isEmpty(landingUrl));
        return landingUrl;
    }

    public McCoupon getCoupon() {
        return coupon;
    }

    @Override
    public void bind(MilavoRecyclerItem item) {

    }
}
