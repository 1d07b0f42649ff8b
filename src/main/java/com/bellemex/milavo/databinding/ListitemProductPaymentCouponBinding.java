/*
 * Declares the views and the coupon variable for the payment coupon list item, along with the
 * factory methods that produce it. Each inflate or bind overload ends in the library's
 * inflateInternal or bind with the listitem_product_payment_coupon layout. A concrete subclass
 * supplies setCoupon. The five view fields are final and assigned once in the constructor, so they
 * keep pointing at the same inflated views for the binding's life.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McCoupon;

public abstract class ListitemProductPaymentCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView expireDateLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final CheckBox radioButton;

  @Bindable
  protected McCoupon mCoupon;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * watch.
   */
  protected ListitemProductPaymentCouponBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentButton,
      TextView expireDateLabel,
      TextView nameLabel,
      TextView priceLabel,
      CheckBox radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.expireDateLabel = expireDateLabel;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.radioButton = radioButton;
  }

  /**
   * Abstract because updating the views from a coupon is left to the concrete binding; getCoupon
   * only reads back mCoupon.
   */
  public abstract void setCoupon(@Nullable McCoupon coupon);

  @Nullable
  public McCoupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ListitemProductPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ListitemProductPaymentCouponBinding>inflateInternal(inflater, R.layout.listitem_product_payment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so layout params on the layout's root element are
    // not applied.
    return ViewDataBinding.<ListitemProductPaymentCouponBinding>inflateInternal(inflater, R.layout.listitem_product_payment_coupon, null, false, component);
  }

  public static ListitemProductPaymentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_product_payment_coupon.
    return (ListitemProductPaymentCouponBinding)bind(component, view, R.layout.listitem_product_payment_coupon);
  }
}
