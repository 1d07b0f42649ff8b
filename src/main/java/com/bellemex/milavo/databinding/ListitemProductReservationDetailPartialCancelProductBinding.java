/*
 * Typed handle for one cancelled product row, with a price label and a product name label. Static
 * helpers either inflate the row layout or attach to a view that is already inflated. There are no
 * bindable variables, so the labels are written through these fields.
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

public abstract class ListitemProductReservationDetailPartialCancelProductBinding extends ViewDataBinding {
  /**
   * Holds the price text for one cancelled product.
   */
  @NonNull
  public final TextView cancelPriceLabel;

  @NonNull
  public final TextView reservationProductNameLabel;

  /**
   * Only stores the two labels handed over by the subclass.
   */
  protected ListitemProductReservationDetailPartialCancelProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView cancelPriceLabel,
      TextView reservationProductNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPriceLabel = cancelPriceLabel;
    this.reservationProductNameLabel = reservationProductNameLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailPartialCancelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPartialCancelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to the parent or only takes its layout
    // parameters.
    return ViewDataBinding.<ListitemProductReservationDetailPartialCancelProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_partial_cancel_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailPartialCancelProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPartialCancelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ListitemProductReservationDetailPartialCancelProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_partial_cancel_product, null, false, component);
  }

  public static ListitemProductReservationDetailPartialCancelProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailPartialCancelProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding was made from this row layout.
    return (ListitemProductReservationDetailPartialCancelProductBinding)bind(component, view, R.layout.listitem_product_reservation_detail_partial_cancel_product);
  }
}
