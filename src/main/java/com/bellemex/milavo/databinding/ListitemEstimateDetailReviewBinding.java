/*
 * Gives typed access to the review RecyclerView and show-more button of the estimate review list
 * item, along with static factories that inflate the layout or bind to an existing root. Factories
 * without a component argument supply DataBindingUtil's default one and hand off to the component
 * overloads. Those overloads all pass the listitem_estimate_detail_review layout id to
 * ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final Button showMoreButton;

  /**
   * Stores the views that the subclass resolved; both fields are final and non-null, so they stay
   * fixed for the life of the binding.
   */
  protected ListitemEstimateDetailReviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView reviewRecyclerView,
      Button showMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewRecyclerView = reviewRecyclerView;
    this.showMoreButton = showMoreButton;
  }

  @NonNull
  public static ListitemEstimateDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the item is added to root at once; otherwise
    // a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailReviewBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated standalone and left for the caller to
    // place.
    return ViewDataBinding.<ListitemEstimateDetailReviewBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_review, null, false, component);
  }

  public static ListitemEstimateDetailReviewBinding bind(@NonNull View view) {
    // Fills in the default component, then follows the same lookup by the review layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemEstimateDetailReviewBinding)bind(component, view, R.layout.listitem_estimate_detail_review);
  }
}
