/*
 * Exposes the name and price labels, the remove button and the binding of an included value
 * stepper layout for the reservation option product item. It also offers static factories to
 * inflate that layout or bind an existing view. Each factory ends in the data-binding library,
 * which builds the concrete subclass for the layout id; overloads without a component use the
 * default one.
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

public abstract class ListitemProductReservationOptionProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final Button removeButton;

  /**
   * A nested binding rather than a view; it gives access to the included stepper layout's views.
   */
  @NonNull
  public final LayoutValueStepperBinding valueStepper;

  /**
   * All four handles come from the subclass, which resolves them before this constructor runs.
   */
  protected ListitemProductReservationOptionProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView nameLabel,
      TextView priceLabel,
      Button removeButton,
      LayoutValueStepperBinding valueStepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.removeButton = removeButton;
    this.valueStepper = valueStepper;
  }

  @NonNull
  public static ListitemProductReservationOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ListitemProductReservationOptionProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationOptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root.
    return ViewDataBinding.<ListitemProductReservationOptionProductBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option_product, null, false, component);
  }

  public static ListitemProductReservationOptionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationOptionProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tree inflated from this layout.
    return (ListitemProductReservationOptionProductBinding)bind(component, view, R.layout.listitem_product_reservation_option_product);
  }
}
