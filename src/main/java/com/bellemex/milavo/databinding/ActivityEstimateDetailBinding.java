/*
 * Abstract data-binding class for activity_estimate_detail, with typed fields for eighteen views.
 * These include an AppBarLayout with a CollapsingToolbarLayout, two RecyclerViews, a
 * ProgressWheel, a MaterialCardView with icon and title, several labels, a Button and a bottom
 * LinearLayout. It declares no bindable variables, so callers inflate or bind through the static
 * factories and then use the fields directly. Every factory passes
 * R.layout.activity_estimate_detail to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and a concrete subclass
 * produces the instance.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityEstimateDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView eventArrow;

  @NonNull
  public final ImageView eventIconImage;

  @NonNull
  public final MaterialCardView eventLayout;

  @NonNull
  public final TextView eventTitleLabel;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final TextView reservationMessageLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. Several types
   * repeat: four TextViews, two ImageViews and two RecyclerViews. A misordered call still compiles
   * but could, for example, put the header list into recyclerView, so a subclass must keep this
   * exact order.
   */
  protected ActivityEstimateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout bottomToolbar,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageView eventArrow, ImageView eventIconImage, MaterialCardView eventLayout,
      TextView eventTitleLabel, RecyclerView headerRecyclerView, TextView placeNameLabel,
      ProgressWheel progressWheel, RelativeLayout progressbarLayout, RecyclerView recyclerView,
      Button reservationButton, TextView reservationMessageLabel, NestedScrollView scrollView,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomToolbar = bottomToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.eventArrow = eventArrow;
    this.eventIconImage = eventIconImage;
    this.eventLayout = eventLayout;
    this.eventTitleLabel = eventTitleLabel;
    this.headerRecyclerView = headerRecyclerView;
    this.placeNameLabel = placeNameLabel;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.reservationButton = reservationButton;
    this.reservationMessageLabel = reservationMessageLabel;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEstimateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the deprecated overload and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, so attachment is decided inside
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateDetailBinding>inflateInternal(inflater, R.layout.activity_estimate_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and takes no layout
    // params from a container.
    return ViewDataBinding.<ActivityEstimateDetailBinding>inflateInternal(inflater, R.layout.activity_estimate_detail, null, false, component);
  }

  @NonNull
  public static ActivityEstimateDetailBinding bind(@NonNull View root) {
    // Wraps an already inflated view tree using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateDetailBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes the binding registered for this layout is an ActivityEstimateDetailBinding.
    return (ActivityEstimateDetailBinding) ViewDataBinding.bind(component, root, R.layout.activity_estimate_detail);
  }
}
