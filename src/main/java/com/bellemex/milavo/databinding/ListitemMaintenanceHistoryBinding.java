/*
 * Caches the views of one maintenance history row, so a caller can fill its date, place, distance,
 * expense and icon without searching the view tree each time. inflate builds the row from
 * listitem_maintenance_history and passes it to bind. bind resolves every child id in a fixed
 * order and stops at the first one that is missing.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemMaintenanceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView placeLabel;

  /**
   * Only bind calls this, and only after every view has been found, so none of these fields is
   * null.
   */
  private ListitemMaintenanceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateLabel, @NonNull LinearLayout detailLayout,
      @NonNull TextView distanceLabel, @NonNull TextView expenseLabel, @NonNull ImageView iconImage,
      @NonNull TextView placeLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.detailLayout = detailLayout;
    this.distanceLabel = distanceLabel;
    this.expenseLabel = expenseLabel;
    this.iconImage = iconImage;
    this.placeLabel = placeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is done separately. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_maintenance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMaintenanceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, detail, distance, expense, icon, place. id is updated before
    // each one, so on a break it names the view that failed and no later lookups are attempted.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.place_label;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout; no lookup
      // checks this beforehand.
      return new ListitemMaintenanceHistoryBinding((RelativeLayout) rootView, dateLabel,
          detailLayout, distanceLabel, expenseLabel, iconImage, placeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message. For instance, a
    // row lacking expense_label reports that id even though date, detail and distance were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
