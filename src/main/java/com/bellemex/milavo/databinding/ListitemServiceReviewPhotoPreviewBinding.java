/*
 * Declares typed handles for the photo preview row's views (two text labels and two images) and
 * the static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with the same layout id, and every bind
 * overload ends in the base bind lookup. Either route returns an instance of a concrete subclass
 * whose constructor filled the four fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceReviewPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView userPhotoImage;

  /**
   * Subclasses pass the views they located in the inflated hierarchy. The fields are final, so
   * these references stay fixed for the binding's life.
   */
  protected ListitemServiceReviewPhotoPreviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView authorLabel,
      TextView contentLabel,
      ImageView imageView,
      ImageView userPhotoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.contentLabel = contentLabel;
    this.imageView = imageView;
    this.userPhotoImage = userPhotoImage;
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil and then delegates to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root element's XML layout parameters are not
    // applied until the returned view is added to a container.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview, null, false, component);
  }

  public static ListitemServiceReviewPhotoPreviewBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout for the lookup to yield this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id check inside the base bind call; a view from a different
    // layout does not produce this type.
    return (ListitemServiceReviewPhotoPreviewBinding)bind(component, view, R.layout.listitem_service_review_photo_preview);
  }
}
