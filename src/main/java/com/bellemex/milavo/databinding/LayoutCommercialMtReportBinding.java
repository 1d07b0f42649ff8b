/*
 * Binds the layout_commercial_mt_report view tree to typed fields, so callers reach its labels,
 * images and containers without repeated id lookups. Both inflate methods end in bind, and a
 * caller that already has a root view can call bind directly. bind looks up eight child views in a
 * fixed order. If any of them is absent it throws a NullPointerException, and otherwise it passes
 * every view to the private constructor. The root must be a RelativeLayout, because it is stored
 * both as the binding's root and as adLayout.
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

public final class LayoutCommercialMtReportBinding implements ViewBinding {
  /**
   * Holds the same object as adLayout, since bind casts the root once for each of the two fields.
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
   * Filled with the root view itself rather than found by id, so it refers to the same
   * RelativeLayout that getRoot returns.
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
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private LayoutCommercialMtReportBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCommercialMtReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialMtReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still lets the inflater build layout params for it; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_commercial_mt_report, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here without a
    // check; the one-argument overload passes false and so never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialMtReportBinding bind(@NonNull View rootView) {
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

      // The root carries this layout itself, so it is cast instead of searched for; a root that is
      // not a RelativeLayout throws ClassCastException here, after the first three lookups have
      // already passed.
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

      // Reached only when all eight lookups returned a view; the root is cast once more for the
      // rootView field.
      return new LayoutCommercialMtReportBinding((RelativeLayout) rootView, adDescLabel,
          adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage, mainBannerLayout,
          mainBannerView, textLayout);
    }
    // Only the first missing view is reported, for example
    // "com.bellemex.milavo:id/ad_extra_label". Ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
