/*
 * Declares typed fields for the coupon detail header row: a code button, a code edit box, a guide
 * image, a Material TabLayout and a title label. It also provides static inflate and bind entry
 * points for that row. Each inflate overload ends in inflateInternal with the header layout id.
 * Forms without a component use DataBindingUtil's default component, and forms without a parent
 * pass null and false. The bind overloads fetch the binding of an already inflated header view.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListitemCouponDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button couponCodeButton;

  @NonNull
  public final EditText couponCodeEdit;

  @NonNull
  public final ImageView guideImage;

  /**
   * The tabs field is a Material Components TabLayout, so the concrete class must cast its slot to
   * that type.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleLabel;

  /**
   * A subclass passes the five views in this exact parameter order, and each final field is set
   * once.
   */
  protected ListitemCouponDetailHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button couponCodeButton,
      EditText couponCodeEdit,
      ImageView guideImage,
      TabLayout tabs,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeButton = couponCodeButton;
    this.couponCodeEdit = couponCodeEdit;
    this.guideImage = guideImage;
    this.tabs = tabs;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponDetailHeaderBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header is returned detached and the caller must attach it.
    return ViewDataBinding.<ListitemCouponDetailHeaderBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail_header, null, false, component);
  }

  public static ListitemCouponDetailHeaderBinding bind(@NonNull View view) {
    // This form is for a header view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCouponDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the coupon detail header layout.
    return (ListitemCouponDetailHeaderBinding)bind(component, view, R.layout.listitem_coupon_detail_header);
  }
}
