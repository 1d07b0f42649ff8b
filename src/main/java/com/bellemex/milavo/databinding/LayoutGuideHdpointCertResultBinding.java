/*
 * View binding for layout_guide_hdpoint_cert_result that looks up the same ids as the gspoint
 * result binding and exposes them as typed final fields, with the RelativeLayout root also exposed
 * as container. inflate produces a detached root, adds it to the parent when attachToParent is
 * true and calls bind. bind checks each required view in turn. The first lookup that returns null
 * ends the labelled block and leads to a NullPointerException naming that id; otherwise all
 * references go to the private constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class LayoutGuideHdpointCertResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Always the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView desc2Label;

  @NonNull
  public final ImageView gsImage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleLabel;

  private LayoutGuideHdpointCertResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDescLabel, @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout container,
      @NonNull TextView desc2Label, @NonNull ImageView gsImage, @NonNull Button nextButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.adDescLabel = adDescLabel;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.closeButton = closeButton;
    this.container = container;
    this.desc2Label = desc2Label;
    this.gsImage = gsImage;
    this.nextButton = nextButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideHdpointCertResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideHdpointCertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its result is the layout's top view; attaching
    // here would make it return the parent instead.
    View root = inflater.inflate(R.layout.layout_guide_hdpoint_cert_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideHdpointCertResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_desc_label;
      // findChildViewById looks only under rootView; null sends control to the throw below the
      // block.
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // Assigning container between lookups cannot fail, so the id reported on failure is still
      // the first missing one.
      id = R.id.desc_2_label;
      TextView desc2Label = ViewBindings.findChildViewById(rootView, id);
      if (desc2Label == null) {
        break missingId;
      }

      id = R.id.gs_image;
      ImageView gsImage = ViewBindings.findChildViewById(rootView, id);
      if (gsImage == null) {
        break missingId;
      }

      // If gs_image is present but next_button and title_label are not, the message names
      // next_button.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException.
      return new LayoutGuideHdpointCertResultBinding((RelativeLayout) rootView, adDescLabel, adLayout,
          adTitleLabel, closeButton, container, desc2Label, gsImage, nextButton, titleLabel);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.bellemex.milavo:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
