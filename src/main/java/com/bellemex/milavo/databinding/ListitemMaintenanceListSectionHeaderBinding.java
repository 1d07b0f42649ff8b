/*
 * Exposes a typed binding for the maintenance list section-header row layout, which holds one
 * bindable SectionHeader item. Every static inflate and bind overload resolves to the same layout
 * resource and returns the concrete subclass that the data binding library creates for it. The
 * overloads without a component argument fill in DataBindingUtil's default component. Callers hand
 * the row its data through setItem, which subclasses implement to schedule a rebind, and read it
 * back through getItem.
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

public abstract class ListitemMaintenanceListSectionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceListUiModel.SectionHeader mItem;

  protected ListitemMaintenanceListSectionHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark the binding dirty; the views change on the next bind
   * pass, not inside this call.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.SectionHeader item);

  @Nullable
  public MaintenanceListUiModel.SectionHeader getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the row is inflated using root's layout params but is not added to it,
   * leaving that to the caller.
   */
  @NonNull
  public static ListitemMaintenanceListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceListSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceListSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_section_header, null, false, component);
  }

  public static ListitemMaintenanceListSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; if a binding is already attached to it, that one is
    // returned instead of a new one.
    return (ListitemMaintenanceListSectionHeaderBinding)bind(component, view, R.layout.listitem_maintenance_list_section_header);
  }
}
