/*
 * Typed access to R.layout.listitem_service_menu_default_list, whose one exposed view is a
 * RecyclerView named listview. The constructor stores that view and passes the rest to
 * ViewDataBinding. The static inflate and bind overloads all target that layout id. The ones
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions that accept the component explicitly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuDefaultListBinding extends ViewDataBinding {
  /**
   * Only the view is held here; no adapter is attached in this class.
   */
  @NonNull
  public final RecyclerView listview;

  /**
   * The subclass in this package passes 0 for _localFieldCount.
   */
  protected ListitemServiceMenuDefaultListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static ListitemServiceMenuDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the list view is added to root. A non-null root otherwise only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the typed binding.
    return ViewDataBinding.<ListitemServiceMenuDefaultListBinding>inflateInternal(inflater, R.layout.listitem_service_menu_default_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the returned view is detached and its root layout parameters had no
    // parent to resolve against.
    return ViewDataBinding.<ListitemServiceMenuDefaultListBinding>inflateInternal(inflater, R.layout.listitem_service_menu_default_list, null, false, component);
  }

  public static ListitemServiceMenuDefaultListBinding bind(@NonNull View view) {
    // Fetches or creates the binding of an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuDefaultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ListitemServiceMenuDefaultListBinding)bind(component, view, R.layout.listitem_service_menu_default_list);
  }
}
