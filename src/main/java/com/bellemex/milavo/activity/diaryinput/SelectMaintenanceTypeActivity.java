/*
 * Lets the user choose maintenance types across the pages of a ViewPager, each page a
 * SelectMaintenanceTypeFragment. The view is built only once the car's type list is ready. It is
 * built at once when MaintenanceUtils reports setup done, and otherwise on an "actionTodoDone"
 * MacarEvent, after a DbType sync with the server. Fragments report changes through mCallback,
 * which recounts the selections on all pages, pushes the single-selection flag back to every page
 * and refreshes the header. Done copies the selection into public static fields and reports the
 * result by posting an "actionActivityResult" AppEvent with request code 302 instead of calling
 * setResult.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectMaintenanceTypeActivity extends TrackedActivity {

    /**
     * Static, so the last selection stays readable after this screen finishes; Done replaces it.
     */
    public static List<TypeListItem> sSelectedTypes = new ArrayList<>();
    /**
     * Updated on every selection change and on Done; being static, it can still hold the previous
     * run's count when the view is first built.
     */
    public static int sSelectedCount = 0;
    /**
     * Copied from isSelectedSingleLast on Done; reset to false when the view is first built with
     * no selections.
     */
    public static boolean sIsSelectedSingle = false;
    /**
     * Last flag passed through mCallback; kept so Done can publish it.
     */
    public boolean isSelectedSingleLast = false;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.done_button)
    Button mBtnDone;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.frame_layout)
    FrameLayout mFrame;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    private ScreenSlidePagerAdapter mPagerAdapter;

    /**
     * Runs on each selection change from a fragment; setting isChanged makes Done report RESULT_OK
     * instead of RESULT_CANCELED.
     */
    public BooleanCallback mCallback = isSingle -> {
        sSelectedCount = getSelectedType().size();
        checkDisableTypes(isSingle);

        isChanged = true;
    };

    @OnClick(R.id.done_button)
    void OnClick() {
        sSelectedTypes = getSelectedType();
        sSelectedCount = sSelectedTypes.size();
        sIsSelectedSingle = isSelectedSingleLast;

        TrackingUtils.DiaryInput.eventNormal("SelectMt", "Done");
        // More than one selection is tracked as "Several", otherwise as "One".
        TrackingUtils.DiaryInput.eventNormal("SelectedMt", sSelectedCount > 1 ? "Several" : "One");
        for (TypeListItem item : sSelectedTypes) {
            String name = item.mType.name;

            // A type value of 0 gets the maintenance label; any other value gets the other label.
            String label = item.mType.type == 0 ? "정비" : "기타";
            TrackingUtils.DiaryInput.eventMtSelect(TrackingEnum.Common.Select, name, label, launchFrom);
        }

        // The result travels over the event bus as {302, resultCode, Intent}, the same shape
        // onBackPressed posts.
        EventUtils.post(new AppEvent("actionActivityResult", new Object[]{302, isChanged ? RESULT_OK : RESULT_CANCELED, new Intent()}));
        finish();
    }

    /**
     * Delivered on the main thread in posting order; onCreate also calls it directly when setup is
     * already done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(final MacarEvent event) {
        switch (event.getAction()) {
            case "actionTodoDone": {
                // Events for other cars are ignored.
                if (event.getMacarId().equals(MacarUtils.shared().id())) {
                    // Fetches DbType records changed since the stored last-update time, then
                    // builds the pager.
                    Server.sync(new ServerDataCallback() {
                        @Override
                        public void success(String data) {
                            initView();
                            MessageUtils.closeProgressDialog();

                            // Event Tracking
                            TrackingUtils.DiaryInput.eventNormal("SelectMt", "Show");
                        }

                        @Override
                        public void failed(String data) {
                            // A failed sync still builds the view and closes the progress dialog,
                            // the same as success.
                            success("");
                        }
                    }).fetchUpdatedData(DbType.class, RealmAs.type(realm).getLastUpdateTime());
                }
                break;
            }
            case "actionTodoFail": {
                if (event.getMacarId().equals(MacarUtils.shared().id())) {
                    // Schedules another attempt 2 seconds later with retryCount + 1. For example,
                    // retryCount 9 schedules retry 10, and an event carrying 10 schedules nothing.
                    // The screen closes either way.
                    if (event.retryCount < 10) {
                        postDelayed(() -> MacarUtils.shared().generateTypesRetry(event.getMacarId(), event.retryCount + 1, result -> {
                        }), 2000L);
                    }

                    MessageUtils.showToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                    MessageUtils.closeProgressDialog();

                    finish();
                }
                break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_maintenance_type);

        // Toolbar
        ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

        setStatusBarColor(this, MDSColor.basic().white);

        // When setup is done, the ready path runs at once; otherwise a progress dialog waits for a
        // MacarEvent.
        if (MaintenanceUtils.isMaintenanceSetDone()) {
            onMacarEvent(new MacarEvent("actionTodoDone", MacarUtils.shared().id()));
        } else {
            MessageUtils.showProgressDialog(
                    "잠시만요!",
                    "이 차량의 정비목록을 가져오는 중입니다."
            );
        }
    }

    private void initView() {
        // getItem creates each page's fragment and records it in pageFragments by position; only
        // page 0 starts as visible.
        mPagerAdapter = new ScreenSlidePagerAdapter(
            getSupportFragmentManager(),
            getString(R.string.title_management1),
            getString(R.string.title_management2)
        ) {
            @Override
            public Fragment getItem(int position) {
                TrackedFragment fragment = new SelectMaintenanceTypeFragment(position)
                        .setFragmentVisible(position == 0)
                        .setFrom(launchFrom);
                pageFragments.put(position, fragment);
                return fragment;
            }
        };

        mPager.setAdapter(mPagerAdapter);
        // On a page change, each recorded fragment is marked visible only if it is the selected
        // page, and each sends its show event.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                int fragmentsCount = mPagerAdapter.pageFragments.size();
                for (int i = 0; i < fragmentsCount; i++) {
                    Fragment listFragment = mPagerAdapter.pageFragments.get(i);
                    if (listFragment instanceof SelectMaintenanceTypeFragment) {
                        ((SelectMaintenanceTypeFragment)listFragment).setFragmentVisible(position == i);
                        ((SelectMaintenanceTypeFragment)listFragment).sendShowEvent();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        mSlidingTab.setCustomTabView(R.layout.custom_tab_indicator_white, android.R.id.text1);
        mSlidingTab.setSelectedIndicatorColors(MDSColor.basic().gray600);
        mSlidingTab.setDistributeEvenly(true);
        mSlidingTab.setViewPager(mPager);

        // Passing true clears sIsSelectedSingle if no items are selected when the view first
        // appears.
        displaySelectedCount(true);
    }

    /**
     * Does nothing before initView builds the adapter; afterwards it pushes the flag to every
     * created page and refreshes the header without resetting single selection.
     */
    private void checkDisableTypes(boolean isSelectedSingleLast) {
        if (mPagerAdapter == null) {
            return;
        }

        this.isSelectedSingleLast = isSelectedSingleLast;

        for(int position=0; position < mPagerAdapter.getCount(); position++)  {
            // getItemAt can return null for a page not created yet, and such pages are skipped.
            SelectMaintenanceTypeFragment fragment = (SelectMaintenanceTypeFragment) mPagerAdapter.getItemAt(position);
            if (fragment != null) {
                fragment.checkDisableTypes(isSelectedSingleLast);
            }
        }

        displaySelectedCount(false);
    }

    /**
     * Joins each page's selections in page order; returns an empty list before the pager exists.
     */
    private List<TypeListItem> getSelectedType() {
        List<TypeListItem> result = new ArrayList<>();

        if (mPagerAdapter != null) {
            for(int position=0; position < mPagerAdapter.getCount(); position++)  {
               SelectMaintenanceTypeFragment fragment = (SelectMaintenanceTypeFragment) mPagerAdapter.getItemAt(position);
               if (fragment != null) {
                   result.addAll(fragment.getSelectedType());
               }
            }
        }

        return result;
    }

    /**
     * Shows "N 개 항목" and enables Done when anything is selected; otherwise it shows a prompt and
     * dims Done to 0.3 alpha.
     */
    private void displaySelectedCount(boolean resetSingleSelection) {
        if (sSelectedCount > 0) {
            mTvTitle.setText(sSelectedCount + " 개 항목");
            mBtnDone.setEnabled(true);
            mBtnDone.setAlpha(1f);
        } else {
            mTvTitle.setText("항목을 선택해 주세요");
            mBtnDone.setEnabled(false);
            mBtnDone.setAlpha(0.3f);

            if (resetSingleSelection) {
                sIsSelectedSingle = false;
            }
        }
    }

    /**
     * Has no effect before the views are bound.
     */
    public void setCurrentPager(int type) {
        if (mPager != null) {
            mPager.setCurrentItem(type);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // A 303 result adds a new custom type to the page whose index equals the "type" extra.
            // That value is also stored as the DbType type, and missing int extras default to 0.
            case 303: {

                if (resultCode == RESULT_OK && mPagerAdapter != null) {
                    int type = data.getIntExtra("type", 0);

                    SelectMaintenanceTypeFragment fragment = (SelectMaintenanceTypeFragment) mPagerAdapter.getItemAt(type);
                    if (fragment != null) {
                        int month = data.getIntExtra("month", 0);
                        int distance = data.getIntExtra("distance", 0);
                        String name = data.getStringExtra("name");
                        String oid = data.getStringExtra("oid");

                        DbType newType = new DbType();
                        newType.name = name;
                        newType.month = month;
                        newType.distance = distance;
                        newType.type = type;
                        newType.oid = oid;

                        fragment.addType(new TypeListItem(newType));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED with code 302, even if selections changed.
        EventUtils.post(new AppEvent("actionActivityResult", new Object[]{302, RESULT_CANCELED, new Intent()}));
        super.onBackPressed();
    }
}
