/*
 * Typed handle for the listitem_service_review_header layout. It exposes four id-bearing child
 * views, three text labels and an image, and holds one bindable variable, reply, of type
 * ServiceReviewItem. The inflate and bind overloads turn the layout or an existing view into an
 * instance, and the non-deprecated ones supply the default binding component. Reads go through
 * getReply and writes through the abstract setReply, which the concrete subclass implements so
 * that a write also marks the binding dirty and notifies listeners.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceReviewItem;

public abstract class ListitemServiceReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final ImageView photoImage;

  @Bindable
  protected ServiceReviewItem mReply;

  protected ListitemServiceReviewHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView carLabel,
      TextView dateLabel,
      TextView modelLabel,
      ImageView photoImage) {
    // The order of the view arguments must match the order in which the subclass casts its
    // bindings array: car, date, model, then photo.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLabel = carLabel;
    this.dateLabel = dateLabel;
    this.modelLabel = modelLabel;
    this.photoImage = photoImage;
  }

  /**
   * Implementations must update mReply and schedule a rebind; assigning mReply directly skips both
   * the dirty mark and the notification.
   */
  public abstract void setReply(@Nullable ServiceReviewItem reply);

  @Nullable
  public ServiceReviewItem getReply() {
    // Returns null until setReply is called, and null again after a null is set.
    return mReply;
  }

  @NonNull
  public static ListitemServiceReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceReviewHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and is sized only by the layout's own
    // parameters.
    return ViewDataBinding.<ListitemServiceReviewHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_review_header, null, false, component);
  }

  public static ListitemServiceReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the header layout, because lookup is keyed by that resource id.
    return (ListitemServiceReviewHeaderBinding)bind(component, view, R.layout.listitem_service_review_header);
  }
}
