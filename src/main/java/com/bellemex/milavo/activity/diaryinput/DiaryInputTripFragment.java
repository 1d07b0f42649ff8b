/*
 * Provides the screen for entering a new trip-distance diary entry or editing an existing one for
 * the current car: a distance field, a memo field and a selector between cumulative and interval
 * distance. For a new entry, the distance hint holds the car's most recent earlier reading, and
 * saving in interval mode adds the typed value to it. A save starts from the "actionInputTry"
 * event and runs inputData, then checkData, possibly a yes/no dialog that re-enters inputData,
 * then a Realm update, an upload, a history update and finally the parent activity's
 * onPostInputData. Values are passed to DiaryInputActivity through its static fields, and
 * isDoingInput blocks a second save as well as UI refreshes and layout rebuilds while a save runs.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.pixplicity.easyprefs.library.Prefs;
import com.vdurmont.emoji.EmojiParser;

import java.util.Date;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryInputTripFragment extends TrackedFragment {

  @BindView(R.id.input_scroll) ScrollView mVwScroll;

  //이동 거리 입력창
  @BindView(R.id.distance_edit) AutoCompleteCustom mEtDistance;
  @BindView(R.id.memo_edit) AutoCompleteCustom mEtMemo;

  @BindView(R.id.distance_title_default_label) TextView mTvDistanceTitle;
  @BindView(R.id.distance_title_label) TextView mTvDistance;
  @BindView(R.id.distance_measure_label) TextView mTvMeasureDistance;
  @BindView(R.id.minmax_label) TextView mTvMinMax;

  /**
   * Both connected-car views are handed to the parent activity's checkOdometer together with the
   * distance field.
   */
  @BindView(R.id.connected_car_distance_container) RelativeLayout mRlConnectedCarDistance;
  @BindView(R.id.connected_car_label) View connectedCarLabel;


  private DiaryInputActivity parentActivity;
  private RealmDiaryHelper realmDiaryHelper;
  /**
   * Each holds the view instance that last received a text watcher. After the layout is rebuilt, a
   * new view gets exactly one watcher, and the same view never gets a second one.
   */
  private View mWatchedMemo, mWatchedDecimal;

  /**
   * "-1" marks a new entry (see isNewInput). Any other value is the object id of the entry being
   * edited.
   */
  private String mObjectId = "-1";
  private String mMacarId = "";
  private String mDate = "";
  /**
   * Copied to DiaryInputActivity.sPlaceObjectId on save and from there into entry.placeid.
   */
  private String mPlaceObjectId = "0";
  private String mTempDistance;  // 거리를 잠시 저장하는 임시변수
  private String mTempMemo = ""; // 메모를 잠시 저장하는 임시변수
  /**
   * Index into the two labels in setDistanceType: 0 is cumulative distance, 1 is interval
   * distance. setDistanceType overwrites it from Prefs, and inputData treats 1 as an interval that
   * must be added to the hint.
   */
  private int mDistanceType = 1;
  /**
   * checkData clears this when another trip entry is dated after the new date. The value is passed
   * to the parent's onPostInputData.
   */
  private boolean isRecent = true;

  /**
   * Set when the user confirms the out-of-range dialog. On the retry, checkData then skips every
   * ordering and range check except distance > 0.
   */
  private boolean isIgnore = false;
  /**
   * True while a save runs. It blocks re-entry into inputData, refreshes from events and layout
   * rebuilds.
   */
  private boolean isDoingInput = false;

  public DiaryInputTripFragment() {
    // empty
  }

  public DiaryInputTripFragment(String objectId) {
    mObjectId = objectId;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A page that the system rebuilds (rotation, process restore) comes back through the empty
    // constructor: the entry it edits comes back from the saved state.
    if (savedInstanceState != null) mObjectId = savedInstanceState.getString("OBJECT_ID", mObjectId);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("OBJECT_ID", mObjectId);
  }




  /**
   * MAIN_ORDERED queues delivery on the main thread, so UI changes here are safe to run even when
   * the event is posted from the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onDiaryEvent(DiaryEvent event) {
    switch (event.getAction()) {
      case "actionAutoDistance": {
        // Switches to cumulative distance for this screen only; the choice is not written to
        // Prefs. The type selector is hidden in favour of the fixed title.
        mDistanceType = 0;
        mTvDistance.setVisibility(View.GONE);
        mTvDistanceTitle.setVisibility(View.VISIBLE);

        MilavoUtils.showSoftKeyboard(mEtDistance, 100);
        break;
      }
      case "actionChangeDate":
      case "actionUpdate": {
        // Skipped during a save so that fields being saved are not overwritten.
        if (!isDoingInput) {
          updateDiaryUI();
        }
        break;
      }
      case "actionInputTry": {
        inputData();
        break;
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    try {
      // Returning inside the try leaves the whole method, so no rebuild happens while a save runs.
      // The catch covers views that are not bound yet; the temporary values then keep what they
      // held.
      if (isDoingInput) return;

      //화면 방향이 바뀌면 뷰를 다시 만들므로
      //현재 값을 임시 변수에 넣어놓았다가 다시 view와 묶고 값을 다시 넣어주는 방식이다.
      mTempDistance = mEtDistance.getText().toString();
      mTempMemo = mEtMemo.getText().toString();
    } catch (Exception e) { //프래그먼트가 아직 초기화가 안되면 저장할곳이 없다.
    }

    LayoutInflater inflater = LayoutInflater.from(getActivity());
    ((ViewGroup)getView()).removeAllViewsInLayout();
    bindButterKnife(inflater.inflate(getLayoutId(), (ViewGroup) getView()));

    // setDiaryToFragment, reached from here, puts the saved temporary values back into the new
    // fields and attaches fresh watchers to them.
    populateViewForOrientation();

    //임시 값은 한 번 복원한 뒤 비운다.
    mTempDistance = "";
    mTempMemo = "";

    // Rerun because connectedCarLabel and mEtDistance are new view instances.
    checkOdometer();
  }

  /**
   * Sets up the unit label, hints, Enter-key handling, field width and distance type, then fills
   * in values. It runs both on first creation and after each rebuild.
   */
  private void populateViewForOrientation() {
    parentActivity = (DiaryInputActivity) getActivity();

    //이동거리 단위(Km/M)
    mTvMeasureDistance.setText(MacarUtils.shared().distanceUnit());

    //메모
    String memoHint = MilavoUtils.getString(R.string.label_diary_input_memo) +
        "<br/><small>(250자 이내, 이모티콘 불가)</small>";
    mEtMemo.setHint(Html.fromHtml(memoHint));

    //거리
    mEtDistance.setHint("0");
    mEtDistance.requestFocus();
    mEtDistance.setOnKeyListener((v, keyCode, event) -> {
      // 66 is KeyEvent.KEYCODE_ENTER. Only the key release is consumed, and every other key event
      // returns false so the field handles it as usual.
      if (event.getAction() == KeyEvent.ACTION_UP && keyCode == 66) {
        // 엔터키를 누르면 메모 입력창으로 이동
        mEtMemo.requestFocus();
        return true;
      }
      return false;
    });

    mEtDistance.requestFocus();
    // The distance field takes half the display width, for example 540 px on a 1080 px display.
    DimensionUtils.setLayoutWidth(mEtDistance, (int) (DimensionUtils.displayWidth() * 0.5));
    setDistanceType();

    setDiaryToFragment();

    mVwScroll.smoothScrollTo(0, 0);
  }

  /**
   * Fetches the activity again if the reference was dropped. The action runs only while the
   * fragment is attached; otherwise it is skipped without notice.
   */
  private void requestParent(Runnable action) {
    if (parentActivity == null) {
      parentActivity = (DiaryInputActivity)getActivity();
    }
    if (parentActivity != null) {
      action.run();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_input_trip;
  }

  /**
   * Lifting a finger clears the error tooltip. Returning false lets the touch still move focus and
   * the cursor.
   */
  @OnTouch(R.id.distance_edit) boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      mEtDistance.setError(null);
    }
    return false;
  }

  @Override
  public void initView(View view) {
    realmDiaryHelper = RealmAs.diary(realm);
    mMacarId = MacarUtils.shared().id();

    if (getActivity() != null) {
      // Both modes keep the keyboard hidden at first. Portrait resizes the window for the
      // keyboard, while landscape pans it instead.
      if (isOrientationPortrait) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      } else {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }

    populateViewForOrientation();

    requestParent(() -> parentActivity.initPhotoDiary());

    // The show event is tracked only for a new entry.
    if (isNewInput()) {
      TrackingUtils.DiaryInput.eventShow(launchFrom, DiaryInputActivity.sDiaryClsf);
    }
  }

  private boolean isNewInput() {
    return mObjectId.equals("-1");
  }


  /**
   * Only a new entry is refreshed, because its hint depends on the selected date. An entry being
   * edited keeps the values it loaded.
   */
  public void updateDiaryUI() {
    if (isNewInput()) {
      try {
        //다시 그리는 동안 입력값을 잃지 않도록 임시 변수에 보관한다.
        mTempDistance = mEtDistance.getText().toString();
        mTempMemo = mEtMemo.getText().toString();
      } catch (Exception e) {  //뷰가 아직 없을 수 있음
      }

      setDiaryToFragment();

      //임시 값은 한 번 복원한 뒤 비운다.
      mTempDistance = "";
      mTempMemo = "";
    }
  }

  private void setDiaryToFragment() {
    // Returns when the views are not bound yet.
    if (mEtDistance == null) return;
    try {
      if (getActivity() == null) return;
    } catch (Exception e) {
    }

    // The first entry in this list that passes the checks below supplies the previous distance, so
    // the result depends on the list's order.
    List<DbDiary> fuels = DiaryUtils.shared().getDiaryList();

    //메모 글자수 검사
    int memoLimit = 250;
    // The counter turns red above 250 but does not block typing. checkData rejects the memo on
    // save. It is attached once per memo view.
    if (mWatchedMemo != mEtMemo) {
      mWatchedMemo = mEtMemo;
      afterTextChanged(mEtMemo, (text) -> {
            int textLength = text.length();
            if (textLength > memoLimit) {
              mTvMinMax.setTextColor(MDSColor.basic().red500);
            } else {
              mTvMinMax.setTextColor(MDSColor.basic().gray300);
            }
            mTvMinMax.setText(MilavoString.format("%d/%d", textLength, memoLimit));
          });
    }

    //신규 입력
    String hint;
    if (isNewInput()) {
      setDecimalTextWatcher();
      mEtDistance.setHint("0");

      //선택한 날짜 이전의 가장 최근 주행거리(주유/주행 기록)를 찾는다.
      double sameDayDistance = 0;
      if (fuels != null) {
        for (DbDiary entry : fuels) {
          if (mMacarId.equals(entry.macarid + "")) {
            // Only entries for this car with a positive distance and clsf 0 or 3 are considered,
            // subject to the date test against the selected date.
            if (entry.distance > 0 && (entry.clsf == 0 || entry.clsf == 3) && DateUtils.getDuration(entry.date, DiaryInputActivity.sSelectedDate) <= 0) {
              sameDayDistance = entry.distance;
              break;
            }
          }
        }
      }

      //현재 차량의 기본 주행거리와 직전 주행거리 중 큰 값
      double realDistance = Math.max(sameDayDistance, MacarUtils.shared().macar().base_distance);
      hint = realDistance + "";

      // A whole value such as "12300.0" is formatted with 0 as the digit argument, and any other
      // value, such as "12300.5", with 3. inputData and checkData later parse this hint back as
      // the previous distance.
      if (hint.endsWith(".0")) {
        mEtDistance.setHint(MilavoString.comma(hint, 0));
      } else {
        mEtDistance.setHint(MilavoString.comma(hint, 3));
      }

      checkOdometer();
      // Text typed before a rebuild or refresh is put back; empty temporary values leave the
      // fields blank.
      mEtDistance.setText(MilavoString.commaNonZero(mTempDistance, 3));
      mEtMemo.setText(mTempMemo);
    } else {
      DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);
      if (diary != null) {
        //날짜설정 -> activity에서 처리
        EventUtils.post(new DiaryEvent("actionDateCheck", diary.date));

        mEtDistance.setText(MilavoString.commaNonZero(diary.distance, 3));
        mEtMemo.setText(diary.memo + "");
        // Temporary values typed before a rotation take precedence over the stored ones.
        if (!TextUtils.isEmpty(mTempDistance) || !TextUtils.isEmpty(mTempMemo)) {
          mEtDistance.setText(MilavoString.commaNonZero(mTempDistance, 3));
          mEtMemo.setText(mTempMemo);
        }

        setDecimalTextWatcher();
      }
    }
  }

  // The distance watcher is attached once per distance view.
  private void setDecimalTextWatcher() {
    // Returns when this view instance already has its watcher.
    if (mWatchedDecimal == mEtDistance) return;
    mWatchedDecimal = mEtDistance;
    mEtDistance.addTextChangedListener(new DecimalTextWatcher(mEtDistance));
  }

  /**
   * 거리계산 타입(누적주행거리/구간주행거리)
   */
  private void setDistanceType() {
    // A new entry shows the tappable type selector; an entry being edited shows the fixed title
    // instead.
    mTvDistance.setVisibility(isNewInput() ? View.VISIBLE : View.GONE);
    mTvDistanceTitle.setVisibility(isNewInput() ? View.GONE : View.VISIBLE);

    // Stored per car id with a default of 0, so each car remembers its own mode.
    mDistanceType = Prefs.getInt("distance_type_" + MacarUtils.shared().id(), 0);
    String[] strings = {
        "누적주행거리",
        "구간주행거리"
    };
    mTvDistance.setText(strings[mDistanceType]);

    // The chosen item's order is used as the label index and saved for this car.
    mTvDistance.setOnClickListener(view -> {
      MilavoPopupMenu menu = new MilavoPopupMenu(context(), mTvDistance, strings, item -> {
        TrackingUtils.DiaryInput.eventNormal("ChangeDistanceType", "Change");
        int order = item.getOrder();
        mDistanceType = order;
        mTvDistance.setText(strings[order]);
        Prefs.putInt("distance_type_" + MacarUtils.shared().id(), mDistanceType);
        return false;
      });
      menu.show();

      TrackingUtils.DiaryInput.eventNormal("ChangeDistanceType", "Show");
    });
  }

  private void checkOdometer() {
    // The parent receives this screen's current label and field, which change after each rebuild.
    requestParent(() -> parentActivity.checkOdometer(connectedCarLabel, mEtDistance));
  }

  @Override
  public void onResume() {
    // mDate starts empty, so nothing is posted unless it has been set.
    if (!mDate.equals("")) {
      EventUtils.post(new DiaryEvent("actionDateCheck", mDate));
    }
    super.onResume();
  }

  @Override
  public void onDestroy() {
    parentActivity = null;
    super.onDestroy();
  }

  @Override
  public void showProgressIndicator() {
    // Swallows the error when the fragment is not attached to a DiaryInputActivity.
    try {
      ((DiaryInputActivity)getActivity()).showProgressIndicator();
    } catch (Exception e) {
    }
  }

  @Override
  public void hideProgressIndicator() {
    try {
      ((DiaryInputActivity)getActivity()).hideProgressIndicator();
    } catch (Exception e) {
    }
  }

  /**
   * Entry point of a save; the isDoingInput guard makes overlapping calls return at once.
   */
  private void inputData() {
    if (isDoingInput) return;

    isDoingInput = true;

    showProgressIndicator();

    double printDistance = ParseUtils.parseDouble(mEtDistance.getText().toString());

    // 구간주행거리일 경우 입력값에 직전 주행거리(hint)를 더해 누적주행거리를 구한다.
    String distanceStr = "";
    // Example of an interval entry: typing 150 with a hint value of 12300 stores 12450.0. A value
    // of 0 skips the addition so that checkData rejects it. An entry being edited always uses the
    // typed value as it stands.
    if (isNewInput() && mDistanceType == 1 && printDistance != 0) {
      distanceStr += (printDistance + ParseUtils.parseDouble(mEtDistance.getHint().toString()));
    } else {
      distanceStr += printDistance;
    }

    // On an error, both the progress indicator and the guard are reset, including on the path
    // where checkData opened the ignore dialog.
    if (!checkData(DiaryInputActivity.sSelectedDate, distanceStr)) {
      hideProgressIndicator();
      isDoingInput = false;
      return;
    }

    MilavoUtils.hideSoftKeyboard(mEtMemo);

    // Published for the parent activity, which reads these static fields.
    DiaryInputActivity.sPlaceObjectId = mPlaceObjectId;
    DiaryInputActivity.sDiaryDistance = ParseUtils.parseDouble(distanceStr);

    DbDiary entry;
    // Emojis are stripped from the memo before it is tracked or saved.
    String memo = EmojiParser.removeAllEmojis(mEtMemo.getText().toString());
    if (isNewInput()) {
      if (mDistanceType == 1) {
        TrackingUtils.DiaryInput.eventNormal("InputIntervalDistance", DiaryInputActivity.sDiaryClsf);
      }
      TrackingUtils.DiaryInput.eventInputDistance(distanceStr, DiaryInputActivity.sDiaryClsf);
      TrackingUtils.DiaryInput.eventInputMemo(memo, DiaryInputActivity.sDiaryClsf);
      // Class 3 is the class that checkData compares new trips against.
      entry = DiaryUtils.shared().newDiary(3);
    } else {
      entry = realmDiaryHelper.getDiaryAsPojo(mObjectId);
    }

    // Covers an entry that cannot be loaded or created; the save stops and the screen is unlocked.
    if (entry == null) {
      failedInput();
      return;
    }

    entry.date = DiaryInputActivity.sSelectedDate;
    entry.distance = DiaryInputActivity.sDiaryDistance;
    entry.memo = memo;
    entry.macarid = mMacarId;
    entry.placeid = DiaryInputActivity.sPlaceObjectId;
    entry.sync = "";

    // On success, the first returned id becomes the entry's oid and the entry is published as
    // sEditableDiary. onPostInputData then runs once the upload's callback fires, whatever success
    // value it reports.
    realmDiaryHelper.objectIdsClear().updateDiary(entry, new RealmObjectCallback() {
      @Override
      public void success(List<String> objectIds) {
        entry.oid = objectIds.get(0);
        DiaryInputActivity.sEditableDiary = entry;

        DiaryUtils.shared().uploadDiary(entry, success -> {
          RealmAs.history().updateHistory(entry).close();

          onPostInputData();
        });
      }

      @Override
      public void failed(String error) {
        failedInput();
      }
    });
  }

  /**
   * Returns true when the memo and distance pass. When several checks fail, the last one decides
   * the message and the view that is marked.
   */
  private boolean checkData(String date, String text) {
    boolean hasError = false;
    String errorMessage = "";
    View errorView = null;

    boolean ignore = false;

    //메모 글자수 검사
    if (mEtMemo.getText().length() > 250) {
      errorMessage = MilavoUtils.getString(R.string.label_diary_input_error_memo);
      errorView = mEtMemo;
      hasError = true;
    }

    // A null text counts as "0" and is rejected below.
    double distance = ParseUtils.parseDouble(MilavoString.notNull(text, "0"));

    if (distance <= 0) {
      errorMessage = getString(R.string.label_diary_input_error_mileage);
      errorView = mEtDistance;
      hasError = true;
    } else if (!isIgnore) {
      Date newDate = DateUtils.getDate(date);
      boolean isFirst = true;

      for (DbDiary entry : DiaryUtils.shared().getDiaryList()) {
        // Only other trip entries (clsf 3) of the same car are compared; the entry being edited is
        // skipped.
        if (!mMacarId.equals(entry.macarid) || mObjectId.equals(entry.oid) || entry.clsf != 3) {
          continue;
        }

        // A non-empty message means the distance conflicts with this entry. If that entry's
        // distance is larger, the message also asks the user to change the date.
        String checkMessage = DiaryUtils.shared().getMessageCheckingDistance(newDate, distance, entry);
        if (!TextUtils.isEmpty(checkMessage)) {
          errorMessage = checkMessage;
          if (entry.distance > distance) {
            errorMessage = errorMessage + "<br/>(" + getString(R.string.label_diary_input_error_change_date) + ")";
          }
          errorView = mEtDistance;
          hasError = true;
          break;
        }

        // This range check runs inside the loop, so a new entry is checked against its hint only
        // when at least one other trip entry exists for this car.
        if (isNewInput()) {
          //정상값에서 벗어나는 데이터는 무시 여부를 묻는다.
          String wrongMessage = DiaryUtils.shared().getMessageCheckingWrongDistance(distance, ParseUtils.parseDouble(mEtDistance.getHint().toString()));
          if (!TextUtils.isEmpty(wrongMessage)) {
            errorMessage = wrongMessage + "\n" + MilavoUtils.getString(R.string.label_diary_input_error_distance_ignore);
            showIgnoreDialog(errorMessage);
            ignore = true;
            hasError = true;
            break;
          }
        }

        //가장 최근 주행 기록보다 이전 날짜인지 확인
        if (entry.clsf != 3 || !isFirst) {
          continue;
        }
        Date entryDate = DateUtils.getDate(entry.date);
        if (entryDate != null && entryDate.after(newDate)) {
          isRecent = false;
        }
        isFirst = false;
      }
    }

    if (hasError) {
      String message = "";
      if (!ignore) {
        isDoingInput = false;
        message = errorMessage;

      } else {
        // On the ignore path the dialog carries the message, so no tooltip is shown.
        errorView = null;
      }
      if (errorView != null) {
        MessageUtils.setErrorTooltip(context(), false, errorView, message);
        errorView.requestFocus();
      }
      return false;
    }
    return true;
  }

  /**
   * Yes sets isIgnore and runs inputData again, which then skips the checks above. No clears the
   * flag and leaves the screen editable.
   */
  private void showIgnoreDialog(String message) {
    MessageUtils.showYesNoDialog(context(), "", message, new MilavoButtonCallback() {
      @Override
      public void onPositive(MilavoDialog dialog) {
        isIgnore = true;
        isDoingInput = false;
        inputData();
      }

      @Override
      public void onNegative(MilavoDialog dialog) {
        isIgnore = false;
        isDoingInput = false;
      }
    });
  }

  private void onPostInputData() {
    // On success the report screen is told to skip its feedback prompt, and a save toast appears.
    requestParent(() -> parentActivity.onPostInputData(isRecent, DiaryInputActivity.sDiaryClsf, success -> {
      if (success) {
        DiaryReportActivity.setNoFeedback();

        MessageUtils.popupToast(R.string.toast_save_data);
      }
    }));
  }

  /**
   * Unlocks the screen so the user can retry.
   */
  private void failedInput() {
    hideProgressIndicator();
    isDoingInput = false;
  }

}
