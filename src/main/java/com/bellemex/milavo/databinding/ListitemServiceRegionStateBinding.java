/*
 * Declares the typed binding for the state row layout. It exposes the root LinearLayout and a
 * bindable McRegion. Its static methods either inflate that layout or bind an existing view, and
 * return the concrete binding. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McRegion;

public abstract class ListitemServiceRegionStateBinding extends ViewDataBinding {
  /**
   * Root view of the row, passed in by the subclass constructor.
   */
  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Written only through setRegion in the implementation, which also flags the binding dirty.
   */
  @Bindable
  protected McRegion mRegion;

  /**
   * The local field count sets how many observable fields the base class tracks.
   */
  protected ListitemServiceRegionStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout historyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
  }

  /**
   * Implementations store the region, mark it dirty and request a rebind.
   */
  public abstract void setRegion(@Nullable McRegion region);

  @Nullable
  public McRegion getRegion() {
    return mRegion;
  }

  @NonNull
  public static ListitemServiceRegionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRegionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the state layout, attaching it to root when attachToRoot is true.
    return ViewDataBinding.<ListitemServiceRegionStateBinding>inflateInternal(inflater, R.layout.listitem_service_region_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemServiceRegionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceRegionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ListitemServiceRegionStateBinding>inflateInternal(inflater, R.layout.listitem_service_region_state, null, false, bindingComponent);
  }

  public static ListitemServiceRegionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceRegionStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base lookup for the state layout id to this type.
    return (ListitemServiceRegionStateBinding)bind(bindingComponent, view, R.layout.listitem_service_region_state);
  }
}
