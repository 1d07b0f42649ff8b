/*
 * Declares typed handles for the service-review header layout and the static factories that
 * inflate it or attach a binding to an existing view. Each factory without a component argument
 * looks up DataBindingUtil's default component and hands it to the matching overload annotated
 * @Deprecated, which passes R.layout.layout_service_review_header_info to ViewDataBinding. A
 * concrete subclass supplies the eight final view fields through the protected constructor, so
 * they are set once and never reassigned.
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
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutServiceReviewHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterDateDot;

  @NonNull
  public final TextView beforeDateDot;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final TextView visitCountLabel;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected LayoutServiceReviewHeaderInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView afterDateDot,
      TextView beforeDateDot,
      TextView dateLabel,
      TextView modelLabel,
      MaterialCardView photoCard,
      ImageView photoImage,
      TextView placeNameLabel,
      TextView visitCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDateDot = afterDateDot;
    this.beforeDateDot = beforeDateDot;
    this.dateLabel = dateLabel;
    this.modelLabel = modelLabel;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.placeNameLabel = placeNameLabel;
    this.visitCountLabel = visitCountLabel;
  }

  /**
   * Passing a root with attachToRoot false lets the inflated view take root's layout params
   * without being added to it; with true it is added.
   */
  @NonNull
  public static LayoutServiceReviewHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceReviewHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceReviewHeaderInfoBinding>inflateInternal(inflater, R.layout.layout_service_review_header_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static LayoutServiceReviewHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceReviewHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceReviewHeaderInfoBinding>inflateInternal(inflater, R.layout.layout_service_review_header_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutServiceReviewHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceReviewHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type for the view.
    return (LayoutServiceReviewHeaderInfoBinding)bind(component, view, R.layout.layout_service_review_header_info);
  }
}
