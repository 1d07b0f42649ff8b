/*
 * Wraps the inflated fuel-history list header layout and holds typed references to its child
 * views, so callers can reach them without their own lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by id, in a fixed order, and
 * builds the instance only if every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. Every reference is final and set once in the private constructor, so an instance
 * always matches the view tree it was bound from.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ListheaderHistoryFuelBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; the same object is also exposed as historyLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountTitleLabel;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateUnitLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView efficiencyLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseTitleLabel;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final LinearLayout lineBottom1;

  @NonNull
  public final LinearLayout lineBottom2;

  @NonNull
  public final View lineLayout;

  @NonNull
  public final View lineLayout2;

  @NonNull
  public final Button overflowButton;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final RelativeLayout statisticsLayout;

  @NonNull
  public final LinearLayout top;

  /**
   * Stores the views bind has already found and checked for null; it does no lookup or validation
   * of its own.
   */
  private ListheaderHistoryFuelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountTitleLabel,
      @NonNull LinearLayout bottom, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView dateLabel, @NonNull TextView dateUnitLabel,
      @NonNull TextView distanceLabel, @NonNull TextView efficiencyLabel,
      @NonNull TextView expenseLabel, @NonNull TextView expenseTitleLabel,
      @NonNull RelativeLayout historyLayout, @NonNull LinearLayout lineBottom1,
      @NonNull LinearLayout lineBottom2, @NonNull View lineLayout, @NonNull View lineLayout2,
      @NonNull Button overflowButton, @NonNull ImageView shadowImage,
      @NonNull RelativeLayout statisticsLayout, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountTitleLabel = amountTitleLabel;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.dateLabel = dateLabel;
    this.dateUnitLabel = dateUnitLabel;
    this.distanceLabel = distanceLabel;
    this.efficiencyLabel = efficiencyLabel;
    this.expenseLabel = expenseLabel;
    this.expenseTitleLabel = expenseTitleLabel;
    this.historyLayout = historyLayout;
    this.lineBottom1 = lineBottom1;
    this.lineBottom2 = lineBottom2;
    this.lineLayout = lineLayout;
    this.lineLayout2 = lineLayout2;
    this.overflowButton = overflowButton;
    this.shadowImage = shadowImage;
    this.statisticsLayout = statisticsLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ListheaderHistoryFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderHistoryFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout params be applied, and
    // inflate returns the new root rather than the parent. The optional attach is done explicitly
    // on the next lines.
    View root = inflater.inflate(R.layout.listheader_history_fuel, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, otherwise the casts below throw ClassCastException. Each
   * child id must exist somewhere under it.
   */
  @NonNull
  public static ListheaderHistoryFuelBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // Every lookup that fails breaks out of this block with id still set to the failed id. Only a
    // full run reaches the return inside the block.
    missingId: {
      id = R.id.amount_label;
      // findChildViewById returns null when no descendant has the id, and the null check right
      // after it turns that into a break.
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_title_label;
      TextView amountTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleLabel == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.efficiency_label;
      TextView efficiencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expense_title_label;
      TextView expenseTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseTitleLabel == null) {
        break missingId;
      }

      // No lookup here: the root view itself is the history layout, and the child search only
      // covers views below the root.
      RelativeLayout historyLayout = (RelativeLayout) rootView;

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

      id = R.id.line_layout;
      View lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_layout2;
      View lineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      id = R.id.overflow_button;
      Button overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.shadow_image;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.statistics_layout;
      RelativeLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups returned non-null views. historyLayout and rootView
      // are the same object.
      return new ListheaderHistoryFuelBinding((RelativeLayout) rootView, amountLabel,
          amountTitleLabel, bottom, bottomLayout, dateLabel, dateUnitLabel, distanceLabel,
          efficiencyLabel, expenseLabel, expenseTitleLabel, historyLayout, lineBottom1, lineBottom2,
          lineLayout, lineLayout2, overflowButton, shadowImage, statisticsLayout, top);
    }
    // Example: if expense_label is missing, id is R.id.expense_label and the message ends with the
    // full resource name, in package:id/expense_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
