/*
 * Binds a HistoryActivity's view fields to the views in its layout and later releases them.
 * Construction looks up fourteen single views and three twelve-entry arrays of month views by
 * resource id, assigning each to the matching field. unbind clears the stored activity and sets
 * all seventeen fields to null. Every lookup is required, so a layout that lacks any id, or holds
 * the wrong view type under it, stops construction with an exception naming the field. The
 * one-argument constructor searches the whole window, so it only works after the activity has set
 * its content view.
 */
package com.bellemex.milavo.activity.history;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.component.DiaryInputFloatingActionView;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by construction and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the full window
    // content. If this ran before setContentView, the required lookups would fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all the ids, so the same binding can run against
   * a root other than the decor view.
   */
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // The single views are assigned first. Each lookup throws an IllegalStateException if its id
    // is missing or the view cannot be cast to the stated class.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.selectYearMonthLayout = Utils.findRequiredViewAsType(source, R.id.select_year_month_layout, "field 'selectYearMonthLayout'", LinearLayout.class);
    target.yearLabel = Utils.findRequiredViewAsType(source, R.id.year_label, "field 'yearLabel'", TextView.class);
    target.monthLabel = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'monthLabel'", TextView.class);
    target.searchHistoryButton = Utils.findRequiredViewAsType(source, R.id.search_history_button, "field 'searchHistoryButton'", ImageButton.class);
    // The pager and the floating button are looked up as the app's own view classes, so the type
    // check rejects a plain ViewPager or any other view under these ids.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.floatingAction = Utils.findRequiredViewAsType(source, R.id.floating_action, "field 'floatingAction'", DiaryInputFloatingActionView.class);
    // The calendar overlay views follow. HistoryActivity's animateCalendar and finish read
    // calendarLayout's visibility, so this binding has to succeed before either of them runs.
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", LinearLayout.class);
    target.calendarCloseLayout = Utils.findRequiredViewAsType(source, R.id.calendar_close_layout, "field 'calendarCloseLayout'", LinearLayout.class);
    target.prevYearButton = Utils.findRequiredViewAsType(source, R.id.prev_year_button, "field 'prevYearButton'", ImageButton.class);
    target.nextYearButton = Utils.findRequiredViewAsType(source, R.id.next_year_button, "field 'nextYearButton'", ImageButton.class);
    target.calendarYearLabel = Utils.findRequiredViewAsType(source, R.id.calendar_year_label, "field 'calendarYearLabel'", TextView.class);
    // arrayFilteringNull drops null entries, but required lookups never return null, so the array
    // keeps all twelve views, with index 0 for month 1 through index 11 for month 12.
    target.calendarMonthLayouts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.month_1_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_2_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_3_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_4_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_5_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_6_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_7_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_8_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_9_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_10_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_11_layout, "field 'calendarMonthLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.month_12_layout, "field 'calendarMonthLayouts'", RelativeLayout.class));
    // The month labels use the same order as the layouts above, so index i in both arrays refers
    // to the same month.
    target.calendarMonthLabels = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.month_1_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_2_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_3_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_4_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_5_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_6_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_7_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_8_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_9_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_10_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_11_label, "field 'calendarMonthLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_12_label, "field 'calendarMonthLabels'", TextView.class));
    // The unit labels complete the third parallel array; all three arrays have length twelve
    // whenever construction succeeds.
    target.calendarMonthUnitLabels = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.month_1_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_2_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_3_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_4_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_5_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_6_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_7_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_8_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_9_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_10_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_11_unit_label, "field 'calendarMonthUnitLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.month_12_unit_label, "field 'calendarMonthUnitLabels'", TextView.class));
  }

  /**
   * Releases the views by setting each field, including the three arrays, back to null so the
   * activity no longer references them.
   */
  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A repeated call finds no target and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released from this point
    // on.
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.selectYearMonthLayout = null;
    target.yearLabel = null;
    target.monthLabel = null;
    target.searchHistoryButton = null;
    target.pager = null;
    target.slidingTabs = null;
    target.floatingAction = null;
    target.calendarLayout = null;
    target.calendarCloseLayout = null;
    target.prevYearButton = null;
    target.nextYearButton = null;
    target.calendarYearLabel = null;
    // Only the activity's array references are cleared; the arrays themselves keep their entries.
    target.calendarMonthLayouts = null;
    target.calendarMonthLabels = null;
    target.calendarMonthUnitLabels = null;
  }
}
