/*
 * Abstract binding for the product group title list item, exposing one title TextView. The
 * concrete class supplies it through the protected constructor. The static inflate and bind
 * overloads resolve that class through ViewDataBinding with R.layout.listitem_product_group_title,
 * passing DataBindingUtil's default component unless a deprecated overload is given one.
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

public abstract class ListitemProductGroupTitleBinding extends ViewDataBinding {
  /**
   * Non-null and final, taken from slot 1 of the mapped bindings.
   */
  @NonNull
  public final TextView titleLabel;

  /**
   * The concrete class passes 0 as the local field count, so no observable field is tracked.
   */
  protected ListitemProductGroupTitleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, which finds the concrete class for this layout id.
    return ViewDataBinding.<ListitemProductGroupTitleBinding>inflateInternal(inflater, R.layout.listitem_product_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; placing the returned root is left to the caller.
    return ViewDataBinding.<ListitemProductGroupTitleBinding>inflateInternal(inflater, R.layout.listitem_product_group_title, null, false, component);
  }

  public static ListitemProductGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being this layout's type.
    return (ListitemProductGroupTitleBinding)bind(component, view, R.layout.listitem_product_group_title);
  }
}
