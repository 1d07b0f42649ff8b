/*
 * Wraps the photo preview footer layout, whose only exposed child is an included empty-page
 * layout. That child is held as its own nested binding rather than as a raw view. Static inflate
 * overloads route to inflateInternal with the footer layout id, and bind overloads route to the
 * base lookup. The concrete subclass builds the nested binding and passes it in.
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

public abstract class ListitemServiceReviewPhotoPreviewFooterBinding extends ViewDataBinding {
  /**
   * Nested binding for the included page; its views are reached through this object, not directly
   * from the footer.
   */
  @NonNull
  public final LayoutEmptyPageBinding emptyPage;

  /**
   * The local field count comes from the subclass so it can reserve a slot for observing the
   * nested binding.
   */
  protected ListitemServiceReviewPhotoPreviewFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutEmptyPageBinding emptyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the footer to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewFooterBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unapplied until the view is added to a
    // container.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewFooterBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview_footer, null, false, component);
  }

  public static ListitemServiceReviewPhotoPreviewFooterBinding bind(@NonNull View view) {
    // The view must come from the footer layout for this to return a footer binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewPhotoPreviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup matching the footer layout id.
    return (ListitemServiceReviewPhotoPreviewFooterBinding)bind(component, view, R.layout.listitem_service_review_photo_preview_footer);
  }
}
