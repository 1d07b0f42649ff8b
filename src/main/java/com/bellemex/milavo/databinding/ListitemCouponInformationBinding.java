/*
 * Declares the single typed field of the coupon information row, its label, together with static
 * ways to obtain that binding. The inflate overloads funnel into inflateInternal with this row's
 * layout id. The parent and attach flag are passed through, or null and false are used when no
 * parent is given. The bind overloads return the binding of a view already inflated from this
 * layout. Forms without a component use the default component.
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

public abstract class ListitemCouponInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView informationLabel;

  /**
   * A subclass supplies the label it located, and the final field is assigned once.
   */
  protected ListitemCouponInformationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView informationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationLabel = informationLabel;
  }

  @NonNull
  public static ListitemCouponInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponInformationBinding>inflateInternal(inflater, R.layout.listitem_coupon_information, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the row unattached for the caller to place.
    return ViewDataBinding.<ListitemCouponInformationBinding>inflateInternal(inflater, R.layout.listitem_coupon_information, null, false, component);
  }

  public static ListitemCouponInformationBinding bind(@NonNull View view) {
    // This form wraps a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCouponInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from the coupon information layout.
    return (ListitemCouponInformationBinding)bind(component, view, R.layout.listitem_coupon_information);
  }
}
