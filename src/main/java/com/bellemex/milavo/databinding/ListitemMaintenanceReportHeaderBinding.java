/*
 * Gives typed access to the maintenance report header row layout through two public final
 * TextViews, dateLabel and titleLabel, assigned once in the constructor. With no data variables,
 * callers write to these views directly. Every static inflate and bind overload resolves to the
 * same layout resource and returns the concrete subclass registered by the data binding library;
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceReportHeaderBinding extends ViewDataBinding {
  /**
   * Located by its view id when the binding is built and never reassigned.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView titleLabel;

  protected ListitemMaintenanceReportHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView dateLabel,
      TextView titleLabel) {
    // Stores the views the subclass found in the inflated layout; no lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemMaintenanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout params and stays detached.
    return ViewDataBinding.<ListitemMaintenanceReportHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_header, null, false, component);
  }

  public static ListitemMaintenanceReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; a binding already attached to it is returned instead
    // of a new one.
    return (ListitemMaintenanceReportHeaderBinding)bind(component, view, R.layout.listitem_maintenance_report_header);
  }
}
