/*
 * Defines the typed binding for the maintenance list subsection row layout, carrying one bindable
 * SectionSub item. Every static inflate and bind overload resolves to the same layout resource and
 * returns the concrete subclass the data binding library registers for it. Overloads lacking a
 * component argument use DataBindingUtil's default component. Row data goes in through setItem and
 * comes back out through getItem.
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

public abstract class ListitemMaintenanceListSectionSubBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceListUiModel.SectionSub mItem;

  protected ListitemMaintenanceListSectionSubBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the item and schedule the view update rather than applying it at once.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.SectionSub item);

  @Nullable
  public MaintenanceListUiModel.SectionSub getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListSectionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSectionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes root's layout params but is not added to root.
    return ViewDataBinding.<ListitemMaintenanceListSectionSubBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_section_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListSectionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSectionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ListitemMaintenanceListSectionSubBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_section_sub, null, false, component);
  }

  public static ListitemMaintenanceListSectionSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListSectionSubBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; an existing binding on it is returned rather than a
    // new one.
    return (ListitemMaintenanceListSectionSubBinding)bind(component, view, R.layout.listitem_maintenance_list_section_sub);
  }
}
