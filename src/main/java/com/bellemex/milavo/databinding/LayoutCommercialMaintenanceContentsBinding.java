/*
 * Holds typed references to the views of the layout_commercial_maintenance_contents layout, so
 * callers can reach them without repeated id lookups. Both inflate overloads lead to bind. bind
 * looks up twenty descendant views by id under a RelativeLayout root and hands them, plus the root
 * itself, to the private constructor. The views come in two matching groups, the second with a 2
 * in each name, each with title, description, extra text, icon, default image, choice, sponsored,
 * body and text parts. If any required id is not found, bind throws instead of returning a partly
 * filled binding, so every instance has all its fields set.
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

import com.bellemex.milavo.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; all fields are final and set once.
 */
public final class LayoutCommercialMaintenanceContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and into adLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adChoice2Layout;

  @NonNull
  public final RelativeLayout adChoiceLayout;

  @NonNull
  public final TextView adDesc2Label;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtra2Label;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIcon2Image;

  @NonNull
  public final ImageView adIconImage;

  /**
   * This is not a child lookup. bind sets it to the root view itself, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitle2Label;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout body2Layout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView default2Image;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsored2Label;

  @NonNull
  public final RelativeLayout sponsored2Layout;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  @NonNull
  public final LinearLayout text2Layout;

  @NonNull
  public final LinearLayout textLayout;

  private LayoutCommercialMaintenanceContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adChoice2Layout, @NonNull RelativeLayout adChoiceLayout,
      @NonNull TextView adDesc2Label, @NonNull TextView adDescLabel,
      @NonNull TextView adExtra2Label, @NonNull TextView adExtraLabel,
      @NonNull ImageView adIcon2Image, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitle2Label,
      @NonNull TextView adTitleLabel, @NonNull RelativeLayout body2Layout,
      @NonNull RelativeLayout bodyLayout, @NonNull ImageView default2Image,
      @NonNull ImageView defaultImage, @NonNull TextView sponsored2Label,
      @NonNull RelativeLayout sponsored2Layout, @NonNull TextView sponsoredLabel,
      @NonNull RelativeLayout sponsoredLayout, @NonNull LinearLayout text2Layout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adChoice2Layout = adChoice2Layout;
    this.adChoiceLayout = adChoiceLayout;
    this.adDesc2Label = adDesc2Label;
    this.adDescLabel = adDescLabel;
    this.adExtra2Label = adExtra2Label;
    this.adExtraLabel = adExtraLabel;
    this.adIcon2Image = adIcon2Image;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitle2Label = adTitle2Label;
    this.adTitleLabel = adTitleLabel;
    this.body2Layout = body2Layout;
    this.bodyLayout = bodyLayout;
    this.default2Image = default2Image;
    this.defaultImage = defaultImage;
    this.sponsored2Label = sponsored2Label;
    this.sponsored2Layout = sponsored2Layout;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
    this.text2Layout = text2Layout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is left detached and layout_ attributes on the XML root
   * have no container to resolve against.
   */
  @NonNull
  public static LayoutCommercialMaintenanceContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false but still receives parent, so it can build
   * LayoutParams for the root. The view is then added to parent only when attachToParent is true,
   * and the new root is passed to bind.
   */
  @NonNull
  public static LayoutCommercialMaintenanceContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commercial_maintenance_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. Before each search it stores the id in id, so a
   * break leaves id naming the first view that was not found. A missing view gives
   * NullPointerException. A view with the right id but a different class fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static LayoutCommercialMaintenanceContentsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below. Reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.ad_choice2_layout;
      RelativeLayout adChoice2Layout = ViewBindings.findChildViewById(rootView, R.id.ad_choice2_layout);
      if (adChoice2Layout == null) {
        break missingId;
      }

      id = R.id.ad_choice_layout;
      RelativeLayout adChoiceLayout = ViewBindings.findChildViewById(rootView, R.id.ad_choice_layout);
      if (adChoiceLayout == null) {
        break missingId;
      }

      id = R.id.ad_desc2_label;
      TextView adDesc2Label = ViewBindings.findChildViewById(rootView, R.id.ad_desc2_label);
      if (adDesc2Label == null) {
        break missingId;
      }

      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, R.id.ad_desc_label);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_extra2_label;
      TextView adExtra2Label = ViewBindings.findChildViewById(rootView, R.id.ad_extra2_label);
      if (adExtra2Label == null) {
        break missingId;
      }

      id = R.id.ad_extra_label;
      TextView adExtraLabel = ViewBindings.findChildViewById(rootView, R.id.ad_extra_label);
      if (adExtraLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon2_image;
      ImageView adIcon2Image = ViewBindings.findChildViewById(rootView, R.id.ad_icon2_image);
      if (adIcon2Image == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, R.id.ad_icon_image);
      if (adIconImage == null) {
        break missingId;
      }

      // The root is cast here, after eight lookups have already passed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when those first eight views
      // exist.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.ad_title2_label;
      TextView adTitle2Label = ViewBindings.findChildViewById(rootView, R.id.ad_title2_label);
      if (adTitle2Label == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, R.id.ad_title_label);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.body2_layout;
      RelativeLayout body2Layout = ViewBindings.findChildViewById(rootView, R.id.body2_layout);
      if (body2Layout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.body_layout);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.default2_image;
      ImageView default2Image = ViewBindings.findChildViewById(rootView, R.id.default2_image);
      if (default2Image == null) {
        break missingId;
      }

      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, R.id.default_image);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.sponsored2_label;
      TextView sponsored2Label = ViewBindings.findChildViewById(rootView, R.id.sponsored2_label);
      if (sponsored2Label == null) {
        break missingId;
      }

      id = R.id.sponsored2_layout;
      RelativeLayout sponsored2Layout = ViewBindings.findChildViewById(rootView, R.id.sponsored2_layout);
      if (sponsored2Layout == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, R.id.sponsored_label);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.sponsored_layout;
      RelativeLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, R.id.sponsored_layout);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.text2_layout;
      LinearLayout text2Layout = ViewBindings.findChildViewById(rootView, R.id.text2_layout);
      if (text2Layout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      // This cast repeats the one made for adLayout, so rootView and adLayout receive the same
      // object.
      return new LayoutCommercialMaintenanceContentsBinding((RelativeLayout) rootView,
          adChoice2Layout, adChoiceLayout, adDesc2Label, adDescLabel, adExtra2Label, adExtraLabel,
          adIcon2Image, adIconImage, adLayout, adTitle2Label, adTitleLabel, body2Layout, bodyLayout,
          default2Image, defaultImage, sponsored2Label, sponsored2Layout, sponsoredLabel,
          sponsoredLayout, text2Layout, textLayout);
    }
    // getResourceName returns the package:type/entry form. For example, if ad_choice_layout is
    // missing, the loop breaks with id equal to R.id.ad_choice_layout and the message ends in
    // id/ad_choice_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
