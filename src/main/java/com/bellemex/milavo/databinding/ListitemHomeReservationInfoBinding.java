/*
 * Holds typed references to the four views of the reservation info list item layout. It also
 * provides static factories that either inflate that layout or attach to an already inflated root.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and passes them to the protected constructor, which stores
 * them in the public final fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeReservationInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The view arguments arrive already looked up from the inflated hierarchy, and _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected ListitemHomeReservationInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentLayout,
      TextView descriptionLabel,
      Button navigationButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descriptionLabel = descriptionLabel;
    this.navigationButton = navigationButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one still reach the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ListitemHomeReservationInfoBinding>inflateInternal(inflater, R.layout.listitem_home_reservation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view gets no layout parameters until a container adds it.
    return ViewDataBinding.<ListitemHomeReservationInfoBinding>inflateInternal(inflater, R.layout.listitem_home_reservation_info, null, false, component);
  }

  public static ListitemHomeReservationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeReservationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this same layout, and the result is cast to this
    // type.
    return (ListitemHomeReservationInfoBinding)bind(component, view, R.layout.listitem_home_reservation_info);
  }
}
