/*
 * Typed handle for the payment section of a reservation. It exposes the method label, the included
 * price layout as a nested binding, the receipt button and a bindable McReservation. Static
 * helpers inflate the layout or bind an inflated view. The subclass implements setReservation,
 * which drives the method label.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductReservationDetailPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView methodLabel;

  /**
   * A nested binding whose passes run inside the parent's executeBindings.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final Button receiptUrlButton;

  /**
   * Read by getReservation and the subclass's executeBindings; it should change only through
   * setReservation so a rebind follows.
   */
  @Bindable
  protected McReservation mReservation;

  protected ListitemProductReservationDetailPaymentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView methodLabel,
      ListitemProductInfoPriceBinding priceInfo,
      Button receiptUrlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodLabel = methodLabel;
    this.priceInfo = priceInfo;
    this.receiptUrlButton = receiptUrlButton;
  }

  /**
   * Null is accepted and empties the method label.
   */
  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static ListitemProductReservationDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which also covers the included price layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailPaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout is returned detached.
    return ViewDataBinding.<ListitemProductReservationDetailPaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_payment, null, false, component);
  }

  public static ListitemProductReservationDetailPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view bound from this payment layout.
    return (ListitemProductReservationDetailPaymentBinding)bind(component, view, R.layout.listitem_product_reservation_detail_payment);
  }
}
