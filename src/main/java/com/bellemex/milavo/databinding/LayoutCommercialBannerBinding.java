/*
 * Binds the commercial banner layout to typed fields. inflate builds the view tree from
 * R.layout.layout_commercial_banner and hands the root to bind. bind looks up five child views by
 * id and wraps them, with the root, in one holder whose fields never change. The root must be a
 * RelativeLayout, and it also serves as adLayout. Whether a caller inflates here or passes an
 * already inflated root to bind, a missing child ends in an exception naming its id.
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

public final class LayoutCommercialBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final ImageView adIconImage;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference apply
   * to the whole banner.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private LayoutCommercialBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull ImageView adIconImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull ImageView defaultImage, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adDescLabel = adDescLabel;
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.defaultImage = defaultImage;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommercialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params of the parent's type, but
    // attaching is left to the step below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_commercial_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block exits on the first lookup that returns null, and leaving it that way is
    // the only path to the throw below. If text_layout is absent, the first four lookups succeed
    // and id ends as R.id.text_layout.
    missingId: {
      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up.
      // A root that is not a RelativeLayout fails here with a ClassCastException.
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

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new LayoutCommercialBannerBinding((RelativeLayout) rootView, adDescLabel, adIconImage,
          adLayout, adTitleLabel, defaultImage, textLayout);
    }
    // getResourceName turns the int id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
