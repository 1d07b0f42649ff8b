/*
 * Binds the report distance input layout to typed view fields so callers can use its views without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up every required child by ID, wraps the included connected-car label in its own binding,
 * and constructs the object. bind can also be given a view inflated elsewhere. The object holds
 * only final view references, so it is usable as soon as bind returns. A missing child stops
 * construction with a NullPointerException that names the missing ID.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

/**
 * The constructor is private, so instances come only from bind, where every view field has already
 * passed a null check.
 */
public final class LayoutReportDistanceInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  /**
   * This is a nested binding for the included connected-car label, not a view, so that label's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final Button distanceDoneButton;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final RelativeLayout distanceEditLayout;

  @NonNull
  public final ImageButton distanceInfoButton;

  @NonNull
  public final TextView distanceUnitLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private LayoutReportDistanceInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView categoryLabel,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel, @NonNull TextView dateLabel,
      @NonNull Button distanceDoneButton, @NonNull AutoCompleteCustom distanceEdit,
      @NonNull RelativeLayout distanceEditLayout, @NonNull ImageButton distanceInfoButton,
      @NonNull TextView distanceUnitLabel, @NonNull TextView expenseLabel,
      @NonNull TextView expenseUnitLabel, @NonNull TextView messageLabel,
      @NonNull ImageView placeImage, @NonNull TextView placeLabel, @NonNull Button skipButton,
      @NonNull TextView subLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.categoryLabel = categoryLabel;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    this.connectedCarLabel = connectedCarLabel;
    this.dateLabel = dateLabel;
    this.distanceDoneButton = distanceDoneButton;
    this.distanceEdit = distanceEdit;
    this.distanceEditLayout = distanceEditLayout;
    this.distanceInfoButton = distanceInfoButton;
    this.distanceUnitLabel = distanceUnitLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
    this.messageLabel = messageLabel;
    this.placeImage = placeImage;
    this.placeLabel = placeLabel;
    this.skipButton = skipButton;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Returns the same FrameLayout that bind cast and stored, which is the view callers attach or
   * set as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutReportDistanceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDistanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters for that
    // parent without attaching, so the returned root is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_report_distance_input, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, not only one from inflate. Lookups search
   * below rootView in a fixed order, so the first missing ID in that order is the one reported.
   */
  @NonNull
  public static LayoutReportDistanceInputBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Labeled block: any missing view breaks out to the error path after the block, skipping the
    // return at its end.
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.connected_car_distance_container;
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      // Looked up as a plain View because it is wrapped in its own binding below rather than
      // stored directly.
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind never receives null.
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.distance_done_button;
      Button distanceDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceDoneButton == null) {
        break missingId;
      }

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
        break missingId;
      }

      id = R.id.distance_edit_layout;
      RelativeLayout distanceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceEditLayout == null) {
        break missingId;
      }

      id = R.id.distance_info_button;
      ImageButton distanceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceInfoButton == null) {
        break missingId;
      }

      id = R.id.distance_unit_label;
      TextView distanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expense_unit_label;
      TextView expenseUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseUnitLabel == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_label;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutReportDistanceInputBinding((FrameLayout) rootView, amountLabel, categoryLabel,
          connectedCarDistanceContainer, binding_connectedCarLabel, dateLabel, distanceDoneButton,
          distanceEdit, distanceEditLayout, distanceInfoButton, distanceUnitLabel, expenseLabel,
          expenseUnitLabel, messageLabel, placeImage, placeLabel, skipButton, subLabel, titleLabel);
    }
    // getResourceName returns the full package:type/entry name. For example, if distance_edit is
    // missing, id still holds R.id.distance_edit and the message ends with id/distance_edit after
    // the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
