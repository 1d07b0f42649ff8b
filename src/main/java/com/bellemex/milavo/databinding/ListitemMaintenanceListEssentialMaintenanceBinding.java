/*
 * Declares the binding contract for an essential-maintenance list row: a bindable item slot typed
 * to MaintenanceListUiModel.EssentialMaintenance, a getter for it, and static factories that
 * inflate or bind the listitem_maintenance_list_essential_maintenance layout through
 * ViewDataBinding. The Impl subclass supplies setItem and the logic that pushes the item into the
 * views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public abstract class ListitemMaintenanceListEssentialMaintenanceBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; getItem returns null until an item has been set.
   */
  @Bindable
  protected MaintenanceListUiModel.EssentialMaintenance mItem;

  protected ListitemMaintenanceListEssentialMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MaintenanceListUiModel.EssentialMaintenance item);

  @Nullable
  public MaintenanceListUiModel.EssentialMaintenance getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListEssentialMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
    // component, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListEssentialMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceListEssentialMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_essential_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListEssentialMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListEssentialMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the row unattached; the caller adds it to a parent itself.
    return ViewDataBinding.<ListitemMaintenanceListEssentialMaintenanceBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_essential_maintenance, null, false, component);
  }

  public static ListitemMaintenanceListEssentialMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListEssentialMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout's id.
    return (ListitemMaintenanceListEssentialMaintenanceBinding)bind(component, view, R.layout.listitem_maintenance_list_essential_maintenance);
  }
}
