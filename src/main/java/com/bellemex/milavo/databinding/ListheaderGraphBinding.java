/*
 * Holds references into the statistics header layout, R.layout.listheader_graph. inflate creates
 * the tree with attachment deferred, optionally adds it to a parent, and then always calls bind.
 * bind looks up 12 children in a fixed order, stops at the first one that is absent, and otherwise
 * constructs an immutable binding around the RelativeLayout root. Callers fill the year and total
 * labels through the public fields. The binding holds no values of its own.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListheaderGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under line_layout is accepted.
   */
  @NonNull
  public final View lineLayout;

  @NonNull
  public final LinearLayout statisticsLayout1;

  @NonNull
  public final LinearLayout statisticsLayout2;

  @NonNull
  public final TextView totalAmountTitleLabel;

  @NonNull
  public final TextView totalDistanceTitleLabel;

  @NonNull
  public final TextView totalExpenseTitleLabel;

  @NonNull
  public final TextView yearDistanceLabel;

  @NonNull
  public final TextView yearEfficiencyLabel;

  @NonNull
  public final TextView yearExpenseLabel;

  @NonNull
  public final TextView yearFillupExpenseLabel;

  @NonNull
  public final TextView yearLiterLabel;

  @NonNull
  public final TextView yearMaintenanceExpenseLabel;

  /**
   * Receives only non-null views already checked by bind and assigns them without validation.
   */
  private ListheaderGraphBinding(@NonNull RelativeLayout rootView, @NonNull View lineLayout,
      @NonNull LinearLayout statisticsLayout1, @NonNull LinearLayout statisticsLayout2,
      @NonNull TextView totalAmountTitleLabel, @NonNull TextView totalDistanceTitleLabel,
      @NonNull TextView totalExpenseTitleLabel, @NonNull TextView yearDistanceLabel,
      @NonNull TextView yearEfficiencyLabel, @NonNull TextView yearExpenseLabel,
      @NonNull TextView yearFillupExpenseLabel, @NonNull TextView yearLiterLabel,
      @NonNull TextView yearMaintenanceExpenseLabel) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.statisticsLayout1 = statisticsLayout1;
    this.statisticsLayout2 = statisticsLayout2;
    this.totalAmountTitleLabel = totalAmountTitleLabel;
    this.totalDistanceTitleLabel = totalDistanceTitleLabel;
    this.totalExpenseTitleLabel = totalExpenseTitleLabel;
    this.yearDistanceLabel = yearDistanceLabel;
    this.yearEfficiencyLabel = yearEfficiencyLabel;
    this.yearExpenseLabel = yearExpenseLabel;
    this.yearFillupExpenseLabel = yearFillupExpenseLabel;
    this.yearLiterLabel = yearLiterLabel;
    this.yearMaintenanceExpenseLabel = yearMaintenanceExpenseLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object bind cast from its argument; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ListheaderGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.listheader_graph, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderGraphBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id holding the lookup that returned null, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.line_layout;
      // Because the target type is View, this lookup can never fail on type; only absence of the
      // id breaks out.
      View lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first miss. If both statistics layouts are absent,
      // the message names statistics_layout1 and statistics_layout2 is never checked.
      id = R.id.statistics_layout1;
      LinearLayout statisticsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout1 == null) {
        break missingId;
      }

      id = R.id.statistics_layout2;
      LinearLayout statisticsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout2 == null) {
        break missingId;
      }

      id = R.id.total_amount_title_label;
      TextView totalAmountTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleLabel == null) {
        break missingId;
      }

      id = R.id.total_distance_title_label;
      TextView totalDistanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.total_expense_title_label;
      TextView totalExpenseTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalExpenseTitleLabel == null) {
        break missingId;
      }

      id = R.id.year_distance_label;
      TextView yearDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearDistanceLabel == null) {
        break missingId;
      }

      id = R.id.year_efficiency_label;
      // Each TextView lookup casts on assignment, so an id bound to a non-TextView throws
      // ClassCastException instead of the missing-view error.
      TextView yearEfficiencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearEfficiencyLabel == null) {
        break missingId;
      }

      id = R.id.year_expense_label;
      TextView yearExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearExpenseLabel == null) {
        break missingId;
      }

      id = R.id.year_fillup_expense_label;
      TextView yearFillupExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearFillupExpenseLabel == null) {
        break missingId;
      }

      id = R.id.year_liter_label;
      TextView yearLiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLiterLabel == null) {
        break missingId;
      }

      id = R.id.year_maintenance_expense_label;
      TextView yearMaintenanceExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearMaintenanceExpenseLabel == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ListheaderGraphBinding((RelativeLayout) rootView, lineLayout, statisticsLayout1,
          statisticsLayout2, totalAmountTitleLabel, totalDistanceTitleLabel, totalExpenseTitleLabel,
          yearDistanceLabel, yearEfficiencyLabel, yearExpenseLabel, yearFillupExpenseLabel,
          yearLiterLabel, yearMaintenanceExpenseLabel);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.bellemex.milavo:id/year_liter_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked NullPointerException, so a mismatched layout fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
