/*
 * Holds one view row of the estimate list: a final field for each view with an id, plus the
 * estimate variable whose data fills the row's text. Instances come only from the static inflate
 * and bind factories. These hand the listitem_estimate layout to the data binding runtime, which
 * returns the concrete subclass that implements setEstimate. Callers inflate or bind first and
 * then set the estimate. The text views change only when the runtime later runs the pending
 * bindings, and getEstimate returns whatever was last set, including null.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public abstract class ListitemEstimateBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final MaterialButton carWashTag;

  @NonNull
  public final TextView chatCountLabel;

  @NonNull
  public final LinearLayout customLabelsContainer;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final MaterialCardView estimateCardView;

  @NonNull
  public final LinearLayout extraInfoButton;

  @NonNull
  public final ImageView extraInfoIcon;

  @NonNull
  public final TextView extraInfoLabel;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView extraInfoTag;

  @NonNull
  public final MaterialCardView iconCardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final MaterialButton pickupTag;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final MaterialButton rentalCarTag;

  @NonNull
  public final TextView reviewCountCount;

  @NonNull
  public final HorizontalScrollView tagsLayout;

  @NonNull
  public final View topPadding;

  @NonNull
  public final MaterialButton weekendTag;

  /**
   * Written by the subclass in setEstimate and read back by getEstimate. It is null until a value
   * is set, and the binding treats null as "clear the labels".
   */
  @Bindable
  protected McEstimate mEstimate;

  /**
   * The views arrive already found in the inflated tree, so no lookups happen here.
   * _localFieldCount is the number of observable objects the subclass watches for changes, and the
   * super call must run before any field is assigned.
   */
  protected ListitemEstimateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addressLabel, @NonNull TextView amountLabel,
      @NonNull RelativeLayout bannerLayout, @NonNull MaterialButton carWashTag,
      @NonNull TextView chatCountLabel, @NonNull LinearLayout customLabelsContainer,
      @NonNull TextView distanceLabel, @NonNull MaterialCardView estimateCardView,
      @NonNull LinearLayout extraInfoButton, @NonNull ImageView extraInfoIcon,
      @NonNull TextView extraInfoLabel, @NonNull LinearLayout extraInfoLayout,
      @NonNull TextView extraInfoTag, @NonNull MaterialCardView iconCardView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout iconLayout,
      @NonNull MaterialButton pickupTag, @NonNull TextView placeNameLabel,
      @NonNull MaterialButton rentalCarTag, @NonNull TextView reviewCountCount,
      @NonNull HorizontalScrollView tagsLayout, @NonNull View topPadding,
      @NonNull MaterialButton weekendTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.amountLabel = amountLabel;
    this.bannerLayout = bannerLayout;
    this.carWashTag = carWashTag;
    this.chatCountLabel = chatCountLabel;
    this.customLabelsContainer = customLabelsContainer;
    this.distanceLabel = distanceLabel;
    this.estimateCardView = estimateCardView;
    this.extraInfoButton = extraInfoButton;
    this.extraInfoIcon = extraInfoIcon;
    this.extraInfoLabel = extraInfoLabel;
    this.extraInfoLayout = extraInfoLayout;
    this.extraInfoTag = extraInfoTag;
    this.iconCardView = iconCardView;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.pickupTag = pickupTag;
    this.placeNameLabel = placeNameLabel;
    this.rentalCarTag = rentalCarTag;
    this.reviewCountCount = reviewCountCount;
    this.tagsLayout = tagsLayout;
    this.topPadding = topPadding;
    this.weekendTag = weekendTag;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind. The
   * labels are not updated inside this call.
   */
  public abstract void setEstimate(@Nullable McEstimate estimate);

  @Nullable
  public McEstimate getEstimate() {
    // Returns the stored reference itself, with no copy.
    return mEstimate;
  }

  @NonNull
  public static ListitemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates listitem_estimate and builds its binding. attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return (ListitemEstimateBinding)ViewDataBinding.<ListitemEstimateBinding>inflateInternal(inflater, R.layout.listitem_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return (ListitemEstimateBinding)ViewDataBinding.<ListitemEstimateBinding>inflateInternal(inflater, R.layout.listitem_estimate, null, false, component);
  }

  @NonNull
  public static ListitemEstimateBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated listitem_estimate layout, because the layout id
    // tells the runtime which binding class to build.
    return (ListitemEstimateBinding)bind(component, view, R.layout.listitem_estimate);
  }
}
