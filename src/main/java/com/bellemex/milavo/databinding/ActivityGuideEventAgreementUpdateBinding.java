/*
 * View-binding holder for the event agreement update layout, whose root is a RelativeLayout.
 * inflate builds the view tree, and bind resolves seven required children by id into final fields.
 * inflate always passes false to the inflater and adds the root to the parent itself when asked,
 * so bind runs on the finished tree either way. bind checks ids in a fixed order and stops at the
 * first missing one, throwing NullPointerException with that resource's name.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityGuideEventAgreementUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityGuideEventAgreementUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull TextView descLabel, @NonNull ImageView image, @NonNull Button okButton,
      @NonNull RelativeLayout textLayout, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.descLabel = descLabel;
    this.image = image;
    this.okButton = okButton;
    this.textLayout = textLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast and stored, without any new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityGuideEventAgreementUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideEventAgreementUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the root take layout params from parent, while the addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.activity_guide_event_agreement_update, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideEventAgreementUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: each break leaves id holding the first view
    // not found.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.desc_label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityGuideEventAgreementUpdateBinding((RelativeLayout) rootView, buttonLayout,
          cancelButton, descLabel, image, okButton, textLayout, titleLabel);
    }
    // Example: if desc_label is absent, button_layout and cancel_button were found first, id is
    // R.id.desc_label, and the message ends with a name in package:id/desc_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
