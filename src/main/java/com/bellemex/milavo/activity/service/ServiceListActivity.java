/*
 * Runs a place-search screen that shows service shops, fuel stations or EV chargers in one
 * fragment container, swapping between list, map pager, search and detail fragments. It reacts to
 * ServiceEvent and PlaceEvent bus events, sorted first by action and then by the sending
 * fragment's type. The chosen category sets the view mode and sort type. A location fix then
 * drives getPlace and mapSearchPlace, which build sort, range and company filters. In shop mode
 * mapSearchPlace may first fetch trusted partners before requestList calls the server and merges
 * the results. State that fragments read (category, address, alliance popup type, location-setting
 * flag) is kept in the observable item. Every server helper is tracked so onDestroy can shut it
 * down.
 */
package com.bellemex.milavo.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.remote.RcServiceAllianceApplyInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnServiceAllianceApplyListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds category-driven modes, deep-link entry, trusted-partner merging and the alliance-apply
 * popup on top of the map activity's list and marker handling.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ServiceListActivity extends ServiceListMapActivity {
    /**
     * Page size for every mode except EV charger, which getPageSize raises to 50.
     */
    private static final int PAGE_SIZE = 25;

    /**
     * Holds the helper most recently created by requestList or getAddressByCoordinates; the
     * trusted-partner prefetch helper is only kept in mServers.
     */
    private ServerPlaceHelper mServer;
    /**
     * Every helper passed through track is appended here, and onDestroy shuts each one down;
     * entries are never removed.
     */
    private final List<ServerPlaceHelper> mServers = new ArrayList<>();
    /**
     * Reverse-geocoded address from the last successful lookup. A null value makes
     * checkChangeLocationPermission request a location, and setShowLocationSetting(true) clears
     * it.
     */
    private McAddress originAddress;
    /**
     * Fallback category, returned by getCategory when the observable item has none; setCategory
     * only ever assigns non-null values.
     */
    private McPlaceCategory placeCategory;
    private ArrayList<McPlaceCategory> defaultCategories;
    /**
     * Category list used by setIsRecommendCategory, which matches it by exact code against the
     * current category.
     */
    private ArrayList<McPlaceCategory> recommendCategories;

    protected ServiceListFragment serviceListFragment;
    protected ServiceListPagerFragment servicePagerFragment;
    protected ServiceSearchFragment serviceSearchFragment;
    /**
     * Item whose marker carries the lowest-price label in price sort; reset on each page-0 result
     * so the next first marker built takes the label.
     */
    private PlaceListItem placeLowestPrice = null;

    /**
     * Fuel type read from per-vehicle preferences on create and after the filter screen returns.
     * It is stamped onto station items and decides between the LPG and gas station category in
     * requestList.
     */
    private String fuelTypeFilter = "";
    /**
     * 0 sorts by distance, 1 by popularity, 3 sends an empty sort, and any other value (stations
     * use 2) sorts by the price column of the preferred fuel.
     */
    protected int sortType = 0;
    private HashMap<String, String> alliancePopupInfo = null;

    /**
     * Allows the trusted-partner prefetch on page-0 shop searches; setViewMode sets it only for
     * non-recommended categories.
     */
    private boolean requestTrustPartner = false;
    private boolean disableCategoryChange = false;
    /**
     * True when the launching intent carried no category; it stops the short-first-page retry in
     * checkDefaultCategoryFirstLoadCount.
     */
    private boolean isSearchMode = false;
    private boolean isRecommendCategory = false;
    private boolean hasProductGroup = false;
    private boolean isForLocationDisplay = false;
    /**
     * Set once a short first page has triggered a retry with range 10, so the retry happens at
     * most once; cleared at the start of each page-0 search.
     */
    private boolean defaultCategoryTryAgain = false;
    /**
     * Makes verifyAllianceApply run at most once per activity instance.
     */
    private boolean checkedAllianceApply = false;

    /**
     * Section passed to every detail fragment; only a deep link's enteredProductGroupSection
     * parameter changes it from NONE.
     */
    private ProductGroupSection enteredProductGroupSection = ProductGroupSection.NONE;

    /**
     * The gas sort and filter actions are handled for any sender, including a null sender, before
     * the sender checks. The filter action opens the station or EV filter screen and stops there;
     * in other modes it falls through to the general routing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        switch (event.getAction()) {
            case "actionGasSortClicked":
                if (event.getData() != null) {
                    changeSortType((Integer) event.getData());
                }
                break;
            case "actionGasFilterClicked":
                if (viewMode.isStation()) {
                    // Request code 127 comes back in onActivityResult, which reloads the fuel
                    // filter and refreshes the places.
                    ActivityUtils.start(GasStationFilterActivity.class, context(), 127);
                    return;
                } else if (viewMode.isEvCharger()) {
                    ActivityUtils.start(EvChargerFilterActivity.class, context(), 127);
                    return;
                }
                break;
        }

        if (event.getSender() == null) {
            return;
        }

        // handleEventServiceCommon claims every event from list, pager and single-shop pager
        // fragments, so the super call and the sender switches below only see events from other
        // senders.
        if (handleEventServiceCommon(event)) {
            return;
        }

        super.onServiceEvent(event);

        if (event.getSender() instanceof ServiceSearchFragment) {
            switch (event.getAction()) {
                case "actionKeywordSearch":
                    // The reference is cleared before the search so onBackPressed no longer routes
                    // to the closed search fragment.
                    serviceSearchFragment = null;
                    getPlaceByKeyword((String) event.getData());
                    returnToListFragment();
                    break;
                case "actionBackPressed":
                    serviceSearchFragment = null;
                    // In SEARCH mode the search fragment is the first screen, so backing out of it
                    // closes the activity instead of showing a list.
                    if (viewMode == ServiceListMode.SEARCH) {
                        finish();
                    } else {
                        returnToListFragment();
                    }
                    break;
            }
        } else if (event.getSender() instanceof ServiceCategorySelectFragment) {
            switch (event.getAction()) {
                case "actionCategoryChanged":
                    // Order matters: the category is stored first, changeCategory resets the list
                    // and query, and setViewMode then derives mode and sort from the new category
                    // and shows the list, which requests a location and reloads.
                    setCategory((McPlaceCategory) event.getData());
                    changeCategory();
                    setViewMode(getCategory());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(PlaceEvent event) {
        switch (event.getAction()) {
            case "actionChangedLocation":
                // Re-deriving the view mode re-shows the list and requests a location before this
                // fix is processed.
                setViewMode(getCategory());
                onLocationChanged((Location) event.getData());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference key is scoped per vehicle id, and the vehicle's own staple fuel is the
        // default when nothing was chosen.
        fuelTypeFilter = Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple());
    }

    @Override
    public void onResume() {
        super.onResume();

        // While a detail fragment is open, resuming does not re-check location, so the list behind
        // it is not reloaded.
        if (serviceDetailFragment != null) {
            return;
        }

        checkChangeLocationPermission();
    }

    /**
     * When location becomes unavailable after an address was resolved, the location change is
     * replayed with null. When location is available but no address is known yet, the view mode is
     * re-derived and a fresh location is requested.
     */
    private void checkChangeLocationPermission() {
        if (!MilavoUtils.isAvailableLocation()) {
            if (originAddress != null) {
                onLocationChanged(null);
            }
        } else {
            if (originAddress == null) {
                setViewMode(getCategory());
                requestLocation();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each value is saved only when non-null; on restore setCategory ignores a missing
        // category, while the other fields simply come back null.
        if (originAddress != null) {
            outState.putParcelable("OriginAddress", originAddress);
        }
        if (defaultCategories != null) {
            outState.putParcelableArrayList("DefaultCategories", defaultCategories);
        }
        if (recommendCategories != null) {
            outState.putParcelableArrayList("RecommendCategories", recommendCategories);
        }
        if (getCategory() != null) {
            outState.putParcelable("PlaceCategory", getCategory());
        }
        if (getCurrentAddress() != null) {
            outState.putParcelable("Address", getCurrentAddress());
        }
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring goes through handleSavedInstanceState, which reads the keys written by
        // onSaveInstanceState.
        handleSavedInstanceState(savedInstanceState);
    }

    @Override
    protected void handleIntent() {
        Intent intent = getIntent();

        // Without an intent there is nothing to show, so the activity closes.
        if (intent == null) {
            finish();
            return;
        }

        hasProductGroup = intent.getBooleanExtra("hasProductGroup", false);

        String function = intent.getStringExtra("function");
        // A non-empty function extra selects the deep-link route, which skips super.handleIntent
        // and the category extras; null params become a non-null string, which showServiceDetail
        // relies on.
        if (!TextUtils.isEmpty(function)) {
            handleUrlScheme(function, MilavoString.notNull(intent.getStringExtra("params")));
            return;
        }

        super.handleIntent();

        defaultCategories = intent.getParcelableArrayListExtra("DefaultCategories");
        recommendCategories = intent.getParcelableArrayListExtra("RecommendCategories");
        setCategory(intent.getParcelableExtra("PlaceCategory"));
        // Reads the field, not getCategory, so a null category extra leaves search mode on unless
        // a category was stored earlier.
        isSearchMode = placeCategory == null;
        setViewMode(getCategory());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        originAddress = savedInstanceState.getParcelable("OriginAddress");
        defaultCategories = savedInstanceState.getParcelableArrayList("DefaultCategories");
        recommendCategories = savedInstanceState.getParcelableArrayList("RecommendCategories");
        setCategory((McPlaceCategory) savedInstanceState.getParcelable("PlaceCategory"));
        // Restores category and address into the observable item before the superclass restores
        // its own state.
        setCurrentAddress((McAddress) savedInstanceState.getParcelable("Address"));
        super.handleSavedInstanceState(savedInstanceState);
    }

    @Override
    protected boolean handleEventServiceCommon(ServiceEvent event) {
        // The superclass gets the first chance at the event; its true result ends handling here as
        // well.
        if (super.handleEventServiceCommon(event)) {
            return true;
        }

        switch (event.getAction()) {
            // These four actions are handled for any sender before the sender-type routing below.
            case "actionSelectCategoryClicked":
                showCategoryFragment();
                return true;
            case "actionSortChanged":
                if (event.getData() != null) {
                    changeSortType((Integer) event.getData());
                }
                return true;
            case "actionShowRegionChoice":
                showServiceRegionChoice();
                return true;
            case "actionAllianceApplyShow":
                showAllianceApplyFragment(false);
                return true;
        }

        // Events from list, pager and single-shop pager senders always count as handled, even when
        // their own switch matches no action.
        if (event.getSender() instanceof ServiceListFragment) {
            handleEventServiceList(event);
            return true;
        } else if (event.getSender() instanceof ServiceListPagerFragment) {
            handleEventServiceListPager(event);
            return true;
        } else if(event.getSender() instanceof ServiceListPagerSingleShopFragment){
            handleEventServiceListPagerSingleShop(event);
            return true;
        }

        return false;
    }

    /**
     * Handles actions from the list fragment; keyword and address searches reload places without
     * changing fragments.
     */
    protected void handleEventServiceList(ServiceEvent event) {
        switch (event.getAction()) {
            case "actionKeywordSearch":
                getPlaceByKeyword((String) event.getData());
                break;
            case "actionToggleMap":
                showPagerFragmentFromList();
                break;
            case "actionListCollapsed":
                // A collapsed list switches to the map pager only in modes that show a map;
                // otherwise the event is ignored.
                if (viewMode.isWithMap()) {
                    showPagerFragmentFromList();
                    return;
                }
                break;
            case "actionSearchClicked":
                showSearchFragment("");
                break;
            case "actionRequestLocationPermission":
                requestLocation();
                break;
            case "actionLocationClicked":
                // With permission and an active provider the map recenters right away. Otherwise
                // isClickedLocationButton makes the next onLocationChanged return early, so the
                // fix recenters without reloading the list.
                if (MilavoPermission.isGrantedLocation() && !MilavoUtils.isLocationProviderPassive()) {
                    setLocationCenterWithMakers(getSelectedPlaceListItem());
                } else {
                    isClickedLocationButton = true;
                    requestLocation();
                }
                break;
            case "actionAddressSearch":
                getPlaceByAddress((String) event.getData());
                break;
            case "actionSearchModify":
                showSearchFragment((String) event.getData());
                break;
            case "actionListGetMore":
                // More pages are only requested once the observable item exists.
                if (observableItem != null) {
                    getMorePlace();
                }
                break;
            case "actionItemClicked":
                // The item is selected and zoomed to before the detail fragment is built, so the
                // detail opens on the selected place.
                selectPlaceWithZoomIn((PlaceListItem) event.getData(), false, true, true);
                showDetailFragmentFromList(event.getState(), event.isAnimated());
                break;
            case "actionRefreshClicked":
                if (viewMode.isEvCharger()) {
                    // EV mode also clears the search text field before the refresh.
                    EventUtils.post(new ServiceEvent("actionSearchTextClear", this, null));
                }
                refreshPlace();
                break;
            case "actionBackPressed":
                finish();
                break;
        }
    }

    /**
     * Pager keyword and address searches reload places and then replace the pager with a new list
     * fragment.
     */
    protected void handleEventServiceListPager(ServiceEvent event) {
        switch (event.getAction()) {
            case "actionKeywordSearch":
                getPlaceByKeyword((String) event.getData());
                returnToListFragment();
                break;
            case "actionToggleMap":
            // Toggle and back both return to the list and end handling with return rather than
            // break.
            case "actionBackPressed":
                returnToListFragment();
                return;
            case "actionPagerScrolled":
                selectPlaceByPager((PlaceListItem) event.getData());
                break;
            case "actionSearchClicked":
                showSearchFragment("");
                break;
            case "actionLocationClicked":
                if (MilavoPermission.isGrantedLocation() && !MilavoUtils.isLocationProviderPassive()) {
                    setMapCenterWithLocation(getSelectedPlaceListItem());
                } else {
                    isClickedLocationButton = true;
                    requestLocation();
                }
                break;
            case "actionAddressSearch":
                getPlaceByAddress((String) event.getData());
                returnToListFragment();
                break;
            case "actionItemScrollUp":
                selectPlaceWithZoomIn((PlaceListItem) event.getData(), false, true, true);
                // The scrollUp flag is true only for the scroll-up gesture; a plain click opens
                // the same detail with false.
                showDetailFragmentFromPager(event.getState(), event.isAnimated(), true);
                break;
            case "actionItemClicked":
                selectPlaceWithZoomIn((PlaceListItem) event.getData(), false, true, true);
                showDetailFragmentFromPager(event.getState(), event.isAnimated(), false);
                break;
            case "actionRefreshClicked":
                if (viewMode.isEvCharger()) {
                    EventUtils.post(new ServiceEvent("actionSearchTextClear", this, null));
                }
                refreshPlace();
                break;
        }
    }

    /**
     *    handleEventServiceListPager 를 그대로 사용하고 여기서 상세보기 진입을 다르게 함.
     */
    protected void handleEventServiceListPagerSingleShop(ServiceEvent event) {
        // Only click and scroll-up are handled; every other action from the single-shop pager is
        // ignored here.
        switch (event.getAction()) {
            case "actionItemClicked":
            case "actionItemScrollUp":
                if(isForLocationDisplay){
                    // 지도 위치를 보여주는 경우에는 상세보기로 진입시키지 않는다.
                    break;
                } else if(serviceDetailFragment!=null){
                    // 상세보기가 열려있는 경우, 바텀시트 상태만 변경
                    serviceDetailFragment.setBottomSheetState(event.getState());
                    break;
                } else {
                    // 상세보기가 닫혀있는 경우, 상세보기 열기
                    handleEventServiceListPager(event);
                }
                break;
        }
    }


    @Override
    protected void handleEventServiceDetail(ServiceEvent event) {
        // The superclass handles detail events first; this method only adds where collapse and
        // back lead.
        super.handleEventServiceDetail(event);

        switch (event.getAction()) {
            case "actionListCollapsed":
                // Collapsing the detail returns to the list in SEARCH mode and to the map pager in
                // every other mode.
                if (viewMode == ServiceListMode.SEARCH) {
                    showListFragmentFromDetail();
                } else {
                    showPagerFragmentFromDetail();
                }
                break;
            case "actionBackPressed":
                showListFragmentFromDetail();
                break;
        }
    }

    /**
     * Each call builds a new list fragment and keeps the reference for onMarkerClicked; any
     * exception from the transaction is logged and swallowed.
     */
    protected void showListFragment() {
        try {
            setMapPosition(0);
            replaceFragment(R.id.service_frag_layout, serviceListFragment = new ServiceListFragment());
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    protected void showListFragmentFromDetail() {
        try {
            if (viewMode.isWithMap()) {
                // Map modes clear the center bound before leaving the detail.
                setMapCenterBound(null);
            }
            serviceDetailFragment = null;
            replaceFragment(R.id.service_frag_layout, serviceListFragment = new ServiceListFragment());
            // An empty Fragment replaces the detail, so the detail container is emptied without a
            // remove call.
            replaceFragment(R.id.detail_frag_layout, new Fragment());
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    protected void returnToListFragment() {
        try {
            if (viewMode.isWithMap()) {
                setMapCenterBound(null);
            }
            // Clearing both references stops onBackPressed from routing back to the search or
            // pager fragment.
            serviceSearchFragment = null;
            servicePagerFragment = null;
            showListFragment();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    protected void showPagerFragmentFromList() {
        try {
            setMapPosition(0);
            // The pager opens with the map bound to the current point and is marked as not coming
            // from a detail.
            setMapCenterBound(currentGeoPoint);
            servicePagerFragment = new ServiceListPagerFragment();
            servicePagerFragment.setFromServerDetail(false);
            replaceFragment(R.id.service_frag_layout, servicePagerFragment);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    protected void showPagerFragmentFromDetail() {
        try {
            setMapPosition(0);
            // Coming back from a detail, the map is recentered on the current point at zoom 13
            // before the pager is rebuilt and the detail hidden.
            setMapCenter(currentGeoPoint, 13);
            servicePagerFragment = new ServiceListPagerFragment();
            servicePagerFragment.setFromServerDetail(true);
            replaceFragment(R.id.service_frag_layout, servicePagerFragment);
            hideDetailFragment();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Used by the list and by deep links. hideBottomLayout also hides the review-write button and
     * sets the review filter, and the list container is emptied so only the detail remains.
     */
    protected void showDetailFragmentFromList(int bottomSheetState, boolean animated) {
        try {
            serviceDetailFragment = makeNewServiceDetailFragment(enteredProductGroupSection);
            serviceDetailFragment.setFrom(launchFrom);
            serviceDetailFragment.setDefaultBottomSheetState(bottomSheetState, animated);
            serviceDetailFragment.setHideReservation(hideBottomLayout);
            serviceDetailFragment.setHideReviewWriteButton(hideBottomLayout);
            serviceDetailFragment.setReviewFilterMode(hideBottomLayout);
            serviceDetailFragment.setForLocationDisplay(isForLocationDisplay);
            replaceFragment(R.id.service_frag_layout, new Fragment());
            replaceFragment(R.id.detail_frag_layout, serviceDetailFragment);
            // The map moves only for animated openings; the deep-link call passes false.
            if (animated) {
                setMapPosition(0);
                setMapCenter(currentGeoPoint, 13);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Unlike the list path, only the source, bottom-sheet state and scroll flag are set. The pager
     * is removed after the detail is placed.
     */
    protected void showDetailFragmentFromPager(int bottomSheetState, boolean animated, boolean scrollUp) {
        try {
            serviceDetailFragment = makeNewServiceDetailFragment(enteredProductGroupSection);
            serviceDetailFragment.setFrom(launchFrom);
            serviceDetailFragment.setDefaultBottomSheetState(bottomSheetState, animated, scrollUp);
            replaceFragment(R.id.detail_frag_layout, serviceDetailFragment);
            hideListPagerFragment();
            if (animated) {
                setMapPosition(0);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    protected void hideListPagerFragment() {
        // The reference is cleared first so back presses no longer go to the pager being replaced.
        servicePagerFragment = null;
        replaceFragment(R.id.service_frag_layout, new Fragment(), 200);
    }

    protected void showSearchFragment(String addressText) {
        try {
            serviceSearchFragment = new ServiceSearchFragment(addressText);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.service_frag_layout, serviceSearchFragment);
            // The search fragment is added to the back stack under "Search"; committing with state
            // loss allowed keeps the call from throwing once state has been saved.
            transaction.addToBackStack("Search");
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Params have the form key=value&key=value. A pair counts only when both sides are non-empty,
     * unknown keys are ignored, and a value containing another '=' keeps only the text before it.
     * After the flags are set, the function prefix selects the route. Example: function
     * "detail/42" with "hideReservation=true" sets hideBottomLayout and opens detail 42.
     */
    private void handleUrlScheme(String function, String params) {
        String[] paramArray = params != null ? params.split("&") : null;
        if (paramArray != null) {
            for (String param : paramArray) {
                String[] keyValue = param.split("=");
                if (keyValue.length >= 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                    switch (keyValue[0]) {
                        case "hideReservation":
                            hideBottomLayout = ParseUtils.parseBool(keyValue[1]);
                            break;
                        case "hasProductGroup":
                            hasProductGroup = ParseUtils.parseBool(keyValue[1]);
                            break;
                        case "isForLocationDisplay":
                            isForLocationDisplay = ParseUtils.parseBool(keyValue[1]);
                            break;
                    }
                }
            }
        }

        // startServiceList parses the same params again for its own keys.
        if (function.startsWith("detail/")) {
            startServiceDetail(function, params);
        } else if (function.startsWith("customdetail/")) {
            startCustomPlaceDetail(function, params);
        } else {
            startServiceList(params);
        }
    }

    private void startServiceDetail(String function, String params) {
        // DETAIL mode makes setViewModeByCategory a no-op and onLocationChanged return early, so a
        // deep-linked detail never triggers a list load.
        viewMode = ServiceListMode.DETAIL;
        // Every occurrence of "detail/" is removed before parsing, so "detail/42" gives id 42.
        long serverId = ParseUtils.parseInt(function.replace("detail/", ""));
        showServiceDetail(new PlaceListItem(serverId), params);
    }

    private void startCustomPlaceDetail(String function, String params){
        viewMode = ServiceListMode.DETAIL;
        String code = function.replace("customdetail/", "");
        // Custom details come from the local Realm place store by code, not from the server.
        DbPlace localPlace = RealmAs.place(realm).getPlaceAsPojo(code);
        if(localPlace==null){ return; /*잘못된 코드인 경우*/ }
        showServiceDetail(localPlace.convertToListItem(), params);
    }

    private void showServiceDetail(PlaceListItem placeListItem, String params){
        // params cannot be null here because handleIntent passes it through
        // MilavoString.notNull.
        if (params.contains("distanceAmongPlace=")) {
            // The distance is taken as the raw URL value, for example "distanceAmongPlace=1.5"
            // gives "1.5".
            placeListItem.distance = ParseUtils.parseValueFromUrl(params, "distanceAmongPlace");
        }

        if (params.contains("enteredProductGroupSection=")) {
            enteredProductGroupSection = ProductGroupSection.getSection(ParseUtils.parseValueFromUrl(params, "enteredProductGroupSection"));
        }

        setSelectedPlaceListItem(placeListItem, false);
        // The detail opens unanimated, so showDetailFragmentFromList leaves the map unmoved.
        showDetailFragmentFromList(6, false);
    }

    /**
     * Builds a category from the code and name params and opens its list. When either is missing,
     * the maintenance-store code and its Korean label are used.
     */
    private void startServiceList(String params) {
        String[] paramArray = params != null ? params.split("&") : null;
        String categoryCode = null;
        String categoryName = null;
        boolean isMainService = false;

        if (paramArray != null) {
            for (String param : paramArray) {
                String[] keyValue = param.split("=");
                if (keyValue.length >= 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                    switch (keyValue[0]) {
                        case "code":
                            categoryCode = keyValue[1];
                            break;
                        case "name":
                            categoryName = keyValue[1];
                            break;
                        case "mainService":
                            String mainService = keyValue[1];
                            // Only the exact value "true" marks a main service; any other value
                            // leaves it false.
                            if (!TextUtils.isEmpty(mainService) && mainService.equals("true")) {
                                isMainService = true;
                            }
                            break;
                    }
                }
            }
        }

        if (TextUtils.isEmpty(categoryCode)) {
            categoryCode = "MAINTENANCE_STORE_BASIC";
        }
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = "정비소";
        }

        // SEARCH is set first so that setViewModeByCategory below, which returns early only in
        // DETAIL, can replace it with the category's mode.
        viewMode = ServiceListMode.SEARCH;
        sortType = 0;

        if (!TextUtils.isEmpty(categoryCode) && !TextUtils.isEmpty(categoryName)) {
            McPlaceCategory placeCategory = new McPlaceCategory(categoryCode, categoryName);
            getObservableItem().setData("Category", placeCategory);

            // A link without mainService=true is treated as a recommended category, so a shop
            // opens sorted by distance; mainService=true gives popularity sort. Trusted partners
            // are requested and category change is locked in both cases.
            isRecommendCategory = !isMainService;
            requestTrustPartner = true;
            disableCategoryChange = true;
            isSearchMode = false;
            setViewModeByCategory(placeCategory);
        }

        // For a shop, station or EV category this shows the list and requests a location, and the
        // location callback then loads the places.
        doActionByViewMode();
    }

    private void setViewMode(McPlaceCategory placeCategory) {
        // The recommended flag must be computed first, because the trust and lock flags and the
        // shop sort type below all depend on it.
        setIsRecommendCategory();
        requestTrustPartner = !isRecommendCategory;
        disableCategoryChange = isRecommendCategory;
        setViewModeByCategory(placeCategory);
        doActionByViewMode();
    }

    /**
     * DETAIL is never overwritten. Otherwise: no category gives SEARCH with sort 0, station gives
     * STATION with price sort 2, EV charger gives EVCHARGER with sort 0, and any other category
     * gives SHOP with sort 0 if recommended and 1 otherwise.
     */
    protected void setViewModeByCategory(McPlaceCategory placeCategory) {
        if (viewMode == ServiceListMode.DETAIL) {
            return;
        }

        if (placeCategory == null) {
            viewMode = ServiceListMode.SEARCH;
            sortType = 0;
        } else {
            if (placeCategory.isStation()) {
                viewMode = ServiceListMode.STATION;
                sortType = 2;
            } else if (placeCategory.isEvCharger()) {
                viewMode = ServiceListMode.EVCHARGER;
                sortType = 0;
            } else {
                viewMode = ServiceListMode.SHOP;
                sortType = isRecommendCategory ? 0 : 1;
            }
        }
    }

    /**
     * List modes show the list and request a location, which drives the load; SEARCH opens the
     * search fragment; DETAIL does nothing.
     */
    private void doActionByViewMode() {
        switch (viewMode) {
            case SHOP:
            case STATION:
            case EVCHARGER:
            case CHANGE:
                showListFragment();
                requestLocation();
                break;
            case SEARCH:
                showSearchFragment("");
                break;
        }
    }

    private void showCategoryFragment() {
        ServiceCategorySelectFragment
                .showSelf(getSupportFragmentManager());
    }

    private void showAllianceApplyFragment(boolean isShowTooltip) {
        ServiceAllianceApplyFragment
                .showSelf(getSupportFragmentManager(), latitude, longitude, isShowTooltip, new OnServiceAllianceApplyListener() {
                    @Override
                    public void onBottomFragmentFinish() {
                        MilavoUtils.hideSoftKeyboard(binding.frameLayout);
                    }
                });
    }

    private void showServiceRegionChoice() {
        // Passes the origin coordinates; the result under request code 121 sets the address and
        // calls changeRegion.
        Intent intent = new Intent()
                .putExtra("Latitude", originLatitude)
                .putExtra("Longitude", originLongitude);
        ActivityUtils.start(ServiceRegionActivity.class, context(), 121, intent);
    }

    private void changeSortType(int sortType) {
        // The list is reset before the sort changes; the search is posted 10 ms later using the
        // current coordinates, query and page.
        resetList();
        this.sortType = sortType;
        postDelayed(() -> mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces), 10);
    }

    private void changeRegion(double latitude, double longitude) {
        resetList();
        // The fields are updated before posting because the delayed lambda reads them, not the
        // parameters.
        this.latitude = latitude;
        this.longitude = longitude;
        postDelayed(() -> mapSearchPlace(this.latitude, this.longitude, searchQuery, pageOfPlaces), 10);
    }

    private void changeCategory() {
        // Only clears list and query; the caller's setViewMode then starts the reload through a
        // location request.
        resetList();
        searchQuery = "";
    }

    /**
     * Decides the alliance-apply popup type after a list loads. Types are 1 (popup A) and 2 (popup
     * B), and 0 means never set.
     */
    private void verifyAllianceApply(String sort) {
        try {
            if (viewMode == ServiceListMode.SEARCH ||
                    checkedAllianceApply) {
                return;
            }
            // The flag is set before the sort and category checks, so a non-distance first load or
            // an excluded category also uses up the single check.
            checkedAllianceApply = true;

            if (sort != null && sort.equals("Distance,ASC")) {
                String categoryCode = getCategoryCode();
                boolean isLocationAuthorized = MilavoPermission.isGrantedLocation();
                try {
                    RcServiceAllianceApplyInfo rcInfo = RcServiceAllianceApplyInfo.getInfo();
                    if (rcInfo != null) {
                        int baseDistance = rcInfo.getBaseDistance();

                        // Exclusion matches by code prefix, so a comma-separated entry excludes
                        // every category code that starts with it.
                        if (!TextUtils.isEmpty(categoryCode) && !TextUtils.isEmpty(rcInfo.getExcludeCategories())) {
                            String[] excludedCategories = rcInfo.getExcludeCategories().split(",");
                            for (String excludedCategory : excludedCategories) {
                                if (categoryCode.startsWith(excludedCategory)) {
                                    return;
                                }
                            }
                        }

                        int isPopup;
                        if (!isLocationAuthorized) {
                            isPopup = 2;
                            alliancePopupInfo = rcInfo.getPopupB();
                        } else {
                            ArrayList<PlaceListItem> placeList = getPlaceList();
                            // Type 2 applies when the nearest listed place is at or beyond the
                            // configured base distance; an empty list gives 1. Example:
                            // baseDistance 3 and first distance "4.5" give type 2 and popup B. A
                            // distance that fails to parse is caught below and sets nothing.
                            isPopup = !ObjectUtils.isEmpty(placeList) && Double.parseDouble(placeList.get(0).distance) >= baseDistance ? 2 : 1;
                            alliancePopupInfo = isPopup == 1 ? rcInfo.getPopupA() : rcInfo.getPopupB();
                            // The popup with tooltip opens automatically only the first time per
                            // category code, because the preference flag is turned off before
                            // showing it.
                            if (isPopup == 2 && Prefs.getBoolean("service_alliance_apply_first_" + categoryCode, true)) {
                                Prefs.putBoolean("service_alliance_apply_first_" + categoryCode, false);
                                showAllianceApplyFragment(true);
                            }
                        }

                        // Stored in the observable item for the fragments, which read it through
                        // getAllianceApplyType.
                        getObservableItem().setData("AllianceApply", isPopup);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    protected void getPlaceByKeyword(String keyword) {
        // In modes without a map, the keyword search first switches to SEARCH mode (sort 0)
        // through setViewMode(null), unless the mode is DETAIL.
        if (!viewMode.isWithMap()) {
            setViewMode(null);
        }
        super.getPlaceByKeyword(keyword);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The superclass updates the position first; the checks below only decide whether to
        // reload.
        super.onLocationChanged(location);

        // A location-button click only recenters: the flag is cleared and the list is not
        // reloaded. In DETAIL mode nothing reloads.
        if (viewMode == ServiceListMode.DETAIL || isClickedLocationButton) {
            isClickedLocationButton = false;
            return;
        }

        getPlace();

        // An invalid location shows the location-setting prompt, which also clears the origin and
        // current address.
        setShowLocationSetting(!MilavoUtils.isValidLocation(location));

        // Reverse-geocodes the current point with coordinate refresh; getPlace above also posts
        // its own lookup without refresh.
        postDelayed(() -> getAddressByCoordinates(currentGeoPoint.latitude, currentGeoPoint.longitude, true), 10);
    }

    @Override
    protected void getPlace() {
        super.getPlace();

        // The address lookup is posted 10 ms after the superclass starts the place load and uses
        // the search coordinates.
        postDelayed(() -> getAddressByCoordinates(latitude, longitude, false), 10);
    }

    @Override
    protected void mapSearchPlace(double findLatitude, double findLongitude, String findQuery, int page) {
        // SEARCH mode needs a query, and only one search runs at a time, gated by isSearching.
        if (viewMode == ServiceListMode.SEARCH && TextUtils.isEmpty(findQuery) ||
                isSearching) {
            return;
        }

        if (!MilavoUtils.checkNetworkState()) {
            // Offline, the list is filled right away with a null page so the screen leaves the
            // loading state without a server call.
            setPlaceListAndMarkers(currentGeoPoint.latitude, currentGeoPoint.longitude, null, page, null);
            return;
        }

        isSearching = true;

        // Only the first page shows progress and re-enables the single short-page retry.
        if (page == 0) {
            showProgressBar();
            defaultCategoryTryAgain = false;
        }

        String categoryCode = getCategoryCode();
        String sort;

        if ((sortType == 0)) {
            sort = "Distance,ASC";
        } else if (sortType == 1) {
            sort = "Popular,DESC";
        } else if (sortType == 3) {
            sort = "";
        } else {
            // Reads the fuel preference directly rather than fuelTypeFilter. Example: a diesel
            // preference (DS) gives "Price2,ASC", and an unknown fuel or null gives "Price1,ASC".
            MacarFuel macarFuel = MacarFuel.fuel(Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple()));
            if (macarFuel != null) {
                switch (macarFuel) {
                    case SBZ:
                        sort = "Price0,ASC";
                        break;
                    case DS:
                        sort = "Price2,ASC";
                        break;
                    case LPG:
                        sort = "Price3,ASC";
                        break;
                    default:
                        sort = "Price1,ASC";
                        break;
                }
            } else {
                sort = "Price1,ASC";
            }
        }

        int range = 0;
        String company;
        if (viewMode.isStation() || viewMode.isEvCharger()) {
            try {
                // Station and EV use separate distance preferences, "ex_" and "ev_", per vehicle,
                // defaulting to the "5km 이내" text, which is parsed to an integer; the nationwide
                // text "전국" forces 500.
                String distance = Prefs.getString("place_filter_distance_" + (viewMode.isStation() ? "ex_" : "ev_") + MacarUtils.shared().id(), "5km 이내");
                if (!TextUtils.isEmpty(distance)) {
                    range = ParseUtils.parseInt(distance);
                    if ("전국".equals(distance)) {
                        range = 500;
                    }
                }

                if (viewMode.isStation()) {
                    company = Prefs.getString("place_filter_brand_" + MacarUtils.shared().id(), "");
                } else if (viewMode.isEvCharger()) {
                    company = Prefs.getString("place_filter_organizations_" + MacarUtils.shared().id(), "");
                } else {
                    company = "";
                }
            } catch (Exception e) {
                company = "";
                DLog.printStackTrace(e);
            }
        } else {
            // For shops, a recommended category gets range 500 when sorted by distance and 0 (no
            // maxDistance sent) otherwise; other categories get 5, widened to 10 once the
            // short-page retry has fired.
            if (isRecommendCategory) {
                range = sortType == 0 ? 500 : 0;
            } else {
                range = defaultCategoryTryAgain ? 10 : 5;
            }
            company = "";
        }

        // A non-empty search query, taken from the field and not from findQuery, overrides the
        // range to 500 and drops the company filter.
        if (!TextUtils.isEmpty(searchQuery)) {
            range = 500;
            company = "";
        }

        // When the trusted-partner prefetch starts, its callback calls requestList itself, so the
        // direct request is skipped here.
        if (!checkGetTrustPartner(categoryCode, findLatitude, findLongitude, findQuery, page, sort, range, company)) {
            requestList(categoryCode, findLatitude, findLongitude, findQuery, page, sort, range, company, null);
        }
    }

    @Override
    protected void setPlaceListAndMarkers(double findLatitude, double findLongitude, McPlaceContent serverPage, int page, String sort) {
        if (page == 0) {
            // A new first page clears the lowest-price item so the first marker built for the new
            // results takes the label.
            placeLowestPrice = null;
        }
        super.setPlaceListAndMarkers(findLatitude, findLongitude, serverPage, page, sort);
    }

    @Override
    protected void checkPlaceListOnSubscriber(ArrayList<PlaceListItem> placeList) {
        // Station items get the current fuel filter so they show the price of that fuel.
        if (viewMode.isStation()) {
            for (PlaceListItem item : placeList) {
                item.fuel_type = fuelTypeFilter;
            }
        }
    }

    @Override
    protected void checkPlaceListAfterSubscribe(String sort) {
        // Runs the alliance popup check with the sort of the load that just finished; it acts only
        // once.
        verifyAllianceApply(sort);
    }

    @Override
    protected OverlayImage getMarkerOverlay(PlaceListItem placeListItem, boolean isSelected, double zoom) {
        if (!viewMode.isWithMap()) {
            return super.getMarkerOverlay(placeListItem, isSelected, zoom);
        }

        String priceStr = "";
        // In price sort, the first item passed here after a reset is taken as the lowest, and
        // later calls match it by serverId.
        if (sortType == 2) {
            if (placeLowestPrice == null) {
                placeLowestPrice = placeListItem;
                priceStr = "최저가";
            } else if (placeLowestPrice.serverId == placeListItem.serverId) {
                priceStr = "최저가";
            }
        }

        return PlaceUtils.markerOverlay(placeListItem, isSelected, true, true, priceStr, zoom);
    }

    @Override
    protected void onMarkerClicked() {
        // Opens the map pager from a marker tap only while the list is showing with no detail or
        // pager open, and never in CHANGE mode.
        if (viewMode != ServiceListMode.CHANGE &&
                serviceListFragment != null &&
                serviceDetailFragment == null &&
                servicePagerFragment == null) {
            showPagerFragmentFromList();
        }
    }

    /**
     * Sends the category query. It retries once with range 10 on a short first page, moves trusted
     * partners to the top, and records the page only after a successful result.
     */
    @SuppressWarnings({"ConstantConditions"})
    protected void requestList(String category, double lat, double lng, String query, int page,
                               String sort, int range, String company, List<McPlace> trustPartnerList) {
        Map<String, String> params = new HashMap<>();
        // A range of 0 leaves maxDistance out, so the server gets no distance limit.
        if (range > 0) {
            params.put("maxDistance", "" + range);
        }

        // CHANGE mode sends no company or mode filters and keeps the given category unchanged.
        if (viewMode != ServiceListMode.CHANGE) {
            if (!TextUtils.isEmpty(company)) {
                params.put("companyCode", company);
            }
            if (viewMode.isEvCharger()) {
                String chargerType = Prefs.getString("place_filter_charger_types_" + MacarUtils.shared().id());
                if (!TextUtils.isEmpty(chargerType)) {
                    params.put("chargerType", chargerType);
                }
                if (Prefs.getBoolean("place_filter_chargeable_only_" + MacarUtils.shared().id(), false)) {
                    params.put("chargeableOnly", "true");
                }
                if (Prefs.getBoolean("place_filter_no_limitation_only_" + MacarUtils.shared().id(), false)) {
                    params.put("noLimitationOnly", "true");
                }
            } else if (viewMode.isStation()) {
                // Stations are queried as LPG stations when the fuel filter text is contained in
                // the LPG station enum name, and as gas stations otherwise.
                if (PlaceCategory.LPG_STATION.name().contains(fuelTypeFilter)) {
                    category = PlaceCategory.LPG_STATION.name();
                } else {
                    category = PlaceCategory.GAS_STATION.name();
                }
            }
        }

        final String categoryFilter = category;

        double filteredLatitude = lat;
        double filteredLongitude = lng;
        // Invalid coordinates are replaced by fixed fallback coordinates so the request always
        // carries a position; the callbacks use the same values.
        if (!MilavoUtils.isValidLocation(lat, lng)) {
            filteredLatitude = 37.4136878;
            filteredLongitude = 127.099919;
        }

        double finalLatitude = filteredLatitude;
        double finalLongitude = filteredLongitude;
        (mServer = track(Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceContent(McPlaceContent placeContent) {
                // A short first page reissues the request with range 10 and the same trusted list
                // instead of showing it; checkDefaultCategoryFirstLoadCount allows this only once.
                if (checkDefaultCategoryFirstLoadCount(page, placeContent)) {
                    requestList(categoryFilter, finalLatitude, finalLongitude, query, page, sort, 10, company, trustPartnerList);
                } else {
                    checkTopTrustList(placeContent.getContent(), trustPartnerList);
                    setPlaceListAndMarkers(finalLatitude, finalLongitude, placeContent, page, sort);
                    pageOfPlaces = page;
                }
            }

            @Override
            public void failed(String errorMessage) {
                // A server message is shown in a dialog and zeroes the total; the list is always
                // emptied for the page and progress hidden.
                String message = McErrorResponse.getErrorMessage(errorMessage, "");
                if (!TextUtils.isEmpty(message)) {
                    MessageUtils.showOkDialog(context(), "", message);
                    setPlaceListTotalElements(0);
                }
                setPlaceListAndMarkers(finalLatitude, finalLongitude, null, page, sort);
                hideProgressBar();
            }

            @Override
            public void auth() {
                // Repeats the identical request with the same arguments.
                requestList(categoryFilter, finalLatitude, finalLongitude, query, page, sort, range, company, trustPartnerList);
            }
        }))).getPlaceByCategory(categoryFilter, finalLatitude, finalLongitude, query, page, getPageSize(), sort, params);
    }

    /**
     * Returns true, asking for one wider retry, only outside search and map modes, for
     * non-recommended categories, on page 0, before any retry, when the content exists and has
     * fewer than 10 items. Example: 4 results set the flag and return true; the retried result
     * then fails the first check and is shown.
     */
    private boolean checkDefaultCategoryFirstLoadCount(int page, McPlaceContent placeContent) {
        if (isSearchMode) {
            return false;
        }
        if (viewMode.isWithMap()) {
            return false;
        }
        if (defaultCategoryTryAgain ||
                isRecommendCategory ||
                page != 0 ||
                placeContent.getContent() == null ||
                placeContent.getContent().size() >= 10) {
            return false;
        }
        defaultCategoryTryAgain = true;
        return true;
    }

    /**
     * Removes list entries whose serverId matches a trusted partner, then puts the partners at the
     * front. Example: content [A, B, C] with partners [B] gives [B, A, C].
     */
    private void checkTopTrustList(List<McPlace> contentList, List<McPlace> trustPartnerList) {
        if (contentList == null || ObjectUtils.isEmpty(trustPartnerList)) {
            return;
        }
        for (int i = 0; i < contentList.size(); i++) {
            McPlace content = contentList.get(i);
            if (content != null) {
                for (McPlace trustPartner : trustPartnerList) {
                    if (content.getServerId() == trustPartner.getServerId()) {
                        contentList.remove(content);
                        i--;
                    }
                }
            }
        }
        contentList.addAll(0, trustPartnerList);
    }

    /**
     * Fetches up to two trusted partners within maxDistance 10 by distance before the main list.
     * This happens only for page 0 in SHOP mode with requestTrustPartner set; it returns true when
     * the fetch started.
     */
    private boolean checkGetTrustPartner(String category, double lat, double lng, String query, int page,
                                         String sort, int range, String company) {
        if (page > 0) {
            return false;
        }
        if (viewMode != ServiceListMode.SHOP) {
            return false;
        }
        if (!requestTrustPartner) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("maxDistance", "10");
        params.put("isTrustOnly", "true");
        (track(Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceContent(McPlaceContent placeContent) {
                // Success passes the partners into requestList for merging; failure still loads
                // the list, without partners.
                requestList(category, lat, lng, query, page, sort, range, company, placeContent.getContent());
            }

            @Override
            public void failed(String error) {
                requestList(category, lat, lng, query, page, sort, range, company, null);
            }

            @Override
            public void auth() {
                // Starts the partner fetch again with the same arguments.
                checkGetTrustPartner(category, lat, lng, query, page, sort, range, company);
            }
        }))).getPlaceByCategory(category, lat, lng, query, page, 2, "Distance,ASC", params);
        return true;
    }

    private void getAddressByCoordinates(double lat, double lng, boolean needToRefreshCoordinate) {
        // SEARCH mode and offline state skip the lookup entirely.
        if (viewMode == ServiceListMode.SEARCH ||
                !MilavoUtils.checkNetworkState()) {
            return;
        }
        mServer = track(Server.place(new ServerPlaceCallback() {
            @Override
            public void setAddress(McAddress address) {
                if (ObjectUtils.isEmpty(address)) {
                    return;
                }
                // Any non-empty result becomes the origin address, but the displayed current
                // address changes only when the address reports itself non-empty.
                originAddress = address;
                if (needToRefreshCoordinate) {
                    refreshCoordinate(lat, lng);
                }
                if (!address.isEmpty()) {
                    setCurrentAddress(address);
                }
            }
        })).getAddressByCoordinates(lat, lng);
    }

    @Override
    public void onBackPressed() {
        // In DETAIL mode, reached by deep link, back goes to the detail fragment, or closes the
        // activity when none exists.
        if (viewMode == ServiceListMode.DETAIL) {
            if (serviceDetailFragment != null) {
                serviceDetailFragment.onBackPressed();
            } else {
                finish();
            }
            return;
        }
        // Otherwise the topmost open fragment gets the back press in order detail, search, pager;
        // with none open the activity closes.
        if (serviceDetailFragment != null) {
            serviceDetailFragment.onBackPressed();
            return;
        }
        if (serviceSearchFragment != null) {
            serviceSearchFragment.onBackPressed();
            return;
        }
        if (servicePagerFragment != null) {
            servicePagerFragment.onBackPressed();
            return;
        }
        finish();
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 300 is handled whatever the result code: with a passive provider the
        // location change is replayed with null, otherwise a fresh location is requested.
        if (requestCode == 300) {
            if (MilavoUtils.isLocationProviderPassive()) {
                onLocationChanged(null);
            } else {
                requestLocation();
            }
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 121:
                    if (data != null) {
                        McAddress address = data.getParcelableExtra("Address");
                        // Missing coordinates default to 0; changeRegion stores them and searches
                        // there.
                        double latitude = data.getDoubleExtra("Latitude", 0);
                        double longitude = data.getDoubleExtra("Longitude", 0);
                        setCurrentAddress(address);
                        changeRegion(latitude, longitude);
                    }
                    break;
                case 127:
                    fuelTypeFilter = Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(), MacarUtils.shared().macar().staple());
                    refreshPlace();
                    break;
                case 123:
                    // When the screen was opened with a product group, a product result closes it.
                    // Otherwise a reservation starts with the chosen group, product and selected
                    // place, and the selection is tracked.
                    if (hasProductGroup) {
                        finish();
                    } else if (data != null) {
                        McProductGroup productGroup = data.getParcelableExtra("ProductGroup");
                        McProduct selectedProduct = data.getParcelableExtra("TargetProduct");
                        PlaceListItem selectedPlace = getSelectedPlaceListItem();
                        ReservationUtils.startReservation(context(), MacarUtils.shared().serverId(), TargetExposureArea.placeDetail, productGroup, selectedProduct, selectedPlace, fromForTracking());
                        TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Select, productGroup, selectedProduct, null, fromForTracking());
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Every tracked helper is shut down before the superclass tears down the activity.
        for (ServerPlaceHelper server : mServers) {
            server.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Registers a helper for shutdown in onDestroy and returns it so calls can be chained.
     */
    private ServerPlaceHelper track(ServerPlaceHelper helper) {
        mServers.add(helper);
        return helper;
    }

    public McAddress getOriginAddress() {
        return originAddress;
    }

    /**
     * Null is ignored, so neither the field nor the observable value is cleared. Otherwise the
     * category is written to both.
     */
    public void setCategory(McPlaceCategory category) {
        if (category == null) {
            return;
        }
        placeCategory = category;
        getObservableItem().setData("Category", category);
    }

    /**
     * The observable value wins; the field is the fallback when none was stored.
     */
    public McPlaceCategory getCategory() {
        McPlaceCategory category = (McPlaceCategory) getObservableItem().getData("Category");
        return category == null ? placeCategory : category;
    }

    public String getCategoryCode() {
        McPlaceCategory category = getCategory();
        // Returns an empty string when no category is set, which skips the exclusion and
        // recommendation checks.
        return category != null ? category.getCode() : "";
    }

    public String getCategoryLabel() {
        McPlaceCategory category = getCategory();
        return category != null ? category.getName() : "";
    }

    public void setCurrentAddress(McAddress address) {
        getObservableItem().setData("Address", address);
    }

    public McAddress getCurrentAddress() {
        return (McAddress) getObservableItem().getData("Address");
    }

    public int getAllianceApplyType() {
        Integer type = (Integer) getObservableItem().getData("AllianceApply");
        if (type != null) {
            return type;
        } else {
            // 0 means verifyAllianceApply has not stored a popup type.
            return 0;
        }
    }

    public HashMap<String, String> getAlliancePopupInfo() {
        return alliancePopupInfo;
    }

    public void setShowLocationSetting(boolean isShow) {
        // Showing the location-setting prompt also drops the origin and displayed address.
        if (isShow) {
            originAddress = null;
            setCurrentAddress(null);
        }
        getObservableItem().setData("ShowLocationSetting", isShow);
    }

    public boolean isShowLocationSetting() {
        Boolean showLocationSetting = (Boolean) getObservableItem().getData("ShowLocationSetting");
        return showLocationSetting != null && showLocationSetting;
    }

    /**
     * Marks the category as recommended only when its non-empty code exactly equals a code in
     * recommendCategories.
     */
    private void setIsRecommendCategory() {
        String categoryCode = getCategoryCode();
        if (!TextUtils.isEmpty(categoryCode) && recommendCategories != null) {
            for (McPlaceCategory placeCategory : recommendCategories) {
                if (categoryCode.equals(placeCategory.getCode())) {
                    isRecommendCategory = true;
                    return;
                }
            }
        }
        isRecommendCategory = false;
    }

    public boolean isDisableCategoryChange() {
        return disableCategoryChange;
    }

    public int getSortType() {
        return sortType;
    }

    public int getPageSize() {
        if (viewMode.isEvCharger()) {
            return 50;
        } else {
            return PAGE_SIZE;
        }
    }

    public ArrayList<McPlaceCategory> getDefaultCategories() {
        return defaultCategories;
    }

    public boolean hasProductGroup() {
        return hasProductGroup;
    }

    /**
     * Keeps launchFrom for tracking only when it is non-empty and starts with a non-uppercase
     * character. Example: "home" is kept, while "Home" or an empty value gives the placeDetail
     * name.
     */
    private String fromForTracking() {
        if (!TextUtils.isEmpty(launchFrom)) {
            char first = MilavoString.notNull(launchFrom).charAt(0);
            if (!Character.isUpperCase(first)) {
                return launchFrom;
            }
        }
        return TargetExposureArea.placeDetail.name();
    }

    public boolean isSearchQuery() {
        return !TextUtils.isEmpty(searchQuery);
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSearchQueryOrAddress() {
        return MilavoString.notNull(searchQuery, searchAddress);
    }

    /**
     * The EV hint text is the one doSearch compares against to choose an address search over a
     * keyword search.
     */
    public String getSearchHint() {
        PlaceCategory placeCategory = PlaceCategory.getPlaceCategory(getCategoryCode());
        if (placeCategory.isStation()) {
            return placeCategory.getAlias() + " 이름 검색";
        } else if (placeCategory.isEvCharger()) {
            return "주소 검색";
        } else {
            return "정비소, 세차장 등 이름 검색";
        }
    }

    /**
     * Hides the keyboard and picks address or keyword search from the field's hint text. The
     * trimmed query is posted with the given sender, so the sender's type decides which handler
     * receives it.
     */
    public void doSearch(String query, EditText inputEditText, Object sender) {
        inputEditText.clearFocus();
        MilavoUtils.hideSoftKeyboard(inputEditText);

        String eventAction;
        if ("주소 검색".equals(inputEditText.getHint().toString())) {
            eventAction = "actionAddressSearch";
        } else {
            eventAction = "actionKeywordSearch";
        }
        query = query.trim();
        EventUtils.post(new ServiceEvent(eventAction, sender, query));
    }
}
