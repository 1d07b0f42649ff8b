package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TodoListItem;
import com.bellemex.milavo.list.view.TodoListItemView;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.server.helper.ServerTodoCallback;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.ProductEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceTodoActivity extends TrackedActivity implements View.OnClickListener  {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.scrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.logo_image)
    ImageView mIvLogo;
    @BindView(R.id.today_label)
    TextView mTvToday;
    @BindView(R.id.year_label)
    TextView mTvYear;
    @BindView(R.id.month_label)
    TextView mTvMonth;
    @BindView(R.id.base_date_label)
    TextView mTvBaseDate;
    @BindView(R.id.base_distance_label)
    TextView mTvBaseDistance;
    @BindView(R.id.basic_setting_button)
    Button mBtnBaseSetting;
    @BindView(R.id.base_manual_label)
    TextView mTvBaseManual;
    @BindView(R.id.base_input_button)
    Button mBtnBaseInput;
    @BindView(R.id.distance_label)
    TextView mTvDistance;
    //todo_list
    @BindView(R.id.empty_layout)
    RelativeLayout mRlEmpty;
    @BindView(R.id.empty_label)
    TextView mTvEmpty;
    @BindView(R.id.add_macar_button)
    Button mBtnAddCar;
    @BindView(R.id.empty2_label)
    TextView mTvEmpty2;
    @BindView(R.id.schedule_list_layout)
    LinearLayout mScheduleList;
    @BindView(R.id.todo_list_layout)
    LinearLayout mTodoList;

    /**
     * Shared between the list builder and the product-group callback; setTodoList(boolean) clears
     * and refills it, and onLocationChanged decorates and draws it.
     */
    private List<TodoListItem> todos = new ArrayList<>();
    /**
     * Type id from the launching intent's "id" extra; the first render opens its detail once and
     * then blanks it so later renders do not reopen it.
     */
    private String typeId = "";

    private ServerProductHelper productHelper = null;
    private CommercialView mCommercialView;
    /**
     * Set once the ad view has been reused, so onResume knows to send the show event again.
     */
    private boolean isAlreadyAd = false;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionTodoDone":
                if (!event.getMacarId().equals(MacarUtils.shared().id())) break;
                // Waits 5000 ms before closing the progress dialog and reloading; an exception
                // from reload is logged rather than thrown out of the handler.
                postDelayed(() -> {
                    MessageUtils.closeProgressDialog();
                    try {
                        reload();
                    } catch (Exception e) { DLog.printStackTrace(e); }
                }, 5000);
                break;
            case "actionTodoFail":
                if (!event.getMacarId().equals(MacarUtils.shared().id())) break;
                // Retries type generation with retryCount + 1 after 2000 ms; with counts 0 to 9 a
                // retry is scheduled, and at 10 the chain stops while the toast still shows.
                if (event.retryCount < 10)
                    postDelayed(() -> {
                        MacarUtils.shared().generateTypesRetry(event.getMacarId(), event.retryCount + 1, ok -> { });
                    }, 2000);
                MessageUtils.showToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                MessageUtils.closeProgressDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            case "actionProductRefresh":
                try {
                    if ((TargetExposureArea)event.getData() == TargetExposureArea.todo)
                        getTargetProductFromServer();
                } catch (Exception e) { DLog.printStackTrace(e); }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an active car, the rest of this screen cannot be built, so it shows a toast and
        // finishes before inflating the layout.
        if (!MacarUtils.shared().isActiveCar()) {
            MessageUtils.popupToast(R.string.toast_select_car);
            finish();
            return;
        }
        setContentView(R.layout.activity_todo);
        ActivityUtils.toolbar(this, toolbar, true);
        setStatusColor(0x20000000, 0.2f);

        // Starts with both empty-state views hidden and both lists cleared; setTodoList(List)
        // decides later what is visible.
        mRlEmpty.setVisibility(View.GONE);
        mTvEmpty.setText("이달의 점검 항목이 없습니다.\n다가오는 점검 스케줄을 확인하세요.");
        mBtnAddCar.setVisibility(View.GONE);
        mTodoList.removeAllViews();
        mScheduleList.removeAllViews();

        // As the user scrolls, the toolbar background moves toward dark grey and the title toward
        // white, with the text change scaled by half the toolbar height.
        mScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                ScrollUtils.changeBackgroundColor(toolbar, scrollY, 0xFF444B51, 0.5);
                ScrollUtils.changeTextColor(mTvTitle, scrollY, Color.WHITE, toolbar.getHeight() / 2);
            }
            @Override
            public void onDownMotionEvent() {}
            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {}
        });
        // Walks the scroll view tree so each leaf view inside it clicks through onClick; the
        // settings button is registered on its own.
        setListener(mScrollView);
        setListener(mBtnBaseSetting);
        setMacarInfo();
        typeId = intent().getStringExtra("id");
        // When maintenance setup is already done, the list loads at once; otherwise the progress
        // dialog stays up until an actionTodoDone or actionTodoFail event closes it.
        if (MaintenanceUtils.isMaintenanceSetDone()) {
            reload();
            checkShowGuide();
        }
        else {
            mTvEmpty2.setVisibility(View.VISIBLE);
            MessageUtils.showProgressDialog("잠시만요!", "이 차량의 점검 스케줄을 가져오는 중입니다.");
        }
    }

    /**
     * Recurses through view groups and sets the listener only on non-group views; the groups
     * themselves get no listener, and a null view is ignored.
     */
    private void setListener(View view) {
        if (view == null) return;
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup)view;
            int count = vp.getChildCount();
            for (int index = 0; index < count; index ++)
                setListener(vp.getChildAt(index));
        }
        else view.setOnClickListener(this);
    }

    private void setMacarInfo() {
        //차량의 기준 날자, 주행거리 표시하기
        Observable.<String>create(emitter -> {
            String date = DateUtils.getNowDate();
            emitter.onNext(date);
        }).subscribe(date -> {
            mTvToday.setText(date);
            // Reads year and month from the dot-separated date string returned by getNowDate;
            // index 0 is the year and index 1 the month.
            String[] dates = date.split("\\.");
            mTvYear.setText(String.format("%s", dates[0]));
            mTvMonth.setText(String.format("%s", dates[1]));
        }, DLog::logExceptionToCrashlytics).isDisposed();

        Observable.<DbMacar>create(emitter -> {
            // Care items are initialised before the car is emitted, so getCareItemSetName and
            // later standard lookups see them.
            MaintenanceUtils.initCareItems();
            emitter.onNext(MacarUtils.shared().macar());
        }).subscribe(macar -> {
            getCareItemSetName(macar);
            // The current distance is the larger of the base distance and the last diary distance;
            // for a base of 12000 and a diary reading of 15300 it shows "15,300" plus the unit.
            String distance = MilavoString.comma(Math.max(MacarUtils.shared().macar().base_distance, DiaryUtils.shared().getLastDistance()));
            String baseDistance = MilavoString.comma(macar.base_distance);
            String baseDate = macar.baseDate();
            mTvBaseDistance.setText(baseDistance + " " + MacarUtils.shared().distanceUnit());
            mTvBaseDate.setText(baseDate);
            mTvDistance.setText(distance + " " + MacarUtils.shared().distanceUnit());
        }, DLog::logExceptionToCrashlytics).isDisposed();
    }

    //---------------------------------------------------------------------------------------------------------------------
    //점검해야할 항목이 있다면 리스트를 표시합니다.
    //---------------------------------------------------------------------------------------------------------------------
    public void reload() {
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String result) { setTodoList(true); }

        }).getInventory(InventoryType.TODO);
    }

    private void setTodoList(boolean update) {
        Observable.<List<TodoListItem>>create(emitter -> {
            String id = "" + MacarUtils.shared().serverId();
            List<McTodo> mcTodos = RealmAs.todo().closeAfter().getAllTodos(id, "false");
            if (mcTodos == null) return;
            List<TodoListItem> itemEmpty = new ArrayList<>();
            List<TodoListItem> itemTop = new ArrayList<>();
            String nowDate = DateUtils.getNowDate();
            String[] nowDates = nowDate.split("\\.");
            todos.clear();
            int nowYear = ParseUtils.parseInt(nowDates[0]);
            int nowMonth = ParseUtils.parseInt(nowDates[1]);
            int nowDay = ParseUtils.parseInt(nowDates[2]);
            String nextCycle = "";
            for (McTodo todo : mcTodos) {
                boolean isEmptyItem = false;
                TodoListItem item = new TodoListItem(todo);
                int Year = ParseUtils.parseInt(todo.getExpirationYear());
                int Month = ParseUtils.parseInt(todo.getExpirationMonth());
                int Day = ParseUtils.parseInt(todo.getExpirationDay());

                if (Year < nowYear) {
                    item.setExpired(true);
                    continue;
                } else if (Year == nowYear && Month <= nowMonth) {
                    if (Month < nowMonth) {
                        item.setExpired(true);
                        continue;
                    }
                    if (Month == nowMonth && Day < nowDay)
                        item.setExpired(true);
                    isEmptyItem = true;
                }
                String date = MilavoString.format("%04d.%02d.%02d", Year, Month, Day);
                // Skips any item whose duration against today is more than 1460 days.
                if (DateUtils.getDuration(date, nowDate) > 1460) continue;
                //타입이 없는 항목은 todo리스트에 있도록한다
                if (item.getTodo().getType() == null) isEmptyItem = true;
                // Fills the remaining-days placeholder into both messages: the normal message gets
                // the duration and the expired message its negation, so 30 becomes "30" and "-30".
                if (todo.getMessage().contains("{REMAIN_DAYS}")) {
                    long days = DateUtils.getDuration(date, nowDate);
                    todo.setMessage(todo.getMessage().replace("{REMAIN_DAYS}", MilavoString.comma(days)));
                    todo.setExpiredMessage(todo.getExpiredMessage().replace("{REMAIN_DAYS}", MilavoString.comma(-days)));
                }
                if (isEmptyItem) {
                    item.setWhere("Todo");
                    if (item.getTodo().getType() == null) todos.add(item);
                    else itemEmpty.add(item);
                } else {
                    item.setWhere("Schedule");
                    // Consecutive schedule items share one month heading: if the previous schedule
                    // item had the same year.month key, this item's year and month are blanked in
                    // memory so only the first of the run shows them.
                    if (nextCycle.equals(todo.getExpirationYear() + "." + todo.getExpirationMonth()))
                    {
                        item.getTodo().setExpirationYear("");
                        item.getTodo().setExpirationMonth("");
                    } else {
                        nextCycle = todo.getExpirationYear() + "." + todo.getExpirationMonth();
                    }
                    todos.add(item);
                }
            }

            for (TodoListItem item : itemEmpty) {
                if (item.getTodo().getHistoryCount() > 0) todos.add(item);
                else itemTop.add(item);
            }
            todos.addAll(itemTop);

            emitter.onNext(todos);
            if (update) {
                showProgressIndicator();
                getTodoListFromServer();
            }
        }).map(todoListItems -> {
            return new ArrayList<TodoListItem>(todoListItems);
        }).subscribe(items -> {
            getTargetProductFromServer();
        }, DLog::logExceptionToCrashlytics).isDisposed();
    }

    private void setTodoList(List<TodoListItem> list) {
        mTodoList.removeAllViews();
        mScheduleList.removeAllViews();
        mRlEmpty.setVisibility(View.VISIBLE);
        mTvEmpty2.setVisibility(View.VISIBLE);
        boolean isCommercial = false;
        for (TodoListItem item : list) {
            if (item.getWhere().equals("Schedule")) {
                mTvEmpty2.setVisibility(View.GONE);
                // A change reported by an item marks the result as changed and rebuilds from local
                // data only, with no server call.
                TodoListItemView itemView = new TodoListItemView(context(), item, mScheduleList, changed -> {
                    if (!changed) return;
                    isChanged = true;
                    setTodoList(false);
                });
                mScheduleList.addView(itemView.getView());
            } else {
                mRlEmpty.setVisibility(View.GONE);
                TodoListItemView itemView = new TodoListItemView(context(), item, mTodoList, changed -> {
                    if (!changed) return;
                    isChanged = true;
                    setTodoList(false);
                });
                mTodoList.addView(itemView.getView());
                if (!isCommercial) {
                    isCommercial = true;
                    mTodoList.addView(getCommercialView());
                }
            }
        }
        if (!isCommercial) mTodoList.addView(getCommercialView());
        if (!TextUtils.isEmpty(typeId)) {
            MaintenanceUtils.showMaintenanceDetail(context(), typeId, "", "Todo");
            typeId = "";
        }
    }

    private void getTodoListFromServer() {
        // Without an active car or a server id of 0 there is nothing to request, so the local list
        // is redrawn and the indicator hidden.
        if (!MacarUtils.shared().isActiveCar() || MacarUtils.shared().serverId() == 0) {
            setTodoList(false);
            hideProgressIndicator();
            return;
        }
        Server.todo(new ServerTodoCallback() {
            @Override
            public <T> void setList(List<T> list) { success(""); }

            @Override
            public void success(String result) {
                setTodoList(false);
                hideProgressIndicator();
            }

            @Override
            public void failed(String result) { success(""); }

            // On an auth callback the same request is simply issued again.
            @Override
            public void auth() { getTodoListFromServer(); }

        }).getTodoList("" + MacarUtils.shared().serverId());
    }

    /**
     * Labels the base checklist source and loads the brand logo from the care-item set name of the
     * car's standard.
     */
    private void getCareItemSetName(DbMacar macar) {
        Server.standard(new ServerStandardCallback() {
            @Override public <T> void setList(List<T> list) { }
            @Override
            public void success(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // One word in the returned name is replaced with another. If the result then
                    // contains the replacement word, it gets the default-list label, and the logo
                    // uses a fresh record that carries only the car's type.
                    String linkString = result.replace("마카롱", "마이클");
                    if (linkString.contains("마이클")) {
                        mTvBaseManual.setText(linkString + " 기본 점검목록 기준");
                        DbMacar newMacar = new DbMacar();
                        newMacar.type = macar.type;
                        MacarUtils.shared().setBrandLogoInto(newMacar, mIvLogo, "");
                    }
                    else {
                        mTvBaseManual.setText(linkString + " 공식 점검목록 기준");
                        MacarUtils.shared().setBrandLogoInto(macar, mIvLogo, "");
                    }
                } else
                    failed("");
            }
            @Override
            public void failed(String result) {
                mTvBaseManual.setText("마이클 기본 점검목록 기준");
                DbMacar newMacar = new DbMacar();
                newMacar.type = macar.type;
                MacarUtils.shared().setBrandLogoInto(newMacar, mIvLogo, "");
            }
            @Override
            public void auth() { getCareItemSetName(macar); }

        }).getCareItemSetName(macar.standardId);
    }

    //---------------------------------------------------------------------------------------------------------------------
    //작업용 공통기능들입니다.
    //---------------------------------------------------------------------------------------------------------------------
    private void showProgressBar(boolean show) {
    }

    @Override
    public void showProgressIndicator() { showProgressBar(true); }
    @Override
    public void hideProgressIndicator() { showProgressBar(false); }

    @Override public void onBackPressed() { finish(); }
    //---------------------------------------------------------------------------------------------------------------------
    //ui에 대한 업무 처리들
    //---------------------------------------------------------------------------------------------------------------------
    private CommercialView getCommercialView() {
        if (mCommercialView == null) {
            mCommercialView = new CommercialView(context(), InventoryType.TODO ,null);
        } else {
            mCommercialView.sendEventShow();
            isAlreadyAd = true;
        }
        return mCommercialView;
    }

    //---------------------------------------------------------------------------------------------------------------------
    //ui에 대한 이벤트 처리들
    //---------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // Both buttons open the base-info screen; the tag passed tells which button was used.
        if (v == mBtnBaseInput) showMaintenanceBaseInput("TodoBottom");
        else if (v == mBtnBaseSetting) showMaintenanceBaseInput("TodoTop");
    }

    //---------------------------------------------------------------------------------------------------------------------
    //업무 관련
    //---------------------------------------------------------------------------------------------------------------------
    private void getTargetProductFromServer() {
        getCurrentLocation();
    }

    @Override
    public void onLocationChanged(final Location location) {
        ServerProductCallback callback = new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> groupList) {
                if (todos == null)
                return;
                for (TodoListItem item : todos) {
                    DbType type = item.getTodo().getType();
                    if (type == null) continue;
                    if (TextUtils.isEmpty(type.customYn)) {
                        McStandard standard = MaintenanceUtils.getStandardCareItem(type.name);
                        if (standard != null)
                            item.setIconName(standard.getIcon());
                    }
                    if (groupList != null)  {
                        for (McProductGroup group : groupList)  {
                            if (group.containsProduct(item.getIconName()) && group.isValid()) {
                                item.setProductGroup(group);
                                break;
                            }
                        }
                    }
                }
                setTodoList(todos);
            }
        };
        // Keeps the helper in a field so the request it starts is held by the activity.
        productHelper = Server.product(TargetExposureArea.todo);
        productHelper.setCallback(callback).getTargetGroups(location);
    }

    private void checkShowGuide() {
        // The guide flag is read per car and defaults to true, so the base-info screen opens here
        // only when the flag was stored false and at least one car is registered.
        boolean checked = MyPrefs.AppGuideMaintenanceBase.getBoolean(MacarUtils.shared().id(), true);
        if (!checked && MacarUtils.shared().carCount() > 0)
            showMaintenanceBaseInput("TodoGuide");
    }

    private void showMaintenanceBaseInput(String location) {
        LaunchUtils.launchUrl(context(), "", "macarongapp:///maintenancebase", location, null);
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Activity Override
    //---------------------------------------------------------------------------------------------------------------------
    @Override
    public void onResume() {
        // An exception from the superclass onResume is logged so the ad show event below still
        // runs.
        try { super.onResume(); } catch (Exception e) { DLog.printStackTrace(e); }
        if (mCommercialView != null && isAlreadyAd)
            mCommercialView.sendEventShow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 104:
                // After a successful edit, the cached car is cleared and the header rebuilt. A
                // non-empty "modified_id" replays actionTodoDone for the current car, giving the
                // same 5 s delayed reload as a server notice.
                if (resultCode == RESULT_OK) {
                    isChanged = true;
                    MacarUtils.shared().setMacar(null);
                    setMacarInfo();
                    if (!TextUtils.isEmpty(data.getStringExtra("modified_id")))
                        onMacarEvent(new MacarEvent("actionTodoDone", MacarUtils.shared().id()));
                }
                break;
        }
    }

    @Override
    public void finish() {
        if (isChanged) setResult(RESULT_OK, new Intent().putExtra("modify", true));
        Prefs.putBoolean("new_todo_change_" + MacarUtils.shared().id(), false);
        super.finish();
    }

}
