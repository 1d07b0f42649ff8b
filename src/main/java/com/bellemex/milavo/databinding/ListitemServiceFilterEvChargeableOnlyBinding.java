/*
 * Gives a typed handle for the filter item layout that has a single switch, stored as a final
 * SwitchMaterial field. The inflate overloads create the layout with or without a parent, and the
 * bind overloads wrap an existing view of it. Overloads that take no component pass the default
 * from DataBindingUtil.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ListitemServiceFilterEvChargeableOnlyBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial onlyFilterCheck;

  protected ListitemServiceFilterEvChargeableOnlyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SwitchMaterial onlyFilterCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass finds the switch and it is stored once. Its checked state is not bound here, so
    // callers read and set it directly.
    this.onlyFilterCheck = onlyFilterCheck;
  }

  @NonNull
  public static ListitemServiceFilterEvChargeableOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvChargeableOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterEvChargeableOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_chargeable_only, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterEvChargeableOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvChargeableOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and leaves it detached.
    return ViewDataBinding.<ListitemServiceFilterEvChargeableOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_chargeable_only, null, false, component);
  }

  public static ListitemServiceFilterEvChargeableOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterEvChargeableOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for an existing view of this layout.
    return (ListitemServiceFilterEvChargeableOnlyBinding)bind(component, view, R.layout.listitem_service_filter_ev_chargeable_only);
  }
}
