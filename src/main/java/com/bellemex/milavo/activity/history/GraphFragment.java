/*
 * Shows one year's fuel, distance, efficiency and expense totals plus four month-by-month charts
 * for the current vehicle, with the year taken from the fragment's saved position. Redraws start
 * from initView, an orientation change or an "actionUpdate" diary event, and each one funnels
 * through displayYearStatistics. That posted task runs drawStatistics, which loads monthList from
 * Realm, and then drawGraphs, which fills the twelve-slot monthly arrays and builds the charts.
 * The set* fillers and getChart share the scratch field m_dblMax, so each chart must be built
 * right after its own maximum is stored there.
 */
package com.bellemex.milavo.activity.history;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.DiaryEvent;

import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraphFragment extends TrackedFragment {
    @BindView(R.id.chart_expense_layout) LinearLayout mLlChartExpense;
    @BindView(R.id.chart_efficiency_layout) LinearLayout mLlChartEfficiency;
    @BindView(R.id.chart_amount_layout) LinearLayout mLlChartAmount;
    @BindView(R.id.chart_distance_layout) LinearLayout mLlChartDistance;
    @BindView(R.id.year_expense_label) TextView mTvStatisticsExpense;
    @BindView(R.id.year_fillup_expense_label) TextView mTvStatisticsFillupExpense;
    @BindView(R.id.year_maintenance_expense_label) TextView mTvStatisticsMaintenanceExpense;
    @BindView(R.id.year_efficiency_label) TextView mTvStatisticsEfficiency;
    @BindView(R.id.year_distance_label) TextView mTvStatisticsDistance;
    @BindView(R.id.year_liter_label) TextView mTvStatisticsFillupAmount;
    @BindView(R.id.total_expense_title_label) TextView mTvTitleTotalExpense;
    @BindView(R.id.total_amount_title_label) TextView mTvTitleTotalAmount;
    @BindView(R.id.total_distance_title_label) TextView mTvTitleTotalDistance;
    @BindView(R.id.chart_amount_label) TextView mTvTitleAmount;
    @BindView(R.id.chart_distance_label) TextView mTvTitleDistance;
    @BindView(R.id.chart_efficiency_label) TextView mTvTitleEfficiency;
    @BindView(R.id.chart_expense_label) TextView mTvTitleExpense;
    @BindView(R.id.chart_legend_fillup_label) TextView mTvLegendFillup;
    @BindView(R.id.chart_expense_measure_label) TextView mTvMeasureExpense;
    @BindView(R.id.chart_efficiency_measure_label) TextView mTvMeasureEfficiency;
    @BindView(R.id.chart_amount_measure_label) TextView mTvMeasureAmount;
    @BindView(R.id.chart_distance_measure_label) TextView mTvMeasureDistance;

    /**
     * Per-month summary records for the selected year; assigned by drawStatistics and read by
     * every set* filler, so it must be loaded before drawGraphs runs.
     */
    private RealmResults<RmHistory> monthList;
    /**
     * Every monthly array has twelve slots indexed by month minus one, so January is slot 0 and
     * December is slot 11.
     */
    private double m_dblExpenseFillups[] = new double[12];
    private double m_dblExpenseMaintenances[] = new double[12];
    private double m_dblExpenseExtras[] = new double[12];
    private double m_dblDistances[] = new double[12];
    private double m_dblEfficiencies[] = new double[12];
    private double m_dblAmounts[] = new double[12];
    /**
     * Scratch maximum shared by the set* fillers (which reset and return it) and getChart (which
     * reads it for pan limits and the Y-axis top).
     */
    private double m_dblMax = 0;

    public GraphFragment() {
    }

    /**
     * The argument is parsed as an int into savedFragmentPosition, which drawStatistics later uses
     * as the year to query.
     */
    public GraphFragment(String subContents) {
        super();
        savedFragmentPosition = ParseUtils.parseInt(subContents);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_graph;
    }

    /**
     * Delivered on the main thread in posting order; only the "actionUpdate" action triggers a
     * redraw, and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(DiaryEvent event) {
        switch (event.getAction()) {
            case "actionUpdate":
                displayYearStatistics();
                break;
        }
    }

    /**
     * The layout is rebuilt in place rather than the fragment being recreated: old children are
     * removed, the layout is inflated into the same root, and the bound views are rebound before
     * being filled again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        ((ViewGroup) getView()).removeAllViewsInLayout();
        // Passing the root as parent attaches the new hierarchy to it, and the returned view is
        // that root, which is what bindButterKnife binds against.
        View view = inflater.inflate(getLayoutId(), (ViewGroup) getView());
        // Without rebinding, the @BindView fields would still point at the views that were just
        // removed.
        bindButterKnife(view);

        populateViewForOrientation();
    }

    /**
     * Sets the unit and title labels from the current vehicle, then schedules the statistics and
     * chart redraw.
     */
    private void populateViewForOrientation() {
        // The expense chart plots values divided by 1000 in setExpense, so this label shows the
        // currency followed by "1,000" as the unit of its Y axis.
        mTvMeasureExpense.setText(String.format("%s1,000", MilavoUtils.currency()));
        mTvMeasureEfficiency.setText(MacarUtils.shared().efficiencyUnit());
        mTvMeasureAmount.setText(MacarUtils.shared().fuelUnit());
        mTvMeasureDistance.setText(MacarUtils.shared().distanceUnit());
        mTvLegendFillup.setText(MacarUtils.shared().macar().fillupDescription());
        mTvTitleTotalExpense.setText(String.format("총 %s비", MacarUtils.shared().macar().fillupDescription()));
        mTvTitleTotalAmount.setText(String.format("총 %s량", MacarUtils.shared().macar().fillupDescription()));
        mTvTitleTotalDistance.setText(String.format("총 운행거리 (%s)", MacarUtils.shared().macar().fillupDescription()));
        mTvTitleAmount.setText(String.format("월별 %s량", MacarUtils.shared().macar().fillupDescription()));
        mTvTitleDistance.setText(String.format("월별 운행거리 (%s)", MacarUtils.shared().macar().fillupDescription()));

        // Deferred by 1 ms so the redraw runs after the current layout pass; any exception is only
        // logged, so a failed load leaves the labels set but the charts unchanged.
        postDelayed(() -> {
            try {
                displayYearStatistics();
            } catch (Exception e) { DLog.printStackTrace(e); }
        }, 1);
    }

    @Override
    public void initView(View view) {
        populateViewForOrientation();
    }

    /**
     * Computes all four maxima first, because each set* call overwrites m_dblMax, then clears the
     * chart containers and adds a freshly built chart to each.
     */
    private void drawGraphs() {
        double max[] = new double[4];

        max[0] = setExpense();
        max[1] = setAmount();
        max[2] = setDistance();
        max[3] = setEfficiency();

        mLlChartExpense.removeAllViews();
        mLlChartDistance.removeAllViews();
        mLlChartEfficiency.removeAllViews();
        mLlChartAmount.removeAllViews();

        // Each chart builder reads m_dblMax, so the matching maximum is restored just before each
        // call; reordering these pairs would scale one chart by another chart's maximum.
        m_dblMax = max[0];
        View chartView = getChartExpense();
        mLlChartExpense.addView(chartView);

        m_dblMax = max[3];
        chartView = getChartEfficiency();
        mLlChartEfficiency.addView(chartView);

        m_dblMax = max[1];
        chartView = getChartAmount();
        mLlChartAmount.addView(chartView);

        m_dblMax = max[2];
        chartView = getChartDistance();
        mLlChartDistance.addView(chartView);
    }

    /**
     * Builds an AChartEngine chart from one or more twelve-value series. count comes from the
     * first series, so valuesArray must hold at least one array. When distinctMonth is true, value
     * labels are drawn on the bars, the Y axis gets 10% headroom and bars are stacked. When it is
     * false, bars use the default grouped layout and the headroom is 1%.
     */
    private View getChart(List<double[]> valuesArray, String[] titles, int[] colors, boolean distinctMonth, boolean scatter) {
        int count = valuesArray.get(0).length;

        // rendering
        XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
        if (!FontUtils.checkUseSystemFont()) mRenderer.setTextTypeface(FontUtils.getDefaultTypeface());
        mRenderer.setInScroll(true);
        mRenderer.setChartTitle("");
        mRenderer.setChartTitleTextSize(0);
        // Converts 11 dp to pixels with rounding; at density 3.0 this gives 33.5, which is used as
        // 33.5 px text.
        float labelTextSize = DimensionUtils.density() * 11 + 0.5F;
        for(int i = 0; i < colors.length; i++) {
            XYSeriesRenderer mCurrentRenderer = new XYSeriesRenderer();
            mCurrentRenderer.setColor(colors[i]);
            if (distinctMonth) {
                mCurrentRenderer.setDisplayChartValues(true);
                mCurrentRenderer.setChartValuesTextSize(labelTextSize);
                mCurrentRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
                // Formats labels with grouping and at most two decimals, e.g. 1234.5 is drawn as
                // "1,234.5" and 12.0 as "12".
                mCurrentRenderer.setChartValuesFormat(new DecimalFormat("#,###.##"));
                mCurrentRenderer.setChartValuesSpacing(8);
            }
            mRenderer.addSeriesRenderer(mCurrentRenderer);
        }
        mRenderer.setShowLegend(false);
        mRenderer.setTextTypeface(FontUtils.getNumberTypeface());

        // label
        mRenderer.setXLabelsAlign(Paint.Align.CENTER);
        // Requests one X label per data point, which is twelve for the monthly arrays.
        mRenderer.setXLabels(count);
        mRenderer.setXLabelsPadding(DimensionUtils.density() * 3 + 0.5F);
        mRenderer.setXLabelsColor(0x40FFFFFF);
        mRenderer.setYLabelsAlign(Paint.Align.LEFT);
        mRenderer.setYLabels(6);
        mRenderer.setYLabelsVerticalPadding(DimensionUtils.density() * 4 + 0.5F);
        mRenderer.setYLabelsColor(0, 0x40FFFFFF);
        mRenderer.setLabelsTextSize(DimensionUtils.density() * 12 + 0.5F);

        // scrolling
        mRenderer.setPanLimits(new double[] { -0.5, count + 0.8, 0, m_dblMax});
        mRenderer.setPanEnabled(true, false);
        mRenderer.setZoomEnabled(false, false);

        mRenderer.setBarSpacing(0.3f);
        int margin = (int)(DimensionUtils.density() * 16 + 0.5F);
        mRenderer.setMargins(new int[] { margin, 0, margin, 0 });
        mRenderer.setMarginsColor(MDSColor.basic().gray900);
        mRenderer.setGridColor(MDSColor.basic().gray700);
        mRenderer.setShowAxes(false);
        mRenderer.setShowGridX(true);
        mRenderer.setYAxisMin(0);
        // With the maximum at 500, stacked charts top out at 550, leaving room for the value
        // labels above the tallest bar, while the expense chart tops out at 505.
        if (distinctMonth) mRenderer.setYAxisMax(m_dblMax * 1.1);
        else mRenderer.setYAxisMax(m_dblMax * 1.01);

        XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();

        // first visible x position: skip leading months without data
        double startIndex = 6.5, end;
        // For each series, start counts the leading months whose value is zero or negative,
        // beginning at -0.5; startIndex keeps the smallest result across series, capped at 6.5.
        for(int idx = 0; idx < titles.length; idx++) {
            CategorySeries mSeries = new CategorySeries(titles[idx]);
            double start = -0.5;
            boolean findData = true;
            for (double value : valuesArray.get(idx)) {
                mSeries.add(value);
                // Example: values 0, 0, 0, 40 and so on give start = -0.5 + 3 = 2.5, so the view
                // opens at April's bar.
                if (value <= 0 && findData) start++;
                else findData = false;
            }
            mDataset.addSeries(mSeries.toXYSeries());
            if (startIndex > start) {
                startIndex = start;
            }
        }
        // In portrait about a third of the year is visible at once; with count 12 and startIndex
        // 2.5, the window is 2.5 to 8.5 and the rest can be panned.
        if (isOrientationPortrait) {
            end = (count / 3.0) + 2 + startIndex;
        } else {
            // In landscape panning is disabled and the whole year from 0 to 12.5 is shown,
            // ignoring any leading empty months.
            mRenderer.setPanEnabled(false, false);
            startIndex = 0;
            end = 12.5;
        }
        mRenderer.setXAxisMin(startIndex);
        mRenderer.setXAxisMax(end);

        // A line chart is returned only when scatter is true; otherwise the bars are stacked when
        // distinctMonth is set.
        if (scatter) return ChartFactory.getLineChartView(context(), mDataset, mRenderer);
        else return ChartFactory.getBarChartView(context(), mDataset, mRenderer, distinctMonth ? BarChart.Type.STACKED : BarChart.Type.DEFAULT);
    }

    /**
     * Plots three series per month (fuel, maintenance and other costs in thousands) as grouped
     * bars, because distinctMonth is false.
     */
    private View getChartExpense() {
        List<double[]> valuesArray = new ArrayList<>();
        valuesArray.add(m_dblExpenseFillups);
        valuesArray.add(m_dblExpenseMaintenances);
        valuesArray.add(m_dblExpenseExtras);
        return getChart(
                valuesArray,
                new String[] { "주유", "정비", "기타" },
                new int[] { ContextCompat.getColor(context(), R.color.graph_fillup), ContextCompat.getColor(context(), R.color.graph_maintenance), MDSColor.basic().gray500 },
                false,
                false);
    }

    /**
     * Single-series charts pass distinctMonth true, so each monthly bar carries its value label.
     */
    private View getChartDistance() {
        List<double[]> valuesArray = new ArrayList<>();
        valuesArray.add(m_dblDistances);
        return getChart(
                valuesArray,
                new String[] { "운행거리" },
                new int[] { MDSColor.basic().green500 },
                true,
                false);
    }

    private View getChartEfficiency() {
        List<double[]> valuesArray = new ArrayList<>();
        valuesArray.add(m_dblEfficiencies);
        return getChart(
                valuesArray,
                new String[] { "평균연비" },
                new int[] { MDSColor.basic().blue500 },
                true,
                false);
    }

    private View getChartAmount() {
        List<double[]> valuesArray = new ArrayList<>();
        valuesArray.add(m_dblAmounts);
        return getChart(
                valuesArray,
                new String[] { "주유량" },
                new int[] { MDSColor.basic().red500 },
                true,
                false);
    }

    /**
     * Does nothing when the view is not yet created or already destroyed, so early events are
     * dropped rather than queued.
     */
    private void displayYearStatistics() {
        if (getView() == null) return;
        // The two steps sit in separate try blocks so that a chart failure still leaves the totals
        // drawn; drawStatistics must run first because it loads monthList.
        getView().post(() -> {
            try {
                drawStatistics();
            } catch (Exception ignored) {
                DLog.printStackTrace(ignored);
            }
            try {
                drawGraphs();
            } catch (Exception ignored) {
                DLog.printStackTrace(ignored);
            }
        });
    }

    /**
     * Loads the monthly list and the whole-year summary for the current vehicle and the saved
     * year, then writes the six totals; every total stays 0 when no summary exists.
     */
    private void drawStatistics() {
        int year = this.savedFragmentPosition;
        double cost = 0, cost_fuel = 0, cost_etc = 0, amount = 0, distance = 0, efficiency = 0;

        RealmHistoryHelper mRealmHelper = RealmAs.history();
        monthList = mRealmHelper.getMonthList(MacarUtils.shared().id(), year);
        // EMPTY_MAX is passed straight through to the helper; the returned record supplies the
        // year's totals and is also given to getDistance and getEfficiency.
        RmHistory stat = mRealmHelper.getStatistics(MacarUtils.shared().id(), year, RealmHistoryHelper.EMPTY_MAX);
        if (stat != null) {
            cost = stat.getExpense();
            cost_fuel = stat.getCostFuel();
            // The maintenance-expense label shows maintenance and other costs combined.
            cost_etc = stat.getCostMt() + stat.getCostEtc();
            amount = stat.getAmount();
            distance = getDistance(stat);
            efficiency = getEfficiency(stat);
        }
        // All values are copied into local doubles before the helper is closed; monthList is still
        // read afterwards by drawGraphs.
        mRealmHelper.close();

        String text;

        // Currency totals use the app's configured decimal places, while the amount, efficiency
        // and distance totals below always use two.
        text = String.format("%s%s", MilavoUtils.currency(), MilavoString.comma(cost, MilavoUtils.decimalPlace()));
        mTvStatisticsExpense.setText(Html.fromHtml(text));

        text = String.format("%s%s", MilavoUtils.currency(), MilavoString.comma(cost_fuel, MilavoUtils.decimalPlace()));
        mTvStatisticsFillupExpense.setText(Html.fromHtml(text));

        text = String.format("%s%s", MilavoUtils.currency(), MilavoString.comma(cost_etc, MilavoUtils.decimalPlace()));
        mTvStatisticsMaintenanceExpense.setText(Html.fromHtml(text));

        // The unit is wrapped in <small> and rendered through Html.fromHtml, so it appears smaller
        // after the number, e.g. "1,234.56 L".
        text = String.format("%s%s", MilavoString.comma(amount, 2), String.format("<small> %s</small>", MacarUtils.shared().fuelUnit()));
        mTvStatisticsFillupAmount.setText(Html.fromHtml(text));

        text = String.format("%s%s", MilavoString.comma(efficiency, 2), String.format("<small> %s</small>", MacarUtils.shared().efficiencyUnit()));
        mTvStatisticsEfficiency.setText(Html.fromHtml(text));

        text = String.format("%s%s", MilavoString.comma(distance, 2), String.format("<small> %s</small>", MacarUtils.shared().distanceUnit()));
        mTvStatisticsDistance.setText(Html.fromHtml(text));
    }

    /**
     * Costs are divided by 1000 to match the "1,000" unit label; a month with a fuel cost of
     * 45,000 plots as 45. The returned value is the largest of all three series.
     */
    private double setExpense() {
        m_dblMax = 0;
        // The arrays are cleared here, so slots for months absent from monthList plot as 0.
        Arrays.fill(m_dblExpenseFillups, 0);
        Arrays.fill(m_dblExpenseMaintenances, 0);
        Arrays.fill(m_dblExpenseExtras, 0);
        for(RmHistory stat : monthList) {
            // getMonth() is taken as 1 to 12; month 0 or 13 would throw
            // ArrayIndexOutOfBoundsException, which displayYearStatistics catches and logs.
            m_dblExpenseFillups[stat.getMonth() - 1] = stat.getCostFuel() / 1000.0;
            m_dblExpenseMaintenances[stat.getMonth() - 1] = stat.getCostMt() / 1000.0;
            m_dblExpenseExtras[stat.getMonth() - 1] = stat.getCostEtc() / 1000.0;
        }
        for (int i = 0; i < 12; i++) {
            if(m_dblMax < m_dblExpenseFillups[i]) m_dblMax = m_dblExpenseFillups[i];
            if(m_dblMax < m_dblExpenseMaintenances[i]) m_dblMax = m_dblExpenseMaintenances[i];
            if(m_dblMax < m_dblExpenseExtras[i]) m_dblMax = m_dblExpenseExtras[i];
        }
        return m_dblMax;
    }

    private double setDistance() {
        m_dblMax = 0;
        Arrays.fill(m_dblDistances, 0);
        for(RmHistory stat : monthList) {
            m_dblDistances[stat.getMonth() - 1] = getDistance(stat);
        }
        // Zero-filled months and negative distances never raise the maximum above its starting
        // value of 0.
        for (int i = 0; i < 12; i++) if(m_dblMax < m_dblDistances[i]) m_dblMax = m_dblDistances[i];
        return m_dblMax;
    }

    private double setEfficiency() {
        m_dblMax = 0;
        Arrays.fill(m_dblEfficiencies, 0);
        for(RmHistory stat : monthList) {
            m_dblEfficiencies[stat.getMonth() - 1] = getEfficiency(stat);
        }
        for (int i = 0; i < 12; i++) if(m_dblMax < m_dblEfficiencies[i]) m_dblMax = m_dblEfficiencies[i];
        return m_dblMax;
    }

    private double setAmount() {
        m_dblMax = 0;
        Arrays.fill(m_dblAmounts, 0);
        for(RmHistory stat : monthList) {
            m_dblAmounts[stat.getMonth() - 1] = stat.getAmount();
        }
        for (int i = 0; i < 12; i++) if(m_dblMax < m_dblAmounts[i]) m_dblMax = m_dblAmounts[i];
        return m_dblMax;
    }

    /**
     * Returns fuel efficiency for a record by adjusting its fuel amount, then dividing by
     * getDistance. Any exception during the adjustment is swallowed and the unadjusted amount is
     * used. A NaN or infinite result, such as from zero distance, becomes 0.
     */
    private double getEfficiency(RmHistory stat) {
        double amount = stat.getAmount();

        try {
            // Single records (classification below 10) need a previous record; without one the
            // amount becomes 0, and the division then gives an infinite or NaN result that is
            // reset to 0.
            if (stat.getClsf() < 10) {
                if (stat.getPrev() == null) amount = 0;
                else if (MacarUtils.shared().macar().tank > 0 && !((stat.getGage() == 100) && (stat.getPrev().getGage() == 100))) {
                    amount += (MacarUtils.shared().macar().tank * stat.getPrev().getGage() - MacarUtils.shared().macar().tank * stat.getGage()) / 100;
                }
            } else {
                // Aggregate records (classification 10 or above) look for a previous record
                // outside the period of a child with classification 0.
                RmHistory prev = null, sub = null;
                int count = stat.getChildren().size();
                if (count > 1) {
                    // The scan runs from the last child down to index 1 and stops at the first
                    // child with classification 0.
                    for (int i = count; --i > 0; ) {
                        if (stat.getChildren().get(i).getClsf() == 0) {
                            sub = stat.getChildren().get(i);
                            break;
                        }
                    }
                    if (sub != null) {
                        prev = sub.getPrev();
                        if (prev != null) {
                            if (stat.getClsf() == 10) {
                                // For classification 10, the walk goes back past all records of
                                // the same year; for 11, it goes back past all records of the same
                                // year and month. prev becomes null when the history runs out.
                                while (sub.getYear() == prev.getYear()) {
                                    prev = prev.getPrev();
                                    if (prev == null) break;
                                }
                            } else if (stat.getClsf() == 11) {
                                while (sub.getYear() == prev.getYear() && sub.getMonth() == prev.getMonth()) {
                                    prev = prev.getPrev();
                                    if (prev == null) break;
                                }
                            }
                        }
                    }
                }
                // When there is no record before the period, that child's fuel amount is
                // subtracted from the total.
                if (prev == null) {
                    for (int i = stat.getChildren().size(); --i > 0; ) {
                        if (stat.getChildren().get(i).getClsf() == 0) {
                            amount -= stat.getChildren().get(i).getAmount();
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {}

        // Unit 0 gives distance per fuel unit, e.g. 500 / 40 = 12.5. Any other unit gives fuel per
        // 100 distance units, e.g. 40 / (500 / 100) = 8.
        if (MacarUtils.shared().macar().efficiency_unit == 0) amount = getDistance(stat) / amount;
        else amount = amount / (getDistance(stat) / 100);

        if (Double.isNaN(amount) || Double.isInfinite(amount)) amount = 0;

        return amount;
    }

    /**
     * Returns the distance covered by subtracting an earlier odometer reading from a later one.
     * When the difference is negative, an error message is stored on the record but the negative
     * value is still returned. The result is 0 when no earlier reading is found.
     */
    private double getDistance(RmHistory stat) {
        double distance;

        if (stat.getClsf() >= 10) {
            int count = stat.getChildren().size();
            if (count > 0) {
                RmHistory sub = null, prev;
                // Aggregate records use their first child with classification 0 as the latest
                // reading of the period.
                for (int i = 0; i < count; i++) {
                    if (stat.getChildren().get(i).getClsf() == 0) {
                        sub = stat.getChildren().get(i);
                        break;
                    }
                }
                if (sub != null) {
                    distance = sub.getDistance();
                    prev = sub.getPrev();
                    if (prev != null) {
                        if (stat.getClsf() == 10) {
                            // Walks back to the first record from an earlier year (10) or an
                            // earlier month (11), stopping at the oldest record when none exists,
                            // so prev is never null after the loop.
                            while (sub.getYear() == prev.getYear()) {
                                if (prev.getPrev() == null) break;
                                prev = prev.getPrev();
                            }
                        } else if (stat.getClsf() == 11) {
                            while (sub.getYear() == prev.getYear() && sub.getMonth() == prev.getMonth()) {
                                if (prev.getPrev() == null) break;
                                prev = prev.getPrev();
                            }
                        }
                        if (prev != null) {
                            // Example: a latest reading of 12,300 and a reading of 11,800 before
                            // the period give 500.
                            distance -= prev.getDistance();
                            if (distance < 0) {
                                stat.setError(MilavoString.format("%s의 누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(sub.getDate()), DateUtils.getRegularDate(prev.getDate())));
                            }
                        }
                        return distance;
                    }
                }
            }
        } else {
            if (stat.getPrev() != null) {
                // A single record's distance is its reading minus the previous record's; a first
                // record with no predecessor falls through to 0.
                distance = stat.getDistance() - stat.getPrev().getDistance();
                if (distance < 0) {
                    stat.setError(MilavoString.format("누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(stat.getPrev().getDate())));
                }
                return distance;
            }
        }

        return 0;
    }
}
