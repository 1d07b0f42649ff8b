/*
 * Lets the user enter or edit a group of car-maintenance diary entries that are saved together.
 * Chosen maintenance types become rows in the shared static list sInputList, with one
 * DiaryInputListItemView per row. A place is attached from a preset item, the server's nearest
 * shop, the most-visited spot or the user's own choice; self mode and no-place categories remove
 * the place instead. Type-chooser and place-chooser results arrive through onActivityResult, also
 * relayed by AppEvent, while EventBus DiaryEvent and PlaceEvent trigger saving, row removal and
 * location handling. Saving runs inputData, then checkData, then Realm updateOrCreateDiaries, then
 * upload, then inputPlace or updatePlace, then onPostInputData.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.place.PlaceChangeActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.list.view.DiaryInputListItemView;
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
import com.bellemex.milavo.util.AnimUtils;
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
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.bellemex.milavo.util.event.MaintenanceEvent;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.pixplicity.easyprefs.library.Prefs;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shares static state with SelectMaintenanceTypeActivity (sSelectedTypes, sSelectedCount,
 * sIsSelectedSingle) and DiaryInputActivity (sSelectedDate, sPlaceObjectId, sDiaryDistance and
 * others), so both screens must agree on what those fields hold at each hand-off.
 */
public class DiaryInputMaintenanceFragment extends TrackedFragment {
    /**
     * Matched in onActivityResult when PlaceChangeActivity returns a chosen place.
     */
    private static final int REQUEST_CHANGE_PLACE = 100;
    /**
     * Checked in onActivityResult for type-chooser results; showSelectMaintenanceType itself
     * passes no request code, so a result with this code has to come from elsewhere, for example
     * the AppEvent relay.
     */
    private static final int REQUEST_SELECT_TYPE = 302;

    /**
     * Created anew for each location lookup in onLocationChanged; shut down before the place
     * chooser opens and in onDestroy.
     */
    private ServerPlaceHelper mServer;
    /**
     * Remembers which distance view already carries a DecimalTextWatcher. After
     * onConfigurationChanged binds a new view, the reference no longer matches, so the new view
     * gets its own watcher.
     */
    private View mWatchedDecimal;
    /**
     * Entries taken out of the group; inputData deletes them from Realm before saving the rest.
     */
    private List<DbDiary> deletingDiaries;
    /**
     * Built fresh by each save; its order matches the object ids handed back by the Realm
     * callback, index for index.
     */
    private List<DbDiary> editableDiaries;
    /**
     * Codes whose events are sent at most once per distinct code, action and label key.
     */
    private Set<ItemCode> oneTimeEventCodes;
    /**
     * Keys already sent for the codes in oneTimeEventCodes; Set.add returning false marks a
     * duplicate.
     */
    private Set<String> trackedEventKeys;
    /**
     * Place shown on screen; setPlaceInfo overwrites its name and address, and inputPlace copies
     * it into Realm on save.
     */
    private DbPlace selectedPlace;
    /**
     * Place label for the input tracking event: empty when the place is cleared, "Y" when found
     * automatically, "Change" when picked in the chooser.
     */
    private String labelForTrackingInputPlace;
    /**
     * Date captured when the place chooser opens; onResume re-posts it as a date check once the
     * user comes back.
     */
    private String mDate;
    private String mMacarId;
    /**
     * "-1" marks a new input; any other value is the object id of the saved diary being edited.
     */
    private String mObjectId;
    /**
     * Place id with its "-" and "+" markers stripped; "0" means no place.
     */
    private String mPlaceObjectId;
    /**
     * The four mTemp fields keep place and distance values while views are rebuilt or refreshed,
     * and setDiaryToFragment puts them back.
     */
    private String mTempAddress;
    private String mTempDistance;
    private String mTempName;
    private String mTempPlaceObjectId;
    /**
     * Types behind the current rows; refilled by setInputList and doAfterSelectedTypes and copied
     * back to the chooser's statics.
     */
    private final List<TypeListItem> mSelectedTypes;
    private DiaryInputActivity parentActivity;
    /**
     * Number of rows. It is used as a tracking label and for maintenance feedback, and when it is
     * zero onLocationChanged skips the place lookup.
     */
    private int mCountFields;
    /**
     * MAINTENANCE_STORE when any row has clsf 1, otherwise MISC_STORE; this decides the server
     * category query and whether the self/shop toggle shows.
     */
    private PlaceCategory mCategory;
    private RealmDiaryHelper realmDiaryHelper;
    private RealmPlaceHelper realmPlaceHelper;
    /**
     * Blocks a second save while one is running. checkData, the dialogs and failedInput reset it.
     */
    private boolean isDoingInput;
    /**
     * Whether a preset place item in StaticUtils.sPlaceItem should be used instead of a lookup.
     */
    private boolean isExistPlace;
    /**
     * True when any row has clsf 1; decides trackingClsf, the default place company and
     * sDiaryClsf.
     */
    private boolean isExistMaintenance;
    private boolean isExistZeroExpense;
    /**
     * Set when the chooser was opened from the change-type button rather than at first entry;
     * onActivityResult tracks and clears the place differently for that case.
     */
    private boolean isFlagAlreadySelected;
    /**
     * When true and sInputList is empty, initView opens the type chooser instead of building rows.
     */
    private boolean isFlagEmptyType;
    /**
     * True when the place is cleared or hidden; the place block is hidden and the save stores
     * place id "0".
     */
    private boolean isFlagPlaceCancel;
    /**
     * Once a place is fixed by the user or a lookup, later location updates are ignored unless the
     * waiting label is showing.
     */
    private boolean isFlagSelectPlace;
    /**
     * Self mode hides the place frame and saves place id "100"; an edited diary with place id
     * "100" turns it back on.
     */
    private boolean isFlagSelfMode;
    /**
     * Once set, by the ignore dialog or a same-date match, checkData skips its distance checks on
     * later attempts.
     */
    private boolean isIgnore;
    private boolean isOrderByNear;
    /**
     * Starts true and is only ever cleared, in checkData, when a later-dated entry exists; it is
     * passed to the parent after saving.
     */
    private boolean isRecent;
    /**
     * Coordinates sent to PlaceChangeActivity; they come from the location or the preset item.
     */
    private double mGpsLatitude;
    private double mGpsLongitude;
    @BindView(R.id.top_layout)
    LinearLayout mLlTop;
    @BindView(R.id.bottom_layout)
    RelativeLayout mRlBottom;
    @BindView(R.id.connected_car_label)
    View connectedCarLabel;
    @BindView(R.id.place_base_button)
    ImageButton mBtnPlaceBaseHelp;
    @BindView(R.id.mode_self_button)
    Button mBtnModeSelf;
    @BindView(R.id.mode_shop_button)
    Button mBtnModeShop;
    @BindView(R.id.distance_edit)
    AutoCompleteCustom mEtDistance;
    @BindView(R.id.place_cancel_button)
    TextView mBtnPlaceCancel;
    @BindView(R.id.place_change_button)
    Button mBtnPlaceChange;
    @BindView(R.id.select_type_button)
    Button mBtnSelectType;
    @BindView(R.id.place_frame_layout)
    LinearLayout mLlPlaceFrame;
    @BindView(R.id.connected_car_distance_container)
    RelativeLayout mRlConnectedCarDistance;
    @BindView(R.id.mileage_guide)
    RelativeLayout mRlMileageGuide;
    @BindView(R.id.input_list)
    LinearLayout mLvInput;
    @BindView(R.id.address_label)
    TextView mTvAddress;
    @BindView(R.id.no_place_label)
    TextView mTvNoPlace;
    @BindView(R.id.place_label)
    TextView mTvPlace;
    @BindView(R.id.place_base_label)
    TextView mTvPlaceBase;
    @BindView(R.id.distance_title_label)
    TextView mTvTitleDistance;
    @BindView(R.id.distance_measure_label)
    TextView mTvMeasureDistance;
    @BindView(R.id.input_scroll)
    ScrollView mVwScroll;
    /**
     * Last location received; auth() retries the lookup with it.
     */
    private Location mLoc;

    /**
     * Static, so rows survive the fragment being rebuilt; it holds the working copies the rows
     * edit, and inputData saves them.
     */
    public static List<DbDiary> sInputList = new ArrayList<>();

    /**
     * Defaults for a new input with rows chosen through the type chooser; the system also uses
     * this constructor when it rebuilds the page.
     */
    public DiaryInputMaintenanceFragment() {
        mLoc = null;
        mSelectedTypes = new ArrayList<>();
        deletingDiaries = new ArrayList<>();
        mObjectId = "-1";
        mMacarId = "";
        mDate = "";
        mPlaceObjectId = "0";
        labelForTrackingInputPlace = "";
        selectedPlace = new DbPlace();
        oneTimeEventCodes = Set.of(ItemCode.distance, ItemCode.price, ItemCode.memo);
        trackedEventKeys = new HashSet<>();
        mCategory = PlaceCategory.MISC_STORE;
        mCountFields = 0;
        isFlagSelectPlace = false;
        isOrderByNear = true;
        isRecent = true;
        isFlagEmptyType = true;
        isFlagSelfMode = false;
        isFlagPlaceCancel = false;
        isIgnore = false;
        isExistMaintenance = false;
        isFlagAlreadySelected = false;
        isExistPlace = false;
        isExistZeroExpense = false;
        isDoingInput = false;
    }

    /**
     * Sets the same defaults as the empty constructor, then applies objectId ("-1" for new) and
     * whether an empty list should open the type chooser.
     */
    public DiaryInputMaintenanceFragment(String objectId, boolean isFlagEmptyType) {
        mLoc = null;
        mSelectedTypes = new ArrayList<>();
        deletingDiaries = new ArrayList<>();
        mObjectId = "-1";
        mMacarId = "";
        mDate = "";
        mPlaceObjectId = "0";
        labelForTrackingInputPlace = "";
        selectedPlace = new DbPlace();
        oneTimeEventCodes = Set.of(ItemCode.distance, ItemCode.price, ItemCode.memo);
        trackedEventKeys = new HashSet<>();
        mCategory = PlaceCategory.MISC_STORE;
        mCountFields = 0;
        isFlagSelectPlace = false;
        isOrderByNear = true;
        isRecent = true;
        this.isFlagEmptyType = true;
        isFlagSelfMode = false;
        isFlagPlaceCancel = false;
        isIgnore = false;
        isExistMaintenance = false;
        isFlagAlreadySelected = false;
        isExistPlace = false;
        isExistZeroExpense = false;
        isDoingInput = false;
        mObjectId = objectId;
        this.isFlagEmptyType = isFlagEmptyType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system rebuilds (rotation, process restore) comes back through the empty
        // constructor: the entry it edits comes back from the saved state.
        if (savedInstanceState != null) mObjectId = savedInstanceState.getString("OBJECT_ID", mObjectId);
    }

    /**
     * Writes the key that onCreate reads back, so both must use the same name.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("OBJECT_ID", mObjectId);
    }

    /**
     * Relays activity results that reach the parent. The data array must hold the request code,
     * the result code and the Intent, in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        String action = event.getAction();
        switch (action) {
            case "actionActivityResult":
                Object[] data = (Object[]) event.getData();
                onActivityResult((int) data[0], (int) data[1], (Intent) data[2]);
                break;
        }
    }

    /**
     * Handles actions posted by the parent activity and by the row views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(DiaryEvent event) {
        String action = event.getAction();
        switch (action) {
            // The row count goes out as the click label before the save starts.
            case "actionInputTry":
                sendTrackingEventItem(ItemAction.Click, ItemCode.complete, mCountFields + "");
                inputData();
                return;
            // Moves focus to the first row's expense field; if there is no row, the cast or lookup
            // fails and the exception is ignored.
            case "actionAutoDistance": {
                try {
                    MilavoUtils.showSoftKeyboard(((DiaryInputListItemView) mLvInput.getChildAt(0)).mEtExpense, 100);
                } catch (Exception ex) {
                }
                break;
            }
            // Removes the row whose oid matches, but refuses when it is the only one. With two
            // rows, one goes to deletingDiaries and the rows are redrawn; with one, a toast
            // appears and nothing changes. The break right after the removal stops the for-each
            // before it reads the changed list again.
            case "actionRemoveItem": {
                String objectId = (String) event.getData();
                for (DbDiary dbDiary : sInputList) {
                    if (dbDiary.oid.equals(objectId)) {
                        if (sInputList.size() < 2) {
                            MessageUtils.showToast("최소 1개의 항목은 있어야 합니다.");
                            return;
                        }
                        deletingDiaries.add(dbDiary);
                        sInputList.remove(dbDiary);
                        setFields();
                        break;
                    }
                }
                return;
            }
            case "actionChangeDateTry": {
                sendTrackingEventItemByDate(ItemAction.Click);
                return;
            }
            case "actionChangeDate": {
                // No break: the date change also runs actionUpdate, so the distance hint is
                // recomputed for the new date.
                sendTrackingEventItemByDate(ItemAction.Done);
            }
            case "actionUpdate": {
                // Not redrawn during a save, so fields read by inputData stay as entered.
                if (!isDoingInput)
                    updateDiaryUI();
                break;
            }
            case "actionAddPhotoTry": {
                sendTrackingEventItem(ItemAction.Click, ItemCode.photo, "사진 추가");
                return;
            }
            case "actionAddedPhoto": {
                sendTrackingEventItem(ItemAction.Done, ItemCode.photo, "사진 추가");
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(PlaceEvent event) {
        String action = event.getAction();
        switch (action) {
            // Shows the waiting label and blinks it; onLocationChanged and setDiaryToFragment look
            // for that label to know a lookup is pending.
            case "actionRequestLocation":
                mTvPlace.setText(getString(R.string.label_diary_input_wait));
                if (MilavoUtils.placeOrderByNear())
                    mTvAddress.setText(getString(R.string.label_diary_input_place_search_near));
                else
                    mTvAddress.setText(getString(R.string.label_diary_input_place_search_visited));

                AnimUtils.blinkAnimation(new TextView[]{mTvPlace, mTvAddress});
                break;
            case "actionChangedLocation":
                onLocationChanged((Location) event.getData());
                break;
            case "actionNoLocation":
                // The event data is the boolean that says whether a preset place item exists.
                onLocationChanged(null, (boolean) event.getData());
                break;
        }
    }

    /**
     * Re-inflates the layout for the new orientation inside the existing root view and rebinds
     * every view. The typed distance is stashed in mTempDistance first; if a save is running, the
     * whole rebuild is skipped.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            if (isDoingInput)
                return;
            mTempDistance = mEtDistance.getText().toString();
        } catch (Exception ignored) {
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ((ViewGroup) getView()).removeAllViewsInLayout();

        // isOrientationPortrait belongs to the base fragment; the same choice is made in
        // getLayoutId.
        if (isOrientationPortrait)
            bindButterKnife(inflater.inflate(R.layout.fragment_input_maintenance, (ViewGroup) getView()));
        else
            bindButterKnife(inflater.inflate(R.layout.fragment_input_maintenance_land, (ViewGroup) getView()));

        populateViewForOrientation();

        // With no type selected, a new input closes the screen and an edited diary only redraws
        // its rows.
        if (SelectMaintenanceTypeActivity.sSelectedCount < 1) {
            if (isNewInput())
                ActivityUtils.finish(context());
            else
                setFields();
        } else {
            if (ObjectUtils.isEmpty(sInputList))
                doAfterSelectedTypes();
            setFields();
        }

        // Cleared after the rebuild so later refreshes don't restore an old distance.
        mTempDistance = "";
        checkOdometer();
    }

    /**
     * Must pick the same layout pair as onConfigurationChanged, or the bound views won't match
     * after rotation.
     */
    @Override
    public int getLayoutId() {
        return isOrientationPortrait ? R.layout.fragment_input_maintenance : R.layout.fragment_input_maintenance_land;
    }

    /**
     * Runs after views are bound. A new input with no rows resets the chooser's types and opens
     * it; rows are built later in onActivityResult. Otherwise rows are built, photos and the
     * odometer are set up and, for new input, the show events are sent.
     */
    @Override
    public void initView(View rootView) {
        realmDiaryHelper = RealmAs.diary(realm);
        realmPlaceHelper = RealmAs.place(realm);
        mMacarId = MacarUtils.shared().id();

        populateViewForOrientation();

        if (ObjectUtils.isEmpty(sInputList) && isFlagEmptyType) {
            SelectMaintenanceTypeActivity.sSelectedTypes = new ArrayList<>();
            showSelectMaintenanceType();
        } else {
            if (ObjectUtils.isEmpty(sInputList))
                doAfterSelectedTypes();
            setFields();
            requestParent(() -> parentActivity.initPhotoDiary());
            checkOdometer();
            if (isNewInput()) {
                TrackingUtils.DiaryInput.eventShow(launchFrom, trackingClsf());
                sendTrackingEventItem(ItemAction.Show, ItemCode.complete, "완료");
            }
        }

        // Applies the place-cancel flag set during population, so the place block shows or hides
        // to match.
        setHidePlaceInfo(isFlagPlaceCancel);
    }

    private boolean isNewInput() {
        return mObjectId.equals("-1");
    }

    /**
     * Wires listeners onto freshly bound views; called from initView and after every rotation,
     * since the old views are gone.
     */
    private void populateViewForOrientation() {
        parentActivity = (DiaryInputActivity) getActivity();
        mTvMeasureDistance.setText(MacarUtils.shared().distanceUnit());

        // Opens a single-choice dialog between near and visited ordering. The preselected index
        // comes from the label with its suffix removed and is -1 when it matches neither. Choice 0
        // stores true in the place_order_check pref; a new lookup is posted only when the choice
        // changed.
        mBtnPlaceBaseHelp.setOnClickListener(v -> {
            sendTrackingEventItemByPlaceButton(mTvPlaceBase, ItemAction.Click);
            final String[] items = {getString(R.string.label_diary_input_near_place), getString(R.string.label_diary_input_visited_place),};
            String base = mTvPlaceBase.getText().toString().replace(" 기준", "");
            String content = MilavoString.format(R.string.dialog_content_place_base, base);
            int radioIndex = Arrays.asList(items).indexOf(base);
            new MilavoDialog.Builder(context()).title(R.string.label_sidemenu_place_order).content(content).items(items).itemsCallbackSingleChoice(radioIndex, (dialog, iv, which, text) -> {
                Prefs.putBoolean("place_order_check", which == 0);
                MilavoUtils.sendUserConfig(className);
                setPlaceButton();
                if (radioIndex != which) {
                    sendTrackingEventItemByPlaceButton(mTvPlaceBase, ItemAction.Done);
                    EventUtils.post(new PlaceEvent("actionRequestLocation", null));
                }
                return true;
            }).positiveText(R.string.label_button_ok).negativeText(R.string.label_button_cancel).callback(new MilavoButtonCallback() {
            })
                    .typeface()
                    .show();
        });

        mTvPlaceBase.setOnClickListener(v -> mBtnPlaceBaseHelp.performClick());

        // Stops a pending lookup and marks the place as selected, so a late server reply or
        // location update cannot overwrite what the user picks; it also saves the date for
        // onResume.
        mBtnPlaceChange.setOnClickListener(v -> {
            sendTrackingEventItemByPlaceButton(mBtnPlaceChange, ItemAction.Click);
            if (mServer != null)
                mServer.shutdown();

            sendTrackedEvent("Place", "ChangePlace", "Enter_" + mCategory.getIndex());
            isFlagSelectPlace = true;
            mDate = DiaryInputActivity.sSelectedDate;

            // The chooser gets the current category as code and alias, so it searches the same
            // kind of place.
            McPlaceCategory category = new McPlaceCategory();
            category.code = mCategory.name();
            category.name = mCategory.getAlias();

            ActivityUtils.start(PlaceChangeActivity.class, context(), REQUEST_CHANGE_PLACE, new Intent().putExtra("Latitude", mGpsLatitude).putExtra("Longitude", mGpsLongitude).putExtra("PlaceCategory", category).putExtra("from", "DiaryMaintenance"));
        });

        mTvAddress.setVisibility(View.VISIBLE);

        mBtnModeShop.setOnClickListener(v -> {
            TrackingUtils.DiaryInput.eventNormal("MtType", "Garage");
            isFlagSelfMode = false;
            setModeButton();
        });
        mBtnModeSelf.setOnClickListener(v -> {
            sendTrackingEventItemByPlaceButton(mBtnModeSelf, ItemAction.Click);
            TrackingUtils.DiaryInput.eventNormal("MtType", "Self");
            isFlagSelfMode = true;
            setModeButton();
        });

        mEtDistance.setHint("0");
        mEtDistance.requestFocus();

        // Enter on the distance field moves focus to the first row's expense field and consumes
        // the key.
        mEtDistance.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                mEtDistance.clearFocus();
                try {
                    ((DiaryInputListItemView) mLvInput.getChildAt(0)).mEtExpense.requestFocus();
                } catch (Exception ignored) {
                }
                return true;
            }
            return false;
        });

        // Returns false so the field still handles the touch normally after its error is cleared.
        mEtDistance.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
                mEtDistance.setError(null);
            }
            return false;
        });

        mEtDistance.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                sendTrackingEventItemForDistance(mEtDistance, ItemAction.Click);
        });
        mEtDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Fires on every edit, but distance is in oneTimeEventCodes, so each auto or manual
            // label is sent only once.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty())
                    return;
                sendTrackingEventItemForDistance(mEtDistance, ItemAction.Done);
            }
        });

        // With no place chosen yet, the cancel click resets to the unknown place and shop mode;
        // getPlaceCancelButton attaches the listener just before the click.
        if (!isFlagSelectPlace)
            getPlaceCancelButton().performClick();

        // Copies the current rows' types into the chooser's statics so it opens with them
        // selected. An edited diary with one single-only type also sets the chooser's single flag.
        mBtnSelectType.setOnClickListener(view -> {
            isFlagAlreadySelected = true;
            TrackingUtils.DiaryInput.eventNormal("ChangeItem", "Y");
            SelectMaintenanceTypeActivity.sSelectedTypes.clear();
            SelectMaintenanceTypeActivity.sSelectedTypes.addAll(mSelectedTypes);
            SelectMaintenanceTypeActivity.sSelectedCount = mSelectedTypes.size();

            if (SelectMaintenanceTypeActivity.sSelectedCount == 1 && !isNewInput()) {
                List<String> singles = MaintenanceUtils.getMaintenanceListSingle();
                if (MaintenanceUtils.containsFilter(mSelectedTypes.get(0).mType.name, singles))
                    SelectMaintenanceTypeActivity.sIsSelectedSingle = true;
            }

            sendTrackingEventItem(ItemAction.Click, ItemCode.change, "항목 변경");

            showSelectMaintenanceType();
        });

        setDiaryToFragment();
        setPlaceButton();
        setModeButton();

        mVwScroll.smoothScrollTo(0, 0);
    }

    /**
     * Runs the action only while an activity is attached; otherwise it silently does nothing.
     */
    private void requestParent(Runnable runnable) {
        if (parentActivity == null)
            parentActivity = (DiaryInputActivity) getActivity();
        if (parentActivity != null)
            runnable.run();
    }

    /**
     * CLEAR_TOP and SINGLE_TOP reuse an existing chooser instance instead of stacking a new one.
     */
    private void showSelectMaintenanceType() {
        ActivityUtils.start(SelectMaintenanceTypeActivity.class, context(), new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("from", launchFrom));
    }

    /**
     * The parent fills the distance field and the connected-car label.
     */
    private void checkOdometer() {
        requestParent(() -> parentActivity.checkOdometer(connectedCarLabel, mEtDistance));
    }

    /**
     * Redraws rows, then sets the change-type button. A grouped object id shows it, an edited
     * single diary hides it, and a new input leaves it as it is. An empty id shows it only with no
     * context or when launched from "Main".
     */
    private void setFields() {
        setInputList();

        if (!TextUtils.isEmpty(mObjectId)) {
            if (DiaryUtils.shared().hasGroupedObjectId(mObjectId))
                mBtnSelectType.setVisibility(View.VISIBLE);
            else if (!isNewInput())
                mBtnSelectType.setVisibility(View.GONE);
        } else {
            if (context() == null || launchFrom.equals("Main"))
                mBtnSelectType.setVisibility(View.VISIBLE);
            else
                mBtnSelectType.setVisibility(View.GONE);
        }
    }

    /**
     * Shows which ordering the next lookup uses; visible only for new input. Errors, such as
     * getString on a detached fragment, are ignored.
     */
    private void setPlaceButton() {
        try {
            isOrderByNear = MilavoUtils.placeOrderByNear();
            String text = isOrderByNear ? getString(R.string.label_diary_input_near_place) : getString(R.string.label_diary_input_visited_place);
            mTvPlaceBase.setText(text + " " + getString(R.string.label_diary_input_place_base));
            int visibility = isNewInput() ? View.VISIBLE : View.GONE;
            mTvPlaceBase.setVisibility(visibility);
            mBtnPlaceBaseHelp.setVisibility(visibility);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets both buttons to unselected, then highlights the active one with a check icon. The
     * icon is 24dp rounded to pixels: a density of 2.0 gives 48.5, so 48 px. Self mode also hides
     * the place frame.
     */
    private void setModeButton() {
        mBtnModeShop.setTextColor(MDSColor.basic().gray300);
        mBtnModeShop.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        mBtnModeShop.setCompoundDrawables(null, null, null, null);
        mBtnModeSelf.setTextColor(MDSColor.basic().gray300);
        mBtnModeSelf.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        mBtnModeSelf.setCompoundDrawables(null, null, null, null);

        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        int size = (int) (DimensionUtils.density() * 24.0f + 0.5f);
        Drawable drawable = ImageUtils.drawable(R.drawable.ic_check);
        drawable.setBounds(0, 0, size, size);

        if (isFlagSelfMode) {
            if (isFlagSelfMode) {
                mBtnModeSelf.setTextColor(MDSColor.basic().white);
                mBtnModeSelf.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                mBtnModeSelf.setCompoundDrawables(drawable, null, null, null);
                mBtnModeSelf.setPadding(size / 3, 0, DimensionUtils.px(R.dimen.md_baseline) / 2, 0);
                mBtnModeSelf.setCompoundDrawablePadding(0);
                mLlPlaceFrame.setVisibility(View.GONE);
                if (mTvNoPlace != null) {
                    mTvNoPlace.setText("※ 자가정비 모드에서는 장소를 입력할 수 없습니다.");
                }
            }
        } else {
            mBtnModeShop.setTextColor(MDSColor.basic().white);
            mBtnModeShop.setBackgroundResource(R.drawable.btn_solid_gray_normal);
            mBtnModeShop.setCompoundDrawables(drawable, null, null, null);
            mBtnModeShop.setPadding(size / 3, 0, DimensionUtils.px(R.dimen.md_baseline) / 2, 0);
            mBtnModeShop.setCompoundDrawablePadding(0);
            mLlPlaceFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds every row from sInputList and recomputes the count, category and selected types in
     * the same pass. The self/shop toggle is shown only for the maintenance category. Any
     * exception is logged and the rest of the method is skipped.
     */
    private void setInputList() {
        mCountFields = sInputList.size();
        mCategory = PlaceCategory.MISC_STORE;

        try {
            mSelectedTypes.clear();

            if (mLvInput != null) {
                mLvInput.removeAllViews();

                int i = 0;
                for (DbDiary diary : sInputList) {
                    // The pre-increment numbers the rows from 1.
                    DiaryInputListItemView view = new DiaryInputListItemView(context(), diary, ++i, new DiaryInputListItemView.OnEventListener() {
                        @Override
                        public void click(String text, String customTarget) {
                            sendTrackingEventItem(ItemAction.Click, getCode(text), text, customTarget);
                        }

                        @Override
                        public void done(String text, String customTarget) {
                            sendTrackingEventItem(ItemAction.Done, getCode(text), text, customTarget);
                        }

                        // Only the memo label maps to the memo code; every other label counts as
                        // price.
                        private ItemCode getCode(String text) {
                            if (text.equals("메모"))
                                return ItemCode.memo;
                            return ItemCode.price;
                        }
                    });
                    mLvInput.addView(view);

                    // clsf 1 marks a maintenance row and switches the category used by the place
                    // lookup.
                    if (diary.clsf == 1)
                        mCategory = PlaceCategory.MAINTENANCE_STORE;

                    mSelectedTypes.add(new TypeListItem(diary));
                }
            }

            setModeButton();

            RelativeLayout parent = (RelativeLayout) mBtnModeSelf.getParent();
            parent.setVisibility(mCategory.isMaintenanceStore() ? View.VISIBLE : View.GONE);

            // One row whose category is in the no-place list hides the place frame and the mode
            // toggle. It also posts whether the row is an insurance item and retitles the distance
            // field to match.
            if (sInputList.size() == 1) {
                List<String> noPlaceList = MaintenanceUtils.getMaintenanceListNoPlace();
                boolean containsNoPlace = MaintenanceUtils.containsFilter(sInputList.get(0).cate, noPlaceList);

                if (containsNoPlace) {
                    if (mTvNoPlace != null) {
                        mTvNoPlace.setText("※ " + sInputList.get(0).cate + "에는 장소를 입력할 수 없습니다.");
                    }
                    boolean isInsurance = InsuranceUtils.isInsuranceItem(sInputList.get(0).cate);
                    mTvTitleDistance.setText(isInsurance ? "계약시 누적주행거리" : "누적주행거리");
                    mRlMileageGuide.setVisibility(isInsurance ? View.VISIBLE : View.GONE);
                    EventUtils.post(new MaintenanceEvent("actionIsInsurance", isInsurance));
                    mLlPlaceFrame.setVisibility(View.GONE);
                    parent = (RelativeLayout) mBtnModeSelf.getParent();
                    parent.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Makes sInputList match the chooser's selection by category name while keeping rows that
     * already exist. For example, rows [A,B] with selection [B,C] first add C, giving [A,B,C];
     * then A is removed and, if it has an oid, queued for deletion, leaving [B,C].
     */
    private void doAfterSelectedTypes() {
        mSelectedTypes.clear();
        mSelectedTypes.addAll(SelectMaintenanceTypeActivity.sSelectedTypes);

        // 선택된 항목 중 목록에 없는 것만 새로 추가하기
        for (final TypeListItem typeItem : mSelectedTypes) {
            boolean isExist = false;

            for (DbDiary diary : sInputList) {
                if (diary.cate.equals(typeItem.mType.name)) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                DbDiary diary = new DbDiary();
                diary.macarid = mMacarId;
                diary.cate = typeItem.mType.name;
                // The chooser's type numbers are one lower than the diary clsf values.
                diary.clsf = typeItem.mType.type + 1;
                diary.setIcon(typeItem.getIcon());
                sInputList.add(diary);
            }
        }

        // 선택되지 않은 항목은 목록에서 제외하기
        for (int i = sInputList.size() - 1; i >= 0; --i) {
            final DbDiary diary = sInputList.get(i);
            if (diary == null) {
                continue;
            }

            boolean isExist = false;

            for (final TypeListItem typeItem : mSelectedTypes) {
                if (typeItem.mType.name.equals(diary.cate)) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                // 이미 저장된 기록이면 삭제 대상에 추가한다.
                if (!ObjectUtils.isEmpty(diary.oid))
                    deletingDiaries.add(diary);
                sInputList.remove(diary);
            }
        }
    }

    /**
     * Picks the first diary of the matching class (clsf 1 when maintenance exists, else 2) whose
     * place id is longer than 5 characters and shows that place. The objectId passed in ("-" or
     * "+") is appended as a marker, so "123456" becomes "123456-", which the next overload strips
     * while still showing its toast. With no match, the unknown place is shown and the marker is
     * dropped.
     */
    private void setPlaceInfo(String objectId) {
        List<DbDiary> diaries = DiaryUtils.shared().getDiaryList();
        for (DbDiary diary : diaries) {
            if (isExistMaintenance && diary.clsf != 1)
                continue;
            if (!isExistMaintenance && diary.clsf != 2)
                continue;

            DbPlace place = realmPlaceHelper.getPlaceAsPojo(diary.placeid);
            if (place != null && place.oid.length() > 5) {
                selectedPlace.copy(place);
                setPlaceInfo(place.oid + objectId, place.name, place.addr, null);
                getPlaceCancelButton().setVisibility(View.VISIBLE);
                return;
            }
        }
        setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_place), getString(R.string.label_diary_input_push_change_place), null);
        getPlaceCancelButton().setVisibility(View.GONE);
    }

    /**
     * Stores the id with its markers stripped and shows the two labels. For a new input, "-" means
     * the lookup found nothing; with near order it shows a toast, and a bare "-100" turns on self
     * mode. "+" logs a no-location timeout and a GPS toast. A "0" id zeroes the stored
     * coordinates.
     */
    private void setPlaceInfo(String objectId, String addressBig, String addressSmall, String[] placeOrder) {
        try {
            mTempPlaceObjectId = mPlaceObjectId = objectId.replace("-", "").replace("+", "");
            selectedPlace.name = addressBig;
            mTempName = addressBig;
            selectedPlace.addr = addressSmall;
            mTempAddress = addressSmall;

            mTvPlace.setText(addressBig);
            mTvAddress.setText(addressSmall);

            AnimUtils.clearAnimation(new TextView[]{mTvPlace, mTvAddress});

            if (!mPlaceObjectId.equals("0") && isNewInput()) {
                if (objectId.contains("-")) {
                    if (isOrderByNear)
                        MessageUtils.showToast(R.string.label_diary_input_error_no_search);
                    if (objectId.replace("-", "").equals("100")) {
                        isFlagSelfMode = true;
                        setModeButton();
                    }
                } else if (objectId.contains("+")) {
                    TrackingUtils.Timeout.eventNoLocation("DiaryInputMaintenance");
                    MessageUtils.showToast(R.string.label_diary_input_error_gps_only);
                }
            } else if (mPlaceObjectId.equals("0")) {
                selectedPlace.gps_lat = "0.00";
                selectedPlace.gps_lng = "0.00";
            }

            setHidePlaceInfo(isFlagPlaceCancel);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Hides or shows the top and bottom place blocks and keeps the flag in step. A change button
     * tagged 99 always stays full width and only its text changes; otherwise hidden means full
     * width with add text, and shown means wrap width with change text.
     */
    private void setHidePlaceInfo(boolean hide) {
        isFlagPlaceCancel = hide;

        mLlTop.setVisibility(hide ? View.GONE : View.VISIBLE);
        mRlBottom.setVisibility(hide ? View.GONE : View.VISIBLE);

        final int mode = ParseUtils.parseInt((String) mBtnPlaceChange.getTag());
        if (mode == 99) {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (hide)
                mBtnPlaceChange.setText("장소 추가 하기");
            else
                mBtnPlaceChange.setText("다른 장소 변경");
        } else if (hide) {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, RelativeLayout.LayoutParams.MATCH_PARENT);
            mBtnPlaceChange.setText("장소 추가 하기");
        } else {
            DimensionUtils.setLayoutWidth(mBtnPlaceChange, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mBtnPlaceChange.setText("변경");
        }
    }

    /**
     * For new input, the typed distance is kept across setDiaryToFragment and then cleared; edited
     * diaries are not refilled, so their edits stay.
     */
    public void updateDiaryUI() {
        if (isNewInput()) {
            try {
                mTempDistance = mEtDistance.getText().toString();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
            setDiaryToFragment();
            mTempDistance = "";
        }
        setPlaceButton();
    }

    // The distance watcher is attached once per distance view.
    private void setDecimalTextWatcher() {
        // Rotation replaces mEtDistance with a new view, so the check lets the new view get a
        // watcher too.
        if (mWatchedDecimal == mEtDistance) return;
        mWatchedDecimal = mEtDistance;
        mEtDistance.addTextChangedListener(new DecimalTextWatcher(mEtDistance));
    }

    /**
     * New input: the hint becomes the distance of the first diary in list order for this car with
     * a positive distance that passes the date check, raised to the car's base distance. For
     * 12345.0 the text ends in ".0" and is shown with 0 decimals; 12345.5 gets 3. checkData later
     * reads the hint back as the base distance. Editing loads the diary, seeds rows and shows its
     * place.
     */
    private void setDiaryToFragment() {
        if (mEtDistance != null) {
            try {
                if (getActivity() == null)
                    return;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            List<DbDiary> diaries = DiaryUtils.shared().getDiaryList();

            if (isNewInput()) {
                setDecimalTextWatcher();
                mEtDistance.setHint("0");

                double maxDistance = 0.0;
                if (diaries != null) {
                    for (final DbDiary diary : diaries) {
                        // macarid is turned into a string before comparing with the current car
                        // id.
                        if (mMacarId.equals(diary.macarid + "") && diary.distance > 0
                                && DateUtils.getDuration(diary.date, DiaryInputActivity.sSelectedDate) <= 0) {
                            maxDistance = diary.distance;
                            break;
                        }
                    }
                }
                maxDistance = Math.max(maxDistance, MacarUtils.shared().macar().base_distance);
                String distance = "" + maxDistance;
                mEtDistance.setHint(MilavoString.comma(distance, distance.endsWith(".0") ? 0 : 3));

                // mTempName is set only after a place has been shown, so on the first build this
                // restore is skipped.
                if (!TextUtils.isEmpty(mTempName)) {
                    mEtDistance.setText(MilavoString.commaNonZero(mTempDistance, 3));
                    if (mTempName.contains(getString(R.string.label_diary_unknown))) {
                        setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_gasstation), getString(R.string.label_diary_input_push_change_place), null);
                        getPlaceCancelButton().setVisibility(View.GONE);
                    } else {
                        setPlaceInfo(mTempPlaceObjectId, mTempName, mTempAddress, null);
                        getPlaceCancelButton().setVisibility(View.VISIBLE);
                    }
                }
                if (mTvPlace.getText().toString().contains(getString(R.string.label_diary_input_wait)))
                    AnimUtils.blinkAnimation(new TextView[]{mTvPlace, mTvAddress});
            } else {
                DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);
                if (diary != null) {
                    // Seeds the rows only when empty, so rows already edited survive a refresh.
                    if (ObjectUtils.isEmpty(sInputList)) {
                        sInputList.add(diary);
                        checkBundle();
                    }
                    EventUtils.post(new DiaryEvent("actionDateCheck", diary.date));
                    mEtDistance.setText(MilavoString.commaNonZero(diary.distance, 3));

                    setDecimalTextWatcher();

                    // An insurance item with no place gets a fixed place id before the place
                    // lookup below.
                    if (InsuranceUtils.isInsuranceItem(diary.cate) && diary.placeid.equals("0")) {
                        diary.placeid = "211";
                    }

                    if (diary.placeid.equals("100"))
                        isFlagSelfMode = true;

                    DbPlace place = RealmAs.place(realm).getPlaceAsPojo(diary.placeid);
                    if (place != null) {
                        isFlagPlaceCancel = false;
                        selectedPlace.copy(place);
                        setPlaceInfo(place.oid, place.name, place.addr, null);
                        getPlaceCancelButton().setVisibility(View.VISIBLE);
                    } else {
                        isFlagPlaceCancel = true;
                        setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_place), getString(R.string.label_diary_input_push_change_place), null);
                        getPlaceCancelButton().setVisibility(View.GONE);
                    }

                    List<String> noPlaceList = MaintenanceUtils.getMaintenanceListNoPlace();
                    boolean containsNoPlace = MaintenanceUtils.containsFilter(diary.cate, noPlaceList);

                    if (containsNoPlace) {
                        if (mTvNoPlace != null) {
                            mTvNoPlace.setText("※ " + diary.cate + "에는 장소를 입력할 수 없습니다.");
                        }
                        // The insurance check reads the first row, which for an edited diary is
                        // this diary unless the rows were seeded earlier.
                        boolean isInsurance = InsuranceUtils.isInsuranceItem(sInputList.get(0).cate);
                        mTvTitleDistance.setText(isInsurance ? "계약시 누적주행거리" : "누적주행거리");
                        mRlMileageGuide.setVisibility(isInsurance ? View.VISIBLE : View.GONE);
                        EventUtils.post(new MaintenanceEvent("actionIsInsurance", isInsurance));
                        mLlPlaceFrame.setVisibility(View.GONE);
                        final RelativeLayout parent = (RelativeLayout) mBtnModeSelf.getParent();
                        parent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * When the parent allows bundle editing, adds the diaries linked to the edited one, so the
     * whole group is edited together.
     */
    private void checkBundle() {
        if (DiaryInputActivity.sEditableBundle && !isNewInput()) {
            DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);
            List<DbDiary> bundle = realmDiaryHelper.getLinkedToDiaries(diary);
            if (!ObjectUtils.isEmpty(bundle))
                sInputList.addAll(bundle);
        }
    }

    /**
     * Looks the view up each time because rotation replaces it, and re-attaches the cancel
     * listener. The cancel turns off self mode, clears the place and hides the button. If the
     * lookup throws, the previous reference is kept; if there is none, a detached Button with no
     * listener is returned, so callers never need a null check.
     */
    private TextView getPlaceCancelButton() {
        try {
            mBtnPlaceCancel = getView().findViewById(R.id.place_cancel_button);
            mBtnPlaceCancel.setOnClickListener(view -> {
                sendTrackingEventItemByPlaceButton(mBtnPlaceCancel, ItemAction.Click);
                isFlagSelfMode = false;
                setModeButton();
                isFlagPlaceCancel = true;
                labelForTrackingInputPlace = "";
                setPlaceInfo("0", getString(R.string.label_diary_unknown) + " " + getString(R.string.label_diary_place), getString(R.string.label_diary_input_push_change_place), null);
                view.setVisibility(View.GONE);
            });
        } catch (Exception e) {
        }

        if (mBtnPlaceCancel == null)
            mBtnPlaceCancel = new Button(context());
        return mBtnPlaceCancel;
    }

    /**
     * Keeps whatever preset-place flag was last set.
     */
    @Override
    public void onLocationChanged(Location location) {
        onLocationChanged(location, isExistPlace);
    }

    /**
     * Preset place: used directly. Visited order: takes the most-visited spot, with an empty
     * Location when there is no fix. Near order: queries nearby maintenance shops, or clears the
     * place for other categories. A null fix in near order reports "+". Nothing found or a failure
     * reports "-".
     */
    public void onLocationChanged(Location location, boolean existPlace) {
        isExistPlace = existPlace;
        isOrderByNear = MilavoUtils.placeOrderByNear();

        // A place chosen earlier wins unless the waiting label shows a lookup was explicitly
        // requested.
        if (isFlagSelectPlace && !mTvPlace.getText().toString().contains(getString(R.string.label_diary_input_wait))) {
            AnimUtils.clearAnimation(new TextView[]{mTvPlace, mTvAddress});
            return;
        }

        mLoc = location;

        // Zero rows means the types are not chosen yet; onActivityResult calls requestLocation
        // once they are.
        if (mCountFields != 0) {
            if (isExistPlace) {
                PlaceListItem item = StaticUtils.sPlaceItem;
                if (item != null) {
                    mGpsLatitude = ParseUtils.parseDouble(item.gps_lat);
                    mGpsLongitude = ParseUtils.parseDouble(item.gps_lng);
                    isFlagSelectPlace = true;
                    isFlagPlaceCancel = false;
                    selectedPlace.copy(item);
                    setPlaceInfo(item.objectId, item.name, item.addr, null);
                    getPlaceCancelButton().setVisibility(View.VISIBLE);
                }
                return;
            }

            TrackingUtils.Timeout.eventRequest("DiaryInputMainBegin");
            if (location == null && !isOrderByNear)
                location = new Location("");
            if (location == null) {
                setPlaceInfo("+");
                return;
            }

            mGpsLatitude = location.getLatitude();
            mGpsLongitude = location.getLongitude();
            mTvAddress.setText(getString(R.string.label_diary_input_place_search_near));

            // Each result path ends in setPlaceInfo; the auth path retries with the saved
            // location.
            ServerPlaceCallback callback = new ServerPlaceCallback() {
                @Override
                public void setPlaceList(List<PlaceListItem> items) {
                    TrackingUtils.Timeout.eventRespond("DiaryInputMainSuccess");

                    String selectedPlaceName = "";
                    // Uses the first non-null item only; if every item is null or the list is
                    // empty, "-" is shown.
                    for (PlaceListItem item : items) {
                        if (item == null)
                            continue;
                        selectedPlaceName = item.name;
                        try {
                            isFlagSelectPlace = true;
                            isFlagPlaceCancel = false;
                            labelForTrackingInputPlace = "Y";
                            selectedPlace.copy(item);
                            setPlaceInfo(item.objectId, item.name, item.addr, null);
                            getPlaceCancelButton().setVisibility(View.VISIBLE);
                            break;
                        } catch (Exception ex) {
                        }
                    }

                    if (TextUtils.isEmpty(selectedPlaceName))
                        setPlaceInfo("-");
                }

                @Override
                public void setPlaceReviewList(List<PlaceReviewListItem> items) {

                }

                @Override
                public void setPlaceContent(McPlaceContent content) {
                    List<PlaceListItem> listItems = PlaceUtils.listItemsFromPlaces(content);
                    setPlaceList(listItems);
                }

                @Override
                public void failed(String message) {
                    TrackingUtils.Timeout.eventRespond("DiaryInputMainFailed");
                    TrackingUtils.Timeout.eventError("DiaryInputMain", message);
                    setPlaceInfo("-");
                }

                @Override
                public void auth() {
                    TrackingUtils.Timeout.eventRespond("DiaryInputMainAuth");
                    onLocationChanged(mLoc);
                }
            };
            mServer = Server.place(callback);

            if (!isOrderByNear) {
                List<DbSpot> spots = RealmAs.place(realm).getAllVisitedPlaces(1, mMacarId);
                if (ObjectUtils.isEmpty(spots)) {
                    setPlaceInfo("-");
                    return;
                }

                // 방문 횟수가 많은 순으로 정렬
                Collections.sort(spots, (o1, o2) -> Integer.compare(o2.visit, o1.visit));
                DbSpot spot = spots.get(0);
                // A positive placeId fetches server details; otherwise the local spot is shown as
                // it is.
                if (spot.placeId > 0)
                    mServer.getPlaceDetail(spot.placeId + "");
                else
                    callback.setPlaceList(Collections.singletonList(spot.convertToListItem()));
            } else {
                if (mCategory.isMaintenanceStore()) {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    // The search radius is sent as a string in the custom parameters.
                    String maxDistance = "2";
                    Map<String, String> customParms = new HashMap<>();
                    customParms.put("maxDistance", maxDistance);
                    mServer.getPlaceByCategory(mCategory.name(), lat, lng, "", 0, 1, "", customParms);
                } else if (mLlPlaceFrame.getVisibility() == View.VISIBLE) {
                    getPlaceCancelButton().performClick();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // mDate is set only when the place chooser was opened, so coming back re-checks that date.
        if (!mDate.equals(""))
            EventUtils.post(new DiaryEvent("actionDateCheck", mDate));

        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty distance field is refilled from the odometer whenever a result comes back.
        if (mEtDistance.getText().toString().length() == 0)
            checkOdometer();

        if (requestCode == REQUEST_CHANGE_PLACE) {
            if (resultCode == Activity.RESULT_OK) {
                isFlagSelectPlace = true;
                isFlagPlaceCancel = false;
                labelForTrackingInputPlace = "Change";
                selectedPlace = PlaceUtils.placeFromIntent(data);
                setPlaceInfo(selectedPlace.oid, selectedPlace.name, selectedPlace.addr, null);
                getPlaceCancelButton().setVisibility(View.VISIBLE);
                sendTrackingEventItemByPlaceButton(mBtnPlaceChange, ItemAction.Done);
            } else
                isFlagSelectPlace = false;
        } else if (requestCode == REQUEST_SELECT_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                // Rows are synced before isExistMaintenance is recomputed, because the loop below
                // reads the new rows.
                doAfterSelectedTypes();
                setFields();

                isExistMaintenance = false;
                for (DbDiary diary : sInputList) {
                    if (diary.clsf == 1) {
                        isExistMaintenance = true;
                        break;
                    }
                }

                if (isNewInput())
                    TrackingUtils.DiaryInput.eventShow(launchFrom, trackingClsf());

                // First selection: starts the location request that onLocationChanged needs.
                // Changing types only tracks the change and clears the place for a non-maintenance
                // category.
                if (!isFlagAlreadySelected) {
                    sendTrackingEventItem(ItemAction.Show, ItemCode.complete, "완료");
                    requestParent(() -> parentActivity.requestLocation());
                } else {
                    sendTrackingEventItem(ItemAction.Done, ItemCode.change, "항목 변경");
                    if (mCategory.isMiscStore() && mLlPlaceFrame.getVisibility() == View.VISIBLE) {
                        getPlaceCancelButton().performClick();
                    }
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                SelectMaintenanceTypeActivity.sSelectedTypes.clear();
                SelectMaintenanceTypeActivity.sSelectedTypes.addAll(mSelectedTypes);
                SelectMaintenanceTypeActivity.sSelectedCount = mSelectedTypes.size();

                if (SelectMaintenanceTypeActivity.sSelectedCount < 1)
                    ActivityUtils.finish(context());
            }
        }
    }

    @Override
    public void onDestroy() {
        parentActivity = null;

        if (mServer != null)
            mServer.shutdown();

        super.onDestroy();
    }

    @Override
    public void showProgressIndicator() {
        try {
            ((DiaryInputActivity) getActivity()).showProgressIndicator();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void hideProgressIndicator() {
        try {
            ((DiaryInputActivity) getActivity()).hideProgressIndicator();
        } catch (Exception ignored) {
        }
    }

    /**
     * Validates, then writes one diary per row with the shared date, distance and place. The place
     * id follows a fixed order: self mode gives "100", then a cancelled or hidden place gives "0",
     * then the chosen id. Insurance rows keep their own place id.
     */
    public void inputData() {
        if (isDoingInput)
            return;
        isDoingInput = true;
        showProgressIndicator();

        final String date = DiaryInputActivity.sSelectedDate;
        // Commas are stripped before parsing, so "12,345" becomes "12345"; an empty field becomes
        // "0".
        final String distance = MilavoString.notNull(mEtDistance.getText().toString().replace(",", ""), "0");

        // A failed check returns without clearing isDoingInput; checkData or its dialogs reset it.
        if (!checkData(date, distance)) {
            hideProgressIndicator();
            return;
        }

        MilavoUtils.hideSoftKeyboard(mEtDistance);
        DiaryInputActivity.sPlaceObjectId = mPlaceObjectId;
        DiaryInputActivity.sDiaryDistance = ParseUtils.parseDouble(distance);

        if (isFlagSelfMode)
            DiaryInputActivity.sPlaceObjectId = "100";
        else if (isFlagPlaceCancel || mLlPlaceFrame.getVisibility() == View.GONE)
            DiaryInputActivity.sPlaceObjectId = "0";

        editableDiaries = new ArrayList<>();
        isExistMaintenance = false;

        if (isNewInput()) {
            // Every new row gets the same create and update timestamp, so the group carries one
            // time.
            final String createTime = DateUtils.getNowTimestamp();

            double expense = 0.0;
            String memo = "";
            for (final DbDiary primitiveDiary : sInputList) {
                if (primitiveDiary.clsf == 1)
                    isExistMaintenance = true;

                memo += EmojiParser.removeAllEmojis(primitiveDiary.memo);
                expense += primitiveDiary.expense;
                // New input saves fresh diaries made by class, not the row objects, so the rows
                // stay as working copies.
                final DbDiary diary = DiaryUtils.shared().newDiary(primitiveDiary.clsf);
                diary.macarid = mMacarId;
                diary.cate = primitiveDiary.cate;
                diary.date = date;
                diary.distance = ParseUtils.parseDouble(distance);
                diary.expense = primitiveDiary.expense;
                diary.memo = primitiveDiary.memo;
                diary.placeid = InsuranceUtils.isInsuranceItem(primitiveDiary.cate) ? primitiveDiary.placeid : DiaryInputActivity.sPlaceObjectId;
                diary.createTime = createTime;
                diary.updateTime = createTime;
                editableDiaries.add(diary);
                sendTrackedEvent("MtDetail", "DiaryInput", primitiveDiary.cate);
            }
            TrackingUtils.DiaryInput.eventInputDistance(distance, trackingClsf());
            TrackingUtils.DiaryInput.eventInputPrice(expense + "", trackingClsf());
            TrackingUtils.DiaryInput.eventInputMemo(memo, trackingClsf());
            TrackingUtils.DiaryInput.eventInputPlace(labelForTrackingInputPlace, trackingClsf());
        } else {
            for (DbDiary diary : sInputList) {
                diary.date = date;
                diary.distance = ParseUtils.parseDouble(distance);
                diary.placeid = InsuranceUtils.isInsuranceItem(diary.cate) ? diary.placeid : DiaryInputActivity.sPlaceObjectId;
                // Edited diaries get an empty sync value.
                diary.sync = "";
                editableDiaries.add(diary);
            }
        }

        if (!ObjectUtils.isEmpty(deletingDiaries))
            realmDiaryHelper.deleteDiaries(deletingDiaries);

        // The callback's object ids are matched to editableDiaries by index. The first saved diary
        // becomes the parent's sEditableDiary. After upload, inputPlace returning false means
        // updatePlace will call onPostInputData itself.
        realmDiaryHelper.objectIdsClear().updateOrCreateDiaries(editableDiaries, new RealmObjectCallback() {
            @Override
            public void success(List<String> objectIds) {
                for (int i = 0, size = editableDiaries.size(); i < size; ++i)
                    editableDiaries.get(i).oid = objectIds.get(i);
                DiaryInputActivity.sEditableDiary = editableDiaries.get(0);
                DiaryUtils.shared().uploadDiaries(editableDiaries, true, uploadSuccess -> {
                    if (inputPlace())
                        onPostInputData();
                });
            }

            @Override
            public void failed(String message) {
                failedInput();
            }
        });
    }

    /**
     * Returns true only when nothing blocks saving; it may open a dialog that calls inputData
     * again. Rows are walked from last to first, so errorView ends at the topmost faulty row. A
     * memo over 250 characters blocks the save. An empty expense only raises the zero-expense
     * dialog.
     */
    private boolean checkData(String date, String distance) {
        if (ObjectUtils.isEmpty(sInputList))
            return false;

        isExistZeroExpense = false;
        boolean existFatal = false;
        boolean isIgnoreShown = false;
        View errorView = null;
        String errorMessage = "";

        for (int i = mLvInput.getChildCount() - 1; i >= 0; --i) {
            final DiaryInputListItemView child = (DiaryInputListItemView) mLvInput.getChildAt(i);

            if (child.mEtMemo.getText().length() > 250) {
                existFatal = true;
                errorView = child.mEtMemo;
                errorMessage = getString(R.string.label_diary_input_error_memo);
            }

            if (TextUtils.isEmpty(child.mEtExpense.getText().toString())) {
                errorView = child.mEtExpense;
                errorMessage = getString(R.string.label_diary_input_error_expense);
                isExistZeroExpense = true;
            } else
                child.mEtExpense.setError(null);
        }

        // The first row, when it is an insurance item, needs an insurer place id.
        boolean isInsurance = InsuranceUtils.isInsuranceItem(sInputList.get(0).cate);
        if (isInsurance) {
            final DiaryInputListItemView child = (DiaryInputListItemView) mLvInput.getChildAt(0);
            if (TextUtils.isEmpty(sInputList.get(0).placeid)) {
                existFatal = true;
                errorView = child.mTvInsurance;
                errorMessage = "보험사를 선택하세요";
            } else
                child.mTvInsurance.setError(null);
        }

        final double parsedDistance = ParseUtils.parseDouble(MilavoString.notNull(distance, "0"));
        final Date selectedDate = DateUtils.getDate(date);
        boolean checkRecent = true;
        // Compares against this car's other diaries with clsf up to 3. A warning opens the ignore
        // dialog. A same-date diary with a larger distance, or with no distance entered, sets
        // isIgnore. Each break ends the whole loop, including the recency check.
        for (final DbDiary diary : DiaryUtils.shared().getDiaryList()) {
            if (mMacarId.equals(diary.macarid) && !mObjectId.equals(diary.oid) && diary.clsf <= 3) {
                if (!isIgnore && !existFatal) {
                    if (parsedDistance > 0) {
                        String distanceMessage = "";
                        if (isNewInput()) {
                            // The base distance is read back from the hint that setDiaryToFragment
                            // set.
                            final double baseDistance = ParseUtils.parseDouble(mEtDistance.getHint().toString());
                            distanceMessage = DiaryUtils.shared().getMessageCheckingWrongDistance(parsedDistance, baseDistance);
                        }

                        if (TextUtils.isEmpty(distanceMessage))
                            distanceMessage = DiaryUtils.shared().getMessageCheckingDistance(selectedDate, parsedDistance, diary);

                        if (!TextUtils.isEmpty(distanceMessage)) {
                            existFatal = true;
                            isIgnoreShown = true;
                            errorMessage = distanceMessage + "\n" + getString(R.string.label_diary_input_error_distance_ignore);
                            showIgnoreDialog(errorMessage);
                            break;
                        }

                        final Date diaryDate = DateUtils.getDate(diary.date);
                        if (diaryDate != null && diaryDate.equals(selectedDate) && diary.distance > parsedDistance) {
                            isIgnore = true;
                            break;
                        }
                    } else {
                        final Date diaryDate = DateUtils.getDate(diary.date);
                        if (diaryDate != null && diaryDate.equals(selectedDate)) {
                            isIgnore = true;
                        }
                    }
                }

                // Only the first diary with nonzero clsf that reaches this point is checked for
                // recency; checkRecent then switches off.
                if (diary.clsf == 0 || !checkRecent)
                    continue;

                Date diaryDate = DateUtils.getDate(diary.date);
                if (diaryDate != null && diaryDate.after(selectedDate))
                    isRecent = false;
                checkRecent = false;
            }
        }

        // Shown only when the distance dialog is not up. Yes fills the empty expenses with "0" and
        // saves again; No just allows another try.
        if (isExistZeroExpense && !isIgnoreShown) {
            existFatal = true;
            MessageUtils.showYesNoDialog(context(), "", "지출금액이 입력되지 않았습니다.\n0원으로 입력하시겠습니까?", new MilavoButtonCallback() {
                @Override
                public void onPositive(MilavoDialog dialog) {
                    for (int i = mLvInput.getChildCount() - 1; i >= 0; --i) {
                        final DiaryInputListItemView child = (DiaryInputListItemView) mLvInput.getChildAt(i);
                        if (TextUtils.isEmpty(child.mEtExpense.getText().toString())) {
                            child.mEtExpense.setText("0");
                            MessageUtils.setErrorTooltip(getContext(), false, child.mEtExpense, null);
                        }
                    }
                    TrackingUtils.DiaryInput.eventNormal("PricePass", "Pass");
                    isDoingInput = false;
                    inputData();
                }

                @Override
                public void onNegative(MilavoDialog dialog) {
                    TrackingUtils.DiaryInput.eventNormal("PricePass", "Cancel");
                    isDoingInput = false;
                }
            });
            TrackingUtils.DiaryInput.eventNormal("PricePass", "Show");
        }

        // isDoingInput stays set only when the distance dialog is up and an expense is empty; that
        // dialog's buttons clear it then.
        if (existFatal) {
            // 주행거리 확인 창과 지출금액 확인이 겹치면 오류 표시는 생략한다.
            if (!isIgnoreShown || !isExistZeroExpense)
                isDoingInput = false;
            else
                errorView = null;

            if (errorView != null) {
                MessageUtils.setErrorTooltip(context(), false, errorView, errorMessage);
                errorView.requestFocus();
            }
            return false;
        }
        return true;
    }

    /**
     * Yes sets isIgnore, so the retried save skips the distance checks; No resets it.
     */
    private void showIgnoreDialog(String errorMessage) {
        MessageUtils.showYesNoDialog(context(), "", errorMessage, new MilavoButtonCallback() {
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

    /**
     * Returns true when no place needs saving: self mode, "0", or an id of 5 characters or fewer.
     * Otherwise it saves selectedPlace and returns false, and updatePlace finishes the save
     * asynchronously. A new place gets "GR" as its company when maintenance exists and the company
     * is empty.
     */
    private boolean inputPlace() {
        if (isFlagSelfMode)
            return true;
        if (mPlaceObjectId.equals("0"))
            return true;
        if (mPlaceObjectId.length() <= 5)
            return true;

        DbPlace place = realmPlaceHelper.getPlaceAsPojo(mPlaceObjectId);
        if (place == null) {
            if (TextUtils.isEmpty(selectedPlace.company)) {
                if (isExistMaintenance)
                    selectedPlace.company = "GR";
                else
                    selectedPlace.company = "";
            }
            place = new DbPlace();
            place.copy(selectedPlace);
        } else {
            place.copy(selectedPlace);
            // The stored place takes the shown values and gets an empty sync value.
            place.sync = "";
        }

        updatePlace(place);
        return false;
    }

    /**
     * Only a successful local save sends the place to the server and finishes the input; a failure
     * unlocks the form.
     */
    private void updatePlace(DbPlace place) {
        realmPlaceHelper.updatePlace(place, success -> {
            if (success) {
                Server.data().update(place);
                onPostInputData();
            } else
                failedInput();
        });
    }

    /**
     * Sets the engine-oil pref the first time any saved category contains the engine-oil term,
     * then leaves it alone.
     */
    private void checkEngineOilDiary(final List<DbDiary> diaries) {
        if (Prefs.getBoolean("data_count_engineoil", false))
            return;
        for (DbDiary diary : diaries) {
            if (diary.cate.contains("엔진오일")) {
                Prefs.putBoolean("data_count_engineoil", true);
                break;
            }
        }
    }

    /**
     * After saving, updates history and records insurance changes. An insurance save makes the
     * first row's place id the parent's place id and reloads car data. Without maintenance, the
     * parent gets clsf 2. The parent's callback sends the completion events and maintenance
     * feedback.
     */
    private void onPostInputData() {
        RealmAs.history().updateHistories(editableDiaries).close();

        checkEngineOilDiary(editableDiaries);

        boolean isInsurance = InsuranceUtils.isInsuranceItem(sInputList.get(0).cate);
        if (isInsurance) {
            DiaryInputActivity.sPlaceObjectId = sInputList.get(0).placeid;
            MacarUtils.shared().setMacar(null);
            MacarUtils.shared().macar();
            Prefs.putBoolean("changed_insurance", true);
        }
        if (!isExistMaintenance) {
            DiaryInputActivity.sDiaryClsf = 2;
        }
        requestParent(() -> parentActivity.onPostInputData(isRecent, trackingClsf(), showMaintenanceFeedback -> {
            sendTrackingEventItem(ItemAction.Done, ItemCode.complete, mCountFields + "");
            if (isFlagSelfMode)
                sendTrackingEventItemByPlaceButton(mBtnModeSelf, ItemAction.Done);
            if (showMaintenanceFeedback)
                DiaryReportActivity.setMaintenanceFeedback(mCountFields);
        }));
    }

    /**
     * Unlocks the form after a failed write so the user can try again.
     */
    private void failedInput() {
        hideProgressIndicator();
        isDoingInput = false;
    }

    /**
     * 1 for a group with any maintenance row, otherwise 2; item events are sent only for 1.
     */
    private int trackingClsf() {
        return (isExistMaintenance) ? 1 : 2;
    }

    private void sendTrackingEventItem(final ItemAction action, final ItemCode code, final String label) {
        sendTrackingEventItem(action, code, label, "");
    }

    /**
     * Sends only for a new input in the maintenance class. For a one-time code, a repeated key is
     * skipped: a second manual distance Done builds the same key "distance_Done_수동" and is
     * dropped.
     */
    private void sendTrackingEventItem(final ItemAction action, final ItemCode code, final String label, final String customTarget) {
        if (!isNewInput() || trackingClsf() != 1)
            return;

        // 한 번만 보내는 이벤트는 같은 키로 중복 전송하지 않는다.
        if (oneTimeEventCodes.contains(code)) {
            final String key = code.name() + "_" + action.name() + "_" + label;
            if (!trackedEventKeys.add(key))
                return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", "maintenance");
        bundle.putString("code", code.name());
        bundle.putString("target", customTarget);
        bundle.putString("from", launchFrom);

        TrackingUtils.sendTrackedEvent("DiaryInput", "Item_" + action.name(), label, bundle);
    }

    private void sendTrackingEventItemByDate(final ItemAction action) {
        final String date = DiaryInputActivity.sSelectedDate;
        final String now = DateUtils.getNowDate();
        // Compares the dates as strings, so both must share a format whose text order matches date
        // order.
        final String label = (date.compareTo(now) < 0) ? "과거" : (date.compareTo(now) > 0) ? "미래" : "현재";

        sendTrackingEventItem(action, ItemCode.date, label);
    }

    private void sendTrackingEventItemByPlaceButton(final TextView button, final ItemAction action) {
        final String label = button.getText().toString();
        sendTrackingEventItem(action, ItemCode.place, label);
    }

    private void sendTrackingEventItemForDistance(final EditText editText, final ItemAction action) {
        // A left compound drawable on the distance field means the value was filled automatically.
        final String label = (editText.getCompoundDrawables()[0] != null) ? "자동" : "수동";
        sendTrackingEventItem(action, ItemCode.distance, label);
    }

    /**
     * Names go into the event names and dedupe keys, so renaming a constant changes the tracked
     * data.
     */
    enum ItemAction {
        Show,
        Click,
        Done
    }

    /**
     * Code names are sent as the event's "code" value and are part of the dedupe keys.
     */
    enum ItemCode {
        date,
        place,
        photo,
        distance,
        price,
        memo,
        change,
        complete
    }
}
