/*
 * Gives typed access to the switch in the listitem_service_filter_ev_no_limitation_only layout,
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout resource id to ViewDataBinding, which builds the
 * concrete binding class. The switch reference is fixed in the constructor, so callers read it
 * from the field as soon as a factory returns.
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

public abstract class ListitemServiceFilterEvNoLimitationOnlyBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it always refers to the switch from the same
   * inflation as the binding's root.
   */
  @NonNull
  public final SwitchMaterial onlyFilterCheck;

  /**
   * Protected so only a subclass can create the binding; _localFieldCount goes to the base class,
   * which sizes its per-field observer storage from it.
   */
  protected ListitemServiceFilterEvNoLimitationOnlyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SwitchMaterial onlyFilterCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlyFilterCheck = onlyFilterCheck;
  }

  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, but the inflater still uses root
    // to build layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterEvNoLimitationOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_no_limitation_only, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflater drops the layout_ attributes of the layout's top view;
    // the overload that takes a parent keeps them.
    return ViewDataBinding.<ListitemServiceFilterEvNoLimitationOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_no_limitation_only, null, false, component);
  }

  public static ListitemServiceFilterEvNoLimitationOnlyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterEvNoLimitationOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceFilterEvNoLimitationOnlyBinding)bind(component, view, R.layout.listitem_service_filter_ev_no_limitation_only);
  }
}
