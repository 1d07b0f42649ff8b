/*
 * Gives typed access to the four views of the review summary phrase list item, among them a Lottie
 * animation view, and offers static ways to inflate the layout or attach to an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the fixed layout resource to ViewDataBinding to obtain the concrete
 * binding. No variable is declared, so callers drive the views directly through the public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailReviewSummaryPhraseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LottieAnimationView starLottie;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order; a subclass must pass
   * each view in its matching position, and the two TextViews could be swapped without a type
   * error.
   */
  protected ListitemServiceDetailReviewSummaryPhraseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabel, ImageView infoImage,
      LottieAnimationView starLottie, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.infoImage = infoImage;
    this.starLottie = starLottie;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemServiceDetailReviewSummaryPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewSummaryPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot only has effect when a root is given.
    return ViewDataBinding.<ListitemServiceDetailReviewSummaryPhraseBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_summary_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailReviewSummaryPhraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewSummaryPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's own layout width and height wait until it joins
    // a container.
    return ViewDataBinding.<ListitemServiceDetailReviewSummaryPhraseBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_summary_phrase, null, false, component);
  }

  public static ListitemServiceDetailReviewSummaryPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewSummaryPhraseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ListitemServiceDetailReviewSummaryPhraseBinding)bind(component, view, R.layout.listitem_service_detail_review_summary_phrase);
  }
}
