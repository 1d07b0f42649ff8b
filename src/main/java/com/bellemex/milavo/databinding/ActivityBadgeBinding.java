/*
 * Gives typed access to the badge image, close button, two labels and the second image of the
 * activity_badge layout. inflate builds the tree, bind finds each of the five children by id, and
 * getRoot returns the top RelativeLayout kept separately from the fields. bind stops at the first
 * child it cannot find and throws a NullPointerException that names that id's resource, so a
 * layout edit that drops a required id fails at bind time.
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

import com.bellemex.milavo.R;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  private ActivityBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeImage,
      @NonNull Button closeButton, @NonNull TextView subLabel, @NonNull TextView titleLabel,
      @NonNull ImageView touchlessImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.closeButton = closeButton;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root. Attaching is done by the
    // next lines, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // A break jumps to the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      // closeButton is typed as a Button, so the view under that id must be a Button or a
      // subclass, or the assignment throws ClassCastException.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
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

      // The root is cast to RelativeLayout here, so a root of another type fails only after all
      // five children were found.
      return new ActivityBadgeBinding((RelativeLayout) rootView, badgeImage, closeButton, subLabel,
          titleLabel, touchlessImage);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
