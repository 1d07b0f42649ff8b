/*
 * Holds typed references to the nine views of the maintenance report service info list item, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.listitem_maintenance_report_service_info, so the data binding library picks the
 * concrete subclass that fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so both paths behave the
 * same.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

/**
 * Binding for the maintenance report service info list item.
 *
 */
public abstract class ListitemMaintenanceReportServiceInfoBinding
        extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * instance for the whole life of the binding.
     */
    @NonNull
    public final TextView distanceLabel;
    @NonNull
    public final LinearLayout distanceLayout;

    /**
     * In the implementation class this field is cast from slot 0 of the mapped view array, which
     * is the root of the item layout.
     */
    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final PhotoAttacherView photoAttacher;

    @NonNull
    public final LinearLayout photoAttacherGuide;

    @NonNull
    public final MaterialCardView photoCard;

    @NonNull
    public final RelativeLayout photoCardContainer;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the views must arrive in this
     * parameter order because the subclass passes them positionally from its array.
     */
    protected ListitemMaintenanceReportServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView distanceLabel, LinearLayout distanceLayout, RelativeLayout frameLayout, PhotoAttacherView photoAttacher, LinearLayout photoAttacherGuide, MaterialCardView photoCard, RelativeLayout photoCardContainer, TextView priceLabel, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceLabel = distanceLabel;
        this.distanceLayout = distanceLayout;
        this.frameLayout = frameLayout;
        this.photoAttacher = photoAttacher;
        this.photoAttacherGuide = photoAttacherGuide;
        this.photoCard = photoCard;
        this.photoCardContainer = photoCardContainer;
        this.priceLabel = priceLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ListitemMaintenanceReportServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers that do not pass a component get the
        // same result as the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemMaintenanceReportServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemMaintenanceReportServiceInfoBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_service_info, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemMaintenanceReportServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemMaintenanceReportServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so LayoutInflater has no parent from
        // which to build layout params for the root element.
        return ViewDataBinding.<ListitemMaintenanceReportServiceInfoBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_service_info, null, false, component);
    }

    public static ListitemMaintenanceReportServiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemMaintenanceReportServiceInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this item layout, since the lookup
        // is keyed on that layout id.
        return (ListitemMaintenanceReportServiceInfoBinding)bind(component, view, R.layout.listitem_maintenance_report_service_info);
    }
}
