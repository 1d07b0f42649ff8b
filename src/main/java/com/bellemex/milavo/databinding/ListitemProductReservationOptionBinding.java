/*
 * Holds the name label, option button and price label of a reservation option list item. It gives
 * static entry points to inflate that layout or bind an existing view to it. Every path ends in
 * the data-binding library, which builds the concrete subclass for the layout id, and overloads
 * without a component fall back to the default component.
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

public abstract class ListitemProductReservationOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView priceLabel;

  /**
   * Each view is final and set once, from the slots the subclass has resolved.
   */
  protected ListitemProductReservationOptionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView nameLabel,
      Button optionButton,
      TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.optionButton = optionButton;
    this.priceLabel = priceLabel;
  }

  @NonNull
  public static ListitemProductReservationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ListitemProductReservationOptionBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the root to a container.
    return ViewDataBinding.<ListitemProductReservationOptionBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option, null, false, component);
  }

  public static ListitemProductReservationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from this layout.
    return (ListitemProductReservationOptionBinding)bind(component, view, R.layout.listitem_product_reservation_option);
  }
}
