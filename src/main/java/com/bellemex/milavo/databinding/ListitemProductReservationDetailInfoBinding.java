/*
 * Typed handle for the reservation info list item. It holds final fields for each view with an id,
 * the bindable reservation, and static helpers that either inflate the layout or attach to a view
 * that is already inflated. The constructor only stores the views it is given.
 * ListitemProductReservationDetailInfoBindingImpl resolves those views and implements
 * setReservation, which drives the labels.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductReservationDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeAddressLabel;

  @NonNull
  public final TextView placeTelephoneLabel;

  @NonNull
  public final Button shopButton;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as a plain View, so any view class at that id fits this slot.
   */
  @NonNull
  public final View timeShopDivider;

  @NonNull
  public final TextView titleLabel;

  /**
   * Read by getReservation and by the subclass's executeBindings. It should change only through
   * setReservation, so that the change is flagged and a rebind is requested.
   */
  @Bindable
  protected McReservation mReservation;

  protected ListitemProductReservationDetailInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView placeAddressLabel,
      TextView placeTelephoneLabel,
      Button shopButton,
      LinearLayout shopInfoLayout,
      TextView timeLabel,
      View timeShopDivider,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAddressLabel = placeAddressLabel;
    this.placeTelephoneLabel = placeTelephoneLabel;
    this.shopButton = shopButton;
    this.shopInfoLayout = shopInfoLayout;
    this.timeLabel = timeLabel;
    this.timeShopDivider = timeShopDivider;
    this.titleLabel = titleLabel;
  }

  /**
   * The implementation stores the value and schedules a rebind; null is accepted and empties the
   * bound labels.
   */
  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static ListitemProductReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so that component's binding
    // adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. With attachToRoot false,
    // the parent only supplies layout parameters and the item is not added to it.
    return ViewDataBinding.<ListitemProductReservationDetailInfoBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ListitemProductReservationDetailInfoBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_info, null, false, component);
  }

  public static ListitemProductReservationDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the binding is chosen by
    // the layout id.
    return (ListitemProductReservationDetailInfoBinding)bind(component, view, R.layout.listitem_product_reservation_detail_info);
  }
}
