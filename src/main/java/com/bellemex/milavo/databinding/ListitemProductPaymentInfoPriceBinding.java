/*
 * Declares the three views of a price row (a container, a price label and a title label) with no
 * bound variables. Factory methods inflate or bind the listitem_product_payment_info_price layout.
 * The payment info item includes this layout twice, and each copy gets its own binding of this
 * type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentInfoPriceBinding extends ViewDataBinding {
  /**
   * Non-null final fields, filled in constructor order: container, price, title.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView titleLabel;

  protected ListitemProductPaymentInfoPriceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout containerLayout,
      TextView priceLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.priceLabel = priceLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductPaymentInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether root adopts the
    // view.
    return ViewDataBinding.<ListitemProductPaymentInfoPriceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and detached, so layout params on the layout's root element are not applied.
    return ViewDataBinding.<ListitemProductPaymentInfoPriceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_price, null, false, component);
  }

  public static ListitemProductPaymentInfoPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentInfoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from listitem_product_payment_info_price.
    return (ListitemProductPaymentInfoPriceBinding)bind(component, view, R.layout.listitem_product_payment_info_price);
  }
}
