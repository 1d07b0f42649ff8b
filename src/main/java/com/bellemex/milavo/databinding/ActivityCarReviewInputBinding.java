/*
 * Gives typed access to the views of the activity_car_review_input layout: a toolbar, an EditText,
 * a SeekBar, a ScrollView, image views, buttons and several container layouts. An instance is
 * built by calling inflate, which calls bind, which calls the private constructor. bind checks
 * each required id under the root in a fixed order and stops at the first one that is absent,
 * throwing an exception that carries that id's resource name. The class holds no state beyond
 * these view references; callers read the public final fields directly, and getRoot returns the
 * root FrameLayout that they all sit under.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityCarReviewInputBinding implements ViewBinding {
  /**
   * Unlike ActivityCarReviewDetailBinding, no public field here refers to the root, so getRoot()
   * is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomTopLine;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as EditText, so the assignment in bind fails with ClassCastException if the
   * contents_edit view is a plain TextView or another class.
   */
  @NonNull
  public final EditText contentsEdit;

  @NonNull
  public final RelativeLayout contentsErrorLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView hiddenImage;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final RelativeLayout scoreBackLayout;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final RelativeLayout scoreLayout;

  /**
   * Typed as android.widget.SeekBar; if the layout's score_seek view is a different class, bind
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SeekBar scoreSeek;

  @NonNull
  public final TextView scoreTitleLabel;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final ImageView selectedImage;

  /**
   * The ids title_label and toolbar are also bound by ActivityCarReviewDetailBinding. Each binding
   * searches only its own inflated tree, so sharing an R.id value between the two layouts does not
   * make them collide.
   */
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, passing the root and each found view in declaration order. Adding a view
   * means updating the field list, this parameter list, the assignments and the lookup in bind
   * together, or the arguments shift onto the wrong fields.
   */
  private ActivityCarReviewInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull RelativeLayout attachmentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomTopLine, @NonNull ImageButton closeButton,
      @NonNull EditText contentsEdit, @NonNull RelativeLayout contentsErrorLayout,
      @NonNull Button doneButton, @NonNull LinearLayout editLayout, @NonNull ImageView hiddenImage,
      @NonNull ScrollView inputScroll, @NonNull TextView minmaxLabel,
      @NonNull ImageButton photoButton, @NonNull RelativeLayout ratingLayout,
      @NonNull RelativeLayout scoreBackLayout, @NonNull TextView scoreLabel,
      @NonNull RelativeLayout scoreLayout, @NonNull SeekBar scoreSeek,
      @NonNull TextView scoreTitleLabel, @NonNull RelativeLayout searchBar,
      @NonNull ImageView selectedImage, @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.attachmentLayout = attachmentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomTopLine = bottomTopLine;
    this.closeButton = closeButton;
    this.contentsEdit = contentsEdit;
    this.contentsErrorLayout = contentsErrorLayout;
    this.doneButton = doneButton;
    this.editLayout = editLayout;
    this.hiddenImage = hiddenImage;
    this.inputScroll = inputScroll;
    this.minmaxLabel = minmaxLabel;
    this.photoButton = photoButton;
    this.ratingLayout = ratingLayout;
    this.scoreBackLayout = scoreBackLayout;
    this.scoreLabel = scoreLabel;
    this.scoreLayout = scoreLayout;
    this.scoreSeek = scoreSeek;
    this.scoreTitleLabel = scoreTitleLabel;
    this.searchBar = searchBar;
    this.selectedImage = selectedImage;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarReviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attaching to the addView below. With attachToParent true and a null
    // parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_review_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was inflated, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCarReviewInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. A break skips the constructor call and
    // lands on the error path after the block, where id is the last value written. Example: if
    // ad_layout and ad_title_label are found but attachment_layout is not, id equals
    // R.id.attachment_layout when the exception is built.
    missingId: {
      id = R.id.ad_layout;
      // Null when no view under rootView has this id; the order of these checks decides which
      // missing id gets reported when several are absent.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_top_line;
      LinearLayout bottomTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTopLine == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contents_edit;
      EditText contentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentsEdit == null) {
        break missingId;
      }

      id = R.id.contents_error_layout;
      RelativeLayout contentsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsErrorLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.hidden_image;
      ImageView hiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImage == null) {
        break missingId;
      }

      id = R.id.input_scroll;
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.minmax_label;
      TextView minmaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (minmaxLabel == null) {
        break missingId;
      }

      id = R.id.photo_button;
      ImageButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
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

      id = R.id.score_seek;
      SeekBar scoreSeek = ViewBindings.findChildViewById(rootView, id);
      if (scoreSeek == null) {
        break missingId;
      }

      id = R.id.score_title_label;
      TextView scoreTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitleLabel == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout gets through every lookup
      // and then fails with ClassCastException.
      return new ActivityCarReviewInputBinding((FrameLayout) rootView, adLayout, adTitleLabel,
          attachmentLayout, bottomLayout, bottomTopLine, closeButton, contentsEdit,
          contentsErrorLayout, doneButton, editLayout, hiddenImage, inputScroll, minmaxLabel,
          photoButton, ratingLayout, scoreBackLayout, scoreLabel, scoreLayout, scoreSeek,
          scoreTitleLabel, searchBar, selectedImage, titleLabel, toolbar);
    }
    // id was assigned just before the lookup that failed, so it is an id from R that
    // getResourceName can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, it ends in id/score_seek when that
    // view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
