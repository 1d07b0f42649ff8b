/*
 * Queries place lists and place reviews from the server and turns them into list items for a
 * ServerServiceCallback. The public get methods store position and limits, pick a mode, and call
 * GetPlace or GetPlaceReview. Those build query options, enqueue a call on the
 * RetrofitServiceCenter proxy, and convert the response with parsePlacesFromList or
 * getReviewsFromList. A non-empty result goes to onReceivedPlaceList or onReceivedPlaceReviewList,
 * which deliver once and then clear the callback. An empty result goes to onFailed. Latitude and
 * longitude are static, so every instance shares the last position stored by any of them.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.helper.base.ServerContextBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCenter;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerServiceHelper extends ServerContextBase {
    /**
     * Created once per helper from the shared generator and reused by every request this instance
     * makes.
     */
    private RetrofitServiceCenter service = RetrofitGenerator.shared().createService(RetrofitServiceCenter.class);
    /**
     * Because these are static, a position stored by one helper is reused by any later helper
     * whose caller passes an empty one. GetPlace also writes its fallback values back into these
     * fields.
     */
    private static String latitude;
    private static String longitude;
    /**
     * Per instance. Only NEARBY and SEARCH send these, as d and cnt, so getPlaceHistory never
     * needs them set.
     */
    private String distance;
    private String count;

    /**
     * Picks the path segment passed to getService: nearby, search or visited.
     */
    private enum MODE {
        NEARBY,
        VISITED,
        SEARCH
    }

    public ServerServiceHelper(ServerServiceCallback _callback) {

        context(GlobalApplication.context());
        setCallback(_callback);
    }

    @Override
    public ServerServiceCallback getCallback() { return (ServerServiceCallback) super.getCallback(); }

    public void setCallback(ServerServiceCallback callback) { super.setCallback(callback); }

    /**
     * An empty or null keyword gives a nearby query; otherwise a search with that keyword is sent.
     * Returns this so calls can be chained. The filter must be non-null, because GetPlace splits
     * it in both of these modes.
     */
    public ServerServiceHelper getPlace(String lng, String lat, String radius, String cnt, McConstant.PlaceCategory category, String keyword, String filter) {
        longitude = lng;
        latitude = lat;
        distance = radius;
        count = cnt;

        if (TextUtils.isEmpty(keyword)) {
            this.GetPlace(category, MODE.NEARBY, "", filter);
        } else {
            this.GetPlace(category, MODE.SEARCH, keyword, filter);
        }

        return this;
    }

    /**
     * Always uses VISITED, so radius and count are stored but not sent, and no filter applies.
     */
    public ServerServiceHelper getPlaceFrq(String lng, String lat, String radius, String cnt, McConstant.PlaceCategory category) {
        longitude = lng;
        latitude = lat;
        distance = radius;
        count = cnt;

        this.GetPlace(category, MODE.VISITED, "", "");

        return this;
    }

    public ServerServiceHelper getPlaceReview(String userId, String placeId) {
        this.GetPlaceReview(userId, placeId);

        return this;
    }

    public ServerServiceHelper getPlaceHistory() {
        this.GetServiceHistory();

        return this;
    }

    private void GetServiceHistory() {
        this.GetPlace(McConstant.PlaceCategory.ALL, MODE.VISITED, "", "");
    }

    private void GetPlace(McConstant.PlaceCategory category, final MODE mode, String keyword, String filter) {

        Call<List<McPlace>> call;

        // 위치가 없으면 마지막 위치, 그것도 없으면 기본 위치 사용
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
            latitude = Prefs.getString("service_last_latitude", "37.4002748");
            longitude = Prefs.getString("service_last_longitude", "127.105134");
        }

        // A saved value can itself be an empty string, so this second check forces the fixed
        // defaults when the pair is still incomplete.
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
            latitude = "37.4002748";
            longitude = "127.105134";
        }

        final Map<String, String> options = new HashMap<>();
        options.put("lat", latitude);
        options.put("lng", longitude);
        // ALL sends an empty cat; any other category sends its enum name.
        options.put("cat", category == McConstant.PlaceCategory.ALL ? "" : category.name());

        if (mode == MODE.VISITED) {
            call = service.getService("visited", options);
        } else {
            options.put("d", distance);
            options.put("cnt", count);

            // "k=v&k=v" 형식의 필터를 쿼리 옵션에 추가
            String[] filters = filter.split("&");
            for (String f : filters) {
                if (TextUtils.isEmpty(f)) continue;
                String[] strAry = f.split("=");

                if (strAry.length != 2) continue;

                String k = strAry[0];
                String v = strAry[1];

                options.put(k, v);
            }

            if (mode == MODE.NEARBY) {
                call = service.getService("nearby", options);
            } else if (mode == MODE.SEARCH) {
                // Put after the filters, so the keyword overrides any q given as a filter.
                options.put("q", keyword);
                call = service.getService("search", options);
            } else {
                call = null;
            }
        }

        if(call == null){
            onFailed("");
        }
        else {

            // The mode name is passed to methodName, so the label given to isSuccessfulQuery and
            // error differs per mode.
            final String methodName = methodName(mode.name());

            enqueueCheckingNetwork(call, new Callback<List<McPlace>>() {
                @Override
                public void onResponse(Call<List<McPlace>> call_, Response<List<McPlace>> response) {
                    // Every response, 2xx included, goes through isSuccessfulQuery together with
                    // the options map, and processing stops when it returns false.
                    if (isSuccessfulQuery(call_, options, response, methodName) == false) {
                        return;
                    }

                    List<McPlace> list = response.body();

                    List<PlaceListItem> items = parsePlacesFromList(list);
                    // Items flagged by ObjectUtils.isEmpty are reported through onFailed with an
                    // empty message instead of being delivered.
                    if (!ObjectUtils.isEmpty(items)) {
                        if (mode == MODE.VISITED) {
                            // For visited results only, the RealmAs place lookup runs with the
                            // items and the current user id from MacarUtils before delivery, and
                            // its return value is closed right away.
                            RealmAs.place().getVisitedCount(items, MacarUtils.shared().id(), true).close();
                        }
                        onReceivedPlaceList(items);
                    } else {
                        // failed
                        onFailed("");
                    }
                }

                @Override
                public void onFailure(Call<List<McPlace>> call_, Throwable t) {
                    error(call_, t, methodName);
                }
            });
        }
    }

    // 장소 리뷰 조회 (상세 검색, 내가 등록한 리뷰 검색)
    private void GetPlaceReview(String userId, String placeId) {

        Call<List<DbPlace>> call;
        // An empty placeId or "0" fetches reviews by userId; any other placeId fetches the reviews
        // of that place.
        if (TextUtils.isEmpty(placeId) || placeId.equals("0")) {
            call = service.getUserService(userId);
        } else {
            call = service.getServiceReview(placeId);
        }

        if(call == null){
            onFailed("");
        }
        else {
            final String methodName = methodName();
            enqueueCheckingNetwork(call, new Callback<List<DbPlace>>() {
                @Override
                public void onResponse(Call<List<DbPlace>> call_, Response<List<DbPlace>> response) {
                    // Processing stops only when isSuccessful returns false; after that the body
                    // is converted.
                    if (isSuccessful(call_, null, response, methodName) == false) return;

                    List<DbPlace> list = response.body();

                    List<PlaceReviewListItem> items;

                    items = getReviewsFromList(list);

                    if (!ObjectUtils.isEmpty(items)) {
                        onReceivedPlaceReviewList(items);
                    } else {
                        // failed
                        onFailed("");
                    }
                }

                @Override
                public void onFailure(Call<List<DbPlace>> call_, Throwable t) {
                    error(call_, t, methodName);
                }
            });
        }
    }

    // McPlace 리스트로 PlaceListItem 리스트 만들기
    private List<PlaceListItem> parsePlacesFromList(List<McPlace> list) {
        // Returns null, not an empty list, for null or empty input.
        if (ObjectUtils.isEmpty(list)) return null;

        List<PlaceListItem> result = new ArrayList<>();

        for (McPlace x : list) {

            PlaceListItem item = x.convertToListItem();

            // Entries whose converted objectId is empty are dropped, so a response made only of
            // such entries yields an empty, non-null list.
            if (TextUtils.isEmpty(item.objectId)) continue;
            item.setIcon(PlaceUtils.icon(item.company));

            result.add(item);
        }

        return result;
    }

    // DbPlace 리스트로 PlaceListItem 리스트 만들기 (장소 상세 검색)
    private List<PlaceListItem> getPlaceDetailFromList(List<DbPlace> list) {
        if (ObjectUtils.isEmpty(list)) return null;

        List<PlaceListItem> places = new ArrayList<>();

        for (DbPlace x : list) {
            // Skips null entries and stops after the first non-null one, so the result holds at
            // most one item.
            if (x == null) continue;

            PlaceListItem item = x.convertToListItem();
            item.setIcon(PlaceUtils.icon(item.company));

            places.add(item);
            break;
        }

        return places;
    }

    // DbPlace 리스트로 PlaceReviewListItem 리스트 만들기
    private List<PlaceReviewListItem> getReviewsFromList(List<DbPlace> list) {
        // Returns null for null or empty input.
        if (ObjectUtils.isEmpty(list)) return null;

        List<PlaceReviewListItem> items = new ArrayList<>();

        for (DbPlace x : list) {
            // Only entries with non-empty review text become items. Each item gets an empty first
            // argument and false as its last.
            if (TextUtils.isEmpty(x.review)) continue;
            PlaceReviewListItem item = new PlaceReviewListItem("", x.review_author, x.review, x.review_date, false);

            items.add(item);
        }

        return items;
    }

    // 가져온 장소 리스트로 콜백 객체인 ServerServiceCallback에 호출 (받은 정보 사용처로 리턴)
    public void onReceivedPlaceList (List<PlaceListItem> _list)
    {
        // With no callback the list is dropped. Clearing the callback after delivery makes it
        // one-shot, so a later response for this helper is ignored.
        if(mCallback == null) return;

        getCallback().setServiceList(_list);

        setCallback(null);
    }

    // 가져온 장소 리뷰 리스트로 콜백 객체인 ServerServiceCallback에 호출 (받은 정보 사용처로 리턴)
    public void onReceivedPlaceReviewList (List<PlaceReviewListItem> _list)
    {
        // Follows the same one-shot rule as onReceivedPlaceList: the list is dropped without a
        // callback, and the callback is cleared after setServiceReviewList.
        if(mCallback == null) return;

        getCallback().setServiceReviewList(_list);

        setCallback(null);
    }
}
