/*
 * Abstract binding for the product group extra list item, holding a single title label. The
 * concrete class supplies that view through the protected constructor. The static inflate and bind
 * overloads reach the concrete class through ViewDataBinding using
 * R.layout.listitem_product_group_extra, passing DataBindingUtil's default component unless a
 * deprecated overload is given one.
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

public abstract class ListitemProductGroupExtraBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once from slot 1 of the mapped bindings.
   */
  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass passes 0 for the local field count, so nothing is observed.
   */
  protected ListitemProductGroupExtraBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductGroupExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for this layout id and returns it as this
    // type.
    return ViewDataBinding.<ListitemProductGroupExtraBinding>inflateInternal(inflater, R.layout.listitem_product_group_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductGroupExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ListitemProductGroupExtraBinding>inflateInternal(inflater, R.layout.listitem_product_group_extra, null, false, component);
  }

  public static ListitemProductGroupExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductGroupExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ListitemProductGroupExtraBinding)bind(component, view, R.layout.listitem_product_group_extra);
  }
}
