/*
 * Declares the data-binding type for a coupon detail row, exposing ten views and a bindable
 * McCoupon variable. The views are the content and info containers, the title, description, price
 * and expiry labels, the expired icon and the icon layout. Callers obtain an instance via the
 * inflate or bind overloads, which resolve the coupon-detail layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. They then call setCoupon, whose
 * implementation lives in a subclass and is expected to store the value in mCoupon, so getCoupon
 * reflects the last coupon set. Until then getCoupon returns null.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McCoupon;

public abstract class ListitemCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView expireDateLabel;

  @NonNull
  public final TextView expireDdayLabel;

  @NonNull
  public final ImageView expiredIcon;

  @NonNull
  public final TextView expiredLabel;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Backing field read by getCoupon; it is protected so the concrete subclass can assign it inside
   * setCoupon.
   */
  @Bindable
  protected McCoupon mCoupon;

  /**
   * The view arguments arrive in the same order as the fields and are assigned one-to-one after
   * the base constructor stores the component, root and field count.
   */
  protected ListitemCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentButton, TextView descriptionLabel, TextView expireDateLabel,
      TextView expireDdayLabel, ImageView expiredIcon, TextView expiredLabel,
      RelativeLayout iconLayout, LinearLayout infoButton, TextView priceLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.descriptionLabel = descriptionLabel;
    this.expireDateLabel = expireDateLabel;
    this.expireDdayLabel = expireDdayLabel;
    this.expiredIcon = expiredIcon;
    this.expiredLabel = expiredLabel;
    this.iconLayout = iconLayout;
    this.infoButton = infoButton;
    this.priceLabel = priceLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract, so the concrete binding decides how the coupon is stored and which views are
   * refreshed; null is allowed.
   */
  public abstract void setCoupon(@Nullable McCoupon coupon);

  @Nullable
  public McCoupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ListitemCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot to inflateInternal, so with true the row is added to root as part of
    // inflation.
    return ViewDataBinding.<ListitemCouponDetailBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, the path used by the single-argument overload.
    return ViewDataBinding.<ListitemCouponDetailBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail, null, false, component);
  }

  public static ListitemCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's binding for this layout is not a
    // ListitemCouponDetailBinding.
    return (ListitemCouponDetailBinding)bind(component, view, R.layout.listitem_coupon_detail);
  }
}
