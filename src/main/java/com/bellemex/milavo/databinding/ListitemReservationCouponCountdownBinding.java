/*
 * Typed handle for the reservation coupon countdown row. It exposes the event icon, event layout
 * and title label views, plus two bindable values: an int color and a countdown string. The
 * inflate overloads resolve to listitem_reservation_coupon_countdown through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given,
 * and bind wraps an existing view of that layout. The Impl applies the color to both the label and
 * the icon and writes the countdown text into the label.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationCouponCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventIconImage;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventTitleLabel;

  /**
   * A primitive int, so it reads 0 until setColor is called; the Impl's first bind still applies
   * that 0 to the label and the icon.
   */
  @Bindable
  protected int mColor;

  /**
   * Null until set; the first bind then writes null text into eventTitleLabel.
   */
  @Bindable
  protected String mCountdownText;

  protected ListitemReservationCouponCountdownBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView eventIconImage,
      LinearLayout eventLayout,
      TextView eventTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventIconImage = eventIconImage;
    this.eventLayout = eventLayout;
    this.eventTitleLabel = eventTitleLabel;
  }

  /**
   * Only the setters flag a change; writing mColor directly skips the rebind.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * The text lands in eventTitleLabel, the same view that also receives the color.
   */
  public abstract void setCountdownText(@Nullable String countdownText);

  @Nullable
  public String getCountdownText() {
    return mCountdownText;
  }

  @NonNull
  public static ListitemReservationCouponCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the row to root, and false only borrows
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationCouponCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationCouponCountdownBinding>inflateInternal(inflater, R.layout.listitem_reservation_coupon_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationCouponCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationCouponCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationCouponCountdownBinding>inflateInternal(inflater, R.layout.listitem_reservation_coupon_countdown, null, false, component);
  }

  public static ListitemReservationCouponCountdownBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the two-argument bind casts the base result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationCouponCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationCouponCountdownBinding)bind(component, view, R.layout.listitem_reservation_coupon_countdown);
  }
}
