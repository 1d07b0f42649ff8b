/*
 * Binds the shared history header layout, R.layout.listheader_history_common, whose RelativeLayout
 * root doubles as the history layout. inflate creates the tree without attaching, optionally adds
 * it to the given parent, and always calls bind. bind finds eight children by id, takes the ninth
 * reference directly from the root, and stops with an exception naming the first id it cannot
 * find.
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

public final class ListheaderHistoryCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateUnitLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  /**
   * Holds the same instance as rootView, so getRoot() and this field return one object.
   */
  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final LinearLayout lineBottom1;

  @NonNull
  public final LinearLayout lineBottom2;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final LinearLayout statisticsLayout;

  /**
   * bind passes the root twice, once as rootView and once as historyLayout.
   */
  private ListheaderHistoryCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView dateUnitLabel, @NonNull TextView expenseLabel,
      @NonNull TextView expenseUnitLabel, @NonNull RelativeLayout historyLayout,
      @NonNull LinearLayout lineBottom1, @NonNull LinearLayout lineBottom2,
      @NonNull ImageView shadowImage, @NonNull LinearLayout statisticsLayout) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateUnitLabel = dateUnitLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
    this.historyLayout = historyLayout;
    this.lineBottom1 = lineBottom1;
    this.lineBottom2 = lineBottom2;
    this.shadowImage = shadowImage;
    this.statisticsLayout = statisticsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderHistoryCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderHistoryCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.listheader_history_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderHistoryCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break carries id to the throw below. For example, if date_label is found but
    // date_unit_label is not, the message names date_unit_label.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_unit_label;
      TextView dateUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateUnitLabel == null) {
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

      // The root view itself is the history layout.
      RelativeLayout historyLayout = (RelativeLayout) rootView;

      // The cast of the root above already ran, so a root that is not a RelativeLayout throws
      // ClassCastException even if line_bottom1 or later views are missing.
      id = R.id.line_bottom1;
      LinearLayout lineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom1 == null) {
        break missingId;
      }

      id = R.id.line_bottom2;
      LinearLayout lineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.shadow_image;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.statistics_layout;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      // Both the first argument and historyLayout come from the same cast of rootView.
      return new ListheaderHistoryCommonBinding((RelativeLayout) rootView, dateLabel, dateUnitLabel,
          expenseLabel, expenseUnitLabel, historyLayout, lineBottom1, lineBottom2, shadowImage,
          statisticsLayout);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
