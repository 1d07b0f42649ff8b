/*
 * Abstract data-binding holder for the listitem_estimate_detail_specialty layout that exposes four
 * of its child views as final fields and declares no bindable variables. The inflate overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal, and bind
 * forwards to ViewDataBinding's bind in the same way. Instances come from
 * ListitemEstimateDetailSpecialtyBindingImpl, which finds the views in the inflated tree and fills
 * the fields through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateDetailSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advantageListLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies each view already cast to its type. _localFieldCount is the number of
   * observable fields the binding tracks, which the Impl passes as zero.
   */
  protected ListitemEstimateDetailSpecialtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advantageListLayout, View divider, TextView moreButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantageListLayout = advantageListLayout;
    this.divider = divider;
    this.moreButton = moreButton;
    this.title = title;
  }

  @NonNull
  public static ListitemEstimateDetailSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it also supplies the layout parameters for the inflated root element,
    // whether or not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEstimateDetailSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailSpecialtyBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEstimateDetailSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached and its root layout parameters are not
    // generated from a parent.
    return ViewDataBinding.<ListitemEstimateDetailSpecialtyBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_specialty, null, false, component);
  }

  public static ListitemEstimateDetailSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailSpecialtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_estimate_detail_specialty.
    return (ListitemEstimateDetailSpecialtyBinding)bind(component, view, R.layout.listitem_estimate_detail_specialty);
  }
}
