/*
 * Binds the maintenance history list item without data binding: inflation produces a
 * ConstraintLayout root, and bind resolves eighteen child views by ID into public final fields.
 * Both inflate overloads funnel into bind, which either returns a complete binding or throws, so a
 * caller never gets a binding with a null view. The root stays private and is exposed only through
 * getRoot, typed as ConstraintLayout. Nothing changes after construction, so the object holds no
 * state beyond the view references.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class ListitemHomeMaintenanceHistoryBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which also fixes its type for
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final LinearLayout dateAndDistanceContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final ImageFilterView divider;

  @NonNull
  public final LinearLayout moreButtonContainer;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final MaterialCardView partnerCommentContainer;

  @NonNull
  public final TextView partnerCommentLabel;

  @NonNull
  public final ImageFilterView placeLogo;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final MaterialCardView placeNameLabelContainer;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final MaterialCardView repurchaseButtonContainer;

  @NonNull
  public final TextView repurchaseLabel;

  @NonNull
  public final ConstraintLayout reservationInfoContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private: instances come only from bind, which has checked each argument for null before
   * calling.
   */
  private ListitemHomeMaintenanceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countLabel, @NonNull LinearLayout dateAndDistanceContainer,
      @NonNull TextView dateLabel, @NonNull TextView distanceLabel,
      @NonNull ImageFilterView divider, @NonNull LinearLayout moreButtonContainer,
      @NonNull TextView moreLabel, @NonNull MaterialCardView partnerCommentContainer,
      @NonNull TextView partnerCommentLabel, @NonNull ImageFilterView placeLogo,
      @NonNull TextView placeNameLabel, @NonNull MaterialCardView placeNameLabelContainer,
      @NonNull LinearLayout productInfoContainer, @NonNull TextView productNameLabel,
      @NonNull MaterialCardView repurchaseButtonContainer, @NonNull TextView repurchaseLabel,
      @NonNull ConstraintLayout reservationInfoContainer, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.dateAndDistanceContainer = dateAndDistanceContainer;
    this.dateLabel = dateLabel;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.moreButtonContainer = moreButtonContainer;
    this.moreLabel = moreLabel;
    this.partnerCommentContainer = partnerCommentContainer;
    this.partnerCommentLabel = partnerCommentLabel;
    this.placeLogo = placeLogo;
    this.placeNameLabel = placeNameLabel;
    this.placeNameLabelContainer = placeNameLabelContainer;
    this.productInfoContainer = productInfoContainer;
    this.productNameLabel = productNameLabel;
    this.repurchaseButtonContainer = repurchaseButtonContainer;
    this.repurchaseLabel = repurchaseLabel;
    this.reservationInfoContainer = reservationInfoContainer;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied as layout
    // params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root can take layout params from it; attachToRoot stays false
    // because adding is done below under this method's own flag.
    View root = inflater.inflate(R.layout.listitem_home_maintenance_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout missing a required child throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ListitemHomeMaintenanceHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break missingId leaves this block with id still holding the ID that just failed,
    // skipping the return and falling through to the throw. Lookups run in the order written, so
    // if both date_label and title_label were missing, date_label is reported because its check
    // comes sooner.
    missingId: {
      id = R.id.count_label;
      // Looks among rootView's descendants; null is the only signal of absence, while a view of
      // the wrong class would instead fail the assignment's implicit cast.
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.date_and_distance_container;
      LinearLayout dateAndDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateAndDistanceContainer == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageFilterView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.more_button_container;
      LinearLayout moreButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonContainer == null) {
        break missingId;
      }

      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.partner_comment_container;
      MaterialCardView partnerCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerCommentContainer == null) {
        break missingId;
      }

      id = R.id.partner_comment_label;
      TextView partnerCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerCommentLabel == null) {
        break missingId;
      }

      id = R.id.place_logo;
      ImageFilterView placeLogo = ViewBindings.findChildViewById(rootView, id);
      if (placeLogo == null) {
        break missingId;
      }

      id = R.id.place_name_label;
      TextView placeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeNameLabel == null) {
        break missingId;
      }

      id = R.id.place_name_label_container;
      MaterialCardView placeNameLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeNameLabelContainer == null) {
        break missingId;
      }

      id = R.id.product_info_container;
      LinearLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_name_label;
      TextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.repurchase_button_container;
      MaterialCardView repurchaseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.repurchase_label;
      TextView repurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseLabel == null) {
        break missingId;
      }

      id = R.id.reservation_info_container;
      ConstraintLayout reservationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfoContainer == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ListitemHomeMaintenanceHistoryBinding((ConstraintLayout) rootView, countLabel,
          dateAndDistanceContainer, dateLabel, distanceLabel, divider, moreButtonContainer,
          moreLabel, partnerCommentContainer, partnerCommentLabel, placeLogo, placeNameLabel,
          placeNameLabelContainer, productInfoContainer, productNameLabel,
          repurchaseButtonContainer, repurchaseLabel, reservationInfoContainer, titleLabel);
    }
    // Turns the numeric ID into its full name, for example
    // "com.bellemex.milavo:id/count_label", so the message names the view. An ID unknown to
    // the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
