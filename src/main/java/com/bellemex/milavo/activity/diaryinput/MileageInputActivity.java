/*
 * Lets the user record the current odometer reading of the active car. onCreate fills the labels
 * and calls setDistance, which takes the previous reading from the diary list and the car's base
 * distance. The done button runs inputData, which checks the value through checkData, saves a new
 * diary entry with Realm, uploads it, updates history and finishes with RESULT_OK. The done button
 * is disabled while a save runs and enabled again when validation or the save fails.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class MileageInputActivity extends TrackedActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.distance_edit) AutoCompleteCustom mEtDistance;
  @BindView(R.id.distance_measure_label) TextView mTvMeasureDistance;
  @BindView(R.id.prev_distance_label) TextView mTvPrevDistance;
  @BindView(R.id.prev_distance_measure_label) TextView mTvMeasurePrevDistance;
  @BindView(R.id.connected_car_distance_container) RelativeLayout mRlConnectedCarDistance;
  @BindView(R.id.top_title_label) TextView mTvTopTitle;
  @BindView(R.id.title_label) TextView mTvTitle;
  @BindView(R.id.done_button) Button mBtnDone;

  private RealmDiaryHelper realmDiaryHelper;
  /**
   * Highest known reading. checkData rejects any entry below it.
   */
  private double lastDistance = 0.0;
  private String mMacarId = "";
  /**
   * Format string with one %s, which setDistance fills with the comma-formatted day count.
   */
  private String formDays = "주행거리가 %s일째 업데이트되지 않았습니다.";

  @OnClick(R.id.done_button)
  void onClick(View view) {
    // Disabled at once so repeated taps cannot start a second save.
    mBtnDone.setClickable(false);
    inputData();
  }

  @OnTouch(R.id.distance_edit)
  boolean onTouch(View view, MotionEvent event) {
    // Clears the error tooltip when the finger lifts. Returning false lets the field still handle
    // the touch normally.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      mEtDistance.setError(null);
    }
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without an active car, the screen shows a toast and closes without inflating the layout.
    if (MacarUtils.shared().isActiveCar()) {
      setContentView(R.layout.activity_mileage_input);

      ActivityUtils.toolbarClose(this, toolbar, false, -10722455);

      // Set Elevation.
      ViewCompat.setElevation(toolbar, 4f);

      setStatusColor(536870912, 0.2f);

      realmDiaryHelper = RealmAs.diary(realm);
      mMacarId = MacarUtils.shared().id();

      // set the Title Label
      mTvTitle.setText(MilavoString.format("'%s'의 맞춤 점검 알림에 꼭 필요합니다.", MacarUtils.shared().macar().nick()));
      // The subtitle is shown only when launchFrom is "Main".
      mTvTitle.setVisibility(launchFrom.equals("Main") ? View.VISIBLE : View.GONE);

      mTvMeasurePrevDistance.setText(MacarUtils.shared().distanceUnit());
      mTvMeasureDistance.setText(MacarUtils.shared().distanceUnit());

      MilavoUtils.setSoftKeyboardHideByTouch(getWindow().getDecorView());

      setDistance();
    } else {
      MessageUtils.popupToast(R.string.toast_select_car);
      finish();
    }
  }

  @Override
  public void onResume() {
    try {
      super.onResume();
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  private void setDistance() {
    if (mEtDistance == null) {
      return;
    }

    // Set Distance.
    List<DbDiary> arrDiary = DiaryUtils.shared().getDiaryList();
    if (arrDiary != null) {
      // Takes the first entry for this car with a positive distance, in the order the list is
      // returned, and stops there. Entries of other cars or with zero distance are passed over.
      for (DbDiary diary : arrDiary) {
        if (!mMacarId.equals(diary.macarid+"")) {
          continue;
        }

        if (diary.distance > 0) {
          lastDistance = diary.distance;

          long nDays = DateUtils.getDuration(DateUtils.getNowDate(), diary.date);
          // The stale-reading message appears only when that entry's date gives a positive
          // duration from today.
          if (nDays > 0) {
            mTvTopTitle.setText(MilavoString.format(formDays, MilavoString.comma(nDays)));
          }

          break;
        }
      }
    }

    // The car's base distance wins when it is larger, e.g. a last diary of 12,000 and a base of
    // 15,000 give 15,000.
    lastDistance = Math.max(lastDistance, MacarUtils.shared().macar().base_distance);
    mTvPrevDistance.setText(MilavoString.comma(lastDistance, 3));
    mEtDistance.addTextChangedListener(new DecimalTextWatcher(mEtDistance));
    ConnectedCarUtils.checkDistanceFillOnField(this, mRlConnectedCarDistance, mEtDistance);
  }

  private void inputData() {
    showProgressIndicator();
    mBtnDone.setClickable(false);

    // Thousands separators are stripped, so "12,345" becomes "12345" before validation and
    // parsing.
    String distance = mEtDistance.getText().toString().replace(",", "");

    // 비정상적인 값인지 검사.
    if (!checkData(distance)) {
      hideProgressIndicator();

      mBtnDone.setClickable(true);
      return;
    }

    DbDiary diary = DiaryUtils.shared().newDiary(3);
    diary.distance = ParseUtils.parseDouble(distance);
    diary.macarid = mMacarId;

    // On success the new Realm id is stored in diary.oid before the upload. The history update and
    // finish run in the upload callback whatever the upload result is.
    realmDiaryHelper.objectIdsClear().updateDiary(diary, new RealmObjectCallback() {
      @Override
      public void success(List<String> realmId) {
        diary.oid = realmId.get(0);

        DiaryUtils.shared().uploadDiary(diary, result -> {
          RealmAs.history().updateHistory(diary).close();
          onPostInputData();
        });
      }

      @Override
      public void failed(String error) {
        failedInput();
      }
    });
  }

  private boolean checkData(String data) {
    String errorMessage = "";
    boolean hasError = false;
    View focusView = null;

    // Zero or negative values are rejected first. Otherwise a value below lastDistance, e.g.
    // 11,500 after 12,000, gets the wrong-mileage error.
    if (ParseUtils.parseDouble(MilavoString.notNull(data, "0")) <= 0) {
      errorMessage = getString(R.string.label_diary_input_error_mileage);
      focusView = mEtDistance;
      hasError = true;
    } else if (ParseUtils.parseDouble(data) < lastDistance) {
      errorMessage = getString(R.string.label_diary_input_error_mileage_wrong);
      focusView = mEtDistance;
      hasError = true;
    }

    if (hasError) {
      if (focusView != null) {
        MessageUtils.setErrorTooltip(context(), false, focusView, errorMessage);
        focusView.requestFocus();
      }

      return false;
    }

    return true;
  }

  private void onPostInputData() {
    // Marks a new input in preferences and tells DiaryReportActivity not to show feedback before
    // the result goes back to the caller.
    Prefs.putInt("flag_new_input", 1);
    DiaryReportActivity.setNoFeedback();

    setResult(RESULT_OK, new Intent());
    finish();
  }

  private void failedInput() {
    // Lets the user try again after a failed save.
    hideProgressIndicator();
    mBtnDone.setClickable(true);
  }

}
