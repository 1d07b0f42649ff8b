/*
 * Typed handle on the region list row layout, exposing two TextViews, a Material card and a
 * RelativeLayout as final fields. The static inflate and bind methods all end in ViewDataBinding
 * helpers given R.layout.listitem_reservation_region, which build the concrete subclass. Overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.bellemex.milavo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationRegionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView locationSettingLabel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView locationSettingLayout;
    @NonNull
    public final android.widget.TextView regionLabel;
    /**
     * Named as a button but typed as a RelativeLayout; the subclass takes it from slot 1.
     */
    @NonNull
    public final android.widget.RelativeLayout selectLocationButton;

    /**
     * Parameters are in alphabetical field order, and the subclass's slot list must follow that
     * order.
     */
    protected ListitemReservationRegionBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView locationSettingLabel
        , com.google.android.material.card.MaterialCardView locationSettingLayout
        , android.widget.TextView regionLabel
        , android.widget.RelativeLayout selectLocationButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.locationSettingLabel = locationSettingLabel;
        this.locationSettingLayout = locationSettingLayout;
        this.regionLabel = regionLabel;
        this.selectLocationButton = selectLocationButton;
    }

    @NonNull
    public static ListitemReservationRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast assumes the helper returns a binding of this type for this layout id.
        return (ListitemReservationRegionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_region, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemReservationRegionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReservationRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationRegionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_reservation_region, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ListitemReservationRegionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated 
    public static ListitemReservationRegionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ListitemReservationRegionBinding)bind(bindingComponent, view, R.layout.listitem_reservation_region);
    }
}
