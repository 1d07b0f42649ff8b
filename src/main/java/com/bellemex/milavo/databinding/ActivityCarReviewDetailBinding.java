/*
 * Gives typed access to the views of the activity_car_review_detail layout, so callers can use
 * fields instead of their own findViewById calls. Both inflate overloads create the layout's root
 * and pass it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first id it cannot find, naming that id in the exception. A successful bind returns an instance
 * whose fields all point into that one inflated tree, and getRoot returns that tree's root
 * FrameLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public final class ActivityCarReviewDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same root object for the public frameLayout field
   * too, so both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boardTermsButton;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageButton commentInputButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ListView commentListview;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Button recommendButton;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarReviewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boardTermsButton, @NonNull Button commentButton,
      @NonNull LinearLayout commentContainer, @NonNull EditText commentEdit,
      @NonNull ImageButton commentInputButton, @NonNull LinearLayout commentLayout,
      @NonNull ListView commentListview, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton moreButton, @NonNull LinearLayout progressLayout,
      @NonNull ProgressWheel progressWheel, @NonNull Button recommendButton,
      @NonNull LinearLayout recommendLayout, @NonNull ImageButton shareButton,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boardTermsButton = boardTermsButton;
    this.commentButton = commentButton;
    this.commentContainer = commentContainer;
    this.commentEdit = commentEdit;
    this.commentInputButton = commentInputButton;
    this.commentLayout = commentLayout;
    this.commentListview = commentListview;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.moreButton = moreButton;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.recommendButton = recommendButton;
    this.recommendLayout = recommendLayout;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must put getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: a non-null parent still
    // supplies layout params for the root, and the explicit addView below does the attaching. A
    // true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the error path after
    // the block, with id still holding the id that failed. For example, if comment_edit is absent,
    // the lookups stop after commentContainer, the exception names comment_edit, and the ids later
    // in the order are never searched.
    missingId: {
      id = R.id.board_terms_button;
      // A null result means no view with this id exists under rootView. The found view is cast by
      // this typed assignment, so a view of another class with the same id fails with
      // ClassCastException instead.
      TextView boardTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (boardTermsButton == null) {
        break missingId;
      }

      id = R.id.comment_button;
      Button commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_input_button;
      ImageButton commentInputButton = ViewBindings.findChildViewById(rootView, id);
      if (commentInputButton == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_listview;
      ListView commentListview = ViewBindings.findChildViewById(rootView, id);
      if (commentListview == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup: it throws ClassCastException if the inflated root is not a
      // FrameLayout, before the remaining ids are checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.more_button;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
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

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityCarReviewDetailBinding((FrameLayout) rootView, boardTermsButton,
          commentButton, commentContainer, commentEdit, commentInputButton, commentLayout,
          commentListview, emptyLabel, emptyLayout, frameLayout, moreButton, progressLayout,
          progressWheel, recommendButton, recommendLayout, shareButton, titleLabel, toolbar);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
