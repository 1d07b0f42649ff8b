/*
 * Typed handle on the simple reservation-product row layout, exposing the row's views as final
 * fields. Two of these fields, countdownView and progressingPhoto, are bindings of included
 * layouts rather than views. The static inflate and bind methods all end in ViewDataBinding
 * helpers given R.layout.listitem_reservation_product_simple, which build the concrete subclass.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.bellemex.milavo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationProductSimpleBinding extends ViewDataBinding {

    /**
     * A RelativeLayout; in the subclass it is the tagged slot 2 that holds the countdown include.
     */
    @NonNull
    public final android.widget.RelativeLayout bannerLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * A Material Components card view, not a Button subclass, whatever the name suggests.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView contentButton;
    @NonNull
    public final android.widget.LinearLayout countdownLayout;
    /**
     * Binding of the included countdown layout; its own views are reached through it, and the
     * subclass links it with setContainedBinding.
     */
    @NonNull
    public final com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding countdownView;
    @NonNull
    public final android.widget.TextView detailLabel;
    @NonNull
    public final android.widget.TextView discountLabel;
    @NonNull
    public final android.widget.TextView extraTitleLabel;
    /**
     * Both help icons, help2Button and helpButton, are ImageViews; the subclass takes them from
     * slots 27 and 18.
     */
    @NonNull
    public final android.widget.ImageView help2Button;
    @NonNull
    public final android.widget.ImageView helpButton;
    @NonNull
    public final android.widget.LinearLayout middlePriceLayout;
    @NonNull
    public final android.widget.TextView middlePriceTitleLabel;
    @NonNull
    public final android.widget.TextView middleSalePriceLabel;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.LinearLayout photoLayout;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.TextView priceTitleLabel;
    /**
     * Binding of the included progressing-photo layout; in the subclass it sits inside the card at
     * slot 1, a different card from contentButton.
     */
    @NonNull
    public final com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding progressingPhoto;
    @NonNull
    public final android.widget.LinearLayout reviewCountContainer;
    @NonNull
    public final android.widget.TextView reviewCountLabel;
    @NonNull
    public final android.widget.TextView salePriceLabel;
    @NonNull
    public final android.widget.LinearLayout salePriceLayout;
    @NonNull
    public final android.widget.LinearLayout tireSizeContainer;
    @NonNull
    public final android.widget.TextView tireSizeLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView wonLabel;

    /**
     * Parameters follow the field names in alphabetical order, so help2Button comes before
     * helpButton. The subclass must pass its slots in exactly this order: swapping two views of
     * the same type would still compile but bind the wrong view.
     */
    protected ListitemReservationProductSimpleBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.RelativeLayout bannerLayout
        , android.widget.LinearLayout bottomLayout
        , com.google.android.material.card.MaterialCardView contentButton
        , android.widget.LinearLayout countdownLayout
        , com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding countdownView
        , android.widget.TextView detailLabel
        , android.widget.TextView discountLabel
        , android.widget.TextView extraTitleLabel
        , android.widget.ImageView help2Button
        , android.widget.ImageView helpButton
        , android.widget.LinearLayout middlePriceLayout
        , android.widget.TextView middlePriceTitleLabel
        , android.widget.TextView middleSalePriceLabel
        , android.widget.TextView nameLabel
        , android.widget.LinearLayout photoLayout
        , android.widget.TextView priceLabel
        , android.widget.LinearLayout priceLayout
        , android.widget.TextView priceTitleLabel
        , com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding progressingPhoto
        , android.widget.LinearLayout reviewCountContainer
        , android.widget.TextView reviewCountLabel
        , android.widget.TextView salePriceLabel
        , android.widget.LinearLayout salePriceLayout
        , android.widget.LinearLayout tireSizeContainer
        , android.widget.TextView tireSizeLabel
        , android.widget.TextView titleLabel
        , android.widget.TextView wonLabel
        ) {
        // localFieldCount sizes the base class's observed-field table; the subclass passes 2, one
        // for each included binding.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned once here and never again, so the references stay the same for
        // the binding's life.
        this.bannerLayout = bannerLayout;
        this.bottomLayout = bottomLayout;
        this.contentButton = contentButton;
        this.countdownLayout = countdownLayout;
        this.countdownView = countdownView;
        this.detailLabel = detailLabel;
        this.discountLabel = discountLabel;
        this.extraTitleLabel = extraTitleLabel;
        this.help2Button = help2Button;
        this.helpButton = helpButton;
        this.middlePriceLayout = middlePriceLayout;
        this.middlePriceTitleLabel = middlePriceTitleLabel;
        this.middleSalePriceLabel = middleSalePriceLabel;
        this.nameLabel = nameLabel;
        this.photoLayout = photoLayout;
        this.priceLabel = priceLabel;
        this.priceLayout = priceLayout;
        this.priceTitleLabel = priceTitleLabel;
        this.progressingPhoto = progressingPhoto;
        this.reviewCountContainer = reviewCountContainer;
        this.reviewCountLabel = reviewCountLabel;
        this.salePriceLabel = salePriceLabel;
        this.salePriceLayout = salePriceLayout;
        this.tireSizeContainer = tireSizeContainer;
        this.tireSizeLabel = tireSizeLabel;
        this.titleLabel = titleLabel;
        this.wonLabel = wonLabel;
    }

    @NonNull
    public static ListitemReservationProductSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationProductSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The helper chooses the concrete class for the layout id; the cast assumes that class
        // extends this one.
        return (ListitemReservationProductSimpleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_product_simple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemReservationProductSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationProductSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationProductSimpleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_product_simple, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ListitemReservationProductSimpleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated 
    public static ListitemReservationProductSimpleBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationProductSimpleBinding)bind(bindingComponent, view, R.layout.listitem_reservation_product_simple);
    }
}
