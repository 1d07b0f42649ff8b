/*
 * Walks the user through turning imported GS point-card fueling records into diary entries, one
 * record at a time. A static setter merges incoming records into a shared list before the activity
 * opens. onCreate takes that list, and startProcess pops the next record and runs nextStep.
 * nextStep is a step counter that moves through an optional confirmation popup, car selection
 * (skipped when a preferred car is saved), a server patch linking the record to the car, fetching
 * and storing the resulting diary, and a one-time feedback screen. Each server callback either
 * advances the counter or restarts with the next record, until the list is empty and finish runs
 * the final tracking and navigation.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.server.data.McCardHistory;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCardCallback;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.ui.component.CheckableItemView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class GsDiaryInputAutoFillupActivity extends TrackedActivity {
    /**
     * Overridable through setPointCardType; used for tracking event names and for picking the card
     * server endpoint.
     */
    protected PointCardType pointCardType = PointCardType.GS;
    /**
     * Static so that setGsHistories can fill it before the activity exists; checkHistoryList
     * aliases it as histories, and proccessFinish clears it.
     */
    private static List<McCardHistory> receivedList;
    /**
     * Same object as receivedList, so each startProcess removal also consumes the shared static
     * list.
     */
    private List<McCardHistory> histories = null;
    private McCardHistory history = null;
    /**
     * Preference key for the car saved as "always use"; the same key with a "_temp" suffix holds
     * the car chosen in the current selection screen, where "0" means none.
     */
    protected String keySelectedMacar = "autoinput_selected_gs_pointcard_macar";
    protected ArrayAdapter<DbMacar> adapterList;
    protected List<DbMacar> macars;
    /**
     * Fixed when the activity starts, so the popup counter can report progress as the queue
     * shrinks.
     */
    protected int totalHistoryCount = 0;
    protected long selectedMacarServerId = 0L;
    protected String gotDiaryId = "";
    /**
     * Set by the first goFeedback; after that, later records always show the popup, skip the
     * feedback screen and defer place syncing to finish.
     */
    protected boolean onceDone = false;
    /**
     * Set when a stored diary references a place, so that finish syncs place data once before
     * closing.
     */
    protected boolean isExistPlace = false;
    protected List<DbDiary> diariesExistPlace;
    protected boolean needShowPopup;
    protected boolean needLaunchMain;
    @BindView(R.id.select_macar_layout) RelativeLayout selectMacarLayout;
    @BindView(R.id.select_macar_list) ListView selectMacarList;
    @BindView(R.id.check_view_container) RelativeLayout checkViewContainer;
    @BindView(R.id.skip_button) Button skipButton;
    @BindView(R.id.next_button) Button nextButton;
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.date_label) TextView dateLabel;
    @BindView(R.id.category_label) TextView categoryLabel;
    @BindView(R.id.amount_label) TextView amountLabel;
    @BindView(R.id.expense_unit_label) TextView expenseUnitLabel;
    @BindView(R.id.expense_label) TextView expenseLabel;
    @BindView(R.id.place_image) ImageView placeImage;
    @BindView(R.id.place_label) TextView placeLabel;
    @BindView(R.id.popup_dialog_layout) RelativeLayout popupDialogLayout;
    @BindView(R.id.popup_skip_button) Button popupSkipButton;
    @BindView(R.id.popup_next_button) Button popupNextButton;
    @BindView(R.id.popup_title_label) TextView popupTitleLabel;
    @BindView(R.id.popup_message_label) TextView popupMessageLabel;
    @BindView(R.id.popup_amount_label) TextView popupAmountLabel;
    @BindView(R.id.popup_category_label) TextView popupCategoryLabel;
    @BindView(R.id.popup_expense_unit_label) TextView popupExpenseUnitLabel;
    @BindView(R.id.popup_expense_label) TextView popupExpenseLabel;
    @BindView(R.id.popup_place_image) ImageView popupPlaceImage;
    @BindView(R.id.message_label) TextView messageLabel;
    @BindView(R.id.popup_place_label) TextView popupPlaceLabel;
    protected Drawable[] icons;
    protected String[] nicks;
    protected String[] models;
    /**
     * Current position in the nextStep sequence; -1 means no step has run for the current record.
     */
    protected int mStep = -1;
    private CheckableItemView checkAlwaysSelectedCar;
    private String[] obj;
    private String[] sid;
    private String[] company;
    /**
     * Guards step 3 so a repeated nextStep cannot start a second patch request while one is in
     * flight.
     */
    protected boolean isPatching = false;
    /**
     * Record whose patch was last sent; patchHistory compares server ids against it to detect a
     * repeat request for the same record.
     */
    private McCardHistory patchingHistory = null;

    /**
     * Default entry point that always sorts the incoming records before merging them.
     */
    public static void setHistories(List<McCardHistory> histories) {
        setGsHistories(histories, true);
    }

    public static void setGsHistories(List<McCardHistory> histories, boolean sortHistories) {
        // Newest createTime first; on equal createTime the date strings are compared in reverse,
        // e.g. createTime 200 sorts before 100, and for equal times a later date sorts first.
        if (sortHistories)
            Collections.sort(histories, (o1, o2) -> {
                if (o1.getCreateTime() > o2.getCreateTime()) {
                    return -1;
                } else if (o1.getCreateTime() < o2.getCreateTime()) {
                    return 1;
                } else {
                    return o2.getDate().compareTo(o1.getDate());
                }
            });

        // Created lazily here because proccessFinish sets it back to null when the activity
        // closes.
        if (receivedList == null)
            receivedList = new ArrayList<>();

        // Merging and cancel handling run under the list's lock, since the activity consumes the
        // same list.
        synchronized (receivedList) {
            PointCardUtils.insertCardHistoryList(receivedList, histories);
            PointCardUtils.processCanceledCardHistory(PointCardType.GS, receivedList);
        }
    }

    /**
     * Only the popup and skip buttons are handled here; next_button gets its own listener in
     * selectMacar.
     */
    @OnClick({R.id.next_button, R.id.skip_button, R.id.popup_next_button, R.id.popup_skip_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_next_button:
                nextStep();
                break;
            case R.id.skip_button:
                TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Skip_SelectCar");
                skip();
                break;
            case R.id.popup_skip_button:
                TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Skip_CheckInput");
                skip();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the list check so that subclasses can change the card type used by tracking
        // and server calls.
        setPointCardType();

        // Closes immediately when there is nothing queued; layout and server work in initalize are
        // never reached.
        if (!checkHistoryList()) {
            finish();
            return;
        }

        initalize();
        startProcess();
    }

    protected void setPointCardType() {
        pointCardType = PointCardType.GS;
    }

    protected boolean checkHistoryList() {
        // Takes the static list by reference rather than copying it, so later removals affect
        // receivedList as well.
        histories = receivedList;
        if (ObjectUtils.isEmpty(histories)) {
            MessageUtils.showToast("주유내역이 없습니다.");
            return false;
        }

        totalHistoryCount = histories.size();
        return true;
    }

    protected void initalize() {
        showFadeIn = true;
        setContentView(R.layout.activity_diary_input_auto_fillup);
        setStatusColor(0x20000000, 0.2f);

        selectMacarLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        // Car list is read once per activity and reused by every record's selection screen.
        macars = RealmAs.macar().closeAfter().getAllMacars(0);
        needShowPopup = intent().getBooleanExtra("needShowPopup", false);
        // Main screen is launched on close only when the caller did not ask for the popup.
        needLaunchMain = !needShowPopup;
        diariesExistPlace = new ArrayList<>();

        // Fires a recent-efficiency request for the current car's model and fuel; nothing here
        // reads its result.
        Server.report().getRecentEfficiency(MacarUtils.shared().model(), MacarUtils.shared().staple());
    }

    /**
     * Pops the next record and restarts the step machine; finishes when the queue is empty, which
     * is how every path through the flow eventually ends.
     */
    protected void startProcess() {
        if (ObjectUtils.isEmpty(histories)) {
            finish();
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();
        // Removing from the front of the sorted list handles records newest first.
        history = histories.remove(0);
        mStep = -1;
        nextStep();
    }

    protected void nextStep() {
        ++mStep;
        // Clears the temporary car choice on every step, so a selection never carries over to the
        // next record.
        Prefs.putString(keySelectedMacar + "_temp", "0");
        showProgressIndicator();
        // Order: 0 popup, 1 saved-car check, 2 manual selection, 3 patch, 4 diary fetch, 5
        // feedback, then the next record.
        switch (mStep) {
            case 0:
                popupAlarm();
                break;
            case 1:
                checkMacar();
                break;
            case 2:
                selectMacar();
                break;
            case 3:
                if (!isPatching) {
                    isPatching = true;
                    patchHistory();
                }
                break;
            case 4:
                getDiary();
                break;
            case 5:
                goFeedback();
                break;
            default:
                startProcess();
                break;
        }
    }

    /**
     * Either shows the confirmation popup and waits for a button, or skips straight to the car
     * check when no popup was requested and no record has finished yet.
     */
    protected void popupAlarm() {
        NotificationUtils.cancelNotification(99);
        if (!needShowPopup && !onceDone) {
            nextStep();
            return;
        }

        // Tracks the entry point only for the first record; launch sources containing
        // "Auto_SmsPush" are grouped under a single event name.
        if (!onceDone) {
            if (launchFrom.contains("Auto_SmsPush")) {
                TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Try_Auto_SmsPush");
            } else {
                TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Try_" + launchFrom);
            }
        }

        // Ensures later records also show the popup.
        needShowPopup = true;
        hideProgressIndicator();
        setPopupAlarmLabel();

        // The boolean tells the animation helpers whether the view is currently visible, so the
        // popup replaces the car list.
        AnimUtils.hideWithAlpha(selectMacarLayout, selectMacarLayout.getVisibility() == View.VISIBLE);
        AnimUtils.showWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
        TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Show_CheckInput");
    }

    protected void setPopupAlarmLabel() {
        popupMessageLabel.setText(DateUtils.getYearlessDate(history.getDate()) + "자 기록을 완료해 주세요.");

        // Counter appears only for batches; with 3 records, after the first removal
        // histories.size() is 2, giving "(1/3)".
        if (totalHistoryCount > 1) {
            String countString = MilavoString.format("(%d/%d)", new Object[]{totalHistoryCount - histories.size(), totalHistoryCount});
            popupTitleLabel.setText("주유내역이\n확인되었습니다. " + countString);
        }

        popupCategoryLabel.setText("주유");
        popupAmountLabel.setText(MilavoString.comma(history.getQuantity(), 2) + MacarUtils.shared().fuelUnit());
        popupExpenseUnitLabel.setText(MilavoUtils.currency());
        popupExpenseLabel.setText(MilavoString.comma(history.getSales(), 0));
        // A missing franchise name falls back to a generic place icon and logs an error event with
        // the franchise code and server id.
        if (!TextUtils.isEmpty(history.getFranchiseName())) {
            popupPlaceLabel.setText(history.getFranchiseName());
            popupPlaceImage.setImageDrawable(PlaceUtils.icon("GSC"));
        } else {
            popupPlaceLabel.setText("알 수 없는 주유소");
            popupPlaceImage.setImageDrawable(PlaceUtils.icon("ETC"));
            TrackingUtils.Interconnect.eventInputError(pointCardType.name(), "Popup_NoFranchiseName_" + history.getFranchiseCode() + "_" + history.getServerId());
        }
    }

    /**
     * A car saved for this card type bypasses the selection screen.
     */
    protected void checkMacar() {
        DbMacar macar = MacarUtils.shared().selectedCarForPointCard(pointCardType);
        if (macar == null)
            nextStep();
        else {
            MacarUtils.shared().setMacar(macar);
            selectedMacarServerId = macar.sid;
            // Setting 2 makes nextStep increment to 3, jumping straight to the patch and skipping
            // selectMacar.
            mStep = 2;
            nextStep();
        }
    }

    protected void setSelectMacarLabel() {
        categoryLabel.setText("주유");
        amountLabel.setText(MilavoString.comma(history.getQuantity() + "", 2) + MacarUtils.shared().fuelUnit());
        expenseUnitLabel.setText(MilavoUtils.currency());
        expenseLabel.setText(MilavoString.comma(history.getSales() + "", 0));

        if (!TextUtils.isEmpty(history.getFranchiseName())) {
            placeLabel.setText(history.getFranchiseName());
            placeImage.setImageDrawable(PlaceUtils.icon("GSC"));
        } else {
            placeLabel.setText("알 수 없는 주유소");
            placeImage.setImageDrawable(PlaceUtils.icon("ETC"));
            TrackingUtils.Interconnect.eventInputError(pointCardType.name(), "Select_NoFranchiseName_" + history.getFranchiseCode() + "_" + history.getServerId());
        }
    }

    protected String getHistoryDate() {
        return history.getDate();
    }

    /**
     * Builds the car list from the cached macars, then waits for next_button, which reads the
     * temporary choice from preferences.
     */
    protected void selectMacar() {
        hideProgressIndicator();
        String date = getHistoryDate();
        String weekday = DateUtils.getWeekday(context(), date);
        dateLabel.setText(date + " " + weekday);
        setSelectMacarLabel();

        nicks = new String[macars.size()];
        models = new String[macars.size()];
        icons = new Drawable[macars.size()];
        obj = new String[macars.size()];
        company = new String[macars.size()];
        sid = new String[macars.size()];

        // The parallel arrays share indices with macars, so position i in the adapter maps to the
        // same car in each array.
        int i = 0;
        RealmStandardHelper standardRealm = RealmAs.standard(realm);
        for (DbMacar o : macars) {
            nicks[i] = o.nick();
            models[i] = o.name;
            icons[i] = MacarUtils.shared().brandLogo(standardRealm, o, "");
            obj[i] = o.oid;
            company[i] = o.company;
            sid[i] = String.valueOf(o.sid);
            i++;
        }

        nextButton.setOnClickListener(view -> {
            String undefinedCar = "0";
            // "0" means no row was tapped since the last nextStep reset the value.
            String selectedCar = Prefs.getString(keySelectedMacar + "_temp", undefinedCar);
            if (!selectedCar.equals(undefinedCar)) {
                DbMacar macarPojo = RealmAs.macar().closeAfter().getMacarAsPojo(selectedCar, 0);
                // With the "always" box ticked, the choice is written to the permanent key, so
                // later records skip this screen through checkMacar.
                if (checkAlwaysSelectedCar != null && checkAlwaysSelectedCar.isChecked()) {
                    TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Input_AlwaysThisCar");
                    Prefs.putString(keySelectedMacar, selectedCar);
                }

                selectedMacarServerId = macarPojo.sid;
                MacarUtils.shared().setMacar(macarPojo);
                nextStep();
            } else {
                MessageUtils.showToast("차량을 선택해 주세요!");
            }
        });

        // Stores the tapped car's oid as the temporary choice and redraws the rows so that only
        // that row shows as checked.
        selectMacarList.setOnItemClickListener((parent, view, position, id) -> {
            int i1 = 0;
            for (DbMacar pojo : macars) {
                if (i1 == position) {
                    Prefs.putString(keySelectedMacar + "_temp", pojo.oid);
                    selectMacarList.post(() -> adapterList.notifyDataSetChanged());
                    break;
                }

                ++i1;
            }
        });

        adapterList = new ArrayAdapter<DbMacar>(MilavoUtils.currentContext(), R.layout.listitem_car_select, macars) {
            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ViewHolder viewHolder;
                if (view == null) {
                    viewHolder = new ViewHolder();
                    view = View.inflate(MilavoUtils.currentContext(), R.layout.listitem_car_select, null);
                    viewHolder.nickLabel = view.findViewById(R.id.nick_label);
                    viewHolder.modelLabel = view.findViewById(R.id.model_label);
                    viewHolder.logoImageView = view.findViewById(R.id.logo_image);
                    viewHolder.connectedIcon = view.findViewById(R.id.connected_icon);
                    viewHolder.notifyCountLabel = view.findViewById(R.id.newscount_label);
                    viewHolder.selectCarCheck = view.findViewById(R.id.select_check);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }

                // Clamps the position to the last array index, e.g. a position of 3 with 3 cars
                // uses index 2.
                int index = i >= nicks.length ? nicks.length - 1 : i;
                viewHolder.nickLabel.setText(nicks[index]);
                viewHolder.nickLabel.setVisibility(View.VISIBLE);
                viewHolder.modelLabel.setText(models[index]);
                DbMacar pojoCar = macars.get(index);
                viewHolder.connectedIcon.setVisibility(View.GONE);

                if (ConnectedCarUtils.isAvailable(pojoCar) && ConnectedCarUtils.canDistanceFill(pojoCar)) {
                    ConnectedCarType connectedCarType = pojoCar.connectType();
                    if (connectedCarType != null)
                        connectedCarType.setAutoLabel(viewHolder.connectedIcon);
                }

                viewHolder.logoImageView.setImageDrawable(icons[index]);
                viewHolder.logoImageView.setBackgroundResource(R.drawable.icon_car_company);
                viewHolder.notifyCountLabel.setVisibility(View.GONE);
                // Check state comes from the temporary preference rather than from the ListView's
                // own selection state.
                String selectedCar = Prefs.getString(keySelectedMacar + "_temp", "0");
                viewHolder.selectCarCheck.setChecked(selectedCar.equals(pojoCar.oid));
                viewHolder.selectCarCheck.setVisibility(View.VISIBLE);

                try {
                    // Measuring with unspecified specs lets the row report its size; a failure is
                    // only logged.
                    view.measure(0, 0);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }

                return view;
            }

            class ViewHolder {
                TextView nickLabel;
                TextView modelLabel;
                ImageView logoImageView;
                ImageView connectedIcon;
                TextView notifyCountLabel;
                CheckBox selectCarCheck;
            }
        };

        // Posted to the list's message queue so the adapter is attached and the checkbox is
        // rebuilt after the current layout pass.
        selectMacarList.post(() -> {
            selectMacarList.setAdapter(adapterList);
            refreshListHeight();
            // Removes the previous record's checkbox, so only one checkbox sits in the container.
            if (checkAlwaysSelectedCar != null)
                checkViewContainer.removeView(checkAlwaysSelectedCar);
            checkAlwaysSelectedCar = new CheckableItemView(context(), null, null);
            checkAlwaysSelectedCar.addItem(false, "항상 이 차량에 기록", null);
            checkViewContainer.addView(checkAlwaysSelectedCar);
            checkAlwaysSelectedCar.show();

            AnimUtils.hideWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
            AnimUtils.showWithAlpha(selectMacarLayout, selectMacarLayout.getVisibility() == View.VISIBLE);
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Show_SelectCar");
        });
    }

    /**
     * Sends the chosen car to the server for the current record; success moves on to the diary
     * fetch, failure drops the record and moves to the next, and an auth callback retries.
     */
    protected void patchHistory() {
        // A second request for a record already sent makes no call and moves on to the next
        // record.
        if (patchingHistory != null && patchingHistory.getServerId() == history.getServerId()) {
            startProcess();
            return;
        }

        patchingHistory = history;
        TrackingUtils.Timeout.eventRequest("DiaryInputPointCardBegin");
        MessageUtils.showProgressDialog("", "GS칼텍스 주유 내역을 입력중입니다.");
        // Skip sends 0 in this field instead, meaning no car is linked.
        history.setMacarServerId(selectedMacarServerId);
        ServerCardCallback callback = new ServerCardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // The server's returned records go through the same cancel handling as incoming
                // ones, and the first one replaces the current record, so its diary server id is
                // available to step 4.
                PointCardUtils.processCanceledCardHistory(pointCardType, (List<McCardHistory>) list);
                TrackingUtils.Timeout.eventRespond("DiaryInputPointCardSuccess");
                isPatching = false;
                if (!ObjectUtils.isEmpty(list))
                    history = (McCardHistory) list.get(0);

                nextStep();
            }

            @Override
            public void failed(String errorMessage) {
                TrackingUtils.Timeout.eventRespond("DiaryInputPointCardFailed");
                isPatching = false;
                startProcess();
            }

            @Override
            public void auth() {
                // Clearing the marker lets the retry pass the repeat check above.
                patchingHistory = null;
                patchHistory();
            }
        };
        Server.card(pointCardType, callback).patchHistory(history.getServerId(), history.getMacarServerId());
    }

    protected long getHistoryDiaryServerId() {
        return history.getDiaryServerId();
    }

    /**
     * A diary server id of 0 means the patch produced no diary, so the flow moves to the next
     * record.
     */
    protected void getDiary() {
        long serverId = getHistoryDiaryServerId();
        if (serverId == 0) {
            startProcess();
            return;
        }

        ServerDataCallback callback = new ServerDataCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) {
                    startProcess();
                    return;
                }

                DbDiary diary = (DbDiary) list.get(0);

                // After the diary is written to Realm, a place id that is empty or "0" needs no
                // place data, and the flow continues straight away.
                RealmObjectCallback callback = new RealmObjectCallback() {
                    @Override
                    public void success(List<String> resultIds) {
                        if (TextUtils.isEmpty(diary.placeid) || diary.placeid.equals("0")) {
                            updateDiary(diary);
                            nextStep();
                            return;
                        }

                        isExistPlace = true;

                        // After the first record, place syncing is deferred: the diary is kept in
                        // diariesExistPlace, and finish re-applies it after a single place sync.
                        if (onceDone) {
                            diariesExistPlace.add(diary);
                            updateDiary(diary);
                            nextStep();
                            return;
                        }

                        // For the first record, places are synced before the diary is applied;
                        // success and failure both continue the same way.
                        ServerDataCallback callback = new ServerDataCallback() {
                            @Override
                            public void success(String body) {
                                updateDiary(diary);
                                nextStep();
                            }

                            @Override
                            public void failed(String errorMessage) {
                                updateDiary(diary);
                                nextStep();
                            }
                        };

                        Server.sync(callback).hideMessage().getPartialData("place");
                    }

                    @Override
                    public void failed(String errorMessage) {
                        startProcess();
                    }
                };

                RealmAs.diary().closeAfter().updateDiary(diary, callback);
            }

            @Override
            public void failed(String errorMessage) {
                startProcess();
            }

            @Override
            public void auth() {
                // Retries the same fetch after an auth callback.
                getDiary();
            }
        };

        Server.data(callback).get(DbDiary.class, serverId);
    }

    /**
     * Runs only once per activity; after that it just moves on to the next record.
     */
    protected void goFeedback() {
        if (onceDone) {
            startProcess();
            return;
        }

        onceDone = true;
        if (ObjectUtils.isEmpty(DiaryUtils.shared().getDiaryList())) {
            startProcess();
            return;
        }

        // Feedback is shown only when the newest diary in the shared list is the one just stored
        // by updateDiary.
        if (!DiaryUtils.shared().getDiaryList().get(0).oid.equals(gotDiaryId)) {
            startProcess();
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();
        Prefs.putBoolean("app_reviewable", true);
        Prefs.putInt("flag_new_input", 1);
        Prefs.putInt("last_screen", 0);
        // Flags the feedback state and the preference flags before the feedback screen opens.
        DiaryReportActivity.setFillupFeedback(true);

        // When feedback is shown the flow pauses here; onActivityResult with request code 108
        // resumes it through startProcess.
        if (!showFeedback()) {
            popupDialogLayout.setVisibility(View.GONE);
            selectMacarLayout.setVisibility(View.GONE);
            startProcess();
        } else {
            popupDialogLayout.setVisibility(View.GONE);
            selectMacarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a fetched diary to the history store and the shared diary list, and remembers its
     * oid for the check in goFeedback.
     */
    protected void updateDiary(DbDiary diary) {
        RealmAs.history().updateHistory(diary).close();
        DiaryUtils.shared().updateDiaryList(diary);
        gotDiaryId = diary.oid;
    }

    /**
     * Tells the server the record has no car (id 0), then moves to the next record whether or not
     * the call succeeds; an auth callback retries.
     */
    protected void skip() {
        if (history != null) {
            history.setMacarServerId(0L);
            ServerCardCallback callback = new ServerCardCallback() {
                @Override
                public <T> void setList(List<T> list) {
                    startProcess();
                }

                @Override
                public void failed(String errorMessage) {
                    startProcess();
                }

                @Override
                public void auth() {
                    skip();
                }
            };
            Server.card(pointCardType, callback).patchHistory(history.getServerId(), history.getMacarServerId());
        } else {
            startProcess();
        }
    }

    /**
     * Delegates to the history helper with the fixed arguments 0 and "자동", the car id and the
     * canceled history id to exclude.
     */
    public static boolean checkPointDuplicatedDiary(String macarId, long canceledHistoryId) {
        return RealmAs.history().hasHistoryWithin15Minutes(0, "자동", macarId, canceledHistoryId);
    }

    /**
     * Allows two extra 72dp rows, e.g. 3 cars give 5 × 72 = 360dp, converted to pixels.
     */
    protected void refreshListHeight() {
        int i = DimensionUtils.dp2px(72) * (adapterList.getCount() + 2);
        DimensionUtils.setLayoutHeight(selectMacarList, i);
    }

    /**
     * Resumes the queue when the screen opened with request code 108 returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 108)
            startProcess();
    }

    /**
     * Closing can take two passes: when places are pending it syncs first and calls finish again,
     * and the flag is cleared before the request, so the second call closes the screen.
     */
    @Override
    public void finish() {
        if (isExistPlace) {
            isExistPlace = false;
            ServerDataCallback callback = new ServerDataCallback() {
                @Override
                public void success(String body) {
                    // Re-applies the diaries deferred by getDiary now that the place data has been
                    // fetched.
                    if (diariesExistPlace != null) {
                        for (DbDiary diary : diariesExistPlace) {
                            updateDiary(diary);
                        }
                    }

                    finish();
                }

                @Override
                public void failed(String errorMessage) {
                    finish();
                }
            };

            Server.sync(callback).hideMessage().getPartialData("place");
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();
        proccessFinish();
        super.finish();
    }

    /**
     * Runs on every close; it always clears the static list, but the completion events, the
     * MacarEvent, RESULT_OK and the main-screen launch happen only if at least one record reached
     * goFeedback.
     */
    protected void proccessFinish() {
        receivedList = null;
        if (!onceDone) {
            return;
        }

        // Manual imports log two events, and launches from "Auto_SmsPush" log two events under
        // their own names.
        if (launchFrom.contains("Manual")) {
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Import_Done");
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Done_" + launchFrom);
        } else if (launchFrom.contains("Auto_SmsPush")) {
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "AutoInput");
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Done_Auto_SmsPush");
        } else {
            TrackingUtils.Interconnect.eventInputFlow(pointCardType.name(), "Done_" + launchFrom);
        }

        EventUtils.post(new MacarEvent("actionInit", null));
        setResult(RESULT_OK);
        if (needLaunchMain) ActivityUtils.startMainSingle(context());
    }

    /**
     * Back is ignored, so the flow can only end through finish once the queue is empty or the list
     * check fails.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
