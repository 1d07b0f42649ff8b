/*
 * Base binding type for the product-review container item. It holds two RecyclerViews, a title
 * label and, in productLayout, the binding of an included product layout. The static inflate
 * overloads inflate R.layout.listitem_home_product_review_container, and bind attaches to a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated overloads that take one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeProductReviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecyclerView;

  /**
   * This holds a nested binding rather than a view, so the included layout's views are reached
   * through it, for example productLayout.nameLabel.
   */
  @NonNull
  public final ListitemHomeProductReviewProductBinding productLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass passes each view and the nested binding already cast. The superclass only records
   * _localFieldCount, and the fields stay fixed afterwards.
   */
  protected ListitemHomeProductReviewContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView menuRecyclerView,
      ListitemHomeProductReviewProductBinding productLayout,
      RecyclerView recyclerView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
    this.productLayout = productLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeProductReviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated container. false only lets root
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed to this class.
    return ViewDataBinding.<ListitemHomeProductReviewContainerBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeProductReviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated view standalone until a caller adds
    // it somewhere.
    return ViewDataBinding.<ListitemHomeProductReviewContainerBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_container, null, false, component);
  }

  public static ListitemHomeProductReviewContainerBinding bind(@NonNull View view) {
    // The view passed in should be the root of a listitem_home_product_review_container inflation
    // for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeProductReviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through ViewDataBinding with this layout id, and the result is cast to the
    // container type.
    return (ListitemHomeProductReviewContainerBinding)bind(component, view, R.layout.listitem_home_product_review_container);
  }
}
