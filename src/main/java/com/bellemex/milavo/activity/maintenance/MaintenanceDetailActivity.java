/*
 * Shows one maintenance item loaded from Realm: its description, the distance and month gauges, up
 * to two recent history rows, and either insurance details with an estimate list (for insurance
 * items) or a store ad block (for other items). onCreate reads the "id" and "iconName" extras and
 * caches the item through maintenanceItem(true). setDetail then fills the views, calls setHistory,
 * and for non-insurance items fetches inventory before setStore. Every refresh path reloads the
 * cached item and reruns setDetail: the app event, an adapter change, and activity results 103 and
 * 304. The adapter and result paths also set isChanged, so finish reports the modified id. Scroll
 * callbacks fade the toolbar and title, and onResume replays the last scroll offset.
 */
package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceRemainingData;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.list.adapter.HistoryListAdapter;
import com.bellemex.milavo.list.adapter.InsuranceEstimateListAdapter;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceDetailActivity extends TrackedActivity implements ObservableScrollViewCallbacks {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.scrollView)
    ObservableScrollView mSvContainer;

    @BindView(R.id.contents_layout)
    LinearLayout mLlContents;

    @BindView(R.id.contents_ad_layout)
    LinearLayout mLlContentsAd;

    @BindView(R.id.icon_image)
    ImageView mIvIcon;

    @BindView(R.id.title_label)
    TextView mTvTitle;

    @BindView(R.id.name_label)
    TextView mTvName;

    @BindView(R.id.desc_label)
    TextView mTvDesc;

    @BindView(R.id.desc_more_label)
    TextView mTvDescMore;

    @BindView(R.id.distance_layout)
    LinearLayout mLlDistance;

    @BindView(R.id.distance_per_label)
    TextView mTvPerDistance;

    @BindView(R.id.distance_label)
    TextView mTvRemainingDistance;

    @BindView(R.id.distance_gage_image)
    ImageView mIvGageDistance;

    @BindView(R.id.distance_period_label)
    TextView mTvDistance;

    @BindView(R.id.month_layout)
    LinearLayout mLlMonth;

    @BindView(R.id.month_per_label)
    TextView mTvPerMonth;

    @BindView(R.id.month_label)
    TextView mTvRemainingMonth;

    @BindView(R.id.month_gage_image)
    ImageView mIvGageMonth;

    @BindView(R.id.month_period_label)
    TextView mTvMonth;

    @BindView(R.id.history_layout)
    LinearLayout mLlHistory;

    @BindView(R.id.no_history_label)
    TextView mTvNoHistory;

    @BindView(R.id.more_title_label)
    TextView mTvMoreTitle;

    @BindView(R.id.more_button)
    Button mBtnMore;

    @BindView(R.id.edit_button)
    Button mBtnEdit;

    @BindView(R.id.insurance_info_layout)
    RelativeLayout mRlInsuranceInfo;

    @BindView(R.id.insurance_mileage_layout)
    LinearLayout insuranceMileageLayout;

    @BindView(R.id.insurance_mileage_label)
    TextView insuranceMileageLabel;

    @BindView(R.id.insurance_start_distance_label)
    TextView insuranceStartDistanceLabel;

    @BindView(R.id.insurance_mileage_blank_layout)
    RelativeLayout insuranceMileageBlankLayout;

    @BindView(R.id.insurance_mileage_checker_layout)
    RelativeLayout insuranceMileageCheckerLayout;

    @BindView(R.id.insurance_date_label)
    TextView mTvInsuranceDate;

    @BindView(R.id.insurance_name_label)
    TextView mTvInsuranceName;

    @BindView(R.id.insurance_expense_label)
    TextView mTvInsuranceExpense;

    @BindView(R.id.insurance_menu_button)
    ImageButton mBtnInsuranceMenuExpand;

    @BindView(R.id.insurance_estimate_layout)
    RelativeLayout mRlInsuranceEstimate;

    @BindView(R.id.estimate_title_label)
    TextView mTvEstimateTitle;

    @BindView(R.id.insurance_estimate_list_layout)
    LinearLayout mInsuranceList;

    @BindView(R.id.footer_layout)
    RelativeLayout mRlFooter;

    @BindView(R.id.input_button)
    Button mBtnInput;

    @BindView(R.id.store_button)
    Button mBtnStore;

    @BindView(R.id.store_2_button)
    Button mBtnStore2;

    private CommercialView mCommercialView;

    /**
     * Rebuilt on each setHistory run; holds at most LIMIT_HISTORY_COUNT rows, and only rows whose
     * clsf is below 10.
     */
    private RealmList<RmHistory> historyList;

    private HistoryListAdapter mHistoryAdapter;
    /**
     * Created on the first non-empty history and added to mLlHistory. It is set back to null when
     * that layout is cleared, so the next non-empty rebuild adds a fresh one.
     */
    private RecyclerView mLvHistory;

    /**
     * Cap on the history rows collected in setHistory, also passed to HistoryListAdapter.
     */
    private static final int LIMIT_HISTORY_COUNT = 2;

    /**
     * Starts as the "id" extra; an empty value makes maintenanceItem look the item up by the
     * "cate" extra instead. setDetail overwrites it with the loaded object id, which finish
     * returns.
     */
    private String oid = "";
    private String name = "";
    private String desc = "";
    /**
     * Item type copied in setDetail; 0 selects the "정비" wording, and type + 1 is sent as the
     * category number to diary input and search.
     */
    private int type;
    /**
     * Cached item; maintenanceItem() reuses it, and only maintenanceItem(true) or a null cache
     * forces a new Realm lookup.
     */
    private RmType targetType;
    /**
     * Insurer resolved from the latest history row's place name in setHistory, with "기타" as the
     * fallback; it supplies the icon, color and company filter.
     */
    private InsuranceListItem mInsurance = null;
    /**
     * Number of estimate rows added by the last setInsuranceList run; the inquiry tracking event
     * fires only when it is positive.
     */
    private int mInsuranceCount = 0;
    /**
     * Prefix for the input button label, reset in setDetail from the item type.
     */
    private String maintenanceType = "정비";
    /**
     * Category returned by a successful contents ad; appended to the store landing URL and shown
     * in the store button labels.
     */
    private String storeType = "";
    private RealmTypeHelper realmTypeHelper;

    /**
     * Copied from MaintenanceRemainingData in setDetail and read by the gauges and
     * getRemainingDays.
     */
    private double remaining_distance, remaining_days, period_days;
    private int distance, month;
    private boolean first_period;
    /**
     * baseColor is the toolbar fade color: gray700 by default, replaced by the insurer color for
     * insurance items. mScrollY keeps the last scroll offset for onResume.
     */
    private int baseColor, mScrollY;
    private String mMaintenanceIconName = "";

    /**
     * The edit button forwards to insuranceMileageBlankLayout, whose listener setHistory installs
     * only for insurance items with history.
     */
    @OnClick({R.id.edit_button, R.id.input_button, R.id.more_button, R.id.settings_button,
            R.id.store_2_button, R.id.store_button}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_button:
                insuranceMileageBlankLayout.performClick();
                break;

            case R.id.input_button:
                TrackingUtils.From.eventAction("InputMt", "MtDetail");
                LaunchUtils.showDiaryInput(context(), String.valueOf(type + 1), name, "MtDetail");
                break;

            case R.id.more_button:
                TrackingUtils.From.eventAction("HistorySearch", "MtDetail");
                // For example, type 0 yields clsf=1 with mode "category" and the item name as the
                // query.
                String url = MilavoString.format("query=%s&mode=%s&clsf=%d", name, "category", type + 1);
                LaunchUtils.showDiarySearch(context(), url, "MtDetail");
                break;

            case R.id.settings_button:
                MaintenanceUtils.showMaintenanceTypeEdit(context(), type, oid);
                break;

            case R.id.store_2_button:
            case R.id.store_button:
                // The tracking source ends in "A" for store_2_button and "B" for store_button.
                LaunchUtils.launchUrl(context(), "", "app://store:landing:" + storeType, "MtDetail_".concat(view.getId() == R.id.store_2_button ? "A" : "B"), null);
                break;
        }
    }

    /**
     * Reloads the item for "actionUpdate" events that carry no data or the Integer 103. Any other
     * non-null data must still be an Integer for the cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent appEvent) {
        switch (appEvent.getAction()) {
            case "actionUpdate":
                if (appEvent.getData() == null
                        || (Integer) appEvent.getData() == 103) {
                    targetType = maintenanceItem(true);
                    setDetail();
                }
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView because maintenanceItem, called at the end of onCreate,
        // depends on it.
        oid = intent().getStringExtra("id");

        mMaintenanceIconName = intent().getStringExtra("iconName");

        setContentView(R.layout.activity_maintenance_detail);

        ActivityUtils.toolbar(this, toolbar, true);
        ViewCompat.setElevation(toolbar, 4.0f);
        setStatusColor(MDSColor.basic().gray300, 0.2f);
        baseColor = MDSColor.basic().gray700;
        mSvContainer.setScrollViewCallbacks(this);

        // Pushes the content below the status bar plus 24dp, since the toolbar overlays it.
        mLlContents.setPadding(0, DimensionUtils.statusBarHeight() + DimensionUtils.dp2px(24), 0, 0);

        // The title starts fully transparent; onScrollChanged fades it in.
        mTvTitle.setTextColor(ScrollUtils.getColorWithAlpha(0, MDSColor.basic().white));
        mTvDesc.setOnClickListener(v -> {
            try {
                // Any max line count other than 2 means expanded, so it collapses to 2 lines over
                // 400 ms and shows the "more" label. Otherwise it expands to 30 lines over 600 ms
                // and hides the label.
                if (TextViewCompat.getMaxLines(mTvDesc) != 2) {
                    AnimUtils.transitionTextLines(mTvDesc, 2, 400);
                    AnimUtils.showWithAlpha(mTvDescMore, false);
                } else {
                    AnimUtils.transitionTextLines(mTvDesc, 30, 600);
                    AnimUtils.hideWithAlpha(mTvDescMore, true);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        });

        mTvDescMore.setOnClickListener(v -> mTvDesc.performClick());

        FontUtils.setItalic(mTvDescMore);

        // Must be created before maintenanceItem, which looks items up through this helper.
        realmTypeHelper = RealmAs.type(realm);
        targetType = maintenanceItem(true);

        setDetail();

        // Sent after setDetail so that name already holds the loaded item name.
        sendTrackedEvent("MtDetail","Name", name);
    }


    public String getMaintenanceIconName() {
        return mMaintenanceIconName;
    }

    private RmType maintenanceItem() {
        return maintenanceItem(false);
    }

    private RmType maintenanceItem(boolean refresh) {
        // A lookup by object id is preferred; with no id, the item is found by the "cate" extra
        // and the current car id.
        if (targetType == null || refresh) {
            if (!TextUtils.isEmpty(oid)) {
                targetType = realmTypeHelper.getType(oid);
            } else {
                String cate = intent().getStringExtra("cate");
                targetType = realmTypeHelper.getType(cate, MacarUtils.shared().id());
            }
        }

        // When no item matches, the screen finishes but null is still returned, so callers inside
        // try blocks hit an exception that gets logged.
        if (targetType == null) {
            finish();
        }

        return targetType;
    }

    private void setDetail() {
        try {
            // The converted DbType drives the description text and the icon lookup.
            DbType type = RealmConvertUtils.convert(maintenanceItem());

            name = maintenanceItem().getName();
            this.type = maintenanceItem().getType();
            // Replaces a possibly empty launch id, so later refreshes look the item up by id
            // rather than by category.
            oid = maintenanceItem().getObjectId();
            desc = MaintenanceUtils.getTypeDescription(type);
            maintenanceType = (this.type == 0) ? "정비" : "관리 비용";

            mBtnInput.setText(maintenanceType + " 기록하기");
            mTvTitle.setText(name);
            mTvName.setText(name);

            // An empty description hides the whole parent container, not just the text.
            if (TextUtils.isEmpty(desc)) {
                mTvDesc.setText("");
                ((RelativeLayout)mTvDesc.getParent()).setVisibility(View.GONE);
            } else {
                // Turns "</br>" into "<br/>" so each one renders as a line break.
                mTvDesc.setText(Html.fromHtml(desc.replace("</br>", "<br/>")));
                ((RelativeLayout)mTvDesc.getParent()).setVisibility(View.VISIBLE);
            }
            // After 100 ms, once laid out, 2 lines or fewer means no toggle is needed. A longer
            // text is collapsed to 2 lines almost instantly and kept tappable.
            mTvDesc.setMaxLines(3);
            mTvDesc.invalidate();

            postDelayed(() -> {
                if (mTvDesc.getLineCount() <= 2) {
                    mTvDesc.setClickable(false);
                    mTvDescMore.setVisibility(View.GONE);
                } else {
                    mTvDesc.setClickable(true);
                    // A duration of 1 ms makes the collapse effectively immediate.
                    AnimUtils.transitionTextLines(mTvDesc, 2, 1);
                }
            }, 100);

            // The "_white" suffix picks the icon variant drawn over the colored header.
            MaintenanceUtils.setTypeIconInto(type, mIvIcon, "_white");

            MaintenanceRemainingData maintenanceRemaining = MaintenanceUtils.getMaintenanceRemaining(maintenanceItem());
            remaining_distance = maintenanceRemaining.remainingDistance;
            remaining_days = maintenanceRemaining.remainingDays;
            period_days = maintenanceRemaining.periodDays;

            distance = (int) maintenanceRemaining.distance;
            month = (int) maintenanceRemaining.month;

            first_period = maintenanceRemaining.isFirstPeriod;

            // The label depends on the alarm type and on whether this is the first period, which
            // has its own interval.
            String perPeriod = MaintenanceUtils.getPeriodLabel(maintenanceItem().getAlarmType(), first_period);

            mTvPerDistance.setText(perPeriod);
            mTvPerMonth.setText("개월" + perPeriod);

            // A non-positive interval hides the distance row entirely.
            if (distance > 0) {
                mTvDistance.setText(MilavoString.comma(distance) + ' ' + MacarUtils.shared().distanceUnit());
                mTvRemainingDistance.setText(MaintenanceUtils.getRemainingDistance(remaining_distance));

                // value is the remaining share of the interval in percent. Interval 10000 with
                // 2500 left gives 25, so the bar fills 75% in blue. With -300 left it is overdue,
                // shown as a full red bar. With 12000 left, 100 - 120 clamps to 0, an empty bar.
                double value = remaining_distance * 100.0 / (double) distance;
                double gageValue;
                if (value < 0) {
                    mIvGageDistance.setBackgroundResource(R.drawable.gage_round_red_dark);
                    gageValue = 100.0;
                } else {
                    gageValue = Math.max(100 - value, 0.0);
                    mIvGageDistance.setBackgroundResource(R.drawable.gage_round_blue_dark);
                }
                // Available width is the display width minus the horizontal margin and the list
                // indent, scaled by the fill fraction.
                int gage_width = (int) ((DimensionUtils.displayWidth() - context().getResources().getDimension(R.dimen.activity_horizontal_margin) - context().getResources().getDimension(R.dimen.list_indent)) * (gageValue / 100.0));
                DimensionUtils.setLayoutWidth(mIvGageDistance, gage_width);
                viewAnimationGage(0);
                mLlDistance.setVisibility(View.VISIBLE);
            } else
                mLlDistance.setVisibility(View.GONE);

            if (month > 0) {
                mTvMonth.setText(MilavoString.comma(month));
                mTvRemainingMonth.setText(getRemainingDays(maintenanceItem()));

                // Same rule in days: period 180 with 45 remaining gives 25, so the bar fills 75%.
                // A negative remaining value gives a full red bar.
                double value = remaining_days * 100.0 / (double) period_days;
                double gageValue;

                if (value < 0) {
                    mIvGageMonth.setBackgroundResource(R.drawable.gage_round_red_dark);
                    gageValue = 100.0;
                } else {
                    gageValue = Math.max(100 - value, 0.0);
                    mIvGageMonth.setBackgroundResource(R.drawable.gage_round_blue_dark);
                }
                int gage_width = (int) ((DimensionUtils.displayWidth() - context().getResources().getDimension(R.dimen.activity_horizontal_margin) - context().getResources().getDimension(R.dimen.list_indent)) * (gageValue / 100.0));
                DimensionUtils.setLayoutWidth(mIvGageMonth, gage_width);
                viewAnimationGage(1);
                mLlMonth.setVisibility(View.VISIBLE);
            } else
                mLlMonth.setVisibility(View.GONE);

            // Runs after the gauges because, for insurance items, it replaces the icon and header
            // color set above.
            setHistory();

            // Only non-insurance items get the store block. A failed inventory fetch goes through
            // success as well, so setStore runs either way.
            if (!InsuranceUtils.isInsuranceItem(maintenanceItem().getName())) {
                Server.inventory(new ServerInventoryCallback() {
                    @Override
                    public void success(String message) {
                        setStore();
                    }

                    @Override
                    public void failed(String message) {
                        success("");
                    }
                }).getInventory(InventoryType.MT_DETAIL);
            }
        } catch (Exception e) {
            // Any exception is logged, leaving the views filled only up to the failing step.
            DLog.printStackTrace(e);
        }
    }

    private void setHistory() {
        // Resets to the "no history" state so each rebuild starts from the same baseline.
        mBtnMore.setVisibility(View.GONE);
        mBtnEdit.setVisibility(View.GONE);
        mTvNoHistory.setVisibility(View.VISIBLE);

        // Insurance items get their labels now. showInsuranceView(false) keeps the info and
        // estimate sections hidden until a history row fills them, and the estimate list first
        // uses the previous mInsurance, so the company filter is empty on the first load.
        if (InsuranceUtils.isInsuranceItem(maintenanceItem().getName())) {
            showInsuranceView(false);
            setInsuranceEstimateView(mInsurance, true);
        }

        if (maintenanceItem().getHistory() != null) {
            try {
                historyList = new RealmList<>();

                RealmHistoryHelper helper = RealmAs.history();

                // The rows come from a separate query by car id, "category" mode, item name and
                // type + 1, not from getHistory itself.
                RealmResults<RmHistory> queriedHistories = helper.getQueriedHistories(MacarUtils.shared().id(), "category", maintenanceItem().getName(), maintenanceItem().getType() + 1);

                for (RmHistory history : queriedHistories) {
                    if (!history.isValid()) continue;

                    // The limit is checked before the clsf filter, so at most LIMIT_HISTORY_COUNT
                    // rows are ever added.
                    if (historyList.size() >= LIMIT_HISTORY_COUNT) break;

                    if (history.getClsf() < 10) {
                        historyList.add(history);
                    }
                }
                // Closed only after the loop has copied the rows it needs into historyList.
                helper.close();

                if (historyList.isEmpty()) {
                    mLlHistory.removeAllViews();
                    mLvHistory = null;
                } else {
                    mBtnMore.setVisibility(View.VISIBLE);
                    mTvNoHistory.setVisibility(View.GONE);

                    // When a row reports a change, the item is reloaded and setDetail reruns,
                    // which in turn calls setHistory again.
                    mHistoryAdapter = new HistoryListAdapter(historyList, LIMIT_HISTORY_COUNT, changed -> {
                        if (changed) {
                            isChanged = true;
                            targetType = maintenanceItem(true);
                            setDetail();
                        }
                    });
                    // An existing RecyclerView is reused; only the layout manager and adapter are
                    // replaced.
                    if (mLvHistory == null) {
                        mLvHistory = new RecyclerView(context());
                        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mLvHistory.setLayoutParams(layoutParams);
                        mLvHistory.setBackgroundColor(Color.WHITE);
                        mLlHistory.addView(mLvHistory);
                    }

                    mLvHistory.setLayoutManager(DimensionUtils.getVerticalLayoutManager(false));
                    mLvHistory.setAdapter(mHistoryAdapter);

                    if (!InsuranceUtils.isInsuranceItem(maintenanceItem().getName())) {
                        mBtnInput.setText(maintenanceType + " 기록하기");
                        mBtnInput.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.drawable(R.drawable.ic_write_fill, MDSColor.basic().white), null, null, null);
                    } else {
                        showInsuranceView(true);
                        // The first queried row is used as the newest insurance record.
                        RmHistory history = historyList.get(0);
                        mTvInsuranceDate.setText(DateUtils.getRegularFullDate(history.getDate()) + " 부터");
                        if (history.getDistance() > 0) {
                            // Mileage since the policy started is the last recorded distance minus
                            // the start distance; for example, 52000 - 40000 gives 12000.
                            double mileage = DiaryUtils.shared().getLastDistance() - history.getDistance();
                            insuranceMileageLabel.setText(MilavoString.comma(mileage)+ MacarUtils.shared().distanceUnit());
                            insuranceStartDistanceLabel.setText(MilavoString.comma(history.getDistance()) + MacarUtils.shared().distanceUnit());

                            insuranceMileageBlankLayout.setVisibility(View.GONE);
                            insuranceMileageCheckerLayout.setVisibility(View.VISIBLE);
                        } else {
                            // With no start distance, the blank layout and a "주행거리 입력" edit button
                            // are shown so the user can add one.
                            insuranceMileageBlankLayout.setVisibility(View.VISIBLE);
                            insuranceMileageCheckerLayout.setVisibility(View.GONE);
                            mBtnEdit.setText("주행거리 입력");
                            mBtnEdit.setVisibility(View.VISIBLE);

                            mBtnInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        insuranceMileageLayout.setVisibility(View.VISIBLE);

                        Date nextDate = DateUtils.getAfterYear(history.getDate(), 1);
                        // The policy counts as expired once one year past its start date has
                        // passed.
                        String expired = nextDate != null && nextDate.before(new Date()) ? " (만료됨)" : "";

                        DbPlace place = RealmAs.place(realm).getPlaceAsPojo(history.getPlaceId());
                        if (place != null) {
                            mTvInsuranceName.setText(place.name + expired);
                            // The insurer is matched by place name, and the estimate list is
                            // rebuilt for that company without sending tracking.
                            setInsuranceEstimateView(mInsurance = InsuranceUtils.getInsurance(place.name), false);
                        }
                        // When no insurer resolves, "기타" supplies the label, icon and color.
                        if (mInsurance == null) {
                            mTvInsuranceName.setText("기타" + expired);
                            mInsurance = InsuranceUtils.getInsurance("기타");
                        }
                        ImageUtils.load(mInsurance.iconUrl).into(mIvIcon);

                        // The insurer color also becomes the toolbar fade color used by
                        // onScrollChanged.
                        baseColor = ParseUtils.parseColor(mInsurance.color);
                        mLlContents.setBackgroundColor(baseColor);

                        mTvInsuranceExpense.setText(MilavoUtils.currency() + MilavoString.comma(history.getExpense()));

                        insuranceMileageBlankLayout.setOnClickListener(v -> {
                            // Does nothing without adapter rows; otherwise opens the first row's
                            // diary entry for editing with type "2".
                            if (mHistoryAdapter == null || mHistoryAdapter.getItemCount() < 1) return;
                            LaunchUtils.showDiaryEdit(context(), "2", mHistoryAdapter.getItem(0).getDiaryId(), "InsuranceMileage");
                        });
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Always switches the labels to their insurance wording; isVisible only toggles the info and
     * estimate sections.
     */
    private void showInsuranceView(boolean isVisible) {
        mBtnInput.setText("보험 기록하기");
        mBtnInput.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.drawable(R.drawable.ic_write_fill, MDSColor.basic().white), null, null, null);
        mTvMoreTitle.setText("보험료 갱신 내역");
        mTvEstimateTitle.setText(InsuranceUtils.getInsuranceMenuName());
        mRlInsuranceInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mRlInsuranceEstimate.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setInsuranceEstimateView(InsuranceListItem item, boolean needTracking) {
        // The list is first built from data already held, and the progress indicator shows only
        // when that yields nothing. The inventory fetch then rebuilds it, with failure handled the
        // same as success.
        mRlInsuranceEstimate.setVisibility(View.GONE);

        String insuranceCompany = item != null ? item.company : "";

        if (!setInsuranceList(insuranceCompany)) {
            showProgressIndicator();
        }

        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String message) {
                setInsuranceList(insuranceCompany);

                if (needTracking && mInsuranceCount > 0) {
                    // Tracked only when the caller asked for it and at least one estimate row was
                    // shown.
                    TrackingUtils.Insurance.eventInquiryShow(launchFrom + "_InsuranceDetail");
                }

                hideProgressIndicator();
            }

            @Override
            public void failed(String message) {
                success("");
            }

            @Override
            public void auth() {
                // On an auth callback, the same request is retried after 1000 ms with the same
                // arguments.
                postDelayed(() -> setInsuranceEstimateView(item, needTracking), 1000);
            }
        }).getInventory(InventoryType.INSURANCE);

    }

    /**
     * Returns false only when no insurances are available. It returns true in every other case,
     * including after an exception.
     */
    private boolean setInsuranceList(String insuranceCompany) {
        try {
            List<InsuranceListItem> insurances = InsuranceUtils.getAvailableInsuranceList(insuranceCompany);

            if (ObjectUtils.isEmpty(insurances)) {
                mRlInsuranceEstimate.setVisibility(View.GONE);
                return false;
            }

            InsuranceEstimateListAdapter adapter = new InsuranceEstimateListAdapter(context());
            mInsuranceList.removeAllViews();
            // Reset before the rebuild so the count matches the rows now in the layout.
            mInsuranceCount = 0;
            for (InsuranceListItem item : insurances) {
                item.isDetail = true;
                View view = adapter.getEstimateView(item, mInsuranceList);
                view.setTag(item);
                view.setOnClickListener(v -> {
                    // The row stays unclickable until the estimate callback re-enables it, which
                    // blocks repeated taps.
                    view.setClickable(false);
                    InsuranceListItem tag = (InsuranceListItem) v.getTag();
                    if (tag != null)
                    InsuranceUtils.estimateInsurance(context(), tag.id, "InsuranceDetail", success -> {
                        try {
                            view.setClickable(true);
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    });
                });
                mInsuranceList.addView(view);

                mInsuranceCount++;
            }

            mRlInsuranceEstimate.setVisibility(mInsuranceCount > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            try {
                mRlInsuranceEstimate.setVisibility(View.GONE);
            } catch (Exception e2) {
                DLog.printStackTrace(e2);
            }
        }

        return true;
    }

    private void setStore() {
        // Guards against building a second ad view; the failure path clears it so a later call can
        // try again.
        if (mCommercialView != null) return;

        // The view is attached and the ad is requested for this item name only once CommercialView
        // reports back.
        mCommercialView = new CommercialView(context(), InventoryType.MT_DETAIL, true, result -> {
            mLlContentsAd.removeAllViews();
            mLlContentsAd.addView(mCommercialView);
            mCommercialView.showContentsAd(name, new SuccessFailedCallback() {
                @Override
                public void success(String category) {
                    storeType = category;
                    mCommercialView.sendEventShow();

                    // Case 2 shows the store button and hides the footer; any other case shows the
                    // footer with the second store button instead.
                    if (TrackingUtils.getTestNumber("test_store_mt_detail_case", 2) == 2) {
                        mBtnInput.setText(maintenanceType + " 기록하기");
                        mBtnInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        mBtnStore.setText(MilavoString.format("%s 구매", storeType));
                        mBtnStore.setVisibility(View.VISIBLE);

                        mRlFooter.setVisibility(View.GONE);
                    } else {
                        mRlFooter.setVisibility(View.VISIBLE);

                        mBtnInput.setText(maintenanceType + " 기록하기");
                        mBtnInput.setCompoundDrawablesWithIntrinsicBounds(ImageUtils.drawable(R.drawable.ic_write_fill, MDSColor.basic().white), null, null, null);

                        mBtnStore.setVisibility(View.GONE);
                        mBtnStore2.setText(MilavoString.format("내 차 %s 구매하기", storeType));
                    }
                }

                @Override
                public void failed(String message) {
                    if (ConfigurationUtils.isDebugMode()) {
                        // In debug mode, the next test case is picked at random as 1 or 2.
                        Prefs.putInt("test_store_mt_detail_case", (int) (Math.random() * 2) + 1);
                    }

                    mLlContentsAd.removeAllViews();
                    // Cleared so a later setStore call can build the ad again.
                    mCommercialView = null;
                }
            });
        });
    }

    /**
     * Required by ObservableScrollViewCallbacks; only scroll offsets are used here.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    private String getRemainingDays(RmType rmType) {
        // Counting starts from the car's base date, replaced by the first entry's date when the
        // item has history. The first-period month count is used while in the first period.
        String date = MacarUtils.shared().macar().baseDate();


        RealmResults<RmDiary> histories = rmType.getHistory();
        if (!ObjectUtils.isEmpty(histories)) {
            RmDiary lastHistory = histories.get(0);
            if (lastHistory != null) {
                date = lastHistory.getDate();
            }
        }

        return MaintenanceUtils.getRemainingDays(date, remaining_days, first_period ? rmType.getMonthFirst() : rmType.getMonth());
    }

    // 0: distance gage, otherwise month gage
    private void viewAnimationGage(int gageType) {
        if (gageType == 0)
            AnimUtils.animateResource(mIvGageDistance, R.anim.maintenance_gage_appear, false);
        else
            AnimUtils.animateResource(mIvGageMonth, R.anim.maintenance_gage_appear, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last offset so the toolbar and title alpha match the current scroll,
        // including a changed baseColor.
        onScrollChanged(mScrollY, false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Result 103 reloads the item and then shows feedback.
            case 103:
                if (resultCode == RESULT_OK) {
                    isChanged = true;
                    targetType = maintenanceItem(true);
                    setDetail();
                    showFeedback();
                }
                break;

            case 304:
                if (resultCode == RESULT_OK) {
                    isChanged = true;
                    targetType = maintenanceItem(true);
                    setDetail();
                    // Other screens are told about the period change only when the result flags
                    // it.
                    if (data.getBooleanExtra("periodUpdated", false)) {
                        EventUtils.post(new MacarEvent("actionTodoPeriodUpdated", ""));
                    }
                }
                break;
        }
    }

    // Fades in the toolbar background, then the title, as the content scrolls up
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        mScrollY = scrollY;

        // Half the toolbar height sets both ramps. The toolbar alpha stays 0 up to baseHeight and
        // reaches 1 at twice that; with baseHeight 56, scrollY 84 gives 1 - (56 - 28) / 56 = 0.5.
        int baseHeight = toolbar.getHeight() / 2;
        double baseAlpha = baseHeight * 1.0;
        double scrollAlpha = scrollY > baseAlpha ? 1.0 - Math.max(0, baseHeight - (scrollY - baseAlpha)) / (double)baseHeight : 0;
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha((float) scrollAlpha, baseColor));

        // The title ramp starts at twice baseHeight and ends at three times; with baseHeight 56,
        // scrollY 140 gives 0.5.
        baseAlpha = baseHeight * 2.0;
        scrollAlpha = scrollY > baseAlpha ? 1.0 - Math.max(0, baseHeight - (scrollY - baseAlpha)) / (double)baseHeight : 0;
        mTvTitle.setTextColor(ScrollUtils.getColorWithAlpha((float) scrollAlpha, MDSColor.basic().white));
    }

    @Override
    public void finish() {
        // Reports RESULT_OK with the item id only when a history change or an activity result
        // modified the data.
        if (isChanged) {
            setResult(RESULT_OK, new Intent().putExtra("modified_id", oid));
        }

        super.finish();
    }
}
