/*
 * Exposes static factories for a tire header list item layout that has no named child views and no
 * variables. The inflate overloads that take a component call ViewDataBinding.inflateInternal with
 * that layout id, and the others supply DataBindingUtil.getDefaultComponent(). bind works the same
 * way through ViewDataBinding.bind and casts the result.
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

public abstract class ListitemProductPaymentTireHeaderBinding extends ViewDataBinding {
  protected ListitemProductPaymentTireHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There is nothing to store beyond what the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemProductPaymentTireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentTireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ListitemProductPaymentTireHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_header, null, false, component);
  }

  public static ListitemProductPaymentTireHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentTireHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ListitemProductPaymentTireHeaderBinding)bind(component, view, R.layout.listitem_product_payment_tire_header);
  }
}
