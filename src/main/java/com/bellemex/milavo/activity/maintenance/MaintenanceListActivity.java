/*
 * Shows the maintenance list for the active car as a two-tab pager of MaintenanceListFragment
 * pages, with the car's base distance and date above it. onCreate either builds the screen at once
 * or waits behind a progress dialog for a MacarEvent. When that event reports the list is done, a
 * sync of type data runs and initView is called afterwards. Edit mode is held in flagEditing,
 * which the toolbar, back key and activity results all consult. The inherited isChanged flag, set
 * by any RESULT_OK result, makes finish report RESULT_OK to the caller.
 */
package com.bellemex.milavo.activity.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityMaintenanceListBinding;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnPageChangeListener;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.MaintenanceEvent;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceListActivity extends TrackedActivity {
    ActivityMaintenanceListBinding binding;

    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * True while the list is in edit mode; actionEditList is the only method that toggles it.
     */
    private boolean flagEditing = false;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        String macarId;
        switch (event.getAction()) {
            case "actionTodoDone":
                macarId = event.getMacarId();
                // Events for cars other than the active one are ignored.
                if (!macarId.equals(MacarUtils.shared().id()))
                    return;

                // Fetches the type records changed since the last stored update time, then builds
                // the pager.
                Server.sync(new ServerDataCallback() {
                    @Override
                    public void success(String message) {
                        initView();
                        MessageUtils.closeProgressDialog();
                    }

                    @Override
                    public void failed(String message) {
                        // Failure follows the success path, so the screen is still built and the
                        // progress dialog closed.
                        success("");
                    }
                }).fetchUpdatedData(DbType.class, RealmAs.type(realm).getLastUpdateTime());

                break;
            case "actionTodoFail":
                macarId = event.getMacarId();
                if (!macarId.equals(MacarUtils.shared().id()))
                    return;

                // A retry is scheduled 2000 ms later with the count raised by one, up to 10 tries.
                // For example, retryCount 9 schedules try 10, and retryCount 10 schedules none.
                // The activity still shows a toast and finishes on every failure.
                if (event.retryCount < 10) {
                    postDelayed(() -> MacarUtils.shared().generateTypesRetry(event.getMacarId(), event.retryCount + 1), 2000);
                }

                MessageUtils.showToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                MessageUtils.closeProgressDialog();
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMaintenanceEvent(MaintenanceEvent event) {
        switch (event.getAction()) {
            case "actionDisplayEdit":
            // Both events refresh the base distance and date labels, which may have changed.
            case "actionUpdate":
                setMaintenanceBase();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an active car, the activity closes before any layout is set, so later methods
        // can assume binding is present.
        if (!MacarUtils.shared().isActiveCar()) {
            MessageUtils.popupToast(R.string.toast_select_car);
            finish();
            return;
        }

        binding = (ActivityMaintenanceListBinding) setDataBinding(R.layout.activity_maintenance_list);
        if (binding == null) {
            finish();
            return;
        }

        // Toolbar navigation goes through onBackPressed, so in edit mode it leaves edit mode
        // instead of closing.
        ActivityUtils.toolbar(this, binding.toolbar, false, 0xff444b51)
                .setNavigationOnClickListener(view -> onBackPressed());

        setStatusColor(0x20000000, 0.2f);

        // Top padding equal to the status bar height keeps content below the status bar.
        binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        if (MaintenanceUtils.isMaintenanceSetDone()) {
            // Calls the handler directly with the active car's id, so the id check passes and the
            // sync starts at once.
            onMacarEvent(new MacarEvent("actionTodoDone", MacarUtils.shared().id()));
        } else {
            MessageUtils.showProgressDialog("잠시만요!", "이 차량의 정비목록을 가져오는 중입니다.");
        }
    }

    private void initView() {
        try {
            // Two tabs are titled from string resources; each page gets a new
            // MaintenanceListFragment for its position, recorded in pageFragments.
            mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), getString(R.string.title_management1), getString(R.string.title_management2)) {
                @Override
                public Fragment getItem(int position) {
                    MaintenanceListFragment f = new MaintenanceListFragment(position);
                    pageFragments.put(position, f);
                    return f;
                }
            };

            binding.pager.setAdapter(mPagerAdapter);
            binding.slidingTabs.setupWithViewPager(binding.pager);

            FontUtils.shared().setFont(binding.slidingTabs);

            setListener();

            // A non-empty "other" extra opens the second tab (index 1). Otherwise index 0 is
            // recorded. The shared static page index is what onResume uses for the ad event.
            if (!TextUtils.isEmpty(intent().getStringExtra("other"))) {
                StaticUtils.sMaintenanceListCurrentPage = 1;
                binding.pager.setCurrentItem(StaticUtils.sMaintenanceListCurrentPage);
            } else {
                StaticUtils.sMaintenanceListCurrentPage = 0;
            }

            setMaintenanceBase();
            // The guide tooltip is delayed 300 ms, after the pager and labels are set.
            postDelayed(this::checkShowGuide, 300);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            MessageUtils.showToast("일시적인 장애입니다.\n잠시 후 다시 시도해 주세요.");
            MessageUtils.closeProgressDialog();
            finish();
        }
    }

    private void setListener() {
        binding.pager.addOnPageChangeListener(new OnPageChangeListener(binding.slidingTabs) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                StaticUtils.sMaintenanceListCurrentPage = position;
                EventUtils.post(new MaintenanceEvent("actionShowAd", StaticUtils.sMaintenanceListCurrentPage));
                // Tracks both the position and its mirror within the tab count. For example, with
                // 2 tabs, position 0 sends "MaintenanceList0" and "MaintenanceList1".
                trackedBase.sendTrackedScreen("MaintenanceList" + position, "MaintenanceList" + (mPagerAdapter.getCount() - 1 - position));
            }
        });

        binding.editButton.setOnClickListener(view -> actionEditList());

        binding.addButton.setOnClickListener(view -> {
            TrackingUtils.From.eventAction("CustomMt", "AllMtListMenu");
            // The add screen receives the current tab index.
            MaintenanceUtils.showMaintenanceTypeEdit(context(), binding.pager.getCurrentItem(), null);
        });

        binding.baseInputButton.setOnClickListener(view -> showMaintenanceBaseInput("AllMtList"));
    }

    private void setMaintenanceBase() {
        // The distance is formatted by MilavoString.comma, followed by a space and the car's
        // distance unit.
        String distanceUnit = MilavoString.comma(MacarUtils.shared().macar().base_distance) + " " + MacarUtils.shared().distanceUnit();
        String firstBaseDate = MacarUtils.shared().macar().baseDate();

        binding.baseDistanceLabel.setText(distanceUnit);
        binding.baseDateLabel.setText(firstBaseDate);
    }

    private void checkShowGuide() {
        // The tooltip appears only if this car's guide pref is stored as false, since the default
        // is true, and at least one car exists.
        if (!MyPrefs.AppGuideMaintenanceBase.getBoolean(MacarUtils.shared().id(), true) && MacarUtils.shared().carCount() > 0) {
            MessageUtils.showTooltip(context(), binding.baseInputButton, "정확한 정비주기를 보려면 정보를 수정해주세요.");
        }
    }

    private void showMaintenanceBaseInput(String from) {
        LaunchUtils.launchUrl(context(), "", "macarongapp:///maintenancebase", from, null);
    }

    private void actionEditList() {
        // The buttons' clickability is set from the old flag before toggling: entering edit mode
        // disables them, and leaving it enables them again.
        binding.editButton.setClickable(flagEditing);
        binding.addButton.setClickable(flagEditing);

        flagEditing = !flagEditing;

        if (flagEditing) {
            binding.toolbar.setTitle(getString(R.string.title_activity_management));
            binding.maintenanceSettingLayout.setVisibility(View.GONE);
            AnimUtils.hideWithAlpha(binding.editButton, binding.editButton.getVisibility() == View.VISIBLE);
            AnimUtils.hideWithAlpha(binding.addButton, binding.addButton.getVisibility() == View.VISIBLE);
            // The posted event also reaches onMaintenanceEvent in this activity, so the base
            // labels are refreshed along with the pages.
            EventUtils.post(new MaintenanceEvent("actionDisplayEdit", true));
        } else {
            binding.toolbar.setTitle(getString(R.string.title_activity_maintenance));
            binding.maintenanceSettingLayout.setVisibility(View.VISIBLE);
            AnimUtils.showWithAlpha(binding.editButton, binding.editButton.getVisibility() == View.VISIBLE);
            AnimUtils.showWithAlpha(binding.addButton, binding.addButton.getVisibility() == View.VISIBLE);
            EventUtils.post(new MaintenanceEvent("actionUpdate", true));
        }
    }

    @Override
    public void onBackPressed() {
        // Back in edit mode only leaves edit mode; the activity closes on the next press.
        if (flagEditing) {
            actionEditList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-posts the ad event for the stored page each time the screen returns.
        EventUtils.post(new MaintenanceEvent("actionShowAd", StaticUtils.sMaintenanceListCurrentPage));
        trackedBase.sendTrackedScreen("MaintenanceListFragment" + binding.pager.getCurrentItem(), getCallingActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results change nothing; any OK result marks the screen as changed for finish.
        if (resultCode != Activity.RESULT_OK)
            return;

        isChanged = true;
        String eventId;

        switch (requestCode) {
            // Requests 104 and 204 refresh the pages, in edit or normal mode according to the
            // current state.
            case 104:
            case 204:
                if (flagEditing)
                    EventUtils.post(new MaintenanceEvent("actionDisplayEdit", false));
                else
                    EventUtils.post(new MaintenanceEvent("actionUpdate", false));
                break;
            case 303:
            case 304:
                if (requestCode == 304) {
                    eventId = "actionDisplayEdit";
                    EventUtils.post(new MaintenanceEvent(eventId, false));
                } else {
                    // For request 303, a new DbType is built from the result extras, with missing
                    // ints defaulting to 0 and both first intervals set to 0. It is posted as an
                    // actionInputDone item.
                    int type = data.getIntExtra("type", 0);
                    int distance = data.getIntExtra("distance", 0);
                    int month = data.getIntExtra("month", 0);
                    String name = data.getStringExtra("name");
                    String oid = data.getStringExtra("oid");
                    String customYn = data.getStringExtra("customYn");
                    DbType dbType = new DbType();
                    dbType.name = name;
                    dbType.distance = distance;
                    dbType.month = month;
                    dbType.distanceFirst = 0;
                    dbType.monthFirst = 0;
                    dbType.type = type;
                    dbType.oid = oid;
                    dbType.customYn = customYn;
                    TypeListItem typeListItem = new TypeListItem(dbType);
                    eventId = "actionInputDone";
                    EventUtils.post(new MaintenanceEvent(eventId, typeListItem));
                }
                break;
        }
    }

    @Override
    public void finish() {
        // The caller receives RESULT_OK only if some result changed data while this screen was
        // open.
        if (isChanged)
            setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }
}
