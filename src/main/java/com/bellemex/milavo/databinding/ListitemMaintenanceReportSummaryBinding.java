/*
 * Holds typed references to the nine views of the maintenance report summary list item and offers
 * static factories that inflate R.layout.listitem_maintenance_report_summary or bind to a view
 * already built from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The data binding library decides which
 * subclass instance fills the final fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

/**
 * Binding for the maintenance report summary list item.
 *
 */
public abstract class ListitemMaintenanceReportSummaryBinding
        extends ViewDataBinding {

    /**
     * This card is slot 1 in the implementation. The layout root sits in slot 0 and is kept
     * privately there, not as a field here.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final TextView newBadgeLabel;

    @NonNull
    public final PhotoAttacherView photoAttacher;

    @NonNull
    public final MaterialButton placeButton;

    @NonNull
    public final TextView placeLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * The views are passed positionally in this order from the subclass's mapped array, so
     * reordering these parameters without changing its casts would bind the wrong views.
     */
    protected ListitemMaintenanceReportSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView dateLabel, ImageView logoImage, MaterialButton moreButton, TextView newBadgeLabel, PhotoAttacherView photoAttacher, MaterialButton placeButton, TextView placeLabel, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dateLabel = dateLabel;
        this.logoImage = logoImage;
        this.moreButton = moreButton;
        this.newBadgeLabel = newBadgeLabel;
        this.photoAttacher = photoAttacher;
        this.placeButton = placeButton;
        this.placeLabel = placeLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ListitemMaintenanceReportSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so there is one code path for the layout id and
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemMaintenanceReportSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemMaintenanceReportSummaryBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemMaintenanceReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemMaintenanceReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ListitemMaintenanceReportSummaryBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_summary, null, false, component);
    }

    public static ListitemMaintenanceReportSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemMaintenanceReportSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from the summary layout, because bind resolves the
        // binding by that layout id.
        return (ListitemMaintenanceReportSummaryBinding)bind(component, view, R.layout.listitem_maintenance_report_summary);
    }
}
