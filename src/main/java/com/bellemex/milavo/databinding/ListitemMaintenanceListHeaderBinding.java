/*
 * Declares the header row binding for the maintenance list, exposing four of its views as public
 * fields alongside a bindable MaintenanceListUiModel.Header item. Static factories inflate or bind
 * listitem_maintenance_list_header through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. setItem is left to a subclass, which maps the views and fills
 * them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public abstract class ListitemMaintenanceListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView distanceInputButton;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusLabel;

  /**
   * Null until setItem runs; getItem simply returns it.
   */
  @Bindable
  protected MaintenanceListUiModel.Header mItem;

  /**
   * The subclass supplies the four views after mapping, and they stay fixed for the binding's
   * lifetime.
   */
  protected ListitemMaintenanceListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView distanceInputButton, TextView distanceLabel, View divider,
      TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceInputButton = distanceInputButton;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.statusLabel = statusLabel;
  }

  public abstract void setItem(@Nullable MaintenanceListUiModel.Header item);

  @Nullable
  public MaintenanceListUiModel.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so inflation happens in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceListHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the header with no parent, so it is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ListitemMaintenanceListHeaderBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_header, null, false, component);
  }

  public static ListitemMaintenanceListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the header layout.
    return (ListitemMaintenanceListHeaderBinding)bind(component, view, R.layout.listitem_maintenance_list_header);
  }
}
