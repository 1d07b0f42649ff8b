/*
 * Holds typed references to the estimate detail list layout's close button, top layout and
 * RecyclerView, together with the McEstimate bound to the layout. `inflate` builds the tree from
 * R.layout.fragment_estimate_detail_list and `bind` wraps an existing one. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Setting
 * the estimate is left abstract, so a subclass decides how a new value reaches the views, while
 * getEstimate only reads the stored field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public abstract class FragmentEstimateDetailListBinding extends ViewDataBinding {
  @NonNull
  public final Button estimateDetailCloseButton;

  @NonNull
  public final LinearLayout estimateDetailTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected McEstimate mEstimate;

  protected FragmentEstimateDetailListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button estimateDetailCloseButton,
      LinearLayout estimateDetailTopLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateDetailCloseButton = estimateDetailCloseButton;
    this.estimateDetailTopLayout = estimateDetailTopLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setEstimate(@Nullable McEstimate estimate);

  @Nullable
  public McEstimate getEstimate() {
    return mEstimate;
  }

  @NonNull
  public static FragmentEstimateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only lends layout parameters. When
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateDetailListBinding>inflateInternal(inflater, R.layout.fragment_estimate_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentEstimateDetailListBinding>inflateInternal(inflater, R.layout.fragment_estimate_detail_list, null, false, component);
  }

  public static FragmentEstimateDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEstimateDetailListBinding)bind(component, view, R.layout.fragment_estimate_detail_list);
  }
}
