/*
 * Lets the user change the current car's maintenance base date and base distance, and optionally
 * record a current odometer reading first. onCreate loads the shared car and the last recorded
 * distance, and reads the "distance" extra that decides whether the odometer field is shown. Every
 * edit calls checkModified, which enables Done and sets isModifiedBase. Done runs inputData. If an
 * odometer value is entered and checkData accepts it, a diary is saved to Realm, uploaded and
 * written to history before inputMaintenanceBase runs; with no value, inputMaintenanceBase runs at
 * once. inputMaintenanceBase saves a changed base to Realm and the server, then onPostInputData
 * returns RESULT_OK and closes the screen.
 */
package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.databinding.ActivityMaintenanceBaseInputBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class MaintenanceBaseInputActivity extends TrackedActivity {

    /**
     * Stays null if data binding fails; onCreate then finishes early, and finish() checks for null
     * before using it.
     */
    ActivityMaintenanceBaseInputBinding binding;

    /**
     * The shared car from MacarUtils. checkModified and initView read it without a null check,
     * while inputMaintenanceBase checks it.
     */
    private DbMacar macar;
    /**
     * The last recorded distance from DiaryUtils, formatted with MilavoString.comma; initView uses
     * it only as the hint of the odometer field.
     */
    private String lastDistance      = "";
    /**
     * Parsed from the "distance" string extra; a missing extra is read as "false". It controls
     * both the visibility of the odometer field and whether its listeners are attached.
     */
    private boolean useDistanceInput = false;
    /**
     * Written only by checkModified. When it is false, inputMaintenanceBase skips every base write
     * and only returns the result.
     */
    private boolean isModifiedBase   = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked for null before any view is touched, so a failed inflation closes the screen
        // instead of crashing in initView.
        binding = (ActivityMaintenanceBaseInputBinding) setDataBinding(R.layout.activity_maintenance_base_input);

        if (binding == null) {
            finish();
            return;
        }

        ActivityUtils.toolbarCloseGray(this, binding.toolbar, false);

        // When setStatusBarColor reports failure, the toolbar gets the gray style and the status
        // color is set directly instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            ActivityUtils.toolbarGray(this, binding.toolbar, true);
            setStatusColor(Color.WHITE, 1.f);
        }

        macar          = MacarUtils.shared().macar();
        lastDistance   = MilavoString.comma(DiaryUtils.shared().getLastDistance(), 3);
        // The extra is a string, not a boolean, so it goes through notNull with "false" before it
        // is parsed.
        useDistanceInput = ParseUtils.parseBool(MilavoString.notNull(intent().getStringExtra("distance"), "false"));

        initView();
        setListeners();

        // Stored against the current car id, so the guide flag belongs to one car rather than the
        // whole app.
        MyPrefs.AppGuideMaintenanceBase.putBoolean(MacarUtils.shared().id(), true);

        sendTrackedEvent("ChangeBase", "MaintenanceShow", launchFrom);
    }

    /*--------------------------------------------------*/
    /* initView
     /*--------------------------------------------------*/

    public void initView() {

        doubleClickPreventBehavior = new DoubleClickPreventBehavior(1000);

        // Done starts disabled; only checkModified turns it on, after an edit.
        binding.doneButton.setEnabled(false);
        binding.modelLabel.setText(macar.name);
        // The stored date is both hint and text, so the stored value still shows as a hint if the
        // text is cleared.
        binding.baseDateLabel.setHint(macar.baseDate());
        binding.baseDateLabel.setText(macar.baseDate());
        binding.distanceMeasureLabel.setText("(" + MacarUtils.shared().distanceUnit() + ")");

        // A base distance of zero or less leaves the field empty. checkModified then compares the
        // formatted stored value with the empty text.
        if (macar.base_distance > 0) {
            binding.baseDistanceEdit.setText(MilavoString.comma((int) macar.base_distance, 3));
        }

        binding.distanceLayout.setVisibility(useDistanceInput ? View.VISIBLE : View.GONE);

        // Without odometer input, the layout is hidden and the field's hints and the guide text
        // keep their layout values.
        if (!useDistanceInput) {
            return;
        }

        binding.distanceField.setHint("현재 누적주행거리");
        EditText editText = binding.distanceField.getEditText();
        if (editText != null) {
            editText.setHint(lastDistance + MacarUtils.shared().distanceUnit());
        }
        binding.guideLabel.setText("현재 누적주행거리와 차량 취급 설명서를 기준으로 매달 점검항목을 예측해드려요.");
    }

    /*--------------------------------------------------*/
    /* Listeners
     /*--------------------------------------------------*/

    private void setListeners() {

        // Done goes through awhileDisabledClick, so a quick second tap does not start a second
        // save.
        binding.doneButton.setOnClickListener(view -> awhileDisabledClick(this, this::inputData));

        // Each change to the base distance reruns checkModified, so Done tracks the current state
        // of all three inputs.
        binding.baseDistanceEdit.addTextChangedListener(new DecimalTextWatcher(binding.baseDistanceEdit).setCallback(callback -> checkModified()));

        // On release the touch clears any error on the field. Returning false lets the EditText
        // still handle the touch for focus and cursor placement.
        binding.baseDistanceEdit.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
                binding.baseDistanceEdit.setError(null);
            }

            return false;
        });

        // The picker writes the chosen date into baseDateLabel; its callback then reruns
        // checkModified, which compares that text with the stored date.
        binding.baseDateLabel.setOnClickListener(view ->
                awhileDisabledClick(this, () ->
                        DateUtils.showDatePicker(
                                context(),
                                binding.baseDateLabel,
                                getString(R.string.dialog_title_select_date),
                                callback -> checkModified())));

        // The odometer listeners are attached only when the field is shown, so checkModified sees
        // text there only in that mode.
        if (useDistanceInput) {
            binding.distanceGuideButton.setOnClickListener(view -> MileageGuideFragment.showSelf(getSupportFragmentManager()));

            EditText editText = binding.distanceField.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new DecimalTextWatcher(editText)
                        .setCallback(callback -> checkModified())
                        .setListener((view, hasForcus) -> {
                            String text = ParseUtils.numeric(editText.getText().toString()).replace(MacarUtils.shared().distanceUnit(), "");
                            if (!hasForcus && !TextUtils.isEmpty(text)) {
                                text = MilavoString.comma(text, 3) + MacarUtils.shared().distanceUnit();
                            }
                            editText.setHintTextColor(hasForcus ? Color.TRANSPARENT : MDSColor.basic().gray900);
                            editText.setText(text);
                        }));
                editText.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.performClick();
                        editText.setError(null);
                    }

                    return false;
                });
            }
        }
    }

    /*--------------------------------------------------*/
    /* inputData
     /*--------------------------------------------------*/

    private void inputData() {

        // Without an EditText in the odometer field, no diary is created and only the base step
        // runs.
        EditText editText = binding.distanceField.getEditText();

        if (editText == null) {
            inputMaintenanceBase();
            return;
        }

        String distanceString = ParseUtils.numeric(editText.getText().toString());

        // An empty odometer entry is optional: it skips the diary and saves only the base.
        if (TextUtils.isEmpty(distanceString)) {
            inputMaintenanceBase();
            return;
        }

        // checkData has already shown the snackbar. Nothing is saved and the screen stays open for
        // correction.
        if (!checkData(distanceString)) {
            hideProgressIndicator();
            return;
        }

        DbDiary diary = DiaryUtils.shared().newDiary(3);
        diary.distance = ParseUtils.parseDouble(distanceString);
        // On success the first returned id is stored on the diary before upload, so the uploaded
        // diary and the history entry carry the local id.
        RealmAs.diary(realm).objectIdsClear().updateDiary(diary, new RealmObjectCallback() {
            @Override
            public void success(final List<String> oids) {
                diary.oid = oids.get(0);

                // The base step, and so finish(), runs only in the upload callback. The diary is
                // therefore handled before the screen closes.
                DiaryUtils.shared().uploadDiary(diary, callback -> {
                    RealmAs.history().updateHistory(diary).close();

                    inputMaintenanceBase();
                });

                // These flags are set as soon as the Realm write succeeds, without waiting for the
                // upload callback.
                Prefs.putInt("flag_new_input", 1);
                DiaryReportActivity.setNoFeedback();
            }

            @Override
            public void failed(final String error) {
                // If the Realm write fails, the base is not saved and the screen stays open.
                hideProgressIndicator();
            }
        });
    }

    private void inputMaintenanceBase() {

        // With no base change, the screen closes at once with RESULT_OK, even after a diary was
        // just saved.
        if (!isModifiedBase) {
            onPostInputData();
            return;
        }

        String distance = ParseUtils.numeric(binding.baseDistanceEdit.getText().toString());
        String date     = binding.baseDateLabel.getText().toString();
        // An empty base distance is stored as 0 rather than left unparsed.
        distance = MilavoString.notNull(distance, "0");
        date = MilavoString.notNull(date);

        if (macar != null) {

            // Compares the stored base_date, in display format, with the label text. Only a date
            // change sends this event and replaces the stored date; a distance-only change does not.
            if (!DateUtils.getMilavoDate(macar.base_date).equals(date)) {
                sendTrackedEvent("ChangeBase", "MaintenanceDone", launchFrom);
                macar.base_date = date;
            }

            // The distance is overwritten whenever the base is marked modified, even if only the
            // date changed.
            macar.base_distance = ParseUtils.parseDouble(distance);
            macar.sync          = "";

            // The server update starts only after the Realm write reports back. onPostInputData
            // runs after the server responds, whatever the outcome.
            RealmAs.macar(realm).updateMacar(macar, list -> updateDataToServer(macar, this::onPostInputData));

            // The shared car is replaced right after the Realm update call, without waiting for
            // its callback.
            MacarUtils.shared().setMacar(macar);
        }
    }

    /**
     * A list, success or failure response each runs the runnable once. An auth() response repeats
     * the whole update with the same object and runnable.
     */
    private void updateDataToServer(final Object dataObject, final Runnable runnable) {

        Server.data(new ServerDataCallback() {
            @Override
            public <T> void setList(final List<T> list) {
                runnable.run();
            }

            @Override
            public void success(final String message) {
                runnable.run();
            }

            @Override
            public void failed(final String code) {
                runnable.run();
            }

            @Override
            public void auth() {
                updateDataToServer(dataObject, runnable);
            }
        }).update(dataObject);
    }

    private void onPostInputData() {

        // Returned to the caller with the fixed modified_id "0" and a completion message.
        setResult(RESULT_OK, new Intent().putExtra("modified_id", "0").putExtra("message", "내 차 정보 수정이 완료되었어요."));
        finish();
    }

    /**
     * Rejects zero or negative readings and any reading below the last recorded distance. For
     * example, with a last distance of 10000, 9500 gets the "wrong" error and 10000 passes,
     * because equal values are allowed.
     */
    private boolean checkData(String distanceString) {

        // 숫자변환
        double distance = ParseUtils.parseDouble(MilavoString.notNull(distanceString, "0"));

        String error;
        boolean hasError = false;

        if (distance <= 0.0) {
            error = getString(R.string.label_diary_input_error_mileage);
            hasError = true;
        }
        else if (distance < DiaryUtils.shared().getLastDistance()) {
            error = getString(R.string.label_diary_input_error_mileage_wrong);
            hasError = true;
        }
        else {
            error = "";
        }

        if (hasError) {
            if (!TextUtils.isEmpty(error)) {
                MessageUtils.showSnackbar(binding.scrollView, error);
            }
            return false;
        }

        return true;
    }

    /**
     * Any text in the current-distance field enables Done; isModifiedBase is still set from the
     * base comparisons.
     */
    private void checkModified() {

        // The order matters: a date change wins first, then a distance change. Only when neither
        // changed does odometer text alone enable Done, and then isModifiedBase stays false.
        EditText editText = binding.distanceField.getEditText();
        boolean hasDistance = editText != null && !TextUtils.isEmpty(editText.getText().toString());

        // The stored date is run through getMilavoDate so it matches the label's display format.
        String oldDate = DateUtils.getMilavoDate(macar.base_date);
        String newDate = binding.baseDateLabel.getText().toString();

        if (!oldDate.equals(newDate)) {
            binding.doneButton.setEnabled(true);
            isModifiedBase = true;
            return;
        }

        // Both sides go through the same comma formatting so that typed and stored values compare
        // equal. The int cast drops any fraction of the stored distance.
        String oldDistance = MilavoString.comma((int) macar.base_distance, 3);
        String newDistance = MilavoString.comma(binding.baseDistanceEdit.getText().toString(), 3);

        if (!(oldDistance.equals(newDistance))) {
            binding.doneButton.setEnabled(true);
            isModifiedBase = true;
            return;
        }

        binding.doneButton.setEnabled(hasDistance);
        isModifiedBase = false;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Any touch anywhere hides the keyboard for both inputs before the event is passed on.
        MilavoUtils.hideSoftKeyboard(binding.baseDistanceEdit);
        final EditText editText = binding.distanceField.getEditText();
        if (editText != null) {
            MilavoUtils.hideSoftKeyboard(editText);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {

        // binding can be null here when onCreate finished early.
        if (binding != null) {
            MilavoUtils.hideSoftKeyboard(binding.baseDistanceEdit);
        }

        super.finish();
    }
}
