/*
 * Holds typed references to the root and seven child views of the
 * activity_email_connect_suggestion_02 layout. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view tree it
 * already has. bind resolves every child by id before calling the private constructor, so each
 * public field is non-null once an instance exists. getRoot returns the root as a RelativeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class ActivityEmailConnectSuggestion02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final MaterialCardView popupLayout;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  private ActivityEmailConnectSuggestion02Binding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView contentImage,
      @NonNull TextView descriptionLabel, @NonNull MaterialCardView popupLayout,
      @NonNull Button signupButton, @NonNull TextView titleLabel,
      @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentImage = contentImage;
    this.descriptionLabel = descriptionLabel;
    this.popupLayout = popupLayout;
    this.signupButton = signupButton;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailConnectSuggestion02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailConnectSuggestion02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because LayoutInflater.inflate returns the parent, not
    // the new view, when asked to attach. The parent still supplies layout params, and the view is
    // added by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_connect_suggestion_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailConnectSuggestion02Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup jump straight to the error code, skipping the
    // remaining lookups and the constructor. For example, if content_image is absent, id still
    // holds R.id.content_image when the break fires.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      MaterialCardView popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.touchless_image;
      ImageView touchlessImage = ViewBindings.findChildViewById(rootView, id);
      if (touchlessImage == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEmailConnectSuggestion02Binding((RelativeLayout) rootView, closeButton,
          contentImage, descriptionLabel, popupLayout, signupButton, titleLabel, touchlessImage);
    }
    // The resource name makes the message readable. Throwing instead of returning null means no
    // caller ever gets a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
