/*
 * Typed handle for the product info layout. It exposes four views and five bindable inputs:
 * product, header title, target group, coupon and countdown text. It also offers factories that
 * inflate or bind layout_product_info. Callers get an instance through inflate or bind and push
 * data through the setters, and LayoutProductInfoBindingImpl turns those values into view updates.
 * The getters only return the last value handed to the matching setter, so they reflect input
 * rather than what is drawn.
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
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class LayoutProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponCountdownContainer;

  @NonNull
  public final ListitemReservationCouponCountdownBinding couponCountdownLayout;

  @NonNull
  public final TextView originalPriceLabel;

  @NonNull
  public final LinearLayout selectedProductContainer;

  /**
   * Backing fields for the five inputs; they are written through the abstract setters, whose
   * implementations also mark the value dirty and schedule a rebind.
   */
  @Bindable
  protected McProduct mProduct;

  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected McProductGroup mTargetGroup;

  @Bindable
  protected McCoupon mCoupon;

  @Bindable
  protected String mCountdownText;

  /**
   * Receives views already located by the subclass and passes the binding component, root and
   * count of observed local fields on to ViewDataBinding.
   */
  protected LayoutProductInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout couponCountdownContainer,
      ListitemReservationCouponCountdownBinding couponCountdownLayout,
      TextView originalPriceLabel,
      LinearLayout selectedProductContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCountdownContainer = couponCountdownContainer;
    this.couponCountdownLayout = couponCountdownLayout;
    this.originalPriceLabel = originalPriceLabel;
    this.selectedProductContainer = selectedProductContainer;
  }

  /**
   * A null product blanks the name and original price texts in the implementation.
   */
  public abstract void setProduct(@Nullable McProduct product);

  @Nullable
  public McProduct getProduct() {
    return mProduct;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setTargetGroup(@Nullable McProductGroup targetGroup);

  @Nullable
  public McProductGroup getTargetGroup() {
    return mTargetGroup;
  }

  public abstract void setCoupon(@Nullable McCoupon coupon);

  @Nullable
  public McCoupon getCoupon() {
    return mCoupon;
  }

  public abstract void setCountdownText(@Nullable String countdownText);

  @Nullable
  public String getCountdownText() {
    return mCountdownText;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true the new view is added
   * to root.
   */
  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductInfoBinding>inflateInternal(inflater, R.layout.layout_product_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductInfoBinding>inflateInternal(inflater, R.layout.layout_product_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_product_info, using the default binding component.
   */
  public static LayoutProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductInfoBinding)bind(component, view, R.layout.layout_product_info);
  }
}
