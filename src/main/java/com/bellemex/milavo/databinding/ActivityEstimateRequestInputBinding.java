/*
 * Exposes the two named views of the activity_estimate_request_input layout, a toolbar and a
 * CustomViewPager, along with static ways to inflate that layout or bind an existing tree of it.
 * Every overload ends in a ViewDataBinding call that carries the layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass created by
 * those calls fills both fields through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public abstract class ActivityEstimateRequestInputBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same pager for the life of the
   * binding.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * pager comes before toolbar here, the reverse of their slot numbers in the subclass's id table,
   * so callers of this constructor must keep this order.
   */
  protected ActivityEstimateRequestInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomViewPager pager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params and, if attachToRoot is true, also receives the new tree as a
   * child.
   */
  @NonNull
  public static ActivityEstimateRequestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateRequestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateRequestInputBinding>inflateInternal(inflater, R.layout.activity_estimate_request_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityEstimateRequestInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimateRequestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateRequestInputBinding>inflateInternal(inflater, R.layout.activity_estimate_request_input, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEstimateRequestInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstimateRequestInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEstimateRequestInputBinding)bind(component, view, R.layout.activity_estimate_request_input);
  }
}
