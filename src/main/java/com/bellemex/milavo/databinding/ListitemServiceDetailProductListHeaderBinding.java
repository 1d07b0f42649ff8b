/*
 * Abstract binding for the product list header row. It exposes the fuel and model labels and
 * carries one bindable McProductGroup. The subclass shows the group's title in a view that has no
 * public field. The static inflate and bind overloads open
 * listitem_service_detail_product_list_header through ViewDataBinding, with the default component
 * unless one is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemServiceDetailProductListHeaderBinding extends ViewDataBinding {
  /**
   * Not bound from the group; the caller sets its text.
   */
  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final TextView modelLabel;

  /**
   * Changing this field directly skips the dirty flag; use setProductGroup so the title refreshes.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * Only the two id-mapped labels are passed in; the title view stays inside the subclass.
   */
  protected ListitemServiceDetailProductListHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView fuelLabel,
      TextView modelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelLabel = fuelLabel;
    this.modelLabel = modelLabel;
  }

  /**
   * Accepts null, which clears the title at the next rebind.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceDetailProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductListHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row; the caller must add its root to a parent.
    return ViewDataBinding.<ListitemServiceDetailProductListHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_list_header, null, false, component);
  }

  public static ListitemServiceDetailProductListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceDetailProductListHeaderBinding)bind(component, view, R.layout.listitem_service_detail_product_list_header);
  }
}
