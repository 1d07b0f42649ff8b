/*
 * Gives typed access to the RecyclerView of the fragment_product_group_detail_review layout, along
 * with the factories that inflate or bind it. The inflate overloads reach inflateInternal with
 * that layout id, and the bind overloads look up the binding of an existing view. The subclass
 * sets recyclerView through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentProductGroupDetailReviewBinding extends ViewDataBinding {
  /**
   * Non-null reference, set once from the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentProductGroupDetailReviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the view to root.
   */
  @NonNull
  public static FragmentProductGroupDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentProductGroupDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductGroupDetailReviewBinding>inflateInternal(inflater, R.layout.fragment_product_group_detail_review, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place the returned view.
   */
  @NonNull
  public static FragmentProductGroupDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductGroupDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductGroupDetailReviewBinding>inflateInternal(inflater, R.layout.fragment_product_group_detail_review, null, false, component);
  }

  /**
   * view must come from fragment_product_group_detail_review.
   */
  public static FragmentProductGroupDetailReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentProductGroupDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductGroupDetailReviewBinding)bind(component, view, R.layout.fragment_product_group_detail_review);
  }
}
