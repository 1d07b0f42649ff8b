/*
 * Describes the non-target sample row of the maintenance list: a public write button, one bindable
 * Sample.NonTarget item, and static methods that inflate or bind the
 * listitem_maintenance_list_sample_non_target layout. The text views this row fills are not
 * exposed here. A caller gets an instance through inflate or bind, then passes the model through
 * setItem; getItem returns the last model set.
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

public abstract class ListitemMaintenanceListSampleNonTargetBinding extends ViewDataBinding {
  @NonNull
  public final Button writeButton;

  @Bindable
  protected MaintenanceListUiModel.Sample.NonTarget mItem;

  protected ListitemMaintenanceListSampleNonTargetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button writeButton) {
    // The superclass is set up before writeButton is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.writeButton = writeButton;
  }

  /**
   * Abstract so the concrete binding decides which views the item refreshes; null is allowed.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.Sample.NonTarget item);

  @Nullable
  public MaintenanceListUiModel.Sample.NonTarget getItem() {
    // Returns the stored field, null until an item is set.
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListSampleNonTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSampleNonTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<ListitemMaintenanceListSampleNonTargetBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_sample_non_target, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListSampleNonTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceListSampleNonTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no container layout parameters are applied at inflate time.
    return ViewDataBinding.<ListitemMaintenanceListSampleNonTargetBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_sample_non_target, null, false, component);
  }

  public static ListitemMaintenanceListSampleNonTargetBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListSampleNonTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build; the result is cast to this
    // type.
    return (ListitemMaintenanceListSampleNonTargetBinding)bind(component, view, R.layout.listitem_maintenance_list_sample_non_target);
  }
}
