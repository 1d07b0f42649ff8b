/*
 * Typed handle for the listitem_service_review_content layout. Its static inflate and bind methods
 * turn either the layout resource or an existing view tree into an instance, and the instance
 * exposes the one child view that has an id. Each convenience overload fills in the default
 * binding component and delegates to its deprecated twin, which passes the layout resource to the
 * library. The concrete subclass does the view lookup and runs the binding cycle.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;

public abstract class ListitemServiceReviewContentBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned, so a caller may keep the
   * reference for as long as it keeps the binding.
   */
  @NonNull
  public final SocialTextView contentLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0 because it observes none.
   */
  protected ListitemServiceReviewContentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SocialTextView contentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
  }

  @NonNull
  public static ListitemServiceReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and getRoot() returns the detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewContentBinding>inflateInternal(inflater, R.layout.listitem_service_review_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewContentBinding>inflateInternal(inflater, R.layout.listitem_service_review_content, null, false, component);
  }

  /**
   * The view passed in must be the root of listitem_service_review_content, since the lookup is
   * keyed by that layout resource.
   */
  public static ListitemServiceReviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceReviewContentBinding)bind(component, view, R.layout.listitem_service_review_content);
  }
}
