/*
 * Typed handle for the on-site payment item. It exposes the included price layout as a nested
 * binding and the warning TextView, and offers static helpers to inflate the layout or bind an
 * inflated view. The constructor only stores what its subclass resolves.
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

public abstract class ListitemProductReservationDetailOnsitePaymentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass registers it as contained so its passes run
   * with this item's.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final TextView warningLabel;

  protected ListitemProductReservationDetailOnsitePaymentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ListitemProductInfoPriceBinding priceInfo,
      TextView warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceInfo = priceInfo;
    this.warningLabel = warningLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailOnsitePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so its adapters also reach the included price layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailOnsitePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailOnsitePaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_onsite_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailOnsitePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailOnsitePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is returned detached and without parent layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailOnsitePaymentBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_onsite_payment, null, false, component);
  }

  public static ListitemProductReservationDetailOnsitePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailOnsitePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding was created from this layout.
    return (ListitemProductReservationDetailOnsitePaymentBinding)bind(component, view, R.layout.listitem_product_reservation_detail_onsite_payment);
  }
}
