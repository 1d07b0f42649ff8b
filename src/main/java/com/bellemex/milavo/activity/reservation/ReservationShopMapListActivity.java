/*
 * Runs the reservation screen where the user picks a shop on a map or list for a chosen date, then
 * creates a reservation on the server and hands it to product selection. onCreate reads the
 * exposure area, group type and section, id and date from the intent or saved state. handleIntent
 * shows the map and asks for location, and onLocationChanged then looks up the address and loads
 * places page by page through mapSearchPlace and requestPlaceList. Map, list and detail fragments
 * report user actions as ServiceEvents, which are routed by sender type. The bottom button creates
 * the reservation through createReservation and completeCreateReservation. Its later result, or a
 * back press, decides whether the reservation is deleted.
 */
package com.bellemex.milavo.activity.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.service.ServiceListMapActivity;
import com.bellemex.milavo.activity.service.ServiceRegionActivity;
import com.bellemex.milavo.databinding.LayoutReservationSummaryInfoBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.SlideBottomBehavior;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.HashMap;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds on the shared service map screen, fixing it to shop mode. The fields below hold the
 * selection and the pending reservation across fragment switches and server callbacks.
 */
public class ReservationShopMapListActivity extends ServiceListMapActivity {

    /**
     * Number of places asked for per page in requestPlaceList.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Summary bar with the shop name, date or time and the select button. setSummaryInfo
     * dereferences it, so it must be bound before any setPlaceAndSchedule call.
     */
    LayoutReservationSummaryInfoBinding bottomContainer;

    /**
     * Keeps only the most recent place helper created by getAddressByCoordinates, so that
     * onDestroy can shut it down.
     */
    private ServerPlaceHelper mServer;

    /**
     * Non-null while the list fragment is the one shown. returnToMapFragment clears it, and
     * onBackPressed and onMarkerClicked branch on it.
     */
    protected ReservationShopListFragment shopListFragment;
    protected ReservationShopMapFragment shopMapFragment;

    /**
     * Pending reservation. createReservation builds it, completeCreateReservation fills in the
     * server fields, and deleteReservation removes it on the server and clears it.
     */
    private McReservation newReservation = null;
    private String groupType = "";
    private String groupSection = "";

    private long macarId = 0;
    /**
     * The select button is enabled only when both selectedPlace and selectedSchedule are non-null.
     */
    private PlaceListItem selectedPlace = null;
    private McSchedule selectedSchedule = null;
    /**
     * Tracking data supplied through setTrackingExtraInfo. It stays null until then and is passed
     * as is to the tracking and product-selection calls.
     */
    private HashMap<String, Object> extraInfo = null;

    /**
     * TargetExposureArea.none means the screen was opened without a usable exposeAreaId, and
     * onCreate finishes at once.
     */
    private TargetExposureArea exposureArea;

    private boolean isLastPage = false;
    /**
     * Smallest distance seen among available shops. requestPlaceList resets it to
     * Double.MAX_VALUE. checkNearestShop and calculateMarkersForFitBounds lower and compare it.
     */
    private double nearestDistance = Double.MAX_VALUE;
    /**
     * Set once the user picks a place by hand. While true, checkNearestShop stops auto-selecting.
     * Each new requestPlaceList clears it.
     */
    private boolean isSelectedOnceMore = false;

    private SlideBottomBehavior slideBottomBehavior = null;

    /**
     * Events without a sender are dropped. The rest go first to this screen's handler, and only
     * events it does not claim reach the base class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        if (event.getSender() == null)
            return;
        if (handleEventServiceCommon(event))
            return;
        super.onServiceEvent(event);
    }

    //region > Initial Flow
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // State is read before super.onCreate. A call without a valid exposeAreaId then finishes
        // right after super.onCreate, without the setup below.
        if (savedInstanceState == null) {
            // 예약 시작
            exposureArea = TargetExposureArea.fromId(
                    intent().getIntExtra("exposeAreaId", TargetExposureArea.none.getId()));
            groupType = intent().getStringExtra("groupType");
            groupSection = intent().getStringExtra("groupSection");
            // 0 when the extra is missing.
            macarId = intent().getLongExtra("macarId", 0);
            // Date 는 편의상 observableItem에 저장한다.
            setSelectedDate(intent().getStringExtra("selectedDate"));
        }
        else {
            exposureArea = TargetExposureArea.fromId(
                    savedInstanceState.getInt("exposeAreaId", TargetExposureArea.none.getId()));
            groupType = savedInstanceState.getString("groupType");
            groupSection = savedInstanceState.getString("groupSection");
            macarId = savedInstanceState.getLong("macarId", 0);
            selectedPlace = savedInstanceState.getParcelable("PlaceListItem");
            setSelectedDate(savedInstanceState.getString("selectedDate"));
        }

        if (exposureArea == TargetExposureArea.none) {
            // 잘못된 호출로 예약 화면을 열 수 없다.
            finish();
            // Activity requires super.onCreate to run even when the activity is finishing,
            // otherwise the framework throws.
            super.onCreate(savedInstanceState);
            return;
        }

        super.onCreate(savedInstanceState);

        setStatusBarColor(this, Color.WHITE);

        // hideBottomLayout is later passed to the detail fragment to hide its reservation and
        // review-write buttons and to set its review filter mode.
        viewMode = ServiceListMode.SHOP;
        hideBottomLayout = true;

        bottomContainer.priceLabel.setVisibility(View.GONE);

        // Starts with an empty selection: the title shows the prompt, the description shows the
        // selected day, and the button stays disabled.
        setPlaceAndSchedule(null, null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys mirror those read in onCreate. The date is saved date-only, and the schedule is not
        // saved.
        outState.putInt("exposeAreaId", exposureArea.getId());
        outState.putString("groupType", groupType);
        outState.putString("groupSection", groupSection);
        outState.putLong("macarId", macarId);
        outState.putParcelable("PlaceListItem", selectedPlace);
        outState.putString("selectedDate", getSelectedDate());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void handleIntent() {
        // Without an intent there is nothing to start from. Otherwise the map is shown and
        // location is requested through doActionByViewMode.
        if (getIntent() == null) {
            finish();
            return;
        }

        super.handleIntent();
        doActionByViewMode();
    }

    @Override
    protected void setBottomViewBinding(ViewGroup container) {
        binding.bottomContainer.setBackgroundColor(Color.WHITE);

        bottomContainer = (LayoutReservationSummaryInfoBinding)setSubDataBinding(R.layout.layout_reservation_summary_info, container);
        // The click runs doNext through awhileDisabledClick. Whether the button is enabled is
        // managed by setSummaryInfo.
        bottomContainer.reservationButton.setText("선택");
        bottomContainer.reservationButton.setOnClickListener(v -> {
            awhileDisabledClick(this, this::doNext);
        });

        // slideBottomBehavior stays null for the first 200 ms. The show and hide calls in the
        // fragment switches sit inside try blocks that log any exception.
        postDelayed(() -> {
            slideBottomBehavior = new SlideBottomBehavior(binding.frameLayout, binding.bottomContainer, 200);
        }, 200);
    }
    //endregion

    //region > Use as event
    @Override
    protected boolean handleEventServiceCommon(ServiceEvent event) {
        // The base class gets the first chance. Region choice and date picking are handled here
        // whatever the sender is.
        if (super.handleEventServiceCommon(event))
            return true;
        switch(event.getAction()) {
            case "actionShowRegionChoice":
                showServiceRegionChoice();
                return true;
            case "actionReservationDatePick":
                // Any sender other than the list fragment is reported to the picker as "map".
                String location = (event.getSender() instanceof ReservationShopListFragment) ? "list" : "map";
                ReservationDatePickerFragment.showSelf(getSupportFragmentManager(),
                        groupType,
                        getSelectedDateMidnight(),
                        location,
                        launchFrom,
                        selectedDate -> {
                            // Changing the date clears the place and schedule, because the chosen
                            // time belonged to the previous date.
                            setSelectedDate(selectedDate);
                            setPlaceAndSchedule(null, null);
                        }
                );
                return true;
            // Loads the next page but does not return, so the event still falls through to the
            // sender dispatch below.
            case "actionListGetMore":
                if (observableItem != null)
                    getMorePlace();
                break;
            default:
                break;
        }
        // Events from the list or map fragment count as handled even when their action has no
        // case. Events from other senders return false, so onServiceEvent passes them to super.
        if (event.getSender() instanceof ReservationShopListFragment) {
            handleEventShopList(event);
            return true;
        }
        else if (event.getSender() instanceof ReservationShopMapFragment) {
            handleEventShopMap(event);
            return true;
        }
        return false;
    }

    /**
     * List actions: toggling or going back returns to the map, and an item tap opens the shop
     * detail screen through showShopInfo.
     */
    protected void handleEventShopList(ServiceEvent event) {
        switch(event.getAction()) {
            case "actionToggleMap":
            case "actionBackPressed":
                returnToMapFragment();
                break;
            case "actionLocationClicked":
                setNowLocation();
                break;
            case "actionItemClicked":
                showShopInfo((PlaceListItem)event.getData());
                break;
            case "actionRefreshClicked":
                refreshPlace();
                break;
        }
    }

    protected void handleEventShopMap(ServiceEvent event) {
        switch(event.getAction()) {
            case "actionToggleMap":
                showListFragment();
                break;
            case "actionBackPressed":
                onBackPressed();
                break;
            case "actionRequestLocationPermission":
                requestLocation();
                break;
            case "actionLocationClicked":
                setNowLocation();
                break;
            case "actionItemScrollUp":
            case "actionItemClicked":
                // Tapping a marker item and scrolling it up both select and zoom to the place and
                // open the in-screen detail sheet. isTouch is true only for the scroll-up action.
                selectPlaceWithZoomIn((PlaceListItem) event.getData(), false, true, false);
                showDetailFragmentFromMap(event.getState(), event.isAnimated(),
                        "actionItemScrollUp".equals(event.getAction()));
                break;
            case "actionRefreshClicked":
                refreshPlace();
                break;
        }
    }

    @Override
    protected void handleEventServiceDetail(ServiceEvent event) {
        // After the base handling, collapsing or backing out of the detail sheet brings the map
        // fragment back.
        super.handleEventServiceDetail(event);
        switch(event.getAction()) {
            case "actionListCollapsed":
            case "actionBackPressed":
                showMapFragmentFromDetail();
                break;
        }
    }

    //endregion

    //region > Fragment 제어
    protected void showMapFragment() {
        try {
            // A new map fragment is created on every switch, then centred on the search
            // coordinates in latitude and longitude.
            shopMapFragment = new ReservationShopMapFragment();
            replaceFragment(R.id.service_frag_layout, shopMapFragment);

            setMapPosition(0);
            setMapCenterBound(new LatLng(latitude, longitude));
        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    protected void showMapFragmentFromDetail() {
        try {
            shopMapFragment = new ReservationShopMapFragment();

            // The new fragment's paddings are applied before it replaces the detail view. The
            // camera then centres on currentGeoPoint at zoom 13 rather than on the search
            // coordinates.
            setMapTopBottomPadding(shopMapFragment.getTopPadding(), shopMapFragment.getBottomPadding());

            replaceFragment(R.id.service_frag_layout, shopMapFragment);
            hideDetailFragment();

            slideBottomBehavior.show();

            setMapPosition(0);
            setMapCenter(currentGeoPoint, 13);

        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    protected void returnToMapFragment() {
        try {
            if (shopListFragment != null) {
                // The churn tracking event is sent before the list reference is dropped, because
                // the call needs the fragment instance.
                shopListFragment.sendTrackingEventChurn(); // list 화면이 닫혔을때 tracking
            }

            shopListFragment = null;
            showMapFragment();
        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    protected void showListFragment() {
        try {
            MessageUtils.dismissAllTooltip();
            shopListFragment = new ReservationShopListFragment();
            replaceFragment(R.id.service_frag_layout, shopListFragment);
        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    protected void showDetailFragmentFromMap(int defState, boolean animated, boolean isTouch) {
        try {

            MessageUtils.dismissAllTooltip();
            // The detail fragment is built for the section parsed from groupSection.
            serviceDetailFragment = makeNewServiceDetailFragment(ProductGroupSection.getSection(groupSection));
            serviceDetailFragment.setDefaultBottomSheetState(defState, animated, isTouch);
            serviceDetailFragment.setHideReservation(hideBottomLayout);
            serviceDetailFragment.setHideReviewWriteButton(hideBottomLayout);
            serviceDetailFragment.setReviewFilterMode(hideBottomLayout);
            replaceFragment(R.id.detail_frag_layout, serviceDetailFragment);

            // 배경으로 그난 마커 보여 주기
            replaceFragment(R.id.service_frag_layout, new Fragment(), 200);

            slideBottomBehavior.hide();

            if (animated) {
                setMapPosition(0);
            }
            // slide animation이 끝나고 경계를 잡아준다.
            postDelayed(() -> setMapTopBottomPadding(0, 0), 200);

            // 샵 프로필 상세 보기 tracking to backend
            HashMap<String, Object> extraInfo = getSelectedPlaceListItem().getExtraInfo();
            if (extraInfo != null) {
                TrackingUtils.Product.eventReservation(
                        TrackingEnum.ProductAction.Shop_Detail,
                        groupType,
                        null,
                        null,
                        null,
                        extraInfo,
                        launchFrom
                );
            }
        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }
    //endregion


    //region > Start Reservation method

    private void doActionByViewMode() {
        // The map fragment is put in place before location is requested, so the location result
        // has a map to centre.
        showMapFragment();
        requestLocation();
    }

    // 업체 리스트
    public void requestPlaceList(int page) {
        // Every fetch, whichever page it is for, resets the nearest-shop search and re-allows
        // auto-selection.
        nearestDistance = Double.MAX_VALUE;
        isSelectedOnceMore = false;

        ServerProductCallback callback = new ServerProductCallback() {
            @Override
            public void setTargetPlaces(McPlaceContent response) {
                // Results are placed using the search coordinates. pageOfPlaces and isLastPage
                // change only on success.
                setPlaceListAndMarkers(latitude, longitude, response, page, "");
                pageOfPlaces = page;
                isLastPage = response.isLast();
            }

            @Override
            public void failed(String message) {
                // The dialog is shown only when an error text can be extracted. The empty result
                // is still passed on so that the list and markers settle, and the progress bar is
                // hidden.
                String msg = McErrorResponse.getErrorMessage(message, "");
                if (!TextUtils.isEmpty(msg))
                    MessageUtils.showOkDialog(context(), "", msg);

                setPlaceListAndMarkers(latitude, longitude, null, page, "");
                hideProgressBar();
            }

            @Override
            public void auth() {
                // On an auth callback the same page is requested again after 1 second.
                postDelayed(() -> requestPlaceList(page), 1000);
            }
        };

        // The request reads the latitude and longitude fields and asks for PAGE_SIZE (10) places
        // per page.
        Server.product(callback).getTargetPlaceByGroupType(
                new LatLng(latitude, longitude), groupType, page, PAGE_SIZE, 500);
    }

    public void showScheduleUpdateDelayedDialog() {
        // Informational only, because the OK button does nothing.
        MessageUtils.showOkDialog(context(), "",
                "예약시간 업데이트 중입니다.\n잠시만 기다려주십시오.",
                new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }
                });
    }

    public void setPlaceAndSchedule(ProductListItem product, McSchedule schedule) {
        // The place is taken from the product, so a null product clears the place. The summary is
        // always refreshed.
        selectedPlace = (product != null) ? product.getPlaceListItem() : null;
        selectedSchedule = schedule;
        setSummaryInfo();
    }

    private void doNext() {
        // The progress bar stays up until a failure path, or the product-select callback, hides
        // it.
        showProgressBar();
        createReservation();
    }

    private McReservation createNewReservation() {
        // Returns null when ReservationUtils gives nothing or when any step throws, for example
        // when no schedule is selected. The caller turns null into a dialog.
        try {
            McReservation reservation = ReservationUtils.createNewReservation(
                    macarId, null, null, selectedPlace, selectedSchedule, null);
            if (reservation == null)
                return null;

            // The begin time is the schedule's datetime, and the end time comes from
            // selectedSchedule.getEndDate(60). The product list starts empty.
            reservation.begin = selectedSchedule.datetime;
            reservation.end = selectedSchedule.getEndDate(60);
            reservation.productGroupSection = groupSection;
            reservation.reservationProducts = new ArrayList<>();

            return reservation;
        }
        catch (Exception ex) {
            DLog.printStackTrace(ex);
            return null;
        }
    }

    // 예약 생성 후 상품 선택 fragment로 이동
    private void createReservation() {
        // The steps are to build the reservation locally, have the server check the schedule, and
        // only then create it on the server. Each failure hides progress and resets the selection.
        newReservation = createNewReservation();
        if (newReservation == null) {
            MessageUtils.showOkDialog(context(),
                    "예약 정보 생성 실패", "예약 정보를 다시 한번 확인해 주세요.");
            hideProgressBar();
            return;
        }

        Server.reservation().checkValidSchedule(newReservation, groupType, new SuccessFailedCallback() {
            @Override
            public void success(String result) {
                ServerReservationCallback callback = new ServerReservationCallback() {
                    @Override
                    public void setReservation(McReservation response) {
                        completeCreateReservation(response);
                    }

                    @Override
                    public void failed(String message) {
                        hideProgressBar();
                        showRetryCreateReservationDialog(message);
                    }

                    @Override
                    public void auth() {
                        // On an auth callback the whole flow starts over, rebuilding
                        // newReservation, checking again and sending another Click tracking event.
                        createReservation();
                    }
                };
                Server.reservation(callback).createReservation(newReservation);
            }

            @Override
            public void failed(String message) {
                hideProgressBar();
                showRetryCreateReservationDialog(message);
            }
        });

        // 예약 내역 tracking to backend
        TrackingUtils.Product.eventReservation(
                TrackingEnum.ProductAction.Click,
                groupType,
                null,
                null,
                newReservation,
                extraInfo,
                launchFrom
        );

    }

    private void completeCreateReservation(McReservation reservation) {
        // The response is ignored if the pending reservation was cleared meanwhile, for example by
        // a back press.
        if (newReservation == null)
            return;

        // Server-assigned fields are copied onto the local object instead of replacing it. This
        // keeps the begin, end, section and product list set locally.
        newReservation.serverId = reservation.serverId;
        newReservation.status = reservation.status;

        newReservation.buyerName = reservation.buyerName;
        newReservation.buyerTelephone = reservation.buyerTelephone;
        newReservation.carNumber = reservation.carNumber;
        newReservation.shippingDefaultAddress = reservation.shippingDefaultAddress;
        newReservation.shippingDetailAddress = reservation.shippingDetailAddress;
        newReservation.zipCode = reservation.zipCode;
        newReservation.keepPersonalInfo = reservation.keepPersonalInfo;

        final LatLng location = new LatLng(latitude, longitude);
        // Exposure areas that cannot carry products fall back to serviceRecommend for product
        // selection.
        TargetExposureArea area = exposureArea.canHasProducts() ? exposureArea : TargetExposureArea.serviceRecommend;

        ReservationUtils.showReservationProductSelect(
                context(), location, macarId, newReservation, groupType, groupSection,
                selectedPlace, extraInfo, area, launchFrom,
                result -> {
            // 리턴 후 예약에서 나가는 경우 삭제
            hideProgressBar();
            // A false result means the user left product selection. The server reservation is
            // deleted, and the date and selection are reset.
            if (!result) {
                deleteReservation(true);
            }
        });
    }

    private void showRetryCreateReservationDialog(String message) {
        // The error dialog is posted 100 ms later. Resetting the date keeps the same day, because
        // "X" becomes "XT00:00:00", which splits back to "X".
        postDelayed(() -> MessageUtils.showErrorDialog(context(), message), 100);
        setSelectedDate(getSelectedDateMidnight());
        setPlaceAndSchedule(null, null);
    }

    private void deleteReservation(boolean withInitMap) {
        // The server delete runs only when a reservation exists, but the reference is cleared
        // either way. withInitMap is false on back press, because the screen is finishing.
        if (newReservation != null) {
            Server.reservation().deleteReservation(newReservation);
        }
        newReservation = null;

        if (!withInitMap)
            return;
        setSelectedDate(getSelectedDateMidnight());
        setPlaceAndSchedule(null, null);
    }

    private void setSummaryInfo() {
        // A selected place is also zoomed to on the map. Without a schedule, the description shows
        // just the selected day.
        if (selectedPlace != null) {
            selectPlaceWithZoomIn(selectedPlace, false, false, false);
            bottomContainer.summaryTitleLabel.setText(selectedPlace.name);
        }
        else {
            bottomContainer.summaryTitleLabel.setText("업체/시간을 선택해 주세요");
        }

        if (selectedSchedule != null) {
            bottomContainer.summaryDescriptionLabel.setText(DateUtils.reservationDateTime(selectedSchedule.datetime));
        }
        else {
            bottomContainer.summaryDescriptionLabel.setText(DateUtils.reservationDate(getSelectedDateMidnight(), false));
        }

        bottomContainer.reservationButton.setEnabled(
                selectedPlace != null && selectedSchedule != null);
    }
    //endregion

    //region > ShopList Fragment method
    private void showServiceRegionChoice() {

        // 지역 변경 진입 시 tracking
        TrackingUtils.Product.eventReserve(TrackingEnum.ProductAction.Region_Click, groupType, null, null);

        // The result comes back in onActivityResult as request code 121. The origin coordinates
        // let the region screen start from the user's position.
        ActivityUtils.start(ServiceRegionActivity.class, context(),
                121,
                new Intent().putExtra("Latitude", originLatitude)
                        .putExtra("Longitude", originLongitude));
    }

    private void changeRegion(double lat, double lon) {
        // The resetList override also clears the selection. The search runs 10 ms later with the
        // new coordinates and the current pageOfPlaces.
        resetList();

        latitude = lat;
        longitude = lon;

        postDelayed(() -> mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces), 10);
    }

    @Override
    public void requestLocation() {
        getCurrentLocation(
                "예약 가능한 업체를 확인하기 위해 위치 권한이 필요합니다.",
                new PermissionListener() {
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // A denial is treated as having no location, so the flow continues through
                // onLocationChanged with fallback coordinates.
                ReservationShopMapListActivity.this.onLocationChanged(null);
            }

            @Override
            public void onPermissionGranted() {
                // do nothing
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        // The address lookup uses currentGeoPoint when it is valid and fixed fallback coordinates
        // otherwise. The location-setting prompt depends on the location passed in, which is null
        // after a denial.
        if (MilavoUtils.isValidLocation(currentGeoPoint)) {
            getAddressByCoordinates(currentGeoPoint.latitude, currentGeoPoint.longitude);
        } else {
            getAddressByCoordinates(37.4136878, 127.099919);
        }

        setShowLocationSetting(!MilavoUtils.isValidLocation(location));

        getPlace();
    }

    @Override
    protected void refreshPlace() {
        super.refreshPlace();

        // The address is looked up again 10 ms after the base refresh, so the label follows the
        // refreshed coordinates.
        postDelayed(() -> getAddressByCoordinates(latitude, longitude), 10);
    }

    @Override
    protected void resetList() {
        super.resetList();
        setPlaceAndSchedule(null, null);
    }

    @Override
    protected void selectPlace(PlaceListItem placeListItem) {
        // A manual pick blocks auto-selection of the nearest shop until the next requestPlaceList.
        isSelectedOnceMore = true;
        selectPlaceWithZoomIn(placeListItem, false, false, true);
    }

    @Override
    protected void mapSearchPlace(double lat, double lon, String query, int page) {
        // Calls made while a search is running are ignored. With no network, an empty result is
        // applied at currentGeoPoint. The progress bar is shown only for the first page.
        if (isSearching)
            return;
        if (!MilavoUtils.checkNetworkState()) {
            setPlaceListAndMarkers(currentGeoPoint.latitude, currentGeoPoint.longitude, null, page, null);
            return;
        }

        isSearching = true;
        if (page == 0)
            showProgressBar();
        requestPlaceList(page);
    }

    @Override
    protected OverlayImage getMarkerOverlay(PlaceListItem item, boolean isSelected, double distance) {
        // Every shop uses the same marker, and only the selected state changes its look.
        return PlaceUtils.markerReservationShop(isSelected);
    }

    @Override
    protected void onMarkerClicked() {
        // The list opens only when the list fragment exists and neither the detail nor the map
        // fragment does.
        if (shopListFragment != null && serviceDetailFragment == null && shopMapFragment == null) {
            showListFragment();
        }
    }

    @Override
    public void setMapCenterBound(LatLng target) {
        // The map fragment's top and bottom paddings are applied first, so the bound is computed
        // inside the visible area.
        if (shopMapFragment != null) {
            setMapTopBottomPadding(shopMapFragment.getTopPadding(), shopMapFragment.getBottomPadding());
        }

        super.setMapCenterBound(target);
    }

    @Override
    public void calculateMarkersForFitBounds() {
        // Markers are tagged with their place's serverId as a long. Pass one adds every marker
        // whose place is within distance 5.0 and lowers nearestDistance for available ones.
        // Example: A at 1.2 (available), B at 3.0 (unavailable) and C at 7.0 gives A and B, with
        // nearest 1.2. If no available place is within 5.0, pass two adds available places whose
        // distance equals nearestDistance, as set earlier by checkNearestShop. If both passes add
        // nothing, the first marker is used.
        markersForFitBounds = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mMarkers)) {
            int reservationExist = 0;
            for (Marker marker : mMarkers) {
                Object tag = marker.getTag();
                if (tag == null)
                    continue;
                long markerTag = (long) tag;
                for (PlaceListItem item : getPlaceList()) {
                    if (item.serverId == markerTag) {
                        if (ParseUtils.parseDouble(item.distance) > 5.0)
                            continue;
                        if (item.checkAvailable()) {
                            if (nearestDistance > ParseUtils.parseDouble(item.distance))
                                nearestDistance = ParseUtils.parseDouble(item.distance);
                            reservationExist = 1;
                        }

                        markersForFitBounds.add(marker);
                    }
                }
            }
            if (reservationExist == 0) {
                for (Marker marker : mMarkers) {
                    Object tag = marker.getTag();
                    if (tag == null)
                        continue;
                    long markerTag = (long) tag;
                    for (PlaceListItem item : getPlaceList()) {
                        if (item.serverId == markerTag && item.checkAvailable()) {
                            if (nearestDistance == ParseUtils.parseDouble(item.distance)){
                                markersForFitBounds.add(marker);
                            }
                        }
                    }
                }
            }

            if (ObjectUtils.isEmpty(markersForFitBounds))
                markersForFitBounds.add(mMarkers.get(0));
        }

    }

    public boolean checkNearestShop(PlaceListItem item)
    {
        // Returns false after a manual pick or when the item is not strictly closer. Example: with
        // nearest 2.0, an item at 1.5 is selected and becomes the new nearest, and a later item at
        // 1.5 is rejected. The marker highlight moves from the previous selection to the item, and
        // the map is re-bounded.
        if (isSelectedOnceMore)
            return false;
        if (ParseUtils.parseDouble(item.distance) >= nearestDistance)
            return false;

        nearestDistance = ParseUtils.parseDouble(item.distance);
        updateMarker(getSelectedPlaceListItem(), item);
        setSelectedPlaceListItem(item, false);

        setMapCenterBound(new LatLng(latitude, longitude));
        return true;
    }

    @Override
    public void onCameraChange(int reason, boolean animated) {
        super.onCameraChange(reason, animated);
        // Camera changes are forwarded so the map fragment can react as well.
        if (shopMapFragment != null) {
            shopMapFragment.onCameraChange(reason, animated);
        }
    }

    //endregion

    //region > ...
    private void getAddressByCoordinates(final double lat, final double lon) {
        // The lookup is skipped offline. A null or empty address leaves the previous one in place.
        // On an auth callback the same coordinates are requested again.
        if (!MilavoUtils.checkNetworkState())
            return;

        final ServerPlaceCallback callback = new ServerPlaceCallback() {
            @Override
            public void setAddress(McAddress address) {
                if (address == null || address.isEmpty())
                    return;

                getObservableItem().setData("Address", address);
            }

            @Override
            public void auth() {
                getAddressByCoordinates(lat, lon);
            }
        };
        // mServer is replaced on every call, so only the latest helper is shut down in onDestroy.
        mServer = Server.place(callback);
        mServer.getAddressByCoordinates(lat, lon);
    }

    public void showShopInfo(PlaceListItem item) {
        // A null item is ignored. Tracking is sent only when the item has extra info, and the shop
        // then opens as a separate detail screen by place id instead of as the in-screen sheet.
        if (item == null)
            return;

        HashMap<String, Object> extraInfo = item.getExtraInfo();
        if (extraInfo != null) {
            TrackingUtils.Product.eventReservation(
                    TrackingEnum.ProductAction.Shop_Detail,
                    groupType,
                    null,
                    null,
                    null,
                    extraInfo,
                    launchFrom
            );
        }

        LaunchUtils.showServiceDetailByPlaceId(context(), item.serverId, launchFrom, groupSection, item.distance, true, true);
    }
    //endregion

    //region > ...
    @Override
    public void onBackPressed() {
        // The open detail sheet or list gets the back press first. The screen closes only from the
        // map: it sends churn tracking, deletes any pending reservation without resetting the
        // selection, and returns the selected day as a midnight string.
        if (serviceDetailFragment != null)
            serviceDetailFragment.onBackPressed();
        else if (shopListFragment != null)
            shopListFragment.onBackPressed();
        else {
            if (shopMapFragment != null) {
                shopMapFragment.sendTrackingEventChurn(); // map 화면이 닫혔을때 tracking
            }
            deleteReservation(false);
            setResult(RESULT_CANCELED, new Intent().putExtra("selectedDate", getSelectedDateMidnight()));
            finish();
        }
    }
    //endregion

    //region > 결과 관련
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 300 is checked before the result code, whatever it is. When
        // MilavoUtils.isLocationProviderPassive() is true, the flow proceeds without a location,
        // otherwise location is requested again.
        if (requestCode == 300) {
            if (MilavoUtils.isLocationProviderPassive()) {
                onLocationChanged(null);
            }
            else {
                requestLocation();
            }
        }
        else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                // If the 131 result is cancelled, the pending reservation is deleted and the
                // selection is reset.
                case 131:
                    deleteReservation(true);
                    break;
            }
        }
        else {
            switch (requestCode) {
                case 131:
                    // A successful 131 result closes this screen with RESULT_OK.
                    setResult(RESULT_OK, null);
                    finish();
                    break;
                case 121:
                    if (data != null) {
                        final McAddress address = data.getParcelableExtra("Address");
                        getObservableItem().setData("Address", address);

                        // These locals hide the latitude and longitude fields. Missing extras
                        // become 0, and changeRegion writes the fields.
                        final double latitude = data.getDoubleExtra("Latitude", 0);
                        final double longitude = data.getDoubleExtra("Longitude", 0);
                        changeRegion(latitude, longitude);
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        // The shop-mode tracking parameter is cleared on every finish, including the early finish
        // in onCreate.
        TrackingUtils.Product.setParameterShopMode("");
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The last place helper is shut down, and the id tracking parameter is cleared.
        if (mServer != null) {
            mServer.shutdown();
        }

        TrackingUtils.Product.setParameterMacarInfo("");

        super.onDestroy();
    }
    //endregion

    //region > getter & setter
    public String getSelectedDateMidnight() {
        // Example: a stored "X" gives "XT00:00:00", which is used for the date picker, the summary
        // and the back-press result.
        return getSelectedDate() + "T00:00:00";
    }

    public String getSelectedDate() {
        // The date lives in the observable item so that views bound to it see changes.
        return (String) getObservableItem().getData("SelectedDate");
    }

    public void setSelectedDate(String date) {
        // Only the part before the first "T" is stored. Example: "XT10:30:00" stores "X", and a
        // date-only value is stored unchanged.
        getObservableItem().setData("SelectedDate", date.split("T")[0]);
    }

    public PlaceListItem getSelectedPlace() {
        return selectedPlace;
    }

    public McSchedule getSelectedSchedule() {
        return selectedSchedule;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public McAddress getCurrentAddress() {
        return (McAddress) getObservableItem().getData("Address");
    }

    public void setShowLocationSetting(boolean show) {
        getObservableItem().setData("ShowLocationSetting", show);
    }

    public boolean isShowLocationSetting() {
        // A missing value counts as false.
        Boolean b = (Boolean) getObservableItem().getData("ShowLocationSetting");
        return (b != null && b);
    }

    public int getCurrentPage() {
        // The page index of the last successful fetch.
        return pageOfPlaces;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setTrackingExtraInfo(HashMap<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
    //endregion
}
