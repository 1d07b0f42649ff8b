/*
 * Declares typed TextView fields for the reservation product info layout on top of the data
 * binding base class, plus static ways to create instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and every bind overload ends in the
 * base class's static bind. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract; a subclass such as
 * LayoutReservationProductInfoBindingImpl fills the fields through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutReservationProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTitleLabel;

  @NonNull
  public final TextView productCostLabel;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView productPriceLabel;

  @NonNull
  public final TextView productQuantityLabel;

  @NonNull
  public final TextView productSpecLabel;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView servicePriceLabel;

  @NonNull
  public final TextView wonLabel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields by it. The
   * ten TextViews are stored as given, in parameter order.
   */
  protected LayoutReservationProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponTitleLabel, TextView productCostLabel,
      TextView productLabel, TextView productNameLabel, TextView productPriceLabel,
      TextView productQuantityLabel, TextView productSpecLabel, TextView serviceNameLabel,
      TextView servicePriceLabel, TextView wonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTitleLabel = couponTitleLabel;
    this.productCostLabel = productCostLabel;
    this.productLabel = productLabel;
    this.productNameLabel = productNameLabel;
    this.productPriceLabel = productPriceLabel;
    this.productQuantityLabel = productQuantityLabel;
    this.productSpecLabel = productSpecLabel;
    this.serviceNameLabel = serviceNameLabel;
    this.servicePriceLabel = servicePriceLabel;
    this.wonLabel = wonLabel;
  }

  @NonNull
  public static LayoutReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root according to attachToRoot and returns the
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutReservationProductInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching.
    return ViewDataBinding.<LayoutReservationProductInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_product_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutReservationProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReservationProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's ID and casts the result to this
    // type.
    return (LayoutReservationProductInfoBinding)bind(component, view, R.layout.layout_reservation_product_info);
  }
}
