/*
 * Wraps the additional coupon header list item, a layout with no id-bearing views and no
 * variables, so the binding exposes only its root view and the factory methods. Callers create it
 * with inflate when building the row, or with bind for a view already inflated from this layout.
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

public abstract class ListitemProductPaymentAdditionalCouponHeaderBinding extends ViewDataBinding {
  /**
   * Passes the local observable field count straight to the base class; this type adds no state of
   * its own.
   */
  protected ListitemProductPaymentAdditionalCouponHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ListitemProductPaymentAdditionalCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAdditionalCouponHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_coupon_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAdditionalCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it inflates without a parent.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAdditionalCouponHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_coupon_header, null, false, component);
  }

  public static ListitemProductPaymentAdditionalCouponHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base class produces for the header layout id to this type.
   */
  @Deprecated
  public static ListitemProductPaymentAdditionalCouponHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProductPaymentAdditionalCouponHeaderBinding)bind(component, view, R.layout.listitem_product_payment_additional_coupon_header);
  }
}
