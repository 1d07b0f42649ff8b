/*
 * Binds the commercial guide banner layout, inflated from R.layout.layout_commercial_guide_banner,
 * to seven child views plus the root. The RelativeLayout root also serves as adLayout. bind
 * searches the seven ids in a fixed order and builds the holder only if all are found. The first
 * missing id stops the search and is reported by resource name in the exception. The inflate
 * overloads only create and optionally attach the tree before delegating to bind.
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

public final class LayoutCommercialGuideBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * The root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final RelativeLayout mainBannerLayout;

  /**
   * A MaterialCardView found by R.id.main_banner_view, distinct from mainBannerLayout, which is a
   * RelativeLayout.
   */
  @NonNull
  public final MaterialCardView mainBannerView;

  @NonNull
  public final LinearLayout textLayout;

  private LayoutCommercialGuideBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull TextView adExtraLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull ImageView defaultImage, @NonNull RelativeLayout mainBannerLayout,
      @NonNull MaterialCardView mainBannerView, @NonNull LinearLayout textLayout) {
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
  public static LayoutCommercialGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since attachToRoot is false. The real attach is
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_commercial_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialGuideBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups end at the first null. If main_banner_layout is missing, five lookups pass, id holds
    // R.id.main_banner_layout, and main_banner_view and text_layout are never searched.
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

      // findChildViewById does not match the root, so the root is cast here. This throws
      // ClassCastException if the root is not a RelativeLayout, after the first three lookups have
      // already run.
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

      // Reached only when all seven lookups returned views, so no field of the holder is null.
      return new LayoutCommercialGuideBannerBinding((RelativeLayout) rootView, adDescLabel,
          adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage, mainBannerLayout,
          mainBannerView, textLayout);
    }
    // getResourceName converts the numeric id left in id into a "package:id/name" string. The
    // NullPointerException message therefore names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
