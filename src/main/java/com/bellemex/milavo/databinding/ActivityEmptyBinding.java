/*
 * Abstract data-binding class for the activity_empty layout, exposing its single RelativeLayout as
 * container. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the actual instance.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Subclasses pass the located container here. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent and attachToParent through lets inflateInternal handle attaching, unlike the
    // two-argument form, which always inflates detached.
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes the binding registered for this layout is an ActivityEmptyBinding.
    return (ActivityEmptyBinding) ViewDataBinding.bind(component, root, R.layout.activity_empty);
  }
}
