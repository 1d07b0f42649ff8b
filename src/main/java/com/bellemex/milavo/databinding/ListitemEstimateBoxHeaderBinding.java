/*
 * Holds the header of an estimate box: a field for each labelled view, the guide-ad button and its
 * parts, a photo container, and a nested binding for an included progressing-photo layout. No
 * variables are declared, so the header's content is set through these fields by callers. The
 * static factories pass the listitem_estimate_box_header layout to the data binding runtime, which
 * returns the concrete subclass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateBoxHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView estimateIdLabel;

  @NonNull
  public final ImageView guideAdArrowImage;

  @NonNull
  public final LinearLayout guideAdButton;

  @NonNull
  public final TextView guideAdDescription;

  @NonNull
  public final ImageView guideAdIcon;

  @NonNull
  public final TextView guideAdTitle;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * A binding, not a view. The included layout's views are reached through it. The subclass
   * registers it as a contained binding, so invalidation, pending checks and the lifecycle owner
   * all pass down to it.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView receivedEstimateLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * _localFieldCount counts the observed objects, and the concrete class passes 1 for the included
   * binding.
   */
  protected ListitemEstimateBoxHeaderBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView estimateIdLabel,
      @NonNull ImageView guideAdArrowImage, @NonNull LinearLayout guideAdButton,
      @NonNull TextView guideAdDescription, @NonNull ImageView guideAdIcon,
      @NonNull TextView guideAdTitle, @NonNull LinearLayout photoLayout,
      @NonNull LayoutProgressingPhotoBinding progressingPhoto,
      @NonNull TextView receivedEstimateLabel, @NonNull TextView statusLabel,
      @NonNull TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateIdLabel = estimateIdLabel;
    this.guideAdArrowImage = guideAdArrowImage;
    this.guideAdButton = guideAdButton;
    this.guideAdDescription = guideAdDescription;
    this.guideAdIcon = guideAdIcon;
    this.guideAdTitle = guideAdTitle;
    this.photoLayout = photoLayout;
    this.progressingPhoto = progressingPhoto;
    this.receivedEstimateLabel = receivedEstimateLabel;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ListitemEstimateBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and builds its binding, including the nested progressing-photo
    // binding. attachToRoot follows LayoutInflater.inflate.
    return (ListitemEstimateBoxHeaderBinding)ViewDataBinding.<ListitemEstimateBoxHeaderBinding>inflateInternal(inflater, R.layout.listitem_estimate_box_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateBoxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return (ListitemEstimateBoxHeaderBinding)ViewDataBinding.<ListitemEstimateBoxHeaderBinding>inflateInternal(inflater, R.layout.listitem_estimate_box_header, null, false, component);
  }

  @NonNull
  public static ListitemEstimateBoxHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBoxHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated listitem_estimate_box_header layout.
    return (ListitemEstimateBoxHeaderBinding)bind(component, view, R.layout.listitem_estimate_box_header);
  }
}
