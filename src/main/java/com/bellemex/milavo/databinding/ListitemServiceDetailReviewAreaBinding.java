/*
 * Declares the typed handle for a layout holding one recycler view, plus static factories that
 * create it. The inflate overloads inflate the layout resource and return its binding; the
 * parentless forms pass a null parent and do not attach. The bind overloads wrap a view already
 * inflated from the same layout. Variants taking a component object pass a custom binding
 * component, while the others use the library default.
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

public abstract class ListitemServiceDetailReviewAreaBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view found under the recycler id. The caller supplies its
   * adapter.
   */
  @NonNull
  public final RecyclerView reviewRecyclerView;

  protected ListitemServiceDetailReviewAreaBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView reviewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewRecyclerView = reviewRecyclerView;
  }

  @NonNull
  public static ListitemServiceDetailReviewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewAreaBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_area, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailReviewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes from the XML are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ListitemServiceDetailReviewAreaBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_area, null, false, component);
  }

  public static ListitemServiceDetailReviewAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the library looks up or
    // creates the binding for the given layout id.
    return (ListitemServiceDetailReviewAreaBinding)bind(component, view, R.layout.listitem_service_detail_review_area);
  }
}
