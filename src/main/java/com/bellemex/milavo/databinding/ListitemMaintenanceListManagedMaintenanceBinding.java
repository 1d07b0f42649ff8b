/*
 * Describes the managed-maintenance row of the maintenance list: one public distance TextView, one
 * bindable ManagedMaintenance item, and static methods that inflate or bind the
 * listitem_maintenance_list_managed_maintenance layout. The other views the item fills are not
 * exposed here. A caller gets an instance through inflate or bind, then calls setItem; getItem
 * returns the last item set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public abstract class ListitemMaintenanceListManagedMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceLabel;

  @Bindable
  protected MaintenanceListUiModel.ManagedMaintenance mItem;

  protected ListitemMaintenanceListManagedMaintenanceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView distanceLabel) {
    // The superclass is set up before distanceLabel is stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLabel = distanceLabel;
  }

  /**
   * Abstract so the concrete binding decides how the item reaches the views; null is allowed.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.ManagedMaintenance item);

  @Nullable
  public MaintenanceListUiModel.ManagedMaintenance getItem() {
    // Returns the stored field, which may be null and may be newer than what the views show until
    // the next rebind.
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListManagedMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListManagedMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which suits list adapters that
    // add the view later.
    return ViewDataBinding.<ListitemMaintenanceListManagedMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_managed_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListManagedMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListManagedMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without container layout parameters.
    return ViewDataBinding.<ListitemMaintenanceListManagedMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_managed_maintenance, null, false, component);
  }

  public static ListitemMaintenanceListManagedMaintenanceBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListManagedMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for the view; the result is
    // cast to this type.
    return (ListitemMaintenanceListManagedMaintenanceBinding)bind(component, view, R.layout.listitem_maintenance_list_managed_maintenance);
  }
}
