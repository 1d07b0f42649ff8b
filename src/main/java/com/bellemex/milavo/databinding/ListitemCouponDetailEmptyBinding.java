/*
 * Declares the single typed field of the empty coupon detail row, its label, together with static
 * ways to obtain that binding. The inflate overloads end in inflateInternal with this row's layout
 * id. The parent and attach flag are passed through, or null and false are used when no parent is
 * given. The bind overloads return the binding of a view already inflated from the same layout.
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

public abstract class ListitemCouponDetailEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLabel;

  /**
   * A concrete subclass supplies the label it found, and the field is final and set once.
   */
  protected ListitemCouponDetailEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLabel = emptyLabel;
  }

  @NonNull
  public static ListitemCouponDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload substitutes DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponDetailEmptyBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCouponDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is created detached, and the caller must attach the returned root.
    return ViewDataBinding.<ListitemCouponDetailEmptyBinding>inflateInternal(inflater, R.layout.listitem_coupon_detail_empty, null, false, component);
  }

  public static ListitemCouponDetailEmptyBinding bind(@NonNull View view) {
    // This is for a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCouponDetailEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout matches the empty coupon detail row.
    return (ListitemCouponDetailEmptyBinding)bind(component, view, R.layout.listitem_coupon_detail_empty);
  }
}
