/*
 * Gives typed access to the views of the commercial splash layout, so callers skip their own
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and creates the holder only when all nine
 * are found. The root must be a RelativeLayout; it is stored as rootView and exposed a second time
 * as adLayout. The first absent id ends the search and raises a NullPointerException naming that
 * id's resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

@SuppressWarnings("all")
public final class LayoutCommercialSplashBinding implements ViewBinding {
  /**
   * Same object as adLayout; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adChoiceLayout;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final ImageView adExtraImage;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  private LayoutCommercialSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
      @NonNull ImageView adExtraImage, @NonNull TextView adExtraLabel,
      @NonNull ImageView adIconImage, @NonNull RelativeLayout adLayout,
      @NonNull TextView adTitleLabel, @NonNull ImageView defaultImage,
      @NonNull TextView sponsoredLabel, @NonNull RelativeLayout sponsoredLayout) {
    this.rootView = rootView;
    this.adChoiceLayout = adChoiceLayout;
    this.adDescLabel = adDescLabel;
    this.adExtraImage = adExtraImage;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.defaultImage = defaultImage;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the view is added below only on request, while parent, if
    // given, still supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_commercial_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialSplashBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // means every lookup found its view.
    missingId: {
      id = R.id.ad_choice_layout;
      RelativeLayout adChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceLayout == null) {
        break missingId;
      }

      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_extra_image;
      ImageView adExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (adExtraImage == null) {
        break missingId;
      }

      id = R.id.ad_extra_label;
      TextView adExtraLabel = ViewBindings.findChildViewById(rootView, id);
      if (adExtraLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      // The root itself plays the ad_layout role, so there is no lookup here; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.sponsored_layout;
      RelativeLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      return new LayoutCommercialSplashBinding((RelativeLayout) rootView, adChoiceLayout,
          adDescLabel, adExtraImage, adExtraLabel, adIconImage, adLayout, adTitleLabel,
          defaultImage, sponsoredLabel, sponsoredLayout);
    }
    // Example: if ad_icon_image is absent, id still holds that id, and the message ends with the
    // name getResourceName gives for it, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
