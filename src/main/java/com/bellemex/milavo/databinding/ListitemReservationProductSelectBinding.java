/*
 * Typed handle on the product-select row layout, exposing its two ImageViews, RelativeLayout and
 * two TextViews as final fields. The static inflate and bind methods all end in ViewDataBinding
 * helpers given R.layout.listitem_reservation_product_select, which create the concrete subclass.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.bellemex.milavo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationProductSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView descriptionLabel;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleLabel;

    /**
     * Fields are set once here from views the subclass already located; localFieldCount is passed
     * on so the base class can size its observed-field slots.
     */
    protected ListitemReservationProductSelectBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView arrowImage
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView descriptionLabel
        , android.widget.ImageView iconImage
        , android.widget.TextView titleLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.descriptionLabel = descriptionLabel;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ListitemReservationProductSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationProductSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationProductSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_product_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemReservationProductSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationProductSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationProductSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_product_select, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ListitemReservationProductSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated 
    public static ListitemReservationProductSelectBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationProductSelectBinding)bind(bindingComponent, view, R.layout.listitem_reservation_product_select);
    }
}
