/*
 * Gives typed access to the button and RecyclerView of the
 * listitem_home_managed_maintenance_container layout, plus static factories to inflate or bind it.
 * The inflate calls without a component argument add the default binding component and defer to
 * deprecated overloads that take the component explicitly; those call inflateInternal with the
 * layout id. bind works the same way over an existing view. The protected constructor only stores
 * views that a subclass has already located.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeManagedMaintenanceContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button allMaintenanceButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both references are final and assigned exactly once, so a caller may keep them for the
   * binding's lifetime.
   */
  protected ListitemHomeManagedMaintenanceContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button allMaintenanceButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMaintenanceButton = allMaintenanceButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemHomeManagedMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeManagedMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout params and may be null.
    return ViewDataBinding.<ListitemHomeManagedMaintenanceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_managed_maintenance_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeManagedMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeManagedMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeManagedMaintenanceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_managed_maintenance_container, null, false, component);
  }

  public static ListitemHomeManagedMaintenanceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeManagedMaintenanceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemHomeManagedMaintenanceContainerBinding)bind(component, view, R.layout.listitem_home_managed_maintenance_container);
  }
}
