/*
 * Holds typed references to the five views of the reservation detail layout and static factories
 * that inflate R.layout.activity_product_reservation_detail or wrap an existing tree. Every
 * factory goes through ViewDataBinding, which builds the concrete subclass and passes the views to
 * the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

/**
 * Abstract; ActivityProductReservationDetailBindingImpl supplies the view references.
 */
public abstract class ActivityProductReservationDetailBinding extends ViewDataBinding {
  /**
   * Slot 0 of the mapped views, the layout root, so the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * This is the ProgressWheel type from com.bellemex.materialdialogs, not a platform
   * ProgressBar.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; the subclass passes 0 as _localFieldCount because nothing is observed.
   */
  protected ActivityProductReservationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout frameLayout, ProgressWheel progressWheel,
      RecyclerView recyclerView, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null parent is allowed; with attachToRoot false it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReservationDetailBinding>inflateInternal(inflater, R.layout.activity_product_reservation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductReservationDetailBinding>inflateInternal(inflater, R.layout.activity_product_reservation_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ActivityProductReservationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReservationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the inherited plain ViewDataBinding result to this type.
    return (ActivityProductReservationDetailBinding)bind(component, view, R.layout.activity_product_reservation_detail);
  }
}
