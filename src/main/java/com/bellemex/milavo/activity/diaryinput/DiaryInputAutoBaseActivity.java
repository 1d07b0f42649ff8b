/*
 * Walks the user through recording a queue of pending history records (McCardDiary) as diary
 * entries, one at a time. onCreate checks the list and builds the view. startProcess then takes
 * the head of the list and drives the step counter mStep through doNextStep: an optional
 * confirmation popup, a car lookup or car picker, a patch hook, fetching the resulting diary from
 * the server, and a one-time feedback check. Each branch either advances with nextStep or drops
 * the current history with startProcess, which finishes the activity once the list is empty. The
 * overridden finish first syncs place data when any fetched diary had a place, then reports
 * completion.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityDiaryInputAutoFillupBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.server.data.McCardDiary;
import com.bellemex.milavo.server.helper.Server;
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
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class DiaryInputAutoBaseActivity extends TrackedActivity {

    /**
     * Assigned in setContentView, which initialize calls, so no view is reachable before
     * initialize runs.
     */
    ActivityDiaryInputAutoFillupBinding binding;

    /**
     * Set once in initialize as the opposite of the initial popup extra; processFinish opens the
     * main screen only when it is true, even though popupAlarm later sets needShowPopup.
     */
    protected boolean needLaunchMain;
    /**
     * Read from the intent extra; popupAlarm sets it to true whenever it shows the popup.
     */
    protected boolean needShowPopup;

    /**
     * Pending histories, consumed from the front by startProcess, which casts each one to
     * McCardDiary. Starts null, so it must hold items by the time checkHistoryList runs or the
     * activity closes at once.
     */
    protected List<?> histories = null;
    /**
     * The history being recorded now; null until startProcess first takes one.
     */
    protected McCardDiary history = null;
    protected DbDiary diaryForDisplay = null;

    /**
     * Diaries with a place that were fetched after the first pass; finish applies them again once
     * the place sync succeeds.
     */
    protected List<DbDiary> diariesExistPlace;

    protected View selectMacarLayout;
    protected View popupDialogLayout;
    protected List<DbMacar> macars;

    // step from -1
    // 0 : popup alarm show
    // 1 : check macar
    // 2 : select macar
    // 3 : patch history
    // 4 : get diary and check place
    // 5 : show feedback card
    protected int mStep = -1;

    /**
     * Size of histories before any removal, used for the (n/total) counter in the popup title.
     */
    protected int totalHistoryCount = 0;
    /**
     * Server id of the car the current history is recorded against, set by checkMacar or by the
     * picker's next button.
     */
    protected long selectedMacarServerId = 0;
    protected long patchingHistoryId = 0;
    /**
     * Preference key for the always-use car; the same key with a _temp suffix holds the
     * in-progress pick, where "0" means none.
     */
    protected String keySelectedMacar = "";
    /**
     * Local id of the last diary passed to updateDiary; goFeedback compares it with the newest
     * diary in the shared list.
     */
    protected String gotDiaryId = "";
    /**
     * Set in goFeedback the first time a fill-up history reaches the feedback stage; after that,
     * popups always show and feedback is not offered again.
     */
    protected boolean isDoneOnce = false;
    /**
     * Set when a fetched diary has a real place id; finish then syncs place data before closing.
     */
    protected boolean isExistPlace = false;
    protected boolean isPatching = false;

    /**
     * Parallel arrays built in selectMacar, indexed the same way as macars.
     */
    protected String[] nicks;
    protected String[] models;
    protected Drawable[] icons;
    protected ArrayAdapter<DbMacar> adapterList;

    protected CheckableItemView checkAlwaysSelectedCar;

    /**
     * Routes the popup and picker buttons; both skip buttons log which screen was skipped and then
     * call skip.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_next_button :
                nextStep();
                break;

            case R.id.skip_button:
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Skip_SelectCar");
                skip();
                break;
            case R.id.popup_skip_button :
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Skip_CheckInput");
                skip();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPreventedBackPress = true;
        // setCardType is an empty hook in this class and runs before checkHistoryList.
        setCardType();

        // With no histories the activity closes before any view is built; finish still calls
        // processFinish, which does nothing because isDoneOnce is false.
        if (!checkHistoryList()) {
            finish();
            return;
        }

        initialize();
        startProcess();
    }

    /**
     * Inflates the data-bound layout and keeps the two overlay roots; the picker and the popup
     * live in this one layout and are switched by visibility.
     */
    protected void setContentView() {
        showFadeIn = true;

        binding = (ActivityDiaryInputAutoFillupBinding) setDataBinding(R.layout.activity_diary_input_auto_fillup);
        selectMacarLayout = binding.selectMacarLayout.getRoot();
        popupDialogLayout = binding.popupDialogLayout.getRoot();
    }

    /**
     * Returns false and shows a toast when histories is null or empty; otherwise it records the
     * starting count.
     */
    protected boolean checkHistoryList() {
        if (ObjectUtils.isEmpty(histories)) {
            MessageUtils.showToast("기록할 내역이 없습니다.");
            return false;
        }

        totalHistoryCount = histories.size();
        return true;
    }

    protected void initialize() {

        setContentView();
        setStatusColor(MDSColor.basic().gray300, 0.2f);

        selectMacarLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        binding.popupDialogLayout.popupSkipButton.setOnClickListener(this::onClick);
        binding.popupDialogLayout.popupNextButton.setOnClickListener(this::onClick);
        binding.selectMacarLayout.skipButton.setOnClickListener(this::onClick);

        // Both overlays start hidden; the first step that needs one fades it in.
        selectMacarLayout.setVisibility(View.GONE);
        popupDialogLayout.setVisibility(View.GONE);

        // All cars are loaded once here and reused by the picker for every history.
        macars = RealmAs.macar().closeAfter().getAllMacars(0);

        needShowPopup = intent().getBooleanExtra("needShowPopup", false);
        needLaunchMain = !needShowPopup;

        diariesExistPlace = new ArrayList<>();
        Server.report().getRecentEfficiency(MacarUtils.shared().model(), MacarUtils.shared().staple());
    }

    /**
     * Name prefixed to every tracking event; empty in this class.
     */
    protected String cardTypeName() {
        return "";
    }

    /**
     * Moves on to the next queued history, or closes the activity when none remain. Every path
     * that drops a history ends up here.
     */
    protected void startProcess() {
        if (ObjectUtils.isEmpty(histories)) {
            finish();
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();

        // Removing the head makes histories.size() the count still waiting, which the popup
        // counter relies on.
        history = (McCardDiary) histories.remove(0);
        // Reset to -1 because doNextStep increments before it switches, so the first step run is
        // 0.
        mStep = -1;
        nextStep();
    }

    /**
     * Single entry point for advancing; callbacks, buttons and step methods all go through it.
     */
    protected void nextStep() {

        doNextStep();
    }

    /**
     * Increments mStep and runs the matching step; any value past 5 starts the next history.
     */
    protected void doNextStep() {
        mStep++;
        // Clearing the temporary pick on every step means the picker always opens with no row
        // checked.
        Prefs.putString(keySelectedMacar + "_temp", "0");
        showProgressIndicator();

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
                // isPatching keeps patchHistory from being called again while the flag stays true.
                // patchHistory is empty in this class, so nothing advances from step 3 unless an
                // override calls nextStep.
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

    protected void patchHistory() {}

    // step 0
    protected void popupAlarm() {
        NotificationUtils.cancelNotification(99);

        if (needShowPopup == false && isDoneOnce == false) {
            nextStep();
            return;
        }

        // The Try_ event is logged only before the first completed pass; every launch source
        // containing Auto_SmsPush is logged under that one name.
        if (!isDoneOnce) {
            if (launchFrom.contains("Auto_SmsPush")) {
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Try_Auto_SmsPush");
            } else {
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Try_" + launchFrom);
            }
        }

        needShowPopup = true;
        hideProgressIndicator();

        setPopupAlarmLabel();
        AnimUtils.hideWithAlpha(selectMacarLayout, selectMacarLayout.getVisibility() == View.VISIBLE);
        AnimUtils.showWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
        TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Show_CheckInput");
    }

    /**
     * Adds an (n/total) counter only when more than one history was queued. For example, a total
     * of 3 with 2 left after the current one was removed gives (1/3).
     */
    protected void setPopupAlarmLabel() {
        String tempTitle = "";
        if (totalHistoryCount > 1) {
            tempTitle = MilavoString.format("(%d/%d)",
                    totalHistoryCount - histories.size(), totalHistoryCount);
        }

        binding.popupDialogLayout.popupTitleLabel.setText(history.getClsfName() + " 내역이\n확인되었습니다. " + tempTitle);
        binding.popupDialogLayout.popupMessageLabel.setText(DateUtils.getYearlessDate(history.getDate()) + "자 기록을 완료해 주세요.");

        setPopupHeader(binding.popupDialogLayout.cardGuideImage);
        setCategory(binding.popupDialogLayout.popupCategoryLabel);
        setAmount(binding.popupDialogLayout.popupAmountLabel);
        setExpenseUnit(binding.popupDialogLayout.popupExpenseUnitLabel);
        setExpense(binding.popupDialogLayout.popupExpenseLabel);
        setPlace(binding.popupDialogLayout.popupPlaceLabel, binding.popupDialogLayout.popupPlaceImage, "Popup");
    }

    /**
     * Hook for a card header image; in this class the image is simply hidden.
     */
    protected void setPopupHeader(ImageView cardHeader) {
        cardHeader.setVisibility(View.GONE);
    }

    // step 1
    protected void checkMacar() {
        DbMacar dbMacar = selectedCar();
        if (dbMacar == null) {
            nextStep();
            return;
        }
        MacarUtils.shared().setMacar(dbMacar);
        selectedMacarServerId = dbMacar.sid;

        mStep = 2;
        nextStep();
    }

    /**
     * Hook that returns null here, so the base flow always shows the picker.
     */
    protected DbMacar selectedCar() {
        return null;
    }

    // step 2
    protected void setSelectMacarLabel() {
        binding.selectMacarLayout.titleLabel.setText(history.getClsfName() +" 내역이 확인되었습니다.");
        binding.selectMacarLayout.messageLabel.setText(history.getClsfName() +" 내역을 기록할\n차량을 선택해 주세요!");

        setCategory(binding.selectMacarLayout.categoryLabel);
        setAmount(binding.selectMacarLayout.amountLabel);
        setExpenseUnit(binding.selectMacarLayout.expenseUnitLabel);
        setExpense(binding.selectMacarLayout.expenseLabel);
        setPlace(binding.selectMacarLayout.placeLabel, binding.selectMacarLayout.placeImage, "Select");
    }

    /**
     * Step 2. Fills the picker's header and list, then waits for the next or skip button instead
     * of advancing on its own.
     */
    protected void selectMacar() {
        hideProgressIndicator();

        String milavoDate = DateUtils.getMilavoDate(history.getDate());
        String weekday = DateUtils.getWeekday(context(), milavoDate);
        binding.selectMacarLayout.dateLabel.setText(milavoDate + " " + weekday);

        setSelectMacarLabel();

        // The arrays are rebuilt on each visit so their length matches macars; getView indexes all
        // three by list position.
        nicks = new String[macars.size()];
        models = new String[macars.size()];
        icons = new Drawable[macars.size()];

        RealmStandardHelper helper = RealmAs.standard(realm);
        int i = 0;
        for(DbMacar macar : macars) {
            nicks[i] = macar.nick();
            models[i] = macar.name;
            icons[i] = MacarUtils.shared().brandLogo(helper, macar, "");

            i++;
        }

        binding.selectMacarLayout.nextButton.setOnClickListener(v -> {
            // Reads the pick stored by the list click listener; "0" means no row has been chosen
            // since the last step change.
            String tempMacar = Prefs.getString(keySelectedMacar + "_temp", "0");
            if (!tempMacar.equals("0")) {
                // The pick is stored as the car's oid and looked up again here.
                DbMacar selectMacar = RealmAs.macar().closeAfter().getMacar(tempMacar);

                // The pick is copied to the permanent keySelectedMacar key only when the
                // always-use box is checked.
                if (checkAlwaysSelectedCar != null && checkAlwaysSelectedCar.isChecked()) {
                    TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Input_AlwaysThisCar");
                    Prefs.putString(keySelectedMacar, tempMacar);
                }

                selectedMacarServerId = selectMacar.sid;

                MacarUtils.shared().setMacar(selectMacar);
                nextStep();
            } else {
                MessageUtils.showToast("차량을 선택해 주세요!");
            }
        });

        // 리스트
        binding.selectMacarLayout.selectMacarList.setOnItemClickListener((parent, view, position, id) -> {
            int temp = 0;
            for (DbMacar macar : macars) {
                if (temp == position) {
                    Prefs.putString(keySelectedMacar + "_temp", macar.oid);
                    binding.selectMacarLayout.selectMacarList.post(() -> adapterList.notifyDataSetChanged());
                    break;
                }
                temp++;
            }
        });

        // Rows render from the parallel arrays and macars. The adapter holds no checkbox state;
        // each bind reads the pick from preferences.
        adapterList = new ArrayAdapter<DbMacar>(MilavoUtils.currentContext(), R.layout.listitem_car_select, macars) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                class ViewHolder {
                    public TextView nickLabel;
                    public TextView modelLabel;
                    public ImageView logoImageView;
                    public ImageView connectedIcon;
                    public TextView notifyCountLabel;
                    public CheckBox selectCarCheck;
                }

                ViewHolder holder = null;
                if (convertView == null) {
                    holder = new ViewHolder();

                    convertView = View.inflate(MilavoUtils.currentContext(), R.layout.listitem_car_select, null);
                    holder.nickLabel = convertView.findViewById(R.id.nick_label);
                    holder.modelLabel = convertView.findViewById(R.id.model_label);
                    holder.logoImageView = convertView.findViewById(R.id.logo_image);
                    holder.connectedIcon = convertView.findViewById(R.id.connected_icon);
                    holder.notifyCountLabel = convertView.findViewById(R.id.newscount_label);
                    holder.selectCarCheck= convertView.findViewById(R.id.select_check);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // Positions past the end of the arrays are clamped to the last entry; for example,
                // position 4 with 3 cars draws the third car.
                if (position >= nicks.length) {
                    position = (nicks.length-1);
                }
                holder.nickLabel.setText(nicks[position]);
                holder.nickLabel.setVisibility(View.VISIBLE);
                holder.modelLabel.setText(models[position]);

                DbMacar macar = macars.get(position);
                holder.connectedIcon.setVisibility(View.GONE);
                // The connected-car badge shows only when both checks pass and the car reports a
                // connect type.
                if (ConnectedCarUtils.isAvailable(macar) && ConnectedCarUtils.isConnectedCar(macar)) {
                    ConnectedCarType connectedCarType = macar.connectType();
                    if (connectedCarType != null) {
                        connectedCarType.setAutoLabel(holder.connectedIcon);
                    }
                }
                holder.logoImageView.setImageDrawable(icons[position]);
                holder.logoImageView.setBackgroundResource(R.drawable.icon_car_company);
                holder.notifyCountLabel.setVisibility(View.GONE);

                String tempMacar = Prefs.getString(keySelectedMacar + "_temp", "0");
                holder.selectCarCheck.setChecked(tempMacar.equals(macar.oid));
                holder.selectCarCheck.setVisibility(View.VISIBLE);

                // Measures with unspecified size specs; a failure is logged and the row is still
                // returned.
                try {
                    convertView.measure(0, 0);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }

                return convertView;
            }
        };

        // Adapter setup and the overlay swap are posted to the list's message queue, so they run
        // on the UI thread after work already queued there.
        binding.selectMacarLayout.selectMacarList.post(() -> {
            binding.selectMacarLayout.selectMacarList.setAdapter(adapterList);
            refreshListHeight();

            // The always-use checkbox is created again on each visit; the old one is removed first
            // so repeated visits do not stack copies.
            if (checkAlwaysSelectedCar != null) {
                binding.selectMacarLayout.checkViewContainer.removeView(checkAlwaysSelectedCar);
            }
            checkAlwaysSelectedCar = new CheckableItemView(context(), null, null);
            checkAlwaysSelectedCar.addItem(false, "항상 이 차량에 기록", null);
            binding.selectMacarLayout.checkViewContainer.addView(checkAlwaysSelectedCar);
            checkAlwaysSelectedCar.show();

            AnimUtils.hideWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
            AnimUtils.showWithAlpha(selectMacarLayout, selectMacarLayout.getVisibility() == View.VISIBLE);
            TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Show_SelectCar");
        });
    }

    // step 4
    protected void getDiary() {
        long diaryServerId = history.getDiaryServerId();
        if (diaryServerId == 0) {
            startProcess();
            return;
        }

        Server.data(new ServerDataCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) {
                    startProcess();
                    return;
                }

                DbDiary diary = (DbDiary)list.get(0);
                RealmAs.diary().closeAfter().updateDiary(diary, new RealmObjectCallback() {
                    @Override
                    public void success(List<String> list) {
                        // A place id counts as real only when it is non-empty and not "0".
                        if (TextUtils.isEmpty(diary.placeid) == false && diary.placeid.equals("0") == false) {
                            isExistPlace = true;
                            if (isDoneOnce) {
                                diariesExistPlace.add(diary);
                                updateDiary(diary);
                                nextStep();
                            } else {
                                // Success and failure of the place sync continue the same way, so
                                // a failed sync never stops the flow.
                                Server.sync(new ServerDataCallback() {
                                    @Override
                                    public void success(String message) {
                                        updateDiary(diary);
                                        nextStep();
                                    }

                                    @Override
                                    public void failed(String message) {
                                        updateDiary(diary);
                                        nextStep();
                                    }
                                }).hideMessage().getPartialData("place");
                            }
                        } else {
                            updateDiary(diary);
                            nextStep();
                        }
                    }

                    @Override
                    public void failed(String message) {
                        // A failed local save drops this history.
                        startProcess();
                    }
                });
            }

            @Override
            public void failed(String message) {
                startProcess();
            }

            @Override
            public void auth() {
                // After an auth callback, the whole fetch is tried again.
                getDiary();
            }
        }).get(DbDiary.class, diaryServerId);
    }

    /**
     * Applies the diary to the local history and the shared diary list, then records its oid for
     * goFeedback.
     */
    protected void updateDiary(DbDiary diary) {
        RealmAs.history().updateHistory(diary).close();
        DiaryUtils.shared().updateDiaryList(diary);
        gotDiaryId = diary.oid;
    }

    // step 5
    protected void goFeedback() {
        if (isDoneOnce) {
            startProcess();
            return;
        }

        if (!history.isFillup()) {
            startProcess();
            return;
        }

        // Set before the list checks, so even a failed check uses up the one feedback chance.
        isDoneOnce = true;
        if (ObjectUtils.isEmpty(DiaryUtils.shared().getDiaryList())) {
            startProcess();
            return;
        }

        DbDiary diary = (DbDiary) DiaryUtils.shared().getDiaryList().get(0);

        if (!diary.oid.equals(gotDiaryId)) {
            startProcess();
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();

        MyPrefs.AppReviewable.putBoolean(true);
        Prefs.putInt("flag_new_input", 1);
        DiaryReportActivity.setFillupFeedback(true);
        // When showFeedback returns true, the flow pauses with both overlays hidden; in this class
        // only onActivityResult with request code 108 resumes it through startProcess.
        if (!showFeedback()) {
            popupDialogLayout.setVisibility(View.GONE);
            selectMacarLayout.setVisibility(View.GONE);
            startProcess();
        } else {
            popupDialogLayout.setVisibility(View.GONE);
            selectMacarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        if (requestCode == 108) {
            startProcess();
        }
    }

    /**
     * In this class skip acts only when no history is loaded; with a history it returns without
     * changing the step.
     */
    protected void skip() {
        // 히스토리가 없을경우
        if (history == null) {
            startProcess();
            return;
        }
    }

    private void setCategory(TextView categoryLabel) {
        categoryLabel.setText(history.getCate());
    }

    /**
     * The quantity shows only for fill-ups, and the label is blanked first so an empty quantity
     * leaves no stale text.
     */
    private void setAmount(TextView amountLabel) {
        amountLabel.setVisibility(history.isFillup() ? View.VISIBLE : View.GONE);
        amountLabel.setText("");

        if (!TextUtils.isEmpty(history.getQuantity())) {
            amountLabel.setText(MilavoString.comma(history.getQuantity(), 3) + MacarUtils.shared().fuelUnit());
        }
    }

    private void setExpenseUnit(TextView expenseUnitLabel) {
        expenseUnitLabel.setText(MilavoUtils.currency());
    }

    private void setExpense(TextView expenseLabel) {
        expenseLabel.setText(MilavoString.comma(history.getSales()));
    }

    /**
     * Hook returning null here, so linked places show no icon in the base class.
     */
    protected Drawable historyPlaceIcon() {
        return null;
    }

    /**
     * A linked place shows the franchise name and the hook icon. Otherwise a generic label and
     * icon are chosen by fill-up type, and an input-error event logs the franchise code and server
     * id, tagged with typeName.
     */
    private void setPlace(TextView placeLabel, ImageView placeImage, String typeName) {
        if (history.isLinkedPlace()) {
            placeLabel.setText(history.getFranchiseName());
            placeImage.setImageDrawable(historyPlaceIcon());
        } else {
            placeLabel.setText("알 수 없는 ".concat(history.isFillup() ? "주유소" : "장소"));
            placeImage.setImageDrawable(PlaceUtils.icon(history.isFillup() ? "ETC" : "GARAGE"));

            TrackingUtils.Interconnect.eventInputError(cardTypeName(), typeName + "_NoFranchiseName_" +
                    history.getFranchiseCode() + "_" + history.getServerId());
        }
    }

    /**
     * When a fetched diary had a place, the first call clears isExistPlace, syncs place data and
     * calls finish again from the callback, so the second call takes the normal path. Queued place
     * diaries are applied again only when the sync succeeds.
     */
    @Override
    public void finish() {
        if (isExistPlace) {
            isExistPlace = false;
            Server.sync(new ServerDataCallback() {
                @Override
                public void success(String message) {
                    if (diariesExistPlace != null) {
                        for (DbDiary diary : diariesExistPlace) {
                            updateDiary(diary);
                        }
                    }

                    finish();
                }

                @Override
                public void failed(String message) {
                    finish();
                }
            }).hideMessage().getPartialData("place");
            return;
        }

        hideProgressIndicator();
        MessageUtils.closeProgressDialog();

        // processFinish runs before super.finish so that its setResult reaches the caller.
        processFinish();
        super.finish();
    }

    /**
     * Reports completion only if at least one pass reached the feedback stage. It logs the done
     * events by launch source, posts an actionInit MacarEvent, sets RESULT_OK and opens the main
     * screen when needLaunchMain is true.
     */
    protected void processFinish() {
        if (isDoneOnce) {
            if (launchFrom.contains("Manual")) {
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Import_Done");
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Done_" + launchFrom);
            } else if (launchFrom.contains("Auto_SmsPush")) {
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "AutoInput");
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Done_Auto_SmsPush");
            } else {
                TrackingUtils.Interconnect.eventInputFlow(cardTypeName(), "Done_" + launchFrom);
            }

            EventUtils.post(new MacarEvent("actionInit", null));
            setResult(Activity.RESULT_OK);

            if (needLaunchMain) {
                ActivityUtils.startMainSingle(context());
            }
        }
    }

    /**
     * Empty hook, called first in onCreate.
     */
    protected void setCardType() {

    }

    /**
     * Sizes the list at 72dp per row, but never shorter than the display height less 300dp.
     * Example with 1px per dp on an 800px display: 3 cars give 216, the floor is 500, so the list
     * is 500 tall.
     */
    private void refreshListHeight() {
        int height = DimensionUtils.dp2px(72) * adapterList.getCount();
        int realHeight = DimensionUtils.displayHeight() - DimensionUtils.dp2px(300);
        height = Math.max(height, realHeight);
        DimensionUtils.setLayoutHeight(binding.selectMacarLayout.selectMacarList, height);
    }
}
