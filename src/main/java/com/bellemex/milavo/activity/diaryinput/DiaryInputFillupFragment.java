/*
 * Drives the refuelling or charging entry screen of the diary input flow, both for a new entry
 * (object id "-1") and for editing a stored one. populateViewForOrientation builds the screen and
 * setDiaryToFragment fills it, either from earlier diary entries or from the stored record.
 * onLocationChanged picks a station, either by a nearby category search on the server or from the
 * most-visited stored places. As focus moves between the amount, unit price and volume fields,
 * each is derived from the other two through the mTemp fields. inputData validates through
 * checkData, saves the record plus an optional linked wash record, saves the chosen place, and
 * hands off to the activity through onPostInputData.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.place.PlaceChangeActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.AnimUtils;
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
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.pixplicity.easyprefs.library.Prefs;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Many fields below do double duty: they hold what the user typed across a re-layout, and they
 * cache the operands of the amount/price/volume derivations.
 */
public class DiaryInputFillupFragment extends TrackedFragment {

    @BindView(R.id.place_label)                 TextView mTvPlace;
    @BindView(R.id.place_base_label)            TextView mTvPlaceBase;
    @BindView(R.id.input_scroll)                ScrollView mVwScroll;
    @BindView(R.id.distance_edit)               AutoCompleteCustom mEtDistance;
    @BindView(R.id.expense_edit)                AutoCompleteCustom mEtExpense;
    @BindView(R.id.cost_edit)                   AutoCompleteCustom mEtCost;
    @BindView(R.id.liter_edit)                  AutoCompleteCustom mEtLiter;
    @BindView(R.id.wash_edit)                   AutoCompleteCustom mEtWash;
    @BindView(R.id.memo_edit)                   AutoCompleteCustom mEtMemo;
    @BindView(R.id.gradation_layout)            LinearLayout mLlGradation;
    @BindView(R.id.top_layout)                  LinearLayout mLlTop;
    @BindView(R.id.bottom_layout)               RelativeLayout mRlBottom;
    @BindView(R.id.wash_layout)                 RelativeLayout mRlWash;
    @BindView(R.id.connected_car_distance_container) RelativeLayout mRlConnectedCarDistance;
    @BindView(R.id.connected_car_label)         View connectedCarLabel;

    @BindView(R.id.distance_title_icon)         ImageView distanceTitleIcon;
    @BindView(R.id.distance_title_layout)       LinearLayout distanceTitleLayout;

    @BindView(R.id.fillup_icon_image)           ImageView mIvFillupIcon;
    @BindView(R.id.expense_image)               ImageView mIvExpense;
    @BindView(R.id.cost_image)                  ImageView mIvCost;
    @BindView(R.id.liter_image)                 ImageView mIvLiter;
    @BindView(R.id.wash_image)                  ImageView mIvWash;

    @BindView(R.id.distance_title_label)        TextView mTvDistance;
    @BindView(R.id.expense_title_label)         TextView mTvExpenseTitle;
    @BindView(R.id.cost_title_label)            TextView mTvCost;
    @BindView(R.id.cost_title_default_label)    TextView mTvCostTitle;
    @BindView(R.id.liter_title_label)           TextView mTvLiterTitle;
    @BindView(R.id.fuel_full_label)             TextView mTvFuelFullTitle;
    @BindView(R.id.fuel_part_label)             TextView mTvFuelPartTitle;
    @BindView(R.id.gage_title_label)            TextView mTvGageTitle;
    @BindView(R.id.gage_label)                  TextView mTvGage;
    @BindView(R.id.minmax_label)                TextView mTvMinMax;

    @BindView(R.id.distance_measure_label)      TextView mTvMeasureDistance;
    @BindView(R.id.expense_measure_label)       TextView mTvMeasureExpense;
    @BindView(R.id.cost_measure_label)          TextView mTvMeasureCost;
    @BindView(R.id.liter_measure_label)         TextView mTvMeasureLiter;
    @BindView(R.id.wash_measure_label)          TextView mTvMeasureWash;

    @BindView(R.id.fuel_full_check)             CheckBox mChkFullFillup;
    @BindView(R.id.fuel_part_check)             CheckBox mChkPartFillup;
    @BindView(R.id.use_gage_check)              CheckBox mChkUseGage;
    @BindView(R.id.gage_seek)                   SeekBar mSbGage;
    @BindView(R.id.fuel_gage_percent_layout)    LinearLayout mFuelGagePercentButton;
    @BindView(R.id.gage_help_button)            RelativeLayout mGageHelpButton;

    @BindView(R.id.place_base_button)           ImageButton mBtnPlaceBaseHelp;
    @BindView(R.id.place_cancel_button)         TextView mBtnPlaceCancel;
    @BindView(R.id.place_change_button)         Button mBtnPlaceChange;

    /**
     * The last known coordinates, from a valid location fix or from a matched place. They are
     * passed to the place change screen so it can search around the same point.
     */
    private double mGpsLatitude, mGpsLongitude;
    private RealmDiaryHelper realmDiaryHelper;
    private RealmPlaceHelper realmPlaceHelper;
    private ServerPlaceHelper mServer;

    /**
     * The last location handed to onLocationChanged. It is kept so the search can run again after
     * a fuel type change or a server auth callback.
     */
    private Location mLoc = null;
    /**
     * Records saved by inputData, in order. The fillup record is added first (index 0), and
     * inputWash appends the wash record at index 1. History, upload and the notification retitle
     * all read this list.
     */
    private List<DbDiary> fillupAndWash = new ArrayList<>();
    /**
     * The wash record linked to the entry. checkBundle loads it when editing; otherwise inputWash
     * creates it. If it is set and the wash field is empty or 0 at save, the record is deleted.
     */
    private DbDiary washData = null;
    /**
     * Set once per save. New fillup and wash records use it as both their create and update time.
     */
    private String timestamp = "";

    public DiaryInputFillupFragment() {

    }

    /**
     * Used to edit an existing record. onCreate restores the id when the system rebuilds the
     * fragment through the empty constructor.
     */
    public DiaryInputFillupFragment(String objectId) {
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
     * isNewInput compares against this "-1". Any other value is looked up as a stored diary
     * record.
     */
    private String		mObjectId = "-1";	// 다이어리idx		(default: -1)
    private String 		mMacarId = "";	    // 매카릉IDX		(default: "")
    private String 		mDate = "";

    /**
     * "0" stands for an unknown station. setPlaceInfo writes this id with the "-" and "+" markers
     * removed, and inputData stores it as the record's placeid.
     */
    private String      mPlaceObjectId = "0";
    /**
     * Tracking label for how the place was chosen. It is "Y" after an automatic match, "Change"
     * after a manual pick, and "" after the user clears the place.
     */
    private String      labelForTrackingInputPlace = "";
    /**
     * The place that inputPlace writes to the store after a save. For the unknown station its
     * coordinates are forced to "0.0".
     */
    private DbPlace selectedPlace = new DbPlace();
    /**
     * Unit prices of the current place, indexed by fuel type (mMacarStaple). When the place has no
     * prices, this becomes five "0" entries.
     */
    private String[]    mPlaceFuelPrices;

    /**
     * The mTemp fields snapshot the user's input so updateDiaryUI and onConfigurationChanged can
     * redraw without losing it. A zero cached number means "not known yet": the auto-derivations
     * then read the field again.
     */
    private boolean		mTempCheckFull = true; // 완충
    private boolean		mTempCheckPart; // 부분
    private boolean		mTempCheckUseGage; // 게이지 사용
    private int         mTempGage; // 게이지
    private double		mTempLiter; // 주유량
    private double		mTempExpense; // 주유금액

    // 유류비
    private double      mTempCost;
    /**
     * A non-empty mTempName is the signal setDiaryToFragment uses to restore the typed values and
     * the previous place after a redraw.
     */
    private String      mTempPlaceObjectId, mTempName, mTempAddress;
    private String		mTempMemo;
    private String		mTempDistance;
    private String      mTempWash;
    private String[]    mTempFuels;

    /**
     * The last known odometer as text, e.g. "12000.0". In cumulative mode it is shown as the
     * distance hint. In interval mode inputData adds it to the typed distance.
     */
    private String		hintDistance = "0";

    /**
     * The amount text without commas, read at save. onPostInputData checks it for zero to choose
     * the report feedback.
     */
    private String 		mExpense = "0";

    /**
     * SMS values come from the constructor or from Prefs in onResume. When present, the SMS
     * latitude and longitude take precedence over the location fix in the place search.
     */
    private String		mSmsDate = "";
    private double		mSmsExpense = 0;
    private String 		mSmsLatitude, mSmsLongitude;
    /**
     * The fuel type used to index price arrays and to choose the station category. The price popup
     * and the fallback in getCostByStaple can change it without changing the stored car.
     */
    private int 		mMacarStaple = MacarFuel.BZ.staple();

    /**
     * 0 means cumulative odometer and 1 means interval distance, following the order of items in
     * setDistanceType. setDistanceType overwrites the initial value from Prefs.
     */
    private int	mDistanceType = 1;
    private int mPaintFlags = 0;

    /**
     * While true, and while the place label is not showing the waiting text, onLocationChanged
     * ignores new fixes, so a chosen place is not replaced.
     */
    private boolean		isFlagSelectPlace = false;
    /**
     * True when the place was cleared or is unknown. setHidePlaceInfo then hides the place details
     * and relabels the change button.
     */
    private boolean		isFlagPlaceCancel = false;
    private boolean     isOrderByNear = true;
    /**
     * checkData clears this when the first comparable diary entry is dated after the entry being
     * saved. The value is handed to the activity in onPostInputData.
     */
    private boolean     isRecent = true;

    /**
     * Set around programmatic checkbox changes so the check listeners skip their tooltips and
     * dialogs.
     */
    private boolean     isWash = false;
    private boolean     isNoTooltip = false;
    /**
     * Set when the user confirms the distance warning (isIgnore) or the volume warning
     * (isIgnoreExceed). The next inputData run then skips that check; a negative answer resets the
     * flag.
     */
    private boolean     isIgnore = false;
    private boolean     isIgnoreExceed = false;
    /**
     * Set after a new entry is saved so onDestroy leaves the place server helper running.
     */
    private boolean     isNoShutdown = false;
    /**
     * When true, onLocationChanged takes the station from StaticUtils.sPlaceItem instead of
     * searching.
     */
    private boolean     isExistPlace = false;

    private DiaryInputActivity parentActivity;
    /**
     * Guards a save in progress. It blocks a second inputData, redraws from diary events and the
     * configuration snapshot. checkData, the warning dialogs and failedInput reset it.
     */
    private boolean isDoingInput = false;
    /**
     * The views the watchers were last attached to. Rebinding after rotation creates new views, so
     * the identity checks attach the watchers again exactly once per view set.
     */
    private View mWatchedMemo, mWatchedDecimal;

    /**
     * Entry point from an SMS payment. The SMS date also becomes mDate, so onResume posts a date
     * check with it. The amount seeds mTempExpense only when it is positive.
     */
    public DiaryInputFillupFragment(double smsExpense, String smsLatitude, String smsLongitude, String smsDate) {
        mSmsExpense = smsExpense;
        mSmsDate = smsDate;
        mDate = smsDate;

        if (smsExpense > 0) {
            mTempExpense = smsExpense;
        }

        mSmsLatitude = smsLatitude;
        mSmsLongitude = smsLongitude;
    }

    //region ******************** EventBus ********************
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(com.bellemex.milavo.util.event.AppEvent event) {
        // Activity results reach this fragment as an event carrying {requestCode, resultCode,
        // Intent} and are forwarded unchanged to onActivityResult.
        switch (event.getAction()) {
            case "actionActivityResult":
                Object[] objects = (Object[]) event.getData();
                onActivityResult((int)objects[0], (int)objects[1], (Intent)objects[2]);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(com.bellemex.milavo.util.event.PlaceEvent event) {
        // Location results drive the station lookup. "actionNoLocation" carries whether a stored
        // place item should be used instead of searching.
        switch (event.getAction()) {
            case "actionChangedLocation":
                Location location = (Location) event.getData();
                onLocationChanged(location);
                break;
            case "actionNoLocation":
                boolean isExistPlace = (boolean) event.getData();
                onLocationChanged(null, isExistPlace);
                break;
            case "actionRequestLocation":
                // onLocationChanged looks for this waiting text in the label to tell that a fresh
                // search is wanted even after a place was selected.
                mTvPlace.setText(getString(R.string.label_diary_input_wait));
                AnimUtils.blinkAnimation(new TextView[]{mTvPlace});
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(DiaryEvent event) {
        // These diary events come from the hosting activity and its other components.
        switch (event.getAction()) {
            case "actionChangeDate":
            case "actionUpdate":
                // While a save runs, the redraw is skipped so the fields are not rewritten while
                // inputData reads them.
                if (!isDoingInput) updateDiaryUI();
                break;
            case "actionInputTry":
                inputData();
                return;
            case "actionAutoDistance":
                // Switches to cumulative distance without saving the preference, then opens the
                // keyboard on the amount field after 100 ms.
                mDistanceType = 0;
                MilavoUtils.showSoftKeyboard(mEtExpense, 100);
                return;
            case "actionExpenseFromSms":
                TrackingUtils.AutoInput.eventInputFlow("Try");
                String price = (String) event.getData();
                // The SMS amount fills the amount field, and the volume is derived from the
                // current unit price.
                setExpenseFromSMS(price);
                break;
        }
    }
    //endregion

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-inflates the layout in place on rotation, after saving what the user typed into the
        // mTemp fields.
        super.onConfigurationChanged(newConfig);

        try {
            // This return leaves the whole method, so no re-layout happens while a save is in
            // progress.
            if (isDoingInput) return;

            mTempDistance = ((TextView) mEtDistance).getText().toString();
            mTempMemo = mEtMemo.getText().toString();
            mTempWash = mEtWash.getText().toString();
            mTempCheckFull = mChkFullFillup.isChecked();
            mTempCheckPart = mChkPartFillup.isChecked();
            mTempCheckUseGage = mChkUseGage.isChecked();
            mTempGage = mSbGage.getProgress();
        } catch (Exception ignore) { ; }

        // The new layout is inflated into the fragment's root view and rebound.
        // populateViewForOrientation then re-runs the whole setup, including restoring from the
        // mTemp snapshot.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ((ViewGroup) getView()).removeAllViewsInLayout();

        if (isOrientationPortrait) {
            bindButterKnife(inflater.inflate(R.layout.fragment_input_fillup, (ViewGroup) getView()));
        } else {
            bindButterKnife(inflater.inflate(R.layout.fragment_input_fillup_land, (ViewGroup) getView()));
        }

        populateViewForOrientation();

        // Cleared after restoring so a later redraw does not apply these stale texts again.
        mTempDistance = "";
        mTempMemo = "";
        mTempWash = "";
    }

    //region ******************** Diary ********************
    private void populateViewForOrientation () {
        // The cost field's paint flags are captured only from the first view set. Later rebinds
        // keep that value because it is no longer 0.
        if (mPaintFlags == 0)
            mPaintFlags = mEtCost.getPaintFlags();

        setOnListener();
        // The parent activity is cached here; requestParent falls back to getActivity when this is
        // still null.
        parentActivity = ((DiaryInputActivity) getActivity());

        ((TextView) mEtDistance).setHint("0");
        ((TextView) mEtDistance).requestFocus();

        // Icon and titles depend on whether the car is electric. The titles append a fixed suffix
        // to the car's fillup wording.
        mIvFillupIcon.setImageResource(MacarUtils.shared().macar().isEvType() ? R.drawable.ic_evstation_fill : R.drawable.ic_gasstation_fill);

        mTvExpenseTitle.setText(MacarUtils.shared().macar().fillupDescription() + "금액");
        mTvLiterTitle.setText(MacarUtils.shared().macar().fillupDescription() + "량");

        mTvFuelFullTitle.setText(MacarUtils.shared().macar().fillupFullDescription());
        mTvFuelPartTitle.setText(MacarUtils.shared().macar().fillupPartDescription());
        mTvGageTitle.setText(MacarUtils.shared().macar().gageDescription());

        mTvMeasureDistance.setText(MacarUtils.shared().distanceUnit());
        mTvMeasureExpense.setText(MilavoUtils.currency());
        mTvMeasureCost.setText(MilavoUtils.currency());
        mTvMeasureLiter.setText(MacarUtils.shared().fuelUnit());
        mTvMeasureWash.setText(MilavoUtils.currency());

        // Input widths are a fraction of the display width. For a 1080 px display: 540 px in
        // portrait, 324 px in landscape.
        double scale = isOrientationPortrait ? 0.5 : 0.3;
        DimensionUtils.setLayoutWidth(mEtExpense, (int)(DimensionUtils.displayWidth() * scale));
        DimensionUtils.setLayoutWidth(mEtCost, (int)(DimensionUtils.displayWidth() * scale));
        DimensionUtils.setLayoutWidth(mEtLiter, (int)(DimensionUtils.displayWidth() * scale));
        DimensionUtils.setLayoutWidth(mEtWash, (int)(DimensionUtils.displayWidth() * scale));

        mFuelGagePercentButton.setVisibility(View.GONE);
        mIvWash.setVisibility(View.GONE);

        // Electric cars get no wash row, so no wash record is ever built for them from this
        // screen.
        int washVisibility = MacarUtils.shared().macar().isEvType() == true ?
                View.GONE :
                View.VISIBLE;
        mRlWash.setVisibility(washVisibility);

        // Passing null hides all three auto-derived marks.
        showAutoCheck(null);

        // Full fillup is the default mode and cannot be unchecked by tapping it. Only checking
        // partial releases it (see the check listeners).
        mChkFullFillup.setClickable(false);

        mEtMemo.setHint(Html.fromHtml(getString(R.string.label_diary_input_memo) + "<br/><small>(250자 이내, 이모티콘 불가)</small>"));

        // setCostByStaple must run before the place is applied, since getCostByStaple may update
        // the fuel label it sets up.
        setCostByStaple();
        setExpenseDefault();

        // initialize close button in place
        getPlaceCancelButton();

        setInputTypeByCurrency();

        // setDistanceType has to run before setDiaryToFragment, because the distance hint built
        // there depends on mDistanceType.
        setDistanceType();

        // An amount passed in from an SMS is shown before the diary data is applied.
        if (mSmsExpense > 0) {
            setEditTextValue(mEtExpense, mSmsExpense);
        }

        // setDiaryToFragment fills the fields and may restore the previous place. setPlaceButton
        // then shows the place-order label, but only for new entries.
        setDiaryToFragment();
        setPlaceButton();

        // 스크롤 최상단으로
        mVwScroll.smoothScrollTo(0, 0);
    }
    //endregion

    //region ******************** Setter ********************
    private void setInputTypeByCurrency() {
        // Only currency id 0 switches to whole numbers. There the amount, wash and (for fuel cars)
        // unit price fields accept no decimal point.
        if (MilavoUtils.currencyId() != 0)
            return;

        if (!MacarUtils.shared().macar().isEvType())
            mEtCost.setInputType(InputType.TYPE_CLASS_NUMBER);

        mEtExpense.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtWash.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Hides gradation marks beyond the counts stored in Prefs. Marks are recognised by content
     * descriptions of the form "large_N" or "small_N_M".
     */
    private void setGradation() {
        if (mLlGradation == null) return;

        // The defaults of 5 large and 4 small marks apply when nothing is stored.
        int gradationLarge = Prefs.getInt("gradation_large", 5);
        int gradationSmall = Prefs.getInt("gradation_small", 4);

        int count = mLlGradation.getChildCount();
        // Every mark is shown first, so lowering a count hides the extra marks and raising it
        // brings them back.
        for (int i = 0; i < count; i ++)
            mLlGradation.getChildAt(i).setVisibility(View.VISIBLE);

        for (int i = 0; i < count; i ++) {
            ImageView iv = (ImageView) mLlGradation.getChildAt(i);
            if (iv == null || TextUtils.isEmpty(iv.getContentDescription()))
                continue;

            String name = iv.getContentDescription().toString();

            // With a large count of 5, "large_5" is hidden and "large_4" stays.
            if (name.contains("large")) {
                if (ParseUtils.parseInt(name.replace("large_", "")) >= gradationLarge)
                    iv.setVisibility(View.GONE);
            }

            // A small mark is hidden when either index reaches its limit. With 5 and 4,
            // "small_2_3" stays visible while "small_2_4" and "small_5_1" are hidden.
            if (name.contains("small")) {
                String[] array = name.replace("small_", "").split("_");

                if (ParseUtils.parseInt(array[0]) >= gradationLarge)
                    iv.setVisibility(View.GONE);
                if (ParseUtils.parseInt(array[1]) >= gradationSmall)
                    iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The label names the current place order (near or visited), and it and its help button are
     * visible only for new entries.
     */
    private void setPlaceButton() {
        try {
            isOrderByNear = MilavoUtils.placeOrderByNear();

            String tempBaseName = isOrderByNear ? getString(R.string.label_diary_input_near_place) : getString(R.string.label_diary_input_visited_place);
            mTvPlaceBase.setText(tempBaseName + " " + getString(R.string.label_diary_input_place_base));

            int visibility = isNewInput() ? View.VISIBLE : View.GONE;
            mTvPlaceBase.setVisibility(visibility);
            mBtnPlaceBaseHelp.setVisibility(visibility);
        } catch (Exception ignore) { ; }
    }

    /**
     * Takes the first fillup entry (clsf 0) in the diary list whose place exists in the store. If
     * none does, the unknown station is shown and the cancel button is hidden.
     */
    private void setPlaceInfo(String objectId) {
        for (DbDiary diary : DiaryUtils.shared().getDiaryList()) {
            if (diary.clsf != 0)
                continue;

            DbPlace place = realmPlaceHelper.getPlaceAsPojo(diary.placeid);
            if (place != null) {
                selectedPlace.copy(place);
                setPlaceInfo(place.oid + objectId, place.name, place.addr, place.getFuelCosts());
                getPlaceCancelButton().setVisibility(View.VISIBLE);
                return;
            }
        }

        setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_gasstation), getString(R.string.label_diary_input_push_change_gasstation), null);
        getPlaceCancelButton().setVisibility(View.GONE);
    }

    /**
     * @param objectId
     * <ul>
     * <li>장소의 objectId</li>
     * <li>위치추적 장소검색 실패 시 "-"</li>
     * <li>위치추적 거부 상태 시 "+"</li>
     * <li>일지 수정 시 알 수 없는 장소일 경우 "0"</li>
     * </ul>
     */
    private void setPlaceInfo(String objectId, String name, String address, String[] fuelCosts) {
        // Applies a chosen place: id, name, address and prices. For new entries it also fills the
        // unit price and may derive the volume. The special ids are listed in the javadoc above.
        try {

            // The markers only signal why there is no place. A bare "-" or "+" becomes an empty id
            // here; the original objectId is still checked below to choose the toast.
            mPlaceObjectId = mTempPlaceObjectId = objectId.replace("-", "").replace("+", "");

            selectedPlace.name = name;
            mTempName = name;

            selectedPlace.addr = address;
            mTempAddress = address;

            mTvPlace.setText(name);

            mPlaceFuelPrices = fuelCosts;
            mTempFuels = mPlaceFuelPrices;

            // Only new entries take the place's price; an edited entry keeps its stored price.
            if (fuelCosts != null) {
                String selectedCostByStaple = getCostByStaple(fuelCosts);
                // A missing or zero price clears the unit price field for new entries.
                if (TextUtils.isEmpty(selectedCostByStaple) || ParseUtils.parseDouble(selectedCostByStaple) == 0) {
                    if (isNewInput()) {
                        setEditTextValue(mEtCost, 0L);
                    }
                } else {
                    if (isNewInput()) {
                        setEditTextValue(mEtCost, selectedCostByStaple);

                        // With an SMS amount, volume = SMS amount / price. For example, 50000 /
                        // 1650 ≈ 30.303, and the volume mark is shown.
                        if (mSmsExpense > 0) {
                            double price = ParseUtils.parseDouble(mEtCost.getText().toString());
                            if (price != 0) {
                                double liter = mSmsExpense / price;
                                setEditTextValue(mEtLiter, liter);
                                showAutoCheck(mIvLiter);
                            }
                        } else {
                            // Without an SMS amount, the volume is derived from whatever amount is
                            // already typed or cached.
                            setAutoLiter();
                        }
                    }
                }
            } else {
                // A place without prices gets five zero prices, so later lookups by fuel type
                // index still find an entry.
                mPlaceFuelPrices = new String[] { "0", "0", "0", "0", "0" };
            }

            AnimUtils.clearAnimation(new TextView[]{mTvPlace});

            // The failure toasts appear only for new entries and only when the id is not the
            // unknown station "0".
            if (!mPlaceObjectId.equals("0") && isNewInput()) {
                if (objectId.contains("-"))
                    MessageUtils.showToast(R.string.label_diary_input_error_no_search);
                else if (objectId.contains("+")) {
                    TrackingUtils.Timeout.eventNoLocation("DiaryInputFillup");
                    MessageUtils.showToast(R.string.label_diary_input_error_gps_only);
                }
            } else if (mPlaceObjectId.equals("0")) {
                // 알 수 없는 장소는 좌표를 0.0으로 지정
                selectedPlace.gps_lat = "0.0";
                selectedPlace.gps_lng = "0.0";
            }

            // Re-applies visibility with the current cancel flag, so every place change also
            // refreshes the unit price title.
            setHidePlaceInfo(isFlagPlaceCancel);
        } catch (Exception ignore) {
            DLog.printStackTrace(ignore);
        }
    }

    /**
     * Shows or hides the place detail rows and picks between the fuel-type price selector and the
     * plain price title.
     */
    private void setHidePlaceInfo(boolean isCancel) {
        isFlagPlaceCancel = isCancel;

        mLlTop.setVisibility(isCancel ? View.GONE : View.VISIBLE);
        mRlBottom.setVisibility(isCancel ? View.GONE : View.VISIBLE);

        // 유류비 입력
        selectedPlace.customYn = MilavoString.notNull(selectedPlace.customYn);
        // The fuel-type selector appears only when all four hold: place not cleared, new entry,
        // place not custom, car not electric. Otherwise the plain title is shown, e.g. always when
        // editing.
        boolean isHideCost = !isCancel && isNewInput()
                && !selectedPlace.customYn.equals("Y")
                && !MacarUtils.shared().macar().isEvType() ? false : true;
        mTvCost.setVisibility(isHideCost ? View.GONE : View.VISIBLE);
        mTvCostTitle.setVisibility(isHideCost ? View.VISIBLE : View.GONE);

        // A button tagged 99 in the layout stays full width in both states; only its text changes.
        if (ParseUtils.parseInt((String) mBtnPlaceChange.getTag()) == 99) {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, LinearLayout.LayoutParams.MATCH_PARENT);

            if (isFlagPlaceCancel) {
                mBtnPlaceChange.setText("장소 추가 하기");
            } else {
                mBtnPlaceChange.setText("다른 장소 변경");
            }

            return;
        }

        // Otherwise the button fills the width when the place is cleared and wraps its short label
        // when a place is set.
        if (isFlagPlaceCancel) {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, LinearLayout.LayoutParams.MATCH_PARENT);

            mBtnPlaceChange.setText("장소 추가 하기");
        } else {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, LinearLayout.LayoutParams.WRAP_CONTENT);

            mBtnPlaceChange.setText("변경");
        }
    }

    /**
     * 날짜 변경 또는 갱신 시 입력 화면을 다시 그리는 메소드
     */
    private void updateDiaryUI() {
        // For a new entry, the typed values are kept across a redraw triggered by a date change or
        // data update.
        if (isNewInput()) {
            try {
                // 사용자 입력중이던 데이터 저장
                mTempDistance = ((TextView) mEtDistance).getText().toString();
                mTempMemo = mEtMemo.getText().toString();
                mTempWash = mEtWash.getText().toString();
                mTempCheckFull = mChkFullFillup.isChecked();
                mTempCheckPart = mChkPartFillup.isChecked();
                mTempCheckUseGage = mChkUseGage.isChecked();
                mTempGage = mSbGage.getProgress();
            } catch (Exception ignore) { ; }

            // setDiaryToFragment restores the snapshot because mTempName is still set from the
            // current place.
            setDiaryToFragment();

            // 임시 입력값 초기화
            mTempDistance = "";
            mTempMemo = "";
            mTempWash = "";
            mTempCheckFull = true;
            mTempCheckPart = false;
            mTempCheckUseGage = false;
            mTempGage = 100;
        }

        setPlaceButton();
    }
    //endregion

    //region ******************** Activity Cycle ********************
    @Override
    public int getLayoutId() {
        // Chooses the layout by orientation. onConfigurationChanged inflates the same pair itself.
        if (isOrientationPortrait) {
            return R.layout.fragment_input_fillup;
        } else {
            return R.layout.fragment_input_fillup_land;
        }
    }

    @Override
    public void initView(View view) {
        // The Realm helpers use the base class's realm instance, so they must be created before
        // populateViewForOrientation reads places.
        realmDiaryHelper = RealmAs.diary(realm);
        realmPlaceHelper = RealmAs.place(realm);

        mMacarId = MacarUtils.shared().id();
        mMacarStaple = MacarUtils.shared().staple();
        // A fuel index past the known fuel types falls back to the default type for local lookups.
        // onLocationChanged still checks the car's own value and asks the user.
        if (mMacarStaple >= MacarFuel.count()) {
            mMacarStaple = MacarFuel.BZ.staple();
        }

        if (getActivity() != null) {
            // Portrait resizes the window for the keyboard, while landscape pans. In both, the
            // keyboard starts hidden.
            if(isOrientationPortrait) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        populateViewForOrientation();

        // Photo setup runs on the parent activity only when one is attached.
        requestParent(() -> parentActivity.initPhotoDiary());
        setHidePlaceInfo(isFlagPlaceCancel);

        // Requests recent efficiency figures for this car's model and fuel type.
        Server.report().getRecentEfficiency(MacarUtils.shared().model(), MacarUtils.shared().staple());

        if (isNewInput()) {
            TrackingUtils.DiaryInput.eventShow(launchFrom, DiaryInputActivity.sDiaryClsf);
        }
    }

    /**
     * New entry exactly when the object id is the "-1" sentinel.
     */
    private boolean isNewInput() {
        return mObjectId.equals("-1");
    }

    @OnTouch({
            R.id.memo_edit, R.id.cost_edit, R.id.liter_edit, R.id.distance_edit, R.id.expense_edit
    }) boolean onTouch(View v, MotionEvent event) {
        // Clears any error tooltip when the finger lifts. Returning false lets the field handle
        // the touch normally.
        if (event.getAction() == MotionEvent.ACTION_UP)
            ((TextView) v).setError(null);
        return false;
    }

    private void checkOdometer() {
        // The parent activity receives the odometer field and its label for its own check.
        requestParent(() -> parentActivity.checkOdometer(connectedCarLabel, mEtDistance));
    }

    /**
     * Runs the action only when a hosting activity is available. The cached reference is filled
     * lazily from getActivity.
     */
    private void requestParent(Runnable r) {
        if (parentActivity == null) {
            parentActivity = (DiaryInputActivity) getActivity();
        }

        if (parentActivity != null) {
            r.run();
        }
    }
    //endregion

    //region ******************** Listener ********************
    private void setOnListener() {
        // Opens a single-choice dialog to switch between near-place and visited-place ordering.
        mBtnPlaceBaseHelp.setOnClickListener(v -> {
            String s1 = getString(R.string.label_diary_input_near_place);
            String s2 = getString(R.string.label_diary_input_visited_place);
            String[] items = new String[] { s1, s2 };
            // The label's suffix is stripped to recover the current choice. If nothing matches,
            // indexOf gives -1 and no item starts selected.
            String s = mTvPlaceBase.getText().toString().replace(" 기준", "");

            String content = MilavoString.format(R.string.dialog_content_place_base, s);
            int position = Arrays.asList(items).indexOf(s);
            new MilavoDialog.Builder(context())
                    .title(R.string.label_sidemenu_place_order)
                    .content(content)
                    .items(items)
                    .itemsCallbackSingleChoice(position, (dialog, view, which, text) -> {
                        // Choice 0 stores near ordering and choice 1 visited ordering. The user
                        // config is sent and the label refreshed.
                        Prefs.putBoolean("place_order_check", which == 0);

                        MilavoUtils.sendUserConfig(className);

                        setPlaceButton();

                        // A new place search is requested only when the choice actually changed.
                        if (position != which)
                            EventUtils.post(new PlaceEvent("actionRequestLocation", null));

                        return true;
                    })
                    .positiveText(R.string.label_button_ok)
                    .negativeText(R.string.label_button_cancel)
                    .callback(new MilavoButtonCallback() {})
                    .typeface()
                    .show();
        });

        mTvPlaceBase.setOnClickListener(v -> mBtnPlaceBaseHelp.performClick());

        // Opens the place change screen around the last known coordinates, filtered to the station
        // category for the current fuel type.
        mBtnPlaceChange.setOnClickListener(v1 -> {
            // Stops any running place search so its late result cannot overwrite the place the
            // user is about to pick.
            if (mServer != null) mServer.shutdown();

            sendTrackedEvent("Place", "ChangePlace", "Enter_1");

            // Marks the place as user-chosen so location updates stop replacing it. The result
            // arrives in onActivityResult under request code 100.
            isFlagSelectPlace = true;
            mDate = DiaryInputActivity.sSelectedDate;

            McPlaceCategory mcPlaceCategory = new McPlaceCategory();
            PlaceCategory placeCategory = PlaceCategory.getStation(mMacarStaple);
            mcPlaceCategory.code = placeCategory.name();
            mcPlaceCategory.name = placeCategory.getAlias();

            ActivityUtils.start(PlaceChangeActivity.class,
                    context(),
                    100,
                    new Intent().putExtra("Latitude",  mGpsLatitude)
                            .putExtra("Longitude", mGpsLongitude)
                            .putExtra("PlaceCategory", mcPlaceCategory)
                            .putExtra("from", "DiaryFillup")
            );
        });

        // Enter moves focus along the chain distance → amount → price → volume → wash → memo.
        mEtDistance.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtExpense.requestFocus(); return true;
            } else {
                return false;
            }
        });

        mEtExpense.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtCost.requestFocus(); return true;
            } else {
                return false;
            }
        });

        mEtCost.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtLiter.requestFocus(); return true;
            } else {
                return false;
            }
        });

        mEtLiter.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtWash.requestFocus(); return true;
            } else {
                return false;
            }
        });

        mEtWash.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtMemo.requestFocus(); return true;
            } else {
                return false;
            }
        });

        // On gaining focus the amount is derived as price × volume (see setAutoExpense).
        mEtExpense.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                MilavoString.checkFocusDecimal(mEtExpense, hasFocus);

                if (!hasFocus) return;

                setAutoExpense();
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        });

        mEtCost.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                // The unit price is derived only when an amount is already typed.
                if (hasFocus) {
                    if (mEtExpense.getText().toString().length() > 0) {
                        setAutoCost();
                    }
                }

                MilavoString.checkFocusDecimal(mEtCost, hasFocus);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        });

        // On gaining focus the volume is derived from amount / price. On losing focus, the amount
        // may be recomputed from volume × price.
        mEtLiter.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                MilavoString.checkFocusDecimal(mEtLiter, hasFocus);

                if (hasFocus) {
                    if (!TextUtils.isEmpty(mEtExpense.getText().toString())) {
                        setAutoLiter();
                    }
                } else {
                    if (mEtLiter.getText().toString().length() > 0) {
                        if (mEtCost.getText().toString().length() > 0) {
                            // focus가 해제될 때 0.05초 지연 후, 유류비와 주유금액에 focus가 없으면 주유금액 재계산
                            long delayToCheckInput = 50;

                            // The 50 ms delay lets focus settle, so the recompute runs only when
                            // focus went to neither price nor amount.
                            postDelayed(() -> {
                                try {
                                    if (!mEtCost.hasFocus() && !mEtExpense.hasFocus()) {
                                        double liter = ParseUtils.parseDouble(mEtLiter.getText().toString());
                                        double cost = ParseUtils.parseDouble(mEtCost.getText().toString());
                                        double expense = liter * cost;
                                        // A change of 1 or less keeps the user's amount. For
                                        // example, 30.303 × 1650 = 49999.95 leaves 50000, but 30 ×
                                        // 1650 = 49500 replaces it.
                                        if (Math.abs(expense - mTempExpense) > 1) {
                                            // With integer-only input (see setInputTypeByCurrency)
                                            // the amount is rounded, e.g. 49500.4 becomes 49500.
                                            if (mEtExpense.getInputType() == InputType.TYPE_CLASS_NUMBER)
                                                expense = Math.round(expense);
                                            setEditTextValue(mEtExpense, expense);
                                        }
                                        showAutoCheck(mIvExpense);
                                    }
                                } catch (Exception e) {
                                    DLog.printStackTrace(e);
                                }
                            }, delayToCheckInput);
                        }
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        });

        mEtWash.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                MilavoString.checkFocusDecimal(mEtWash, hasFocus);

                // The wash mark shows only when a non-zero wash amount remains after editing.
                if (!hasFocus) {
                    String wash = mEtWash.getText().toString();

                    if (wash.equals("") || wash.equals("0")) {
                        mIvWash.setVisibility(View.GONE);
                    } else {
                        mIvWash.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        });

        mSbGage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Negative progress is clamped to 0 and mirrored into the label. inputData and the
                // gauge screen read the label, not the seek bar.
                if (progress < 0)
                    progress = 0;

                mTvGage.setText(String.valueOf(progress));

                if (mSbGage.getProgress() != progress)
                    mSbGage.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Opens the gauge picker with the current value. The result returns under request code
        // 301.
        mFuelGagePercentButton.setOnClickListener(v -> {
            ActivityUtils.start(FuelGaugeActivity.class,
                    context(),
                    301,
                    new Intent()
                            .putExtra("gage", ParseUtils.parseInt(mTvGage.getText().toString()))
            );
        });

        mGageHelpButton.setOnClickListener(v -> {
            String title = MacarUtils.shared().macar().fillupFullDescription();
            String content = "■ " + MacarUtils.shared().macar().fillupFullDescription() + "\n" +
                    MacarUtils.shared().macar().fillupFullDescription()  + "시 정확한 연비 측정과 구간연비 값을 지원합니다." + "\n\n" +
                    "■ " + MacarUtils.shared().macar().fillupPartDescription() + "\n" +
                    MacarUtils.shared().macar().fillupPartDescription()  + "시 구간연비 값은 측정되지 않으며, 추가적으로 " +
                    MacarUtils.shared().macar().gageDescription() + " 값을 설정할 경우에만 구간연비를 예측합니다.";

            MessageUtils.showOkDialog(context(), title, content);
        });

        // Full and partial act as a pair: checking one unchecks the other. The checked one becomes
        // unclickable so a tap cannot leave neither checked.
        mChkFullFillup.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                mChkFullFillup.setClickable(false);
                ((RelativeLayout) mChkUseGage.getParent()).setVisibility(View.GONE);

                mChkPartFillup.setChecked(false);
                mChkUseGage.setChecked(false);

                if (!isNoTooltip) {
                    String content = MacarUtils.shared().macar().fillupFullDescription() +
                            "시 정확한 연비 측정과 구간연비 값을 지원합니다.";
                    MessageUtils.checkAndShowTooltip(context(), mChkFullFillup, content, "fillup_full_guide");
                }
            } else {
                mChkFullFillup.setClickable(true);
            }
        });

        mChkPartFillup.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                mChkPartFillup.setClickable(false);
                ((RelativeLayout) mChkUseGage.getParent()).setVisibility(View.VISIBLE);

                mChkFullFillup.setChecked(false);

                if (!isNoTooltip) {
                    String content =  MacarUtils.shared().macar().fillupPartDescription() +
                            "시 구간연비 값은 측정되지 않으며,\n추가적으로 " +
                            MacarUtils.shared().macar().gageDescription() + " 값을 설정할 경우에만 구간연비를 예측합니다.";
                    MessageUtils.checkAndShowTooltip(context(), mChkPartFillup, content, "fillup_part_guide");
                }
            } else {
                mChkPartFillup.setClickable(true);
            }
        });

        mChkUseGage.setOnCheckedChangeListener((v, isChecked) -> {
            // Unchecking hides the label, seek bar and picker button. The stored value then falls
            // back to 0 (partial) in inputData.
            if (!isChecked) {
                ((LinearLayout) mTvGage.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) mSbGage.getParent()).setVisibility(View.GONE);
                mFuelGagePercentButton.setVisibility(View.GONE);
                return;
            }

            ((LinearLayout) mTvGage.getParent()).setVisibility(View.VISIBLE);
            ((RelativeLayout) mSbGage.getParent()).setVisibility(View.VISIBLE);
            mFuelGagePercentButton.setVisibility(View.VISIBLE);

            if (isNoTooltip) return;

            // With a known tank capacity, only a tooltip is shown. Otherwise the user must enter
            // the capacity first.
            if (MacarUtils.shared().macar().tank > 0) {
                String content = MacarUtils.shared().macar().gageDescription() +
                        " 값을 설정하면 구간연비를 예측하여 표시합니다.";
                MessageUtils.checkAndShowTooltip(context(), mChkUseGage, content, "fillup_gage_guide");
            } else {
                String hint = MacarUtils.shared().macar().isEvType() == true ?
                        "" :
                        "<small>예) <small>소 </small>50<small>, 준중 </small>60<small>, 중 </small>70<small>, 대 </small>80</small>";

                new MilavoDialog.Builder(context())
                        .title(MacarUtils.shared().macar().tankDescription())
                        .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .inputMaxLines(1)
                        .content("차량에 실제 " + MacarUtils.shared().macar().fillupDescription() + "가능한 최대용량을 설정해 주세요.")
                        .inputText(
                                Html.fromHtml(hint),
                                "",
                                false,
                                (dialog, input) -> {
                                    // Non-numeric characters are stripped before parsing, so input
                                    // such as "60L" gives 60.
                                    double tank = ParseUtils.parseDouble(ParseUtils.numeric(input.toString()));

                                    // Accepted range is 0 < capacity ≤ 700. Outside it, an error
                                    // tooltip stays on the input and the dialog remains open.
                                    if (tank > 700) {
                                        String errorMessage = MilavoString.format("%s은 %s%s가능한 최대용량입니다.\n%s을 정확히 입력하세요.",
                                                MacarUtils.shared().macar().tankDescription(),
                                                MacarUtils.shared().macar().isEvType() == true ? "" : "배기량(CC)이 아닌 ",
                                                MacarUtils.shared().macar().fillupDescription(),
                                                MacarUtils.shared().macar().tankDescription());
                                        MessageUtils.setErrorTooltip(context(), true, dialog.getInputEditText(), errorMessage);
                                        return;
                                    } else if (tank <= 0) {
                                        MessageUtils.setErrorTooltip(context(), true, dialog.getInputEditText(), MacarUtils.shared().macar().tankDescription() + "을 입력해 주세요.");
                                        return;
                                    }

                                    // autoDismiss is off, so only a valid value closes the dialog.
                                    dialog.dismiss();

                                    // The capacity is stored on the shared car, saved locally, and
                                    // sent to the server once the local update completes.
                                    DbMacar macar = MacarUtils.shared().macar();
                                    macar.tank = tank;
                                    MacarUtils.shared().setMacar(macar);

                                    RealmAs.macar(realm).objectIdsClear()
                                            .updateMacar(macar, list ->
                                                    Server.data().update(MacarUtils.shared().macar()));
                                })
                        .autoDismiss(false)
                        .positiveText(R.string.label_button_save)
                        .negativeText(R.string.label_button_cancel)
                        .callback(new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {

                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {
                                // Cancelling unchecks the gauge option, which runs the hide branch
                                // above.
                                mChkUseGage.setChecked(false);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
    //endregion

    //region ******************** Input ********************
    private void setDecimalTextWatcher () {
        // Watchers are attached once per bound view set.
        if (mWatchedDecimal == mEtDistance) return;
        // The watchers format numbers as the user types. Their callbacks copy the value into the
        // mTemp cache when the watcher reports focus.
        mWatchedDecimal = mEtDistance;
        mEtDistance.addTextChangedListener(new DecimalTextWatcher(mEtDistance));
        mEtWash.addTextChangedListener(new DecimalTextWatcher(mEtWash, mIvWash));
        DecimalTextWatcher expenseWather = new DecimalTextWatcher(mEtExpense, null).setCallback(focus -> {
            if (focus) {
                mTempExpense = ParseUtils.parseDouble(mEtExpense.getText().toString());
            }
        });
        mEtExpense.addTextChangedListener(expenseWather);

        DecimalTextWatcher costWatcher = new DecimalTextWatcher(mEtCost, null).setCallback(focus -> {
            if (focus) {
                mTempCost = ParseUtils.parseDouble(mEtCost.getText().toString());
            }
        }).setDecimalPlace(MacarUtils.shared().costDecimal());

        mEtCost.addTextChangedListener(costWatcher);

        DecimalTextWatcher literWatcher = new DecimalTextWatcher(mEtLiter, mIvLiter).setCallback(focus -> {
            if (focus) {
                mTempLiter = ParseUtils.parseDouble(mEtLiter.getText().toString());
            }
        });
        mEtLiter.addTextChangedListener(literWatcher);
    }
    //endregion

    //region ******************** Fragment Cycle & View Setter ********************
    private void setDiaryToFragment() {
        // region valid check
        if (mEtDistance == null) {
            return;
        }

        try {
            if (getActivity() == null) {
                return;
            }
        } catch (Exception ignore) { ; }
        // endregion

        List<DbDiary> diaryList = DiaryUtils.shared().getDiaryList();

        // The counter turns red above 250 characters, the same limit checkData enforces. It is
        // attached once per memo view.
        if (mWatchedMemo != mEtMemo) {
            mWatchedMemo = mEtMemo;
            // Shows "length/250" under the memo, e.g. 251 characters gives "251/250" in red.
            afterTextChanged(mEtMemo, editable -> {
                int length = editable.length();

                if (length > 250)
                    mTvMinMax.setTextColor(MDSColor.basic().red500);
                else
                    mTvMinMax.setTextColor(MDSColor.basic().gray300);

                mTvMinMax.setText(MilavoString.format("%d/250", length));
            });
        }

        if (isNewInput()) {
            // Watchers are attached before any value is restored, so the restored values also pass
            // through them.
            setDecimalTextWatcher();
            // 주행거리
            ((TextView) mEtDistance).setHint("0");

            double distanceDelta = 0d;

            // 같은 차량의 선택 날짜 이전 주유 기록에서 주행거리 탐색
            if (diaryList != null) {
                // The first same-car fillup with a positive distance not dated after the selected
                // date (non-positive duration) sets the hint. That entry also pre-checks full
                // fillup without a tooltip.
                for (DbDiary diary : diaryList) {
                    if (mMacarId.equals(diary.macarid) && diary.distance > 0 && diary.clsf == 0) {
                        long diaryDuration = DateUtils.getDuration(diary.date, DiaryInputActivity.sSelectedDate);

                        if (diaryDuration <= 0) {
                            distanceDelta = diary.distance;

                            isNoTooltip = true;
                            mChkFullFillup.setChecked(true); // 완충체크
                            isNoTooltip = false;
                            break;
                        }
                    }
                }
            }

            // The car's base distance is a floor: a previous 12000 with base 10000 gives 12000; no
            // previous entry with base 10000 gives 10000.
            distanceDelta = Math.max(distanceDelta, MacarUtils.shared().macar().base_distance);
            String distStr = "" + distanceDelta;
            hintDistance = distStr;
            ((TextView) mEtDistance).setHint(mDistanceType == 1 ? "" : MilavoString.comma(distStr, distStr.endsWith(".0") ? 0 : 3));

            checkOdometer();

            // A non-empty mTempName means this is a redraw, so the typed values, checkbox states
            // and place are restored.
            if (!TextUtils.isEmpty(mTempName)) {
                setEditTextValue(mEtDistance, mTempDistance);
                setEditTextValue(mEtWash, mTempWash);
                mEtMemo.setText(mTempMemo);

                isNoTooltip = true;
                mChkFullFillup.setChecked(mTempCheckFull);
                mChkPartFillup.setChecked(mTempCheckPart);
                mChkUseGage.setChecked(mTempCheckUseGage);
                mSbGage.setProgress(mTempGage);
                isNoTooltip = false;

                setEditTextValue(mEtExpense, mTempExpense);
                setEditTextValue(mEtCost, mTempCost);
                setEditTextValue(mEtLiter, mTempLiter);

                // A previous unknown station is re-applied through the fixed unknown path instead
                // of its stored id.
                if (mTempName.contains(getString(R.string.label_diary_unknown))) {
                    setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_gasstation), getString(R.string.label_diary_input_push_change_gasstation), null);
                    getPlaceCancelButton().setVisibility(View.GONE);
                } else {
                    setPlaceInfo(mTempPlaceObjectId, mTempName, mTempAddress, mTempFuels);
                    getPlaceCancelButton().setVisibility(View.VISIBLE);
                }
            }

            // Restarts the blinking while a place search is still pending.
            if (mTvPlace.getText().toString().contains(getString(R.string.label_diary_input_wait)))
                AnimUtils.blinkAnimation(new TextView[]{mTvPlace});
        } else {
            // Editing loads the stored record. If it no longer exists, the fields stay empty.
            DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);

            if (diary != null) {
                // Lets the activity align its selected date with the record's date.
                EventUtils.post(new DiaryEvent("actionDateCheck", diary.date));

                setEditTextValue(mEtDistance, diary.distance);
                setEditTextValue(mEtExpense, diary.expense);
                setEditTextValue(mEtCost, MilavoString.removeZeroDecimal(diary.cost));
                setEditTextValue(mEtLiter, diary.liter);
                mEtMemo.setText(diary.memo);

                int gage = diary.gage;

                isNoTooltip = true;
                // Stored gauge mapping: 100 → full, 0 → partial, anything else (e.g. 40) → partial
                // with the gauge on at that value.
                switch (gage) {
                    case 0:
                        mChkPartFillup.setChecked(true);  // 부분
                        break;
                    case 100:
                        mChkFullFillup.setChecked(true);  // 완충
                        break;
                    default:
                        mChkPartFillup.setChecked(true);  // 부분
                        mChkUseGage.setChecked(true);
                        mSbGage.setProgress(gage);
                        break;
                }
                isNoTooltip = false;

                // The linked wash amount is loaded first. The watchers are attached after all
                // loaded values, so these values do not pass through them.
                checkBundle();
                setDecimalTextWatcher();

                // A known place restores its details. A missing one switches to the unknown
                // station with the place marked cleared.
                DbPlace place = RealmAs.place(realm).getPlaceAsPojo(diary.placeid);
                if (place != null) {
                    isFlagPlaceCancel = false;
                    selectedPlace.copy(place);
                    setPlaceInfo(place.oid, place.name, place.addr, place.getFuelCosts());
                    getPlaceCancelButton().setVisibility(View.VISIBLE);
                } else {
                    isFlagPlaceCancel = true;
                    setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_gasstation), getString(R.string.label_diary_input_push_change_gasstation), null);
                    getPlaceCancelButton().setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only edited entries can have a linked record. The first linked record is treated as the wash
     * entry and its amount fills the wash field.
     */
    private void checkBundle() {
        if (isNewInput()) return;

        DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);
        List<DbDiary> linked = realmDiaryHelper.getLinkedToDiaries(diary);

        if (!ObjectUtils.isEmpty(linked)) {
            washData = linked.get(0); // 세차
            setEditTextValue(mEtWash, washData.expense);
        }
    }

    /**
     * Asks for the car's fuel type when the stored one is out of range. It saves the choice and
     * reruns the place search.
     */
    private void showInputFuelType() {
        String[] items = MacarFuel.fuelNameList();

        new MilavoDialog.Builder(context())
                .title(R.string.label_macar_fuel_type)
                .content("차량의 연료 종류를 선택해 주세요.")
                .items(items)
                .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    // No selection reopens the same dialog, so the user must pick a type or
                    // cancel.
                    if (which >= 0) {
                        DbMacar macar = MacarUtils.shared().macar();
                        // The chosen list position becomes the car's fuel index, and efficiency
                        // figures are requested for it.
                        macar.staple = which;
                        MacarUtils.shared().setMacar(macar);
                        Server.report().getRecentEfficiency(MacarUtils.shared().model(), MacarUtils.shared().staple());

                        RealmAs.macar(realm).objectIdsClear()
                                .updateMacar(macar, new RealmObjectCallback() {
                                    @Override
                                    public void success(List<String> oidList) {
                                        Server.data().update(MacarUtils.shared().macar());
                                        mMacarStaple = MacarUtils.shared().staple();
                                        mTvCost.setText(MacarFuel.fuelName(mMacarStaple));
                                        // After saving, the search reruns with the last location
                                        // if there is one. Otherwise, or if the save fails, the
                                        // screen closes.
                                        if (mLoc != null)
                                            onLocationChanged(mLoc);
                                        else
                                            ActivityUtils.finish(context());
                                    }

                                    @Override
                                    public void failed(String s) {
                                        ActivityUtils.finish(context());
                                    }
                                });

                        return true;
                    }

                    showInputFuelType();
                    return false;
                })
                .positiveText(R.string.label_button_ok)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override public void onPositive(MilavoDialog dialog) {  }
                    // Cancelling closes the screen, since no station can be looked up without a
                    // fuel type.
                    @Override public void onNegative(MilavoDialog dialog) { ActivityUtils.finish(context()); }
                })
                .typeface()
                .show();
    }

    /**
     * Installs the frequent-amount suggestions as a dropdown on the amount field. checkData
     * removes it on an amount error, and it is reinstalled 500 ms later.
     */
    private void setExpenseDefault() {
        if (mEtExpense == null) return;

        String[] items = DiaryUtils.shared().getFrequentlyExpense();
        ArrayAdapter adapter = new ArrayAdapter<>(context(), R.layout.spin_macar_dropdown_item, items);

        mEtExpense.setAdapter(adapter);

        mEtExpense.setOnItemClickListener((adapterView, view, i, l) -> {
            TrackingUtils.DiaryInput.eventNormal("InputAutoPrice", "Select");
        });
    }

    /**
     * Returns the price for the current fuel type. A zero price for SBZ falls back to BZ, changes
     * the current type and relabels the selector. For example, prices with SBZ "0" return the BZ
     * price.
     */
    private String getCostByStaple(String[] fuelCosts) {
        String cost = fuelCosts[mMacarStaple];
        double costD = ParseUtils.parseDouble(cost);

        if (costD == 0 && mMacarStaple == MacarFuel.SBZ.staple()) {
            mMacarStaple = MacarFuel.BZ.staple();
            cost = fuelCosts[mMacarStaple];
            setCostByStaple();

            return cost;
        } else {
            return cost;
        }
    }

    /**
     * The selector label shows the current fuel type. Tapping it opens a popup to pick another
     * type for this entry only.
     */
    private void setCostByStaple() {
        mTvCost.setText(MacarFuel.fuelName(mMacarStaple));
        mTvCost.setOnClickListener(v -> {
            String[] items = MacarFuel.fuelNameList(true);

            new MilavoPopupMenu(context(), mTvCost, items, item -> {
                TrackingUtils.DiaryInput.eventNormal("ChangeFuelType", "Change");

                // The popup item order is used directly as the fuel index.
                int staple = item.getOrder();
                mMacarStaple = item.getOrder();
                mTvCost.setText(MacarFuel.fuelName(staple));

                // If the place has a positive price for the new type, that price is applied and
                // the volume derived. Otherwise a fresh station search starts for the new type.
                if (mPlaceFuelPrices != null) {
                    String cost = getCostByStaple(mPlaceFuelPrices);

                    if (ParseUtils.parseDouble(cost) > 0) {
                        mTempCost = ParseUtils.parseDouble(cost);
                        setEditTextValue(mEtCost, cost);
                        setAutoLiter();
                        return false;
                    }
                }

                // Clearing the selection flag and showing the waiting text lets onLocationChanged
                // replace the place.
                isFlagSelectPlace = false;
                mTvPlace.setText(getString(R.string.label_diary_input_wait));
                onLocationChanged(mLoc);
                return false;
            }).show();

            TrackingUtils.DiaryInput.eventNormal("ChangeFuelType", "Show");
        });
    }

    /**
     * Loads the distance mode saved for this car. The mode can be changed only for new entries.
     */
    private void setDistanceType() {
        distanceTitleIcon.setVisibility(isNewInput() ? View.VISIBLE : View.GONE);

        String[] items = new String[] { "누적주행거리", "구간주행거리" };
        String prefsKey = "distance_type_" + MacarUtils.shared().id();
        // The key is per car, e.g. "distance_type_" plus the car id. Mode 0 (cumulative) applies
        // when nothing is stored.
        mDistanceType = Prefs.getInt(prefsKey, 0);
        mTvDistance.setText(items[mDistanceType]);

        distanceTitleLayout.setClickable(isNewInput());

        if (isNewInput()) {
            distanceTitleLayout.setOnClickListener(v -> {
                new MilavoPopupMenu(context(), mTvDistance, items, item -> {
                    TrackingUtils.DiaryInput.eventNormal("ChangeDistanceType", "Change");

                    int type = item.getOrder();
                    mDistanceType = item.getOrder();
                    mTvDistance.setText(items[type]);
                    ((TextView) mEtDistance).setHint(mDistanceType == 1 ? "" : MilavoString.comma(hintDistance, hintDistance.endsWith(".0") ? 0 : 3));
                    Prefs.putInt(prefsKey, mDistanceType);
                    return false;
                }).show();

                TrackingUtils.DiaryInput.eventNormal("ChangeDistanceType", "Show");
            });
        }
    }
    //endregion

    //region ******************** setAuto ********************
    private void setExpenseFromSMS(String price) {
        // A positive SMS amount replaces the cached amount. The text is written to the field even
        // when empty, and the volume is derived afterwards.
        if (mEtExpense == null) return;

        if (!TextUtils.isEmpty(price)) {
            mSmsExpense = ParseUtils.parseDouble(price);

            if (mSmsExpense > 0)
                mTempExpense = mSmsExpense;
        }

        setEditTextValue(mEtExpense, price);

        setAutoLiter();
    }

    /**
     * Amount = price × volume, using cached values or the field text when the cache is 0. For
     * example, 1650 × 30 = 49500.
     */
    private void setAutoExpense() {
        if (mTempCost == 0) {
            mTempCost = ParseUtils.parseDouble(mEtCost.getText().toString());
        }

        if (mTempLiter == 0) {
            mTempLiter = ParseUtils.parseDouble(mEtLiter.getText().toString());
        }

        double newExpense = mTempCost * mTempLiter;

        // 편차값 지정
        if (newExpense != 0 && Math.abs(newExpense - mTempExpense) > 1) {
            mTempExpense = newExpense;
        }

        setEditTextValue(mEtExpense, mTempExpense);

        // A zero result hides the mark instead of showing an auto-derived 0.
        if (mTempExpense != 0) {
            showAutoCheck(mIvExpense);

            TrackingUtils.DiaryInput.eventNormal("AutoValue", "Expense");
        } else {
            mIvExpense.setVisibility(View.GONE);
        }
    }

    /**
     * Price = amount / volume, e.g. 50000 / 30 ≈ 1666.67. The method returns early when no
     * non-zero volume is known.
     */
    private void setAutoCost() {
        if (mTempExpense == 0) {
            mTempExpense = ParseUtils.parseDouble(mEtExpense.getText().toString());
        }

        if (mTempLiter == 0) {
            mTempLiter = ParseUtils.parseDouble(mEtLiter.getText().toString());

            if (mTempLiter == 0)
                return;
        }

        double price = mTempExpense / mTempLiter;

        // Any difference replaces the cached price, so this derivation always wins over an earlier
        // typed price.
        if (Math.abs(price - mTempCost) > 0)
            mTempCost = price;

        setEditTextValue(mEtCost, mTempCost);

        if (mTempCost != 0) {
            showAutoCheck(mIvCost);

            TrackingUtils.DiaryInput.eventNormal("AutoValue", "Cost");
        } else {
            mIvCost.setVisibility(View.GONE);
        }
    }

    /**
     * Volume = amount / price, e.g. 50000 / 1650 ≈ 30.303. It returns early without a non-zero
     * price, and a zero amount gives 0, which hides the mark.
     */
    private void setAutoLiter() {
        if (mTempExpense == 0) {
            mTempExpense = ParseUtils.parseDouble(mEtExpense.getText().toString());
        }

        if (mTempCost == 0) {
            mTempCost = ParseUtils.parseDouble(mEtCost.getText().toString());

            if (mTempCost == 0)
                return;
        }

        mTempLiter = mTempExpense / mTempCost;

        setEditTextValue(mEtLiter, mTempLiter);

        if (mTempLiter != 0) {
            showAutoCheck(mIvLiter);

            TrackingUtils.DiaryInput.eventNormal("AutoValue", "Amount");
        } else {
            mIvLiter.setVisibility(View.GONE);
        }
    }
    //endregion

    //region ******************** set~Value ********************
    private void setEditTextValue(EditText editText, double value) {
        // Zero is shown as an empty field, so the hint remains visible.
        if (value == 0) {
            editText.setText("");
        } else {
            setEditTextValue(editText, "" + value);
        }
    }

    /**
     * Formats by field: distance with up to 3 decimals (non-zero), amount and wash with the
     * currency's decimals, price with the car's price decimals, volume with 3. Any other field is
     * left unchanged.
     */
    private void setEditTextValue(EditText editText, String value) {
        if (editText == mEtDistance) {
            editText.setText(MilavoString.commaNonZero(value, 3));
        } else if (editText == mEtExpense || editText == mEtWash) {
            editText.setText(MilavoString.comma(value, MilavoUtils.decimalPlace()));
        } else if (editText == mEtCost) {
            editText.setText(MilavoString.comma(value, MacarUtils.shared().costDecimal()));
        } else if (editText == mEtLiter) {
            editText.setText(MilavoString.comma(value, 3));
        }
    }

    /**
     * At most one auto-derived mark (amount, price or volume) is visible at a time.
     */
    private void showAutoCheck(ImageView imageView) {
        mIvExpense.setVisibility(View.GONE);
        mIvCost.setVisibility(View.GONE);
        mIvLiter.setVisibility(View.GONE);

        if (imageView == null) return;

        imageView.setVisibility(View.VISIBLE);
    }
    //endregion

    //region ******************** some method ********************
    private TextView getPlaceCancelButton() {
        // Looks the cancel button up again on every call, since rotation replaces the views, and
        // rebinds its click handler.
        try {
            mBtnPlaceCancel = getView().findViewById(R.id.place_cancel_button);

            mBtnPlaceCancel.setOnClickListener(v -> {
                // Clearing switches to the unknown station and hides the button. For new entries
                // it also empties the price.
                isFlagPlaceCancel = true;

                labelForTrackingInputPlace = "";

                setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_gasstation), getString(R.string.label_diary_input_push_change_gasstation), null);
                v.setVisibility(View.GONE);

                if (isNewInput()) {
                    mTempCost = 0;
                    setEditTextValue(mEtCost, 0);
                }
            });
        } catch (Exception ignore) { ; }

        // A detached button is returned when the lookup fails, so callers can set visibility
        // without a null check.
        if (mBtnPlaceCancel == null) {
            mBtnPlaceCancel = new Button(context());
        }

        return mBtnPlaceCancel;
    }

    private void showKeyboard(int delay) {
        // The keyboard is skipped while the location preference is on but location permission is
        // missing.
        if (Prefs.getBoolean("position_check", true) && !MilavoPermission.isGrantedLocation())
            return;

        MilavoUtils.showSoftKeyboard(mEtDistance, delay);
    }
    //endregion

    //region ******************** Support Method ********************
    @Override public void onLocationChanged(Location location) {
        // Keeps the previous stored-place flag for plain location updates.
        onLocationChanged(location, isExistPlace);
    }

    /**
     * Chooses the station: a stored place item, a visited-place lookup, or a nearby category
     * search. Each result ends in setPlaceInfo.
     */
    public void onLocationChanged(Location location, boolean isExist) {
        isExistPlace = isExist;
        isOrderByNear = MilavoUtils.placeOrderByNear();

        String currentPlaceName = mTvPlace.getText().toString();
        String locatingStr = getString(R.string.label_diary_input_wait);

        // A user-chosen place stays unless the label shows the waiting text, which a new search
        // request sets.
        if (isFlagSelectPlace && !currentPlaceName.contains(locatingStr)) {
            AnimUtils.clearAnimation(new TextView[]{mTvPlace});
            return;
        }

        mLoc = location;

        // An out-of-range fuel type must be fixed first. showInputFuelType reruns this method
        // afterwards.
        if (MacarUtils.shared().staple() >= MacarFuel.count()) {
            showInputFuelType();
            return;
        }

        // With a stored place item, its coordinates and prices are used directly and no search
        // runs.
        if (isExistPlace) {
            PlaceListItem listItem = StaticUtils.sPlaceItem;
            if (listItem == null) return;

            mGpsLatitude = ParseUtils.parseDouble(listItem.gps_lat);
            mGpsLongitude = ParseUtils.parseDouble(listItem.gps_lng);

            isFlagSelectPlace = true;
            isFlagPlaceCancel = false;

            selectedPlace.copy(listItem);
            setPlaceInfo(listItem.objectId, listItem.name, listItem.addr, selectedPlace.getFuelCosts());
            getPlaceCancelButton().setVisibility(View.VISIBLE);
            return;
        }

        TrackingUtils.Timeout.eventRequest("DiaryInputFillupBegin");

        // 방문 순 정렬일 때는 위치 없이도 진행
        if (location == null && !isOrderByNear) {
            // Visited ordering needs no real position, so an empty Location stands in and the "+"
            // branch below is skipped.
            location = new Location("");
        }

        // No location and no SMS coordinates: the place is reported as "+" (no location).
        if (location == null && TextUtils.isEmpty(mSmsLatitude)) {
            setPlaceInfo("+");
            return;
        }

        // Only a valid fix updates the coordinates passed to the place change screen.
        if (MilavoUtils.isValidLocation(location)) {
            mGpsLatitude = location.getLatitude();
            mGpsLongitude = location.getLongitude();
        }

        // SMS coordinates win. The fix is used only when no SMS latitude exists.
        String lat = mSmsLatitude;
        String lng = mSmsLongitude;

        if (TextUtils.isEmpty(lat) && MilavoUtils.isValidLocation(location)) {
            lat = "" + location.getLatitude();
            lng = "" + location.getLongitude();
        }

        ServerPlaceCallback callback = new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> itemList) {
                TrackingUtils.Timeout.eventRespond("DiaryInputFillupSuccess");

                String placeName = "";

                // The first non-null item becomes the place. If there is no usable item, placeName
                // stays empty and "-" (not found) is applied.
                for (PlaceListItem item : itemList) {
                    if (item == null) continue;

                    placeName = item.name;

                    try {
                        isFlagSelectPlace = true;
                        isFlagPlaceCancel = false;
                        labelForTrackingInputPlace = "Y";

                        selectedPlace.copy(item);
                        setPlaceInfo(item.objectId, item.name, item.addr, selectedPlace.getFuelCosts());
                        getPlaceCancelButton().setVisibility(View.VISIBLE);
                        break;
                    } catch (Exception ignore) { ; }
                }

                if (TextUtils.isEmpty(placeName)) {
                    setPlaceInfo("-");
                }
            }

            @Override
            public void setPlaceContent(McPlaceContent content) {
                // A single place detail is converted to list items and handled like a search
                // result.
                setPlaceList(PlaceUtils.listItemsFromPlaces(content));
            }

            @Override
            public void setPlaceReviewList(List<PlaceReviewListItem> result) {

            }

            @Override
            public void failed(String s) {
                TrackingUtils.Timeout.eventRespond("DiaryInputFillupFailed");
                TrackingUtils.Timeout.eventError("DiaryInputFillup", s);
                setPlaceInfo("-");
            }

            @Override
            public void auth() {
                TrackingUtils.Timeout.eventRespond("DiaryInputFillupAuth");
                onLocationChanged(mLoc);
            }
        };

        // The helper is kept so a place change or onDestroy can shut it down.
        mServer = Server.place(callback);

        if (!isOrderByNear) {
            // Visited ordering picks the most-visited stored spot for this car. With no stored
            // spots, the place is reported as not found.
            List<DbSpot> places = RealmAs.place(realm).getAllVisitedPlaces(0, mMacarId);

            if (ObjectUtils.isEmpty(places)) {
                setPlaceInfo("-");
                return;
            }

            // Sorted by visit count, descending: counts 3, 7, 5 put the spot with 7 first.
            Collections.sort(places, (o1, o2) -> Integer.compare(o2.visit, o1.visit));

            DbSpot bestSpot = places.get(0);
            // A positive place id fetches full details from the server. Otherwise the spot is
            // converted locally and passed straight to the callback.
            if (bestSpot.placeId > 0) {
                mServer.getPlaceDetail("" + bestSpot.placeId);
            } else {
                callback.setPlaceList(Collections.singletonList(bestSpot.convertToListItem()));
            }
        } else {
            // Near ordering searches the station category for the current fuel type around the
            // coordinates. It uses page 1, no name filter, and a "maxDistance" of "2".
            String category = PlaceCategory.getStation(mMacarStaple).name();
            double latitude = ParseUtils.parseDouble(lat);
            double longitude = ParseUtils.parseDouble(lng);
            String placeName = "";
            int isAuto = 0;
            int page = 1;
            String order = "";

            Map<String, String> params = new HashMap<>();
            params.put("maxDistance", "2");

            mServer.getPlaceByCategory(category, latitude, longitude, placeName, isAuto, page, order, params);
        }
    }

    @Override
    public void onResume() {
        // Re-checks the pending date, redraws the gradation, and picks up an SMS amount left in
        // Prefs.
        if (!TextUtils.isEmpty(mDate)) {
            EventUtils.post(new DiaryEvent("actionDateCheck", mDate));
        }

        setGradation();
        // The SMS mode preference is 2 while this screen is resumed, 1 while paused and 0 after
        // destroy.
        Prefs.putInt("fillup_sms_direct_expense_mode", 2);

        if (mSmsExpense > 0) {
            showKeyboard(300);
        }

        // A pending SMS amount in Prefs also brings its coordinates. onPostInputData clears all
        // three after a successful save.
        String sms = Prefs.getString("sms_expense", "");

        if (!sms.isEmpty()) {
            mSmsLatitude = Prefs.getString("sms_latitude", "");
            mSmsLongitude = Prefs.getString("sms_longitude", "");

            setExpenseFromSMS(sms);
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        Prefs.putInt("fillup_sms_direct_expense_mode", 1);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 100 is the place change screen; code 301 is the gauge picker.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // A returned place replaces selectedPlace entirely and is marked as chosen,
                    // not cleared. A cancelled pick lets location updates choose again.
                    isFlagSelectPlace = true;
                    isFlagPlaceCancel = false;

                    labelForTrackingInputPlace = "Change";

                    selectedPlace = PlaceUtils.placeFromIntent(data);
                    setPlaceInfo(selectedPlace.oid, selectedPlace.name, selectedPlace.addr, selectedPlace.getFuelCosts());
                    getPlaceCancelButton().setVisibility(View.VISIBLE);
                } else {
                    isFlagSelectPlace = false;
                }
                break;

            case 301:
                if (resultCode == Activity.RESULT_OK) {
                    // The gauge defaults to 100 when the result carries none.
                    int gauge = data.getIntExtra("gage", 100);
                    mSbGage.setProgress(gauge);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Focus listeners are removed so focus changes during teardown do not run the delayed
            // derivations against views being destroyed.
            mEtExpense.setOnFocusChangeListener(null);
            mEtCost.setOnFocusChangeListener(null);
            mEtLiter.setOnFocusChangeListener(null);
            mEtWash.setOnFocusChangeListener(null);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        parentActivity = null;

        // After a new entry is saved, isNoShutdown leaves the server helper running.
        if(!isNoShutdown && mServer != null)
            mServer.shutdown();

        // Marks the SMS mode as gone (0); see onResume.
        Prefs.putInt("fillup_sms_direct_expense_mode", 0);

        super.onDestroy();
    }
    //endregion

    //region ******************** Action Bar ********************
    @SuppressWarnings("ConstantConditions")
    @Override
    public void showProgressIndicator() {
        try {
            ((DiaryInputActivity) getActivity()).showProgressIndicator();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void hideProgressIndicator() {
        try {
            ((DiaryInputActivity) getActivity()).hideProgressIndicator();
        } catch (Exception ignore) { ; }
    }
    //endregion

    private void inputData() {
        // Saves the entry. Re-entry is blocked until checkData, a warning dialog or failedInput
        // releases isDoingInput.
        if (isDoingInput) return;

        isDoingInput = true;
        showProgressIndicator();

        mExpense = mEtExpense.getText().toString().replace(",", "");
        String cost = mEtCost.getText().toString().replace(",", "");
        String liter = mEtLiter.getText().toString().replace(",", "");
        // Emoji are stripped from the memo before saving.
        String memo = EmojiParser.removeAllEmojis(mEtMemo.getText().toString());
        String fillStr = mTvGage.getText().toString(); // 게이지 값
        boolean isFullFill = mChkFullFillup.isChecked();
        boolean isPartFill = mChkPartFillup.isChecked();
        boolean isFillGage = mChkUseGage.isChecked();
        final String wash = mEtWash.getText().toString().replace(",", ""); // 세차시 데이터 따로 입력
        final String date = DiaryInputActivity.sSelectedDate;
        double distInput = ParseUtils.parseDouble(((TextView) mEtDistance).getText().toString());

        // Interval mode on a new entry adds the last odometer, e.g. hint "12000.0" and input 350
        // give "12350.0". A 0 input stays "0.0".
        String distanceStr = "" + ((isNewInput() && mDistanceType == 1 && distInput != 0) ?
                distInput + ParseUtils.parseDouble(hintDistance) : distInput);

        // On failure checkData has already set errors or opened a dialog. Only the progress
        // indicator is hidden here.
        if (!checkData(date, mExpense, distanceStr, cost, liter)) {
            hideProgressIndicator();
            return;
        }

        // checkData may have written a derived volume, price or amount into the fields, so they
        // are read again instead of reusing the strings taken above.
        mExpense = mEtExpense.getText().toString().replace(",", "");
        liter = mEtLiter.getText().toString().replace(",", "");
        cost = mEtCost.getText().toString().replace(",", "");

        // Stored gauge: 100 for full, 0 for partial without gauge, otherwise the gauge label's
        // value, e.g. "40".
        if (isFullFill) fillStr = "100"; // 완충
        else if (isPartFill && !isFillGage) fillStr = "0"; // 부분

        MilavoUtils.hideSoftKeyboard(mEtMemo);

        // 현재 임시로 저장
        DiaryInputActivity.sPlaceObjectId = mPlaceObjectId;
        DiaryInputActivity.sDiaryDistance = ParseUtils.parseDouble(distanceStr);

        timestamp = DateUtils.getNowTimestamp();

        DbDiary fillupData;

        // 신규
        if (isNewInput()) {
            if (mDistanceType == 1) {
                TrackingUtils.DiaryInput.eventNormal("InputIntervalDistance", DiaryInputActivity.sDiaryClsf);
            }

            TrackingUtils.DiaryInput.eventInputDistance(distanceStr, DiaryInputActivity.sDiaryClsf);
            TrackingUtils.DiaryInput.eventInputPrice(mExpense, DiaryInputActivity.sDiaryClsf);
            TrackingUtils.DiaryInput.eventInputMemo(memo, DiaryInputActivity.sDiaryClsf);
            TrackingUtils.DiaryInput.eventInputPlace(labelForTrackingInputPlace, DiaryInputActivity.sDiaryClsf);
            TrackingUtils.DiaryInput.eventFillupMode(fillStr);

            // A new record with class 0 (fillup). The wash record created in inputWash uses class
            // 2.
            fillupData = DiaryUtils.shared().newDiary(0);
            fillupData.createTime = timestamp;
            fillupData.updateTime = timestamp;
        } else { // 수정
            fillupData = realmDiaryHelper.getDiaryAsPojo(mObjectId);
        }

        // If an edited record vanished, the save stops and the screen is unlocked.
        if (fillupData == null) {
            failedInput();
            return;
        }

        // Tracking only, for fillup records created automatically: place added or changed, and
        // distance filled in. The stored fields are unchanged here.
        if (fillupData.clsf == 0) {
            if (fillupData.cate.contains("자동")) {
                if (!TextUtils.isEmpty(mPlaceObjectId) && !mPlaceObjectId.equals("0")) {
                    if (TextUtils.isEmpty(fillupData.placeid) || fillupData.placeid.equals("0")) {
                        TrackingUtils.AutoInput.eventAutoInput("AddPlace");
                    } else if (!mPlaceObjectId.equals(fillupData.placeid)) {
                        TrackingUtils.AutoInput.eventAutoInput("ChangePlace");
                    }
                }

                if (fillupData.distance == 0 && ParseUtils.parseDouble(distanceStr) != 0) {
                    TrackingUtils.AutoInput.eventAutoInput("Distance");
                }
            } else if (fillupData.hasAutoFillupCategory()) {
                if (!TextUtils.isEmpty(mPlaceObjectId) && !mPlaceObjectId.equals("0")) {
                    if (TextUtils.isEmpty(fillupData.placeid) || fillupData.placeid.equals("0")) {
                        TrackingUtils.Interconnect.eventInputFlow(fillupData.cate, "Edit_AddPlace");
                    } else if (!mPlaceObjectId.equals(fillupData.placeid)) {
                        TrackingUtils.Interconnect.eventInputFlow(fillupData.cate, "Edit_ChangePlace");
                    }
                }

                if (fillupData.distance == 0 && ParseUtils.parseDouble(distanceStr) != 0) {
                    TrackingUtils.Interconnect.eventInputFlow(fillupData.cate, "Edit_Distance");
                }
            }
        }

        // The category is always overwritten with the car's fillup wording, including for records
        // that had an automatic category.
        fillupData.cate = MacarUtils.shared().macar().fillupDescription();
        fillupData.date = date; // 주유가 발생한 날짜
        fillupData.expense = ParseUtils.parseDouble(mExpense);
        fillupData.distance = ParseUtils.parseDouble(distanceStr);
        fillupData.cost = ParseUtils.parseDouble(cost);
        fillupData.liter = ParseUtils.parseDouble(liter);
        fillupData.memo = memo;
        fillupData.macarid = mMacarId;
        fillupData.placeid = mPlaceObjectId;
        fillupData.gage = ParseUtils.parseInt(fillStr);
        // The sync field is reset to an empty string, as inputPlace also does for places.
        fillupData.sync = "";

        // The first returned id belongs to the fillup record and is written back before the record
        // joins fillupAndWash.
        realmDiaryHelper.objectIdsClear()
                .updateDiary(fillupData, new RealmObjectCallback() {
                    @Override
                    public void success(List<String> oids) {
                        fillupData.oid = oids.get(0);

                        fillupAndWash.add(fillupData);
                        DiaryInputActivity.sEditableDiary = fillupData;

                        // 주유
                        if (fillupData.clsf == 0) {
                            if (fillupData.cate.contains("자동")) {
                                TrackingUtils.AutoInput.eventAutoInput("Done");
                            } else if (fillupData.hasAutoFillupCategory()) {
                                TrackingUtils.Interconnect.eventInputFlow(fillupData.cate, "Edit_Done");
                            }
                        }

                        // The wash amount is tracked only for new entries.
                        if (isNewInput()) {
                            TrackingUtils.DiaryInput.eventWashingPrice(wash);
                        }

                        // 세차데이터 입력
                        if (!wash.equals("") && !wash.equals("0")) {
                            inputWash(fillupData, date, distanceStr, wash, new RealmObjectCallback() {
                                @Override
                                public void success(List<String> oids) {
                                    // Index 1 is the wash record, since the fillup record was
                                    // added first.
                                    fillupAndWash.get(1).oid = oids.get(1);

                                    // inputPlace returns true only for the unknown station.
                                    // Otherwise updatePlace calls onPostInputData itself, so it
                                    // runs once either way.
                                    DiaryUtils.shared().uploadDiaries(fillupAndWash, true, success -> {
                                        if (inputPlace())
                                            onPostInputData();
                                    });
                                }

                                @Override
                                public void failed(String s) {
                                    failedInput();
                                }
                            });
                        } else {
                            // An empty wash field on a record with a linked wash entry deletes
                            // that entry locally, from the diary list and on the server.
                            if (washData != null) {
                                realmDiaryHelper.deleteDiary(washData);
                                DiaryUtils.shared().deleteDiaryList(fillupData);
                                Server.data().delete(washData);
                            }

                            DiaryUtils.shared().uploadDiary(fillupData, success -> {
                                if (inputPlace())
                                    onPostInputData();
                            });
                        }
                    }

                    @Override
                    public void failed(String s) {
                        failedInput();
                    }
                });
    }

    /**
     * Validates the fields, and may fill the volume, price or amount from the other two. When
     * several field checks fail, the last one decides which field shows the error.
     */
    private boolean checkData(String date, String expense, String distance, String cost, String liter) {
        String errorMsg = "";
        boolean isError = false;
        boolean isShownDialog = false;
        AutoCompleteCustom target = null;

        // Errors from the previous attempt are cleared first.
        mEtDistance.setError(null);
        mEtExpense.setError(null);
        mEtCost.setError(null);
        mEtLiter.setError(null);

        // 메모
        if (this.mEtMemo.getText().length() > 250) {
            target = mEtMemo;

            errorMsg = getString(R.string.label_diary_input_error_memo);
            isError = true;
        }

        // 주유량
        if (TextUtils.isEmpty(liter)) {
            boolean isAutoLiter = false;

            if (!TextUtils.isEmpty(expense) && !TextUtils.isEmpty(cost)) {
                double price = ParseUtils.parseDouble(cost); // 유류비

                if (price != 0) {
                    // 주유금액 / 유류비로 주유량 계산
                    liter = "" + ParseUtils.parseDouble(expense) / price;
                    setEditTextValue(mEtLiter, liter);
                    showAutoCheck(mIvLiter);
                    isAutoLiter = true;
                }
            }

            if (!isAutoLiter) {
                target = mEtLiter;

                errorMsg = getString(R.string.label_diary_input_error_amount);
                isError = true;
            }
        } else if (ParseUtils.parseDouble(liter) <= 0) {
            target = mEtLiter;

            errorMsg = getString(R.string.label_diary_input_error_amount_0);
            isError = true;
        } else if (MacarUtils.shared().macar().isEvType() && TextUtils.isEmpty(cost)) {
            double expenseValue = ParseUtils.parseDouble(expense);
            double price = ParseUtils.parseDouble(cost);

            if (expenseValue > 0 && price == 0) {
                setEditTextValue(mEtCost, expenseValue / ParseUtils.parseDouble(liter));
            }
        }

        // Fuel cars require a positive price. Electric cars may leave it empty.
        if (!MacarUtils.shared().macar().isEvType()) {
            // 금액
            if (TextUtils.isEmpty(cost)) {
                target = mEtCost;

                errorMsg = getString(R.string.label_diary_input_error_cost);
                isError = true;
            } else if (ParseUtils.parseDouble(cost) <= 0) {
                target = mEtCost;

                errorMsg = getString(R.string.label_diary_input_error_cost_0);
                isError = true;
            }
        }

        // 주유금액
        if (TextUtils.isEmpty(expense)) {
            // A missing amount is derived as volume × price. If that is impossible, fuel cars get
            // an amount error and the suggestion dropdown is removed so the tooltip is visible.
            if (!TextUtils.isEmpty(liter) && !TextUtils.isEmpty(cost) && ParseUtils.parseDouble(cost) != 0) {
                // 주유량 * 유류비로 주유금액 계산
                setEditTextValue(mEtExpense, ParseUtils.parseDouble(liter) * ParseUtils.parseDouble(cost));
                showAutoCheck(mIvExpense);
            } else if (!MacarUtils.shared().macar().isEvType()) {
                target = mEtExpense;

                errorMsg = getString(R.string.label_diary_input_error_sum);
                isError = true;
                mEtExpense.setAdapter(null);
                mEtExpense.dismissDropDown();
            }
        }

        // 주행거리
        double inputDistance = ParseUtils.parseDouble(MilavoString.notNull(distance, "0"));

        Date inputDate = DateUtils.getDate(DateUtils.getMilavoDate(date));
        boolean firstCheckDate = true;

        // Compares against every other fillup entry of this car. The edited record itself is
        // skipped by its id.
        for (DbDiary diary : DiaryUtils.shared().getDiaryList()) {
            // 같은 차량의 자신을 제외한 주유 일지
            if (!mMacarId.equals(diary.macarid)
                    || mObjectId.equals(diary.oid)
                    || diary.clsf != 0) {
                continue;
            }

            if (!isIgnore && !isError) {
                // New entries are first checked against the distance hint. Then the entry's date
                // and distance are checked against each earlier entry. The first message opens the
                // confirmation dialog and ends the loop.
                if (isNewInput()) {
                    errorMsg = DiaryUtils.shared().getMessageCheckingWrongDistance(
                            inputDistance, ParseUtils.parseDouble(mEtDistance.getHint().toString()));
                }

                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = DiaryUtils.shared().getMessageCheckingDistance(inputDate, inputDistance, diary);
                }

                if (!TextUtils.isEmpty(errorMsg)) {
                    errorMsg = errorMsg + "\n" + getString(R.string.label_diary_input_error_distance_ignore);
                    showIgnoreDialog(errorMsg);

                    isShownDialog = true;
                    isError = true;
                    break;
                }
            }

            // Only the first comparable entry in list order is date-checked. If it is dated after
            // this entry, the save is not the most recent one.
            if (firstCheckDate) {
                Date checkDate = DateUtils.getDate(diary.date);

                if (checkDate != null && checkDate.after(inputDate)) {
                    isRecent = false;
                }

                firstCheckDate = false;
            }
        }

        // A volume above 700 asks for confirmation. Yes sets isIgnoreExceed and reruns inputData;
        // no just unlocks.
        if (!isIgnoreExceed && !isError && ParseUtils.parseDouble(liter) > 700) {
            MessageUtils.showYesNoDialog(context(), "", MilavoString.format("입력된 " + MacarUtils.shared().macar().fillupDescription() + "량이 %s %s로 오차범위를 초과 했습니다.",
                    MilavoString.comma(liter, 2),
                    MacarUtils.shared().fuelUnit()) + "\n" + getString(R.string.label_diary_input_error_distance_ignore),
                    new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            isIgnoreExceed = true;
                            isDoingInput = false;
                            inputData();
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                            isIgnoreExceed = false;
                            isDoingInput = false;
                        }
                    });
            isError = true;
            isShownDialog = true;
        }

        // Message texts mentioning fueling are reworded with the car's own fillup wording.
        errorMsg = errorMsg.replace("주유", MacarUtils.shared().macar().fillupDescription());

        if (MacarUtils.shared().macar().isEvType() && target == mEtExpense) {
            isError = false;
            target = null;
            errorMsg = "";
        }

        if (isError) {
            // With a dialog open, no tooltip is shown and isDoingInput stays set until a dialog
            // button releases it.
            if (isShownDialog) {
                target = null;
            } else {
                isDoingInput = false;
            }

            if (target != null) {
                MessageUtils.setErrorTooltip(context(), false, target, errorMsg);
                target.requestFocus();

                // The amount suggestions removed above are reinstalled after 500 ms.
                if (target == mEtExpense) {
                    postDelayed(this::setExpenseDefault, 500);
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Yes sets isIgnore and reruns inputData, which then skips the distance checks. No releases
     * the lock and keeps the fields for editing.
     */
    private void showIgnoreDialog(String errorMsg) {
        MessageUtils.showYesNoDialog(context(), "", errorMsg, new MilavoButtonCallback() {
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
                return;
            }
        });
    }

    /**
     * Reuses the linked wash record when editing, or creates one with this car and place. Date,
     * distance and amount always follow the fillup.
     */
    private void inputWash(DbDiary fillupDiary, String date, String distance, String wash, RealmObjectCallback callback) {
        if (washData == null) {
            washData = DiaryUtils.shared().newDiary(2);
            washData.cate = "세차";
            washData.macarid = mMacarId;
            washData.placeid = mPlaceObjectId;
            washData.createTime = timestamp;
            washData.updateTime = timestamp;
        }

        washData.date = date;
        washData.distance = ParseUtils.parseDouble(distance);
        washData.expense = ParseUtils.parseDouble(wash);

        isWash = true;

        fillupAndWash.add(washData);

        // Fillup and wash are saved as one group. The callback receives both ids.
        realmDiaryHelper.updateDiaryByGroup(fillupDiary, washData, callback);
    }

    /**
     * Returns true only for the unknown station, where there is nothing to save and the caller
     * finishes. Otherwise the place is saved and updatePlace finishes the flow.
     */
    private boolean inputPlace() {
        if (mPlaceObjectId.equals("0"))
            return true;

        DbPlace place = realmPlaceHelper.getPlaceAsPojo(mPlaceObjectId);

        if (place == null) {
            // A place not yet stored leaves its coordinates in Prefs as the last known position.
            if(!TextUtils.isEmpty(selectedPlace.gps_lat)) {
                Prefs.putString("last_latitude", selectedPlace.gps_lat);
            }
            if(!TextUtils.isEmpty(selectedPlace.gps_lng)) {
                Prefs.putString("last_longitude", selectedPlace.gps_lng);
            }

            place = new DbPlace();
            place.copy(selectedPlace);
        } else {
            // An existing place is overwritten with the selected data and its sync field reset.
            place.copy(selectedPlace);
            place.sync = "";
        }

        updatePlace(place);

        return false;
    }

    private void updatePlace(DbPlace place) {
        // Only after a successful local save is the place sent to the server and the flow
        // finished. A failure unlocks the screen.
        realmPlaceHelper.updatePlace(place, success -> {
            if (success) {
                Server.data().update(place);
                onPostInputData();
            } else {
                failedInput();
            }
        });
    }

    private void onPostInputData() {
        // History is written for every saved record before the activity is told.
        RealmAs.history()
                .updateHistories(fillupAndWash)
                .close();

        requestParent(() -> parentActivity.onPostInputData(isRecent, DiaryInputActivity.sDiaryClsf, (success) -> {
            if (success) {
                // A zero amount on a fuel car gives no report feedback, e.g. mExpense "0". Any
                // other amount requests fillup feedback.
                if (ParseUtils.parseLong(mExpense) == 0 && !MacarUtils.shared().macar().isEvType()) {
                    DiaryReportActivity.setNoFeedback();
                } else {
                    DiaryReportActivity.setFillupFeedback(false);
                }

                // The pending SMS amount and coordinates are cleared so onResume does not apply
                // them again.
                Prefs.putString("sms_expense", "");
                Prefs.putString("sms_latitude", "");
                Prefs.putString("sms_longitude", "");

                NotificationUtils.cancelNotification(99);

                // An SMS amount without an SMS date returns to the home tab of the main screen.
                if (mSmsExpense != 0 && TextUtils.isEmpty(mSmsDate)) {
                    TrackingUtils.AutoInput.eventInputFlow("Done");
                    MyPrefs.AppNavigationMainPos.putInt(MainTab.HOME.getIndex());
                    ActivityUtils.startMainSingle(context());
                }
            }
        }));

        // New entries keep the server helper alive. Edited entries also retitle their report
        // notification.
        if (isNewInput()) {
            isNoShutdown = true;
            TrackingUtils.DiaryInput.eventNormal("Done_Manual", DiaryInputActivity.sDiaryClsf);
        } else {
            updateFillupReportNotify();
        }
    }

    /**
     * Ends a failed save: hides progress and unlocks input so the user can try again.
     */
    private void failedInput() {
        hideProgressIndicator();
        isDoingInput = false;
    }

    /**
     * Retitles the report notification of the edited fillup when its title no longer starts with
     * the record's date. Only notifications of type "801" with a non-empty title are touched.
     */
    private void updateFillupReportNotify() {
        if (ObjectUtils.isEmpty(fillupAndWash)) return;

        DbDiary diary = fillupAndWash.get(0);

        if (diary == null) return;

        DbNotify notify = RealmConvertUtils.convert(RealmAs.noti(realm).getNotifyForDiary(diary));
        if (notify == null) return;

        if ("801".equals(notify.type) && !TextUtils.isEmpty(notify.title) && !notify.title.startsWith(DateUtils.getYearlessDate(diary.date))) {
            // The new title is the yearless date, the fillup wording and a fixed suffix. It is
            // saved locally, then sent to the server, and a notification event is posted.
            notify.title = MilavoString.format("%s %s 리포트", DateUtils.getYearlessDate(diary.date), MacarUtils.shared().macar().fillupDescription());

            RealmAs.noti().updateNotify(notify, (list) -> {
                Server.data().update(notify);

                EventUtils.post(new AppEvent("actionNotification", null));
            });
        }
    }
    //endregion

}
