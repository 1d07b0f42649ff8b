/*
 * Shows a list of stations for the current car: up to two recently visited places from the local
 * database, followed by nearby places fetched from the server around the device location. Startup
 * binds the layout, builds the adapter and asks for a location. onLocationChanged then either
 * sends a place request or, for an invalid location, builds the list straight away with null
 * content. Server success and failure both lead to setFavoritePlaceList, which reads visited
 * places off the UI thread, rebuilds the whole adapter and appends the nearby section through
 * setNearbyPlaceList. A progress overlay is shown when a request starts and is hidden once the
 * nearby section is added, while scrolling fades the title in.
 */
package com.bellemex.milavo.activity.connected;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityRecommendGasStationListBinding;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.RecommendStationAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.permission.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendStationActivity extends TrackedActivity {
    /**
     * Scroll offset in px below which the title stays fully transparent; SCROLL_BOUND is the
     * further distance over which it fades to opaque.
     */
    private final float SCROLL_ENTER = DimensionUtils.dp2px(30);
    private final float SCROLL_BOUND = DimensionUtils.dp2px(60);
    /**
     * Passed as the page size of every place request.
     */
    private final int PAGE_SIZE = 4;
    private ActivityRecommendGasStationListBinding binding;
    /**
     * Stays null until a valid location arrives, so on the invalid-location path visited-place
     * distances are computed while it may still be null.
     */
    private LatLng mGeoPointCurrent;
    private RecommendStationAdapter mListAdapter = null;
    /**
     * Default that applies only until initView replaces it with the category derived from the
     * current car.
     */
    private PlaceCategory placeCategory = PlaceCategory.GAS_STATION;
    /**
     * Holds the helper of the latest request so onDestroy can shut it down; each new request
     * overwrites it.
     */
    private ServerPlaceHelper mServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If binding fails, onCreate returns early and initView never runs, so no list is built
        // and no location is requested.
        binding = (ActivityRecommendGasStationListBinding) setDataBinding(R.layout.activity_recommend_gas_station_list);
        if (binding == null) {
            return;
        }

        // When setStatusBarColor reports false, the frame is pushed down by the status bar height
        // and the colour is applied through setStatusColor instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        initView();
    }

    private void initView() {
        if (mListAdapter == null) {
            // Created only once; the adapter receives requestLocation as a callback, so it can
            // start a fresh location lookup and a list reload.
            mListAdapter = new RecommendStationAdapter(context(), this::requestLocation);
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                setTitleAlpha(offset);
            }
        });

        binding.closeButton.setOnClickListener(view -> finish());

        // The category must be set before requestLocation, since onLocationChanged passes its name
        // to the server request.
        placeCategory = PlaceCategory.getStation(MacarUtils.shared().macar().staple);
        binding.setLabel(placeCategory.getAlias());

        requestLocation();
    }

    private void setTitleAlpha(float offset) {
        // Linear fade clamped to 0..1: measured in dp, an offset of 30 gives 0, an offset of 60
        // gives (60-30)/60 = 0.5, and 90 or more gives 1.
        float alpha = (offset - SCROLL_ENTER) / SCROLL_BOUND;
        alpha = alpha < 0 ? 0 :
                        alpha > 1 ? 1 :
                                alpha;
        binding.titleLabel.setAlpha(alpha);
    }

    private void setFavoritePlaceList(McPlaceContent content) {
        // The database read runs on a worker thread, and the adapter is only touched inside
        // runOnUiThread.
        new Thread(() -> {
            final ArrayList<PlaceListItem> list = getLatestVisitedPlaces();
            runOnUiThread(() -> {
                // The adapter is cleared and rebuilt on every call, so repeated location results
                // replace the list rather than append to it.
                mListAdapter.clear();
                // The visited section is an item of type 0 first, then one type 2 item per visited
                // place carrying its index, or a single type 1 item when none were found.
                mListAdapter.addItem(new ProductListItem(0));
                if (!ObjectUtils.isEmpty(list)) {
                    int position = 0;
                    for (PlaceListItem item : list) {
                        mListAdapter.addItem(new ProductListItem(2, item, position));
                        position++;
                    }
                } else {
                    mListAdapter.addItem(new ProductListItem(1));
                }
                mListAdapter.notifyDataSetChanged();
                // The nearby section is appended only after the visited section has been added, so
                // it always follows it in the adapter.
                setNearbyPlaceList(content);
            });
        }).start();
    }

    // Takes at most the two most recently visited places
    private ArrayList<PlaceListItem> getLatestVisitedPlaces() {
        ArrayList<PlaceListItem> list = new ArrayList<>();
        // Rows are kept in the order the query returns them, and the loop stops after the second
        // item.
        List<DbSpot> cntsSpots = RealmAs.place().closeAfter().getAllVisitedPlaces(0, MacarUtils.shared().id(), 60);
        if(cntsSpots != null) {
            for (DbSpot spot : cntsSpots) {
                PlaceListItem item = spot.convertToListItem();
                // Spots without a company fall back to the "ETC" icon.
                item.setIcon(PlaceUtils.icon(MilavoString.notNull(spot.company, "ETC")));
                item.date = spot.date;
                item.visit = spot.visit + "";
                item.calculateDistance(mGeoPointCurrent, spot);
                item.clearCost();
                list.add(item);
                if (list.size() >= 2) {
                    break;
                }
            }
        }
        return list;
    }

    private void setNearbyPlaceList(McPlaceContent content) {
        ArrayList<PlaceListItem> list = PlaceUtils.listItemsFromPlaces(content);
        // Same pattern as the visited section: a type 10 item, then type 12 items with their index
        // or one type 11 item when the list is empty, and a closing type 20 item.
        mListAdapter.addItem(new ProductListItem(10));
        if (!ObjectUtils.isEmpty(list)) {
            int position = 0;
            for (PlaceListItem item : list) {
                mListAdapter.addItem(new ProductListItem(12, item, position));
                position++;
            }
        } else {
            mListAdapter.addItem(new ProductListItem(11));
        }
        mListAdapter.addItem(new ProductListItem(20));

        mListAdapter.notifyDataSetChanged();
        // Every path through setFavoritePlaceList ends here, so the overlay shown by requestList
        // is hidden after success, failure and the invalid-location case alike.
        hideProgressBar();
    }

    private void requestLocation() {
        // Both permission callbacks are empty; the list is driven only by onLocationChanged.
        getCurrentLocation(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Without a valid fix no server request is sent, and the list is built with null content
        // instead.
        if (!MilavoUtils.isValidLocation(location)) {
            setFavoritePlaceList(null);
            return;
        }
        mGeoPointCurrent = (new LatLng(location.getLatitude(), location.getLongitude()));
        // Requests the first page, nearest first, with 500 as maxDistance and no keyword or
        // company filter.
        requestList(placeCategory.name(), mGeoPointCurrent.latitude, mGeoPointCurrent.longitude, "",
                0, "Distance,ASC", 500, "");
    }

    private void requestList(String category, double latitude, double longitude, String keyword,
                             int page, String sort, int radius, String code) {
        showProgressBar();
        Map<String, String> params = new HashMap<>();
        // A radius of zero or less omits the distance limit, and an empty code omits the company
        // filter.
        if (radius > 0) {
            params.put("maxDistance", radius + "");
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("companyCode", code);
        }
        final ServerPlaceCallback callback = new ServerPlaceCallback() {

            @Override
            public void setPlaceContent(McPlaceContent content) {
                setFavoritePlaceList(content);
            }

            @Override
            public void failed(String error) {
                // The dialog appears only when an error message could be extracted; the list is
                // rebuilt either way, without server content.
                String msg = McErrorResponse.getErrorMessage(error, "");
                if (!TextUtils.isEmpty(msg)) {
                    MessageUtils.showOkDialog(context(), "", msg);
                }
                setFavoritePlaceList(null);
            }

            @Override
            public void auth() {
                // On an auth callback the same request is sent again with identical arguments,
                // which shows the overlay again and replaces mServer.
                requestList(category, latitude, longitude, keyword, page, sort, radius, code);
            }
        };
        // mServer is reassigned for each request, so onDestroy only shuts down the most recent
        // helper.
        mServer = Server.place(callback);
        mServer.getPlaceByCategory(category, latitude, longitude, keyword, page, PAGE_SIZE, sort, params);
    }

    public void showProgressBar() {
        binding.progressbarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        binding.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Null when no request was ever sent, for example when binding failed or no valid location
        // arrived.
        if (mServer != null) {
            mServer.shutdown();
        }
        super.onDestroy();
    }
}
