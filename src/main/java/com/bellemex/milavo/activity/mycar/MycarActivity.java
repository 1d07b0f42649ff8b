/*
 * Shows the profile screen of one registered vehicle and lets the user edit it in place. onCreate
 * reads the vehicle id from the "id" extra, and init() fills the header photo, spec row, plate
 * number, insurance card, memo and price labels from Realm. Nickname, plate, memo and photo edits
 * are written to the Realm record first, and the server update runs from the Realm completion
 * callback. A scroll listener fades the collapsing header, toolbar and title, and tracks when the
 * static ad comes into view. isModified gathers every change so that finish() can return a
 * "modify" flag to the caller.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity;
import com.bellemex.milavo.activity.diaryinput.InsuranceInputActivity;
import com.bellemex.milavo.activity.place.PlaceHistoryMapActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmMarketPrice;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McMarketPrice;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerMacarCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.ui.component.CommercialFragment;
import com.bellemex.milavo.ui.component.MarketPriceChartView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ExtraUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;
import com.vdurmont.emoji.EmojiParser;

import java.util.Date;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picture picking comes from SelectPictureActivity: its done and cancel hooks lead to inputData
 * and deletePhoto below. The activity is also the scroll callback of its own ObservableScrollView
 * and the click listener of every view that setListener matches.
 */
public class MycarActivity extends SelectPictureActivity implements ObservableScrollViewCallbacks, View.OnClickListener {
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.macar_scroll) ObservableScrollView macarScroll;

    @BindView(R.id.header_view) View headerView;
    @BindView(R.id.whole_layout) LinearLayout wholeLayout;
    @BindView(R.id.selected_image) ImageView selectedImage;
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.footer_layout) RelativeLayout footerLayout;

    @BindView(R.id.ad_area_layout) LinearLayout adAreaLayout;

    @BindView(R.id.basic_info_layout) RelativeLayout basicInfoLayout;
    @BindView(R.id.nick_label) TextView nickLabel;
    @BindView(R.id.model_label) TextView modelLabel;
    @BindView(R.id.logo_image) ImageView logoImage;
    @BindView(R.id.number_label) TextView numberLabel;

    @BindView(R.id.number_layout) LinearLayout numberLayout;
    @BindView(R.id.gear_label) TextView gearLabel;
    @BindView(R.id.gear_layout) LinearLayout gearLayout;
    @BindView(R.id.staple_label) TextView stapleLabel;
    @BindView(R.id.staple_layout) LinearLayout stapleLayout;
    @BindView(R.id.cc_label) TextView ccLabel;
    @BindView(R.id.cc_layout) LinearLayout ccLayout;
    @BindView(R.id.kpl_label) TextView kplLabel;
    @BindView(R.id.kpl_layout) LinearLayout kplLayout;
    @BindView(R.id.grade_label) TextView gradeLabel;
    @BindView(R.id.birthday_label) TextView birthdayLabel;
    @BindView(R.id.birthday_title_label) TextView birthdayTitleLabel;
    @BindView(R.id.birthday_layout) LinearLayout birthdayLayout;
    @BindView(R.id.number_warning_label) TextView numberWarningLabel;

    @BindView(R.id.basic_edit_button) ImageButton basicEditButton;
    @BindView(R.id.photo_button) ImageButton photoButton;
    @BindView(R.id.car_edit_button) Button carEditButton;
    @BindView(R.id.distance_update_button) Button distanceUpdateButton;

    @BindView(R.id.car_price_title_label) TextView carPriceTitleLabel;
    @BindView(R.id.car_price_model_label) TextView carPriceModelLabel;
    @BindView(R.id.car_price_layout) RelativeLayout carPriceLayout;
    @BindView(R.id.car_price_help_button) ImageButton carPriceHelpButton;
    @BindView(R.id.car_price_help_layout) LinearLayout carPriceHelpLayout;
    @BindView(R.id.car_price_help_close_button) ImageButton carPriceHelpCloseButton;
    @BindView(R.id.market_price_layout) LinearLayout marketPriceLayout;
    @BindView(R.id.car_price_graph_layout) RelativeLayout carPriceGraphLayout;
    @BindView(R.id.market_price_extra_layout) LinearLayout marketPriceExtraLayout;
    @BindView(R.id.market_price_extra_title) TextView marketPriceExtraTitle;
    @BindView(R.id.market_price_extra_desc) TextView marketPriceExtraDesc;
    @BindView(R.id.price_max_label) TextView priceMaxLabel;
    @BindView(R.id.price_min_label) TextView priceMinLabel;
    @BindView(R.id.price_between_label) TextView priceBetweenLabel;
    @BindView(R.id.price_min_unit_label) TextView priceMinUnitLabel;

    @BindView(R.id.car_price_grade_label) TextView carPriceGradeLabel;
    @BindView(R.id.car_price_estimate_layout) LinearLayout carPriceEstimateLayout;
    @BindView(R.id.car_price_estimate_image) ImageView carPriceEstimateImage;
    @BindView(R.id.car_price_estimate_label) TextView carPriceEstimateLabel;
    @BindView(R.id.car_price_extra_layout) LinearLayout carPriceExtraLayout;

    @BindView(R.id.car_price_extra_label) TextView carPriceExtraLabel;

    @BindView(R.id.distance_layout) LinearLayout distanceLayout;
    @BindView(R.id.distance_label) TextView distanceLabel;

    @BindView(R.id.insurance_layout) LinearLayout insuranceLayout;
    @BindView(R.id.insurance_list) LinearLayout insuranceList;
    @BindView(R.id.insurance_name_label) TextView insuranceNameLabel;
    @BindView(R.id.insurance_company_label) TextView insuranceCompanyLabel;
    @BindView(R.id.insurance_date_label) TextView insuranceDateLabel;
    @BindView(R.id.insurance_mileage_label) TextView insuranceMileageLabel;
    @BindView(R.id.mileage_postfix_label) TextView mileagePostfixLabel;
    @BindView(R.id.insurance_start_distance_label) TextView insuranceStartDistanceLabel;
    @BindView(R.id.start_distance_postfix_label) TextView startDistancePostfixLabel;
    @BindView(R.id.insurance_image) ImageView insuranceImage;

    @BindView(R.id.insurance_add_layout) RelativeLayout insuranceAddLayout;

    @BindView(R.id.mileage_checker_info) RelativeLayout mileageCheckerInfo;

    @BindView(R.id.insurance_estimate_layout) LinearLayout insuranceEstimateLayout;
    @BindView(R.id.insurance_estimate_2_layout) LinearLayout insuranceEstimate2Layout;

    @BindView(R.id.memo_layout) RelativeLayout memoLayout;
    @BindView(R.id.memo_label) TextView memoLabel;
    @BindView(R.id.memo_add_layout) RelativeLayout memoAddLayout;

    @BindView(R.id.connected_car_layout) LinearLayout connectedCarLayout;
    @BindView(R.id.connected_car_icon) ImageView connectedCarIcon;
    @BindView(R.id.connected_car_sub_label) TextView connectedCarSubLabel;
    @BindView(R.id.connected_car_title_label) TextView connectedCarTitleLabel;
    @BindView(R.id.connected_car_arrow_icon) ImageView connectedCarArrowIcon;

    @BindView(R.id.my_place_button) RelativeLayout myPlaceButton;
    @BindView(R.id.badge_button) RelativeLayout badgeButton;

    @BindView(R.id.delete_button) RelativeLayout deleteButton;

    @BindView(R.id.delete_car_button) Button deleteCarButton;

    @BindView(R.id.title_car_info_label) TextView titleCarInfoLabel;
    @BindView(R.id.info_scroll) HorizontalScrollView infoScroll;

    @BindView(R.id.staple_title_label) TextView stapleTitleLabel;
    @BindView(R.id.gear_title_label) TextView gearTitleLabel;
    @BindView(R.id.cc_title_label) TextView ccTitleLabel;
    @BindView(R.id.kpl_title_label) TextView kplTitleLabel;
    @BindView(R.id.memo_title_label) TextView memoTitleLabel;

    @BindView(R.id.insurance_add_text) TextView insuranceAddText;

    @BindView(R.id.insurance_add_basic) RelativeLayout insuranceAddBasic;

    @BindView(R.id.insurance_add_label) TextView insuranceAddLabel;
    @BindView(R.id.insurance_add_button) Button insuranceAddButton;
    @BindView(R.id.insurance_detail_button) Button insuranceDetailButton;

    @BindView(R.id.insurance_ad_desc_label) TextView insuranceAdDescLabel;
    @BindView(R.id.insurance_ad_desc_2_label) TextView insuranceAdDesc2Label;
    @BindView(R.id.insurance_estimate_count_label) TextView insuranceEstimateCountLabel;
    @BindView(R.id.insurance_estimate_count_2_label) TextView insuranceEstimateCount2Label;
    @BindView(R.id.insurance_estimate_image) ImageView insuranceEstimateImage;
    @BindView(R.id.insurance_estimate_2_image) ImageView insuranceEstimate2Image;

    @BindView(R.id.memo_add_label) TextView memoAddLabel;
    @BindView(R.id.memo_edit_button) Button memoEditButton;
    @BindView(R.id.car_info_layout) RelativeLayout carInfoLayout;
    @BindView(R.id.car_list) LinearLayout carList;
    @BindView(R.id.grade_input_layout) LinearLayout gradeInputLayout;

    @BindView(R.id.number_done_image) ImageView numberDoneImage;
    @BindView(R.id.mileage_icon) ImageView mileageIcon;

    /**
     * setListener walks the whole view tree and compares each view's id against these entries. A
     * matching view is made clickable and routed to onClick. A case in onClick whose id is missing
     * here is never reached by a tap. The insurance_add_layout entry is also what lets
     * performClick on that layout reach onClick.
     */
    private final int[] clickableViewIds = {
            R.id.nick_label,
            R.id.basic_edit_button,
            R.id.number_layout,
            R.id.photo_button,
            R.id.car_info_layout,
            R.id.car_edit_button,
            R.id.grade_input_layout,
            R.id.car_price_help_button,
            R.id.car_price_help_close_button,
            R.id.distance_update_button,
            R.id.insurance_layout,
            R.id.insurance_detail_button,
            R.id.insurance_add_layout,
            R.id.insurance_estimate_layout,
            R.id.insurance_estimate_2_layout,
            R.id.grade_input_layout,
            R.id.memo_layout,
            R.id.memo_add_layout,
            R.id.memo_edit_button,
            R.id.my_place_button,
            R.id.badge_button,
            R.id.delete_button,
            R.id.delete_car_button,
            R.id.connected_car_layout
    };

    /**
     * Loaded from Realm by mMacarId in onCreate and again at each init(). It stays null when the
     * id extra is empty or no record matches, and then init leaves the detail labels as they were.
     */
    private DbMacar mMacar = null;
    /**
     * Set by setNumber from the vehicle's sid. A non-null value is what marks the plate as
     * registered.
     */
    private McCarInfo mCarInfo = null;
    /**
     * Filled from the Realm cache or the server response in setMarketPrice. drawMarketPriceGraph
     * and toggleCarPriceHelp do nothing while it is null.
     */
    private McMarketPrice mMarketPrice = null;

    /**
     * Read once from the "id" extra in onCreate. Every Realm lookup in this screen and the delete
     * flow key off this value.
     */
    private String mMacarId;

    private String mMacarName = "";

    /**
     * The grade text drives the price labels and both guide checks. Empty, or the single-space
     * fallback, counts as "no grade chosen".
     */
    private String mMacarGrade = "";
    /**
     * File name of the current vehicle photo. It is emptied by deletePhoto or by a failed save,
     * and setPhotoDialogButton reads it to decide whether to offer view and delete actions.
     */
    private String mMacarPhoto;

    /**
     * The latest insurance diary entry, or null. setInsurance and the 300 ms check in onCreate
     * refresh it, and onClick uses it to choose between opening details and adding a new entry.
     */
    private DbDiary mInsurance = null;

    /**
     * Set just before the distance input screen is launched. onActivityResult reads it to show a
     * confirmation and clears it after every result, including a cancelled one.
     */
    private boolean isDoingInputDistance = false;
    /**
     * Raised by any edit, grade change, child-screen success or delete. finish() turns it into
     * RESULT_OK with a "modify" extra.
     */
    private boolean isModified = false;
    /**
     * Re-entry guard. A call to init() that arrives while another init() is still running returns
     * at once instead of rebuilding the views twice.
     */
    private boolean isDoingInit = false;
    /**
     * Becomes true only when the PROFILE inventory request has completed, whether it succeeded or
     * failed. Until then onResume skips re-sending ad impressions.
     */
    private boolean isAlreadyAd = false;

    private CommercialFragment mFrgCommercial;
    private McInventoryItem itemStaticAd = null;

    /**
     * Starts true and is updated on each scroll. An impression is logged only when this value
     * turns from false to true, so keeping the old value in the field is what stops one impression
     * per scroll event.
     */
    private boolean isShownStaticAd = true;

    /**
     * Reacts to type-generation events for a vehicle, but only those for the active vehicle. With
     * MAIN_ORDERED, EventBus runs the handler on the main thread in posting order, so the views
     * can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        String action = event.getAction();
        switch (action) {
            case "actionTodoDone":
                if (!event.getMacarId().equals(MacarUtils.shared().id())) return;
                // The delete button stays as laid out until generation for this vehicle reports
                // done.
                deleteButton.setVisibility(View.VISIBLE);
                break;
            case "actionTodoFail":
                if (!event.getMacarId().equals(MacarUtils.shared().id())) return;
                // Each failure schedules another attempt 2 s later with the count raised by one.
                // An event carrying retryCount 9 schedules attempt 10, and an event carrying 10
                // schedules nothing, so the retries stop there.
                if (event.retryCount < 10) {
                    postDelayed(() -> MacarUtils.shared().generateTypesRetry(event.getMacarId(), event.retryCount + 1), 2000);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Broadcast before super.onDestroy so that other screens refresh their connected-car state
        // once this screen goes away.
        EventUtils.post(new AppEvent("actionUpdateConnected", null));
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no active vehicle there is nothing to show, so the screen closes before the layout
        // is inflated. No view is bound past this return.
        if (!MacarUtils.shared().isActiveCar()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_mycar_new);
        ButterKnife.bind(this);
        ActivityUtils.toolbar(this, toolbar, true);
        setStatusColor(0x20000000, 0.2F);
        macarScroll.setScrollViewCallbacks(this);
        // After layout completes, the scroll moves by one pixel so that onScrollChanged runs once
        // and the header offset, toolbar colour and title alpha start from computed values.
        ScrollUtils.addOnGlobalLayoutListener(macarScroll, () -> macarScroll.scrollTo(0, 1));
        mFrgCommercial = (CommercialFragment) getSupportFragmentManager().findFragmentById(R.id.ad_fragment);

        // The title starts fully transparent; onScrollChanged fades it in only after the toolbar
        // has become opaque.
        titleLabel.setTextColor(ScrollUtils.getColorWithAlpha(0, Color.WHITE));

        mMacarId = intent().getStringExtra("id");
        if (!TextUtils.isEmpty(mMacarId)) {
            // The photo is applied here, before the deferred init, so the header image shows as
            // soon as possible.
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            if (mMacar != null) {
                mMacarPhoto = mMacar.photo;
                setPhoto(mMacar);
            }
        }

        // Wiring starts from the window's root view so that every view id in clickableViewIds is
        // found, wherever it sits in the layout.
        setListener(getWindow().getDecorView().getRootView());

        // Deferred to a later message, so the views are filled after onCreate has returned.
        postDelayed(this::init, 10);

        // After 300 ms the latest insurance is reloaded. If the vehicle already has insurance, or
        // the insurance guide was already shown for this user and vehicle, only the grade guide is
        // checked. The first-time insurance flow is started from setInsurance instead.
        postDelayed(() -> {
            mInsurance = DiaryUtils.shared().getLastInsurance();
            if (mInsurance != null || MyPrefs.AppGuideInsuranceBase.getBoolean(UserUtils.shared().socialId() + "_" + MacarUtils.shared().id(), false)) {
                checkShowGradeGuide();
            }
        }, 300);

    }

    /**
     * Rebuilds each section from the Realm record, then refreshes the photo, the photo-dialog
     * buttons and the ads, and hides the progress indicator. It runs from onCreate, after a grade
     * edit succeeds, and after child screens return RESULT_OK. If the record is missing, only the
     * steps after the record block run.
     */
    private void init() {
        if (isDoingInit) {
            return;
        }
        isDoingInit = true;

        if (!TextUtils.isEmpty(mMacarId)) {
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            if (mMacar != null) {
                String nick = mMacar.nick;
                mMacarName = mMacar.name;
                mMacarGrade = mMacar.grade();
                String birthYear = mMacar.birthYear();
                String staple = "" + mMacar.staple;
                String gear = "" + mMacar.gear;
                String cc = MilavoString.comma(mMacar.cc);
                String kpl = "" + mMacar.kpl;
                String memo = mMacar.memo;

                mMacarPhoto = mMacar.photo;

                nickLabel.setText(nick);

                // An empty nickname shows a small "nickname" hint. Otherwise the hint is set to
                // "-", which stays hidden while text is present.
                if (TextUtils.isEmpty(nick)) {
                    nickLabel.setHint(Html.fromHtml("<small>애칭</small>"));
                } else {
                    nickLabel.setHint("-");
                }

                titleLabel.setText(nick);
                modelLabel.setText(mMacarName);
                // The fallback given to notNull depends on vehicle class: an empty string when
                // standardId is above the motorcycle standard, a single space otherwise.
                gradeLabel.setText(MilavoString.notNull(mMacarGrade, mMacar.standardId > MacarType.MOTORCYCLE.standardId() ? "" : " "));
                gradeLabel.invalidate();
                // The grade input row appears only for vehicles above the motorcycle standard that
                // have no grade yet.
                gradeInputLayout.setVisibility(TextUtils.isEmpty(mMacarGrade) && mMacar.standardId > MacarType.MOTORCYCLE.standardId()? View.VISIBLE : View.GONE);
                birthdayLabel.setText(birthYear);

                carPriceModelLabel.setText(mMacarName + " 전체 시세");
                carPriceGradeLabel.setText(mMacarGrade + " 모델 시세");
                setExtraFromGrade();

                // The cc row is hidden for electric types. This check reads the shared active
                // vehicle, not mMacar.
                ccLayout.setVisibility(MacarUtils.shared().macar().isEvType() ? View.GONE : View.VISIBLE);
                ccLabel.setText("");
                kplLabel.setText("");
                // Both labels were just cleared and are filled only for positive values. For
                // example, cc 0 leaves the label blank instead of showing a zero.
                if (mMacar.cc > 0) {
                    ccLabel.setText(cc + " cc");
                }
                if (mMacar.kpl > 0) {
                    kplLabel.setText(kpl + " " + MacarUtils.shared().macar().kplUnit());
                }

                distanceLabel.setText(MilavoString.comma(DiaryUtils.shared().getLastDistance()) + " " + mMacar.distanceUnit());
                // The distance row appears only while the last recorded distance is 0, which
                // prompts the user to enter one.
                distanceLayout.setVisibility(DiaryUtils.shared().getLastDistance() == 0 ? View.VISIBLE : View.GONE);

                setLogo();
                setNumber();

                setStaple(staple);
                setGear(gear);
                setInsurance();
                setMemo(memo);
            }
        }

        // Posted to the image view so the background is applied after the view has been laid out
        // and measured.
        selectedImage.post(() -> setPhoto(mMacar));

        setPhotoDialogButton();
        setProfileAds();
        hideProgressIndicator();

        // Cleared at the end of each run, so the next init() can proceed.
        isDoingInit = false;
    }

    /**
     * Receives taps only from views that setListener matched against clickableViewIds. Several ids
     * share a case so that a layout and its button behave the same.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.basic_edit_button:
            case R.id.nick_label:
                showNickInput();
                break;
            case R.id.photo_button:
                // The crop ratio is built from the display size. Both arguments are width divided
                // by gcd, so the crop is square. For example, 1080x2340 gives gcd 180, and the
                // call becomes (6, 6).
                int sizeOfProfile = DimensionUtils.displayWidth();
                int gcd = ExtraUtils.getGcd(sizeOfProfile, DimensionUtils.displayHeight());
                setCropAspectOption(sizeOfProfile / gcd, sizeOfProfile / gcd);
                startSelectImage();
                break;
            case R.id.car_info_layout:
            case R.id.car_edit_button:
                // Request code 201, with the same value passed as "mode". An OK result reruns init
                // and shows feedback in onActivityResult.
                ActivityUtils.start(MycarEditActivity.class, context(), 201, new Intent().putExtra("id", mMacarId).putExtra("mode", 201));
                break;
            case R.id.car_price_help_button:
            case R.id.car_price_help_close_button:
                toggleCarPriceHelp();
                break;
            case R.id.distance_update_button:
                // 누적주행거리정보 입력
                isDoingInputDistance = true;
                LaunchUtils.showDistance(context(), "Profile");
                break;
            case R.id.grade_input_layout:
                showGradeGuide();
                break;
            case R.id.insurance_add_layout:
                // 보험 입력
                DbType dbType = RealmAs.type(realm).getTypeAsPojo("보험", "운전자", mMacar.oid);
                if (dbType == null) {
                    MessageUtils.popupToast(R.string.toast_type_no_insurance);
                    return;
                }
                MaintenanceUtils.showInsuranceInput(context(), dbType.name, "Profile");
                break;
            case R.id.insurance_layout:
            case R.id.insurance_detail_button:
                // With no insurance record, the card acts like the add button. performClick
                // reaches onClick only because insurance_add_layout is in clickableViewIds.
                if (mInsurance == null) {
                    insuranceAddLayout.performClick();
                } else {
                    TrackingUtils.From.eventAction("MtDetail", "Profile");
                    MaintenanceUtils.showInsuranceDetail(context(), mInsurance.cate, "Profile");
                }
                break;
            case R.id.insurance_estimate_layout:
            case R.id.insurance_estimate_2_layout:
                // The tapped view is disabled until the estimate callback runs. The callback
                // re-enables both estimate layouts, whichever one was tapped.
                v.setClickable(false);
                MaintenanceUtils.estimateInsurance(context(), "", "Profile", result -> {
                    // An exception while re-enabling the layouts is logged through DLog and does
                    // not escape the callback.
                    try
                    {
                        insuranceEstimateLayout.setClickable(true);
                        insuranceEstimate2Layout.setClickable(true);
                    }
                    catch (Exception e)
                    {
                        DLog.printStackTrace(e);
                    }
                });
                break;
            case R.id.memo_layout:
            case R.id.memo_edit_button:
            case R.id.memo_add_layout:
                showMemoInput();
                break;
            case R.id.number_layout:
                showNumberInput();
                break;
            case R.id.my_place_button:
                TrackingUtils.From.eventAction("MyPlace", "Profile");
                // Request code 100: an OK result posts "actionUpdate" in onActivityResult.
                ActivityUtils.start(PlaceHistoryMapActivity.class, context(), 100);
                break;
            case R.id.badge_button:
                ActivityUtils.start(BadgeCollectionActivity.class, context());
                break;
            case R.id.connected_car_layout:
                // Opens the connected-car setup only when the active vehicle supports it.
                // Otherwise the tap does nothing.
                if (ConnectedCarUtils.isAvailable(MacarUtils.shared().macar())) {
                    ActivityUtils.start(ConnectedCarSetActivity.class, context(), -1, new Intent().putExtra("from", "Profile"));
                }
                break;
            case R.id.delete_button:
            case R.id.delete_car_button:
                deleteData();
                break;
        }
    }

    /**
     * Drives the collapsing header from scrollY. Example: a flexible height of 600 px gives
     * (int)(600 * 0.65) = 390. With an action bar of 168 and a status bar of 72, scrollRange is
     * 390 - 168 - 72 = 150.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int baseColor = 0xFF2D2D2D;
        float scrollRange = (int) (DimensionUtils.px(R.dimen.flexible_space_image_height) * 0.65)
                - DimensionUtils.actionBarHeight() - DimensionUtils.statusBarHeight();
        // This is the lowest translation allowed. The header moves up one-to-one with scrolling
        // until only an action bar's height of it remains on screen.
        float minTranslationY = DimensionUtils.actionBarHeight() - headerView.getMeasuredHeight();
        float headerTranslationY = ScrollUtils.getFloat(-scrollY, minTranslationY, 0);
        headerView.setTranslationY(headerTranslationY);

        // The image moves at one sixth of the scroll speed and is clamped to the same range as the
        // header, which gives the parallax effect.
        float parallax = (float)-scrollY / 6;
        float imageTranslationY = ScrollUtils.getFloat(parallax, minTranslationY, 0);
        selectedImage.setTranslationY(imageTranslationY);

        // The toolbar alpha ratio rises linearly from 0 at scrollY 0 to 1 at scrollRange. With
        // range 150, scrollY 75 gives 1 - 75/150 = 0.5, and any scrollY of 150 or more gives 1.
        float ratio = 1 - Math.max(0, scrollRange - scrollY) / scrollRange;
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(ratio, baseColor));

        // The title fades in only after the toolbar is opaque, over a second scrollRange. With
        // range 150, scrollY 150 gives 0, 225 gives 0.5 and 300 or more gives 1.
        if (ratio >= 1.0) {
            float scrollalpha = 1 - Math.max(0, (scrollRange * 2) - scrollY) / scrollRange;
            titleLabel.setTextColor(ScrollUtils.getColorWithAlpha(scrollalpha, Color.WHITE));
        } else {
            titleLabel.setTextColor(ScrollUtils.getColorWithAlpha(0, Color.WHITE));
        }

        // The header's own alpha follows scrollY / scrollRange, clamped to [0, 1].
        float alphaValue = ScrollUtils.getFloat((float) scrollY / scrollRange, 0, 1);
        headerView.setAlpha(alphaValue);
        // The bottom ad fragment is told about each scroll so it can report its own visibility.
        mFrgCommercial.sendEventShow();

        if (carPriceLayout != null) {
            // Screen coordinates are used, so pos[1] is the price area's top edge measured from
            // the top of the display.
            int[] pos = new int[2];
            carPriceLayout.getLocationOnScreen(pos);
            // the static ad counts as shown while the price area is below the top 56dp
            boolean result = (DimensionUtils.dp2px(56) < pos[1]);
            // Logs an impression only when the area has just come into view and a static ad item
            // was loaded. The field is then updated so that later scroll events in the same state
            // do not log again.
            if (result && isShownStaticAd != result && itemStaticAd != null) {
                TrackingUtils.Advertisement
                        .eventShow(InventoryType.PROFILE_STATIC.getTrackingLabel("_"
                                + itemStaticAd.getTrackingLabel()));
            }
            isShownStaticAd = result;
        }
    }

    /**
     * Only the scroll position matters here, so touch-down and touch-up callbacks do nothing.
     */
    @Override
    public void onDownMotionEvent() { }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) { }

    @Override
    public void onResume() {
        super.onResume();

        // The connected-car card is rebuilt on each resume, so returning from
        // ConnectedCarSetActivity shows the current link state.
        DbMacar macar = MacarUtils.shared().macar();
        ConnectedCarType connectType = macar.connectType();
        if (connectType != null && ConnectedCarUtils.isAvailable(macar)) {
            connectedCarLayout.setVisibility(View.VISIBLE);
            connectedCarLayout.setBackgroundColor(connectType.color());
            connectedCarIcon.setBackgroundResource(connectType.drawableMycar());
            connectedCarArrowIcon.setBackgroundResource(R.drawable.mycar_connected_arrow);
            // The label is set once from the value isConnectedCar returns, and set again whenever
            // its callback delivers a connection state.
            setConnectedCarText(connectType, ConnectedCarUtils.isConnectedCar(macar, connected -> {
                setConnectedCarText(connectType, connected);
            }));
        } else {
            connectedCarLayout.setVisibility(View.GONE);
        }
        // The estimate text and count are refreshed on each resume, so a count changed elsewhere
        // shows on return.
        setInsuranceAd();

        // Before the first ad load finishes there is nothing to re-log. setProfileStaticAds
        // already logs the first impression.
        if (!isAlreadyAd) {
            return;
        }
        // Logged again on resume only while the price area is considered in view.
        if (itemStaticAd != null && isShownStaticAd) {
            TrackingUtils.Advertisement.eventShow(InventoryType.PROFILE_STATIC.getTrackingLabel("_"
                    + itemStaticAd.getTrackingLabel()));
        }
        if (mFrgCommercial != null) {
            mFrgCommercial.setScrollView(macarScroll);
            mFrgCommercial.sendEventShow();
        }
    }

    /**
     * Sets the two connected-car labels for linked or unlinked state. It does nothing if either
     * label is unbound. The full name loses its " 커넥티드카" suffix, so "X 커넥티드카" becomes "X" in the
     * sub-label.
     */
    private void setConnectedCarText(ConnectedCarType type, boolean isConnected) {
        if (connectedCarTitleLabel == null || connectedCarSubLabel == null) {
            return;
        }
        String connectName = type.simpleName();
        String connectWholeName = type.connectedName().replace(" 커넥티드카", "");
        connectedCarTitleLabel.setText(MilavoString.format(isConnected
                ? "%s 연동 중"
                : "%s 연동하기", connectName));
        connectedCarSubLabel.setText(MilavoString.format(isConnected
                ? "%s 데이터 연동"
                : "%s 데이터 연동 설정", connectWholeName));
    }

    /**
     * First-time flow per user and vehicle. The key is stored before anything is shown, so this
     * branch runs at most once for that key. If the grade is missing on a vehicle above the
     * motorcycle standard, a tooltip points at the grade row. The insurance input screen then
     * opens with request code 204, and its OK result reruns init.
     */
    private void checkShowInsuranceGuide() {
        String key = UserUtils.shared().socialId() + "_" + MacarUtils.shared().id();
        boolean isShown = MyPrefs.AppGuideInsuranceBase.getBoolean(key, false);
        if (!isShown) {
            MyPrefs.AppGuideInsuranceBase.putBoolean(key, true);
            if ((TextUtils.isEmpty(mMacarGrade)
                    || MilavoString.notNull(mMacarGrade, " ").equals(" "))
                    && mMacar.standardId > MacarType.MOTORCYCLE.standardId()) {

                MessageUtils.showTooltip(context(), gradeInputLayout,
                        "차종별 연비가 궁금하지 않나요?\n세부 모델을 입력하고 "
                                + MacarUtils.shared().macar().fillupDescription()
                                + " 기록을 해보세요!");
            }
            ActivityUtils.start(InsuranceInputActivity.class, context(), 204);
        } else {
            // Once the insurance guide has been shown, vehicles above the motorcycle standard fall
            // through to the one-time grade guide.
            if (mMacar.standardId > MacarType.MOTORCYCLE.standardId()) {
                checkShowGradeGuide();
            }
        }
    }

    /**
     * Uses a separate preference from the insurance guide but the same user-and-vehicle key. The
     * flag is stored before the editor opens, so the grade editor is offered at most once per key,
     * and only while the grade is empty or blank.
     */
    private void checkShowGradeGuide() {
        String key = UserUtils.shared().socialId() + "_" + MacarUtils.shared().id();
        boolean isShown = MyPrefs.AppGuideCarGrade.getBoolean(key);
        if (!isShown) {
            MyPrefs.AppGuideCarGrade.putBoolean(key, true);
            if (TextUtils.isEmpty(mMacarGrade)
                    || MilavoString.notNull(mMacarGrade, " ").equals(" ")) {
                showGradeGuide();
            }
        }
    }

    /**
     * Opens the shared grade editor. Only the exact result "success:" marks the screen modified
     * and reloads it through init.
     */
    private void showGradeGuide() {
        MacarUtils.shared().showEditGrade(context(), "Profile", result -> {
            if (result.equals("success:")) {
                isModified = true;
                init();
            }
        });
    }

    private void setExtraFromGrade() {
    }

    /**
     * The stored fuel code is parsed as an index into the fuel name list. The label is cleared
     * first and filled only when the index is below the list length; for example, "2" shows
     * fuelNameList()[2].
     */
    private void setStaple(String staple) {
        String[] array = MacarFuel.fuelNameList();
        int index = ParseUtils.parseInt(staple);
        stapleLabel.setText("");
        if (index < array.length) {
            stapleLabel.setText(array[index]);
        }
    }

    /**
     * Gear code 0 shows the automatic label and 1 the manual label. Any other value, including an
     * unparsable one, leaves the label empty.
     */
    private void setGear(String gear) {
        int index = ParseUtils.parseInt(gear);
        switch (index) {
            case 0:
                gearLabel.setText(getString(R.string.label_macar_gear_auto));
                break;
            case 1:
                gearLabel.setText(getString(R.string.label_macar_gear_manual));
                break;
            default:
                gearLabel.setText("");
                break;
        }
    }

    private void setLogo() {
        MacarUtils.shared().setBrandLogoInto(mMacar, logoImage, "");
    }

    /**
     * Plate state depends only on whether registration info exists for the vehicle's sid. When it
     * exists, the check icon shows. When it does not, the plate row is made tappable and the
     * warning label's parent gets the blue box background; that cast requires the parent to be a
     * RelativeLayout.
     */
    private void setNumber() {
        String number = mMacar.number;
        numberLabel.setText(number);

        mCarInfo = RealmAs.carInfo(realm).getCarInfoAsPojo(mMacar.sid);

        boolean isRegistered = mCarInfo != null;

        if (isRegistered) {
            numberDoneImage.setImageResource(R.drawable.icon_check_white_filter);
            numberDoneImage.setVisibility(View.VISIBLE);
            numberWarningLabel.setVisibility(View.GONE);
        } else {
            numberLayout.setClickable(true);
            numberDoneImage.setVisibility(View.GONE);
            numberWarningLabel.setVisibility(View.GONE);
            ((RelativeLayout) numberWarningLabel.getParent()).setBackgroundResource(R.drawable.box_car_number_left_blue);
        }
    }

    /**
     * Chains two inventory requests. The static inventory goes first: success fills the static ad,
     * and either outcome then requests the PROFILE inventory. The second request's failure calls
     * success(""), so the bottom ads are set up and isAlreadyAd becomes true whatever the server
     * answers.
     */
    private void setProfileAds() {
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String statusCode) {
                setProfileStaticAds();
                getProfileAds();
            }

            @Override
            public void failed(String statusCode) {
                getProfileAds();
            }

            private void getProfileAds() {
                Server.inventory(new ServerInventoryCallback() {
                    @Override
                    public void success(String statusCode) {
                        setProfileBottomAds();
                        isAlreadyAd = true;
                    }

                    @Override
                    public void failed(String statusCode) {
                        success("");
                    }
                }).getInventory(InventoryType.PROFILE);
            }
        }).getInventory(InventoryType.PROFILE_STATIC);
    }

    /**
     * Hands the fragment its inventory area and this screen's scroll view so it can track its own
     * visibility.
     */
    private void setProfileBottomAds() {
        mFrgCommercial.setArea(InventoryType.PROFILE, null);
        mFrgCommercial.setScrollView(macarScroll);
    }

    /**
     * Only the first static inventory item is used. parseDescription runs before its description
     * and option values are read into the labels. An impression is logged as soon as the item is
     * bound. An empty list clears itemStaticAd, so scroll and resume tracking stop logging.
     */
    private void setProfileStaticAds() {
        List<McInventoryItem> header = CommercialUtils.getInventoryItemList(InventoryType.PROFILE_STATIC);
        if (!ObjectUtils.isEmpty(header)) {
            itemStaticAd = header.get(0);
            itemStaticAd.parseDescription();

            marketPriceExtraTitle.setText(itemStaticAd.getDescription());
            marketPriceExtraDesc.setText(itemStaticAd.getOptionValue());
            carPriceExtraLabel.setText(itemStaticAd.getTitle());
            marketPriceExtraLayout.setVisibility(View.VISIBLE);

            TrackingUtils.Advertisement
                    .eventShow(InventoryType.PROFILE_STATIC.getTrackingLabel("_"
                            + itemStaticAd.getTrackingLabel()));

            // A tap logs a click under the same tracking label as the impressions and then opens
            // the ad.
            carPriceExtraLayout.setOnClickListener(view -> {
                TrackingUtils.Advertisement
                        .eventClick(InventoryType.PROFILE_STATIC.getTrackingLabel("_"
                                + itemStaticAd.getTrackingLabel()));
                LaunchUtils.launchAd(view.getContext(), itemStaticAd,
                        InventoryType.PROFILE_STATIC.getTrackingLabel(), null);
            });
        } else {
            itemStaticAd = null;
            marketPriceExtraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows either the add/estimate prompts or the insurance card, based on the latest insurance
     * entry. With no entry, the first-time guide check is scheduled 300 ms later. With an entry,
     * the company name comes from the linked place, or "기타" (other), and is replaced by the known
     * insurer's name and logo when MaintenanceUtils recognizes it.
     */
    private void setInsurance() {
        mInsurance = DiaryUtils.shared().getLastInsurance();

        if (mInsurance == null) {
            insuranceAddLayout.setVisibility(View.VISIBLE);
            if (MaintenanceUtils.isShowInsurance()) {
                insuranceEstimateLayout.setVisibility(View.VISIBLE);
            } else {
                insuranceEstimateLayout.setVisibility(View.GONE);
            }
            insuranceLayout.setVisibility(View.GONE);
            postDelayed(this::checkShowInsuranceGuide, 300);
        } else {
            insuranceAddLayout.setVisibility(View.GONE);
            insuranceEstimateLayout.setVisibility(View.GONE);
            insuranceLayout.setVisibility(View.VISIBLE);
            insuranceEstimate2Layout.setVisibility(MaintenanceUtils.isShowInsurance() ? View.VISIBLE : View.GONE);

            InsuranceListItem insoItem = null;
            DbPlace place = RealmAs.place(realm).getPlaceAsPojo(mInsurance.placeid);
            if (place != null) {
                insuranceCompanyLabel.setText(place.name);
                insoItem = MaintenanceUtils.getInsurance(place.name);
            } else {
                insuranceCompanyLabel.setText("기타");
                insoItem = MaintenanceUtils.getInsurance("기타");
            }
            if (insoItem != null) {
                insuranceCompanyLabel.setText(insoItem.company);
                insuranceImage.setImageDrawable(ImageUtils.transparentBackground(insoItem.logo + "_l", Color.WHITE));
            }

            // The policy counts as expired once one year after its start date has passed, and "
            // (만료됨)" (expired) is then appended to the company name.
            Date afterYear = DateUtils.getAfterYear(mInsurance.date, 1);
            if (afterYear != null && afterYear.before(new Date())) {
                insuranceCompanyLabel.setText(insuranceCompanyLabel.getText() + " (만료됨)");
            }

            insuranceDateLabel.setText(DateUtils.getRegularFullDate(mInsurance.date) + " 부터");
            // Mileage since the contract is the last recorded distance minus the distance at
            // signing. For example, 52,000 - 40,000 gives 12,000. With no signing distance stored
            // (0), the mileage is hidden and the user is asked to enter it.
            if (mInsurance.distance > 0) {
                double mileage = DiaryUtils.shared().getLastDistance() - mInsurance.distance;
                insuranceMileageLabel.setText(MilavoString.comma(mileage) + MacarUtils.shared().distanceUnit());
                insuranceStartDistanceLabel.setText(MilavoString.comma(mInsurance.distance) + MacarUtils.shared().distanceUnit());
                startDistancePostfixLabel.setText(" 계약");
                insuranceMileageLabel.setVisibility(View.VISIBLE);
                mileagePostfixLabel.setVisibility(View.VISIBLE);

            } else {
                insuranceStartDistanceLabel.setText("");
                startDistancePostfixLabel.setText("보험 계약시 주행거리를 입력해 주세요.");
                insuranceMileageLabel.setVisibility(View.GONE);
                mileagePostfixLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both estimate cards get the same menu name and count. The count is stored per user and
     * vehicle and shows as, for example, "3건" only when it is positive; 0 leaves the label empty.
     */
    private void setInsuranceAd() {
        String MaintenanceName = MaintenanceUtils.getInsuranceMenuName();
        insuranceAdDescLabel.setText(MaintenanceName);
        insuranceAdDesc2Label.setText(MaintenanceName);
        int cnt = Prefs.getInt("insurance_estimate_count_" + UserUtils.shared().socialId() + "_" + MacarUtils.shared().id(), 0);
        String cntStr = cnt > 0 ? cnt + "건" : "";
        insuranceEstimateCountLabel.setText(cntStr);
        insuranceEstimateCount2Label.setText(cntStr);
    }

    /**
     * An empty memo shows the add prompt instead of the memo card.
     */
    private void setMemo(String memo) {
        if (TextUtils.isEmpty(memo)) {
            memoAddLayout.setVisibility(View.VISIBLE);
            memoLayout.setVisibility(View.GONE);
        } else {
            memoAddLayout.setVisibility(View.GONE);
            memoLayout.setVisibility(View.VISIBLE);
            memoLabel.setText(memo);
        }
    }

    /**
     * Draws from the Realm cache first, then asks the server. A null server response keeps the
     * cached value and redraws it, and returns only when neither source has data. The auth
     * callback reruns this whole method, including the cache step.
     */
    private void setMarketPrice() {
        RmMarketPrice marketPrice = RealmAs.marketPrice().getMarketPrice(MacarUtils.shared().serverId());
        if (marketPrice != null) {
            mMarketPrice = RealmConvertUtils.convert(marketPrice);
            drawMarketPriceGraph();
        }
        Server.macar(new ServerMacarCallback() {
            @Override
            public void setMarketPrice(McMarketPrice marketPrice) {
                if (marketPrice == null && mMarketPrice == null) {
                    return;
                }
                if (marketPrice != null) {
                    mMarketPrice = marketPrice;
                }
                drawMarketPriceGraph();
            }

            @Override
            public void auth() {
                MycarActivity.this.setMarketPrice();
            }
        }).getMarketPrice(MacarUtils.shared().macar());
    }

    /**
     * Skips drawing when no price is loaded or when both average prices are 0. It records the
     * data's update time under a key tied to the vehicle's server id.
     */
    private void drawMarketPriceGraph() {
        if (mMarketPrice == null) {
            return;
        }
        if (mMarketPrice.getAverageUsedCarPrice() == 0 && mMarketPrice.getAverageUsedCarGradePrice() == 0) {
            return;
        }
        Prefs.putLong("macar_market_price_updated_" + MacarUtils.shared().serverId(), mMarketPrice.getLastUpdateTime());
        // Prices are shown in units of 10,000: for example, 15,000,000 is displayed from 1,500.
        // When min equals max, only one figure is shown, with no range separator.
        double minPrice = mMarketPrice.minPrice(mMacar.grade());
        double maxPrice = mMarketPrice.maxPrice(mMacar.grade());
        priceMaxLabel.setText(MilavoString.comma(maxPrice / 10000));
        priceMinLabel.setText(MilavoString.comma(minPrice / 10000));
        boolean isOne = minPrice == maxPrice;
        priceMinLabel.setVisibility(isOne ? View.GONE : View.VISIBLE);
        priceMinUnitLabel.setVisibility(isOne ? View.GONE : View.VISIBLE);
        priceBetweenLabel.setVisibility(isOne ? View.GONE : View.VISIBLE);
        // A positive base mileage from the price data replaces the distance label set earlier by
        // init.
        if (mMarketPrice.getBaseMileage() > 0) {
            distanceLabel.setText(MilavoString.comma(mMarketPrice.getBaseMileage()) + " " + mMacar.distanceUnit());
        }
        // The price block takes the place of the static ad extra block, and the chart is built
        // after the container has been laid out.
        marketPriceLayout.setVisibility(View.VISIBLE);
        marketPriceExtraLayout.setVisibility(View.GONE);
        carPriceGraphLayout.post(() -> MarketPriceChartView.create(context(), carPriceGraphLayout, mMarketPrice, mMacar.grade()));
    }

    /**
     * Requests the MENU_LIST inventory and then scans the PROFILE_STATIC list. It launches the
     * first item whose code ends with "_chutcha" and stops there; if none matches, nothing
     * happens.
     */
    private void getChutcarUrl() {
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String statusCode) {
                List<McInventoryItem> items = CommercialUtils.getInventoryItemList(InventoryType.PROFILE_STATIC);
                for (McInventoryItem item : items) {
                    if (item.getCode().endsWith("_chutcha")) {
                        LaunchUtils.launchAd(MycarActivity.this.context(), item, "Mycar", null);
                        break;
                    }
                }
            }
        }).getInventory(InventoryType.MENU_LIST);
    }

    /**
     * Applies the vehicle photo, or the default background, to the header image, then invalidates
     * the image so it redraws.
     */
    private void setPhoto(DbMacar macar) {
        ImageUtils.setBackground(context(), selectedImage, macar);

        if (selectedImage != null) {
            selectedImage.invalidate();
        }
    }

    /**
     * Does nothing until price data is loaded. On each toggle, the model and grade rows are first
     * re-shown only when their average price is positive and the name or grade is non-empty. The
     * help panel is then faded in or out depending on its current visibility.
     */
    private void toggleCarPriceHelp() {
        if (mMarketPrice == null) {
            return;
        }
        ((LinearLayout) carPriceModelLabel.getParent()).setVisibility(mMarketPrice.getAverageUsedCarPrice() > 0 &&
                !TextUtils.isEmpty(mMacarName) ? View.VISIBLE : View.GONE);
        ((LinearLayout) carPriceGradeLabel.getParent()).setVisibility(mMarketPrice.getAverageUsedCarGradePrice() > 0 &&
                !TextUtils.isEmpty(mMacarGrade) ? View.VISIBLE : View.GONE);
        if (carPriceHelpLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.hideWithAlpha(carPriceHelpLayout, true);
        } else {
            AnimUtils.showWithAlpha(carPriceHelpLayout, false);
        }
    }

    /**
     * Asks for confirmation first, then deletes after a 300 ms delay with a progress dialog shown.
     * The record is re-read at that point, and if it is gone the dialog closes with a retry toast.
     * Otherwise the server delete is requested with the record before it is removed from Realm and
     * its related data is cleared. The stored "macar_id" is reset to "0" and the active vehicle is
     * cleared, and the screen closes 1 s later with isModified set.
     */
    private void deleteData() {
        MessageUtils.showCancelDialog(context(), "차량 삭제",
                "해당 차량과 관리 기록들이 모두 삭제됩니다.\n정말 삭제하시겠습니까?",
                R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        if (TextUtils.isEmpty(mMacarId)) {
                            return;
                        }
                        showProgressIndicator();
                        MessageUtils.showProgressDialog("", "차량 정보를 삭제중입니다.");
                        postDelayed(() -> {
                            RealmMacarHelper macarHelper = RealmAs.macar(realm);
                            DbMacar macar = macarHelper.getMacar(mMacarId);
                            if (macar == null) {
                                MessageUtils.closeProgressDialog();
                                MessageUtils.popupToast(R.string.toast_retry);
                                hideProgressIndicator();
                                return;
                            }
                            isModified = true;
                            Server.data().delete(macar);
                            macarHelper.deleteMacar(macar);
                            MacarUtils.shared().deleteMacarData(macar);
                            Prefs.putString("macar_id", "0");
                            MacarUtils.shared().setMacar(null);
                            postDelayed(() -> {
                                MessageUtils.closeProgressDialog();
                                MessageUtils.popupToast(R.string.toast_deleted);
                                finish();
                            }, 1000);
                        }, 300);
                    }
                });
    }

    /**
     * Nickname is limited to 8 characters. The input callback saves on confirm, which is why
     * onPositive has no body. The neutral button deletes after its own confirmation, and every
     * path hides the soft keyboard.
     */
    private void showNickInput() {
        String nick = mMacar != null ? mMacar.nick : "";
        new MilavoDialog.Builder(context())
                .title("애칭")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputMaxLines(1)
                .inputMaxLength(8, 0xFFF44336)
                .inputText("이 차량에 애칭을 지어 주세요.", nick, false, (dialog, input) -> {
                    MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    saveNick(input.toString());
                })
                .positiveText(R.string.label_button_save)
                .neutralText(R.string.label_button_delete)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }

                    @Override
                    public void onNeutral(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                        deleteNick();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    }
                })
                .show();
    }

    /**
     * Emoji are stripped before saving. Clearing sync comes before the Realm update, and the
     * server update runs only from that update's callback. The label is updated even when mMacar
     * is null.
     */
    private void saveNick(String nick) {
        nick = EmojiParser.removeAllEmojis(nick);
        if (mMacar != null) {
            mMacar.nick = nick;
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, results -> Server.data().update(mMacar));
        }
        nickLabel.setText(nick);
        isModified = true;
    }

    private void deleteNick() {
        MessageUtils.showCancelDialog(context(), "애칭 삭제",
                "정말 애칭을 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        saveNick("");
                    }
                });
    }

    /**
     * autoDismiss is off, so an invalid plate keeps the dialog open with an error tooltip. Each
     * button and a valid save dismiss the dialog explicitly. Blanks are removed first, so "12가
     * 3456" is checked as "12가3456", and only CAR-type vehicles are validated.
     */
    private void showNumberInput() {
        String number = mMacar != null ? mMacar.number : "";
        new MilavoDialog.Builder(context())
                .title("차량번호")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputMaxLines(1)
                .inputMaxLength(20)
                .inputText("차량번호를 입력하세요.", number, false, (dialog, input) -> {
                    String number1 = MilavoString.removeBlank(input.toString());
                    if ((this.mMacar.type == MacarType.CAR.type()) && !MacarUtils.shared().checkValidCarNumber(number1)) {
                        MessageUtils.setErrorTooltip(context(), true, dialog.getInputEditText(),
                                "차량번호를 정확히 입력해 주세요. (예: 123가4567)");
                        return;
                    }
                    dialog.dismiss();
                    MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    saveNumber(number1);
                })
                .positiveText(R.string.label_button_save)
                .neutralText(R.string.label_button_delete)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }

                    @Override
                    public void onNeutral(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                        deleteNumber();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                        dialog.dismiss();
                    }
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * Same Realm-then-server save as the nickname. setNumber then re-reads the registration info
     * to refresh the check icon and the warning background.
     */
    private void saveNumber(String number) {
        number = EmojiParser.removeAllEmojis(number);
        if (mMacar != null) {
            mMacar.number = number;
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, results -> Server.data().update(mMacar));
        }
        setNumber();
        isModified = true;
    }

    private void deleteNumber() {
        MessageUtils.showCancelDialog(context(), "차량번호 삭제",
                "정말 차량번호를 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        saveNumber("");
                    }
                });
    }

    /**
     * The memo allows up to 5 lines and 250 characters. Emoji are removed on save, as the hint
     * text warns.
     */
    private void showMemoInput() {
        String memo = mMacar != null ? mMacar.memo : "";
        new MilavoDialog.Builder(context())
                .title("메모")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .inputMaxLines(5)
                .inputMaxLength(250, 0xFFF44336)
                .inputText("이 차량에 대한 메모를 입력해 주세요.\n(250자 이내, 이모티콘 불가)\n", memo, false, (dialog, input) -> {
                    MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    saveMemo(input.toString());
                })
                .positiveText(R.string.label_button_save)
                .neutralText(R.string.label_button_delete)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }

                    @Override
                    public void onNeutral(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                        deleteMemo();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    }
                })
                .show();
    }

    /**
     * setMemo switches between the memo card and the add prompt, so saving "" from deleteMemo
     * shows the add prompt again.
     */
    private void saveMemo(String memo) {
        memo = EmojiParser.removeAllEmojis(memo);
        if (mMacar != null) {
            mMacar.memo = memo;
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, results -> Server.data().update(mMacar));
        }
        setMemo(memo);
        isModified = true;
    }

    private void deleteMemo() {
        MessageUtils.showCancelDialog(context(), "메모 삭제",
                "정말 메모를 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        saveMemo("");
                    }
                });
    }

    /**
     * Stores the picked photo under a name derived from the vehicle's sid. When savePhoto returns
     * false, the photo is cleared and the vehicle's images are deleted on the server. When it
     * returns true, the file is uploaded. The new photo value is then saved to Realm, and success
     * also updates the server and makes this record the active vehicle.
     */
    private void inputData() {
        showProgressIndicator();

        if (mMacar != null) {
            String name = ImageUtils.fileNameByType("macar", mMacar.sid + "");
            if (!savePhoto("macar", name, mMacarPhoto, name)) {
                mMacarPhoto = "";
                Server.image().deleteImages("macar", mMacar.sid + "", mMacar.getImages());
            } else {
                mMacarPhoto = name;
                Server.image().uploadImage("macar", mMacar.sid + "", name);
            }
            mMacar.photo = mMacarPhoto;
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
                @Override
                public void success(List<String> includeFields) {
                    isModified = true;
                    Server.data().update(mMacar);
                    onPostInputData("true");
                }

                @Override
                public void failed(String errorMessage) {
                    onPostInputData("false");
                }
            });
        } else {
            onPostInputData("false");
        }
    }

    /**
     * Always hides the progress indicator and rebuilds the photo buttons. Only a "true" result
     * replaces the shared active vehicle with this record.
     */
    private void onPostInputData(String result) {
        hideProgressIndicator();
        setPhotoDialogButton();
        if (result.equals("true")) {
            MacarUtils.shared().setMacar(mMacar);
        }
    }

    /**
     * Resets the header to the default background and clears the photo name before inputData runs.
     * A failure while deleting the selected file is ignored, so the record is still updated.
     */
    private void deletePhoto() {
        selectedImage.setImageResource(ImageUtils.backgroundRes());
        mMacarPhoto = "";

        try {
            getSelectedImageFile().delete();
        } catch (Exception ignored) { }

        inputData();
    }

    /**
     * The base buttons are reset first, and view and delete actions are added only when a photo
     * name is set.
     */
    private void setPhotoDialogButton() {
        initButtons();

        if (!TextUtils.isEmpty(mMacarPhoto)) {
            showDeleteButton(true);
            setShowButtonListener((view) -> ImageUtils.showPicture(context(), mMacarPhoto, "macar"));
        }
    }

    /**
     * Visits the tree depth-first, children before the view itself. A view whose id matches an
     * entry becomes clickable and is routed to onClick, so only those listed ids get listeners.
     */
    private void setListener(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                setListener(group.getChildAt(i));
            }
        }
        for (int viewId : clickableViewIds) {
            if (viewId == view.getId()) {
                view.setClickable(true);
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Request code 100 comes from the place history map; an OK result broadcasts "actionUpdate".
     * For 101, an OK result marks the screen modified and closes it. For 103, 200, 201 and 204, an
     * OK result reloads the screen and shows feedback, plus the distance confirmation if distance
     * input had been started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    EventUtils.post(new AppEvent("actionUpdate", null));
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    isModified = true;
                    finish();
                }
                break;
            case 103:
            case 204:
            case 200:
            case 201:
                if (resultCode == RESULT_OK) {
                    isModified = true;
                    init();
                    showFeedback();
                    if (isDoingInputDistance) {
                        MessageUtils.showOkDialog(context(), "누적주행거리 정보가\n입력되었습니다", "추후 변경된 주행거리는 '홈 > 기록하기'에서 입력할 수 있습니다.");
                    }
                }
                break;
        }
        // super runs after the local cases, so the base class still handles its own picture
        // results. The distance flag is cleared afterwards for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
        isDoingInputDistance = false;
    }

    /**
     * A result is set only when something changed; otherwise the caller gets the default result.
     */
    @Override
    public void finish() {
        if (isModified) {
            setResult(RESULT_OK, new Intent().putExtra("modify", true));
        }
        super.finish();
    }

    /**
     * After the base class finishes handling the chosen picture, the photo is saved. Any exception
     * from the save is dropped.
     */
    @Override
    public void onDoneEvent() {
        super.onDoneEvent();
        try { inputData(); } catch (Exception ignored) { }
    }

    @Override
    public void onCancelEvent() {
        // A cancelled pick goes to the photo delete path after the base class handles it. Any
        // exception from that path is dropped.
        super.onCancelEvent();
        try { deletePhoto(); } catch (Exception ignored) { }
    }

}
