/*
 * Gives callers typed ways to inflate or attach the
 * listitem_product_reservation_detail_vbank_payment layout and exposes its named views. These are
 * three labels, two buttons and the binding of an included price-info layout. The layout declares
 * no variables, so callers fill the labels, wire the button listeners and set data on priceInfo
 * themselves. The inflate and bind overloads pass DataBindingUtil's default component down to
 * inflateInternal or bind with this layout's id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationDetailVbankPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDetailLabel;

  @NonNull
  public final Button accountInfoButton;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final Button receiptUrlButton;

  @NonNull
  public final TextView warningLabel;

  protected ListitemProductReservationDetailVbankPaymentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView accountDetailLabel,
      Button accountInfoButton,
      TextView accountLabel,
      ListitemProductInfoPriceBinding priceInfo,
      Button receiptUrlButton,
      TextView warningLabel) {
    // Stores the view references passed down from the concrete binding's view mapping; the fields
    // are final, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailLabel = accountDetailLabel;
    this.accountInfoButton = accountInfoButton;
    this.accountLabel = accountLabel;
    this.priceInfo = priceInfo;
    this.receiptUrlButton = receiptUrlButton;
    this.warningLabel = warningLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailVbankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailVbankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root with false only supplies
    // layout params.
    return ViewDataBinding.<ListitemProductReservationDetailVbankPaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_vbank_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailVbankPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailVbankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ListitemProductReservationDetailVbankPaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_vbank_payment, null, false, component);
  }

  public static ListitemProductReservationDetailVbankPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailVbankPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the vbank payment
    // layout.
    return (ListitemProductReservationDetailVbankPaymentBinding)bind(component, view, R.layout.listitem_product_reservation_detail_vbank_payment);
  }
}
