/*
 * Binds the review-list header layout: inflate builds R.layout.listheader_car_review_list without
 * attaching it, then bind resolves six required children under the RelativeLayout root and passes
 * them to the private constructor. The resulting object only holds final references and keeps no
 * other state.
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
import com.bellemex.milavo.ui.CountAnimationTextView;

public final class ListheaderCarReviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout divideLine;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final RelativeLayout scoreLayout;

  /**
   * Typed as the app's CountAnimationTextView, so the view under voter_count_label must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountAnimationTextView voterCountLabel;

  @NonNull
  public final ImageView voterImage;

  @NonNull
  public final LinearLayout voterLayout;

  private ListheaderCarReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout divideLine, @NonNull TextView scoreLabel,
      @NonNull RelativeLayout scoreLayout, @NonNull CountAnimationTextView voterCountLabel,
      @NonNull ImageView voterImage, @NonNull LinearLayout voterLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.scoreLabel = scoreLabel;
    this.scoreLayout = scoreLayout;
    this.voterCountLabel = voterCountLabel;
    this.voterImage = voterImage;
    this.voterLayout = voterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderCarReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderCarReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is a separate step, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.listheader_car_review_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderCarReviewListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, with id naming the lookup that failed. For
    // example, if divide_line and score_label are found but score_layout is not, the message names
    // score_layout.
    missingId: {
      id = R.id.divide_line;
      LinearLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // score_label and score_layout reuse the resource ids of the detail header, but each lookup
      // searches only under this binding's own root.
      id = R.id.score_label;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.voter_count_label;
      CountAnimationTextView voterCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (voterCountLabel == null) {
        break missingId;
      }

      id = R.id.voter_image;
      ImageView voterImage = ViewBindings.findChildViewById(rootView, id);
      if (voterImage == null) {
        break missingId;
      }

      id = R.id.voter_layout;
      LinearLayout voterLayout = ViewBindings.findChildViewById(rootView, id);
      if (voterLayout == null) {
        break missingId;
      }

      // After all six lookups succeed, the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ListheaderCarReviewListBinding((RelativeLayout) rootView, divideLine, scoreLabel,
          scoreLayout, voterCountLabel, voterImage, voterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
