/*
 * Declares the views and bindable order option of a reservation list item that shows pickup and
 * delivery details, with static factories that inflate or attach
 * R.layout.listitem_product_reservation_tire_pickup_delivery_address. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. setOrderOption and the view updates belong to the
 * subclass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McTireOrderOption;

public abstract class ListitemProductReservationTirePickupDeliveryAddressBinding extends ViewDataBinding {
  /**
   * The layout containers and the divider are exposed for callers to reach; nothing in this class
   * changes them.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryTextLabel;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final TextView pickupTextLabel;

  /**
   * Last value given to setOrderOption, null before the first call.
   */
  @Bindable
  protected McTireOrderOption mOrderOption;

  /**
   * Takes the views the subclass pulls from the inflated tree by slot; the final fields stay fixed
   * for the binding's lifetime.
   */
  protected ListitemProductReservationTirePickupDeliveryAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout deliveryLayout, TextView deliveryTextLabel,
      LinearLayout divider, LinearLayout pickupLayout, TextView pickupTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryLayout = deliveryLayout;
    this.deliveryTextLabel = deliveryTextLabel;
    this.divider = divider;
    this.pickupLayout = pickupLayout;
    this.pickupTextLabel = pickupTextLabel;
  }

  public abstract void setOrderOption(@Nullable McTireOrderOption orderOption);

  @Nullable
  public McTireOrderOption getOrderOption() {
    return mOrderOption;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ListitemProductReservationTirePickupDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductReservationTirePickupDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductReservationTirePickupDeliveryAddressBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_tire_pickup_delivery_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ListitemProductReservationTirePickupDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductReservationTirePickupDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductReservationTirePickupDeliveryAddressBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_tire_pickup_delivery_address, null, false, component);
  }

  @NonNull
  public static ListitemProductReservationTirePickupDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library bind call to this type, using the layout id to select the
   * binding for view.
   */
  @NonNull
  @Deprecated
  public static ListitemProductReservationTirePickupDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductReservationTirePickupDeliveryAddressBinding)bind(component, view, R.layout.listitem_product_reservation_tire_pickup_delivery_address);
  }
}
