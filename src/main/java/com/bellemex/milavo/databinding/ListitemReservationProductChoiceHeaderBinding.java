/*
 * Exposes the three text labels of the product choice header list item as public final fields, set
 * once by the protected constructor. The static inflate and bind methods obtain the concrete
 * instance for R.layout.listitem_reservation_product_choice_header through androidx
 * ViewDataBinding. No data variables are declared, so callers write the labels themselves.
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

public abstract class ListitemReservationProductChoiceHeaderBinding extends ViewDataBinding {
  /**
   * Label found by id description_label; no data is bound to it, so its text comes from the
   * caller.
   */
  @NonNull
  public final TextView descriptionLabel;

  /**
   * Label found by id model_label, also filled by the caller.
   */
  @NonNull
  public final TextView modelLabel;

  /**
   * Label found by id title_label, also filled by the caller.
   */
  @NonNull
  public final TextView titleLabel;

  protected ListitemReservationProductChoiceHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      TextView modelLabel,
      TextView titleLabel) {
    // _localFieldCount is 0 for this layout, because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.modelLabel = modelLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the globally configured default component, as every overload without a component argument
   * does.
   */
  @NonNull
  public static ListitemReservationProductChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to layout inflation, so with attachToRoot false the item is
   * not added to root.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductChoiceHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationProductChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductChoiceHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_header, null, false, component);
  }

  public static ListitemReservationProductChoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static ListitemReservationProductChoiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationProductChoiceHeaderBinding)bind(component, view, R.layout.listitem_reservation_product_choice_header);
  }
}
