/*
 * Gives typed, non-null access to the views of the graph screen: four groups with a value label, a
 * layout and a unit label, three legend label and layout pairs, a scroll view and four unit
 * labels. The inflate overloads inflate the layout without attaching it and then pass the root to
 * bind. bind looks up each view by id in a fixed order. It builds the binding only when every
 * lookup succeeds, and otherwise throws an exception that names the first missing id. After that,
 * every field is final, so the object stays fixed to the view tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chartAmountLabel;

  @NonNull
  public final LinearLayout chartAmountLayout;

  @NonNull
  public final TextView chartAmountMeasureLabel;

  @NonNull
  public final TextView chartDistanceLabel;

  @NonNull
  public final LinearLayout chartDistanceLayout;

  @NonNull
  public final TextView chartDistanceMeasureLabel;

  @NonNull
  public final TextView chartEfficiencyLabel;

  @NonNull
  public final LinearLayout chartEfficiencyLayout;

  @NonNull
  public final TextView chartEfficiencyMeasureLabel;

  @NonNull
  public final TextView chartExpenseLabel;

  @NonNull
  public final LinearLayout chartExpenseLayout;

  @NonNull
  public final TextView chartExpenseMeasureLabel;

  /**
   * The legend fields pair each label with its own LinearLayout, for three legend entries.
   */
  @NonNull
  public final TextView chartLegendEtcLabel;

  @NonNull
  public final LinearLayout chartLegendEtcLayout;

  @NonNull
  public final TextView chartLegendFillupLabel;

  @NonNull
  public final LinearLayout chartLegendFillupLayout;

  @NonNull
  public final TextView chartLegendMaintenanceLabel;

  @NonNull
  public final LinearLayout chartLegendMaintenanceLayout;

  /**
   * The scroll view that holds the graph content is one of the required views; if it is absent,
   * bind fails.
   */
  @NonNull
  public final NestedScrollView graphScroll;

  /**
   * The four unit labels are found by id as well; none of them is optional.
   */
  @NonNull
  public final TextView unit1Label;

  @NonNull
  public final TextView unit2Label;

  @NonNull
  public final TextView unit3Label;

  @NonNull
  public final TextView unit4Label;

  /**
   * The constructor is private, so every instance comes from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chartAmountLabel, @NonNull LinearLayout chartAmountLayout,
      @NonNull TextView chartAmountMeasureLabel, @NonNull TextView chartDistanceLabel,
      @NonNull LinearLayout chartDistanceLayout, @NonNull TextView chartDistanceMeasureLabel,
      @NonNull TextView chartEfficiencyLabel, @NonNull LinearLayout chartEfficiencyLayout,
      @NonNull TextView chartEfficiencyMeasureLabel, @NonNull TextView chartExpenseLabel,
      @NonNull LinearLayout chartExpenseLayout, @NonNull TextView chartExpenseMeasureLabel,
      @NonNull TextView chartLegendEtcLabel, @NonNull LinearLayout chartLegendEtcLayout,
      @NonNull TextView chartLegendFillupLabel, @NonNull LinearLayout chartLegendFillupLayout,
      @NonNull TextView chartLegendMaintenanceLabel,
      @NonNull LinearLayout chartLegendMaintenanceLayout, @NonNull NestedScrollView graphScroll,
      @NonNull TextView unit1Label, @NonNull TextView unit2Label, @NonNull TextView unit3Label,
      @NonNull TextView unit4Label) {
    this.rootView = rootView;
    this.chartAmountLabel = chartAmountLabel;
    this.chartAmountLayout = chartAmountLayout;
    this.chartAmountMeasureLabel = chartAmountMeasureLabel;
    this.chartDistanceLabel = chartDistanceLabel;
    this.chartDistanceLayout = chartDistanceLayout;
    this.chartDistanceMeasureLabel = chartDistanceMeasureLabel;
    this.chartEfficiencyLabel = chartEfficiencyLabel;
    this.chartEfficiencyLayout = chartEfficiencyLayout;
    this.chartEfficiencyMeasureLabel = chartEfficiencyMeasureLabel;
    this.chartExpenseLabel = chartExpenseLabel;
    this.chartExpenseLayout = chartExpenseLayout;
    this.chartExpenseMeasureLabel = chartExpenseMeasureLabel;
    this.chartLegendEtcLabel = chartLegendEtcLabel;
    this.chartLegendEtcLayout = chartLegendEtcLayout;
    this.chartLegendFillupLabel = chartLegendFillupLabel;
    this.chartLegendFillupLayout = chartLegendFillupLayout;
    this.chartLegendMaintenanceLabel = chartLegendMaintenanceLabel;
    this.chartLegendMaintenanceLayout = chartLegendMaintenanceLayout;
    this.graphScroll = graphScroll;
    this.unit1Label = unit1Label;
    this.unit2Label = unit2Label;
    this.unit3Label = unit3Label;
    this.unit4Label = unit4Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout's own root rather
    // than the parent. It is then added by hand only when asked. Passing attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.chart_amount_label;
      // The search covers the views under rootView; a view of the wrong type here causes a
      // ClassCastException, not a null.
      TextView chartAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartAmountLabel == null) {
        break missingId;
      }

      id = R.id.chart_amount_layout;
      LinearLayout chartAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartAmountLayout == null) {
        break missingId;
      }

      id = R.id.chart_amount_measure_label;
      TextView chartAmountMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartAmountMeasureLabel == null) {
        break missingId;
      }

      id = R.id.chart_distance_label;
      TextView chartDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartDistanceLabel == null) {
        break missingId;
      }

      id = R.id.chart_distance_layout;
      LinearLayout chartDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartDistanceLayout == null) {
        break missingId;
      }

      id = R.id.chart_distance_measure_label;
      TextView chartDistanceMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartDistanceMeasureLabel == null) {
        break missingId;
      }

      id = R.id.chart_efficiency_label;
      TextView chartEfficiencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartEfficiencyLabel == null) {
        break missingId;
      }

      id = R.id.chart_efficiency_layout;
      LinearLayout chartEfficiencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartEfficiencyLayout == null) {
        break missingId;
      }

      id = R.id.chart_efficiency_measure_label;
      TextView chartEfficiencyMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartEfficiencyMeasureLabel == null) {
        break missingId;
      }

      id = R.id.chart_expense_label;
      TextView chartExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartExpenseLabel == null) {
        break missingId;
      }

      id = R.id.chart_expense_layout;
      LinearLayout chartExpenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartExpenseLayout == null) {
        break missingId;
      }

      id = R.id.chart_expense_measure_label;
      TextView chartExpenseMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartExpenseMeasureLabel == null) {
        break missingId;
      }

      id = R.id.chart_legend_etc_label;
      TextView chartLegendEtcLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendEtcLabel == null) {
        break missingId;
      }

      id = R.id.chart_legend_etc_layout;
      LinearLayout chartLegendEtcLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendEtcLayout == null) {
        break missingId;
      }

      id = R.id.chart_legend_fillup_label;
      TextView chartLegendFillupLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendFillupLabel == null) {
        break missingId;
      }

      id = R.id.chart_legend_fillup_layout;
      LinearLayout chartLegendFillupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendFillupLayout == null) {
        break missingId;
      }

      id = R.id.chart_legend_maintenance_label;
      TextView chartLegendMaintenanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendMaintenanceLabel == null) {
        break missingId;
      }

      id = R.id.chart_legend_maintenance_layout;
      LinearLayout chartLegendMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendMaintenanceLayout == null) {
        break missingId;
      }

      // The scroll view is looked up under the same root as the labels, so it too must sit
      // somewhere under rootView.
      id = R.id.graph_scroll;
      NestedScrollView graphScroll = ViewBindings.findChildViewById(rootView, id);
      if (graphScroll == null) {
        break missingId;
      }

      id = R.id.unit1_label;
      TextView unit1Label = ViewBindings.findChildViewById(rootView, id);
      if (unit1Label == null) {
        break missingId;
      }

      id = R.id.unit2_label;
      TextView unit2Label = ViewBindings.findChildViewById(rootView, id);
      if (unit2Label == null) {
        break missingId;
      }

      id = R.id.unit3_label;
      TextView unit3Label = ViewBindings.findChildViewById(rootView, id);
      if (unit3Label == null) {
        break missingId;
      }

      id = R.id.unit4_label;
      TextView unit4Label = ViewBindings.findChildViewById(rootView, id);
      if (unit4Label == null) {
        break missingId;
      }

      // This point is reached only when all 23 lookups succeeded. The cast requires the root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentGraphBinding((RelativeLayout) rootView, chartAmountLabel, chartAmountLayout,
          chartAmountMeasureLabel, chartDistanceLabel, chartDistanceLayout,
          chartDistanceMeasureLabel, chartEfficiencyLabel, chartEfficiencyLayout,
          chartEfficiencyMeasureLabel, chartExpenseLabel, chartExpenseLayout,
          chartExpenseMeasureLabel, chartLegendEtcLabel, chartLegendEtcLayout,
          chartLegendFillupLabel, chartLegendFillupLayout, chartLegendMaintenanceLabel,
          chartLegendMaintenanceLayout, graphScroll, unit1Label, unit2Label, unit3Label, unit4Label);
    }
    // Resolves the numeric id to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
