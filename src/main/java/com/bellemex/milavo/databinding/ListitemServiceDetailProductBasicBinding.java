/*
 * Declares typed handles for the basic product row: a content button layout plus two nested
 * bindings, one for the product info and one for the price info, each belonging to an included
 * layout. The row has no bindable variable of its own. The inflate and bind factories work on the
 * fixed product-basic layout through ViewDataBinding, using DataBindingUtil's default component
 * unless a component is passed.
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

public abstract class ListitemServiceDetailProductBasicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  /**
   * Nested binding for the included price layout; the views inside that layout are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  /**
   * Nested binding for the included product info layout, built at the same time as this binding.
   */
  @NonNull
  public final ListitemProductInfoBasicBinding productInfo;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the nested
   * bindings arrive here already built.
   */
  protected ListitemServiceDetailProductBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentButton, ListitemProductInfoPriceBinding priceInfo,
      ListitemProductInfoBasicBinding productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.priceInfo = priceInfo;
    this.productInfo = productInfo;
  }

  @NonNull
  public static ListitemServiceDetailProductBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailProductBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the product-basic layout, with its includes, and returns the
    // binding built for it; attachToParent is passed through.
    return ViewDataBinding.<ListitemServiceDetailProductBasicBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_basic, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemServiceDetailProductBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailProductBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductBasicBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_basic, null, false, component);
  }

  @NonNull
  public static ListitemServiceDetailProductBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the fixed layout id to build the binding for view; the result is cast to
    // this type.
    return (ListitemServiceDetailProductBasicBinding)bind(component, view, R.layout.listitem_service_detail_product_basic);
  }
}
