/*
 * Declares typed, non-null references to the views of activity_my_coupon_list, plus static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component. The constructor fills the fields
 * once, and ActivityMyCouponListBindingImpl calls it with views it found by index.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Abstract because the view lookup and the rebinding logic live in the Impl subclass.
 */
public abstract class ActivityMyCouponListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Separate from recyclerView below: the layout holds two lists, and this one has the id
   * header_recycler_view.
   */
  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are assigned by position, so the subclass must pass its casts in exactly this order.
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 for this
   * layout.
   */
  protected ActivityMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton closeButton, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout,
      RecyclerView headerRecyclerView, ProgressWheel progressWheel,
      RelativeLayout progressbarLayout, RecyclerView recyclerView, TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMyCouponListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponListBinding>inflateInternal(inflater, R.layout.activity_my_coupon_list, null, false, component);
  }

  public static ActivityMyCouponListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @Deprecated
  public static ActivityMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as the root of activity_my_coupon_list. The cast assumes view
    // came from that layout.
    return (ActivityMyCouponListBinding)bind(component, view, R.layout.activity_my_coupon_list);
  }
}
