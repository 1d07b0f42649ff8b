/*
 * Declares the typed views of the coupon price tooltip layout for the data binding library and
 * leaves binding behaviour to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind, which returns the binding registered for that layout id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The nine TextView fields are
 * set once, from views the subclass has already located.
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

public abstract class LayoutCouponPriceTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponPriceLabel;

  @NonNull
  public final TextView couponRateLabel;

  @NonNull
  public final TextView couponTitleLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView originalPriceLabel;

  @NonNull
  public final TextView originalTitleLabel;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView saleRateLabel;

  @NonNull
  public final TextView saleTitleLabel;

  /**
   * All nine view parameters share the TextView type, so their order must match the caller's
   * exactly; swapping two would compile yet wire the wrong label. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected LayoutCouponPriceTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponPriceLabel, TextView couponRateLabel,
      TextView couponTitleLabel, TextView extraLabel, TextView originalPriceLabel,
      TextView originalTitleLabel, TextView salePriceLabel, TextView saleRateLabel,
      TextView saleTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPriceLabel = couponPriceLabel;
    this.couponRateLabel = couponRateLabel;
    this.couponTitleLabel = couponTitleLabel;
    this.extraLabel = extraLabel;
    this.originalPriceLabel = originalPriceLabel;
    this.originalTitleLabel = originalTitleLabel;
    this.salePriceLabel = salePriceLabel;
    this.saleRateLabel = saleRateLabel;
    this.saleTitleLabel = saleTitleLabel;
  }

  @NonNull
  public static LayoutCouponPriceTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPriceTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutCouponPriceTooltipBinding>inflateInternal(inflater, R.layout.layout_coupon_price_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponPriceTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPriceTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<LayoutCouponPriceTooltipBinding>inflateInternal(inflater, R.layout.layout_coupon_price_tooltip, null, false, component);
  }

  public static LayoutCouponPriceTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponPriceTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an instance of this type.
    return (LayoutCouponPriceTooltipBinding)bind(component, view, R.layout.layout_coupon_price_tooltip);
  }
}
