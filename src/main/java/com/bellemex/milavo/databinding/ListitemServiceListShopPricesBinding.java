/*
 * Base type for the shop prices row: it keeps seven TextView references that come from the
 * inflated layout and offers static factories to build it. The inflate overloads call
 * ViewDataBinding.inflateInternal with the shop prices layout id, and the bind overloads wrap a
 * view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms. The concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class ListitemServiceListShopPricesBinding extends ViewDataBinding {
  @NonNull
  public final TextView fastLabel;

  @NonNull
  public final TextView priceBzLabel;

  @NonNull
  public final TextView priceDsLabel;

  @NonNull
  public final TextView priceLpgLabel;

  @NonNull
  public final TextView priceSbzLabel;

  @NonNull
  public final TextView slowLabel;

  @NonNull
  public final TextView unknownLabel;

  /**
   * The subclass passes views taken from its mapped array in exactly this parameter order. All
   * seven are TextViews, so swapping two arguments still compiles but wires a label to the wrong
   * field.
   */
  protected ListitemServiceListShopPricesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView fastLabel,
      TextView priceBzLabel,
      TextView priceDsLabel,
      TextView priceLpgLabel,
      TextView priceSbzLabel,
      TextView slowLabel,
      TextView unknownLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastLabel = fastLabel;
    this.priceBzLabel = priceBzLabel;
    this.priceDsLabel = priceDsLabel;
    this.priceLpgLabel = priceLpgLabel;
    this.priceSbzLabel = priceSbzLabel;
    this.slowLabel = slowLabel;
    this.unknownLabel = unknownLabel;
  }

  @NonNull
  public static ListitemServiceListShopPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListShopPricesBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListShopPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is inflated detached, and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListShopPricesBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_prices, null, false, component);
  }

  public static ListitemServiceListShopPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListShopPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this prices layout, because the binding is
    // looked up by that layout id.
    return (ListitemServiceListShopPricesBinding)bind(component, view, R.layout.listitem_service_list_shop_prices);
  }
}
