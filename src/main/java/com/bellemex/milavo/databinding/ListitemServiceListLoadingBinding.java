/*
 * Abstract data-binding base for the loading row, exposing its ProgressWheel as a final field.
 * Each static inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one. So
 * every path ends in ViewDataBinding.inflateInternal or bind with the same loading layout
 * resource, and the result is a concrete subclass cast to this type.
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
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class ListitemServiceListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * _localFieldCount is passed to ViewDataBinding, where it sizes the slots for observed fields;
   * the subclass passes the wheel it found in the view tree.
   */
  protected ListitemServiceListLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static ListitemServiceListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the loading layout under root, attaching only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ListitemServiceListLoadingBinding>inflateInternal(inflater, R.layout.listitem_service_list_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ListitemServiceListLoadingBinding>inflateInternal(inflater, R.layout.listitem_service_list_loading, null, false, component);
  }

  public static ListitemServiceListLoadingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the loading layout; the layout id passed here
    // selects which binding is created.
    return (ListitemServiceListLoadingBinding)bind(component, view, R.layout.listitem_service_list_loading);
  }
}
