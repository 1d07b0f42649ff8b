/*
 * Abstract data-binding class for the activity_estimate_box layout, giving typed fields for six
 * views: a SwipeRefreshLayout, a RecyclerView, a ProgressWheel, a RelativeLayout, a Toolbar and a
 * title TextView. It declares no bindable variables, so a caller only inflates or binds and then
 * works with the fields. Every static factory routes to ViewDataBinding with
 * R.layout.activity_estimate_box, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityEstimateBoxBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical order of field name, not layout order. All six types differ, so
   * an argument out of order fails to compile rather than binding the wrong view.
   */
  protected ActivityEstimateBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWheel progressWheel, RelativeLayout progressbarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEstimateBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through, so inflateInternal decides attachment from attachToParent.
    return ViewDataBinding.<ActivityEstimateBoxBinding>inflateInternal(inflater, R.layout.activity_estimate_box, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstimateBoxBinding>inflateInternal(inflater, R.layout.activity_estimate_box, null, false, component);
  }

  @NonNull
  public static ActivityEstimateBoxBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateBoxBinding bind(@NonNull View root, @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes the binding registered for this layout is an
    // ActivityEstimateBoxBinding.
    return (ActivityEstimateBoxBinding) ViewDataBinding.bind(component, root, R.layout.activity_estimate_box);
  }
}
