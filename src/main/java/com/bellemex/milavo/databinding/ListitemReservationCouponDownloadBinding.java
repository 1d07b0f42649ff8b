/*
 * Typed handle for the reservation coupon download row, holding one bindable
 * ReservationCouponView.CouponUiData and static factories for the
 * listitem_reservation_coupon_download layout. The inflate overloads without a component argument
 * pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal. bind casts the
 * base bind's result for an existing view. The Impl shows the coupon's title and button title in
 * the row's two TextViews.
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
import com.bellemex.milavo.activity.reservation.ReservationCouponView;

public abstract class ListitemReservationCouponDownloadBinding extends ViewDataBinding {
  /**
   * Written by the Impl's setCouponData, which also flags the change; a direct assignment leaves
   * the views stale.
   */
  @Bindable
  protected ReservationCouponView.CouponUiData mCouponData;

  protected ListitemReservationCouponDownloadBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Replaces the whole coupon object; later changes inside it are not observed, so a new call is
   * needed to refresh the texts.
   */
  public abstract void setCouponData(@Nullable ReservationCouponView.CouponUiData couponData);

  @Nullable
  public ReservationCouponView.CouponUiData getCouponData() {
    return mCouponData;
  }

  @NonNull
  public static ListitemReservationCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationCouponDownloadBinding>inflateInternal(inflater, R.layout.listitem_reservation_coupon_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationCouponDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationCouponDownloadBinding>inflateInternal(inflater, R.layout.listitem_reservation_coupon_download, null, false, component);
  }

  public static ListitemReservationCouponDownloadBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the two-argument bind casts the base result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationCouponDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationCouponDownloadBinding)bind(component, view, R.layout.listitem_reservation_coupon_download);
  }
}
