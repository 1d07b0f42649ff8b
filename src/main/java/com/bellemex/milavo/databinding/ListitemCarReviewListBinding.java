/*
 * Binds a review-list row, rooted in a LinearLayout, to seventeen child views: labels, buttons,
 * the photo card and image, and the comment, recommend and score containers. Either inflate
 * overload creates the row and hands it to bind. bind resolves each child in declaration order and
 * builds the binding only when all seventeen are present. Otherwise it throws on the first missing
 * one, so a caller never receives a partly filled binding. The fields are final, so a new layout
 * variant needs a fresh bind rather than reassignment.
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

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class ListitemCarReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final Button commentShowButton;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView newIamge;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button recentCommentButton;

  @NonNull
  public final RelativeLayout recentCommentLayout;

  @NonNull
  public final Button recommendButton;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RelativeLayout scoreBackLayout;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final RelativeLayout scoreLayout;

  /**
   * Private so every instance passes through bind's lookups. The argument order must match the
   * call in bind exactly, because several neighbouring parameters share a type (for example the
   * TextView and Button pairs) and a swap would still compile.
   */
  private ListitemCarReviewListBinding(@NonNull LinearLayout rootView, @NonNull TextView carLabel,
      @NonNull Button commentButton, @NonNull TextView commentLabel,
      @NonNull LinearLayout commentLayout, @NonNull Button commentShowButton,
      @NonNull TextView contentLabel, @NonNull TextView dateLabel, @NonNull ImageView newIamge,
      @NonNull MaterialCardView photoCard, @NonNull ImageView photoImage,
      @NonNull Button recentCommentButton, @NonNull RelativeLayout recentCommentLayout,
      @NonNull Button recommendButton, @NonNull LinearLayout recommendLayout,
      @NonNull RelativeLayout scoreBackLayout, @NonNull TextView scoreLabel,
      @NonNull RelativeLayout scoreLayout) {
    this.rootView = rootView;
    this.carLabel = carLabel;
    this.commentButton = commentButton;
    this.commentLabel = commentLabel;
    this.commentLayout = commentLayout;
    this.commentShowButton = commentShowButton;
    this.contentLabel = contentLabel;
    this.dateLabel = dateLabel;
    this.newIamge = newIamge;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.recentCommentButton = recentCommentButton;
    this.recentCommentLayout = recentCommentLayout;
    this.recommendButton = recommendButton;
    this.recommendLayout = recommendLayout;
    this.scoreBackLayout = scoreBackLayout;
    this.scoreLabel = scoreLabel;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, leaving layout params
   * unresolved.
   */
  @NonNull
  public static ListitemCarReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCarReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the row rather than the parent, and bind receives the row
    // root. Attaching happens in the next step only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.listitem_car_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCarReviewListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that child's ID. For example, a layout lacking recommend_button but otherwise
    // complete fails there, and none of the later lookups run.
    missingId: {
      id = R.id.car_label;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.comment_button;
      Button commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_show_button;
      Button commentShowButton = ViewBindings.findChildViewById(rootView, id);
      if (commentShowButton == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // Looked up under the ID new_iamge as declared in the layout resource; the field name
      // mirrors that ID, so renaming one requires renaming the other.
      id = R.id.new_iamge;
      ImageView newIamge = ViewBindings.findChildViewById(rootView, id);
      if (newIamge == null) {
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

      id = R.id.recent_comment_button;
      Button recentCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (recentCommentButton == null) {
        break missingId;
      }

      id = R.id.recent_comment_layout;
      RelativeLayout recentCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentCommentLayout == null) {
        break missingId;
      }

      id = R.id.recommend_button;
      Button recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.score_back_layout;
      RelativeLayout scoreBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackLayout == null) {
        break missingId;
      }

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

      // Only reached once all seventeen lookups returned non-null views. The root cast requires
      // the layout's top element to be a LinearLayout.
      return new ListitemCarReviewListBinding((LinearLayout) rootView, carLabel, commentButton,
          commentLabel, commentLayout, commentShowButton, contentLabel, dateLabel, newIamge,
          photoCard, photoImage, recentCommentButton, recentCommentLayout, recommendButton,
          recommendLayout, scoreBackLayout, scoreLabel, scoreLayout);
    }
    // Resolves the ID of the step that broke out into a resource name for the exception text, e.g.
    // the name of score_layout if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
