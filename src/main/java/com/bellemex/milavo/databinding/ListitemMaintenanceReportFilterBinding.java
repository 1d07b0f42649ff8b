/*
 * Gives typed access to the maintenance report filter row layout, exposing filterButton and
 * yearLabel as public final fields assigned once in the constructor. No data variables are
 * declared, so callers set text and listeners on these views directly. Every static inflate and
 * bind overload targets the same layout resource and returns the library-registered concrete
 * subclass; the ones without a component argument use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceReportFilterBinding extends ViewDataBinding {
  /**
   * Found by its view id when the binding is built and fixed for the binding's lifetime.
   */
  @NonNull
  public final Button filterButton;

  @NonNull
  public final TextView yearLabel;

  protected ListitemMaintenanceReportFilterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button filterButton,
      TextView yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes views already located in the inflated layout; this constructor only
    // stores them.
    this.filterButton = filterButton;
    this.yearLabel = yearLabel;
  }

  @NonNull
  public static ListitemMaintenanceReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportFilterBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout params and stays detached.
    return ViewDataBinding.<ListitemMaintenanceReportFilterBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_filter, null, false, component);
  }

  public static ListitemMaintenanceReportFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceReportFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; an existing binding on it is returned instead of a new
    // one.
    return (ListitemMaintenanceReportFilterBinding)bind(component, view, R.layout.listitem_maintenance_report_filter);
  }
}
