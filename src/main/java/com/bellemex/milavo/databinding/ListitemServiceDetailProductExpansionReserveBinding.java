/*
 * Declares the typed view fields for a service-detail row built around a content button and two
 * included bindings, a price row and an expanded product-info row, and offers the static factories
 * that create it. Each inflate overload loads the row's layout resource, with or without a parent
 * and an explicit binding component. bind wraps a view that was already inflated from that layout.
 * A subclass constructor hands in the concrete views.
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

public abstract class ListitemServiceDetailProductExpansionReserveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final ListitemProductInfoExpansionBinding productInfo;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks. The
   * three references are stored once and never change afterwards.
   */
  protected ListitemServiceDetailProductExpansionReserveBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout contentButton,
      ListitemProductInfoPriceBinding priceInfo,
      ListitemProductInfoExpansionBinding productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.priceInfo = priceInfo;
    this.productInfo = productInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ListitemServiceDetailProductExpansionReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailProductExpansionReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductExpansionReserveBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_expansion_reserve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static ListitemServiceDetailProductExpansionReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailProductExpansionReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductExpansionReserveBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_expansion_reserve, null, false, component);
  }

  /**
   * The view must have been inflated from this row's layout resource. The default binding
   * component is used.
   */
  public static ListitemServiceDetailProductExpansionReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductExpansionReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemServiceDetailProductExpansionReserveBinding)bind(component, view, R.layout.listitem_service_detail_product_expansion_reserve);
  }
}
