/*
 * Runs the diary entry screen. It picks one input page (fill-up, maintenance, trip or accident)
 * from the launch intent, keeps the toolbar date and title in step with that page, and looks up
 * the user's location for new entries. Pages and this activity exchange posted DiaryEvent,
 * PlaceEvent and MaintenanceEvent objects, and they share public static fields that onCreate
 * resets. Location flows from setLocation to requestLocation, then through the permission grant to
 * onLocationChanged, ending in a PlaceEvent. After a save, finish() first runs the photo diary
 * chain through Realm and the server, and only realFinish actually closes the screen.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerImageCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.MaintenanceEvent;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryInputActivity extends SelectPictureActivity {
    /**
     * Mirrors the date label's text and is rewritten by the text watcher in onCreate; it also
     * becomes the photo diary's date. Because it is static and not reset in onCreate, it can still
     * hold the date from an earlier screen.
     */
    public static String sSelectedDate = "";
    /**
     * Numeric form of the intent's "clsf" extra; inputPhotoDiary stores it plus 100.
     */
    public static int sDiaryClsf;
    /**
     * Reset to "0" in onCreate and copied into the photo diary's placeid.
     */
    public static String sPlaceObjectId = "0";
    /**
     * Reset to 0 in onCreate and copied into the photo diary's distance.
     */
    public static double sDiaryDistance;
    /**
     * Set by onPostInputData. finish() only tries the photo diary save while this is true.
     */
    public static boolean sIsSaved;
    /**
     * Stays empty for launches that carry a fill-up expense. A value of "PlaceDetail" makes
     * setLocation skip the location lookup and sets the flag in actionNoLocation.
     */
    public static String sFrom = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.frame_layout)
    RelativeLayout frameLayout;

    @BindView(R.id.action_title)
    TextView mTvTitle;

    @BindView(R.id.action_date_label)
    TextView mTvDate;

    @BindView(R.id.action_weekday_label)
    TextView mTvWeekday;

    @BindView(R.id.action_done_button)
    Button mBtnDone;

    @BindView(R.id.close_button)
    ImageButton mBtnClose;

    @BindView(R.id.message_label)
    TextView mTvMessage;

    @BindView(R.id.action_date_layout)
    LinearLayout mLlDate;

    @BindView(R.id.pager)
    CustomViewPager mPager;

    /**
     * "-1" marks a new entry (see isNewInput). Any other id means an existing diary is being
     * edited, which skips location lookup and place events.
     */
    private String mObjectId = "-1";
    /**
     * Chooses the page in the pager switch: "0" fill-up, "1" or "2" maintenance, "3" trip, "4"
     * accident. A non-empty mFillupExpense overrides it.
     */
    private String mClsf = "0";
    /**
     * When non-empty, the fill-up page is built from this amount and the fill-up date and
     * coordinates, whatever mClsf says.
     */
    private String mFillupExpense = "";
    private String mFillupDate = "";
    private String mFillupLatitude = "";
    private String mFillupLongitude = "";
    private String mTypeName = "";
    /**
     * Read from the "position_check" pref, and set to false once location permission is denied.
     */
    private boolean isUsePosition = true;
    /**
     * True while paused, so onLocationChanged ignores updates that arrive then.
     */
    private boolean isLocationChangeDisabled = false;
    /**
     * One-shot guard: only the first location, or the forced null after 6 s, gets posted. Only
     * actionRequestLocation resets it.
     */
    private boolean isLocationChangeAlready = false;
    /**
     * Starts true, so onResume does not request location until permission is granted or the
     * request-300 result clears it.
     */
    private boolean isCheckingProvider = true;
    private boolean isOrderByNear = false;
    public static boolean sEditableBundle;
    public static DbDiary sEditableDiary;
    /**
     * Loaded in onCreate for the diary being edited. inputPhotoDiary reuses it instead of creating
     * a new DbDiary.
     */
    public static DbDiary sAttachedPhotoDiary;
    /**
     * Guards against opening a second picker, since both the click and the touch handler can open
     * one.
     */
    private boolean isShownDatePicker = false;
    private RealmDiaryHelper realmDiaryHelper;

    /**
     * Saving is left to whichever subscriber handles actionInputTry. When hideSoftKeyboard reports
     * true, the close is delayed 300 ms.
     */
    @OnClick({R.id.action_date_layout, R.id.action_done_button, R.id.close_button})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.close_button:
                if (MilavoUtils.hideSoftKeyboard(view)) {
                    // Waits 300 ms before finishing, because the keyboard was just told to hide.
                    postDelayed(this::finish, 300);
                } else {
                    finish();
                }
                break;
            case R.id.action_date_layout:
                showDatePickerDialog(mTvDate);
                break;
            case R.id.action_done_button:
                EventUtils.post(new DiaryEvent("actionInputTry", null));
                break;
        }
    }

    /**
     * Returning true for ACTION_DOWN consumes the gesture, so ACTION_UP arrives here and opens the
     * picker. ACTION_MASK strips the pointer-index bits from the action.
     */
    @OnTouch(R.id.action_date_layout)
    @SuppressLint("ClickableViewAccessibility")
    boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mLlDate.setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
                mLlDate.setPressed(false);
                showDatePickerDialog(view);
                return true;
            default:
                return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(@NonNull DiaryEvent event) {
        switch (event.getAction()) {
            case "actionDateCheck": // 날짜 체크
                // Setting the label fires the text watcher from onCreate, which updates the
                // weekday and may post actionChangeDate.
                mTvDate.setText(DateUtils.getMilavoDate((String) event.getData()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMaintenanceEvent(@NonNull MaintenanceEvent event) {
        switch (event.getAction()) {
            case "actionIsInsurance":
                if ((Boolean) event.getData()) {
                    mTvTitle.setText("보험 시작일");
                    mBtnDone.setText("등록");
                } else {
                    // Falls back to the hint, which onCreate sets to the maintenance title for
                    // classifications 1 and 2.
                    mTvTitle.setText(mTvTitle.getHint());
                    mBtnDone.setText("완료");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(@NonNull PlaceEvent event) {
        switch (event.getAction()) {
            case "actionRequestLocation": // 위치 요청
                // Clears the one-shot guard and re-reads the ordering preference, so a new
                // location can be posted.
                isLocationChangeAlready = false;
                isOrderByNear = MilavoUtils.placeOrderByNear();
                setLocation();
                break;
        }
    }

    /**
     * Clears the SMS prefs and forwards the new expense to the pages. The page is not rebuilt and
     * mFillupExpense keeps its old value.
     */
    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);

        Prefs.putString("sms_expense", "");
        Prefs.putString("sms_latitude", "");
        Prefs.putString("sms_longitude", "");
        String expense = intent.getStringExtra("fillup_expense");
        EventUtils.post(new DiaryEvent("actionExpenseFromSms", expense));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 내 차가 없으면 종료
        if (!MacarUtils.shared().isActiveCar()) {
            // Returns before the layout is inflated, so nothing below runs when there is no active
            // car.
            finish();
            return;
        }

        setContentView(R.layout.activity_diary_input);

        ActivityUtils.toolbarNull(this, toolbar, false);
        toolbar.setContentInsetsAbsolute(0, 0);
        setStatusBarColor(this, MDSColor.basic().blue500, false);

        isUsePosition = Prefs.getBoolean("position_check", true);
        realmDiaryHelper = RealmAs.diary(realm);

        Prefs.putString("sms_expense", "");
        Prefs.putString("sms_latitude", "");
        Prefs.putString("sms_longitude", "");
        mLlDate.setClickable(true);

        // The new text is compared with the old sSelectedDate before it is overwritten, so
        // actionChangeDate fires only on a real change. For example, if sSelectedDate already
        // holds today's date, setNowDate below posts nothing.
        afterTextChanged(mTvDate, editable -> {
            boolean isSameDate = editable.toString().equals(sSelectedDate);
            mTvWeekday.setText(DateUtils.getWeekday(context(), editable.toString()));
            sSelectedDate = mTvDate.getText().toString();
            if (!isSameDate) {
                EventUtils.post(new DiaryEvent("actionChangeDate", null));
            }
        });
        isOrderByNear = MilavoUtils.placeOrderByNear();
        Intent intent = intent();
        mClsf = MilavoString.notNull(intent.getStringExtra("clsf"), "0");
        launchFrom = MilavoString.notNull(intent.getStringExtra("from"), "Shortcut");
        sEditableBundle = intent.getBooleanExtra("bundle", false);
        // These statics outlive the activity, so they are reset on every create.
        sPlaceObjectId = "0";
        sDiaryDistance = 0;
        sIsSaved = false;
        sDiaryClsf = ParseUtils.parseInt(mClsf);
        mFillupExpense = intent.getStringExtra("fillup_expense");
        mFillupDate = intent.getStringExtra("fillup_date");
        mTypeName = intent.getStringExtra("typename");

        setNowDate();
        // setLocation inspects the first attached fragment, so it is delayed until after the pager
        // below has been set up.
        postDelayed(this::setLocation, 300);

        // On recreation the title and the pager are set again from the same intent; the pager's
        // adapter finds the restored page again, and mClsf and mObjectId come back through
        // onRestoreInstanceState.

        if (TextUtils.isEmpty(mClsf)) {
            return;
        }

        sFrom = "";
        // An expense launch keeps mObjectId at "-1", so it always counts as a new entry.
        if (!TextUtils.isEmpty(mFillupExpense)) {
            mFillupLatitude = intent.getStringExtra("fillup_latitude");
            mFillupLongitude = intent.getStringExtra("fillup_longitude");
            // Flow tracking is sent only when no fillup date came with the expense, and not again
            // when the screen is recreated.
            if (TextUtils.isEmpty(mFillupDate) && savedInstanceState == null) {
                TrackingUtils.AutoInput.eventInputFlow("Try");
            }
            mTvTitle.setText(MacarUtils.shared().macar().fillupDescription() + " 기록");
        } else {
            // No expense, so the diary id and source come from the intent, and the title follows
            // the classification.
            mObjectId = MilavoString.notNull(intent.getStringExtra("id"), "-1");
            sFrom = MilavoString.notNull(intent.getStringExtra("from"));
            switch (ParseUtils.parseInt(mClsf)) {
                case 0:
                    mTvTitle.setText(MacarUtils.shared().macar().fillupDescription() + " 기록");
                    break;
                case 1:
                case 2:
                    mTvTitle.setText(getString(R.string.title_input2));
                    mTvTitle.setHint(getString(R.string.title_input2));
                    break;
                case 3:
                    mTvTitle.setText(getString(R.string.title_input4));
                    break;
                case 4:
                    mTvTitle.setText(getString(R.string.title_input5));
                    break;
                default:
                    mTvTitle.setText("기록");
                    break;
            }
        }

        // Loads the photo diary attached to the diary being edited. initPhotoDiary and
        // inputPhotoDiary read it later.
        sAttachedPhotoDiary = realmDiaryHelper.getAttachedPhotoDiary(
                realmDiaryHelper.getDiaryAsPojo(mObjectId));

        mPager.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (!TextUtils.isEmpty(mFillupExpense)) {
                    // Commas are stripped before parsing, so "55,000" becomes 55000.0.
                    return new DiaryInputFillupFragment((ParseUtils.parseDouble(mFillupExpense.replace(",", ""))), mFillupLatitude, mFillupLongitude, mFillupDate).setFrom(launchFrom);
                } else {
                    switch (ParseUtils.parseInt(mClsf)) {
                        case 0:
                            return new DiaryInputFillupFragment(mObjectId).setFrom(launchFrom);
                        case 1:
                        case 2:
                            // When no typename arrives, the static maintenance-type selection is
                            // cleared for a fresh start. The input list is cleared every time.
                            boolean isInit = TextUtils.isEmpty(mTypeName);
                            if (isInit) {
                                SelectMaintenanceTypeActivity.sIsSelectedSingle = false;
                                SelectMaintenanceTypeActivity.sSelectedCount = 0;
                                SelectMaintenanceTypeActivity.sSelectedTypes = new ArrayList<>();
                            }
                            DiaryInputMaintenanceFragment.sInputList = new ArrayList<>();
                            return new DiaryInputMaintenanceFragment(mObjectId, isInit).setFrom(launchFrom);
                        case 3:
                            return new DiaryInputTripFragment(mObjectId).setFrom(launchFrom);
                        case 4:
                            return new DiaryInputAccidentFragment(mObjectId).setFrom(launchFrom);
                    }
                }
                // Reached for any classification outside 0 to 4.
                return null;
            }
        });
    }

    /**
     * Only the classification and the object id are kept. Both are put back by
     * onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CLASSIFICATION", mClsf);
        outState.putString("OBJECT_ID", mObjectId);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mClsf = savedInstanceState.getString("CLASSIFICATION");
            mObjectId = savedInstanceState.getString("OBJECT_ID");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the permission grant or the request-300 result clears isCheckingProvider, resuming
        // does not request location. After that, resuming re-enables updates, but a location
        // already posted still blocks the next one through isLocationChangeAlready.
        if (isCheckingProvider) {
            return;
        }
        isLocationChangeDisabled = false;
        requestLocation();
    }

    @Override
    public void onPause() {
        // Set before super.onPause so that late location callbacks are dropped.
        isLocationChangeDisabled = true;
        MilavoUtils.hideSoftKeyboard(mTvTitle);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 300, a passive provider falls back to the no-location place info; otherwise
        // the location request is retried. Every other result is rebroadcast as an AppEvent so the
        // pages can handle it.
        if (requestCode == 300) {
            if (MilavoUtils.isLocationProviderPassive()) {
                setPlaceInfo();
            } else {
                isCheckingProvider = false;
                requestLocation();
            }
        } else {
            EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, intent}));
        }
    }

    private boolean isNewInput() {
        return mObjectId.equals("-1");
    }

    private void setPlaceInfo() {
        // The payload is true only when the screen was opened from "PlaceDetail".
        EventUtils.post(new PlaceEvent("actionNoLocation", sFrom.equals("PlaceDetail")));
    }

    private void setNowDate() {
        mTvDate.setText(DateUtils.getNowDate());
        mTvDate.setHint(DateUtils.getNowDate());
    }

    private void showDatePickerDialog(View view) {
        if (isShownDatePicker) {
            return;
        }
        isShownDatePicker = true;
        MilavoUtils.hideSoftKeyboard(view);
        // The dismiss callback clears the guard, so the picker can be opened again.
        DateUtils.showDatePicker(context(), mTvDate, getString(R.string.dialog_title_select_date), dismissed -> isShownDatePicker = false);
        EventUtils.post(new DiaryEvent("actionChangeDateTry", null));
    }

    /**
     * Runs 10 ms later on the posted queue. While on, it hides and disables the done, close and
     * date controls and shows the message label; exceptions are only logged.
     */
    public void showProgressBar(boolean on) {
        postDelayed(() -> {
            try {
                mBtnDone.setClickable(!on);
                mBtnClose.setClickable(!on);
                mLlDate.setClickable(!on);
                mBtnDone.setVisibility(!on ? View.VISIBLE : View.GONE);
                mBtnClose.setVisibility(!on ? View.VISIBLE : View.GONE);
                mLlDate.setVisibility(!on ? View.VISIBLE : View.GONE);
                mTvMessage.setVisibility(!on ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 10);
    }

    private void setLocation() {
        // Edits never look up a location.
        if (isNewInput()) {
            if (!TextUtils.isEmpty(sFrom) && sFrom.equals("PlaceDetail")) {
                setPlaceInfo();
                return;
            }
            try {
                // If the fragment list is empty, get(0) throws; the exception is logged and the
                // current isOrderByNear decides.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments.get(0) instanceof DiaryInputAccidentFragment) {
                    // The accident page always asks for the current location.
                    isOrderByNear = true;
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            if (!isOrderByNear) {
                setPlaceInfo();
            } else {
                requestLocation();
            }
        }
    }

    public void requestLocation() {
        // && binds tighter than ||, so this returns for "3", or for "1" when no maintenance type
        // is selected. For example, "1" with a count of 0 returns, while "2" with a count of 0
        // continues.
        if (mClsf != null && (mClsf.equals("3") || mClsf.equals("1") && SelectMaintenanceTypeActivity.sSelectedCount <= 0)) return;
        // 위치정보 활용 안 함
        if (!isUsePosition) {
            setPlaceInfo();
            return;
        }

        // 위치정보 권한 요청
        getCurrentLocation(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                isCheckingProvider = false;
                isLocationChangeDisabled = false;
                // 6초 후에도 위치 업데이트가 없는 경우 강제로 콜백 호출
                postDelayed(() -> {
                    if (!isLocationChangeAlready) {
                        onLocationChanged(null);
                    }
                }, 6000);
            }

            @Override
            public void onPermissionDenied(@NonNull ArrayList<String> deniedPerms) {
                isUsePosition = false;
                setPlaceInfo();
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Sets the guard even when editing, though only new entries post. The location can be null
        // when the 6 s fallback fires.
        if (!isLocationChangeAlready && !isLocationChangeDisabled) {
            isLocationChangeAlready = true;
            if (isNewInput()) {
                EventUtils.post(new PlaceEvent("actionChangedLocation", location));
            }
        }
    }

    /**
     * exscrete true is the today branch, per the comment below; only that branch calls
     * callback.result(true). For a past entry, count 2 tracks "Past_3" and posts a MacarEvent
     * actionInit instead. sIsSaved is set first so that finish() sees it.
     */
    public void onPostInputData(boolean exscrete, int count, BooleanCallback callback) {
        sIsSaved = true;

        if (isNewInput()) {
            setResult(Activity.RESULT_OK, new Intent());
            TrackingUtils.DiaryInput.eventDone(launchFrom, count);

            if (exscrete) {
                TrackingUtils.DiaryInput.eventInputDate(count);

                // 오늘 기록을 저장한 경우에만 리뷰 정책이 작동할 수 있도록 설정
                MyPrefs.AppReviewable.putBoolean(true);
                Prefs.putInt("flag_new_input", 1);
                callback.result(true);
            } else {
                TrackingUtils.DiaryInput.eventInputDate("Past_" + (count + 1));
                EventUtils.post(new MacarEvent("actionInit", null));
            }

            ActivityUtils.finish(context());
        } else {
            // Editing reports false to the callback and returns the edited id as "modified_id".
            // Exceptions from the toast or the finish are swallowed.
            callback.result(false);
            try {
                MessageUtils.popupToast(R.string.toast_save_data);
                setResult(Activity.RESULT_OK, new Intent().putExtra("modified_id", mObjectId));
                ActivityUtils.finish(context());
            } catch (Exception ignored) {
            }
        }
    }

    public void initPhotoDiary() {
        // Runs only when editing, when the attached photo diary has images, and when the attacher
        // view exists.
        if (isNewInput() || sAttachedPhotoDiary == null || photoAttacherView == null || ObjectUtils.isEmpty(sAttachedPhotoDiary.getImages())) {
            return;
        }
        photoAttacherView.setAttachedImages(sAttachedPhotoDiary.getImages(), "diary");
        photoAttacherView.setPhotoList();
    }

    /**
     * Returns false when there is nothing to save, and finish() then closes at once. True means
     * the chain below will call realFinish: Realm photo diary, memo tags, Realm update, server
     * update, a 500 ms wait, image upload, then a server refresh. Each failure callback here ends
     * in realFinish.
     */
    private boolean inputPhotoDiary() {
        showProgressIndicator();

        // Reuses the attached photo diary. A new one is created only if isSavable() allows it;
        // otherwise there is no pojo.
        DbDiary pojo = sAttachedPhotoDiary != null ? sAttachedPhotoDiary : !isSavable() ? null : new DbDiary();
        if (pojo == null) {
            return false;
        }
        List<McImage> images = photoAttacherView.getDeletingImages();
        // Images are removed from the pojo only if the server delete reports success.
        if (!ObjectUtils.isEmpty(images) && deleteImages("diary", pojo.sid + "")) {
            removeImages(pojo, images);
        }
        // For example, an accident entry (4) is stored with clsf 104.
        pojo.clsf = sDiaryClsf + 100; // 100 더한 것은 사진이라는 의미
        pojo.cate = "사진";
        pojo.date = sSelectedDate;
        pojo.macarid = MacarUtils.shared().id();
        pojo.placeid = sPlaceObjectId;
        pojo.distance = sDiaryDistance;
        pojo.memo = "";

        ServerImageCallback imageCallback = new ServerImageCallback() {
            @Override
            public void success(String oid) {
                if (!TextUtils.isEmpty(oid)) {
                    Server.data(new ServerDataCallback() {
                        @Override
                        public <T> void setList(List<T> list) {
                            // 서버에서 받은 데이터로 이미지를 refresh 한다.
                            if (!ObjectUtils.isEmpty(list)) {
                                DbDiary diary = (DbDiary)list.get(0);
                                // The server copy may still list the deleted images, so they are
                                // removed again before Realm is updated.
                                removeImages(diary, photoAttacherView.getDeletingImages());
                                list.set(0, (T)diary);
                            }
                            realmDiaryHelper.updateDiaries((List) list, result -> {
                                if (result) {
                                    RealmAs.history().updateHistories((List) list).close();
                                }
                                realFinish();
                            });
                        }
                        @Override
                        public void failed(String errorCode) {
                            realFinish();
                        }
                    }).get(DbDiary.class, ParseUtils.parseLong(oid));
                } else {
                    RealmAs.history().updateHistory(pojo).close();
                    realFinish();
                }
            }
            @Override
            public void failed(String errorCode) {
                realFinish();
            }
        };

        ServerDataCallback dataCallback = new ServerDataCallback() {
            @Override
            public void success(String oid) {
                // Waits 500 ms, then reads the server id that the update stored in Realm and
                // uploads images under that id.
                postDelayed(() -> {
                    // 서버에서 받은 실제 id를 가지고 포토 첨부 실행
                    RmDiary diary = realmDiaryHelper.getDiary(pojo.oid);
                    if (diary != null) {
                        // A false result from saveImages means no upload started, so the history
                        // is updated and the screen closes here.
                        if (!saveImages("diary", diary.getServerId() + "", imageCallback)) {
                            RealmAs.history().updateHistory(pojo).close();
                            realFinish();
                        }
                    } else {
                        realFinish();
                    }
                }, 500);
            }
            @Override
            public void failed(String errorCode) {
                realFinish();
            }
        };

        // objectIdsClear runs first so that the returned list starts with this pojo's id, which
        // becomes its oid.
        realmDiaryHelper.objectIdsClear().updatePhotoDiary(sEditableDiary, pojo, new RealmObjectCallback() {
            @Override
            public void success(List<String> list) {
                pojo.oid = list.get(0);

                ArrayList<DbDiary> diaries = new ArrayList<>();
                // For the edited diary and each diary linked to it, the memo gets the category
                // tags, then "!-", then the id tags in the same order. Clearing sEditableDiary
                // afterwards stops a second run from tagging again.
                if (sEditableDiary != null) {
                    diaries.add(sEditableDiary);
                    diaries.addAll(realmDiaryHelper.getLinkedToDiaries(sEditableDiary));
                    String memoTag = "!-";
                    for (DbDiary origin : diaries) {
                        pojo.memo += MilavoString.format("#%s ", SocialUtils.makeTag(origin.cate));
                        memoTag += MilavoString.format("#%s ", SocialUtils.makeTag(origin.oid));
                    }
                    pojo.memo += memoTag;
                    sEditableDiary = null;
                }

                realmDiaryHelper.updateDiary(pojo, new RealmObjectCallback() {
                    @Override
                    public void success(List<String> list) {
                        Server.data(dataCallback).update(pojo);
                    }

                    @Override
                    public void failed(String errorCode) {
                        realFinish();
                    }
                });
            }
            @Override
            public void failed(String errorCode) {
                realFinish();
            }
        });
        return true;
    }

    /**
     * Works on a copy of the image list. List.remove uses McImage equality and drops only the
     * first match; an image that is not in the list leaves it unchanged.
     */
    private void removeImages(DbDiary pojo, List<McImage> images) {
        List<McImage> origin = new ArrayList<>(pojo.getImages());
        for (McImage image : images) {
            origin.remove(image);
        }
        pojo.setImages(origin);
    }

    public void checkOdometer(View view, AutoCompleteCustom fieldOdo) {
        ConnectedCarUtils.checkDistanceFillOnField(this, view, fieldOdo);
    }

    /**
     * Posts a tracking event after the superclass starts the picker.
     */
    @Override
    public void startSelectMultipleImages() {
        super.startSelectMultipleImages();
        EventUtils.post(new DiaryEvent("actionAddPhotoTry", null));
    }

    /**
     * Announces newly attached photos to the pages after the superclass handles the URIs.
     */
    @Override
    protected void handleUrisForPhotoAttacher(@NonNull List<Uri> uris) {
        super.handleUrisForPhotoAttacher(uris);
        EventUtils.post(new DiaryEvent("actionAddedPhoto", null));
    }

    /**
     * Any error from the progress bar is swallowed, so the superclass indicator still runs.
     */
    @CallSuper
    @Override
    public void showProgressIndicator() {
        try {
            showProgressBar(true);
        } catch (Exception ignored) {
        }
        super.showProgressIndicator();
    }

    @CallSuper
    @Override
    public void hideProgressIndicator() {
        try {
            showProgressBar(false);
        } catch (Exception ignored) {
        }
        super.hideProgressIndicator();
    }

    /**
     * Clears the SMS prefs and cancels notification 99. If a saved entry starts the photo diary
     * chain, closing is left to realFinish at the end of that chain.
     */
    @Override
    public void finish() {
        Prefs.putString("sms_expense", "");
        Prefs.putString("sms_latitude", "");
        Prefs.putString("sms_longitude", "");
        NotificationUtils.cancelNotification(99);
        // 저장할 내역이 남아있다면 진행상황 표시
        if (sIsSaved && inputPhotoDiary()) {
            return;
        }
        realFinish();
    }

    /**
     * Closes without the photo diary check. The async chain calls this directly, so it does not
     * run the save again.
     */
    public void realFinish() {
        hideProgressIndicator();
        super.finish();
    }
}
