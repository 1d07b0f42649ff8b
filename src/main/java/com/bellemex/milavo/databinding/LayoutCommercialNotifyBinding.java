/*
 * Wraps the inflated layout_commercial_notify tree in a binding that exposes eleven typed views,
 * with the root also serving as adLayout. The inflate overloads create the view tree and delegate
 * to bind. A caller holding an existing root can call bind itself. bind runs ten id lookups in
 * order, starting with ad_choice_layout and ending with text_layout. It stops at the first lookup
 * that returns null and throws. Only when every lookup succeeds does it build the binding through
 * the private constructor.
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

public final class LayoutCommercialNotifyBinding implements ViewBinding {
  /**
   * Same instance as adLayout; both come from casting the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adChoiceLayout;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * No lookup backs this field: bind assigns the cast root to it, so changing the layout's root
   * type breaks both this field and getRoot.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  @NonNull
  public final LinearLayout textLayout;

  private LayoutCommercialNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
      @NonNull TextView adExtraLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull RelativeLayout bodyLayout, @NonNull ImageView defaultImage,
      @NonNull TextView sponsoredLabel, @NonNull RelativeLayout sponsoredLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adChoiceLayout = adChoiceLayout;
    this.adDescLabel = adDescLabel;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.bodyLayout = bodyLayout;
    this.defaultImage = defaultImage;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for layout params, so the returned View
    // is the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_commercial_notify, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the single-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialNotifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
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

      // The root view is the ad layout, so it is cast rather than searched for by id. If the root
      // is not a RelativeLayout, this line throws ClassCastException once the four earlier lookups
      // have succeeded.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.body_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the constructor arguments follow the field
      // order, not the lookup order.
      return new LayoutCommercialNotifyBinding((RelativeLayout) rootView, adChoiceLayout,
          adDescLabel, adExtraLabel, adIconImage, adLayout, adTitleLabel, bodyLayout, defaultImage,
          sponsoredLabel, sponsoredLayout, textLayout);
    }
    // The message names one view only, for example "com.bellemex.milavo:id/sponsored_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
