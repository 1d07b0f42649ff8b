/*
 * Typed handle for the partial cancellation item. It holds final references to a products
 * container, a refund guide layout and its label, a refund method label and a total label, plus
 * static helpers to inflate the layout or bind an existing view. No bindable variables are
 * declared, so code that fills these views works through the fields directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationDetailPartialCancelBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so callers holding the binding can add child views to it.
   */
  @NonNull
  public final LinearLayout partialCancelProductsContainer;

  @NonNull
  public final TextView refundGuideLabel;

  /**
   * A LinearLayout kept apart from refundGuideLabel, so the block and its text can be handled
   * separately.
   */
  @NonNull
  public final LinearLayout refundGuideLayout;

  @NonNull
  public final TextView refundMethodLabel;

  @NonNull
  public final TextView totalLabel;

  /**
   * Only stores the views; the subclass passes them in the order of these parameters.
   */
  protected ListitemProductReservationDetailPartialCancelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout partialCancelProductsContainer,
      TextView refundGuideLabel,
      LinearLayout refundGuideLayout,
      TextView refundMethodLabel,
      TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialCancelProductsContainer = partialCancelProductsContainer;
    this.refundGuideLabel = refundGuideLabel;
    this.refundGuideLayout = refundGuideLayout;
    this.refundMethodLabel = refundMethodLabel;
    this.totalLabel = totalLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailPartialCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPartialCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the item stays
    // detached.
    return ViewDataBinding.<ListitemProductReservationDetailPartialCancelBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_partial_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailPartialCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailPartialCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false mean no parent layout parameters are applied.
    return ViewDataBinding.<ListitemProductReservationDetailPartialCancelBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_partial_cancel, null, false, component);
  }

  public static ListitemProductReservationDetailPartialCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailPartialCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding came from this layout id.
    return (ListitemProductReservationDetailPartialCancelBinding)bind(component, view, R.layout.listitem_product_reservation_detail_partial_cancel);
  }
}
