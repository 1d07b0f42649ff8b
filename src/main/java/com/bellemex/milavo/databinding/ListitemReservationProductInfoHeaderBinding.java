/*
 * Holds the single title label of the reservation product info header and offers static ways to
 * inflate that layout or to bind an existing view to it. The overloads without a component
 * argument delegate to the deprecated ones using DataBindingUtil's default component. Those call
 * ViewDataBinding's inflate and bind helpers with this layout resource.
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

public abstract class ListitemReservationProductInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass supplies the label it found; the field count is handed straight to
   * ViewDataBinding.
   */
  protected ListitemReservationProductInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ListitemReservationProductInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductInfoHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_info_header, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned view is detached and has default layout
   * parameters.
   */
  @NonNull
  public static ListitemReservationProductInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductInfoHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_info_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static ListitemReservationProductInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductInfoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from listitem_reservation_product_info_header.
    return (ListitemReservationProductInfoHeaderBinding)bind(component, view, R.layout.listitem_reservation_product_info_header);
  }
}
