/*
 * Abstract binding for the product expansion row in service detail. It exposes a content button
 * and two nested bindings, one for price info and one for product info. Its static factories
 * inflate or bind the listitem_service_detail_product_expansion layout. Each overload without a
 * component argument passes DataBindingUtil's default component, and the concrete subclass chosen
 * by the library is what comes back.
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

public abstract class ListitemServiceDetailProductExpansionBinding extends ViewDataBinding {
  /**
   * Clickable container in the row; no data is bound to it, so callers attach listeners or state
   * themselves.
   */
  @NonNull
  public final LinearLayout contentButton;

  /**
   * Binding of the included price layout; its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final ListitemProductInfoPriceBinding priceInfo;

  @NonNull
  public final ListitemProductInfoExpansionBinding productInfo;

  /**
   * Receives views that the subclass has already located and stores them; the local field count
   * tells the base class how many observable slots to track.
   */
  protected ListitemServiceDetailProductExpansionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentButton,
      ListitemProductInfoPriceBinding priceInfo,
      ListitemProductInfoExpansionBinding productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.priceInfo = priceInfo;
    this.productInfo = productInfo;
  }

  @NonNull
  public static ListitemServiceDetailProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductExpansionBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailProductExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller owns attaching the returned root.
    return ViewDataBinding.<ListitemServiceDetailProductExpansionBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_expansion, null, false, component);
  }

  public static ListitemServiceDetailProductExpansionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductExpansionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ListitemServiceDetailProductExpansionBinding)bind(component, view, R.layout.listitem_service_detail_product_expansion);
  }
}
