/*
 * Runs a map screen that searches for places around a center point, lists them and marks them on
 * the map, with a detail fragment for the selected place. Shared state lives in one
 * ServiceListMapObservable: the place list, the selected place under "SelectPlace",
 * "PlaceListFirstLoaded" and "PlaceListTotalElements", which fragments watch through addObserver.
 * Each search entry point resets paging and calls mapSearchPlace, whose body is empty in this
 * class, while setPlaceListAndMarkers and setMarkers take a result list, store it in the
 * observable and build markers on background threads. Bus events from fragments and marker clicks
 * select a place, restyle markers and recenter the map.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ActivityServiceListBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.ServerExternalCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListMapActivity extends Hilt_ServiceListMapActivity {

    protected ActivityServiceListBinding binding;
    /**
     * Created by getObservableItem, which onCreate calls, so direct reads of this field see null
     * only before that; the result handlers return early while it is null.
     */
    protected ServiceListMapObservable observableItem;
    /**
     * Set only from saved state in this class and handed to each new detail fragment; handleIntent
     * leaves it unchanged.
     */
    protected ServiceListMode viewMode;

    /**
     * latitude/longitude are the center used for searches; the origin pair copies the start point
     * from the intent or from the last location update.
     */
    protected double latitude, longitude, originLatitude, originLongitude;
    /**
     * Keyword and address searches exclude each other: each one sets its own field and clears the
     * other.
     */
    protected String searchQuery = "", searchAddress = "";
    /**
     * cameraPosition is written only by onCameraChangeListener, so refreshPlace needs at least one
     * camera change to have happened.
     */
    protected LatLng currentGeoPoint, cameraPosition;
    /**
     * Zero-based page; resetList sets it to 0, and getMorePlace asks for pageOfPlaces + 1 without
     * changing this field.
     */
    protected int pageOfPlaces = 0;

    protected boolean isSearching = false;
    protected boolean hideBottomLayout = false;
    /**
     * When true, the next onLocationChanged call clears it and skips updating the center.
     */
    protected boolean isClickedLocationButton = false;

    protected @Nullable ServiceDetailFragment serviceDetailFragment;

    /**
     * Holds every Rx subscription made here; disposing it in onDestroy stops pending results from
     * touching views.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Delivered on the main thread in posting order. Events without a sender are dropped; common
     * actions are handled from any sender, detail actions only when the sender is a
     * ServiceDetailFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        if (event.getSender() == null)
            return;
        if (handleEventServiceCommon(event))
            return;
        if (!(event.getSender() instanceof ServiceDetailFragment))
            return;
        handleEventServiceDetail(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (trackedBase != null)
            trackedBase.setPrevented(true);

        // The layout and listeners are set before init gets R.id.mapView, and the observable is
        // created before saved state is restored into it.
        setContentView();
        init(R.id.mapView, savedInstanceState);
        getObservableItem();

        if (savedInstanceState == null)
            handleIntent();
        else
            handleSavedInstanceState(savedInstanceState);
    }

    /**
     * A null binding finishes the activity and returns before any binding field is used.
     */
    protected void setContentView() {
        binding = (ActivityServiceListBinding) setDataBinding(R.layout.activity_service_list);
        if (binding == null) {
            finish();
            return;
        }

        // If setStatusBarColor returns false, the content is pushed down by the status bar height
        // and the white status color is applied another way.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        // Hands the bottom container to the hook; the listeners registered next drive marker
        // selection and cameraPosition.
        setBottomViewBinding(binding.bottomContainer);
        setOnOverlayClickListener(onMarkerClickListener);
        setOnCameraChangeListener(onCameraChangeListener);
    }

    /**
     * Empty hook that receives the bottom container view.
     */
    protected void setBottomViewBinding(@NonNull ViewGroup container) {
    }

    @Override
    public void onDestroy() {
        // Disposed before super so that no queued result reaches views torn down during
        // destruction.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the ones read in handleSavedInstanceState; the observable writes its own
        // entries.
        outState.putSerializable("viewMode", viewMode);
        outState.putDouble("Latitude", latitude);
        outState.putDouble("Longitude", longitude);
        outState.putDouble("OriginLatitude", originLatitude);
        outState.putDouble("OriginLongitude", originLongitude);
        if (observableItem != null)
            observableItem.store(outState);
    }

    /**
     * Missing extras default to 0, which gives a (0, 0) center; the origin starts as a copy of the
     * center.
     */
    protected void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        originLatitude = latitude;
        originLongitude = longitude;

        currentGeoPoint = new LatLng(latitude, longitude);
    }

    /**
     * currentGeoPoint is rebuilt from the restored center, not from the origin pair.
     */
    protected void handleSavedInstanceState(@NonNull Bundle savedInstanceState) {
        viewMode = (ServiceListMode)savedInstanceState.getSerializable("viewMode");
        latitude = savedInstanceState.getDouble("Latitude");
        longitude = savedInstanceState.getDouble("Longitude");
        originLatitude = savedInstanceState.getDouble("OriginLatitude");
        originLongitude = savedInstanceState.getDouble("OriginLongitude");

        currentGeoPoint = new LatLng(latitude, longitude);

        getObservableItem().restore(savedInstanceState);
    }

    /**
     * Returns true when the action was handled so onServiceEvent stops there; only
     * actionNavigationClicked is handled here, and the action must be non-null because a switch on
     * a null String throws NullPointerException.
     */
    protected boolean handleEventServiceCommon(@NonNull ServiceEvent event) {
        String action = event.getAction();

        switch (action) {
            case "actionNavigationClicked":
                PlaceListItem item = (PlaceListItem)event.getData();
                showNavigationSelectDialog(item);
                return true;
        }

        return false;
    }

    /**
     * Empty hook, run by the marker click listener before the clicked place is selected.
     */
    protected void onMarkerClicked() {
    }

    protected void handleEventServiceDetail(@NonNull ServiceEvent event) {
        @NonNull String action = event.getAction();

        switch (action) {
            case "actionCallClicked": {
                PlaceListItem item = (PlaceListItem)event.getData();
                callPhone(item);
                break;
            }
            case "actionLocationClicked": {
                // Location counts as unavailable without permission or with a passive provider;
                // then the flag makes the next location callback leave the search center alone,
                // otherwise the map centers on the selected place.
                boolean isLocationDisabled = !MilavoPermission.isGrantedLocation() || MilavoUtils.isLocationProviderPassive();
                if (isLocationDisabled) {
                    isClickedLocationButton = true;
                    requestLocation();
                } else {
                    PlaceListItem item = getSelectedPlaceListItem();
                    setMapCenterWithLocation(item);
                }
                break;
            }
            // Requests a location update, then replaces all markers with one selected marker for
            // the given place.
            case "actionMapZoomInDetail": {
                requestLocation();
                PlaceListItem item = (PlaceListItem)event.getData();
                selectPlaceFromDetailScheme(item);
                break;
            }
        }
    }

    /**
     * Builds a detail fragment for the current selection; the listener sends its callbacks back to
     * this activity, so the fragment can move the map, replace the list and register observers.
     */
    protected ServiceDetailFragment makeNewServiceDetailFragment(ProductGroupSection productGroupSection) {
        PlaceListItem item = getSelectedPlaceListItem();
        ServiceDetailFragment detailFragment = ServiceDetailFragment.newInstance(getViewMode(), item, productGroupSection, new ServiceDetailFragment.ServiceListMapActionListener() {
            @Override
            public void setMapPosition(int bottom) {
                ServiceListMapActivity.this.setMapPosition(bottom);
            }

            @Override
            public void setPlaceList(ArrayList<PlaceListItem> list) {
                ServiceListMapActivity.this.setPlaceList(list);
            }

            @Override
            public void onBackPressed() {
                ServiceListMapActivity.this.onBackPressed();
            }

            @Override
            public void addObserver(Observer o) {
                ServiceListMapActivity.this.addObserver(o);
            }

            @Override
            public void deleteObserver(Observer o) {
                ServiceListMapActivity.this.deleteObserver(o);
            }
        });
        detailFragment.setFrom(launchFrom);
        return detailFragment;
    }

    protected void replaceFragment(int id, @NonNull Fragment fragment) {
        replaceFragment(id, fragment, 0);
    }

    /**
     * The transaction runs after the given delay and uses commitAllowingStateLoss, so it can still
     * run after state was saved; any exception is logged instead of crashing.
     */
    protected void replaceFragment(int id, @NonNull Fragment fragment, int delay) {
        postDelayed(() -> {
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(id, fragment);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }, delay);
    }

    /**
     * Clears the reference at once, then after 200 ms replaces the detail container with an empty
     * Fragment.
     */
    protected void hideDetailFragment() {
        serviceDetailFragment = null;
        replaceFragment(R.id.detail_frag_layout, new Fragment(), 200);
    }

    /**
     * A null item does nothing; coordinates and name are passed as stored on the item.
     */
    protected void showNavigationSelectDialog(PlaceListItem item) {
        if (item == null)
            return;
        PlaceUtils.showSelectNavigationView(context(), item.gps_lat, item.gps_lng, item.name);
    }

    protected void callPhone(PlaceListItem item) {
        if (item == null)
            return;
        LaunchUtils.callDial(context(), item.telephone);
    }

    /**
     * Searches page 0 at the current center with the new keyword after clearing the list and the
     * address.
     */
    protected void getPlaceByKeyword(String currentKeyword) {
        resetList();
        searchQuery = currentKeyword;
        searchAddress = "";

        mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces);
    }

    /**
     * Geocodes the address. A valid result recenters the map and runs refreshPlace with an empty
     * keyword; otherwise an OK dialog is shown and actionSearchTextClear is posted so the search
     * field is cleared.
     */
    protected void getPlaceByAddress(String currentKeyword) {
        searchQuery = "";
        searchAddress = currentKeyword;

        PlaceUtils.findLocation(searchAddress, new ServerExternalCallback() {
            @Override
            public void setLocation(double latitude, double longitude) {
                if (MilavoUtils.isValidLocation(latitude, longitude)) {
                    setMapCenter(new LatLng(latitude, longitude), false);
                    refreshPlace();
                } else {
                    MessageUtils.showOkDialog(context(), "", "검색결과가 없습니다. 다시 검색해 주세요.");
                    EventUtils.post(new ServiceEvent("actionSearchTextClear", ServiceListMapActivity.this, null));
                }
            }
        });
    }

    /**
     * Only denial is handled here: onLocationChanged(null) then takes its invalid-location branch
     * and sets the center to (0, 0), unless the location-button flag is set.
     */
    public void requestLocation() {
        getCurrentLocation(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                ServiceListMapActivity.this.onLocationChanged(null);
            }
        });
    }

    /**
     * The flag swallows exactly one callback. Otherwise center and origin both become the new
     * location, or (0, 0) when it is invalid, e.g. null.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        if (isClickedLocationButton) {
            isClickedLocationButton = false;
            return;
        }

        if (MilavoUtils.isValidLocation(location)) {
            currentGeoPoint = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            currentGeoPoint = new LatLng(0, 0);
        }

        latitude = currentGeoPoint.latitude;
        longitude = currentGeoPoint.longitude;
        originLatitude = latitude;
        originLongitude = longitude;
    }

    /**
     * Moves the map to currentGeoPoint at zoom 13, then searches 10 ms later using the
     * latitude/longitude fields, not currentGeoPoint.
     */
    protected void getPlace() {
        resetList();
        setMapCenter(currentGeoPoint, 13);

        postDelayed(() -> {
            mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces);
        }, 10);
    }

    /**
     * Same center and keyword as the last search, one page further.
     */
    protected void getMorePlace() {
        mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces + 1);
    }

    /**
     * The parameters shadow the fields, so this. is needed to update the stored center before the
     * search.
     */
    protected void refreshCoordinate(double latitude, double longitude) {
        resetList();

        this.latitude = latitude;
        this.longitude = longitude;

        mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces);
    }

    /**
     * Searches around the map camera's target, which becomes the new stored center.
     */
    protected void refreshPlace() {
        resetList();
        latitude = cameraPosition.latitude;
        longitude = cameraPosition.longitude;

        mapSearchPlace(latitude, longitude, searchQuery, pageOfPlaces);
    }

    /**
     * Setting "PlaceListFirstLoaded" through setData notifies observers before the list is
     * cleared.
     */
    protected void resetList() {
        pageOfPlaces = 0;
        getObservableItem().setData("PlaceListFirstLoaded", false);
        getObservableItem().clearPlaceList();
    }

    /**
     * Empty search hook; the result handlers below expect a place list or place content for the
     * requested page.
     */
    protected void mapSearchPlace(double latitude, double longitude, String searchQuery, int page) {
    }

    /**
     * A zero bottom gives 16 dp of bottom padding; otherwise dp2px(56) is subtracted, e.g. bottom
     * 300 px with dp2px(56) = 168 leaves 132 px.
     */
    protected void setMapTopBottomPadding(int top, int bottom) {
        if (bottom == 0)
            setContentPadding(0, top, 0, DimensionUtils.dp2px(16));
        else
            setContentPadding(0, top, 0, bottom - DimensionUtils.dp2px(56));
    }

    /**
     * The three selection entry points differ only in flags: selectPlace notifies observers, the
     * pager variant does not, and the detail-scheme variant redraws a single marker; all zoom to
     * 15.
     */
    protected void selectPlace(PlaceListItem selectedItem) {
        selectPlaceWithZoomIn(selectedItem, false, true, true);
    }

    protected void selectPlaceByPager(PlaceListItem selectedItem) {
        selectPlaceWithZoomIn(selectedItem, false, true, false);
    }

    protected void selectPlaceFromDetailScheme(PlaceListItem selectedItem) {
        selectPlaceWithZoomIn(selectedItem, true, true, false);
    }

    /**
     * Null items are ignored. A detail-scheme selection replaces all markers with one selected
     * marker; otherwise the previous and new markers are restyled and actionMapMoveByGesture is
     * posted, the same event a user pan sends. Then the map centers at zoom 15 (or 13) and the
     * selection is stored.
     */
    protected void selectPlaceWithZoomIn(PlaceListItem selectedItem, boolean fromDetailScheme, boolean zoomIn, boolean notify) {
        if (selectedItem == null)
            return;

        if (fromDetailScheme) {
            ArrayList<PlaceListItem> items = new ArrayList<>();
            items.add(selectedItem);
            drawMarkers(createMarker(items, 0));
        } else {
            PlaceListItem previousItem = getSelectedPlaceListItem();
            updateMarker(previousItem, selectedItem);
            EventUtils.post(new ServiceEvent("actionMapMoveByGesture", this, null));
        }

        double latitude = ParseUtils.parseDouble(selectedItem.gps_lat);
        double longitude = ParseUtils.parseDouble(selectedItem.gps_lng);
        currentGeoPoint = new LatLng(latitude, longitude);

        setMapCenter(currentGeoPoint, zoomIn ? 15 : 13);
        setSelectedPlaceListItem(selectedItem, notify);
    }

    /**
     * Moves the map layout up by the full offset and the marker drawing top by half of it, e.g.
     * bottom 400 gives translationY -400 and setMapTop(200).
     */
    public void setMapPosition(int bottom) {
        binding.mapLayout.setTranslationY(-bottom);

        setMapTop(bottom / 2); // 마커 드로잉 높이 변경
    }

    /**
     * Records the camera target on every change, but posts actionMapMoveByGesture only for
     * gesture-driven moves.
     */
    protected final NaverMap.OnCameraChangeListener onCameraChangeListener = (reason, animated) -> {
        cameraPosition = mNaverMap.getCameraPosition().target;

        if (reason == NaverMap.REASON_GESTURE)
            EventUtils.post(new ServiceEvent("actionMapMoveByGesture", this, null));
    };

    /**
     * The tag is the serverId set in createMarker; an id missing from the list yields null, which
     * selectPlace ignores. Returning true consumes the click.
     */
    protected final Overlay.OnClickListener onMarkerClickListener = overlay -> {
        onMarkerClicked();

        Long serverId = (Long)overlay.getTag();

        PlaceListItem selectedItem = (PlaceListItem) getObservableItem().getItemByServerId(serverId);
        selectPlace(selectedItem);
        return true;
    };

    /**
     * Converts the content to list items on a new thread and runs checkPlaceListOnSubscriber
     * there, then continues on the main thread. hasMore is !isLast(); null content on page 0
     * stores the list with hasMore false.
     */
    protected void setPlaceListAndMarkers(double latitude, double longitude, McPlaceContent mcPlaceContent, int page, String searchQuery) {
        compositeDisposable.add(Observable.create(s -> {
            ArrayList<PlaceListItem> placeList = PlaceUtils.listItemsFromPlaces(mcPlaceContent);
            checkPlaceListOnSubscriber(placeList);
            s.onNext(placeList);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            isSearching = false;
            hideProgressBar();

            @SuppressWarnings("unchecked") ArrayList<PlaceListItem> placeList = (ArrayList<PlaceListItem>)o;

            if (placeList == null)
                return;

            if (observableItem == null)
                return;

            // Later pages append to the list and add markers without changing the selection or the
            // camera.
            if (page != 0) {
                if (mcPlaceContent != null)
                    getObservableItem().addItems(placeList, !mcPlaceContent.isLast());
                createMarkerObservable(placeList, page, items -> addMarkers(items), DLog::logExceptionToCrashlytics);
            } else {
                setListFirstLoaded(true);

                if (mcPlaceContent != null) {
                    setPlaceListTotalElements(mcPlaceContent.getTotalElements());
                    getObservableItem().addItems(placeList, !mcPlaceContent.isLast());
                } else {
                    getObservableItem().addItems(placeList, false);
                }

                // The first result becomes the selection, with notification; an empty list selects
                // null.
                setSelectedPlaceListItem(ObjectUtils.isEmpty(placeList) ? null : placeList.get(0), true);

                // An empty stored list falls back to currentGeoPoint at zoom 13; otherwise the map
                // fits bounds around the stored center.
                createMarkerObservable(placeList, page, items -> {
                    drawMarkers(items);
                    if (ObjectUtils.isEmpty(getObservableItem().getPlaceList()))
                        setMapCenter(currentGeoPoint, 13);
                    else
                        setMapCenterBound(new LatLng(this.latitude, this.longitude));
                }, DLog::logExceptionToCrashlytics);

                checkPlaceListAfterSubscribe(searchQuery);
            }
        }, DLog::logExceptionToCrashlytics));
    }

    /**
     * Same as the page-0 branch above for a list that is already built, but with hasMore false and
     * no total count.
     */
    protected void setMarkers(double latitude, double longitude, ArrayList<PlaceListItem> placeList, String searchQuery) {
        isSearching = false;
        hideProgressBar();

        if (placeList == null)
            return;

        if (observableItem == null)
            return;

        setListFirstLoaded(true);
        getObservableItem().addItems(placeList, false);
        setSelectedPlaceListItem(ObjectUtils.isEmpty(placeList) ? null : placeList.get(0), true);

        createMarkerObservable(placeList, 0, items -> {
            drawMarkers(items);
            if (ObjectUtils.isEmpty(getObservableItem().getPlaceList()))
                setMapCenter(currentGeoPoint, 13);
            else
                setMapCenterBound(new LatLng(this.latitude, this.longitude));
        }, DLog::logExceptionToCrashlytics);

        checkPlaceListAfterSubscribe(searchQuery);
    }

    /**
     * Empty hook run on the background thread before the list is handed to the main thread.
     */
    protected void checkPlaceListOnSubscriber(ArrayList<PlaceListItem> placeList) {
    }

    /**
     * Empty hook run after page-0 results are stored, with the query that produced them.
     */
    protected void checkPlaceListAfterSubscribe(String query) {
    }

    /**
     * On an io thread, station and EV charger items get a logo URL and an icon loaded by a
     * blocking get; a failed load is logged and leaves the icon null. The items are changed in
     * place, so the list held by the observable sees the icons. Markers are built on page 0 with
     * the first item selected, and with none (-1) on later pages.
     */
    protected void createMarkerObservable(ArrayList<PlaceListItem> placeList, int page, Consumer<List<Marker>> consumer, Consumer<? super Throwable> throwable) {
        compositeDisposable.add(Observable.fromCallable(() -> {
            for (PlaceListItem item : placeList) {
                if (item.isStation() || item.isEvCharger()) {
                    item.setLogoImage(PlaceUtils.iconUrl(item.company));
                    try {
                        item.setIcon(ImageUtils.loadDrawable(item.getLogoImage()).submit().get());
                    } catch (Exception e) {
                        DLog.logExceptionToCrashlytics(e);
                        item.setIcon(null);
                    }
                }
            }
            return placeList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).debounce(500L, TimeUnit.MILLISECONDS).map(items -> {
            int selectedMarkerIndex = page == 0 ? 0 : -1;
            return createMarker(items, selectedMarkerIndex);
        }).subscribe(consumer, throwable));
    }

    /**
     * index advances before the coordinate check, so selectedMarkerIndex counts skipped items too:
     * if item 0 has no coordinates, no marker is selected. A selected marker has scale 1.3 and
     * z-index 1 to draw on top, the others 1.1 and 0; a null overlay keeps the default icon.
     */
    protected List<Marker> createMarker(List<PlaceListItem> items, int selectedMarkerIndex) {
        List<Marker> markers = new ArrayList<>();
        int index = 0;
        for (PlaceListItem item : items) {
            boolean isSelected = index == selectedMarkerIndex;
            double scale = isSelected ? 1.3 : 1.1;
            index++;

            if (TextUtils.isEmpty(item.gps_lat) || TextUtils.isEmpty(item.gps_lng))
                continue;

            double latitude = ParseUtils.parseDouble(item.gps_lat);
            double longitude = ParseUtils.parseDouble(item.gps_lng);

            Marker marker = new Marker();
            marker.setPosition(new LatLng(latitude, longitude));
            marker.setTag(item.serverId);
            marker.setZIndex(isSelected ? 1 : 0);

            OverlayImage overlay = getMarkerOverlay(item, isSelected, scale);
            if (overlay != null)
                marker.setIcon(overlay);

            markers.add(marker);
        }

        return markers;
    }

    /**
     * Restyles only the old and new selections, matched by identity, then redraws every marker in
     * mMarkers.
     */
    protected void updateMarker(PlaceListItem oldSelectedItem, PlaceListItem newSelectedItem) {
        if (newSelectedItem == null)
            return;

        ArrayList<PlaceListItem> items = new ArrayList<>();
        if (oldSelectedItem != null)
            items.add(oldSelectedItem);
        items.add(newSelectedItem);

        for (PlaceListItem item : items) {
            Marker marker = getMarkerByServerId(item.serverId);
            if (marker == null)
                continue;

            boolean isSelected = newSelectedItem == item;
            double scale = isSelected ? 1.3 : 1.1;
            int zIndex = isSelected ? 1 : 0;
            marker.setZIndex(zIndex);

            // The current icon's bitmap is recycled before a new icon replaces it.
            Bitmap bitmap = marker.getIcon().getBitmap(context());
            if (bitmap != null)
                bitmap.recycle();

            OverlayImage overlay = getMarkerOverlay(item, isSelected, scale);
            if (overlay != null)
                marker.setIcon(overlay);

        }

        redrawMarker(mMarkers);
    }

    /**
     * Used by both createMarker and updateMarker, so changing it changes new and restyled markers
     * alike.
     */
    protected OverlayImage getMarkerOverlay(PlaceListItem item, boolean isSelected, double scale) {
        return PlaceUtils.markerDefault(item, isSelected, false, "", scale);
    }

    /**
     * Lazy creation lets any caller, including a restore before first use, get the same instance.
     */
    public ServiceListMapObservable getObservableItem() {
        if (observableItem == null)
            observableItem = new ServiceListMapObservable();
        return observableItem;
    }

    public void addObserver(Observer observer) {
        getObservableItem().addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        getObservableItem().deleteObserver(observer);
    }

    public PlaceListItem getSelectedPlaceListItem() {
        return (PlaceListItem)getObservableItem().getData("SelectPlace");
    }

    /**
     * notify decides whether observers are told. indexOf matches by equals, so an equal but
     * different instance in the list is swapped for the given object; null or an absent item
     * leaves the list unchanged.
     */
    public void setSelectedPlaceListItem(PlaceListItem selectedPlaceListItem, boolean notify) {
        if (notify)
            getObservableItem().setData("SelectPlace", selectedPlaceListItem);
        else
            getObservableItem().setDataWithoutNotify("SelectPlace", selectedPlaceListItem);
        if (!ObjectUtils.isEmpty(getPlaceList())) {
            int index = getPlaceList().indexOf(selectedPlaceListItem);
            if (index >= 0)
                getPlaceList().set(index, selectedPlaceListItem);
        }
    }

    public ArrayList<PlaceListItem> getPlaceList() {
        return getObservableItem().getPlaceList();
    }

    public void setPlaceList(ArrayList<PlaceListItem> placeList) {
        getObservableItem().setPlaceList(placeList);
    }

    public void setListFirstLoaded(boolean loaded) {
        getObservableItem().setData("PlaceListFirstLoaded", loaded);
    }

    /**
     * An absent value reads as false.
     */
    public boolean getListFirstLoaded() {
        Object value = getObservableItem().getData("PlaceListFirstLoaded");
        return value != null && (Boolean)value;
    }

    public void setPlaceListTotalElements(int totalElements) {
        getObservableItem().setData("PlaceListTotalElements", totalElements);
    }

    /**
     * An absent value reads as 0.
     */
    public int getPlaceListTotalElements() {
        Object value = getObservableItem().getData("PlaceListTotalElements");
        return value == null ? 0 : (int)value;
    }

    public boolean getPlaceHasMore() {
        return getObservableItem().getHasMore();
    }

    public ServiceListMode getViewMode() {
        return viewMode;
    }

    public void showProgressBar() {
        binding.progressbarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        binding.progressbarLayout.setVisibility(View.GONE);
    }
}
