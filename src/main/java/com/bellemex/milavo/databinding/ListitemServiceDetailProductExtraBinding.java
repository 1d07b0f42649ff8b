/*
 * Abstract binding for the product extra row. It carries one bindable McProductGroup and no public
 * view fields. Callers set the group through the abstract setter, which the concrete subclass
 * implements, and read it back through the getter. The static inflate and bind overloads open the
 * listitem_service_detail_product_extra layout, using the default component unless one is
 * supplied.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemServiceDetailProductExtraBinding extends ViewDataBinding {
  @Bindable
  protected McProductGroup mProductGroup;

  protected ListitemServiceDetailProductExtraBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    // No views are passed because the row exposes none through public fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation shown stores the group, marks it dirty and schedules a rebind; null is
   * allowed and clears the bound text.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceDetailProductExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot true the new view is added to root right
    // away.
    return ViewDataBinding.<ListitemServiceDetailProductExtraBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailProductExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductExtraBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_extra, null, false, component);
  }

  public static ListitemServiceDetailProductExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductExtraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceDetailProductExtraBinding)bind(component, view, R.layout.listitem_service_detail_product_extra);
  }
}
