/*
 * Wraps one inflated review-detail header layout: inflate builds the view tree from
 * R.layout.listheader_car_review_detail, and bind finds 21 required children under its root and
 * hands them to the private constructor. Callers get a RelativeLayout root plus one final field
 * per child, so they can reach each view without repeated lookups. bind can also be called
 * directly on a view tree that was inflated elsewhere. Any missing child stops construction with
 * an exception, so a binding that exists has every field set.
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
import com.bellemex.milavo.ui.SocialTextView;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls, so a binding always refers to a single view tree.
 */
public final class ListheaderCarReviewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final SocialTextView contentLabel;

  @NonNull
  public final TextView countCommentLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button recommendButton;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RelativeLayout scoreBackLayout;

  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final LinearLayout socialDetailLayout;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView titleCommentLabel;

  @NonNull
  public final RelativeLayout userInfo;

  /**
   * Does no checks of its own and trusts bind to pass only views it already found, which is why it
   * is private.
   */
  private ListheaderCarReviewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carLabel, @NonNull Button commentButton,
      @NonNull LinearLayout commentLayout, @NonNull TextView companyLabel,
      @NonNull SocialTextView contentLabel, @NonNull TextView countCommentLabel,
      @NonNull TextView dateLabel, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout imagesLayout,
      @NonNull com.google.android.material.card.MaterialCardView photoCard,
      @NonNull ImageView photoImage, @NonNull Button recommendButton,
      @NonNull LinearLayout recommendLayout, @NonNull RelativeLayout scoreBackLayout,
      @NonNull RelativeLayout scoreContainer, @NonNull TextView scoreLabel,
      @NonNull RelativeLayout scoreLayout, @NonNull LinearLayout socialDetailLayout,
      @NonNull TextView subjectLabel, @NonNull TextView titleCommentLabel,
      @NonNull RelativeLayout userInfo) {
    this.rootView = rootView;
    this.carLabel = carLabel;
    this.commentButton = commentButton;
    this.commentLayout = commentLayout;
    this.companyLabel = companyLabel;
    this.contentLabel = contentLabel;
    this.countCommentLabel = countCommentLabel;
    this.dateLabel = dateLabel;
    this.headerLayout = headerLayout;
    this.imagesLayout = imagesLayout;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.recommendButton = recommendButton;
    this.recommendLayout = recommendLayout;
    this.scoreBackLayout = scoreBackLayout;
    this.scoreContainer = scoreContainer;
    this.scoreLabel = scoreLabel;
    this.scoreLayout = scoreLayout;
    this.socialDetailLayout = socialDetailLayout;
    this.subjectLabel = subjectLabel;
    this.titleCommentLabel = titleCommentLabel;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, narrowed from the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ListheaderCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from the root
    // element's layout_ attributes, so the caller must supply parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, when given, only supplies LayoutParams.
    // Attaching separately means bind always receives the layout's own root and not the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.listheader_car_review_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderCarReviewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next. A break skips the return and lands on the
    // throw below, with id still holding the lookup that failed. For example, if car_label is
    // found but comment_button is not, id equals R.id.comment_button when the message is built.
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

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.content_label;
      // The generic lookup casts to the declared type on assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of the missing-view message.
      SocialTextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.count_comment_label;
      TextView countCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (countCommentLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.photo_card;
      com.google.android.material.card.MaterialCardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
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

      id = R.id.score_container;
      RelativeLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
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

      id = R.id.social_detail_layout;
      LinearLayout socialDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialDetailLayout == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.title_comment_label;
      TextView titleCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleCommentLabel == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all 21 children have been found.
      return new ListheaderCarReviewDetailBinding((RelativeLayout) rootView, carLabel,
          commentButton, commentLayout, companyLabel, contentLabel, countCommentLabel, dateLabel,
          headerLayout, imagesLayout, photoCard, photoImage, recommendButton, recommendLayout,
          scoreBackLayout, scoreContainer, scoreLabel, scoreLayout, socialDetailLayout, subjectLabel,
          titleCommentLabel, userInfo);
    }
    // Reached only through a break, so id always holds an id that was assigned just before a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
