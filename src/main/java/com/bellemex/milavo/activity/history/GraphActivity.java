/*
 * Shows one graph page per year in a tabbed pager and keeps track of the chosen year. The year
 * comes from the intent's "year" extra, or else from the saved state. After the pager is built,
 * init selects the matching tab, and tab changes update the selected year. The selected year is
 * saved for recreation. After setup, an update DiaryEvent is posted on the event bus.
 */
package com.bellemex.milavo.activity.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.DiaryEvent;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class GraphActivity extends TrackedActivity {
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    CustomViewPager mPager;

    private ScreenSlidePagerAdapter mPagerAdapter;
    private List<String> yearList;
    private String mSelectedYear = "";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under "YEAR"; onCreate reads it back only when the intent carries no "year" extra.
        outState.putString("YEAR", mSelectedYear);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        ActivityUtils.toolbar(this, toolbar, false, MDSColor.basic().gray900);

        setStatusBarColor(this, MDSColor.basic().gray900, false);

        mSelectedYear = intent().getStringExtra("year");

        if (TextUtils.isEmpty(mSelectedYear) && savedInstanceState != null) {
            mSelectedYear = savedInstanceState.getString("YEAR");
        }
        init();
        setStatistics();
    }

    private void init() {
        // Page titles are the year strings; each page is a GraphFragment built for its year and
        // recorded in pageFragments by position.
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), getYearList()) {
            @Override
            public Fragment getItem(int position) {
                GraphFragment graphFragment = new GraphFragment(pageTitles.get(position));
                pageFragments.put(position, graphFragment);
                return graphFragment;
            }
        };

        mPager.setAdapter(mPagerAdapter);
        // Keeps up to five pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(mPager);
        tabLayout.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved only when it is not already on the tab, and the selected year
                // follows the tab's title.
                if (mPager.getCurrentItem() != tab.getPosition())
                    mPager.setCurrentItem(tab.getPosition(), true);

                mSelectedYear = mPagerAdapter.getPageTitle(tab.getPosition()).toString();
            }
        });
        FontUtils.applyFontTabLayoutWithViewPager(tabLayout, mPager);

        if (!TextUtils.isEmpty(mSelectedYear)) {
            // Looks for the requested year among the titles. When none matches, i ends equal to
            // the list size, and the exception thrown by get(i) is caught and logged.
            if (!ObjectUtils.isEmpty(DiaryUtils.shared().getYearList())) {
                try {
                    int i = 0;
                    for (; i < yearList.size(); i++) {
                        if (mSelectedYear.equals(yearList.get(i))) {
                            break;
                        }
                    }
                    mPager.setCurrentItem(i);
                    mSelectedYear = yearList.get(i);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        } else {
            // With no requested year, the first title is used; getYearList makes sure at least one
            // exists.
            mSelectedYear = yearList.get(0);
        }
    }

    private List<String> getYearList() {
        yearList = DiaryUtils.shared().getYearList();

        // An empty list gets the current year as its only entry, so the pager always has a page.
        if (yearList.isEmpty()) {
            yearList.add(DateUtils.getNowYear() + "");
        }

        return yearList;
    }

    public void setStatistics() {
        // Posts an "actionUpdate" DiaryEvent with no data on the event bus.
        EventUtils.post(new DiaryEvent("actionUpdate", null));
    }

}
