/*
 * Exposes the LinearLayout itemContainer of the maintenance report list filter layout, the one
 * view this binding keeps. `inflate` creates the tree from
 * R.layout.fragment_maintenance_report_list_filter and `bind` wraps an existing tree. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. No bindable variables are declared, so the class holds nothing
 * beyond the final reference set in its constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentMaintenanceReportListFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  protected FragmentMaintenanceReportListFilterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  /**
   * When root is given and attachToRoot is false, root only lends layout parameters to the
   * inflated view. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static FragmentMaintenanceReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaintenanceReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceReportListFilterBinding>inflateInternal(inflater, R.layout.fragment_maintenance_report_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceReportListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaintenanceReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMaintenanceReportListFilterBinding>inflateInternal(inflater, R.layout.fragment_maintenance_report_list_filter, null, false, component);
  }

  public static FragmentMaintenanceReportListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceReportListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaintenanceReportListFilterBinding)bind(component, view, R.layout.fragment_maintenance_report_list_filter);
  }
}
