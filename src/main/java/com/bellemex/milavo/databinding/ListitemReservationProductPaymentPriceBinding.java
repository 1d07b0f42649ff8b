/*
 * Exposes typed references to the payment price row's views: price, prefix, title, sale price,
 * total description, currency labels, an event layout, and the nested guide event binding. It also
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * pass DataBindingUtil's default component on to deprecated overloads. Those call the
 * ViewDataBinding helpers with listitem_reservation_product_payment_price and return the result
 * typed as this class.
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

public abstract class ListitemReservationProductPaymentPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventLayout;

  /**
   * A nested binding of type ListitemReservationProductGuideEventBinding, so the event row's views
   * are reached through it rather than directly from this class.
   */
  @NonNull
  public final ListitemReservationProductGuideEventBinding eventView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView pricePrefixLabel;

  @NonNull
  public final TextView priceTitleLabel;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView totalPriceDescLabel;

  @NonNull
  public final TextView wonLabel;

  /**
   * Subclasses supply all eight references, already located; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected ListitemReservationProductPaymentPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout eventLayout,
      ListitemReservationProductGuideEventBinding eventView, TextView priceLabel,
      TextView pricePrefixLabel, TextView priceTitleLabel, TextView salePriceLabel,
      TextView totalPriceDescLabel, TextView wonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.eventView = eventView;
    this.priceLabel = priceLabel;
    this.pricePrefixLabel = pricePrefixLabel;
    this.priceTitleLabel = priceTitleLabel;
    this.salePriceLabel = salePriceLabel;
    this.totalPriceDescLabel = totalPriceDescLabel;
    this.wonLabel = wonLabel;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static ListitemReservationProductPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductPaymentPriceBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_payment_price, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ListitemReservationProductPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductPaymentPriceBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_payment_price, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ListitemReservationProductPaymentPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductPaymentPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from listitem_reservation_product_payment_price.
    return (ListitemReservationProductPaymentPriceBinding)bind(component, view, R.layout.listitem_reservation_product_payment_price);
  }
}
