/*
 * Gives typed access to the service map sub header layout, built on the data binding base class:
 * two MutativeFab buttons and a ConstraintLayout map container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and every bind overload ends in the
 * base class's static bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from these
 * static methods, and a subclass fills the three fields through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public abstract class LayoutServiceMapSubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MutativeFab locationButton;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MutativeFab refreshButton;

  /**
   * _localFieldCount goes to the base class to size its observed-field table; the three views are
   * stored as given.
   */
  protected LayoutServiceMapSubHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MutativeFab locationButton, ConstraintLayout mapLayout,
      MutativeFab refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationButton = locationButton;
    this.mapLayout = mapLayout;
    this.refreshButton = refreshButton;
  }

  @NonNull
  public static LayoutServiceMapSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceMapSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root according to attachToRoot and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<LayoutServiceMapSubHeaderBinding>inflateInternal(inflater, R.layout.layout_service_map_sub_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceMapSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceMapSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching.
    return ViewDataBinding.<LayoutServiceMapSubHeaderBinding>inflateInternal(inflater, R.layout.layout_service_map_sub_header, null, false, component);
  }

  public static LayoutServiceMapSubHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceMapSubHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's ID and casts the result to this
    // type.
    return (LayoutServiceMapSubHeaderBinding)bind(component, view, R.layout.layout_service_map_sub_header);
  }
}
