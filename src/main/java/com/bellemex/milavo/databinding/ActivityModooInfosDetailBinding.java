/*
 * Holds typed references to the views of the activity_modoo_infos_detail layout, whose root is a
 * FrameLayout. inflate creates the view tree and hands it to bind, which looks up seventeen
 * required children by id in a fixed order and throws on the first one absent. The binding is
 * built only when all seventeen are found. frameLayout is not looked up but is the root itself, so
 * it and getRoot return the same view.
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

public final class ActivityModooInfosDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores the same object in frameLayout as well.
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
   * Points at the root view rather than a child, because bind assigns it from rootView with a
   * cast.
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

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityModooInfosDetailBinding(@NonNull FrameLayout rootView,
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
  public static ActivityModooInfosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModooInfosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, and a given parent only supplies layout
    // parameters. Attachment happens below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_modoo_infos_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModooInfosDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break the id names the view that was
    // missing. For example, a layout without comment_edit leaves here holding R.id.comment_edit,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.board_terms_button;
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

      // The root is cast instead of searched. A root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view message.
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

      // Reached only when all seventeen lookups succeeded, and the root is passed twice, as
      // rootView and as frameLayout.
      return new ActivityModooInfosDetailBinding((FrameLayout) rootView, boardTermsButton,
          commentButton, commentContainer, commentEdit, commentInputButton, commentLayout,
          commentListview, emptyLabel, emptyLayout, frameLayout, moreButton, progressLayout,
          progressWheel, recommendButton, recommendLayout, shareButton, titleLabel, toolbar);
    }
    // getResourceName gives the full name with package, type and entry, so in the example above
    // the message ends in id/comment_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
