/*
 * Gives typed access to the TabLayout in layout_estimate_detail_menu. It also provides static
 * factories that inflate that layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one. The tabs field is
 * final and is set once, by the subclass constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutEstimateDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  /**
   * The subclass supplies the TabLayout from its slot 1 and passes 0 local fields.
   */
  protected LayoutEstimateDetailMenuBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  /**
   * With attachToRoot true the layout joins root. With it false, root only sets layout parameters.
   */
  @NonNull
  public static LayoutEstimateDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailMenuBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false produce a detached root for the caller to place.
    return ViewDataBinding.<LayoutEstimateDetailMenuBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_menu, null, false, component);
  }

  /**
   * The view should be this layout's root, as the layout id picks the binding type.
   */
  public static LayoutEstimateDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result using the same layout id as inflate.
    return (LayoutEstimateDetailMenuBinding)bind(component, view, R.layout.layout_estimate_detail_menu);
  }
}
