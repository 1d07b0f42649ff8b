/*
 * Declares the single button of the reservation-complete show-detail item, along with its factory
 * methods. Every inflate and bind overload reaches the
 * listitem_product_reservation_complete_show_detail layout; the shorter ones first supply
 * DataBindingUtil's default component. A concrete subclass passes in the mapped button.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationCompleteShowDetailBinding extends ViewDataBinding {
  /**
   * The only view exposed; final and set once.
   */
  @NonNull
  public final Button showButton;

  /**
   * _localFieldCount passes straight to the base class.
   */
  protected ListitemProductReservationCompleteShowDetailBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showButton = showButton;
  }

  @NonNull
  public static ListitemProductReservationCompleteShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root adopts the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationCompleteShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ListitemProductReservationCompleteShowDetailBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_complete_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationCompleteShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationCompleteShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ListitemProductReservationCompleteShowDetailBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_complete_show_detail, null, false, component);
  }

  public static ListitemProductReservationCompleteShowDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationCompleteShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // listitem_product_reservation_complete_show_detail.
    return (ListitemProductReservationCompleteShowDetailBinding)bind(component, view, R.layout.listitem_product_reservation_complete_show_detail);
  }
}
