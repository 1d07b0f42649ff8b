/*
 * Gives typed access to the listitem_coupon_select_item layout through static factories. The
 * inflate methods build a new view tree from the layout resource, and the bind methods wrap a view
 * tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and returns the concrete
 * ListitemCouponSelectItemBindingImpl object.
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

public abstract class ListitemCouponSelectItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 when ListitemCouponSelectItemBindingImpl calls this, since the layout
   * observes no fields.
   */
  protected ListitemCouponSelectItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponSelectItemBinding>inflateInternal(inflater, R.layout.listitem_coupon_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponSelectItemBinding>inflateInternal(inflater, R.layout.listitem_coupon_select_item, null, false, component);
  }

  public static ListitemCouponSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCouponSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCouponSelectItemBinding)bind(component, view, R.layout.listitem_coupon_select_item);
  }
}
