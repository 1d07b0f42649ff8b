/*
 * Wires a GraphFragment to the views of its layout and later releases them. The constructor looks
 * up twenty-two views by resource id under the given root and assigns each one to a field of the
 * fragment: nine headline and statistics text labels, four chart container layouts, and nine chart
 * title, legend and measure labels. unbind reverses this by clearing the stored fragment and then
 * every field the constructor set. The two calls pair up once per view lifetime, and a second
 * unbind throws instead of clearing again.
 */
package com.bellemex.milavo.activity.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class GraphFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; it is held only between construction and unbind, and a
   * null value marks the binding as already released.
   */
  private GraphFragment target;

  /**
   * source is the root the ids are searched under. Each lookup throws an IllegalStateException
   * naming the quoted field if the id is absent or the view is not of the requested type, so a
   * layout missing any of these views fails here rather than later with a null field.
   */
  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    // The title and statistics labels come first, but their order carries no meaning because every
    // lookup is independent of the others.
    target.mTvTitleTotalExpense = Utils.findRequiredViewAsType(source, R.id.total_expense_title_label, "field 'mTvTitleTotalExpense'", TextView.class);
    target.mTvTitleTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount_title_label, "field 'mTvTitleTotalAmount'", TextView.class);
    target.mTvTitleTotalDistance = Utils.findRequiredViewAsType(source, R.id.total_distance_title_label, "field 'mTvTitleTotalDistance'", TextView.class);
    target.mTvStatisticsDistance = Utils.findRequiredViewAsType(source, R.id.year_distance_label, "field 'mTvStatisticsDistance'", TextView.class);
    target.mTvStatisticsExpense = Utils.findRequiredViewAsType(source, R.id.year_expense_label, "field 'mTvStatisticsExpense'", TextView.class);
    target.mTvStatisticsFillupExpense = Utils.findRequiredViewAsType(source, R.id.year_fillup_expense_label, "field 'mTvStatisticsFillupExpense'", TextView.class);
    target.mTvStatisticsMaintenanceExpense = Utils.findRequiredViewAsType(source, R.id.year_maintenance_expense_label, "field 'mTvStatisticsMaintenanceExpense'", TextView.class);
    target.mTvStatisticsFillupAmount = Utils.findRequiredViewAsType(source, R.id.year_liter_label, "field 'mTvStatisticsFillupAmount'", TextView.class);
    target.mTvStatisticsEfficiency = Utils.findRequiredViewAsType(source, R.id.year_efficiency_label, "field 'mTvStatisticsEfficiency'", TextView.class);
    // These four are LinearLayout containers rather than labels, so the type check here rejects a
    // layout that puts a different view class under these ids.
    target.mLlChartExpense = Utils.findRequiredViewAsType(source, R.id.chart_expense_layout, "field 'mLlChartExpense'", LinearLayout.class);
    target.mLlChartEfficiency = Utils.findRequiredViewAsType(source, R.id.chart_efficiency_layout, "field 'mLlChartEfficiency'", LinearLayout.class);
    target.mLlChartAmount = Utils.findRequiredViewAsType(source, R.id.chart_amount_layout, "field 'mLlChartAmount'", LinearLayout.class);
    target.mLlChartDistance = Utils.findRequiredViewAsType(source, R.id.chart_distance_layout, "field 'mLlChartDistance'", LinearLayout.class);
    target.mTvTitleAmount = Utils.findRequiredViewAsType(source, R.id.chart_amount_label, "field 'mTvTitleAmount'", TextView.class);
    target.mTvTitleExpense = Utils.findRequiredViewAsType(source, R.id.chart_expense_label, "field 'mTvTitleExpense'", TextView.class);
    target.mTvTitleEfficiency = Utils.findRequiredViewAsType(source, R.id.chart_efficiency_label, "field 'mTvTitleEfficiency'", TextView.class);
    target.mTvLegendFillup = Utils.findRequiredViewAsType(source, R.id.chart_legend_fillup_label, "field 'mTvLegendFillup'", TextView.class);
    target.mTvTitleDistance = Utils.findRequiredViewAsType(source, R.id.chart_distance_label, "field 'mTvTitleDistance'", TextView.class);
    target.mTvMeasureExpense = Utils.findRequiredViewAsType(source, R.id.chart_expense_measure_label, "field 'mTvMeasureExpense'", TextView.class);
    target.mTvMeasureEfficiency = Utils.findRequiredViewAsType(source, R.id.chart_efficiency_measure_label, "field 'mTvMeasureEfficiency'", TextView.class);
    target.mTvMeasureAmount = Utils.findRequiredViewAsType(source, R.id.chart_amount_measure_label, "field 'mTvMeasureAmount'", TextView.class);
    target.mTvMeasureDistance = Utils.findRequiredViewAsType(source, R.id.chart_distance_measure_label, "field 'mTvMeasureDistance'", TextView.class);
  }

  /**
   * Undoes what the constructor did; after it returns, every view field of the fragment is null,
   * so code reading them afterwards must check for null.
   */
  @Override
  public void unbind() {
    GraphFragment target = this.target;
    // A second call finds the stored fragment already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored fragment is reset before the fields are cleared, so any later unbind call takes
    // the exception path above.
    this.target = null;

    target.mTvTitleTotalExpense = null;
    target.mTvTitleTotalAmount = null;
    target.mTvTitleTotalDistance = null;
    target.mTvStatisticsDistance = null;
    target.mTvStatisticsExpense = null;
    target.mTvStatisticsFillupExpense = null;
    target.mTvStatisticsMaintenanceExpense = null;
    target.mTvStatisticsFillupAmount = null;
    target.mTvStatisticsEfficiency = null;
    target.mLlChartExpense = null;
    target.mLlChartEfficiency = null;
    target.mLlChartAmount = null;
    target.mLlChartDistance = null;
    target.mTvTitleAmount = null;
    target.mTvTitleExpense = null;
    target.mTvTitleEfficiency = null;
    target.mTvLegendFillup = null;
    target.mTvTitleDistance = null;
    target.mTvMeasureExpense = null;
    target.mTvMeasureEfficiency = null;
    target.mTvMeasureAmount = null;
    target.mTvMeasureDistance = null;
  }
}
