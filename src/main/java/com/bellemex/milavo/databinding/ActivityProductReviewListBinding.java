/*
 * Declares the typed view fields and factory methods for the product review list layout on top of
 * the data binding library's ViewDataBinding, leaving the binding logic to a concrete subclass.
 * Each inflate and bind overload that takes no component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes
 * one, which hands the layout id to the library. The fields are final and set once in the
 * constructor, so they keep pointing at the views found when the object was built.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;

public abstract class ActivityProductReviewListBinding extends ViewDataBinding {
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final LinearLayout reservationButtonContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected because only a subclass calls it; _localFieldCount goes unchanged to
   * ViewDataBinding, which tracks that many observable fields for the subclass.
   */
  protected ActivityProductReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonDivider, ImageButton closeButton, FrameLayout frameLayout, RecyclerView recyclerView,
      Button reservationButton, LinearLayout reservationButtonContainer,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDivider = buttonDivider;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.reservationButton = reservationButton;
    this.reservationButtonContainer = reservationButtonContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_review_list and returns its binding, typed by the
    // explicit type argument on the call; root and attachToRoot are passed through untouched.
    return ViewDataBinding.<ActivityProductReviewListBinding>inflateInternal(inflater, R.layout.activity_product_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root comes back detached, with no parent
    // layout params applied.
    return ViewDataBinding.<ActivityProductReviewListBinding>inflateInternal(inflater, R.layout.activity_product_review_list, null, false, component);
  }

  @NonNull
  public static ActivityProductReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductReviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) of ViewDataBinding looks up the binding for this layout
    // id; the cast is only valid when view is the root of activity_product_review_list.
    return (ActivityProductReviewListBinding)bind(component, view, R.layout.activity_product_review_list);
  }
}
