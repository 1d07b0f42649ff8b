/*
 * Typed handle for the listitem_service_review_photo_footer layout, which exposes no child views
 * and declares no variables. The static inflate overloads create the view tree from the layout
 * resource, and the bind overloads wrap an existing view. Each convenience overload fills in the
 * default binding component and forwards to a deprecated overload that passes the layout id to the
 * library. The instance is mainly useful for getRoot().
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

public abstract class ListitemServiceReviewPhotoFooterBinding extends ViewDataBinding {
  /**
   * No view fields are taken, so the constructor only forwards the component, the root and the
   * observed-field count.
   */
  protected ListitemServiceReviewPhotoFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemServiceReviewPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the footer is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewPhotoFooterBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewPhotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and uses only the layout's own
    // parameters.
    return ViewDataBinding.<ListitemServiceReviewPhotoFooterBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_footer, null, false, component);
  }

  public static ListitemServiceReviewPhotoFooterBinding bind(@NonNull View view) {
    // The view must be the root of listitem_service_review_photo_footer, since the lookup is keyed
    // by that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewPhotoFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceReviewPhotoFooterBinding)bind(component, view, R.layout.listitem_service_review_photo_footer);
  }
}
