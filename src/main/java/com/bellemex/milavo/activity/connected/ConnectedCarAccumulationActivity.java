/*
 * Shows a popup with the current car's accumulated odometer and, once any trip exists, its section
 * distance, then either records the odometer as a new diary entry or marks the reading as skipped.
 * Registering chains asynchronous steps: the diary is saved locally to obtain its id, uploaded,
 * then written to history, and the popup returns RESULT_OK to its caller. Closing records a skip
 * on the car and finishes without setting a result.
 */
package com.bellemex.milavo.activity.connected;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class ConnectedCarAccumulationActivity extends TrackedActivity {

    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.text_section)
    TextView textSection;

    @OnClick({
            R.id.btn_register
            , R.id.btn_close
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                awhileDisabledClick(this, this::inputData);
                break;
            case R.id.btn_close:
                TrackingUtils.ConnectedCar.eventInputFlow("Skip");
                DbMacar macar = MacarUtils.shared().macar();
                ConnectedCarUtils.setOdometerSkip(macar);
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED,
                // so only a completed registration reports RESULT_OK.
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero enter and exit animations make the popup disappear without a transition whenever it
        // pauses, including on finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_trip_popup);
        setStatusBarColor(this, Color.TRANSPARENT);

        init();
    }

    private void init() {
        TrackingUtils.ConnectedCar.eventInputFlow("Show");

        DbMacar macar = MacarUtils.shared().macar();
        textRegister.setText(MilavoString.format("누적 %s km", MilavoString.comma(ConnectedCarUtils.getOdometer(macar), 2)));
        // With a trip count below 1 (zero trips), the section line shows the first-record text and
        // no section distance is formatted.
        if (DiaryUtils.shared().getTripCount() < 1) {
            textSection.setText(MilavoString.format("첫 주행기록"));
            return;
        }
        textSection.setText(MilavoString.format("구간 %s km", MilavoString.comma(ConnectedCarUtils.getSection(macar), 2)));
    }

    private void inputData() {
        TrackingUtils.ConnectedCar.eventInputFlow("Try");

        DbDiary diary = DiaryUtils.shared().newDiary(3);
        // The diary's distance is the cumulative odometer, not the section distance shown on
        // screen.
        diary.distance = ConnectedCarUtils.getOdometer(MacarUtils.shared().macar());

        // The first id in the callback list is assigned to oid before uploading, so the uploaded
        // diary carries the id produced by the local save.
        RealmAs.diary(realm).objectIdsClear().updateDiary(diary, (list) -> {
            diary.oid = list.get(0);

            DiaryUtils.shared().uploadDiary(diary, (unused) -> {
                TrackingUtils.ConnectedCar.eventInputFlow("Done");
                // History is updated only after the upload callback fires, and the helper returned
                // by updateHistory is closed right away.
                RealmAs.history().updateHistory(diary).close();
                onPostInputData();
            });
        });
    }

    private void onPostInputData() {
        // The flag_new_input preference is set to 1 before the result is returned.
        Prefs.putInt("flag_new_input", 1);

        // Suppress the diary report feedback
        DiaryReportActivity.setNoFeedback();

        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

}
