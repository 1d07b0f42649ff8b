/*
 * Holds the content label of the reservation product info list row and offers the usual static
 * inflate and bind entry points for that layout. Each entry point without an explicit component
 * forwards to a deprecated overload using DataBindingUtil's default component. That overload calls
 * the ViewDataBinding helper with listitem_reservation_product_info_list.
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

public abstract class ListitemReservationProductInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLabel;

  /**
   * Receives the located content label from the subclass and forwards the field count to
   * ViewDataBinding.
   */
  protected ListitemReservationProductInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static ListitemReservationProductInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductInfoListBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_info_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the view comes back unattached.
   */
  @NonNull
  public static ListitemReservationProductInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductInfoListBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_info_list, null, false, component);
  }

  /**
   * For a row view that already exists, such as one being reused, rather than a fresh inflation.
   */
  public static ListitemReservationProductInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from listitem_reservation_product_info_list.
    return (ListitemReservationProductInfoListBinding)bind(component, view, R.layout.listitem_reservation_product_info_list);
  }
}
