/*
 * Declares the data-binding holder for the home car-profile list item, exposing views of that
 * layout as final fields. They include the background, top and bottom layouts, the distance and
 * efficiency groups with their title images, labels, unit labels and warning containers, a
 * duration layout and label, and logo, preview, selection and photo views. Inflate and bind
 * overloads all end in ViewDataBinding with the car-profile layout id, filling in
 * DataBindingUtil's default component where none is given. Every field is assigned once in the
 * protected constructor, so a binding always refers to the views it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeCarProfileBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout, so its children are positioned by constraints rather than by stacking.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView carPreviewImage;

  @NonNull
  public final ImageView connectedIcon;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final ImageView distanceTitleImage;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final LinearLayout distanceTitleLayout;

  @NonNull
  public final TextView distanceUnitLabel;

  /**
   * Typed as RelativeLayout, so only layout and View methods apply to it, not ImageView methods.
   */
  @NonNull
  public final RelativeLayout distanceWarningImage;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView efficiencyLabel;

  @NonNull
  public final LinearLayout efficiencyLayout;

  @NonNull
  public final ImageView efficiencyTitleImage;

  @NonNull
  public final TextView efficiencyTitleLabel;

  @NonNull
  public final LinearLayout efficiencyTitleLayout;

  @NonNull
  public final TextView efficiencyUnitLabel;

  /**
   * Typed as RelativeLayout, like distanceWarningImage, so ImageView methods are not available on
   * it.
   */
  @NonNull
  public final RelativeLayout efficiencyWarningImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nickLabel;

  /**
   * A MaterialCardView, so card properties such as stroke and corner radius can be set on it
   * directly.
   */
  @NonNull
  public final MaterialCardView profileButton;

  @NonNull
  public final TextView profileNewLabel;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView singleLineImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout userPhotoLayout;

  @NonNull
  public final TextView usingDurationLabel;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type, for example
   * distanceLabel, distanceTitleLabel and distanceUnitLabel are all TextViews, so passing two of
   * them in the wrong positions would still compile yet bind the wrong views.
   */
  protected ListitemHomeCarProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundLayout, LinearLayout bottomLayout,
      ImageView carPreviewImage, ImageView connectedIcon, TextView distanceLabel,
      LinearLayout distanceLayout, ImageView distanceTitleImage, TextView distanceTitleLabel,
      LinearLayout distanceTitleLayout, TextView distanceUnitLabel,
      RelativeLayout distanceWarningImage, View divider, LinearLayout durationLayout,
      TextView efficiencyLabel, LinearLayout efficiencyLayout, ImageView efficiencyTitleImage,
      TextView efficiencyTitleLabel, LinearLayout efficiencyTitleLayout,
      TextView efficiencyUnitLabel, RelativeLayout efficiencyWarningImage, ImageView logoImage,
      TextView nickLabel, MaterialCardView profileButton, TextView profileNewLabel,
      ImageView selectedImage, ImageView singleLineImage, RelativeLayout topLayout,
      RelativeLayout userPhotoLayout, TextView usingDurationLabel) {
    // Each field is assigned exactly once here, which is what lets them all be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.bottomLayout = bottomLayout;
    this.carPreviewImage = carPreviewImage;
    this.connectedIcon = connectedIcon;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.distanceTitleImage = distanceTitleImage;
    this.distanceTitleLabel = distanceTitleLabel;
    this.distanceTitleLayout = distanceTitleLayout;
    this.distanceUnitLabel = distanceUnitLabel;
    this.distanceWarningImage = distanceWarningImage;
    this.divider = divider;
    this.durationLayout = durationLayout;
    this.efficiencyLabel = efficiencyLabel;
    this.efficiencyLayout = efficiencyLayout;
    this.efficiencyTitleImage = efficiencyTitleImage;
    this.efficiencyTitleLabel = efficiencyTitleLabel;
    this.efficiencyTitleLayout = efficiencyTitleLayout;
    this.efficiencyUnitLabel = efficiencyUnitLabel;
    this.efficiencyWarningImage = efficiencyWarningImage;
    this.logoImage = logoImage;
    this.nickLabel = nickLabel;
    this.profileButton = profileButton;
    this.profileNewLabel = profileNewLabel;
    this.selectedImage = selectedImage;
    this.singleLineImage = singleLineImage;
    this.topLayout = topLayout;
    this.userPhotoLayout = userPhotoLayout;
    this.usingDurationLabel = usingDurationLabel;
  }

  @NonNull
  public static ListitemHomeCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the car-profile layout and returns the binding typed to this class.
    return ViewDataBinding.<ListitemHomeCarProfileBinding>inflateInternal(inflater, R.layout.listitem_home_car_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeCarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeCarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeCarProfileBinding>inflateInternal(inflater, R.layout.listitem_home_car_profile, null, false, component);
  }

  public static ListitemHomeCarProfileBinding bind(@NonNull View view) {
    // view must be the root of a car-profile layout, because the layout id passed on selects the
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeCarProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for the car-profile layout id being of this type.
    return (ListitemHomeCarProfileBinding)bind(component, view, R.layout.listitem_home_car_profile);
  }
}
