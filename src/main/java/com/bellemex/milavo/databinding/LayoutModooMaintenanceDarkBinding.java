/*
 * View binding for layout_modoo_maintenance_dark, holding a RelativeLayout root and eleven public
 * view fields, all final and set only by the private constructor. historyLayout is the same object
 * as the root. inflate always inflates detached and then, if asked, adds the view to the parent
 * itself, so bind always receives the layout's own root. bind looks up each child in a fixed order
 * inside the missingId block, and the first one absent is reported by resource name in a
 * NullPointerException. As a result, every binding that gets built has all of its fields non-null.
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

public final class LayoutModooMaintenanceDarkBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view as historyLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cateLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  /**
   * Not looked up as a child: bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linkedHistoryLayout;

  @NonNull
  public final TextView placeLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutModooMaintenanceDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cateLayout, @NonNull TextView categoryLabel,
      @NonNull RelativeLayout dateLayout, @NonNull TextView distanceLabel,
      @NonNull TextView distanceTitleLabel, @NonNull TextView expenseLabel,
      @NonNull TextView expenseUnitLabel, @NonNull RelativeLayout historyLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout linkedHistoryLayout,
      @NonNull TextView placeLabel) {
    this.rootView = rootView;
    this.cateLayout = cateLayout;
    this.categoryLabel = categoryLabel;
    this.dateLayout = dateLayout;
    this.distanceLabel = distanceLabel;
    this.distanceTitleLabel = distanceTitleLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
    this.historyLayout = historyLayout;
    this.iconImage = iconImage;
    this.linkedHistoryLayout = linkedHistoryLayout;
    this.placeLabel = placeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModooMaintenanceDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModooMaintenanceDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate would return the parent when
    // attaching, and bind needs the inflated layout root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_modoo_maintenance_dark, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModooMaintenanceDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, and only a
    // complete set reaches the return. Example: if date_layout and place_label are both absent, id
    // holds date_layout when the break happens, so only that one is named.
    missingId: {
      id = R.id.cate_layout;
      LinearLayout cateLayout = ViewBindings.findChildViewById(rootView, R.id.cate_layout);
      if (cateLayout == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, R.id.category_label);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, R.id.date_layout);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, R.id.distance_label);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_label;
      TextView distanceTitleLabel = ViewBindings.findChildViewById(rootView, R.id.distance_title_label);
      if (distanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, R.id.expense_label);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expense_unit_label;
      TextView expenseUnitLabel = ViewBindings.findChildViewById(rootView, R.id.expense_unit_label);
      if (expenseUnitLabel == null) {
        break missingId;
      }

      // The root itself is used here. id is left unchanged, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout historyLayout = (RelativeLayout) rootView;

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.linked_history_layout;
      LinearLayout linkedHistoryLayout = ViewBindings.findChildViewById(rootView, R.id.linked_history_layout);
      if (linkedHistoryLayout == null) {
        break missingId;
      }

      id = R.id.place_label;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, R.id.place_label);
      if (placeLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast again for the rootView
      // field.
      return new LayoutModooMaintenanceDarkBinding((RelativeLayout) rootView, cateLayout,
          categoryLabel, dateLayout, distanceLabel, distanceTitleLabel, expenseLabel,
          expenseUnitLabel, historyLayout, iconImage, linkedHistoryLayout, placeLabel);
    }
    // getResourceName gives the full package:type/entry name of the id recorded by the last lookup
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
