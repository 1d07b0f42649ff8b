/*
 * Binds the layout_commercial_service_banner tree to typed fields, so code showing the banner can
 * reach its views directly. The inflate overloads inflate that layout and hand the root to bind,
 * which a caller may also use on a root it already has. bind looks up eight descendant ids in a
 * fixed order, and the first one not found ends the lookup with a NullPointerException that names
 * it. When all are found, bind passes them with the root to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class LayoutCommercialServiceBannerBinding implements ViewBinding {
  /**
   * Shares its object with adLayout, since both are the root view cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * Set from the root itself rather than from an id lookup, so it always matches what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final RelativeLayout mainBannerLayout;

  @NonNull
  public final MaterialCardView mainBannerView;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so that every instance comes from bind with each view already confirmed present.
   */
  private LayoutCommercialServiceBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull TextView adExtraLabel,
      @NonNull ImageView adIconImage, @NonNull RelativeLayout adLayout,
      @NonNull TextView adTitleLabel, @NonNull ImageView defaultImage,
      @NonNull RelativeLayout mainBannerLayout, @NonNull MaterialCardView mainBannerView,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adDescLabel = adDescLabel;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.defaultImage = defaultImage;
    this.mainBannerLayout = mainBannerLayout;
    this.mainBannerView = mainBannerView;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, while a non-null parent still lets the
    // inflater create matching layout params; attaching happens manually below.
    View root = inflater.inflate(R.layout.layout_commercial_service_banner, parent, false);
    // True requires a non-null parent, because parent is used without a check; the single-argument
    // inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialServiceBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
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

      // Because the root is the ad layout, it is cast rather than searched for. A root that is not
      // a RelativeLayout throws ClassCastException here, after the three earlier lookups have
      // succeeded.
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

      id = R.id.main_banner_layout;
      RelativeLayout mainBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerLayout == null) {
        break missingId;
      }

      id = R.id.main_banner_view;
      MaterialCardView mainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups have returned views; the root is cast once more to
      // become rootView.
      return new LayoutCommercialServiceBannerBinding((RelativeLayout) rootView, adDescLabel,
          adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage, mainBannerLayout,
          mainBannerView, textLayout);
    }
    // Only the first missing id is named, for example
    // "com.bellemex.milavo:id/main_banner_view". Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
