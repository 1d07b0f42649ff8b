/*
 * Holds typed references to the image, text, layout and floating action button views of the detail
 * screen's top section, plus the same two bindable variables as the parent detail binding:
 * handlers and place. An implementing subclass supplies setHandlers and setPlace.
 * LayoutGasstationDetailBindingImpl includes this layout, passes both variables to it during its
 * own binding pass, forwards its lifecycle owner and runs its pending bindings, so inside that
 * screen it needs no separate setup. The static inflate and bind methods create or wrap a view of
 * layout_gasstation_detail_top for use on its own.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.ui.component.PlaceDetailView;

public abstract class LayoutGasstationDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countRecommendImage;

  @NonNull
  public final TextView countRecommendLabel;

  @NonNull
  public final ImageView countReviewImage;

  @NonNull
  public final TextView countReviewLabel;

  @NonNull
  public final ImageView countVisitorImage;

  @NonNull
  public final TextView countVisitorLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * The only view here that comes from the material components library rather than the platform
   * widget set.
   */
  @NonNull
  public final FloatingActionButton naviButton;

  @NonNull
  public final TextView naviLabel;

  /**
   * Within the detail screen, the parent binding sets this to the same handlers object it holds.
   */
  @Bindable
  protected PlaceDetailView mHandlers;

  /**
   * Within the detail screen, the parent binding sets this to its own place on every place update
   * or full refresh.
   */
  @Bindable
  protected PlaceListItem mPlace;

  @NonNull
  public final RelativeLayout placeHeaderLayout;

  @NonNull
  public final LinearLayout placeSummaryLayout;

  @NonNull
  public final ImageView popularImage;

  @NonNull
  public final TextView popularLabel;

  @NonNull
  public final RelativeLayout popularLayout;

  @NonNull
  public final TextView tag0Label;

  @NonNull
  public final TextView tag1Label;

  @NonNull
  public final TextView tag2Label;

  @NonNull
  public final TextView tag5Label;

  @NonNull
  public final RelativeLayout topGradientLayout;

  /**
   * Views arrive already located, in this fixed parameter order, which an implementing constructor
   * must match; _localFieldCount is the number of observed child fields.
   */
  protected LayoutGasstationDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countRecommendImage, TextView countRecommendLabel,
      ImageView countReviewImage, TextView countReviewLabel, ImageView countVisitorImage,
      TextView countVisitorLabel, TextView distanceLabel, LinearLayout distanceLayout,
      TextView distanceTitleLabel, TextView nameLabel, FloatingActionButton naviButton,
      TextView naviLabel, RelativeLayout placeHeaderLayout, LinearLayout placeSummaryLayout,
      ImageView popularImage, TextView popularLabel, RelativeLayout popularLayout,
      TextView tag0Label, TextView tag1Label, TextView tag2Label, TextView tag5Label,
      RelativeLayout topGradientLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countRecommendImage = countRecommendImage;
    this.countRecommendLabel = countRecommendLabel;
    this.countReviewImage = countReviewImage;
    this.countReviewLabel = countReviewLabel;
    this.countVisitorImage = countVisitorImage;
    this.countVisitorLabel = countVisitorLabel;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.distanceTitleLabel = distanceTitleLabel;
    this.nameLabel = nameLabel;
    this.naviButton = naviButton;
    this.naviLabel = naviLabel;
    this.placeHeaderLayout = placeHeaderLayout;
    this.placeSummaryLayout = placeSummaryLayout;
    this.popularImage = popularImage;
    this.popularLabel = popularLabel;
    this.popularLayout = popularLayout;
    this.tag0Label = tag0Label;
    this.tag1Label = tag1Label;
    this.tag2Label = tag2Label;
    this.tag5Label = tag5Label;
    this.topGradientLayout = topGradientLayout;
  }

  /**
   * The parent detail binding calls this with its own handlers whenever its handlers change or it
   * is fully invalidated.
   */
  public abstract void setHandlers(@Nullable PlaceDetailView handlers);

  @Nullable
  public PlaceDetailView getHandlers() {
    return mHandlers;
  }

  /**
   * The parent detail binding calls this with its own place, which may be null, on place changes
   * and full refreshes.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  /**
   * Inflates layout_gasstation_detail_top with the default binding component; attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static LayoutGasstationDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGasstationDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGasstationDetailTopBinding>inflateInternal(inflater, R.layout.layout_gasstation_detail_top, root, attachToRoot, component);
  }

  /**
   * With no parent, no container layout parameters apply and the view is left detached.
   */
  @NonNull
  public static LayoutGasstationDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGasstationDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGasstationDetailTopBinding>inflateInternal(inflater, R.layout.layout_gasstation_detail_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_gasstation_detail_top instead of inflating a new
   * one.
   */
  public static LayoutGasstationDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGasstationDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_gasstation_detail_top, the resource id
    // used for the lookup.
    return (LayoutGasstationDetailTopBinding)bind(component, view, R.layout.layout_gasstation_detail_top);
  }
}
