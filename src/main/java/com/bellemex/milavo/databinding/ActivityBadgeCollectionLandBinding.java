/*
 * Gives typed access to the children of the activity_badge_collection_land layout: the badge grid,
 * card, empty state label and layout, background image, title and toolbar. Field names, types and
 * lookup order match ActivityBadgeCollectionBinding one for one, and only the inflated resource
 * differs. The two stay separate types, so code using both must handle each one. bind resolves the
 * seven children by id and stops at the first absent one, throwing a NullPointerException that
 * names its resource. getRoot returns the top RelativeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.TopCenterImageView;

public final class ActivityBadgeCollectionLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView badgeGrid;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TopCenterImageView randomBgImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBadgeCollectionLandBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView badgeGrid, @NonNull RelativeLayout cardLayout,
      @NonNull TextView emptyLabel, @NonNull LinearLayout emptyLayout,
      @NonNull TopCenterImageView randomBgImage, @NonNull TextView titleLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.badgeGrid = badgeGrid;
    this.cardLayout = cardLayout;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.randomBgImage = randomBgImage;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeCollectionLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeCollectionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the landscape layout resource detached, so this call returns that layout's own
    // root. Attaching by hand below needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_badge_collection_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeCollectionLandBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // A break skips the return and reaches the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.badge_grid;
      GridView badgeGrid = ViewBindings.findChildViewById(rootView, id);
      if (badgeGrid == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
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

      id = R.id.random_bg_image;
      // Requires the app's TopCenterImageView under this id. Another view type there fails with
      // ClassCastException rather than as a missing view.
      TopCenterImageView randomBgImage = ViewBindings.findChildViewById(rootView, id);
      if (randomBgImage == null) {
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
        // Last of seven checks. A missing toolbar is reported only when the six earlier ids were
        // all present.
        break missingId;
      }

      // The root must be a RelativeLayout in this layout as well. The cast is checked only after
      // every lookup succeeds.
      return new ActivityBadgeCollectionLandBinding((RelativeLayout) rootView, badgeGrid, cardLayout,
          emptyLabel, emptyLayout, randomBgImage, titleLabel, toolbar);
    }
    // Converts the failing int id back to its resource name for the message. For example, a
    // missing badge_grid reports the name of R.id.badge_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
