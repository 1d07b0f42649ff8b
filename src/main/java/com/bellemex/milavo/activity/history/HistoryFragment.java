/*
 * Shows one tab's history rows for the current car and keeps the parent HistoryActivity's
 * year/month calendar in step with the list. setHistoryList queries Realm through postDelayed and
 * an Observable, and updateHistoryList filters and sorts the rows into historyList.
 * onLoadedHistories then rebuilds mapScrollPos, which maps each header key to its row index, and
 * creates or refreshes the adapter. The scroll listener and the calendar's year and month buttons
 * change selectedYear/selectedMonth and scroll the list through that map. Bus events carry a tab
 * position, and only the fragment whose savedFragmentPosition matches reacts, except
 * "actionUpdate", which reloads every tab.
 */
package com.bellemex.milavo.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.list.adapter.HistoryListAdapter;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends TrackedFragment
{
    private HistoryActivity     parentActivity;

    @BindView(R.id.recycler_view)   RecyclerView        recyclerView;
    @BindView(R.id.empty_layout)    LinearLayout        emptyLayout;
    @BindView(R.id.empty_label)     TextView            emptyLabel;
    @BindView(R.id.empty_sub_label) TextView            emptySubLabel;

    private LinearLayoutManager     mLinearLayoutManager;
    private HistoryListAdapter      mHistoryAdapter;
    private HistoryListAdapter      mTempAdapter;

    /**
     * updateHistoryList clears and refills this list in place instead of replacing it, so the
     * reference handed to the adapter on a new load is the one refreshed.
     */
    private RealmList<RmHistory>    historyList = new RealmList<>();
    /**
     * The last query result, kept only so onDestroy can remove its change listeners.
     */
    private RealmResults<RmHistory> histories;

    /**
     * Year header rows (clsf 10) in historyList order, rebuilt by every setCalendarYear call; the
     * year buttons step through it by index.
     */
    public RealmList<RmHistory>     yearList;
    /**
     * The selected* fields are what the calendar shows now; the prev* fields hold the last
     * selection confirmed by a month tap or a scroll onto a header, and "actionSetDate" copies
     * prev* back into selected*.
     */
    private int                     selectedYearIndex = 0;
    private int                     selectedYear = 0;
    private int                     selectedMonth = 0;
    private int                     prevYearIndex = 0;
    private int                     prevYear = 0;
    private int                     prevMonth = 0;
    /**
     * True when the first visible header is a year header; a new load then scrolls to the
     * "year_9999" key instead of a month key.
     */
    public boolean                  isYearTop = true;

    /**
     * Header key ("year_month") to adapter position; rebuilt on each load in onLoadedHistories and
     * read by scrollToMonth.
     */
    private HashMap<String, Integer> mapScrollPos = new HashMap<>();

    /**
     * Captured by the scroll listener and used to restore the scroll position after an edit
     * reloads the list; scrollY holds the last dy delta, not an absolute offset.
     */
    private int firstVisibleItem;
    private int scrollY;

    public HistoryFragment()
    {
    }

    /**
     * The tab index picks which histories getHistories returns, which child classes count in
     * isExistChilidren, and which bus events apply to this instance.
     */
    public HistoryFragment(int tabPosition)
    {
        savedFragmentPosition = tabPosition;
    }

    /**
     * Activity results arrive over the event bus as Object[]{requestCode, resultCode, Intent} and
     * are passed on to onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event)
    {
        switch (event.getAction())
        {
            case "actionActivityResult" :
                Object[] arrValue = (Object[]) event.getData();
                onActivityResult((int) arrValue[0], (int) arrValue[1], (Intent) arrValue[2]);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(DiaryEvent event)
    {
        switch (event.getAction())
        {
            // Not filtered by tab position, so every live history fragment reloads.
            case "actionUpdate" :
                reload();
                break;
            case "actionCheck" :
                // Data is Object[]{tab position, boolean}; the boolean is passed on to
                // animateCalendar.
                Object[] dataArr = (Object[]) event.getData();

                if (savedFragmentPosition == (int) dataArr[0])
                {
                    if (yearList.isEmpty())
                    {
                        MessageUtils.showToast("기록이 없습니다.");
                        return;
                    }

                    parentActivity.animateCalendar((boolean) dataArr[1]);
                }
                break;
            case "actionSetCalendar" :
                if (savedFragmentPosition == (int) event.getData())
                    setCalendar();
                break;
            case "actionSetDate" :
                selectedYearIndex = prevYearIndex;
                selectedYear = prevYear;
                selectedMonth = prevMonth;
                break;
        }
    }

    /**
     * Re-inflates the layout into the existing fragment view, rebinds the views and rebuilds the
     * list for the new orientation; getView() must be a ViewGroup.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        ((ViewGroup) getView()).removeAllViewsInLayout();

        if (mTempAdapter != null)
            mHistoryAdapter = mTempAdapter;

        mTempAdapter = null;

        // Passing the cleared container as root attaches the new layout to it, so the fragment
        // keeps the same root view.
        final View rootView = inflater.inflate(getLayoutId(), ((ViewGroup) getView()));

        bindButterKnife(rootView);

        // Adds a scroll listener to the new RecyclerView and starts a load with isNew true, so a
        // fresh adapter is created for it.
        populateViewForOrientation();
    }

    private void populateViewForOrientation()
    {
        // A new layout manager each time; it is attached to the RecyclerView only in
        // onLoadedHistories on a new load.
        mLinearLayoutManager = DimensionUtils.getVerticalLayoutManager();

        recyclerView.addOnScrollListener(new OnScrolledOffsetListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Only the tab on screen drives the calendar, since the calendar views belong to
                // the shared activity.
                if (parentActivity == null || parentActivity.getCurrentTabPosition() != savedFragmentPosition)
                    return;

                try
                {
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                    HistoryFragment.this.firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    HistoryFragment.this.scrollY = dy;
                    RmHistory item = mHistoryAdapter.getItem(HistoryFragment.this.firstVisibleItem);

                    if (item == null)
                        return;

                    // day 9999 marks a year or month header row
                    if (item.getDay() == 9999)
                    {
                        isYearTop = true;
                        // E.g. a first visible row with year 2023 and month 5 sets selectedYear
                        // 2023, selectedMonth 5 and isYearTop false; a year header (month 9999)
                        // sets the year only and leaves the month unchanged.
                        selectedYear = prevYear = item.getYear();

                        if (item.getMonth() != 9999)
                        {
                            isYearTop = false;
                            selectedMonth = prevMonth = item.getMonth();
                        }

                        setCalendarYear(selectedYear, true);
                    }
                }
                catch (Exception e)
                {
                    DLog.printStackTrace(e);
                }
            }
        });

        // On first creation historyList is empty and the adapter is null, so the waiting message
        // shows until the load ends; after a rotation the old rows are still present.
        checkHistoryListEmptyOrNewInsert();
        setHistoryList(true);
        // With the month at 0, setCalendarMonth finds no matching month and falls back to the
        // first month row of the selected year.
        selectedMonth = 0;

        if (parentActivity != null && parentActivity.getCurrentTabPosition() == savedFragmentPosition)
            setCalendarYear(selectedYear, true);
    }

    @Override
    public void initView(View rootView)
    {
        // parentActivity must be set before populateViewForOrientation, because the scroll
        // listener and the calendar code use it.
        parentActivity = (HistoryActivity) getActivity();
        populateViewForOrientation();
    }

    /**
     * Keeps rows with clsf below 10 and keeps header rows (clsf 10 and up) only when
     * isExistChilidren finds children for this tab; invalid Realm objects are skipped and null
     * data leaves the list as it was.
     */
    private void updateHistoryList(RealmResults<RmHistory> data)
    {
        if (data == null)
            return;

        if (historyList == null)
            historyList = new RealmList<>();

        historyList.clear();

        for (RmHistory item : data)
        {
            if (!item.isValid())
                continue;

            if (item.getClsf() < 10 || isExistChilidren(item))
                historyList.add(item);
        }

        RealmHistoryHelper.sortWithPriority(historyList);
    }

    /**
     * Shows the list when rows exist. Otherwise it shows one of three empty states: a waiting text
     * with the main label hidden while no adapter exists, the no-records-yet texts when the
     * adapter's tab title equals the literal compared here, or a message built from the tab title.
     */
    private void checkHistoryListEmptyOrNewInsert()
    {
        try
        {
            if (!historyList.isEmpty())
            {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            else
            {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLabel.setVisibility(View.VISIBLE);

                if (mHistoryAdapter == null)
                {
                    emptyLabel.setVisibility(View.GONE);
                    emptySubLabel.setText("잠시만 기다려 주세요.");
                }
                else if ("전체".equals(mHistoryAdapter.getTabTitle()))
                {
                    emptyLabel.setText("아직 입력한 기록이 없어요.");
                    emptySubLabel.setText("내 차의 첫 기록을 남겨보세요!");
                }
                else
                {
                    emptyLabel.setVisibility(View.GONE);

                    emptySubLabel.setText(MilavoString.format("%s 기록이 없습니다.%n", mHistoryAdapter.getTabTitle()));
                }
            }
        }
        catch (Exception e)
        {
            DLog.printStackTrace(e);
        }
    }

    private void reload()
    {
        setHistoryList(false);
    }

    /**
     * Queries this tab's histories for the current car's id, filters them into historyList and
     * closes the helper, then emits so onLoadedHistories runs with isNew; errors are logged to
     * Crashlytics.
     */
    private void setHistoryList(final boolean isNew) {
        postDelayed(() -> Observable.create(emitter -> {
            RealmHistoryHelper helper = RealmAs.history();
            RealmResults<RmHistory> array = histories = helper.getHistories(MacarUtils.shared().id(), savedFragmentPosition);
            updateHistoryList(array);
            helper.close();

            emitter.onNext(true);
        }).subscribe(r -> onLoadedHistories(isNew),
                DLog::logExceptionToCrashlytics).isDisposed(), 1);
    }

    /**
     * Every load rebuilds the scroll map; only a new load builds the adapter, and a reload just
     * refreshes the existing adapter.
     */
    private void onLoadedHistories(final boolean isNew)
    {
        try
        {
            mapScrollPos.clear();
            final int size = historyList.size();

            for (int i = 0; i < size; i ++)
            {
                RmHistory item = historyList.get(i);

                // Keys look like "2023_5" for a month header and "2023_9999" for a year
                // header, mapped to the row index. The map is rebuilt on every load so it
                // matches the current rows.
                if (item != null && item.getClsf() >= 10)
                    mapScrollPos.put(item.getYear() + "_" + item.getMonth(), i);
            }

            if (isNew)
            {
                // After a change, the adapter callback broadcasts "actionUpdate" so all tabs
                // reload, then scrolls to one row above the first visible row; e.g.
                // firstVisibleItem 0 gives max(-1, 0) = 0, offset by the last dy.
                // checkExistHistory runs whether or not anything changed.
                mHistoryAdapter = new HistoryListAdapter(historyList, savedFragmentPosition, isChanged -> {
                    if (isChanged)
                    {
                        int position = firstVisibleItem - 1;
                        int offset = scrollY;

                        EventUtils.post(new DiaryEvent("actionUpdate", null));
                        if (mLinearLayoutManager != null)
                        {
                            mLinearLayoutManager.scrollToPositionWithOffset(Math.max(position, 0), offset);
                        }

                        parentActivity.isChanged = true;
                    }

                    parentActivity.checkExistHistory();
                });

                if (recyclerView != null)
                {
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.setAdapter(mHistoryAdapter);

                    // Restores the previous spot after the adapter is created; a key missing from
                    // mapScrollPos leaves the list at the top.
                    if (isYearTop)
                        scrollToMonth(selectedYear, 9999);
                    else
                        scrollToMonth(selectedYear, selectedMonth);
                }
            }

            // A reload only reaches this line: the rows were refilled in place, so the existing
            // adapter is told to redraw.
            if (mHistoryAdapter != null)
                mHistoryAdapter.notifyDataSetChanged();

            checkHistoryListEmptyOrNewInsert();
        }
        catch (Exception e)
        {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Per tab, decides whether a header row has children to show: tab 0 needs any child, tab 1
     * needs clsf 0, tab 2 needs clsf 1 or 2, tab 3 needs clsf 3 or 4, and tab 4 needs clsf 4; any
     * other position returns false.
     */
    private boolean isExistChilidren(RmHistory item)
    {
        switch (savedFragmentPosition)
        {
            case 0 :
                if (!item.getChildren().isEmpty())
                    return true;
                break;
            case 1 :
                for (RmHistory info : item.getChildren())
                {
                    if (info.getClsf() == 0)
                        return true;
                }
                break;
            case 2 :
                for (RmHistory info : item.getChildren())
                {
                    if ((info.getClsf() == 1) || (info.getClsf() == 2))
                        return true;
                }
                break;
            case 3 :
            case 4 :
                for (RmHistory info : item.getChildren())
                {
                    if ((info.getClsf() == 4))
                        return true;

                    if (savedFragmentPosition == 3)
                    {
                        if ((info.getClsf() == 3))
                            return true;
                    }
                }
                break;
        }

        return false;
    }

    private void setCalendar()
    {
        setCalendarYear(selectedYear, true);
    }

    /**
     * Rebuilds yearList and locates the year in it, falling back to the first entry if it is
     * absent. It updates the year labels and the arrow buttons, re-registers their click
     * listeners, which replace earlier ones, and then lays out the months for that year. An empty
     * yearList dims the calendar and shows today's date instead.
     */
    public void setCalendarYear(int year, boolean isMonthSet)
    {
        selectedYear = year;
        yearList = new RealmList<>();

        // 연도 목록 받기
        for (RmHistory history : historyList)
        {
            if (history.getClsf() == 10)
                yearList.add(history);
        }

        if (!yearList.isEmpty())
        {
            parentActivity.calendarYearLabel.setAlpha(0.8f);
            parentActivity.prevYearButton.setVisibility(View.VISIBLE);
            parentActivity.nextYearButton.setVisibility(View.VISIBLE);

            int i = -1;
            boolean isFound = false;

            for (RmHistory otem : yearList)
            {
                ++i;

                if (otem.getYear() == selectedYear)
                {
                    selectedYearIndex = i;
                    isFound = true;
                    break;
                }
            }

            // fall back to the first year when the requested one has no records
            if (!isFound)
            {
                selectedYear = yearList.first().getYear();
                selectedYearIndex = 0;
            }

            parentActivity.calendarYearLabel.setText("" + selectedYear);

            // Year-button browsing passes false, so the header year label changes only when a
            // selection is confirmed.
            if (isMonthSet)
                parentActivity.yearLabel.setText("" + selectedYear);

            // The next button moves toward index 0 and the prev button toward the last index, so
            // each is hidden at its end of yearList.
            if (yearList.first().getYear() == selectedYear)
                parentActivity.nextYearButton.setVisibility(View.INVISIBLE);

            if (yearList.last().getYear() == selectedYear)
                parentActivity.prevYearButton.setVisibility(View.INVISIBLE);

            parentActivity.nextYearButton.setOnClickListener(v -> {
                // Clamped into [0, size - 1]; e.g. at index 0 the next button computes max(-1, 0)
                // = 0 and stays on the first year.
                selectedYearIndex = Math.max(--selectedYearIndex, 0);
                int index = selectedYearIndex = Math.min(selectedYearIndex, yearList.size() - 1);
                selectedYear = yearList.get(index).getYear();
                setCalendarYear(selectedYear, false);
                isYearTop = true;
            });

            parentActivity.prevYearButton.setOnClickListener(v -> {
                selectedYearIndex = Math.max(++selectedYearIndex, 0);
                int index = selectedYearIndex = Math.min(selectedYearIndex, yearList.size() - 1);
                selectedYear = yearList.get(index).getYear();
                setCalendarYear(selectedYear, false);

                isYearTop = true;
            });

            setCalendarMonth(selectedMonth, isMonthSet);
        }
        else {
            // With no year headers, all arrows are removed and every month cell is dimmed and made
            // inactive.
            parentActivity.calendarYearLabel.setAlpha(0.5f);
            parentActivity.calendarYearLabel.setText(DateUtils.getNowDateY());
            parentActivity.prevYearButton.setVisibility(View.GONE);
            parentActivity.nextYearButton.setVisibility(View.GONE);

            for (int i = 0; i < 12; i++) {
                parentActivity.calendarMonthLayouts[i].setSelected(false);
                parentActivity.calendarMonthLayouts[i].setClickable(false);
                parentActivity.calendarMonthLabels[i].setAlpha(0.2f);
                parentActivity.calendarMonthUnitLabels[i].setVisibility(View.GONE);
            }

            parentActivity.yearLabel.setText(DateUtils.getNowDateY());
            parentActivity.monthLabel.setText(DateUtils.getNowDateM());
        }
    }

    /**
     * Resets all 12 month cells, then enables and brightens only the months that have a clsf 11
     * header row in selectedYear. It falls back to the first such month when the requested one is
     * absent, and highlights a cell only when it matches the confirmed prev* selection.
     */
    public void setCalendarMonth(int month, boolean isMonthSet)
    {
        for (int i = 0; i < 12; i++) {
            parentActivity.calendarMonthLayouts[i].setSelected(false);
            parentActivity.calendarMonthLayouts[i].setClickable(false);
            parentActivity.calendarMonthLabels[i].setAlpha(0.2f);
            parentActivity.calendarMonthUnitLabels[i].setVisibility(View.GONE);
        }

        selectedMonth = month;
        RealmList<RmHistory> monthList = new RealmList<>();

        //해당 연도 월 받기
        for (RmHistory monthItem : historyList)
        {
            if (monthItem.getClsf() == 11 && monthItem.getYear() == selectedYear)
                monthList.add(monthItem);
        }

        if (!monthList.isEmpty())
        {
            boolean isSelectedMonth = false;

            for (RmHistory monthItem : monthList)
            {
                // Guards the array index, since the cells only cover months 1 to 12.
                if (monthItem.getMonth() > 12)
                    continue;

                parentActivity.calendarMonthLayouts[monthItem.getMonth() - 1].setTag(monthItem.getMonth());
                // A tap confirms the month: prev* takes the current selection, the list scrolls to
                // that month's header, and animateCalendar(false) is called.
                parentActivity.calendarMonthLayouts[monthItem.getMonth() - 1].setOnClickListener(v -> {
                    int selectedLabel = (int) v.getTag();
                    selectedMonth = selectedLabel;
                    prevMonth = selectedMonth;
                    prevYear = selectedYear;
                    prevYearIndex = selectedYearIndex;

                    setCalendarMonth(selectedMonth, true);
                    scrollToMonth(selectedYear, selectedMonth);
                    parentActivity.animateCalendar(false);
                });
                parentActivity.calendarMonthLayouts[monthItem.getMonth() - 1].setClickable(true);

                parentActivity.calendarMonthLabels[monthItem.getMonth() - 1].setAlpha(0.6f);

                if (monthItem.getMonth() == selectedMonth)
                    isSelectedMonth = true;
            }

            // 월 선택 초기화
            if (!isSelectedMonth)
                selectedMonth = monthList.first().getMonth();

            // Highlights only the confirmed selection, or any fallback month while no month is
            // confirmed (prevMonth 0) in prevYear. E.g. with prevYear 2023 and prevMonth 0,
            // browsing 2023 highlights the fallback month, while browsing 2022 highlights nothing.
            if ((selectedYear == prevYear && selectedMonth == prevMonth) || ((selectedYear == prevYear && prevMonth == 0)))
            {
                parentActivity.calendarMonthLabels[selectedMonth - 1].setAlpha(1.0f);
                parentActivity.calendarMonthLayouts[selectedMonth - 1].setSelected(true);
                parentActivity.calendarMonthUnitLabels[selectedMonth - 1].setVisibility(View.VISIBLE);
            }

            if (isMonthSet)
            {
                parentActivity.monthLabel.setText(MilavoString.format("%02d", selectedMonth));
            }
        }
    }

    /**
     * A key missing from mapScrollPos returns null, unboxing it throws, and the catch swallows the
     * exception, so no scroll happens; found rows are placed 4 px above the top edge.
     */
    public void scrollToMonth(int year, int month)
    {
        try
        {
            int scrollPos = mapScrollPos.get(year + "_" + month);
            mLinearLayoutManager.scrollToPositionWithOffset(scrollPos, -4);
        }
        catch (Exception ignore)
        {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 103)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Broadcasts a reload and scrolls back to the first visible row, offset by the
                // last dy, before reading the result.
                int position = firstVisibleItem;
                int offset = scrollY;
                EventUtils.post(new DiaryEvent("actionUpdate", null));
                mLinearLayoutManager.scrollToPositionWithOffset(position, offset);

                // The "modified_id" extra names the saved diary entry; any stored entry sets
                // isChanged, and an entry with clsf 2 in an insurance category also sets
                // isChangedInsurance.
                final String recentInsettedId = data.getStringExtra("modified_id");

                if (!TextUtils.isEmpty(recentInsettedId))
                {
                    DbDiary diary = RealmAs.diary(realm).getDiaryAsPojo(recentInsettedId);

                    if (diary == null)
                        return;

                    parentActivity.isChanged = true;

                    if (diary.clsf == 2 && InsuranceUtils.isInsuranceItem(diary.cate))
                        parentActivity.isChangedInsurance = true;
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Drops the activity reference and detaches any listeners on the query results before the
        // fragment goes away.
        parentActivity = null;

        if (histories != null)
        {
            histories.removeAllChangeListeners();
            histories = null;
        }

        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }
}
