/*
 * An Android map-and-list screen for finding nearby fuel stations or choosing a place, such as a
 * garage, to change to. It picks find mode or change mode from the launch intent. It fetches
 * places from the server around a device or stored location, filters and sorts them into a list
 * adapter, and draws matching markers. The list scroll position drives the map offset, the search
 * bar fade and the button placement. The integer mMapMode steps between list, expanded map and
 * selected-place bottom sheet. Choosing a place in change mode, or adding a custom one, finishes
 * the activity with the place fields as result extras.
 */
package com.bellemex.milavo.activity.place;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedMapFragmentActivity;
import com.bellemex.milavo.db.PlaceDbHelper;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.list.adapter.GarageListAdapter;
import com.bellemex.milavo.list.adapter.GasStationListAdapter;
import com.bellemex.milavo.list.adapter.PlaceListBaseAdapter;
import com.bellemex.milavo.list.view.PlaceListItemView;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.MilavoBottomSheetBehavior;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.component.PlaceDetailView;
import com.bellemex.milavo.ui.drawer.DrawerView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.LocationUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class PlaceSearchActivity extends TrackedMapFragmentActivity {
    /**
     * Last pinned list scroll offset. It is static, so it is shared by every instance of this
     * screen. onScrollChanged writes it and the idle scroll handler reads it to decide when to
     * expand the map.
     */
    private static int scrY;

    @BindView(R.id.drawer)
    DrawerView drawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.map_layout)
    RelativeLayout mRlMap;
    @BindView(R.id.empty_layout)
    LinearLayout mLlEmpty;

    @BindView(R.id.list_top_layout)
    RelativeLayout mListTopLayout;
    @BindView(R.id.left_layout)
    RelativeLayout mListTopLeftLayout;

    @BindView(R.id.sort_label)
    TextView mTvSort;
    @BindView(R.id.show_list_label)
    TextView mTvShowList;
    @BindView(R.id.show_list_label2)
    TextView mTvShowList2;
    @BindView(R.id.filter_button)
    Button mBtnFilter;

    private View mHeaderView;
    private View mFooterView;
    private PlaceListBaseAdapter mAdapterPlace = null;

    @BindView(R.id.place_listview)
    ListView mLvPlace;

    @BindView(R.id.detail_place_layout)
    LinearLayout mLlDetailPlace;
    @BindView(R.id.one_place_layout)
    LinearLayout mLlOnePlace;

    @BindView(R.id.search_layout)
    RelativeLayout mRlSearch;
    @BindView(R.id.status2_layout)
    RelativeLayout mRlStatus;
    @BindView(R.id.status3_layout)
    RelativeLayout mRlResultTopSpace;
    @BindView(R.id.menu_layout)
    LinearLayout mMenuLayout;
    @BindView(R.id.change_mode_layout)
    LinearLayout changeModeLayout;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;

    @BindView(R.id.close_button)
    ImageButton mBtnClose;
    @BindView(R.id.search_edit)
    EditText mEtSearch;
    @BindView(R.id.search_image)
    ImageView mIvSearch;
    @BindView(R.id.search_close_button)
    ImageButton mBtnSearchClose;

    @BindView(R.id.place_layout)
    RelativeLayout mRlPlaceAdd;
    @BindView(R.id.map_search_button)
    Button mBtnSearchInMonitor;
    @BindView(R.id.current_button)
    ImageButton mBtnCurrentLocation;

    @BindView(R.id.loading_message_layout)
    RelativeLayout mRlLoadingMessage;
    @BindView(R.id.loading_message_label)
    TextView mTvLoadingMessage;

    @BindView(R.id.result_layout)
    RelativeLayout mRlResult;
    @BindView(R.id.result_close_button)
    ImageButton mBtnResultClose;
    @BindView(R.id.result_label)
    TextView mTvResult;
    @BindView(R.id.result_count_label)
    TextView mTvResultCount;

    @BindView(R.id.empty_label)
    TextView mTvEmpty;

    @BindView(R.id.filter_staple_label)
    TextView mTvFilterStaple;
    @BindView(R.id.filter_distance_label)
    TextView mTvFilterDistance;

    @BindViews({
            R.id.filter_brand_0_check, R.id.filter_brand_1_check, R.id.filter_brand_2_check, R.id.filter_brand_3_check, R.id.filter_brand_4_check,
            R.id.filter_brand_5_check, R.id.filter_brand_6_check, R.id.filter_brand_7_check, R.id.filter_brand_8_check, R.id.filter_brand_9_check})
    CheckBox[] mChkFilterBrand;

    @BindViews({
            R.id.brand_0_image, R.id.brand_1_image, R.id.brand_2_image, R.id.brand_3_image, R.id.brand_4_image,
            R.id.brand_5_image, R.id.brand_6_image, R.id.brand_7_image, R.id.brand_8_image, R.id.brand_9_image})
    ImageView[] mIvFilterBrand;
    @BindView(R.id.filter_self_check)
    CheckBox mChkFilterSelf;
    @BindView(R.id.filter_direct_check)
    CheckBox mChkFilterDirect;

    @OnCheckedChanged({
            R.id.filter_brand_0_check, R.id.filter_brand_1_check, R.id.filter_brand_2_check, R.id.filter_brand_3_check, R.id.filter_brand_4_check,
            R.id.filter_brand_5_check, R.id.filter_brand_6_check, R.id.filter_brand_7_check, R.id.filter_brand_8_check, R.id.filter_brand_9_check,
            R.id.filter_self_check, R.id.filter_direct_check
    })
    void onCheckedChanged(CompoundButton btn, boolean bool) {
        // Marks the filter as dirty so that closing the drawer triggers a new search, then
        // rebuilds the matching query fragment from the toggled view's id.
        isChangedFilter = true;
        makeFilter(btn.getId());
    }

    @OnClick({
            R.id.filter_brand_0_layout, R.id.filter_brand_1_layout, R.id.filter_brand_2_layout, R.id.filter_brand_3_layout, R.id.filter_brand_4_layout,
            R.id.filter_brand_5_layout, R.id.filter_brand_6_layout, R.id.filter_brand_7_layout, R.id.filter_brand_8_layout, R.id.filter_brand_9_layout
    })
    void onClick(View view) {
        // Each brand row layout forwards its tap to the checkbox at the same index. The resulting
        // checked change reaches onCheckedChanged, so a row tap and a direct checkbox tap share
        // one filter path.
        switch (view.getId()) {
            case R.id.filter_brand_0_layout:
                mChkFilterBrand[0].performClick();
                break;
            case R.id.filter_brand_1_layout:
                mChkFilterBrand[1].performClick();
                break;
            case R.id.filter_brand_2_layout:
                mChkFilterBrand[2].performClick();
                break;
            case R.id.filter_brand_3_layout:
                mChkFilterBrand[3].performClick();
                break;
            case R.id.filter_brand_4_layout:
                mChkFilterBrand[4].performClick();
                break;
            case R.id.filter_brand_5_layout:
                mChkFilterBrand[5].performClick();
                break;
            case R.id.filter_brand_6_layout:
                mChkFilterBrand[6].performClick();
                break;
            case R.id.filter_brand_7_layout:
                mChkFilterBrand[7].performClick();
                break;
            case R.id.filter_brand_8_layout:
                mChkFilterBrand[8].performClick();
                break;
            case R.id.filter_brand_9_layout:
                mChkFilterBrand[9].performClick();
                break;
        }
    }

    /**
     * Request code for PlaceInputActivity. A RESULT_OK reply is turned into this screen's own
     * result with customYn set to Y.
     */
    private static final int REQUEST_CODE_FOR_REQUEST_PLACE = 100;
    /**
     * Request code handled in onActivityResult to retry location lookup, unless the location
     * provider is passive.
     */
    private static final int REQUEST_CODE_FOR_LOCATION = 300;

    /**
     * Handle of the current server request. It is kept so the location timeout and onDestroy can
     * shut it down.
     */
    private ServerPlaceHelper mServer;
    /**
     * Centre used by mapSearchPlace(boolean). It comes from the intent coordinates, the stored
     * last position or the first location fix.
     */
    private LatLng mGeoPointCurrent;
    private LatLng mGeoPointSearch = null;
    /**
     * Coordinates from the launch intent, or from the first location fix. Zero in either one means
     * "unknown" to makeLatLng and start.
     */
    private double mLatitude;
    private double mLongitude;
    private PlaceListItem mSelectedPlace;
    private LocationUtils mLocationUtils;

    private PlaceDetailView mPlaceDetailView;

    /**
     * The bottom sheet exists only while a place detail is shown in map mode 2. Setting it to null
     * in modes 0 and 1 makes setPlaceDetailInfo build a new one next time.
     */
    private MilavoBottomSheet mBottomSheet;
    private MilavoBottomSheetBehavior mBottomSheetBehavior;

    private int heightFooterView;
    private int heightHeaderView;
    private int heightListTop;
    private int heightSearch;
    private int heightNormalMode;

    private LatLngBounds mBounds;

    /**
     * Find mode is search_mode 1 and change mode is search_mode 0. onCreate derives both from the
     * same value, so they are never both true.
     */
    private boolean isFindMode = true;
    private boolean isChangeMode = false;
    private boolean isNearbyOrder = true;
    private boolean isUsePosition = true;
    private boolean isDisplayPortrait = true;
    /**
     * Set in onPause so that late location callbacks are ignored while the screen is not resumed.
     */
    private boolean isDisabledLocationChange = false;
    /**
     * Becomes true once any server request has been sent. The 6 s location timeout and the
     * empty-list message use it to tell whether a search happened at all.
     */
    private boolean isChangedLocationAlready = false;
    private boolean isChangedFilter = false;
    private boolean isSearching = false;
    /**
     * Re-entrancy guard for setListUi.
     */
    private boolean isSettingListUi = false;
    /**
     * Set by the bottom sheet dismiss callback so that the next switch to mode 0 does not call
     * setPlaceDetailInfo(false) on a sheet that is already closing.
     */
    private boolean isHidingBottomSheet = false;
    /**
     * Lets only the first location fix move the map and start a search. setLocation clears it
     * after use.
     */
    private boolean isAbleLocation = true;
    /**
     * Set after start() runs once, so later resumes and map-ready calls do not start another
     * automatic search.
     */
    private boolean isDone = false;

    int mMapMode = 0; // -1: visited places, 0: list, 1: expanded map, 2: selected place

    /**
     * Mode before the last setMapMode call. Back handling and the bottom sheet dismiss callback
     * return to it.
     */
    private int mMapModePrevious = -1;

    /**
     * Opaque dark base colour for the search bar and status strip. ScrollUtils derives the
     * translucent variants from it through the scroll alpha.
     */
    private int baseColor = 0xFF2D2D2D;
    private boolean isShownMapButton = true;
    private boolean isShownSearchBar = true;
    private boolean isShownSearchEdit = true;
    private boolean isShownResult = false;
    private boolean isShownEmpty = false;
    /**
     * Category index as a string. It is appended to every tracking label so that events can be
     * split by category.
     */
    private String mPage = "";
    private PlaceCategory mCategory = PlaceCategory.GAS_STATION;
    private String mSearchQuery = "";
    /**
     * Brand, self and direct fragments are concatenated into one query-string filter for getPlace.
     * For example, SK checked plus self gives "&companies=SK,SKE&self=true".
     */
    private String mSearchBrand = "";
    private String mSearchSelf = "";
    private String mSearchDirect = "";
    /**
     * Search radius in kilometres. mapSearchPlace sends it times 1000 as metres. 3 is the default,
     * LPG stations use 5, and the nationwide option stores 500.
     */
    private int mSearchDistance = 3;
    private String trackingAction = "";

    /**
     * Adapter index of the highlighted marker, or -1 for none. drawMarker compares against it to
     * skip redundant redraws.
     */
    private int selectedMarker = -1;
    /**
     * True when the current selection came from the list rather than a map pin. It decides mode 1
     * versus mode 2 in change mode, whether the sheet opens in state 3 or 5, and the back
     * behaviour.
     */
    private boolean isClickedList = false;

    /**
     * In change mode this records that the map was expanded by a tap or a scroll. Back then clears
     * a selected place but stays in mode 1 instead of returning to the list.
     */
    private boolean flagShowListButton = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The widget extra defaults to true, so any launch without it is treated as driving mode.
        // That forces find mode with the Widget tracking label.
        final boolean isDrivingMode = intent().getBooleanExtra("widget", true);
        launchFrom = MilavoString.notNull(intent().getStringExtra("from"), "Shortcut");
        // valueOf throws IllegalArgumentException for an unknown category name. Only a missing
        // extra falls back to GAS_STATION.
        mCategory = PlaceCategory.valueOf(MilavoString.notNull(intent().getStringExtra("category"), PlaceCategory.GAS_STATION.name()));
        mLatitude = intent().getDoubleExtra("current_lat", 0);
        mLongitude = intent().getDoubleExtra("current_lng", 0);

        int searchMode = intent().getIntExtra("search_mode", 0);
        if (isDrivingMode) searchMode = 1;
        this.isFindMode = searchMode == 1;
        // A search_mode other than 0 or 1 without the widget flag leaves both mode flags false.
        this.isChangeMode = searchMode == 0;
        if (this.isFindMode) {
            if (isDrivingMode) trackingAction = "Widget";
            else trackingAction = "FindPlace";
        } else trackingAction = "ChangePlace";

        setContentView();
        // The views are bound through setContentView, so they can be used only after this point.
        // checkPlaceUrl below relies on mEtSearch and the filter labels being bound.
        init(R.id.mapView, savedInstanceState);
        mLvPlace.setEmptyView(mLlEmpty);
        drawerLayout.setStatusBarBackgroundColor(0x20000000);
        drawerLayout.closeDrawer(drawer);
        drawer.mDelayAfterItemClick = 10;
        if (DimensionUtils.statusBarHeight() == 0) {
            DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
            lp.setMargins(0, -DimensionUtils.statusBarHeight(), 0, 0);
            drawer.setLayoutParams(lp);
        }
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
                // Do nothing
            }

            @Override
            public void onDrawerOpened(View view) {
                // Opening the filter drawer resets the dirty flag. Only changes made during this
                // opening cause a search when the drawer closes.
                isChangedFilter = false;
                sendTrackedEvent("Place", trackingAction, "Filter_Show_" + mPage);
            }

            @Override
            public void onDrawerClosed(View view) {
                if (isChangedFilter) {
                    // Re-runs the search with the new filters. It passes true only when a name
                    // query is active, so a name search stays a name search.
                    mapSearchPlace(!TextUtils.isEmpty(mSearchQuery));
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {
                // Do nothing
            }
        });

        // Order matters here. checkPlaceUrl settles mCategory and the default distance before
        // setFilterBrandEnable reads the category, and makeLatLng provides the fallback centre
        // that later searches use.
        checkPlaceUrl();
        makeLatLng();
        setFilterBrandEnable();

        isUsePosition = Prefs.getBoolean("position_check", true);
        isNearbyOrder = Prefs.getBoolean("place_order_check", true);
        // Find mode and widget launches always list nearest places, whatever the stored order
        // preference says.
        if (isDrivingMode || this.isFindMode) isNearbyOrder = true;

        setAdapterPlace();

        // Change mode has no filter drawer, so it is locked closed and the stored filters are
        // restored only in the other modes.
        if (isChangeMode) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            restoreFilter();
        }

        mRlPlaceAdd.setClickable(true);
        mRlPlaceAdd.setVisibility(View.GONE);

        setListener();
        setListUi();
        try {
            // The loading message view may be missing, so the call is wrapped in a try block and a
            // failure is only logged.
            mRlLoadingMessage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        showProgressIndicator();

        TrackingUtils.Place.eventAction(trackingAction.toLowerCase(), "Show_" + mPage);
    }

    private void setContentView() {
        // Chooses the layout from the orientation at creation time. isDisplayPortrait then turns
        // off most of the scroll-driven map logic in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_place_search);
            isDisplayPortrait = true;
            // The status strip's parent is a RelativeLayout in the portrait layout and a
            // LinearLayout in landscape, so the matching LayoutParams class is used.
            mRlStatus.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.statusBarHeight()));
        } else {
            setContentView(R.layout.activity_place_search_land);
            isDisplayPortrait = false;
            mRlStatus.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.statusBarHeight()));
            // In landscape the sort and filter bar is shown only in find mode.
            mListTopLayout.setVisibility(!isFindMode ? View.GONE : View.VISIBLE);
        }
        setStatusColor(0x20000000, 0.2f);
        // Map and overlay listeners are registered with the base activity here. The map-ready
        // callback then starts the first search through doWhenOnResume.
        setOnMapReadyCallback(onMapReadyCallback);
        setOnCameraChangeListener(onCameraChangeListener);
        setOnMapClickListener(onMapClickListener);
        setOnMapLongClickListener(onMapLongClickListener);
        setOnOverlayClickListener(onMarkerClickListener);
    }

    private void setListUi() {
        // Portrait only. It measures the search bars and recomputes the header height that pushes
        // the list below the map.
        if (isSettingListUi) return;
        isSettingListUi = true;

        if (isDisplayPortrait) {
            DimensionUtils.setRelativeLayoutMargins(mBtnClose, 0, DimensionUtils.statusBarHeight(), 0, 0);

            // measure(0, 0) uses unspecified specs, so the measured height is the views'
            // wrap-content height even before layout.
            mRlResult.measure(0, 0);
            mRlSearch.measure(0, 0);

            heightListTop = getResources().getDimensionPixelSize(R.dimen.place_tab_height);
            heightSearch = mRlSearch.getMeasuredHeight();

            // Normal list height for the map area. The visited tab (mode -1) uses the tab height
            // minus the status bar. Otherwise it is a third of the display in find mode and
            // display/2.2 in change mode, e.g. 1920 px gives 640 or 872.
            heightNormalMode = mMapMode == -1 ? heightListTop - DimensionUtils.statusBarHeight() :
                    (int) ((double) DimensionUtils.displayHeight() / (isFindMode ? 3.0 : 2.2));
            // The transparent header view is display-tall, so the list starts below the screen and
            // scrolling it up reveals the list over the map. The visited tab instead uses action
            // bar, status bar and tab height so the list sits right under the bars.
            heightHeaderView = mMapMode == -1 ?
                    DimensionUtils.actionBarHeight() + DimensionUtils.statusBarHeight() + heightListTop :
                    DimensionUtils.displayHeight();

            // Removes every existing header before adding the new one, so repeated setListUi calls
            // never stack headers.
            while (mLvPlace.getHeaderViewsCount() > 0) {
                mLvPlace.removeHeaderView(mHeaderView);
            }

            mHeaderView = new View(context());
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightHeaderView);
            mHeaderView.setLayoutParams(params);
            mLvPlace.addHeaderView(mHeaderView);

            setListTopMenu(0, false);
            // In change mode with the map expanded, the map is made 80 dp taller than the header.
            setMapHeight(heightHeaderView + ((isChangeMode && mMapMode >= 1) ? DimensionUtils.dp2px(80) : 0));
            if (isChangeMode) {
                setSearchBar(1.0f, false);
            } else {
                setSearchBar(0.0f, false);
                // In the non-change modes both map buttons sit 6 dp below the action bar and
                // status bar, with 10 dp side insets.
                int btnY = DimensionUtils.actionBarHeight() + DimensionUtils.statusBarHeight() + DimensionUtils.dp2px(6);
                DimensionUtils.setRelativeLayoutMargins(mBtnCurrentLocation, DimensionUtils.dp2px(10), btnY, 0, 0);
                DimensionUtils.setRelativeLayoutMargins(mBtnSearchInMonitor, 0, btnY, DimensionUtils.dp2px(10), 0);
            }
        }
        isSettingListUi = false;
    }

    private void selectMapMode() {
        MilavoUtils.hideSoftKeyboard(mEtSearch);
        // From list or expanded map, a change-mode pin tap shows the one-place card (mode 1), and
        // any other selection opens the detail sheet (mode 2). Already in mode 2, it either resets
        // to the list or drives the existing sheet to state 3.
        if (mMapMode < 2) {
            if (isChangeMode && !isClickedList) setMapMode(1);
            else setMapMode(2);
        } else {
            if (mBottomSheetBehavior == null) setMapMode(0);
            else mBottomSheetBehavior.setState(3);
        }
    }

    private void setMapMode(final int mapMode) {
        // Landscape has no mode transitions. It only shows every marker and leaves mMapMode
        // unchanged.
        if (!isDisplayPortrait) {
            showAllMarkers();
            return;
        }

        this.mMapModePrevious = mMapMode;
        this.mMapMode = mapMode;

        // Blocks list dragging while the map is expanded
        mLvPlace.setOnTouchListener((v, event) -> {
            if (this.mMapMode < 1) return false;
            else return event.getAction() == MotionEvent.ACTION_MOVE;
        });

        DLog.d(context(), "MAP_MODE: " + mMapMode);

        switch (mMapMode) {
            case -1:
                // The visited tab has no map to return to, so its previous mode is pinned to -1.
                mMapModePrevious = -1;
                mAdapterPlace.action("hide:info");
                flagShowListButton = false;
                isClickedList = false;
                setPlaceDetailInfo(false);
                break;
            case 0:
                mMapModePrevious = 0;
                mAdapterPlace.action("");
                flagShowListButton = false;
                isClickedList = false;

                if (isFindMode) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    mListTopLayout.setAnimation(null);
                    mListTopLayout.setVisibility(View.VISIBLE);
                } else if (mTvShowList2 != null) {
                    mTvShowList2.setText("변경할 장소를 선택해 주세요.");
                    mTvShowList2.setOnClickListener(null);
                    mTvShowList2.setBackground(null);
                }
                if (!isHidingBottomSheet) setPlaceDetailInfo(false);
                isHidingBottomSheet = false;
                if (mLlOnePlace != null) mLlOnePlace.removeAllViews();

                mLvPlace.setVisibility(View.VISIBLE);

                // Scroll distance that reveals the normal list height. For example, 640 - 150 + 72
                // = 562 px for a 640 normal height, 150 tab and 72 status bar.
                int y = (heightNormalMode - heightListTop) + DimensionUtils.statusBarHeight();
                try {
                    // Calls the private AbsListView method trackMotionScroll through reflection
                    // with zero deltas, then pins the scroll state to y. Any reflection failure is
                    // ignored and the smooth scroll below still runs.
                    Method method = AbsListView.class.getDeclaredMethod("trackMotionScroll", int.class, int.class);
                    method.setAccessible(true);
                    method.invoke(mLvPlace, 0, 0);
                    onScrollChanged(y, true);
                } catch (Exception e) {
                    // Do nothing
                }
                mLvPlace.smoothScrollBy(y, 200);
                mTvSort.setVisibility(this.mMapMode < 1 ? View.VISIBLE : View.GONE);
                mTvShowList.setVisibility(this.mMapMode >= 1 ? View.VISIBLE : View.GONE);

                setScrollListener();
                setMapHeight(heightHeaderView + ((isChangeMode && this.mMapMode >= 1) ? DimensionUtils.dp2px(80) : 0));

                // Leaving for the list drops the bottom sheet and detail view, so the next
                // selection builds them again.
                mBottomSheet = null;
                mPlaceDetailView = null;
                break;
            case 1:
                isClickedList = false;
                mLvPlace.smoothScrollToPositionFromTop(0, 0, 200);
                mBottomSheet = null;
                mPlaceDetailView = null;
                setButtonInMap(false);
                setSearchBar(!isChangeMode ? 0.0f : 1.0f, false);
                if (isFindMode) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    setListTopMenu(0, false);
                    mTvSort.setVisibility(this.mMapMode < 1 ? View.VISIBLE : View.GONE);
                    mTvShowList.setVisibility(this.mMapMode < 1 ? View.GONE : View.VISIBLE);
                } else {
                    setPlaceDetailInfo(true);
                }
                break;
            case 2:
                // Coming from the list, the map offset is reset to zero. After a list tap the
                // scroll listener is also detached so the scrolling that follows cannot move the
                // map again.
                if (mMapModePrevious == 0) {
                    if (isClickedList) {
                        mLvPlace.setOnScrollListener(null);
                        setListTopMenu(0, false);
                    }
                    setMapPosition(0);
                }
                mLvPlace.smoothScrollToPositionFromTop(0, 0, 200);
                // Clears the search text and query when a place is opened, so later searches do
                // not reuse the old name query.
                mBtnSearchClose.performClick();
                setButtonInMap(false);
                setSearchBar(!isChangeMode ? 0.0f : 1.0f, false);
                if (isFindMode) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mTvSort.setVisibility(this.mMapMode < 1 ? View.VISIBLE : View.GONE);
                    mTvShowList.setVisibility(this.mMapMode < 1 ? View.GONE : View.VISIBLE);
                    AnimUtils.animateResource(mListTopLayout, R.anim.slide_bottom_sheet_down, true);
                } else {
                    AnimUtils.animateResource(mLlOnePlace, R.anim.slide_bottom_sheet_down, true);
                }
                setPlaceDetailInfo(true);
                break;
        }

        // Runs after the 300 ms mode animations and refits the camera to the result bounds, padded
        // so that markers stay clear of the list or panels. In portrait mode 0 the north edge
        // grows by a full latitude span and the south by half, e.g. a 0.02 span becomes +0.02 and
        // -0.01, with 1/50 longitude padding.
        postDelayed(() -> {
            if (this.mBounds != null) {
                LatLng northEast = this.mBounds.getNorthEast();
                LatLng southWest = this.mBounds.getSouthWest();
                double longSpan = northEast.longitude - southWest.longitude;
                double latSpan = northEast.latitude - southWest.latitude;
                if (!isDisplayPortrait) {
                    zoomToBoundsE6(
                            new LatLng(northEast.latitude + latSpan / 3, northEast.longitude + longSpan / 50),
                            new LatLng(southWest.latitude - latSpan / 50, southWest.longitude - longSpan / 50));
                } else if (this.mMapMode <= 0) {
                    redrawMarker(-1);
                    zoomToBoundsE6(
                            new LatLng(northEast.latitude + latSpan, northEast.longitude + longSpan / 50),
                            new LatLng(southWest.latitude - latSpan / 2, southWest.longitude - longSpan / 50));
                } else if (this.mMapMode == 1 && isFindMode) {
                    redrawMarker(-1);
                }
            }

            // Returning from the detail sheet to the expanded map in find mode slides the sort and
            // filter bar back up.
            if (isFindMode && this.mMapMode == 1 && mMapModePrevious == 2) {
                AnimUtils.animateResource(mListTopLayout, R.anim.slide_bottom_sheet_up, false);
            }
        }, 300);
    }

    final void setSearchMode(boolean isNearbyOrder, boolean isAutoSearch) {
        // Ignored while a request is in flight, so tab changes cannot start overlapping searches.
        if (isSearching) return;

        this.isNearbyOrder = isNearbyOrder;
        if (isChangeMode) {
            AnimUtils.showWithAlpha(mMenuLayout, false);
            changeModeLayout.setVisibility(View.VISIBLE);
            if (this.isNearbyOrder) {
                // When the tab does not match the requested order, this only selects the tab and
                // returns. The tab listener then calls back into this method with autoSearch set
                // and the correct mMapMode.
                if (tabLayout.getSelectedTabPosition() != 0) {
                    tabLayout.getTabAt(0).select();
                    return;
                }
            } else if (tabLayout.getSelectedTabPosition() != 1) {
                tabLayout.getTabAt(1).select();
                return;
            }
        } else {
            changeModeLayout.setVisibility(View.GONE);
            AnimUtils.showWithAlpha(mListTopLayout, false);
            mMenuLayout.setVisibility(View.GONE);
        }
        // With autoSearch false, the caller runs its own name search through mapSearchPlace.
        if (isAutoSearch) start();
    }

    private void setMapPosition(final int scrollY) {
        if (!isDisplayPortrait) return;

        DLog.d(context(), "setMapPosition scrollY: " + scrollY);
        if (mRlMap != null) {
            // In mode 2 the map moves up with the sheet. Otherwise it follows the list's top bar,
            // positioned one display height above that bar's Y plus 2 dp.
            if (mMapMode == 2) {
                mRlMap.setTranslationY(-scrollY);
            } else {
                mRlMap.setTranslationY(mListTopLayout.getY() - DimensionUtils.displayHeight() + DimensionUtils.dp2px(2));
            }
            // The map top follows scrolling at 70% in change mode before a place is selected, e.g.
            // scroll 400 gives 280, and at half speed otherwise, e.g. 400 gives 200.
            if (isChangeMode && mMapMode < 2) {
                setMapTop((int) Math.round(scrollY * 0.7));
            } else {
                setMapTop(scrollY / 2);
            }
        }
    }

    /**
     * Map readiness re-enters the resume path, because doWhenOnResume returns early until
     * mNaverMap is set.
     */
    private final OnMapReadyCallback onMapReadyCallback = naverMap -> doWhenOnResume();
    private final NaverMap.OnMapClickListener onMapClickListener = (point, latLng) -> {
        // Only a tap on the map while the list is shown expands the map. Taps in other modes are
        // ignored.
        if (this.mMapMode != 0) return;
        if (isChangeMode) flagShowListButton = true;
        setMapMode(1);
    };
    private final NaverMap.OnMapLongClickListener onMapLongClickListener = (point, latLng) -> { };
    private final NaverMap.OnCameraChangeListener onCameraChangeListener = (reason, animated) -> { };
    private final Overlay.OnClickListener onMarkerClickListener = new Overlay.OnClickListener() {
        @Override
        public boolean onClick(Overlay overlay) {
            // Marker tags hold the item objectId (see redrawMarker). A tag with no matching
            // adapter item returns false and leaves the click unhandled.
            mSelectedPlace = (PlaceListItem) mAdapterPlace.getItemByObjectId((String) overlay.getTag());
            if (mSelectedPlace == null) return false;

            DLog.d("test", "++Overlay.OnClickListener");

            drawMarker(mAdapterPlace.getPosition(mSelectedPlace));
            setMapCenter(new LatLng(ParseUtils.parseDouble(mSelectedPlace.gps_lat), ParseUtils.parseDouble(mSelectedPlace.gps_lng)), true);
            if (isDisplayPortrait) {
                MilavoUtils.hideSoftKeyboard(mEtSearch);
                // Pin taps are tracked only when the selection did not come from the list, which
                // itself sets isClickedList before selecting a marker.
                if (!isClickedList) {
                    sendTrackedEvent("Place", trackingAction, "ClickPin_" + mPage);
                }
                // Already showing a detail, it swaps in the new place and sets state 5. Otherwise
                // it picks the mode transition.
                if (mMapMode == 2) {
                    setPlaceDetailInfo(true);
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setState(5);
                    }
                } else {
                    selectMapMode();
                }
            } else {
                // Landscape has no bottom sheet, so a pin tap scrolls the list to the matching
                // row.
                mLvPlace.smoothScrollToPosition(mAdapterPlace.getPosition(mSelectedPlace));
            }
            return true;
        }
    };

    private void setSearchBar(float alpha, boolean half) {
        // The search bar hides when the map is expanded in change mode (mode > 0) or a place is
        // open in find mode (mode > 1). The tab strip is disabled with it in change mode.
        if (((mMapMode > 0) && isChangeMode) || ((mMapMode > 1) && isFindMode)) {
            AnimUtils.invisibleWithAlpha(this.mRlSearch, isShownSearchBar, null);
            AnimUtils.invisibleWithAlpha(this.mRlStatus, isShownSearchBar, null);
            if (isChangeMode) {
                AnimUtils.invisibleWithAlpha(mMenuLayout, isShownSearchBar, null);
                tabLayout.setEnabled(false);
            }
            isShownSearchBar = false;
            // Hiding the bar while a search result banner is shown also clears the query and hides
            // the banner.
            if (isShownResult) {
                mBtnSearchClose.performClick();
                AnimUtils.invisibleWithAlpha(this.mRlResult, isShownResult, null);
                isShownResult = false;
            }
        } else {
            AnimUtils.showWithAlpha(this.mRlSearch, isShownSearchBar);
            AnimUtils.showWithAlpha(this.mRlStatus, isShownSearchBar);
            if (isChangeMode) {
                AnimUtils.showWithAlpha(mMenuLayout, isShownSearchBar);
                tabLayout.setEnabled(true);
            }
            isShownSearchBar = true;
        }
        // Change mode and the past-threshold state use the solid base colour. In the other cases
        // the background fades in with the scroll alpha.
        if (isChangeMode || half) {
            this.mRlSearch.setBackgroundColor(baseColor);
            this.mRlStatus.setBackgroundColor(baseColor);
            setSearchEdit(1.0f, half);
        } else {
            this.mRlSearch.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
            this.mRlStatus.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
            setSearchEdit(alpha, half);
        }
    }

    private void setSearchEdit(float alpha, boolean half) {
        if (((mMapMode > 0) && isChangeMode) || ((mMapMode > 1) && isFindMode)) {
            mBtnClose.setImageResource(R.drawable.icon_back_white);
            AnimUtils.hideWithAlpha(((LinearLayout) mEtSearch.getParent()), isShownSearchEdit);
            isShownSearchEdit = false;
        } else {
            if (isChangeMode || half) {
                mBtnClose.setImageResource(R.drawable.icon_back_white);
                mEtSearch.setTextColor(0xFFC2C2C2);
                mEtSearch.setHintTextColor(0xFF888888);
                ((LinearLayout) mEtSearch.getParent()).setBackgroundColor(Color.TRANSPARENT);
            } else {
                mBtnClose.setImageResource(R.drawable.icon_back_gray);
                mEtSearch.setTextColor(0xFF2C2C2C);
                mEtSearch.setHintTextColor(0xFFC2C2C2);
                Drawable drawable = ImageUtils.drawable(R.drawable.box_search_white);
                Drawable drawable1 = drawable.mutate();
                // The white search box fades out as the bar fades in: the drawable alpha is (1 -
                // alpha) * 255, so bar alpha 0 gives 255 and bar alpha 1 gives 0.
                drawable1.setAlpha((int) ((1.0f - Math.max(0.0f, alpha)) * 255.0));
                ((LinearLayout) mEtSearch.getParent()).setBackgroundDrawable(drawable);
            }
            AnimUtils.showWithAlpha(((LinearLayout) mEtSearch.getParent()), isShownSearchEdit);
            isShownSearchEdit = true;
        }
    }

    private void setListTopMenu(int scrollY, boolean half) {
        // Past the search-hide threshold, and for the visited order, the bar is pinned just under
        // the search bar. Otherwise it rides the list top, e.g. 1920 - 72 - 150 - 0 = 1698 px at
        // scroll 0.
        if (half || !isNearbyOrder) {
            this.mListTopLayout.setTranslationY(heightSearch - DimensionUtils.dp2px(2));
        } else {
            this.mListTopLayout.setTranslationY(DimensionUtils.displayHeight() - DimensionUtils.statusBarHeight() - heightListTop - scrollY);
        }
        // Change mode has its own menu layout, so the empty-state placement below applies only to
        // the other modes.
        if (isChangeMode) return;

        // With the empty view showing, the bar sits directly on top of it and the left sort area
        // is hidden.
        if (this.mLlEmpty.getVisibility() == View.VISIBLE) {
            this.mListTopLayout.setTranslationY(this.mLlEmpty.getY() - this.mListTopLayout.getMeasuredHeight());
            this.mListTopLeftLayout.setVisibility(View.INVISIBLE);
        } else {
            this.mListTopLeftLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setButtonInMap(boolean hide) {
        // Both map buttons hide once a place is open in either mode, or when the caller passes
        // hide. onScrollChanged passes it when the list is within 64 dp of the search-hide point.
        if (((mMapMode > 1) && isChangeMode) || ((mMapMode > 1) && isFindMode) || hide) {
            AnimUtils.hideWithAlpha(mBtnSearchInMonitor, isShownMapButton);
            AnimUtils.hideWithAlpha(mBtnCurrentLocation, isShownMapButton);
            isShownMapButton = false;
        } else {
            if (isChangeMode) {
                // In change mode the buttons move to just below the bars when the map is expanded,
                // and 56 dp lower in list mode to clear the tab menu.
                if (mMapMode > 0) {
                    AnimUtils.transitionY(mBtnSearchInMonitor, DimensionUtils.statusBarHeight() + DimensionUtils.actionBarHeight());
                    AnimUtils.transitionY(mBtnCurrentLocation, DimensionUtils.statusBarHeight() + DimensionUtils.actionBarHeight());
                } else {
                    AnimUtils.transitionY(mBtnSearchInMonitor, DimensionUtils.statusBarHeight() + DimensionUtils.actionBarHeight() + DimensionUtils.dp2px(56));
                    AnimUtils.transitionY(mBtnCurrentLocation, DimensionUtils.statusBarHeight() + DimensionUtils.actionBarHeight() + DimensionUtils.dp2px(56));
                }
            }
            AnimUtils.showWithAlpha(mBtnSearchInMonitor, isShownMapButton);
            AnimUtils.showWithAlpha(mBtnCurrentLocation, isShownMapButton);
            mBtnSearchInMonitor.setClickable(true);
            mBtnCurrentLocation.setClickable(true);
            isShownMapButton = true;
        }
    }

    private void setPlaceDetailInfo(boolean enabled) {
        // The detail container starts hidden on every call. Mode 2 shows it again through the
        // bottom sheet, or by making it visible directly when a sheet already exists.
        if (mLlDetailPlace != null) mLlDetailPlace.setVisibility(View.GONE);
        if (enabled) {
            // Mode 1 uses the compact one-place card instead of the bottom sheet. With nothing
            // selected, the bottom label becomes a button back to the list.
            if (this.mMapMode == 1) {
                if (mSelectedPlace == null) {
                    if (mLlOnePlace != null) mLlOnePlace.removeAllViews();
                    mTvShowList2.setText("목록보기");
                    mTvShowList2.setOnClickListener((v) -> setMapMode(0));
                    mTvShowList2.setBackgroundResource(R.drawable.clickable_bar_button_background_dark);
                    if ((mLlOnePlace != null) && (mLlOnePlace.getVisibility() == View.VISIBLE)) {
                        AnimUtils.animateResource(mLlOnePlace, R.anim.slide_bottom_sheet_down, true);
                    }
                } else {
                    PlaceListItemView view = new PlaceListItemView(context(), mSelectedPlace, isNearbyOrder);
                    view.setActionCallback((actionId) -> {
                        // The card's info action counts as a list selection and opens the full
                        // detail sheet in mode 2.
                        if (actionId.contains("click:") && actionId.contains(":info")) {
                            sendTrackedEvent("Place", trackingAction, "ClickInfoPin_" + mPage);
                            this.isClickedList = true;

                            AnimUtils.animateResource(mLlOnePlace, R.anim.slide_bottom_sheet_down, true);
                            setMapMode(2);
                        }
                    });
                    if (mLlOnePlace != null) {
                        mLlOnePlace.removeAllViews();
                        mLlOnePlace.addView(view);
                    }
                    view.measure(0, 0);
                    // Tapping the card returns the place to the caller. A negative serverId marks
                    // a custom place (customYn Y). Otherwise the id is sent as placeid.
                    view.setOnClickListener((v) -> {
                        if (this.mSelectedPlace != null) {
                            Intent data = new Intent()
                                    .putExtra("objectid", this.mSelectedPlace.objectId)
                                    .putExtra("name", this.mSelectedPlace.name)
                                    .putExtra("adrs", this.mSelectedPlace.addr)
                                    .putExtra("fuel1", this.mSelectedPlace.cost_sbz)
                                    .putExtra("fuel2", this.mSelectedPlace.cost_bz)
                                    .putExtra("fuel3", this.mSelectedPlace.cost_ds)
                                    .putExtra("fuel4", this.mSelectedPlace.cost_lpg)
                                    .putExtra("company", this.mSelectedPlace.company)
                                    .putExtra("latitude", this.mSelectedPlace.gps_lat)
                                    .putExtra("longitude", this.mSelectedPlace.gps_lng)
                                    .putExtra("latestReview", this.mSelectedPlace.latestReview)
                                    .putExtra("visitCount", this.mSelectedPlace.visitCount)
                                    .putExtra("reviewCount", this.mSelectedPlace.reviewCount)
                                    .putExtra("recommendCount", this.mSelectedPlace.averagePoint)
                                    .putExtra("phone", this.mSelectedPlace.telephone);
                            if (mSelectedPlace.serverId < 0) data.putExtra("customYn", "Y");
                            else data.putExtra("placeid", "" + this.mSelectedPlace.serverId);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                    });
                    if ((mLlOnePlace != null) && (mLlOnePlace.getVisibility() != View.VISIBLE)) {
                        AnimUtils.animateResource(mLlOnePlace, R.anim.slide_bottom_sheet_up, false);
                    }
                }
            } else {
                // Mode 2 needs a selection. Without one nothing is shown.
                if (mSelectedPlace == null) return;
                mPlaceDetailView = new PlaceDetailView(context(), mSelectedPlace, !isChangeMode, false, actionId -> {
                    if (actionId.contains("dismiss:")) {
                        if (mBottomSheet != null) mBottomSheet.hide();
                    } else if (actionId.contains("click:")) {
                        if (mBottomSheetBehavior != null) {
                            if (mBottomSheetBehavior.getState() == 3) {
                                mBottomSheetBehavior.setState(5);
                            } else if (mBottomSheetBehavior.getState() == 5) {
                                mBottomSheetBehavior.setState(3);
                            }
                        }
                    }
                });
                // The shared PlaceDetailView instance receives the tracking action and page, so
                // its events carry the same labels as this screen.
                PlaceDetailView.shared().trackingAction = trackingAction;
                PlaceDetailView.shared().page = mPage;
                if (mBottomSheet == null) {
                    // The first detail creates the sheet, using the view's header height and 220
                    // dp. On dismiss it returns to the previous mode and sets isHidingBottomSheet
                    // so the mode switch does not hide it again.
                    mBottomSheet = new MilavoBottomSheet(context(), mPlaceDetailView, mLlDetailPlace, mPlaceDetailView.getHeaderHeight(), DimensionUtils.dp2px(220), callbackId -> {
                        if (callbackId.contains("dismiss:")) {
                            isHidingBottomSheet = true;
                            setMapMode(mMapModePrevious);
                        } else if (callbackId.contains("scroll:")) {
                            // Do nothing
                        }
                    });
                    if (mBottomSheet != null) {
                        mBottomSheetBehavior = mBottomSheet.getBottomSheetBehavior();
                        // The sheet can be swiped away only in change mode. In find mode it stays
                        // at least at its peek position until back is pressed.
                        mBottomSheetBehavior.setHideable(isChangeMode);
                        mBottomSheet.setShowingToolbar(mSelectedPlace.name, -1, PlaceUtils.color(mSelectedPlace.company));
                        mBottomSheet.setBottomSheetCallback(new MilavoBottomSheetBehavior.BottomSheetCallback() {

                            private int previousBehavior = 6;

                            @Override
                            public void onStateChanged(View view, int newState) {
                                if (mPlaceDetailView != null) mPlaceDetailView.onStateChanged(mBottomSheet, newState);
                                // Remembers the last settled state above 2, so onSlide can tell a
                                // drag that started from states 3 or 4.
                                if (newState > 2) previousBehavior = newState;

                                switch (newState) {
                                    case 6:
                                    case 5:
                                        // States 5 and 6 zoom the map out to level 12.
                                        setZoomLevel(12);
                                        break;
                                    case 3: {
                                        if (mSelectedPlace != null) {
                                            setMapCenter(new LatLng(ParseUtils.parseDouble(mSelectedPlace.gps_lat), ParseUtils.parseDouble(mSelectedPlace.gps_lng)), 16);
                                        }
                                        if (mPlaceDetailView != null) {
                                            // State 3 centres on the place at zoom 16 and lifts
                                            // the map by 75% of the sheet body, e.g. 1000 px body
                                            // minus 200 px header gives 800 and a 600 px shift.
                                            int moveY = (mLlDetailPlace.getMeasuredHeight() - mPlaceDetailView.getHeaderHeight());
                                            setMapPosition((int) ((double) moveY * 0.75));
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onSlide(View view, float slideOffset) {
                                if (mMapMode != 2) return;
                                if (mPlaceDetailView != null) mPlaceDetailView.onSlide(mBottomSheet, slideOffset);
                                // The map follows only slide offsets from 0 to 0.7.
                                if ((slideOffset < 0) || (slideOffset > 0.7)) return;

                                int moveY = 0;
                                try {
                                    moveY = (mLlDetailPlace.getMeasuredHeight() - mPlaceDetailView.getHeaderHeight());
                                } catch (Exception e) {
                                    DLog.printStackTrace(e);
                                }

                                boolean canMoveMap = false;
                                // The map moves during state 1, or during state 2 when the last
                                // settled state was 3 or 4. The offset is moveY times slideOffset
                                // times 1.18, e.g. 800 * 0.5 * 1.18 = 472 px.
                                if (mBottomSheetBehavior.getState() == 1) {
                                    canMoveMap = true;
                                } else if ((mBottomSheetBehavior.getState() == 2)
                                        && ((this.previousBehavior == 3) || (this.previousBehavior == 4))) {
                                    canMoveMap = true;
                                }
                                if (canMoveMap) setMapPosition((int) ((double) moveY * (slideOffset * 1.18)));
                            }
                        });
                        // A list selection opens the sheet in state 3, a pin selection in state 5.
                        if (isClickedList) {
                            mBottomSheet.show(3);
                        } else {
                            mBottomSheet.show(5);
                        }
                    }
                } else {
                    // Reusing the sheet swaps only the child and title, and makes it non-hideable,
                    // so switching places does not dismiss it.
                    mBottomSheetBehavior.setHideable(false);

                    mBottomSheet.setChildView(mPlaceDetailView);
                    mBottomSheet.setShowingToolbar(mSelectedPlace.name, -1, PlaceUtils.color(mSelectedPlace.company));
                    mLlDetailPlace.setVisibility(View.VISIBLE);
                }
                // Peek height is set on the next message loop pass, after the new detail view can
                // report its header height.
                postDelayed(() -> {
                    if ((mPlaceDetailView != null) && (mBottomSheet != null))
                        mBottomSheet.setPeekHeight(mPlaceDetailView.getHeaderHeight());
                }, 1);
            }
        } else {
            // Disabling clears the selection, slides the card down, and hides the sheet unless it
            // is in state 6.
            mSelectedPlace = null;
            if ((mLlOnePlace != null) && (mLlOnePlace.getVisibility() == View.VISIBLE)) {
                AnimUtils.animateResource(mLlOnePlace, R.anim.slide_bottom_sheet_down, true);
            }
            if (mBottomSheet != null) {
                if ((mBottomSheetBehavior != null) && (mBottomSheetBehavior.getState() != 6)) {
                    mBottomSheet.hide();
                }
            }
        }
    }

    private void onScrollChanged(int scrollY, boolean pin) {
        if (!isDisplayPortrait) return;

        DLog.d(context(), "onScrollChanged scrollY: " + scrollY);
        // The keyboard is hidden only when the offset differs from the last pinned one, so repeat
        // calls at the same position leave it alone.
        if (PlaceSearchActivity.scrY != scrollY) {
            MilavoUtils.hideSoftKeyboard(mEtSearch);
        }
        if (pin) PlaceSearchActivity.scrY = scrollY;

        try {
            // Scroll offset at which the list's top bar meets the search bar. For example, 1920 -
            // (150 + 170 + 72) = 1528.
            int scrollYToSearchHide = heightHeaderView - (heightListTop + heightSearch + DimensionUtils.statusBarHeight());
            baseColor = 0xFF2D2D2D;
            // The search bar alpha ramps from 0 to 1 over the last 240 px before the threshold.
            // For example, scroll 1400 against 1528 gives 1 - 128/240 ≈ 0.47.
            float alpha = Math.max(0, (1 - (float) (Math.max(0, (scrollYToSearchHide - scrollY)) / 240.0f)));
            setSearchBar(alpha, scrollY > scrollYToSearchHide);
            setListTopMenu(scrollY, scrollY > scrollYToSearchHide);
            setButtonInMap((DimensionUtils.dp2px(64) + scrollY) > scrollYToSearchHide);
            // In mode 2 the bottom sheet owns the map offset, so list scrolling no longer moves
            // the map.
            if (mMapMode < 2) setMapPosition(scrollY);

            // Reaching the top with the map expanded detaches the scroll listener, so the expanded
            // layout stays put until mode 0 reattaches it.
            if ((scrollY <= 0) && (this.mMapMode > 0)) {
                mLvPlace.setOnScrollListener(null);
                setListTopMenu(0, false);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    private void setAdapterPlace() {
        // The adapter is created once. Its type fixes the row layout: gas stations in find mode
        // and a garage list with an action callback in change mode.
        if (mAdapterPlace != null) return;
        if (!isChangeMode) {
            mAdapterPlace = new GasStationListAdapter(this);
        } else {
            mAdapterPlace = new GarageListAdapter(this);
            mAdapterPlace.setActionCallback(actionId -> {
                // Garage rows report "click:N", where N is the row index. The ":info" variant is
                // ignored here.
                if (actionId.contains("click:")) {
                    if (actionId.contains(":info")) {
                        return;
                    }
                    int position = ParseUtils.parseInt(actionId.replace("click:", ""));
                    mSelectedPlace = (PlaceListItem) mAdapterPlace.getItem(position);
                    if (mSelectedPlace == null) return;

                    if (isDisplayPortrait) {
                        // Row taps on the visited tab (mode -1) are dropped.
                        if (mMapMode != -1) {
                            sendTrackedEvent("Place", trackingAction, "ClickInfoList_" + mPage);
                        } else return;
                        try {
                            this.isClickedList = true;
                            selectMarker(mSelectedPlace.objectId);
                        } catch (Exception ignored) { }
                    } else {
                        selectMarker(mSelectedPlace.objectId);
                    }
                }
            });
        }
    }

    private void setListener() {
        // Only the first tab exists in find mode. Change mode adds a second, visited tab below, so
        // tab position 1 can occur only there.
        tabLayout.addTab(tabLayout.newTab().setText("가까운 장소"));
        // Clears earlier listeners so a repeated setup cannot register duplicates.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        sendTrackedEvent("Place", trackingAction, "NearPlace_" + mPage);
                        // mMapMode is set before setSearchMode, so the search result handling
                        // knows whether to show the list (0) or the visited list (-1).
                        mMapMode = 0;
                        setSearchMode(true, true);
                        break;
                    case 1:
                        sendTrackedEvent("Place", trackingAction, "VisitedPlace_" + mPage);
                        mMapMode = -1;
                        setSearchMode(false, true);
                        break;
                    default:
                }
                MilavoUtils.hideSoftKeyboard(mEtSearch);
                // Switching tabs without a typed query clears the search field.
                if (TextUtils.isEmpty(mSearchQuery)) {
                    mBtnSearchClose.performClick();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });

        if (isFindMode) {
            // In find mode, a row tap while the map is expanded only returns to the list.
            // Otherwise, after 50 ms, it selects the place's marker. A row without a place, such
            // as a header, is dropped silently.
            mLvPlace.setOnItemClickListener((parent, view, position, id) -> {
                if (this.mMapMode >= 1) {
                    setMapMode(0);
                    return;
                }
                sendTrackedEvent("Place", trackingAction, "ClickList_" + mPage);
                postDelayed(() -> {
                    try {
                        this.isClickedList = true;
                        this.mSelectedPlace = (PlaceListItem) parent.getItemAtPosition(position);
                        selectMarker(this.mSelectedPlace.objectId);
                    } catch (Exception e) {
                        return;
                    }
                }, 50);
            });
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("방문 장소"));
            // In change mode a row tap returns the place to the caller straight away, with the
            // same extras as the one-place card.
            mLvPlace.setOnItemClickListener((parent, view, position, id) -> {
                if (this.mMapMode >= 1) {
                    setMapMode(0);
                    return;
                }
                sendTrackedEvent("Place", trackingAction, "ClickList_" + mPage);
                PlaceListItem placeListItem = (PlaceListItem) parent.getItemAtPosition(position);
                if (placeListItem != null) {
                    Intent data = new Intent()
                            .putExtra("objectid", placeListItem.objectId)
                            .putExtra("name", placeListItem.name)
                            .putExtra("adrs", placeListItem.addr)
                            .putExtra("fuel1", placeListItem.cost_sbz)
                            .putExtra("fuel2", placeListItem.cost_bz)
                            .putExtra("fuel3", placeListItem.cost_ds)
                            .putExtra("fuel4", placeListItem.cost_lpg)
                            .putExtra("company", placeListItem.company)
                            .putExtra("latitude", placeListItem.gps_lat)
                            .putExtra("longitude", placeListItem.gps_lng)
                            .putExtra("latestReview", placeListItem.latestReview)
                            .putExtra("visitCount", placeListItem.visitCount)
                            .putExtra("reviewCount", placeListItem.reviewCount)
                            .putExtra("recommendCount", placeListItem.averagePoint)
                            .putExtra("phone", placeListItem.telephone);
                    if (placeListItem.serverId < 0) data.putExtra("customYn", "Y");
                    else data.putExtra("placeid", "" + placeListItem.serverId);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
        }

        FontUtils.shared().setFont(context(), tabLayout);
        mLvPlace.setOnItemLongClickListener((parent, view, position, id) -> {
            // Long-press delete applies only to the visited tab in change mode. Other cases
            // consume the press and do nothing.
            if (isFindMode || isNearbyOrder) return true;
            PlaceListItem deleteItem = (PlaceListItem) parent.getItemAtPosition(position);
            if (deleteItem == null) return true;

            MessageUtils.showCancelDialog(context(), "장소 삭제",
                    "이 장소를 방문한 기록들의 장소 정보도 함께 삭제됩니다.\n그래도 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() { @Override public void onPositive(MilavoDialog dialog) {
                        // After confirmation, every stored visit for the place is deleted, the
                        // diary list is refreshed and the screen finishes.
                        PlaceDbHelper.shared().deleteAllPlaceVisitItem(deleteItem.objectId);

                        DiaryUtils.shared().setDiaryList();
                        MessageUtils.popupToast(R.string.label_simple_delete_done);
                        finish();
                    }});
            return true;
        });
        mRlPlaceAdd.setOnClickListener((v) -> {
            sendTrackedEvent("Place", trackingAction, "Custom_" + mPage);
            ActivityUtils.start(PlaceInputActivity.class, context(),
                    REQUEST_CODE_FOR_REQUEST_PLACE, new Intent().putExtra("category", mCategory.name()));
        });
        mBtnSearchInMonitor.setOnClickListener((v) -> {
            MilavoUtils.hideSoftKeyboard(mEtSearch);
            sendTrackedEvent("Place", trackingAction, "SearchInMonitor_" + mPage);
            searchInMonitor();
        });
        mBtnCurrentLocation.setOnClickListener((v) -> {
            sendTrackedEvent("Place", trackingAction, "NowLocation_" + mPage);
            setNowLocation();
        });
        // Focus changes are turned into clicks on the edit field.
        mEtSearch.setOnFocusChangeListener((v, hasFocus) -> mEtSearch.performClick());
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
                if (mEtSearch.getText().toString().length() > 0) {
                    mBtnSearchClose.setVisibility(View.VISIBLE);
                } else {
                    mBtnSearchClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing.
            }
        });
        mEtSearch.setOnKeyListener((v, keyCode, event) -> {
            // Enter on key-up runs a name search. It forces nearest order without an auto search,
            // then searches with the query. The key event is consumed even when the field is
            // empty.
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                mSearchQuery = mEtSearch.getText().toString();
                if (!TextUtils.isEmpty(mSearchQuery)) {
                    sendTrackedEvent("Place", trackingAction, "SearchName_" + mPage);
                    this.isNearbyOrder = true;
                    setSearchMode(true, false);
                    mapSearchPlace(true);
                    MilavoUtils.hideSoftKeyboard(v);
                }
                return true;
            }
            return false;
        });
        mIvSearch.setOnClickListener((v) -> {
            mSearchQuery = mEtSearch.getText().toString();
            if (!TextUtils.isEmpty(mSearchQuery)) {
                sendTrackedEvent("Place", trackingAction, "SearchName_" + mPage);
                this.isNearbyOrder = true;
                setSearchMode(true, false);
                mapSearchPlace(true);
                MilavoUtils.hideSoftKeyboard(v);
            }
        });
        // Clearing resets both the field and the stored query, so later searches fall back to
        // radius search.
        mBtnSearchClose.setOnClickListener((v) -> {
            mEtSearch.setText("");
            mSearchQuery = "";
        });
        if (mBtnResultClose != null) {
            mBtnResultClose.setOnClickListener((v) -> onBackPressed());
        }
        mBtnClose.setOnClickListener((v) -> onBackPressed());
        mTvSort.setOnClickListener((v) -> showSortMenu());
        mTvShowList.setOnClickListener((v) -> setMapMode(0));
        mBtnFilter.setOnClickListener((v) -> drawerLayout.openDrawer(drawer));
        mTvFilterDistance.setOnClickListener((v) -> showFilterDistanceMenu());
        mTvFilterStaple.setOnClickListener((v) -> showFilterStapleMenu());
        // Clears the field 100 ms after setup.
        postDelayed(mBtnSearchClose::performClick, 100);
    }

    private void setScrollListener() {
        if (mLvPlace == null) return;
        mLvPlace.setOnScrollListener(new OnObservableScrollListener() {

            boolean mTouched = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops with the list pulled above the tab height, the screen
                // switches to the expanded map. The visited tab never does this.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mTouched = false;
                    if (mMapMode == -1) return;
                    if (PlaceSearchActivity.scrY < heightListTop) {
                        if (isChangeMode) PlaceSearchActivity.this.flagShowListButton = true;
                        setMapMode(1);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                final int scrollY;
                try {
                    // getScroll comes from OnObservableScrollListener. A failure skips this scroll
                    // event.
                    scrollY = this.getScroll(view);
                    onScrollChanged(scrollY, true);
                } catch (Exception e) {
                    // Do nothing
                }
            }
        });
    }

    @Override
    public void showProgressIndicator() {
        showProgressBar(true);
    }

    @Override
    public void hideProgressIndicator() {
        showProgressBar(false);
    }

    private void checkPlaceUrl() {
        if (mCategory == null) mCategory = PlaceCategory.GAS_STATION;
        // Station categories follow the stored fuel preference for this car, defaulting to the
        // car's own fuel. A value containing LPG selects LPG stations, anything else gas stations.
        if (mCategory.isStation()) {
            if (Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple())
                    .contains("LPG")) {
                mCategory = PlaceCategory.LPG_STATION;
            } else {
                mCategory = PlaceCategory.GAS_STATION;
            }
        }
        mPage = "" + mCategory.getIndex();
        if (mCategory.isStation()) {
            mEtSearch.setHint("주유소 이름 검색");
            if (mCategory.isLpgStation()) {
                // LPG stations start with a 5 km radius and a matching label instead of the
                // default 3 km.
                mSearchDistance = 5;
                mTvFilterDistance.setText("5km 이내");
            }
        } else {
            mEtSearch.setHint("정비소, 세차장 등 이름 검색");
            mTvLoadingMessage.setText("장소를 찾는 중입니다.");
        }
    }

    private void makeLatLng() {
        // A zero latitude or longitude from the intent falls back to the stored last position. If
        // either stored value is empty, both use the hard-coded defaults.
        if ((mLatitude == 0) || (mLongitude == 0)) {
            final String lastLatitude = Prefs.getString("last_latitude", "37.4002748");
            final String lastLongitude = Prefs.getString("last_longitude", "127.105134");
            mGeoPointCurrent = new LatLng(ParseUtils.parseDouble(
                    TextUtils.isEmpty(lastLatitude) || TextUtils.isEmpty(lastLongitude) ? "37.4002748" : lastLatitude),
                    ParseUtils.parseDouble(TextUtils.isEmpty(lastLatitude)
                            || TextUtils.isEmpty(lastLongitude) ? "127.105134" : lastLongitude));
        } else {
            mGeoPointCurrent = new LatLng(mLatitude, mLongitude);
        }
    }

    private boolean setUpMap() {
        if (!MilavoUtils.checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) return false;
        return true;
    }

    private void start() {
        // The visited order hides the map buttons, which only make sense for nearby searches.
        if (!isNearbyOrder) {
            mBtnSearchInMonitor.setVisibility(View.GONE);
            mBtnCurrentLocation.setVisibility(View.GONE);
            isShownMapButton = false;
        } else {
            mBtnSearchInMonitor.setVisibility(View.VISIBLE);
            mBtnCurrentLocation.setVisibility(View.VISIBLE);
        }
        // Nearby searches with location use allowed run straight away when the intent carried
        // coordinates, and otherwise wait for a location fix. All other cases search around the
        // fallback centre.
        if (isUsePosition && isNearbyOrder) {
            showProgressIndicator();
            if ((mLatitude != 0) && (mLongitude != 0)) {
                mapSearchPlace(mLatitude, mLongitude, !TextUtils.isEmpty(mSearchQuery));
            } else {
                requestLocation();
            }
        } else {
            mapSearchPlace(false);
        }
        isDone = true;
    }

    private void requestLocation() {
        if (!isUsePosition) return;
        // Whether permission was held before asking. Settings are pushed to the server when the
        // permission state changes in either direction.
        final boolean previousPermission = MilavoUtils.checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        MilavoPermission.checkPermissionLocation("현재 위치의 주유소, 정비소 정보를 가져오기 위한 권한이 필요합니다.", new PermissionListener() {

            @Override
            public void onPermissionGranted() {
                if (!previousPermission) {
                    Server.background().setSettings();
                }
                // setLocationProvider's boolean decides whether location tracking starts. Its
                // failure callback turns off location use and searches around the fallback centre.
                if (LocationUtils.setLocationProvider(context(), new SuccessFailedCallback() {
                    @Override
                    public void success(String message) {
                    }

                    @Override
                    public void failed() {
                        isUsePosition = false;
                        PlaceSearchActivity.this.setPlaceListView(new ArrayList<>());
                        PlaceSearchActivity.this.hideProgressIndicator();
                        PlaceSearchActivity.this.isSearching = false;
                        PlaceSearchActivity.this.mapSearchPlace(false);
                    }
                })) {
                    isDisabledLocationChange = false;
                    // Each fix goes to setLocation, which accepts only the first one.
                    mLocationUtils = new LocationUtils((location) -> setLocation(location));
                    mLocationUtils.getCurrentLocation();
                    // Falls back to a search without location when no fix arrives in time
                    PlaceSearchActivity.this.postDelayed(() -> {
                        // No request sent within 6 s counts as no fix. The pending server handle
                        // is shut down and the search runs around the fallback centre.
                        if (!PlaceSearchActivity.this.isChangedLocationAlready) {
                            TrackingUtils.Timeout.eventNoLocation("Place");
                            MessageUtils.popupToast(R.string.label_diary_input_error_no_search_gps_only);
                            if (mServer != null) {
                                mServer.shutdown();
                            }
                            PlaceSearchActivity.this.mapSearchPlace(false);
                        }
                    }, 6000);
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> permissionLacked) {
                if (previousPermission) {
                    Server.background().setSettings();
                }
                // Denying location permission closes the screen.
                PlaceSearchActivity.this.finish();
            }
        });
    }

    private void setLocation(Location location) {
        if (isDisabledLocationChange) return;
        if (isAbleLocation && isNearbyOrder) {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            mGeoPointCurrent = new LatLng(mLatitude, mLongitude);
            setMapCenter(mGeoPointCurrent, true);
            isAbleLocation = false;
            // The search is posted 10 ms later with the fix's own coordinates and no name query.
            postDelayed(() -> mapSearchPlace(location.getLatitude(), location.getLongitude(), false), 10);
        }
    }

    private void mapSearchPlace(boolean usePreviousQuery) {
        mapSearchPlace(mGeoPointCurrent.latitude, mGeoPointCurrent.longitude, usePreviousQuery);
    }

    private void mapSearchPlace(double latitude, double longitude, boolean usePreviousQuery) {
        // A search already in flight drops this call. Every callback path clears isSearching so
        // the next call can run.
        if (isSearching) return;
        // Offline, it shows an empty list (the empty view then explains offline mode) without
        // contacting the server.
        if (!MilavoUtils.checkNetworkState()) {
            setPlaceListView(new ArrayList<>());
            hideProgressIndicator();
            return;
        }
        try {
            AnimUtils.showWithAlpha(mRlLoadingMessage, mRlLoadingMessage.getVisibility() == View.VISIBLE);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        mAdapterPlace.setOrder(isNearbyOrder);
        this.isSearching = true;
        showProgressIndicator();
        mServer = Server.place(new ServerPlaceCallback() {

            @Override
            public void setPlaceList(List<PlaceListItem> placeItems) {
                PlaceSearchActivity.this.setPlaceListView(placeItems);
                PlaceSearchActivity.this.hideProgressIndicator();
                PlaceSearchActivity.this.isSearching = false;
            }

            @Override
            public void failed(String additionalText) {
                TrackingUtils.Timeout.eventRespond("PlaceFailed");
                TrackingUtils.Timeout.eventError("Place", additionalText);
                PlaceSearchActivity.this.setPlaceListView(new ArrayList<>());
                PlaceSearchActivity.this.hideProgressIndicator();
                PlaceSearchActivity.this.isSearching = false;
            }

            @Override
            public void auth() {
                TrackingUtils.Timeout.eventRespond("PlaceAuth");
                PlaceSearchActivity.this.isSearching = false;
                // An auth response clears the busy flag first, because the guard would otherwise
                // drop the retry, then repeats the same search 1 s later.
                postDelayed(() -> PlaceSearchActivity.this.mapSearchPlace(latitude, longitude, usePreviousQuery), 1000);
            }

            @Override
            public void setPlaceReviewList(List<PlaceReviewListItem> placeReviewItems) {
            }
        });
        TrackingUtils.Timeout.eventRequest("PlaceBegin");
        if (isNearbyOrder) {
            if (usePreviousQuery) {
                // Separator characters (\p{Z}) are stripped from the query, and the stripped form
                // is kept. A query containing the first keyword searches gas stations and one
                // containing the second searches LPG stations. Name searches use a fixed 500000 m
                // radius and 50 results.
                if (!TextUtils.isEmpty(mSearchQuery = mSearchQuery.replaceAll("\\p{Z}", ""))) {
                    PlaceCategory category = this.mCategory;
                    if (mSearchQuery.contains("주유")) category = PlaceCategory.GAS_STATION;
                    else if (mSearchQuery.contains("충전")) category = PlaceCategory.LPG_STATION;
                    mServer.getPlace("" + longitude, "" + latitude,
                            "500000", "50", category, mSearchQuery, mSearchBrand + mSearchSelf + mSearchDirect);
                } else {
                    // A query that is empty after stripping sends no request and just clears the
                    // busy state and loading message.
                    this.isSearching = false;
                    hideProgressIndicator();
                    AnimUtils.hideWithAlpha(mRlLoadingMessage, mRlLoadingMessage.getVisibility() == View.VISIBLE);
                }
            } else {
                // A radius search sends metres and caps the count at 50. For example, 3 km gives
                // "3000" and 30 results, and 10 km gives "10000" and 50.
                mServer.getPlace("" + longitude, "" + latitude,
                        "" + (mSearchDistance * 1000),
                        "" + Math.min(50, (mSearchDistance * 10)),
                        this.mCategory, "", mSearchBrand + mSearchSelf + mSearchDirect);
            }
            if (isFindMode) {
                // Stores the brand list without its query prefix, e.g. "SK,SKE,GSC", so
                // restoreFilter can split it on commas.
                Prefs.putString("place_filter_brand_" + MacarUtils.shared().id(), mSearchBrand.replace("&companies=", ""));
            }
        } else {
            // The visited-places request passes no query or brand filter.
            mServer.getPlaceVisited(this.mCategory, latitude, longitude);
        }
        // Set even when no request was sent, which stops the location timeout from searching
        // again.
        this.isChangedLocationAlready = true;
    }

    private void setPlaceListView(List<PlaceListItem> placeItems) {
        if (mAdapterPlace == null) return;
        // Every new result set clears the adapter, the filter, the selection and the old detail
        // views before rebuilding.
        mAdapterPlace.clear();
        mAdapterPlace.setFilter("");
        mSelectedPlace = null;
        if (mLlDetailPlace != null) mLlDetailPlace.removeAllViews();

        final String today = DateUtils.getNowDate();
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        final List<PlaceListItem> placeItemsSorted = new ArrayList<>();
        final HashMap<String, PlaceListItem> hashMap = new HashMap<>();

        if (!isNearbyOrder) {
            for (PlaceListItem placeItem : placeItems) {
                // Visited places with an objectId of 3 characters or fewer are skipped, as are
                // those that do not match an active query by name or address.
                if (placeItem.objectId.length() <= 3) {
                    continue;
                }
                int visitedPlaceCount = DiaryUtils.shared().getVisitCount(placeItem.objectId, today, true);
                if (!TextUtils.isEmpty(mSearchQuery)) {
                    if (!placeItem.name.contains(mSearchQuery)
                            && !placeItem.addr.contains(mSearchQuery)) {
                        continue;
                    }
                }
                // For visited places the distance field holds the visit count minus one, and the
                // sort below orders by it descending. For example, 3 visits gives "2" and ranks
                // above 1 visit, which gives "0".
                placeItem.distance = "" + (visitedPlaceCount - 1);
                placeItemsSorted.add(placeItem);
            }
            Collections.sort(placeItemsSorted, (t0, t1) -> {
                int distance0 = ParseUtils.parseInt(t0.distance);
                int distance1 = ParseUtils.parseInt(t1.distance);
                return Integer.compare(distance1, distance0);
            });
        } else {
            placeItemsSorted.addAll(placeItems);
        }

        boolean hasValidItem = false;
        int itemCount = 0;
        for (PlaceListItem placeItem : placeItemsSorted) {
            // Duplicates by serverId are dropped, as are items whose latitude and longitude are
            // both 0 or less.
            if ((hashMap.get("" + placeItem.serverId) == null)
                    && ((ParseUtils.parseDouble(placeItem.gps_lat) > 0)
                    || (ParseUtils.parseDouble(placeItem.gps_lng) > 0))) {
                if (isFindMode) {
                    // Find mode drops places beyond the radius when no name query is set (e.g.
                    // 3200 m with a 3 km filter) and places without a positive price for the
                    // chosen fuel. A place with 1000 or more visits is marked hot.
                    if (TextUtils.isEmpty(mSearchQuery) && ((mSearchDistance * 1000.0) < ParseUtils.parseDouble(placeItem.distance))) {
                        continue;
                    }
                    placeItem.fuel_type = mAdapterPlace.getFuelType();
                    if (ParseUtils.parseDouble(placeItem.getFuelCost()) <= 0) {
                        continue;
                    }
                    placeItem.hot = (ParseUtils.parseInt(placeItem.visitCount) >= 1000);
                }
                hasValidItem = true;
                itemCount++;
                // The first kept item becomes the default selection.
                if (mSelectedPlace == null) mSelectedPlace = placeItem;

                hashMap.put("" + placeItem.serverId, placeItem);
                mAdapterPlace.addItem(placeItem);
                builder.include(new LatLng(ParseUtils.parseDouble(placeItem.gps_lat), ParseUtils.parseDouble(placeItem.gps_lng)));
            }
        }

        // The footer is created once. Change mode gets an add-custom-place row, the other modes a
        // blank view half the display tall so the last rows can scroll above the map.
        if (mFooterView == null) {
            if (isChangeMode) {
                mFooterView = getLayoutInflater().inflate(R.layout.listfooter_place, this.mLvPlace, false);
                mFooterView.setOnClickListener((v) -> {
                    sendTrackedEvent("Place", trackingAction, "Custom_" + mPage);
                    ActivityUtils.start(PlaceInputActivity.class, context(), REQUEST_CODE_FOR_REQUEST_PLACE,
                            new Intent().putExtra("category", mCategory.name()));
                });
            } else {
                mFooterView = new View(context());
                final AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.displayHeight() / 2);
                mFooterView.setLayoutParams(params);
            }
            if (heightFooterView == 0) heightFooterView = DimensionUtils.layoutHeight(mFooterView);
        }
        // Adds the footer only if none is attached yet.
        if (this.mLvPlace.getFooterViewsCount() < 1) this.mLvPlace.addFooterView(mFooterView);
        if (mLvPlace != null) this.mLvPlace.setAdapter(mAdapterPlace);
        // Find mode re-sorts by the current label, distance when it names the nearby order and
        // price otherwise. Change mode keeps the server or visit order.
        if (isFindMode) {
            // 11: sort by distance, 10: sort by price
            setPlaceSorting(mTvSort.getText().toString().contains("가까운") ? 11 : 10);
        } else {
            runOnUiThread(this.mAdapterPlace::notifyDataSetChanged);
        }

        setListResult(itemCount);

        if (itemCount > 0) {
            drawMarker(-1);
            // builder.build() can throw, for example if nothing was included. The previous bounds
            // are then kept and the error is logged.
            if (hasValidItem) {
                try {
                    this.mBounds = builder.build();
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        } else {
            this.mBounds = null;
            redrawMarker(-1);
        }

        // The spinner and loading message are hidden 800 ms later.
        postDelayed(() -> {
            try {
                hideProgressIndicator();
                AnimUtils.hideWithAlpha(PlaceSearchActivity.this.mRlLoadingMessage, PlaceSearchActivity.this.mRlLoadingMessage.getVisibility() == View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 800);
    }

    private void setPlaceSorting(int sortBy) {
        if (mAdapterPlace == null) return;
        // 11 sorts by distance and 10 by price. redrawMarker reads the sort type to tag the
        // cheapest pin.
        if (sortBy == 11) {
            mTvSort.setText("가까운 순 보기");
        } else {
            mTvSort.setText("최저가 순 보기");
        }
        mAdapterPlace.sort(sortBy, 0);
        runOnUiThread(mAdapterPlace::notifyDataSetChanged);
        redrawMarker(-1);
    }

    private void setListResult(int itemCount) {
        this.isShownEmpty = false;
        // The empty message is picked in order: offline, then no query (visited tab, location off,
        // no search sent, or nothing found), then a query that found nothing.
        if (itemCount <= 0) {
            if (!MilavoUtils.checkNetworkState()) {
                if (!isNearbyOrder) {
                    mTvEmpty.setText("방문한 장소가 없습니다.\n가까운 장소를 선택해 주시기 바랍니다.");
                } else {
                    mTvEmpty.setText("오프라인 모드에서는 장소 검색이 되지 않습니다.");
                }
            } else if (TextUtils.isEmpty(mSearchQuery)) {
                if (!isNearbyOrder) {
                    mTvEmpty.setText("방문한 장소가 없습니다.\n가까운 장소를 선택해 주시기 바랍니다.");
                } else if (!isUsePosition) {
                    mTvEmpty.setText("내 위치정보 사용을 허용하지 않아\n주변 장소를 검색하지 않습니다.");
                } else if (!isChangedLocationAlready) {
                    mTvEmpty.setText(getString(R.string.label_diary_input_error_no_search_gps_only));
                } else {
                    mTvEmpty.setText("검색된 장소가 없습니다.");
                }
            } else {
                this.isShownEmpty = true;
                mTvEmpty.setText(Html.fromHtml("<font color='#5b5b5b'>“" + mSearchQuery + "”</font>에 대한 결과를 찾을 수 없습니다.<br/>다른 장소명으로 다시 검색해 주세요."));
                // An unmatched query in change mode also hides the list top bar, so the empty
                // message is visible.
                if (isChangeMode) mListTopLayout.setVisibility(View.GONE);
            }

            AnimUtils.showWithAlpha(mLlEmpty, mLlEmpty.getVisibility() == View.VISIBLE);
            AnimUtils.hideWithAlpha(mRlResult, isShownResult);
            this.isShownResult = false;
            if (isChangeMode) mRlPlaceAdd.setVisibility(View.VISIBLE);
            if (isDisplayPortrait) {
                if (mFooterView != null) DimensionUtils.setLayoutHeight(mFooterView, heightFooterView);
            }
            setPlaceDetailInfo(false);
        } else {
            AnimUtils.hideWithAlpha(mLlEmpty, mLlEmpty.getVisibility() == View.VISIBLE);
            if (!TextUtils.isEmpty(mSearchQuery)) {
                sendTrackedEvent("Place", trackingAction, "SearchDone_" + mPage);
                mTvResult.setText(Html.fromHtml("<font color='#5b5b5b'>“" + mSearchQuery + "”</font>의 검색 결과입니다."));
                mTvResultCount.setText("" + itemCount);
                AnimUtils.showWithAlpha(mRlResult, isShownResult);
                this.isShownResult = true;
            } else {
                AnimUtils.hideWithAlpha(mRlResult, isShownResult);
                this.isShownResult = false;
            }
            if (isDisplayPortrait) {
                if (isChangeMode) {
                    DimensionUtils.setLayoutHeight(mRlResult, DimensionUtils.dp2px(48));
                    DimensionUtils.setRelativeLayoutMargins(mRlResult, 0, DimensionUtils.dp2px(56) + DimensionUtils.statusBarHeight(), 0, 0);
                    mBtnResultClose.setVisibility(View.GONE);
                    // In change mode the footer grows by half a display height, so results can
                    // scroll clear of the menu.
                    if (mFooterView != null) DimensionUtils.setLayoutHeight(mFooterView, heightFooterView + DimensionUtils.displayHeight() / 2);
                } else if (mRlResultTopSpace != null) {
                    DimensionUtils.setLayoutHeight(mRlResultTopSpace, DimensionUtils.statusBarHeight());
                }
            }
        }

        if (isDisplayPortrait) {
            setListUi();
            // With results, mode 0 (or -1 for the visited tab) is applied on the next loop pass.
            // Without results, mode 0 is only recorded, except on the visited tab.
            if (itemCount > 0) {
                postDelayed(() -> {
                    this.setMapMode(this.mMapMode != -1 ? 0 : -1);
                }, 1);
            } else if (this.mMapMode == -1) {
                setMapMode(-1);
            } else {
                this.mMapMode = 0;
            }
        } else {
            setMapMode(this.mMapMode);
        }
    }

    private void searchInMonitor() {
        try {
            mBtnSearchClose.performClick();
            // Clears the name query, then searches around the current map centre. Any failure,
            // such as a missing centre, is swallowed.
            mGeoPointSearch = getMapCenter();
            mapSearchPlace(mGeoPointSearch.latitude, mGeoPointSearch.longitude, false);
        } catch (Exception ignored) { }
    }

    private void showSortMenu() {
        sendTrackedEvent("Place", trackingAction, "ListCondition_Show_" + mPage);
        final String[] sortOptions = { "최저가 순 보기", "가까운 순 보기" };
        new MilavoPopupMenu(context(), mTvSort, sortOptions, (item) -> {
            final String order = item.getOrder() == 0 ? "Price_" : "Distance_";
            sendTrackedEvent("Place", trackingAction, "ListCondition_" + order + mPage);
            // Menu position 0 maps to sort 10 (price) and 1 to 11 (distance).
            setPlaceSorting(item.getOrder() + 10);
            return false;
        }).show();
    }

    private void showFilterDistanceMenu() {
        sendTrackedEvent("Place", trackingAction, "Filter_Range_Show_" + mPage);
        final String[] distanceList = { "1km 이내", "3km 이내", "5km 이내", "10km 이내", "전국" };
        new MilavoPopupMenu(context(), mTvFilterDistance, distanceList, (item) -> {
            final String selectedDistance = distanceList[item.getOrder()];
            mTvFilterDistance.setText(selectedDistance);
            // When the label parses to 0, the radius becomes 500 km and is not stored. Other
            // choices store the label text for restoreFilter.
            if ((mSearchDistance = ParseUtils.parseInt(selectedDistance)) == 0) {
                mSearchDistance = 500;
            } else {
                Prefs.putString("place_filter_distance_ex_" + MacarUtils.shared().id(), selectedDistance);
            }
            sendTrackedEvent("Place", trackingAction, "Filter_Range_" + mSearchDistance + "_" + mPage);
            isChangedFilter = true;
            return false;
        }).show();
    }

    private void showFilterStapleMenu() {
        sendTrackedEvent("Place", trackingAction, "Filter_Staple_Show_" + mPage);
        final String[] stapleList = { "고급휘발유", "휘발유", "경유(디젤)", "LPG" };
        new MilavoPopupMenu(context(), mTvFilterStaple, stapleList, (item) -> {
            final String selectedStaple = stapleList[item.getOrder()];
            mTvFilterStaple.setText(selectedStaple);
            // The fuel choice updates the adapter's fuel type and the stored preference. Position
            // 3 selects LPG stations, any other gas stations. LPG-only brand boxes are then
            // re-enabled to match.
            mAdapterPlace.setFuelType(selectedStaple);
            Prefs.putString("place_filter_staple_" + MacarUtils.shared().id(), selectedStaple);
            if (item.getOrder() != 3) {
                mCategory = PlaceCategory.GAS_STATION;
            } else {
                mCategory = PlaceCategory.LPG_STATION;
            }
            sendTrackedEvent("Place", trackingAction, "Filter_Staple_" + item.getOrder() + "_" + mPage);
            setFilterBrandEnable();
            isChangedFilter = true;
            return false;
        }).show();
    }

    private void makeFilter(final int viewId) {
        switch (viewId) {
            case R.id.filter_self_check:
                // Self and direct toggles each keep their own fragment. Any other id rebuilds the
                // brand fragment from scratch and refreshes every brand icon.
                mSearchSelf = mChkFilterSelf.isChecked() ? "&self=true" : "";
                break;
            case R.id.filter_direct_check:
                mSearchDirect = mChkFilterDirect.isChecked() ? "&direct=true" : "";
                break;
            default:
                mSearchBrand = "";
                boolean isLpgStation = mCategory.isLpgStation();
                for (CheckBox checkBox : mChkFilterBrand) {
                    setFilterBrandChecked(checkBox);
                    if (checkBox.isChecked()) {
                        addFilterBrand(checkBox, isLpgStation);
                    }
                }
        }
    }

    private void addFilterBrand(CheckBox checkBox, boolean isLpgStation) {
        // The first checked brand starts the fragment with "&companies=" and later ones add a
        // comma. For example, boxes 0 and 2 give "&companies=SK,SKE,GSC".
        if (TextUtils.isEmpty(mSearchBrand)) {
            mSearchBrand = "&companies=";
        } else {
            mSearchBrand += ",";
        }
        switch (checkBox.getId()) {
            case R.id.filter_brand_0_check:
                mSearchBrand += "SK,SKE";
                break;
            case R.id.filter_brand_1_check:
                // Boxes 1 and 8 add their codes only for LPG stations.
                if (isLpgStation) {
                    mSearchBrand += "SKG";
                }
                break;
            case R.id.filter_brand_2_check:
                mSearchBrand += "GSC";
                break;
            case R.id.filter_brand_3_check:
                mSearchBrand += "HDO";
                break;
            case R.id.filter_brand_4_check:
                mSearchBrand += "SOL";
                break;
            case R.id.filter_brand_5_check:
                mSearchBrand += "NHO";
                break;
            case R.id.filter_brand_6_check:
                mSearchBrand += "RTO";
                break;
            case R.id.filter_brand_7_check:
                mSearchBrand += "RTX";
                break;
            case R.id.filter_brand_8_check:
                if (isLpgStation) {
                    mSearchBrand += "E1";
                }
                break;
            case R.id.filter_brand_9_check:
                mSearchBrand += "ETC";
                break;
            default:
        }
    }

    private void setFilterBrandChecked(CheckBox checkBox) {
        // Swaps each brand icon between its coloured and white form to match the checkbox.
        switch (checkBox.getId()) {
            case R.id.filter_brand_0_check:
                mIvFilterBrand[0].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_sk : R.drawable.icon_spot_sk_white);
                break;
            case R.id.filter_brand_1_check:
                mIvFilterBrand[1].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_skg : R.drawable.icon_spot_skg_white);
                break;
            case R.id.filter_brand_2_check:
                mIvFilterBrand[2].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_gsc : R.drawable.icon_spot_gsc_white);
                break;
            case R.id.filter_brand_3_check:
                mIvFilterBrand[3].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_hdo : R.drawable.icon_spot_hdo_white);
                break;
            case R.id.filter_brand_4_check:
                mIvFilterBrand[4].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_sol : R.drawable.icon_spot_soil_white);
                break;
            case R.id.filter_brand_5_check:
                mIvFilterBrand[5].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_nho : R.drawable.icon_spot_nho_white);
                break;
            case R.id.filter_brand_6_check:
                mIvFilterBrand[6].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_al : R.drawable.icon_spot_al_white);
                break;
            case R.id.filter_brand_7_check:
                mIvFilterBrand[7].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_rtx : R.drawable.icon_spot_rtx_white);
                break;
            case R.id.filter_brand_8_check:
                mIvFilterBrand[8].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_e1 : R.drawable.icon_spot_e1_white);
                break;
            case R.id.filter_brand_9_check:
                mIvFilterBrand[9].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_oil_common : R.drawable.icon_spot_oil_common_white);
                break;
            default:
        }
    }

    private void setFilterBrandEnable() {
        // Boxes 1 and 8 are shown and enabled only for the LPG category. Their rows are dimmed to
        // 0.3 alpha otherwise.
        final boolean isLpgStation = mCategory.isLpgStation();
        for (CheckBox checkBox : mChkFilterBrand) {
            setFilterBrandEnable(checkBox, isLpgStation);
        }
    }

    private void setFilterBrandEnable(CheckBox checkBox, boolean isEnabled) {
        // Only boxes 1 and 8 react here. Other boxes keep their state.
        switch (checkBox.getId()) {
            case R.id.filter_brand_1_check:
                mChkFilterBrand[1].setEnabled(isEnabled);
                mChkFilterBrand[1].setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
                ((RelativeLayout) mIvFilterBrand[1].getParent()).setAlpha(!isEnabled ? 0.3f : 1.0f);
                break;
            case R.id.filter_brand_8_check:
                mChkFilterBrand[8].setEnabled(isEnabled);
                mChkFilterBrand[8].setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
                ((RelativeLayout) mIvFilterBrand[8].getParent()).setAlpha(!isEnabled ? 0.3f : 1.0f);
                break;
            default:
        }
    }

    private void restoreFilter() {
        // The stored label defaults to "5". Any value that parses above 0 sets both the label and
        // the radius, so a stored nationwide choice never exists and 500 km is never restored.
        String restoreDistance = Prefs.getString("place_filter_distance_ex_" + MacarUtils.shared().id(), "5");
        if (ParseUtils.parseInt(restoreDistance) > 0) {
            mTvFilterDistance.setText(restoreDistance);
            mSearchDistance = ParseUtils.parseInt(restoreDistance);
        }
        // Fuel type and label come from the same per-car preference, defaulting to the car's own
        // fuel.
        mAdapterPlace.setFuelType(Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple()));
        mTvFilterStaple.setText(Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple()));
        String brandString = Prefs.getString("place_filter_brand_" + MacarUtils.shared().id(), "");
        if (TextUtils.isEmpty(brandString)) return;

        String[] brands = brandString.split(",");
        for (String brand : brands) {
            // Maps stored codes back to boxes. SK or SKE checks box 0 and ET or ETC checks box 9.
            // Unknown codes are ignored.
            switch (brand) {
                case "SK":
                case "SKE":
                    mChkFilterBrand[0].setChecked(true);
                    break;
                case "SKG":
                    mChkFilterBrand[1].setChecked(true);
                    break;
                case "GSC":
                    mChkFilterBrand[2].setChecked(true);
                    break;
                case "HDO":
                    mChkFilterBrand[3].setChecked(true);
                    break;
                case "SOL":
                    mChkFilterBrand[4].setChecked(true);
                    break;
                case "NHO":
                    mChkFilterBrand[5].setChecked(true);
                    break;
                case "RTO":
                    mChkFilterBrand[6].setChecked(true);
                    break;
                case "RTX":
                    mChkFilterBrand[7].setChecked(true);
                    break;
                case "E1":
                    mChkFilterBrand[8].setChecked(true);
                    break;
                case "ET":
                case "ETC":
                    mChkFilterBrand[9].setChecked(true);
                    break;
            }
        }
    }

    private void doWhenOnResume() {
        // Waits for the map. onMapReadyCallback calls this again once it is set.
        if (mNaverMap == null) return;

        this.isDisabledLocationChange = false;
        setAdapterPlace();
        setUpMap();

        // The first search runs only once, through setSearchMode and then start, which sets
        // isDone.
        if (!this.isDone) {
            setSearchMode(isNearbyOrder, true);
        }
    }

    private void showProgressBar(boolean show) {
        // Visibility changes are posted 10 ms later, so calls from any thread end up on the UI
        // thread.
        postDelayed(() -> findViewById(R.id.progress_layout).setVisibility(show ? View.VISIBLE : View.GONE), 10);
    }

    private void drawMarker(final int position) {
        DLog.d("test", "++drawMarker pos : " + position);
        // Redraws unless the same marker is already selected. -1 always redraws.
        if ((position != -1) && (this.selectedMarker == position)) return;
        redrawMarker(position);
    }

    private void redrawMarker(final int position) {
        this.selectedMarker = position;

        DLog.d("test", "++redrawMarker pos : " + position);

        final List<Marker> markers = new ArrayList<>();
        final int count = mAdapterPlace.getCount();
        for (int index = 0; index < count; index++) {
            final PlaceListItem item = (PlaceListItem) mAdapterPlace.getItem(index);
            final boolean selected = (index == position);
            if (!TextUtils.isEmpty(item.gps_lat) && !TextUtils.isEmpty(item.gps_lng)) {
                final LatLng latLng = new LatLng(ParseUtils.parseDouble(item.gps_lat), ParseUtils.parseDouble(item.gps_lng));
                // Selected pins use anchor 1.1 in change mode and 1.0 otherwise. Unselected pins
                // use 0.9.
                final double anchor = (selected) ? (isChangeMode) ? 1.1 : 1.0 : 0.9;
                String hotText = "";
                // In find mode with price sort, the first row (the cheapest) gets the
                // cheapest-price badge.
                if (isFindMode && (index == 0) && (mAdapterPlace.getSortType() == 10)) {
                    hotText = "최저가";
                }
                final Marker marker = new Marker();
                marker.setPosition(new LatLng(latLng.latitude, latLng.longitude));
                marker.setTag(item.objectId);
                // The selected marker gets z-index 1 so it draws above the others.
                marker.setZIndex((index == position) ? 1 : 0);
                OverlayImage overlayImage = PlaceUtils.markerDefault(item, selected, isFindMode, hotText, anchor);
                if (overlayImage != null) marker.setIcon(overlayImage);
                markers.add(marker);
            }
        }
        drawMarkers(markers);
    }

    @Override
    public void onBackPressed() {
        // Back closes, in order: the filter drawer, the search result banner, the empty-query
        // state, the detail sheet, the expanded map, and finally the screen.
        if (this.drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawers();
            return;
        }
        if (isShownResult) {
            mBtnSearchClose.performClick();
            AnimUtils.hideWithAlpha(mRlResult, isShownResult);
            this.isShownResult = false;
            return;
        }
        if (this.isShownEmpty) {
            mBtnSearchClose.performClick();
            this.isShownEmpty = false;
            return;
        }

        if (this.mMapMode > 1) {
            if (mBottomSheetBehavior != null) {
                if ((this.mBottomSheetBehavior.getState() == 4)
                        || (this.mBottomSheetBehavior.getState() == 3)) {
                    // In find mode, after a pin selection or when the expanded map came before,
                    // back collapses the sheet to state 5. Otherwise it makes the sheet hideable
                    // and dismisses it, whose callback restores the previous mode.
                    if (((mMapModePrevious == 1) || !isClickedList) && isFindMode) {
                        if (mBottomSheet != null) mBottomSheet.setScroll(0, false);
                        mBottomSheetBehavior.setState(5);
                    } else {
                        mBottomSheetBehavior.setHideable(true);
                        if (mBottomSheet != null) mBottomSheet.hide();
                    }
                    return;
                } else if (mBottomSheetBehavior.getState() == 5) {
                    mBottomSheetBehavior.setHideable(true);
                    if (mBottomSheet != null) mBottomSheet.hide();
                    return;
                }
            }
        } else if (this.mMapMode > 0) {
            // In change mode after the map was expanded, back first clears the selected place and
            // stays on the map. The next back returns to the list.
            if (flagShowListButton && (mSelectedPlace != null)) {
                redrawMarker(-1);
                mSelectedPlace = null;
                setMapMode(1);
            }  else {
                setMapMode(0);
            }
            return;
        }

        MilavoUtils.hideSoftKeyboard(mEtSearch);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_REQUEST_PLACE) {
            if (resultCode == Activity.RESULT_OK) {
                // A custom place from PlaceInputActivity is returned with all four fuel prices as
                // "0" and customYn Y.
                setResult(Activity.RESULT_OK, new Intent().putExtra("objectid", data.getStringExtra("objectid"))
                        .putExtra("name", data.getStringExtra("name"))
                        .putExtra("adrs", data.getStringExtra("adrs"))
                        .putExtra("fuel1", "0")
                        .putExtra("fuel2", "0")
                        .putExtra("fuel3", "0")
                        .putExtra("fuel4", "0")
                        .putExtra("company", data.getStringExtra("company"))
                        .putExtra("latitude", data.getStringExtra("latitude"))
                        .putExtra("longitude", data.getStringExtra("longitude"))
                        .putExtra("customYn", "Y"));
                finish();
            }
        } else all: if (requestCode == REQUEST_CODE_FOR_LOCATION) {
            if (LocationUtils.isLocationProviderPassive()) {
                finish();
                break all;
            }
            requestLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        doWhenOnResume();
    }

    @Override
    public void onPause() {
        // Blocks location callbacks and stops updates while paused. doWhenOnResume re-enables
        // them.
        isDisabledLocationChange = true;
        MilavoUtils.hideSoftKeyboard(mEtSearch);
        if (mLocationUtils != null) {
            mLocationUtils.stopUpdates();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Shuts down any pending server request and location updates, so callbacks cannot reach a
        // destroyed activity.
        if (mServer != null) {
            mServer.shutdown();
        }
        if (mLocationUtils != null) {
            mLocationUtils.stopUpdates();
        }
        super.onDestroy();
    }
}
