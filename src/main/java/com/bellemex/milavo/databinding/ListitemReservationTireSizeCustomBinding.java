/*
 * Gives typed access to the listitem_reservation_tire_size_custom layout: a button that opens a
 * picker, a size label and a title label. The inflate overloads inflate that layout and the bind
 * overloads wrap an existing root. Each overload resolves through ViewDataBinding with the same
 * layout id, and the three final fields are filled once through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationTireSizeCustomBinding extends ViewDataBinding {
  /**
   * A plain Button; click handling is attached by callers, since this class adds none.
   */
  @NonNull
  public final Button showPickerButton;

  /**
   * Label separate from titleLabel, so the two texts can be set independently.
   */
  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The fields are final, so they are set once here, after the base class has stored the root.
   */
  protected ListitemReservationTireSizeCustomBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button showPickerButton,
      TextView sizeLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showPickerButton = showPickerButton;
    this.sizeLabel = sizeLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemReservationTireSizeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; false leaves it detached but still
    // sized for root.
    return ViewDataBinding.<ListitemReservationTireSizeCustomBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationTireSizeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTireSizeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached row.
    return ViewDataBinding.<ListitemReservationTireSizeCustomBinding>inflateInternal(inflater, R.layout.listitem_reservation_tire_size_custom, null, false, component);
  }

  public static ListitemReservationTireSizeCustomBinding bind(@NonNull View view) {
    // The view must be the root of the custom tire size layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationTireSizeCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id and casts it to this type.
    return (ListitemReservationTireSizeCustomBinding)bind(component, view, R.layout.listitem_reservation_tire_size_custom);
  }
}
