/*
 * Exposes the single showAllButton of the listitem_service_menu_product_home_header layout, plus
 * the static factories that create or attach a binding for it. Inflate overloads without a
 * component use DataBindingUtil's default one and delegate to the overloads that call
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through
 * ViewDataBinding.bind. No variables are declared, so callers interact only through the button
 * field.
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

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuProductHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button showAllButton;

  /**
   * The button arrives already located and cast by the subclass from its mapBindings slot.
   */
  protected ListitemServiceMenuProductHomeHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button showAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllButton = showAllButton;
  }

  @NonNull
  public static ListitemServiceMenuProductHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductHomeHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuProductHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductHomeHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product_home_header, null, false, component);
  }

  /**
   * The view must be the root of listitem_service_menu_product_home_header for the returned
   * binding to match.
   */
  public static ListitemServiceMenuProductHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuProductHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuProductHomeHeaderBinding)bind(component, view, R.layout.listitem_service_menu_product_home_header);
  }
}
