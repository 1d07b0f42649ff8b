/*
 * Abstract binding for the review footer layout, with one bindable variable: a ServiceReviewItem
 * reply. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads call ViewDataBinding's internal
 * inflate or bind with the footer layout id, which yields the concrete binding for that layout.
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
import com.bellemex.milavo.list.ServiceReviewItem;

public abstract class ListitemServiceReviewFooterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Read back through getReply; subclasses assign it in their setReply.
   */
  @Bindable
  protected ServiceReviewItem mReply;

  protected ListitemServiceReviewFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReply(@Nullable ServiceReviewItem reply);

  @Nullable
  public ServiceReviewItem getReply() {
    return mReply;
  }

  @NonNull
  public static ListitemServiceReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_service_review_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ListitemServiceReviewFooterBinding>inflateInternal(inflater, R.layout.listitem_service_review_footer, null, false, component);
  }

  public static ListitemServiceReviewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated footer layout; the layout id tells bind
    // which binding class to produce.
    return (ListitemServiceReviewFooterBinding)bind(component, view, R.layout.listitem_service_review_footer);
  }
}
