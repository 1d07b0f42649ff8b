/*
 * Typed handle on 17 views of activity_check_in_history: toolbar pieces, an app bar with a
 * collapsing toolbar, a coordinator layout, count labels, a station section, a recycler list and a
 * progress overlay. Each field is final and is assigned once in the constructor. inflate builds
 * the layout and bind wraps an existing root. Every overload reaches ViewDataBinding, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The count labels are plain TextViews; nothing in this binding writes them, so callers set
   * their text.
   */
  @NonNull
  public final TextView countCafeLabel;

  @NonNull
  public final TextView countCarwashLabel;

  @NonNull
  public final TextView countParkingLabel;

  @NonNull
  public final TextView countRestaurantLabel;

  @NonNull
  public final TextView countStationLabel;

  /**
   * Root view of the layout, which is slot 0 in the concrete subclass.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final TextView titleStationLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, not layout order, so the concrete subclass
   * reorders its mapped slots to fit; appbar, for example, is slot 4 but the first argument.
   */
  protected ActivityCheckInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageButton closeButton,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout contentLayout,
      CoordinatorLayout coordinatorLayout, TextView countCafeLabel, TextView countCarwashLabel,
      TextView countParkingLabel, TextView countRestaurantLabel, TextView countStationLabel,
      FrameLayout frameLayout, ProgressWheel progressWheel, RelativeLayout progressbarLayout,
      RecyclerView recyclerView, LinearLayout stationLayout, TextView titleStationLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.closeButton = closeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countCafeLabel = countCafeLabel;
    this.countCarwashLabel = countCarwashLabel;
    this.countParkingLabel = countParkingLabel;
    this.countRestaurantLabel = countRestaurantLabel;
    this.countStationLabel = countStationLabel;
    this.frameLayout = frameLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.stationLayout = stationLayout;
    this.titleStationLabel = titleStationLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the returned object already holds every view
    // field.
    return ViewDataBinding.<ActivityCheckInHistoryBinding>inflateInternal(inflater, R.layout.activity_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied until the
    // caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCheckInHistoryBinding>inflateInternal(inflater, R.layout.activity_check_in_history, null, false, component);
  }

  public static ActivityCheckInHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static ActivityCheckInHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, so the cast holds only when view is
    // this layout's root.
    return (ActivityCheckInHistoryBinding)bind(component, view, R.layout.activity_check_in_history);
  }
}
