/*
 * Hosts the history screen: a toolbar, a pager of history pages with matching tabs, a floating
 * input button and a month calendar overlay. onCreate sets the layout, toolbar and listeners, then
 * calls init, which prepares the history store, builds the pager adapter and ties tab selection to
 * the pager. Tab changes, calendar taps and some activity results are passed on as posted events
 * rather than handled here. Back presses close the floating button first, and finish closes an
 * open calendar before it will actually end the activity and report changes.
 */
package com.bellemex.milavo.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.component.DiaryInputFloatingActionView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class HistoryActivity extends TrackedActivity {
  /**
   * Read only in finish, where it stores an extra preference flag when the screen is also
   * reporting a change.
   */
  public boolean isChangedInsurance = false;
  /**
   * Index of the last selected tab; it starts at the first tab and is updated only by the tab
   * listener set up in init.
   */
  public int mCurrentTabPosition = 0;

  public int getCurrentTabPosition() {
    return mCurrentTabPosition;
  }

  @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.select_year_month_layout) LinearLayout selectYearMonthLayout;
  @BindView(R.id.year_label) TextView yearLabel;
  @BindView(R.id.month_label) TextView monthLabel;
  @BindView(R.id.search_history_button) ImageButton searchHistoryButton;
  @BindView(R.id.pager) CustomViewPager pager;
  @BindView(R.id.sliding_tabs) TabLayout slidingTabs;
  @BindView(R.id.floating_action) DiaryInputFloatingActionView floatingAction;

  //-----------------------------------------------------
  // Calendar
  //-----------------------------------------------------
  @BindView(R.id.calendar_layout) LinearLayout calendarLayout;
  @BindView(R.id.calendar_close_layout) LinearLayout calendarCloseLayout;
  @BindView(R.id.prev_year_button) ImageButton prevYearButton;
  @BindView(R.id.next_year_button) ImageButton nextYearButton;
  @BindView(R.id.calendar_year_label) TextView calendarYearLabel;
  /**
   * Index 0 holds month 1 and index 11 holds month 12, and the two arrays below follow the same
   * order.
   */
  @BindViews({R.id.month_1_layout, R.id.month_2_layout, R.id.month_3_layout, R.id.month_4_layout, R.id.month_5_layout, R.id.month_6_layout,
          R.id.month_7_layout, R.id.month_8_layout, R.id.month_9_layout, R.id.month_10_layout, R.id.month_11_layout, R.id.month_12_layout}) RelativeLayout[] calendarMonthLayouts;
  @BindViews({R.id.month_1_label, R.id.month_2_label, R.id.month_3_label, R.id.month_4_label, R.id.month_5_label, R.id.month_6_label,
          R.id.month_7_label, R.id.month_8_label, R.id.month_9_label, R.id.month_10_label, R.id.month_11_label, R.id.month_12_label}) TextView[] calendarMonthLabels;
  @BindViews({R.id.month_1_unit_label, R.id.month_2_unit_label, R.id.month_3_unit_label, R.id.month_4_unit_label, R.id.month_5_unit_label, R.id.month_6_unit_label,
          R.id.month_7_unit_label, R.id.month_8_unit_label, R.id.month_9_unit_label, R.id.month_10_unit_label, R.id.month_11_unit_label, R.id.month_12_unit_label}) TextView[] calendarMonthUnitLabels;

  /**
   * Kept as a field so that animateCalendar can call its doAction1 when the calendar closes.
   */
  public ScreenSlidePagerAdapter mPagerAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history);

    // The toolbar's navigation button goes through onBackPressed, so it gets the same
    // close-floating-button-first behaviour as the back key.
    ActivityUtils.toolbar(this, toolbar, false, MDSColor.basic().gray900).setNavigationOnClickListener(view -> onBackPressed());
    setStatusBarColor(this, MDSColor.basic().gray900, false);
    // setListener and init read the bound view fields, so they must run after setContentView.
    setListener();
    init();
  }

  public void init() {
    // The object returned by initIfNeed is closed straight away; only its preparation step is
    // needed here.
    RealmAs.history().initIfNeed().close();

    // Five page titles are given; the second one is taken from MacarUtils at creation time instead
    // of being a fixed string.
    mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager()
            , "전체"
            , MacarUtils.shared().macar().fillupDescription()
            , "정비/기타"
            , "주행"
            , "사고") {
      @Override
      public Fragment getItem(int position) {
        // Each page created here is recorded by its position in pageFragments so it can be found
        // again later.
        HistoryFragment fragment = new HistoryFragment(position);
        this.pageFragments.put(position, fragment);
        return fragment;
      }

      @Override
      public void doAction1() {
        EventUtils.post(new DiaryEvent("actionSetDate", null));
      }
    };
    pager.setAdapter(mPagerAdapter);
    // A limit of 5 keeps up to five pages on each side of the current one. With one page per
    // title, that means five pages, so none is destroyed when moving between tabs.
    pager.setOffscreenPageLimit(5);
    slidingTabs.setupWithViewPager(pager);
    // setupWithViewPager adds its own listener that moves the pager when a tab is selected.
    // Clearing it leaves the listener below as the only one, which is why that listener sets the
    // pager item itself.
    slidingTabs.clearOnTabSelectedListeners();
    slidingTabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        mCurrentTabPosition = tab.getPosition();
        // The pager only scrolls when it is on another page, for example after tapping tab 3 while
        // page 1 is showing; a selection caused by swiping already matches.
        if (pager.getCurrentItem() != tab.getPosition()) {
          pager.setCurrentItem(tab.getPosition(), true);
        }
        // Posted on every selection, carrying the new index, so handlers elsewhere can update the
        // calendar for that tab.
        EventUtils.post(new DiaryEvent("actionSetCalendar", tab.getPosition()));
      }
    });
    FontUtils.applyFontTabLayoutWithViewPager(slidingTabs, pager);

    // Only a launch marked HomeFirst opens the floating button automatically.
    if (!launchFrom.equals("HomeFirst")) {
      return;
    }
    // The floating button is opened after a 200 ms delay through postDelayed rather than directly.
    postDelayed(() -> floatingAction.open(), 200);
  }

  private void setListener() {
    searchHistoryButton.setOnClickListener(view -> {
      TrackingUtils.From.eventAction("HistorySearch", "History");
      LaunchUtils.showDiarySearch(context(), "", "History");
    });
    selectYearMonthLayout.setOnClickListener(view -> {
      // The event carries the current page index and whether the calendar should now open; for
      // example, page 2 with the calendar hidden gives {2, true}. Whoever handles actionCheck
      // decides what follows.
      Object[] params = new Object[]{pager.getCurrentItem(), calendarLayout.getVisibility() != View.VISIBLE};
      EventUtils.post(new DiaryEvent("actionCheck", params));
    });
    calendarCloseLayout.setOnClickListener(view -> {
      animateCalendar(false);
    });
  }

  /**
   * The layout is made visible first in both branches so the fade can run. The fade-in starts from
   * alpha 0 and the fade-out from alpha 1, and the search button is always shown or hidden
   * opposite to the calendar.
   */
  public void animateCalendar(boolean on) {
    calendarLayout.setVisibility(View.VISIBLE);
    if (on) {
      calendarLayout.setAlpha(0f);
      AnimUtils.showWithAlpha(calendarLayout, false);
      AnimUtils.hideWithAlpha(searchHistoryButton, true);
    } else {
      calendarLayout.setAlpha(1f);
      AnimUtils.hideWithAlpha(calendarLayout, true);
      AnimUtils.showWithAlpha(searchHistoryButton, false);
      // Closing the calendar also posts actionSetDate through the adapter's doAction1.
      mPagerAdapter.doAction1();
    }
  }

  public void checkExistHistory() {
    long count = DiaryUtils.shared().getDiaryCount();
    // With no diary entries (count 0), the tabs and the search button are removed from the layout.
    slidingTabs.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    searchHistoryButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 103 together with RESULT_OK counts. The change is remembered for finish,
    // and the three received values are rebroadcast as an AppEvent.
    if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
      isChanged = true;
      EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, data}));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Falls back to History when launchFrom is null.
    floatingAction.initWriteButton(MilavoString.notNull(launchFrom, "History"));
    checkExistHistory();
    // These run on every resume, so the tab and search visibility refresh after returning from
    // another screen.
    showFeedback();
  }

  @Override
  public void onBackPressed() {
    // An open floating button absorbs the back press; the next press continues to the default
    // handling below.
    if (floatingAction.isOpen()) {
      floatingAction.close();
      return;
    }
    // When this default handling reaches finish, the override below can still stop the activity
    // from closing.
    super.onBackPressed();
  }

  @Override
  public void finish() {
    // An open calendar is closed instead of finishing, so one back press closes the calendar and a
    // further one leaves the screen.
    if (calendarLayout.getVisibility() == View.VISIBLE) {
      animateCalendar(false);
      return;
    }
    if (isChanged) {
      if (isChangedInsurance) {
        Prefs.putBoolean("changed_insurance", true);
      }
      // A result is set here only when something changed; otherwise this method sets none before
      // finishing.
      setResult(Activity.RESULT_OK, new Intent().putExtra("modified_id", "0"));
    }
    super.finish();
  }
}
