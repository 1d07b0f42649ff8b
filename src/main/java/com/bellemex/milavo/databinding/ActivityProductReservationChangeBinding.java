/*
 * Holds typed references to the views of the reservation change screen layout, including a bottom
 * bar where nextButton sits inside nextButtonContainer, plus static factories that inflate
 * R.layout.activity_product_reservation_change or wrap an existing tree. Each factory reaches
 * ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor. No included sub-binding exists here, so every field is a plain view.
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
import com.bellemex.milavo.R;

/**
 * Abstract so instances come only from the factories; ActivityProductReservationChangeBindingImpl
 * provides the view references.
 */
public abstract class ActivityProductReservationChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Taken from slot 0 of the mapped views, the layout root, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * Lives inside nextButtonContainer, which in turn sits in bottomToolbar, going by the slot order
   * of their ids.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBarBottomLine;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; the subclass passes 0 as _localFieldCount because nothing in this
   * layout is observed.
   */
  protected ActivityProductReservationChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout bottomToolbar, ImageButton closeButton,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RelativeLayout frameLayout, RecyclerView headerRecyclerView, Button nextButton,
      LinearLayout nextButtonContainer, RecyclerView recyclerView, LinearLayout titleBarBottomLine,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.recyclerView = recyclerView;
    this.titleBarBottomLine = titleBarBottomLine;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * A null parent is allowed; when attachToRoot is false the parent just supplies layout params.
   */
  @NonNull
  public static ActivityProductReservationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with this layout's resource id, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityProductReservationChangeBinding>inflateInternal(inflater, R.layout.activity_product_reservation_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductReservationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root view has no container layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReservationChangeBinding>inflateInternal(inflater, R.layout.activity_product_reservation_change, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default binding component.
   */
  public static ActivityProductReservationChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReservationChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the plain ViewDataBinding returned by the inherited bind to this type.
    return (ActivityProductReservationChangeBinding)bind(component, view, R.layout.activity_product_reservation_change);
  }
}
