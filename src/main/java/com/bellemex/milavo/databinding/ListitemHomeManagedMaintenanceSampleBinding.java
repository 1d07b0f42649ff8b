/*
 * Exposes the Lottie animation view, the button and the inner LinearLayout of the
 * listitem_home_managed_maintenance_sample layout, along with static entry points that either
 * inflate that layout or wrap a view inflated from it. Every entry point resolves to
 * inflateInternal or the inherited bind with the same layout id. They differ only in the parent,
 * the attach flag and whether the default binding component is used. Field values come from the
 * subclass constructor and never change after it.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeManagedMaintenanceSampleBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button maintenanceButton;

  /**
   * This is an inner layout of the item, not its root; the root LinearLayout is kept privately by
   * the concrete subclass as mboundView0.
   */
  @NonNull
  public final LinearLayout sampleLayout;

  protected ListitemHomeManagedMaintenanceSampleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView animationView,
      Button maintenanceButton,
      LinearLayout sampleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.maintenanceButton = maintenanceButton;
    this.sampleLayout = sampleLayout;
  }

  @NonNull
  public static ListitemHomeManagedMaintenanceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeManagedMaintenanceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeManagedMaintenanceSampleBinding>inflateInternal(inflater, R.layout.listitem_home_managed_maintenance_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeManagedMaintenanceSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view comes back unattached and its root layout attributes get no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeManagedMaintenanceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeManagedMaintenanceSampleBinding>inflateInternal(inflater, R.layout.listitem_home_managed_maintenance_sample, null, false, component);
  }

  public static ListitemHomeManagedMaintenanceSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeManagedMaintenanceSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding cast to this type; the layout id tells the inherited bind which binding
    // to build.
    return (ListitemHomeManagedMaintenanceSampleBinding)bind(component, view, R.layout.listitem_home_managed_maintenance_sample);
  }
}
