/*
 * Declares the view handles for a product choice row, including two included layouts that are
 * exposed as bindings of their own. The class declares no bindable variables itself; the included
 * price and product-info bindings are reached through public fields. Inflate overloads that take
 * no component pass the default binding component to deprecated overloads, which call the data
 * binding library with the row layout id. bind attaches to a view already inflated from that
 * layout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemReservationProductChoiceBasicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  /**
   * Declared as a plain View, so code using this field can rely only on View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Binding for the included price layout; its variables are set on it directly.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final ListitemProductInfoBasicBinding productInfo;

  /**
   * The concrete subclass supplies _localFieldCount, which sets how many of the included bindings
   * it observes.
   */
  protected ListitemReservationProductChoiceBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentButton, View divider,
      ListitemProductInfoPriceBinding priceInfo, ListitemProductInfoBasicBinding productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.divider = divider;
    this.priceInfo = priceInfo;
    this.productInfo = productInfo;
  }

  @NonNull
  public static ListitemReservationProductChoiceBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set globally through DataBindingUtil applies here
    // too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemReservationProductChoiceBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationProductChoiceBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the choice row layout resource and returns the binding the library
    // created for it.
    return ViewDataBinding.<ListitemReservationProductChoiceBasicBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_basic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemReservationProductChoiceBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a row that is not yet attached to any parent.
    return ViewDataBinding.<ListitemReservationProductChoiceBasicBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_basic, null, false, component);
  }

  public static ListitemReservationProductChoiceBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductChoiceBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general result of bind is cast, which assumes the view came from the choice row layout.
    return (ListitemReservationProductChoiceBasicBinding)bind(component, view, R.layout.listitem_reservation_product_choice_basic);
  }
}
