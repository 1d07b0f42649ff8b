/*
 * Binds the estimate row layout to a McReservationProduct and exposes no view fields, only the
 * product variable with its getter and an abstract setter. The subclass stores the product and
 * writes its fields into the views it keeps privately. The inflate and bind factories pass this
 * layout's resource id to ViewDataBinding, and the overloads that are not deprecated add
 * DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservationProduct;

public abstract class ListitemProductReservationDetailEstimateBinding extends ViewDataBinding {
  /**
   * Holds the last product passed to setProduct, or null before any call; the subclass reads it
   * during executeBindings.
   */
  @Bindable
  protected McReservationProduct mProduct;

  protected ListitemProductReservationDetailEstimateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    // No view parameters are taken, because the views this row writes to have no ids and stay
    // private in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the product, sets dirty bit 0x1, notifies listeners and queues a rebind.
   */
  public abstract void setProduct(@Nullable McReservationProduct product);

  @Nullable
  public McReservationProduct getProduct() {
    // Returns the stored reference as is, and returns null before any product has been set.
    return mProduct;
  }

  @NonNull
  public static ListitemProductReservationDetailEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the estimate row and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ListitemProductReservationDetailEstimateBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and without attaching it.
    return ViewDataBinding.<ListitemProductReservationDetailEstimateBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_estimate, null, false, component);
  }

  public static ListitemProductReservationDetailEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an inflated estimate row; the layout id selects the binding before the cast.
    return (ListitemProductReservationDetailEstimateBinding)bind(component, view, R.layout.listitem_product_reservation_detail_estimate);
  }
}
