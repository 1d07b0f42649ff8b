/*
 * Exposes the title and description text views of a reservation-complete header list item, along
 * with static factories that inflate or bind its layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to overloads that call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. Every path therefore yields a binding for that
 * one layout. It declares no variables.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationCompleteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  protected ListitemProductReservationCompleteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabel, TextView titleLabel) {
    // Both view fields are final and set once here, so a subclass must pass both.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductReservationCompleteHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductReservationCompleteHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductReservationCompleteHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_complete_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationCompleteHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductReservationCompleteHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ListitemProductReservationCompleteHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_complete_header, null, false, component);
  }

  public static ListitemProductReservationCompleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationCompleteHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ListitemProductReservationCompleteHeaderBinding)bind(component, view, R.layout.listitem_product_reservation_complete_header);
  }
}
