/*
 * Exposes the views of the product choice expansion list item: a content button, a divider, and
 * the child bindings of two included layouts that show price and basic product info. The protected
 * constructor stores them as public final fields. The static inflate and bind methods obtain the
 * concrete instance for R.layout.listitem_reservation_product_choice_expansion through androidx
 * ViewDataBinding. No data variables are declared, so callers fill the item through the child
 * bindings and views directly.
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

public abstract class ListitemReservationProductChoiceExpansionBinding extends ViewDataBinding {
  /**
   * The concrete class passes in the container found by id content_button.
   */
  @NonNull
  public final LinearLayout contentButton;

  /**
   * Separator view found by id divider.
   */
  @NonNull
  public final View divider;

  /**
   * Child binding of the included price info layout; data for it is set on this object directly.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  /**
   * Child binding of the included basic product info layout, also filled directly by callers.
   */
  @NonNull
  public final ListitemProductInfoBasicBinding productInfo;

  protected ListitemReservationProductChoiceExpansionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentButton,
      View divider,
      ListitemProductInfoPriceBinding priceInfo,
      ListitemProductInfoBasicBinding productInfo) {
    // _localFieldCount is the number of observed fields; the concrete class passes 2, one for each
    // child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.divider = divider;
    this.priceInfo = priceInfo;
    this.productInfo = productInfo;
  }

  /**
   * Uses the globally configured default component, as every overload without a component argument
   * does.
   */
  @NonNull
  public static ListitemReservationProductChoiceExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to layout inflation, so with attachToRoot false the item is
   * not added to root.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductChoiceExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductChoiceExpansionBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationProductChoiceExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductChoiceExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductChoiceExpansionBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_choice_expansion, null, false, component);
  }

  public static ListitemReservationProductChoiceExpansionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static ListitemReservationProductChoiceExpansionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationProductChoiceExpansionBinding)bind(component, view, R.layout.listitem_reservation_product_choice_expansion);
  }
}
