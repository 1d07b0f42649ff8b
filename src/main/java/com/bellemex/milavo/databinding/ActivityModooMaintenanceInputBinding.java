/*
 * Gives typed access to fifteen child views of the activity_modoo_maintenance_input layout and to
 * its FrameLayout root. Callers get an instance either from inflate, which builds the tree and
 * optionally adds it to a parent, or from bind on a root that already exists. In both cases bind
 * checks each id in turn, and the constructor runs only after all of them resolve. An absent view
 * raises a NullPointerException carrying the resource name of the first one missing.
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

public final class ActivityModooMaintenanceInputBinding implements ViewBinding {
  /**
   * The view that getRoot hands back; bind fills both it and frameLayout with the same root.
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
  public final ImageButton closeButton;

  @NonNull
  public final Button doneButton;

  /**
   * No id lookup backs this field; it is the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView hiddenImage;

  @NonNull
  public final LinearLayout inputButtonLayout;

  @NonNull
  public final TextView inputDescLabel;

  @NonNull
  public final TextView inputTitleLabel;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityModooMaintenanceInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull LinearLayout bottomLayout, @NonNull ImageButton closeButton,
      @NonNull Button doneButton, @NonNull FrameLayout frameLayout, @NonNull ImageView hiddenImage,
      @NonNull LinearLayout inputButtonLayout, @NonNull TextView inputDescLabel,
      @NonNull TextView inputTitleLabel, @NonNull TextView minmaxLabel,
      @NonNull ImageButton photoButton, @NonNull RelativeLayout searchBar,
      @NonNull Button skipButton, @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.hiddenImage = hiddenImage;
    this.inputButtonLayout = inputButtonLayout;
    this.inputDescLabel = inputDescLabel;
    this.inputTitleLabel = inputTitleLabel;
    this.minmaxLabel = minmaxLabel;
    this.photoButton = photoButton;
    this.searchBar = searchBar;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModooMaintenanceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or any layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModooMaintenanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so this returns the layout's own root rather than parent.
    // bind needs that root to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_modoo_maintenance_input, parent, false);
    if (attachToParent) {
      // Adding happens only on request, and a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModooMaintenanceInputBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each id is assigned just before its lookup. A missing skip_button, for example, breaks out
    // with id equal to R.id.skip_button, and the title_label and toolbar lookups never run.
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

      // A root of another type throws ClassCastException here, before the hidden_image lookup and
      // outside the missing-view path.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.hidden_image;
      ImageView hiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImage == null) {
        break missingId;
      }

      id = R.id.input_button_layout;
      LinearLayout inputButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputButtonLayout == null) {
        break missingId;
      }

      id = R.id.input_desc_label;
      TextView inputDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputDescLabel == null) {
        break missingId;
      }

      id = R.id.input_title_label;
      TextView inputTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleLabel == null) {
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

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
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

      // The root appears twice, as rootView and as frameLayout, and the other arguments keep the
      // lookup order.
      return new ActivityModooMaintenanceInputBinding((FrameLayout) rootView, adLayout, adTitleLabel,
          bottomLayout, closeButton, doneButton, frameLayout, hiddenImage, inputButtonLayout,
          inputDescLabel, inputTitleLabel, minmaxLabel, photoButton, searchBar, skipButton,
          titleLabel, toolbar);
    }
    // Turns the numeric id into its full resource name, so the message ends with the missing
    // entry, such as id/skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
