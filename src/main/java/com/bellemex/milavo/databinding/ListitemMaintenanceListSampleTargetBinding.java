/*
 * Describes the target sample row of the maintenance list: a public reservation button, one
 * bindable Sample.Target item, and static methods that inflate or bind the
 * listitem_maintenance_list_sample_target layout. The icon and text views the item fills are not
 * exposed here. A caller gets an instance through inflate or bind, then calls setItem; getItem
 * returns the last model set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public abstract class ListitemMaintenanceListSampleTargetBinding extends ViewDataBinding {
  @NonNull
  public final Button reservationButton;

  @Bindable
  protected MaintenanceListUiModel.Sample.Target mItem;

  protected ListitemMaintenanceListSampleTargetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button reservationButton) {
    // The superclass is set up before reservationButton is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationButton = reservationButton;
  }

  /**
   * Abstract so the concrete binding decides how the item reaches the views; null is allowed.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.Sample.Target item);

  @Nullable
  public MaintenanceListUiModel.Sample.Target getItem() {
    // Returns the stored field, which stays null until an item is set.
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListSampleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSampleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ListitemMaintenanceListSampleTargetBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_sample_target, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListSampleTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSampleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without container layout parameters.
    return ViewDataBinding.<ListitemMaintenanceListSampleTargetBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_sample_target, null, false, component);
  }

  public static ListitemMaintenanceListSampleTargetBinding bind(@NonNull View view) {
    // Binds an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListSampleTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build; the result is cast to this
    // type.
    return (ListitemMaintenanceListSampleTargetBinding)bind(component, view, R.layout.listitem_maintenance_list_sample_target);
  }
}
