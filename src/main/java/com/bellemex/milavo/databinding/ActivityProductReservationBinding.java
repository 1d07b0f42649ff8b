/*
 * Holds typed references to the views of the product reservation screen layout, with static
 * factories that either inflate R.layout.activity_product_reservation or wrap a view tree that
 * already exists. Every factory ends in ViewDataBinding, which builds the concrete subclass and
 * passes the located views up through the protected constructor. The included summary section
 * arrives as its own binding object rather than a view, so its inner views are reached through
 * bottomContainer.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

/**
 * Abstract so callers obtain instances through the static factories;
 * ActivityProductReservationBindingImpl supplies the views it finds in the tree.
 */
public abstract class ActivityProductReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView availableCouponLayout;

  /**
   * A nested binding for the included summary layout, not a view; its own fields lead to the views
   * inside that section.
   */
  @NonNull
  public final LayoutReservationSummaryInfoBinding bottomContainer;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout couponTooltipLayout;

  @NonNull
  public final MaterialCardView couponTooltipMessage;

  /**
   * Filled from slot 0 of the mapped views, which is the layout root, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button serviceInfoButton;

  @NonNull
  public final LinearLayout titleBarBottomLine;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve, and the subclass passes 1 to cover bottomContainer.
   */
  protected ActivityProductReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialCardView availableCouponLayout,
      LayoutReservationSummaryInfoBinding bottomContainer, RelativeLayout bottomToolbar,
      ImageButton closeButton, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, RelativeLayout couponTooltipLayout,
      MaterialCardView couponTooltipMessage, RelativeLayout frameLayout,
      RecyclerView headerRecyclerView, RecyclerView recyclerView, Button serviceInfoButton,
      LinearLayout titleBarBottomLine, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.availableCouponLayout = availableCouponLayout;
    this.bottomContainer = bottomContainer;
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.couponTooltipLayout = couponTooltipLayout;
    this.couponTooltipMessage = couponTooltipMessage;
    this.frameLayout = frameLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.recyclerView = recyclerView;
    this.serviceInfoButton = serviceInfoButton;
    this.titleBarBottomLine = titleBarBottomLine;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * The parent may be null; with attachToRoot false the parent only supplies layout params and the
   * caller adds the root view itself.
   */
  @NonNull
  public static ActivityProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type for this layout's
    // resource id.
    return ViewDataBinding.<ActivityProductReservationBinding>inflateInternal(inflater, R.layout.activity_product_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReservationBinding>inflateInternal(inflater, R.layout.activity_product_reservation, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default binding component.
   */
  public static ActivityProductReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ActivityProductReservationBinding)bind(component, view, R.layout.activity_product_reservation);
  }
}
