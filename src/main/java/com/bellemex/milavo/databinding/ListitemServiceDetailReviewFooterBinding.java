/*
 * Gives typed access to the two views of the review-footer list item layout and offers static ways
 * to create or attach that access. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * hand the fixed layout resource to ViewDataBinding, which returns the concrete binding for it,
 * while subclasses pass the already resolved views through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailReviewFooterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button moreButton;

  @NonNull
  public final RelativeLayout placeLayout;

  /**
   * Both views are stored exactly as given and never reassigned; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ListitemServiceDetailReviewFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button moreButton, RelativeLayout placeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.placeLayout = placeLayout;
  }

  @NonNull
  public static ListitemServiceDetailReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the item's top view.
    return ViewDataBinding.<ListitemServiceDetailReviewFooterBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's top view gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<ListitemServiceDetailReviewFooterBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_footer, null, false, component);
  }

  public static ListitemServiceDetailReviewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ListitemServiceDetailReviewFooterBinding)bind(component, view, R.layout.listitem_service_detail_review_footer);
  }
}
