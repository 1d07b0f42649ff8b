/*
 * Declares typed references to the guide event list item's icon, title and detail views, plus
 * static entry points that inflate or bind that layout. Each overload without a component argument
 * forwards to its deprecated counterpart using DataBindingUtil's default component. That
 * counterpart calls the ViewDataBinding helpers with this layout resource and casts the result to
 * this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationProductGuideEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDetailLabel;

  @NonNull
  public final ImageView eventIconImage;

  @NonNull
  public final TextView eventTitleLabel;

  /**
   * Subclasses pass in views that have already been located; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ListitemReservationProductGuideEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDetailLabel, ImageView eventIconImage,
      TextView eventTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailLabel = eventDetailLabel;
    this.eventIconImage = eventIconImage;
    this.eventTitleLabel = eventTitleLabel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a non-null root also supplies
   * layout parameters.
   */
  @NonNull
  public static ListitemReservationProductGuideEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductGuideEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductGuideEventBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_guide_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationProductGuideEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationProductGuideEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductGuideEventBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_guide_event, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ListitemReservationProductGuideEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductGuideEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // listitem_reservation_product_guide_event.
    return (ListitemReservationProductGuideEventBinding)bind(component, view, R.layout.listitem_reservation_product_guide_event);
  }
}
