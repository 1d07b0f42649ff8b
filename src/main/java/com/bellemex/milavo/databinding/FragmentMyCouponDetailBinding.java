/*
 * Holds typed references to the seven views of the fragment_my_coupon_detail layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the layout id to
 * ViewDataBinding, which picks the concrete binding class for that layout. The view fields are
 * final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

/**
 * Abstract, with a protected constructor, so callers depend only on these view fields and get
 * instances from the static factories below.
 */
public abstract class FragmentMyCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView expireDateLabel;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentMyCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyLabel, TextView descriptionLabel, TextView expireDateLabel,
      MaterialButton linkButton, TextView priceLabel, RecyclerView recyclerView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyLabel = currencyLabel;
    this.descriptionLabel = descriptionLabel;
    this.expireDateLabel = expireDateLabel;
    this.linkButton = linkButton;
    this.priceLabel = priceLabel;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back as this type without a cast.
    return ViewDataBinding.<FragmentMyCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the view is returned detached.
    return ViewDataBinding.<FragmentMyCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_coupon_detail instead of inflating a new one.
   */
  public static FragmentMyCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentMyCouponDetailBinding)bind(component, view, R.layout.fragment_my_coupon_detail);
  }
}
