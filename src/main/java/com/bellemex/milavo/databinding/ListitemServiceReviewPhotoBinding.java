/*
 * Typed handle for the listitem_service_review_photo layout, exposing one ImageView and one
 * bindable variable, reply, of type ServiceReviewItem. The static inflate overloads build the view
 * from the layout resource, and the bind overloads wrap an existing view. The non-deprecated
 * overloads supply the default binding component and forward to a deprecated overload. Reads of
 * reply go through getReply; writes go through the abstract setReply, which the subclass
 * implements to mark itself dirty, notify listeners and request a rebind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceReviewItem;

public abstract class ListitemServiceReviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @Bindable
  protected ServiceReviewItem mReply;

  /**
   * photoImage arrives already cast from slot 1 of the subclass's bindings array.
   */
  protected ListitemServiceReviewPhotoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  /**
   * Implementations must set mReply and schedule a rebind; writing mReply directly would skip the
   * dirty flag and the change notification.
   */
  public abstract void setReply(@Nullable ServiceReviewItem reply);

  @Nullable
  public ServiceReviewItem getReply() {
    // Returns null until setReply has been called, and null again after a null is set.
    return mReply;
  }

  @NonNull
  public static ListitemServiceReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewPhotoBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewPhotoBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo, null, false, component);
  }

  public static ListitemServiceReviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of listitem_service_review_photo, since the lookup uses that
    // layout id.
    return (ListitemServiceReviewPhotoBinding)bind(component, view, R.layout.listitem_service_review_photo);
  }
}
