/*
 * Holds direct references to the eight child views of one review-comment row whose root is a
 * LinearLayout, so callers never search the tree again. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It either returns a binding with every field set or
 * throws on the first ID it cannot find. All fields are final and non-null after construction, so
 * one binding belongs to exactly one inflated row.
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
import com.bellemex.milavo.ui.SocialTextView;

public final class ListitemCarReviewDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dotLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final SocialTextView reviewLabel;

  @NonNull
  public final RelativeLayout textLayout;

  /**
   * Private so instances come only from bind, after every child has already been found.
   */
  private ListitemCarReviewDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView dotLabel, @NonNull TextView nameLabel,
      @NonNull ImageView overflowButton, @NonNull MaterialCardView photoCard,
      @NonNull ImageView photoImage, @NonNull SocialTextView reviewLabel,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dotLabel = dotLabel;
    this.nameLabel = nameLabel;
    this.overflowButton = overflowButton;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.reviewLabel = reviewLabel;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container and the row stays detached.
   */
  @NonNull
  public static ListitemCarReviewDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCarReviewDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the row itself rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_car_review_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCarReviewDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // child not found. For example, if date_label exists but dot_label does not, the exception
    // names dot_label.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dot_label;
      TextView dotLabel = ViewBindings.findChildViewById(rootView, id);
      if (dotLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.overflow_button;
      ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.photo_card;
      MaterialCardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.review_label;
      SocialTextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ListitemCarReviewDetailCommentBinding((LinearLayout) rootView, dateLabel, dotLabel,
          nameLabel, overflowButton, photoCard, photoImage, reviewLabel, textLayout);
    }
    // Turns the numeric ID left by the failed step into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
