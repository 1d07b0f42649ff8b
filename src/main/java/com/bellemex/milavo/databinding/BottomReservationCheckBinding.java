/*
 * Holds references to six views of the bottom_reservation_check layout and offers static factories
 * that create or attach this data binding. The views include a drag handle, a product selection
 * view, a date timeline and a schedule RecyclerView. Each inflate and bind overload ends in the
 * ViewDataBinding inflateInternal or bind helper with R.layout.bottom_reservation_check. The
 * overloads without a component use DataBindingUtil's default one. The concrete subclass fills the
 * final fields once from the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.SelectedProductView;
import com.bellemex.milavo.ui.datepicker.TimelineView;

public abstract class BottomReservationCheckBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout layoutBottomFeed;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SelectedProductView productSelectionView;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final TimelineView selectDateView;

  /**
   * Receives views already found by the subclass and stores them as given. _localFieldCount goes
   * to ViewDataBinding.
   */
  protected BottomReservationCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetDragHandleView dragHandle, FrameLayout layoutBottomFeed,
      Button okButton, SelectedProductView productSelectionView, RecyclerView scheduleList,
      TimelineView selectDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.layoutBottomFeed = layoutBottomFeed;
    this.okButton = okButton;
    this.productSelectionView = productSelectionView;
    this.scheduleList = scheduleList;
    this.selectDateView = selectDateView;
  }

  @NonNull
  public static BottomReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<BottomReservationCheckBinding>inflateInternal(inflater, R.layout.bottom_reservation_check, root, attachToRoot, component);
  }

  @NonNull
  public static BottomReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout parameters declared on the XML root are not applied, so the
    // caller sizes and attaches getRoot() itself.
    return ViewDataBinding.<BottomReservationCheckBinding>inflateInternal(inflater, R.layout.bottom_reservation_check, null, false, component);
  }

  public static BottomReservationCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomReservationCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from bottom_reservation_check instead of inflating a new
    // tree.
    return (BottomReservationCheckBinding)bind(component, view, R.layout.bottom_reservation_check);
  }
}
