/*
 * Exposes the RecyclerView of the listitem_service_filter_gas_fuel_type_container layout through a
 * binding made by inflation or by attaching to an existing view. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated form. That form passes the layout id to ViewDataBinding, which picks the matching
 * concrete class. The only state is the RecyclerView reference, set once when the binding is
 * built.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceFilterGasFuelTypeContainerBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument; it is the list view found in the same tree as the
   * binding's root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the slots for observed
   * fields.
   */
  protected ListitemServiceFilterGasFuelTypeContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemServiceFilterGasFuelTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view is returned unattached, while root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterGasFuelTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterGasFuelTypeContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_gas_fuel_type_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterGasFuelTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterGasFuelTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, any layout_ attributes on the top view of the layout
    // are ignored by the inflater.
    return ViewDataBinding.<ListitemServiceFilterGasFuelTypeContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_gas_fuel_type_container, null, false, component);
  }

  public static ListitemServiceFilterGasFuelTypeContainerBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterGasFuelTypeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceFilterGasFuelTypeContainerBinding)bind(component, view, R.layout.listitem_service_filter_gas_fuel_type_container);
  }
}
