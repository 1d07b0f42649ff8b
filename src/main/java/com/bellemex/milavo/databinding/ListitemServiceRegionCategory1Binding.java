/*
 * Declares the typed binding for the listitem_service_region_category1 layout. It carries one
 * bindable McRegion variable and no view fields. Subclasses must implement setRegion to store the
 * value and schedule a rebind, while getRegion reads the stored field back. The inflate and bind
 * overloads all resolve through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.bellemex.milavo.server.data.McRegion;

public abstract class ListitemServiceRegionCategory1Binding extends ViewDataBinding {
  @Bindable
  protected McRegion mRegion;

  protected ListitemServiceRegionCategory1Binding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setRegion(@Nullable McRegion region);

  @Nullable
  public McRegion getRegion() {
    // Returns whatever setRegion last stored, or null before any call.
    return mRegion;
  }

  @NonNull
  public static ListitemServiceRegionCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceRegionCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceRegionCategory1Binding>inflateInternal(inflater, R.layout.listitem_service_region_category1, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceRegionCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceRegionCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ListitemServiceRegionCategory1Binding>inflateInternal(inflater, R.layout.listitem_service_region_category1, null, false, component);
  }

  public static ListitemServiceRegionCategory1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceRegionCategory1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (ListitemServiceRegionCategory1Binding)bind(component, view, R.layout.listitem_service_region_category1);
  }
}
