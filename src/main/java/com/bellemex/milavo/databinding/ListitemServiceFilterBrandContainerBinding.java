/*
 * Gives a typed handle for the brand filter container layout, holding a RecyclerView and a
 * select-all button as final fields found once. The inflate overloads create the layout,
 * optionally inside a parent, and the bind overloads wrap an existing view of it. Overloads
 * without a component fall back to the default from DataBindingUtil.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceFilterBrandContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  protected ListitemServiceFilterBrandContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      Button selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass, taken from the mapped array; this class only stores them.
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }

  @NonNull
  public static ListitemServiceFilterBrandContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only layout parameters; with true, the
    // inflated view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterBrandContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterBrandContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_brand_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterBrandContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterBrandContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ListitemServiceFilterBrandContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_brand_container, null, false, component);
  }

  public static ListitemServiceFilterBrandContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterBrandContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ListitemServiceFilterBrandContainerBinding)bind(component, view, R.layout.listitem_service_filter_brand_container);
  }
}
