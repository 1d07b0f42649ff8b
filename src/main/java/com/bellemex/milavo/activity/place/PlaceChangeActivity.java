/*
 * Reuses ServiceListActivity's place list so the user can pick a replacement place, returned to
 * the caller as Intent extras. Sort type 3 makes requestList ask Server.place for visited places
 * and trim them to the 30-item page before drawing markers. Other sort types go to the parent,
 * with coordinates set to -1 when no location is usable. Tapping an item returns its fields, while
 * the direct-input action opens PlaceInputActivity with request code 100 and forwards its result
 * as a custom place with zero fuel prices. Keyword and address searches first force sort type 0.
 */
package com.bellemex.milavo.activity.place;

import android.content.Intent;
import android.text.TextUtils;

import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.activity.service.ServiceListActivity;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class PlaceChangeActivity extends ServiceListActivity {

    @Override
    public int getPageSize() {return 30;}

    @Override
    public void requestLocation() {
        // With sort type 3 and no available location, the lookup is skipped and onLocationChanged
        // receives null directly.
        if(sortType == 3 && !MilavoUtils.isAvailableLocation()) {
            onLocationChanged(null);
            return;
        }
        super.requestLocation();
    }

    @Override
    protected void setViewModeByCategory(McPlaceCategory category) {
        viewMode = ServiceListMode.CHANGE;

        // Starting sort is 0 when placeOrderByNear is true, else 3, the visited-places request.
        sortType = MilavoUtils.placeOrderByNear() ? 0 : 3;
    }

    @Override
    protected OverlayImage getMarkerOverlay(PlaceListItem item, boolean isSelected, double num) {
        return PlaceUtils.markerDefault(item, isSelected, false, "", num);
    }

    @Override
    protected void requestList(String category, double lat, double lng, String query, int page,
                               String sortType, int distance, String companyFilter,
                               List<McPlace> trustList) {
        // this.sortType is the int field; the sortType parameter is a String passed on untouched.
        if (this.sortType != 3) {
            double requestLat = lat;
            double requestLng = lng;
            // Coordinates become -1 only when the given point is invalid and device location is
            // also unavailable.
            if (!MilavoUtils.isValidLocation(lat, lng) && !MilavoUtils.isAvailableLocation()) {
                // 위치를 쓸 수 없으면 좌표 초기화
                requestLat = requestLng = -1;
            }

            super.requestList(category, requestLat, requestLng, query, page, sortType, distance, companyFilter, trustList);
            return;
        }

        Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceContent(McPlaceContent list) {
                setPlaceList(PlaceUtils.listItemsFromPlaces(list));
            }

            @Override
            public void setPlaceList(List<PlaceListItem> list) {
                if (ObjectUtils.isEmpty(list)) {
                    // An empty list goes through failed with an empty error, so the markers are
                    // cleared.
                    failed("");
                    return;
                }

                // e.g. 45 results keep the first 30, 12 results keep all 12; the copy detaches the
                // subList view from the original list.
                int size = Math.min(getPageSize(), list.size());

                setMarkers(lat, lng, new ArrayList<>(list.subList(0, size)), sortType);
            }

            @Override
            public void failed(String error) {
                // A dialog appears only when a non-empty message comes out of the error, with an
                // empty default.
                String message = McErrorResponse.getErrorMessage(error, "");
                if (!TextUtils.isEmpty(message)) {
                    MessageUtils.showOkDialog(context(), "", message);
                }
                // 조회 실패
                setMarkers(lat, lng, new ArrayList<>(), sortType);
                hideProgressBar();
            }

            @Override
            public void auth() {
                // Re-sends the same request with the original arguments.
                requestList(category, lat, lng, query, page, sortType, distance, companyFilter, trustList);
            }
        }).getPlaceVisited(PlaceCategory.getPlaceCategory(category), lat, lng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 100 matches the PlaceInputActivity launch in handleEventServiceCommon.
            case 100:
                if (resultCode == RESULT_OK) {
                    // A hand-entered place is returned with every fuel price as "0" and customYn
                    // "Y".
                    setResult(RESULT_OK, new Intent()
                            .putExtra("objectid", data.getStringExtra("objectid"))
                            .putExtra("name", data.getStringExtra("name"))
                            .putExtra("adrs", data.getStringExtra("adrs"))
                            .putExtra("fuel1", "0")
                            .putExtra("fuel2", "0")
                            .putExtra("fuel3", "0")
                            .putExtra("fuel4", "0")
                            .putExtra("company", data.getStringExtra("company"))
                            .putExtra("latitude", data.getStringExtra("latitude"))
                            .putExtra("longitude", data.getStringExtra("longitude"))
                            .putExtra("customYn", "Y")
                    );
                    finish();
                }
                break;
        }
    }

    @Override
    protected boolean handleEventServiceCommon(ServiceEvent aEvent) {
        // The parent handles the event first; only actions it leaves unhandled reach this switch.
        if (super.handleEventServiceCommon(aEvent)) return true;

        switch (aEvent.getAction()) {
            case "actionPlaceInputClicked":
                // 직접입력
                ActivityUtils.start(PlaceInputActivity.class, context(), 100,
                        new Intent()
                                .putExtra("category", getCategoryCode())
                );
                return true;

            default:
                break;
        }

        return false;
    }

    @Override
    protected void handleEventServiceList(ServiceEvent aEvent) {
        PlaceListItem data;
        switch (aEvent.getAction()) {
            case "actionItemSelected":
                // 장소 선택
                data = (PlaceListItem) aEvent.getData();
                // A null item ignores the event and keeps the screen open.
                if (data == null) return;

                Intent intent = new Intent()
                        .putExtra("objectid", data.objectId)
                        .putExtra("name", data.name)
                        .putExtra("adrs", data.addr)
                        .putExtra("fuel1", data.cost_sbz)
                        .putExtra("fuel2", data.cost_bz)
                        .putExtra("fuel3", data.cost_ds)
                        .putExtra("fuel4", data.cost_lpg)
                        .putExtra("company", data.company)
                        .putExtra("latitude", data.gps_lat)
                        .putExtra("longitude", data.gps_lng)
                        .putExtra("latestReview", data.latestReview)
                        .putExtra("visitCount", data.visitCount)
                        .putExtra("reviewCount", data.reviewCount)
                        .putExtra("recommendCount", data.averagePoint)
                        .putExtra("phone", data.telephone);

                // A negative serverId marks a custom place, sent as customYn "Y"; otherwise the id
                // goes out as a string placeid.
                if (data.serverId < 0) {
                    intent.putExtra("customYn", "Y");
                } else {
                    intent.putExtra("placeid", "" + data.serverId);
                }

                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                super.handleEventServiceList(aEvent);
                break;
        }
    }

    /**
     * Overridden empty so the parent's check after subscribing does not run here.
     */
    @Override
    protected void checkPlaceListAfterSubscribe(String savePlace) {
        // 구독 후 수행하지 않음
    }

    @Override
    protected void getPlaceByKeyword(String keyword) {
        // Forcing sort 0 sends the search through the parent's path rather than the visited-places
        // request.
        selectDistanceSort();
        super.getPlaceByKeyword(keyword);
    }

    @Override
    protected void getPlaceByAddress(String address) {
        selectDistanceSort();
        super.getPlaceByAddress(address);
    }

    /**
     * Sets the field and, when the list fragment exists, the adapter's sort to 0.
     */
    private void selectDistanceSort() {
        this.sortType = 0;
        if (serviceListFragment != null) {
            serviceListFragment.getListAdapter().setSortType(0, true);
        }
    }
}
