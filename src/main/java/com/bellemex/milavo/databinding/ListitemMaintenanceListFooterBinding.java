/*
 * Defines the footer row binding for the maintenance list. It exposes the expand button TextView
 * directly, keeps a bindable MaintenanceListUiModel.Footer item, and offers static inflate and
 * bind factories for listitem_maintenance_list_footer. The Impl subclass receives the button from
 * the mapped views and fills it from the item's title.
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

public abstract class ListitemMaintenanceListFooterBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the button directly, but its text is replaced whenever the
   * item rebinds.
   */
  @NonNull
  public final TextView expandButton;

  @Bindable
  protected MaintenanceListUiModel.Footer mItem;

  /**
   * Subclasses pass in the button they have already located, so the field is set once at
   * construction.
   */
  protected ListitemMaintenanceListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
  }

  public abstract void setItem(@Nullable MaintenanceListUiModel.Footer item);

  @Nullable
  public MaintenanceListUiModel.Footer getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemMaintenanceListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceListFooterBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMaintenanceListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent; the caller must add getRoot to a container.
    return ViewDataBinding.<ListitemMaintenanceListFooterBinding>inflateInternal(inflater, R.layout.listitem_maintenance_list_footer, null, false, component);
  }

  public static ListitemMaintenanceListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the footer layout.
    return (ListitemMaintenanceListFooterBinding)bind(component, view, R.layout.listitem_maintenance_list_footer);
  }
}
