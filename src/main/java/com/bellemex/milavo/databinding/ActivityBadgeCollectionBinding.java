/*
 * Gives typed access to the badge grid, card, empty state views, background image, title and
 * toolbar of the activity_badge_collection layout. inflate builds the tree, bind resolves the
 * seven children by id, and getRoot returns the top RelativeLayout, which is not itself a field.
 * Lookups run in a fixed order and stop at the first absent id. That id's resource name is then
 * put in a NullPointerException, so a missing view is reported at bind time. randomBgImage must be
 * the app's own TopCenterImageView class rather than a plain image view.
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

public final class ActivityBadgeCollectionBinding implements ViewBinding {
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

  private ActivityBadgeCollectionBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBadgeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. Attaching, when asked, happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_badge_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // Each break below leaves the block with id naming the failed lookup. The return inside the
    // block is reached only when all seven succeed.
    missingId: {
      id = R.id.badge_grid;
      // Only the grid is resolved here. Its adapter and contents are left to the caller.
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
      // The view under random_bg_image must be a TopCenterImageView. A plain ImageView there
      // throws ClassCastException on assignment instead of reporting a missing id.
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
        break missingId;
      }

      // The root cast to RelativeLayout is checked only after all seven lookups pass.
      return new ActivityBadgeCollectionBinding((RelativeLayout) rootView, badgeGrid, cardLayout,
          emptyLabel, emptyLayout, randomBgImage, titleLabel, toolbar);
    }
    // Turns the failing int id into its resource name. For example, an absent empty_layout yields
    // a message ending with the name of R.id.empty_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
