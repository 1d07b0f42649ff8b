/*
 * Gives a typed handle for the charger-type filter container layout, holding a RecyclerView and a
 * select-all button as final fields. The static inflate overloads build the layout with or without
 * a parent, and the bind overloads wrap a view that already has it. Overloads without a component
 * argument use the default from DataBindingUtil.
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

public abstract class ListitemServiceFilterChargerTypeContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  protected ListitemServiceFilterChargerTypeContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      Button selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views come from the subclass, already cast from the mapped array, and are not replaced
    // later.
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }

  @NonNull
  public static ListitemServiceFilterChargerTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root and attachToRoot follow LayoutInflater, so a
    // non-null root with false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterChargerTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterChargerTypeContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_charger_type_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterChargerTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterChargerTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<ListitemServiceFilterChargerTypeContainerBinding>inflateInternal(inflater, R.layout.listitem_service_filter_charger_type_container, null, false, component);
  }

  public static ListitemServiceFilterChargerTypeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterChargerTypeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ListitemServiceFilterChargerTypeContainerBinding)bind(component, view, R.layout.listitem_service_filter_charger_type_container);
  }
}
