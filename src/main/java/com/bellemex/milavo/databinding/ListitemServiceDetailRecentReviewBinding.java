/*
 * Abstract binding for the recent review row in service detail. It holds author and date labels, a
 * more button, a photo image, a photo attacher view and a SocialTextView for the review body. None
 * of these is data-bound, so callers fill them directly. The static inflate and bind overloads
 * reach listitem_service_detail_recent_review through ViewDataBinding, using the default component
 * when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public abstract class ListitemServiceDetailRecentReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorLabel;

  /**
   * Text is set by the caller; the binding has no variable to fill it.
   */
  @NonNull
  public final TextView dateLabel;

  /**
   * The caller wires its click handling; the binding sets none.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * PhotoAttacherView instance from the layout, configured by the caller after inflation.
   */
  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final ImageView photoImage;

  /**
   * Typed as SocialTextView, so callers can use that class's own methods on the review text.
   */
  @NonNull
  public final SocialTextView reviewLabel;

  /**
   * Six views are handed over by the concrete subclass in this fixed order and stored as final
   * fields.
   */
  protected ListitemServiceDetailRecentReviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView authorLabel,
      TextView dateLabel,
      ImageButton moreButton,
      PhotoAttacherView photoAttacher,
      ImageView photoImage,
      SocialTextView reviewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.dateLabel = dateLabel;
    this.moreButton = moreButton;
    this.photoAttacher = photoAttacher;
    this.photoImage = photoImage;
    this.reviewLabel = reviewLabel;
  }

  @NonNull
  public static ListitemServiceDetailRecentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailRecentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailRecentReviewBinding>inflateInternal(inflater, R.layout.listitem_service_detail_recent_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailRecentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailRecentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailRecentReviewBinding>inflateInternal(inflater, R.layout.listitem_service_detail_recent_review, null, false, component);
  }

  public static ListitemServiceDetailRecentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailRecentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id passed here.
    return (ListitemServiceDetailRecentReviewBinding)bind(component, view, R.layout.listitem_service_detail_recent_review);
  }
}
