/*
 * Gives the listitem_estimate_detail_item layout one data variable, an McEstimateDetail, instead
 * of view fields. Callers create the binding through the static inflate or bind methods, which
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They then
 * hand it an estimate detail through setEstimateDetail. ListitemEstimateDetailItemBindingImpl
 * implements that setter and copies the detail's values into the layout's text views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimateDetail;

public abstract class ListitemEstimateDetailItemBinding extends ViewDataBinding {
  /**
   * Kept in the base class so getEstimateDetail can read it; it stays null until the setter is
   * called.
   */
  @Bindable
  protected McEstimateDetail mEstimateDetail;

  protected ListitemEstimateDetailItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, sets its dirty bit and asks for a rebind; null is allowed and
   * clears the bound texts.
   */
  public abstract void setEstimateDetail(@Nullable McEstimateDetail estimateDetail);

  @Nullable
  public McEstimateDetail getEstimateDetail() {
    // Returns the last value passed to setEstimateDetail, or null before any call.
    return mEstimateDetail;
  }

  @NonNull
  public static ListitemEstimateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailItemBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailItemBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_item, null, false, component);
  }

  public static ListitemEstimateDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemEstimateDetailItemBinding)bind(component, view, R.layout.listitem_estimate_detail_item);
  }
}
