/*
 * Holds typed references to the views of the bottom_reservation_store_list layout and gives the
 * static ways to create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The data binding library then builds the concrete
 * binding, which finds the views and passes them to the constructor. The seventeen public fields
 * are set once there, so callers read views straight from them after inflate or bind returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

/**
 * Abstract so that inflate and bind can return the concrete binding the library builds for this
 * layout, while callers depend only on these public fields.
 */
public abstract class BottomReservationStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContentLayout;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout emptyListPage;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final CoordinatorLayout layoutBottomContainer;

  @NonNull
  public final FrameLayout layoutBottomFeed;

  @NonNull
  public final View layoutBottomGap;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout okButtonLayout;

  @NonNull
  public final LinearLayout okButtonWithLabelLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView reservationStoreList;

  @NonNull
  public final TextView reservationTimeLabel;

  @NonNull
  public final TextView reservationTimeSubLabel;

  @NonNull
  public final MutativeFab showMapButton;

  /**
   * Receives views the subclass has already found and cast, and stores each one unchanged in a
   * final field. _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  protected BottomReservationStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContentLayout, View buttonDivider, LinearLayout emptyListPage,
      BottomSheetDragHandleView handle, CoordinatorLayout layoutBottomContainer,
      FrameLayout layoutBottomFeed, View layoutBottomGap, ConstraintLayout listContainer,
      Button okButton, LinearLayout okButtonLayout, LinearLayout okButtonWithLabelLayout,
      ProgressWheel progressWheel, RelativeLayout progressbarLayout,
      RecyclerView reservationStoreList, TextView reservationTimeLabel,
      TextView reservationTimeSubLabel, MutativeFab showMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentLayout = bottomContentLayout;
    this.buttonDivider = buttonDivider;
    this.emptyListPage = emptyListPage;
    this.handle = handle;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutBottomFeed = layoutBottomFeed;
    this.layoutBottomGap = layoutBottomGap;
    this.listContainer = listContainer;
    this.okButton = okButton;
    this.okButtonLayout = okButtonLayout;
    this.okButtonWithLabelLayout = okButtonWithLabelLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.reservationStoreList = reservationStoreList;
    this.reservationTimeLabel = reservationTimeLabel;
    this.reservationTimeSubLabel = reservationTimeSubLabel;
    this.showMapButton = showMapButton;
  }

  @NonNull
  public static BottomReservationStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the four-argument form. With attachToRoot
    // true the inflated tree is added to root; otherwise a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomReservationStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_reservation_store_list and returns the binding
    // built for it. The component is handed through unchanged.
    return ViewDataBinding.<BottomReservationStoreListBinding>inflateInternal(inflater, R.layout.bottom_reservation_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomReservationStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no parent layout params are applied, and the caller must add getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomReservationStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomReservationStoreListBinding>inflateInternal(inflater, R.layout.bottom_reservation_store_list, null, false, component);
  }

  public static BottomReservationStoreListBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout. The default component is resolved
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomReservationStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind, which decides which binding class is
    // created for the view.
    return (BottomReservationStoreListBinding)bind(component, view, R.layout.bottom_reservation_store_list);
  }
}
