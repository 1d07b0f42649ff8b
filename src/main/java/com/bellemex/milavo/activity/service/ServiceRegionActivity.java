/*
 * Lets the user pick a service region and returns it with RESULT_OK as "Address", "Latitude" and
 * "Longitude" extras. The choice can be the current location, a city reached through
 * server-supplied state and city lists, or an address from SearchAddressActivity. Start-up
 * reverse-geocodes any coordinates from the intent; initList then builds the adapter and loads
 * states with getRegion(""). A state tap loads its cities with getRegion(serverId), and a city tap
 * completes. One isSearching flag serializes the server calls, so a geocode or region load that
 * starts while another is pending is dropped, not queued.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.SearchAddressActivity;
import com.bellemex.milavo.databinding.ActivityServiceRegionBinding;
import com.bellemex.milavo.list.RegionItem;
import com.bellemex.milavo.list.adapter.ServiceRegionAdapter;
import com.bellemex.milavo.remote.RcEstimateRequestAvailableRegionInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McRegion;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.SearchViewUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class ServiceRegionActivity extends TrackedActivity {

    /**
     * The constant names are sent to tracking through name(), so renaming one changes the recorded
     * value.
     */
    enum TrackingType {
        region,
        search,
        current
    }

    ActivityServiceRegionBinding binding;

    private ServiceRegionAdapter adapter;
    /**
     * One instance collects the state and then the city across taps; a later state tap overwrites
     * the state set earlier.
     */
    private final McAddress resultAddress = new McAddress();
    /**
     * Zero for both means no origin; they are reset to 0 when location becomes unavailable, and
     * isValidLocation decides whether they are geocoded.
     */
    private double originLatitude, originLongitude;
    private McAddress originAddress;

    /**
     * Cached from the state response so onBackPressed can rebuild the state list without a server
     * call.
     */
    private List<McRegion> stateList;
    /**
     * Non-empty while the city level is shown; onBackPressed and updateStateList use it to tell
     * the two levels apart.
     */
    private String selectedState = "";

    /**
     * Set from the "checkAvailableRegion" extra; when true, states and cities are filtered through
     * RcEstimateRequestAvailableRegionInfo.
     */
    private boolean isCheckingAvailableRegion = false;
    /**
     * Shared guard for reverse geocoding and region loads; each callback clears it, including on
     * failure.
     */
    private boolean isSearching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityServiceRegionBinding) setDataBinding(R.layout.activity_service_region);
        if (binding == null) {
            return;
        }

        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1f);
        }

        // Header
        binding.closeButton.setOnClickListener(v -> finish());
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.searchAddressButton.setOnClickListener(v -> showSearchAddress());

        initView();

        TrackingUtils.Common.eventRegion(TrackingEnum.Common.Show, TrackingType.region.name(), null, launchFrom);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Rechecked on every resume, so a location permission granted or revoked elsewhere updates
        // the list on return.
        checkChangeLocationPermission();
    }

    private void checkChangeLocationPermission() {

        // When location is unavailable and an origin was resolved, the origin is dropped and the
        // list rebuilt with no address. When location is available but no origin is resolved yet,
        // a fix is requested, which ends in onLocationChanged.
        if (!MilavoUtils.isAvailableLocation()) {
            if (originAddress != null) {
                originAddress = null;
                originLatitude = originLongitude = 0;
                initList(null);
            }
        } else if (originAddress == null) {
            requestLocation();
        }
    }

    private void initView() {

        SearchViewUtils.initView(binding.searchView);

        Intent intent = getIntent();
        // Intent coordinates are taken only when location is available; otherwise they stay 0 and
        // getAddressByCoordinates falls through to initList(null).
        if (MilavoUtils.isAvailableLocation()) {
            originLatitude = intent.getDoubleExtra("Latitude", 0);
            originLongitude = intent.getDoubleExtra("Longitude", 0);
        }

        isCheckingAvailableRegion = intent.getBooleanExtra("checkAvailableRegion", false);

        getAddressByCoordinates();
    }

    private void initList(McAddress address) {

        if (adapter == null) {

            // Created on the first call only; later calls just pass a new address to the adapter
            // and reload the states.
            adapter = new ServiceRegionAdapter(context(), new ServiceRegionAdapter.OnAdapterListener() {

                @Override
                public void onNearMeButtonClicked() {

                    // Without location access the near-me tap asks for it instead; with access but
                    // no resolved origin yet, the tap does nothing.
                    if (!MilavoUtils.isAvailableLocation()) {
                        requestLocation();
                        return;
                    }

                    if (originAddress == null) {
                        return;
                    }

                    Intent intent = new Intent();

                    intent.putExtra("Address", originAddress);
                    intent.putExtra("Latitude", originLatitude);
                    intent.putExtra("Longitude", originLongitude);

                    complete(intent, TrackingType.current);
                }

                @Override
                public void onItemClicked(RegionItem item) {

                    switch (item.getViewType()) {
                        // A state row is ignored while a request is pending. Otherwise the state
                        // is stored, its cities are requested by server id and the city toolbar
                        // replaces the state toolbar.
                        case 2: {

                            if (isSearching) {
                                break;
                            }

                            selectedState = item.getRegion().getName();
                            resultAddress.setState(selectedState);

                            getRegion("" + item.getRegion().getServerId());

                            binding.stateLabel.setText(selectedState);
                            binding.stateToolbar.setVisibility(View.GONE);
                            binding.cityToolbar.setVisibility(View.VISIBLE);

                            break;
                        }
                        // A city row completes the screen: the city is stored before getRegion()
                        // is read into the address, and the coordinates returned are the city's
                        // own, not the device's.
                        case 3: {

                            resultAddress.setCity(item.getRegion().getName());
                            resultAddress.setAddress(resultAddress.getRegion());

                            Intent intent = new Intent();

                            intent.putExtra("Address", resultAddress);
                            intent.putExtra("Latitude", item.getRegion().getLatitude());
                            intent.putExtra("Longitude", item.getRegion().getLongitude());

                            complete(intent, TrackingType.region);

                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            });

            // Layout manager, adapter and item decoration are set only inside the creation branch,
            // so repeated initList calls do not stack decorations.
            binding.recyclerView.setLayoutManager(adapter.getGridLayoutManager());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(adapter.getItemDecoration());
        }

        adapter.setAddress(address);
        adapter.notifyDataSetChanged();

        // Reloads the state list on every call; the request is dropped if another is still
        // pending.
        getRegion("");
    }

    private void updateStateList(List<McRegion> list) {

        // Resets to the state level even when the list is null or the adapter is missing; in that
        // case the rows are left as they were.
        selectedState = "";
        binding.stateToolbar.setVisibility(View.VISIBLE);
        binding.cityToolbar.setVisibility(View.GONE);
        if (list == null || adapter == null) {
            return;
        }

        adapter.clear();
        // A view-type-1 row with no region always heads the state list.
        adapter.addItem(new RegionItem(1, null));

        for (McRegion region : list) {
            // In checking mode, states that fail checkAvailableState are left out.
            if (isCheckingAvailableRegion) {
                if (!RcEstimateRequestAvailableRegionInfo.checkAvailableState(region.getName())) {
                    continue;
                }
            }
            adapter.addItem(2, region);
        }

        adapter.notifyDataSetChanged();
    }

    private void updateCityList(List<McRegion> list) {

        if (list == null || adapter == null) {
            return;
        }

        adapter.clear();

        for (McRegion region : list) {
            if (isCheckingAvailableRegion) {
                // Cities are checked against the city name paired with the selected state, so they
                // depend on selectedState having been set by the state tap.
                if (!RcEstimateRequestAvailableRegionInfo.checkAvailableRegion(region.getName(), selectedState)) {
                    continue;
                }
            }
            adapter.addItem(3, region);
        }

        adapter.notifyDataSetChanged();
    }

    private void getAddressByCoordinates() {

        // Only valid coordinates are geocoded; otherwise the list is built with no address.
        if (MilavoUtils.isValidLocation(originLatitude, originLongitude)) {
            getAddressByCoordinates(originLatitude, originLongitude);
            return;
        }

        initList(null);
    }

    private void getAddressByCoordinates(double latitude, double longitude) {

        // A call made while another request is pending or with no network is dropped, with no
        // later retry from here.
        if (isSearching || !MilavoUtils.checkNetworkState()) {
            return;
        }

        isSearching = true;

        Server
                .place(new ServerPlaceCallback() {

                    @Override
                    public void setAddress(McAddress address) {

                        originAddress = address;

                        // The flag is cleared before initList, because its getRegion("") call
                        // would otherwise be dropped by the guard.
                        isSearching = false;

                        initList(address);
                    }

                    @Override
                    public void failed(String errorMessage) {

                        isSearching = false;
                    }

                    @Override
                    public void auth() {

                        isSearching = false;
                        // An auth response retries at once with the same coordinates, and there is
                        // no cap on retries.
                        getAddressByCoordinates(latitude, longitude);
                    }
                })
                .getAddressByCoordinates(latitude, longitude);
    }

    private void getRegion(String code) {

        if (isSearching || !MilavoUtils.checkNetworkState()) {
            return;
        }

        isSearching = true;

        Server
                .place(new ServerPlaceCallback() {

                    @Override
                    public void setRegionList(List<McRegion> list) {

                        // An empty code means this response is the state list, which is cached;
                        // any other code means cities of the chosen state.
                        if (TextUtils.isEmpty(code)) {
                            stateList = list;
                            updateStateList(list);
                        } else {
                            updateCityList(list);
                        }

                        isSearching = false;
                    }

                    @Override
                    public void failed(String errorMessage) {

                        isSearching = false;
                    }

                    @Override
                    public void auth() {

                        isSearching = false;
                        // Region loads retry after 1000 ms on an auth response, again with no cap.
                        postDelayed(() -> getRegion(code), 1000L);
                    }
                })
                .getRegionList(code);
    }

    private void showSearchAddress() {

        // Request code 121 is the one onActivityResult treats as a search result.
        ActivityUtils.start(SearchAddressActivity.class, context(), 121);

        TrackingUtils.Common.eventRegion(TrackingEnum.Common.Show, TrackingType.search.name(), null, launchFrom);
    }

    private void complete(Intent intent, TrackingType type) {

        // The tracked address is read back from the result intent's "Address" extra, so every path
        // must put it there before calling complete.
        TrackingUtils.Common.eventRegion(TrackingEnum.Common.Select, type.name(), (McAddress) intent.getParcelableExtra("Address"), launchFrom);

        setResult(RESULT_OK, intent);
        // Calls the superclass finish directly after setting the result.
        super.finish();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Permission denial calls this with null, which then goes through the same validity check.
        if (!MilavoUtils.isValidLocation(location)) {
            return;
        }
        // Other listeners are told of the new location before this screen geocodes it.
        EventUtils.post(new PlaceEvent("actionChangedLocation", location));
        originLatitude = location.getLatitude();
        originLongitude = location.getLongitude();
        getAddressByCoordinates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 300 is handled whatever the result code, by rechecking location access.
        if (requestCode == 300) {
            checkChangeLocationPermission();
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 121: {
                // The search screen's result intent is passed through unchanged, so its extras
                // become this screen's result.
                complete(data, TrackingType.search);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void requestLocation() {
        // 위치 권한 체크
        String text = "현재 위치를 확인하기 위해 위치 권한이 필요합니다.";
        // Nothing is done on grant here; only denial is routed, to onLocationChanged(null).
        getCurrentLocation(text, new PermissionListener() {

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                onLocationChanged(null);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // At the city level, back returns to the cached states instead of leaving, and
        // updateStateList clears selectedState so the next back press leaves. A null cache still
        // resets the level but keeps the city rows shown.
        if (!TextUtils.isEmpty(selectedState)) {
            updateStateList(stateList);

            binding.stateToolbar.setVisibility(View.VISIBLE);
            binding.cityToolbar.setVisibility(View.GONE);

            return;
        }

        super.onBackPressed();
    }
}
