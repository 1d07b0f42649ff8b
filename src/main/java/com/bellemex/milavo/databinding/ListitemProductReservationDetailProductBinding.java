/*
 * Gives callers typed ways to inflate or attach the listitem_product_reservation_detail_product
 * layout and exposes the nested binding of its included product-info layout. The short overloads
 * add DataBindingUtil's default component and hand off to explicit-component overloads. Those
 * reach ViewDataBinding's inflateInternal or bind with this layout's id. The layout declares no
 * variables of its own, so data reaches the views through productInfo.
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

public abstract class ListitemProductReservationDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReservationProductInfoBinding productInfo;

  protected ListitemProductReservationDetailProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutReservationProductInfoBinding productInfo) {
    // The local field count passed here lets the subclass observe productInfo as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfo = productInfo;
  }

  @NonNull
  public static ListitemProductReservationDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root with false only
    // supplies layout params.
    return ViewDataBinding.<ListitemProductReservationDetailProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListitemProductReservationDetailProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_product, null, false, component);
  }

  public static ListitemProductReservationDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this product layout.
    return (ListitemProductReservationDetailProductBinding)bind(component, view, R.layout.listitem_product_reservation_detail_product);
  }
}
