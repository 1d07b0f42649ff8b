/*
 * Wraps the activity_modoo_infos_input layout so callers reach its eleven looked-up views and the
 * FrameLayout root as typed fields. Both inflate overloads create the tree and finish in bind.
 * bind resolves ids one by one and stops with a NullPointerException naming the first id that
 * cannot be found.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityModooInfosInputBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; frameLayout refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomTopLine;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button doneButton;

  /**
   * Set from the root by a cast, not found among the children.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView hiddenImage;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned once here and, being final, never changes afterwards.
   */
  private ActivityModooInfosInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomTopLine,
      @NonNull ImageButton closeButton, @NonNull Button doneButton,
      @NonNull FrameLayout frameLayout, @NonNull ImageView hiddenImage,
      @NonNull TextView minmaxLabel, @NonNull ImageButton photoButton,
      @NonNull RelativeLayout searchBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.bottomLayout = bottomLayout;
    this.bottomTopLine = bottomTopLine;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.hiddenImage = hiddenImage;
    this.minmaxLabel = minmaxLabel;
    this.photoButton = photoButton;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModooInfosInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModooInfosInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false defers attachment to the check below, so the value handed to bind is always the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_modoo_infos_input, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModooInfosInputBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the order below, and the first break ends the block. If both ad_layout and
    // toolbar were absent, only ad_layout would be reported.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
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

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Sits between the done_button and hidden_image lookups without touching id, so a later
      // failure still reports the right view.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.hidden_image;
      ImageView hiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImage == null) {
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

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, the same object already held in
      // frameLayout.
      return new ActivityModooInfosInputBinding((FrameLayout) rootView, adLayout, adTitleLabel,
          bottomLayout, bottomTopLine, closeButton, doneButton, frameLayout, hiddenImage,
          minmaxLabel, photoButton, searchBar, toolbar);
    }
    // Runs only after a break. id then holds the last id assigned, which is the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
