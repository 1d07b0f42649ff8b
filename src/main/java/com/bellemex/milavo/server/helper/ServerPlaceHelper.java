/*
 * Builds place-related HTTP requests against a Retrofit place service, enqueues them through
 * enqueueCheckingNetwork, and turns each response into one delivery on the ServerPlaceCallback.
 * Each public method validates or fills in query parameters, hands off to a private underscore
 * method that performs the call, and returns this so calls can be chained on construction.
 * Successful results go through the onReceived methods, which hand the data to the callback and
 * then clear it, so an instance delivers at most one result per callback it has been given;
 * failures go through onFailed or error. The coordinates used by nearby and search queries are
 * static, so every instance shares them.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceCarStatistic;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McRegion;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServicePlace;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.EvOrganization;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerPlaceHelper extends ServerBase {
    /**
     * One Retrofit service is created per helper instance from the shared generator, and every
     * request in this class goes through it.
     */
    private RetrofitServicePlace service = RetrofitGenerator.shared().createService(RetrofitServicePlace.class);

    /**
     * Static, so a value written by getPlace on any instance is what _getUserPlace reads on all
     * instances; once the preference fallback fills it, it stays filled until getPlace overwrites
     * it.
     */
    private static String latitude;
    private static String longitude;

    private enum MODE {
        NEARBY,
        SEARCH,
    }

    /**
     * Set by getPlace and sent as the "d" and "cnt" query values by _getUserPlace, which is
     * reached only through getPlace, so they are always assigned before that use.
     */
    private String distance, count;

    /**
     * The callback is the only receiver of results and is cleared after the first successful
     * delivery.
     */
    public ServerPlaceHelper(ServerPlaceCallback callback) {
        setCallback(callback);
    }

    /**
     * Narrows the stored base callback to the place-specific type so the place, review, address,
     * region, recommend and statistic hooks can be called on it.
     */
    @Override
    public ServerPlaceCallback getCallback() {
        return (ServerPlaceCallback) super.getCallback();
    }

    /**
     * Returns this so a caller can re-arm the helper with a new callback and chain a request,
     * which is needed once a previous result has cleared it.
     */
    public ServerPlaceHelper setCallback(ServerPlaceCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * An empty or null keyword selects the nearby endpoint and anything else the search endpoint;
     * lng comes before lat here, and both overwrite the static coordinates even when empty, in
     * which case _getUserPlace falls back to stored preferences.
     */
    public ServerPlaceHelper getPlace(String lng, String lat,
                                      String far, String cnt,
                                      PlaceCategory cat,
                                      String keyword, String browserBounds) {
        latitude = lat;
        longitude = lng;
        distance = far;
        count = cnt;

        if (TextUtils.isEmpty(keyword)) {
            _getUserPlace(cat, MODE.NEARBY, "", browserBounds);
        } else {
            _getUserPlace(cat, MODE.SEARCH, keyword, browserBounds);
        }

        return this;
    }

    public ServerPlaceHelper getPlaceVisited(PlaceCategory cat, double lat, double lng) {
        Map<String, String> params = new HashMap<>();
        // A coordinate of exactly 0 is treated as unset and replaced by the fixed fallback value,
        // each axis independently; for example lat 0 with lng 127.5 sends the fallback latitude
        // and "127.5".
        params.put("lat", lat != 0 ? "" + lat : "37.4136878");
        params.put("lng", lng != 0 ? "" + lng : "127.099919");
        params.put("visited", "true");

        // ALL adds no "cat" key, so the request carries no category filter.
        if (cat != PlaceCategory.ALL) {
            params.put("cat", cat.name());
        }

        // The empty category also keeps the request on the general place endpoint rather than the
        // EV charger one, and the "visited" key later makes the result be sorted by the user's own
        // visit counts.
        _getPlace(params, ""); // No category => category all

        return this;
    }

    public ServerPlaceHelper getPlaceByCategory(String cat, double lat, double lng, String keyword, int page, int size, String sort, Map<String, String> variables) {
        // Rejects only when both coordinates are negative; lat -1 with lng 127 still proceeds, and
        // zero values fall through to the fallback below.
        if (lat < 0 && lng < 0) {
            onFailed("");
            return this;
        }

        Map<String, String> params = new HashMap<>();
        params.put("lat", lat != 0 ? "" + lat : "37.4136878");
        params.put("lng", lng != 0 ? "" + lng : "127.099919");
        params.put("page", "" + page);
        params.put("size", "" + size);

        if (!TextUtils.isEmpty(cat)) {
            params.put("category", cat);
        }

        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
            // "Price3" must be tested before "Price" because any sort starting with "Price3" also
            // starts with "Price"; the sort then overrides the caller's category, so "Price3..."
            // forces LPG_STATION and any other "Price..." forces GAS_STATION, and cat is updated
            // too because the company-code step and the endpoint choice branch on it.
            if (sort.startsWith("Price3")) {
                cat = PlaceCategory.LPG_STATION.name();
                params.put("category", cat);
            } else if (sort.startsWith("Price")) {
                cat = PlaceCategory.GAS_STATION.name();
                params.put("category", cat);
            }
        }

        // The caller's map is modified in place: its companyCode entry is rewritten, then all its
        // entries are copied into params, where they can override lat, lng, page, size or
        // category.
        if (variables != null) {
            String companyCode = variables.get("companyCode");
            if (companyCode != null) {
                // Pipe-separated codes become comma-separated, then one code is widened per
                // category; for a gas station "SKE|GS" becomes "SKE,GS" and then "SKE,SK,GS", for
                // LPG "E1" becomes "E1,E1G", and for EV chargers the EV_COMMON name is replaced by
                // whatever EvOrganization.etcCode returns.
                companyCode = companyCode.replace("|", ",");
                if (PlaceCategory.EvCharger.name().equals(cat)) {
                    companyCode = companyCode.replace(EvOrganization.EV_COMMON.name(), EvOrganization.etcCode());
                } else if (PlaceCategory.GAS_STATION.name().equals(cat)) {
                    companyCode = companyCode.replace("SKE", "SKE,SK");
                } else if (PlaceCategory.LPG_STATION.name().equals(cat)) {
                    companyCode = companyCode.replace("E1", "E1,E1G");
                }

                variables.put("companyCode", companyCode);
            }

            params.putAll(variables);
        }

        // A one-character keyword fails before any request, passing a JSON object with a "message"
        // field to onFailed; longer keywords add the "q" search term and a "maxDistance" of 500.
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.length() < 2) {
                JSONObject jsonObject = new JSONObject();
                JsonSafeUtils.putValue(jsonObject, "message", "2자 이상 입력해 주세요.");
                onFailed(jsonObject.toString());

                return this;
            }
            params.put("q", keyword);
            params.put("maxDistance", "" + 500);
        }

        // cat decides the endpoint in _getPlace and must not be null there, since equals is called
        // on it.
        _getPlace(params, cat);

        return this;
    }

    /**
     * Sends only the non-empty fields; with all three empty nothing is requested and onFailed gets
     * an empty string.
     */
    public ServerPlaceHelper getPlaceByKeyword(String telephone, String address, String placeName) {
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(telephone)) {
            params.put("telephone", telephone);
        }

        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }

        if (!TextUtils.isEmpty(placeName)) {
            params.put("placeName", placeName);
        }

        if (params.isEmpty()) {
            onFailed("");
            return this;
        }

        _getPlace(params, "");

        return this;
    }

    /**
     * Passes null coordinates, which are handed unchanged to the service call.
     */
    public ServerPlaceHelper getPlaceDetail(String id) {
        _getPlaceDetail(id, null, null);

        return this;
    }

    public ServerPlaceHelper getPlaceDetail(String id, Double lat, Double lng) {
        _getPlaceDetail(id, lat, lng);

        return this;
    }

    public ServerPlaceHelper getPlaceReview(String id, String objectId) {
        _getPlaceReview(id, objectId);

        return this;
    }

    /**
     * Coordinates of 0 make getPlaceVisited use the fallback location, and ALL drops the category
     * filter.
     */
    public ServerPlaceHelper getPlaceHistories() {
        getPlaceVisited(PlaceCategory.ALL, 0, 0);

        return this;
    }

    public ServerPlaceHelper getAddressByCoordinates(double lat, double lng) {
        _getAddressByCoordinates(lat, lng);

        return this;
    }

    public ServerPlaceHelper getRegionList(String id) {
        _getRegionList(id);

        return this;
    }

    public ServerPlaceHelper getMapDirection(String url, String body) {
        _getMapDirection(url, body);

        return this;
    }

    public ServerPlaceHelper getRecommend(long serverId) {
        _getRecommend(serverId);

        return this;
    }

    public ServerPlaceHelper setRecommend(long serverId, String action) {
        _setRecommend(serverId, action);

        return this;
    }

    public ServerPlaceHelper getCarStatistic(long carServerId, long siteServerId) {
        _getCarStatistic(carServerId, siteServerId);

        return this;
    }

    /**
     * keywords and browserBounds must be non-null, since browserBounds is split right away and
     * keywords is sent as the search term.
     */
    private void _getUserPlace(PlaceCategory category, MODE mode, String keywords, String browserBounds) {
        // Missing coordinates come first from the stored last position, whose default is the same
        // fallback pair; the second check covers a preference that was stored as an empty string.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            latitude = Prefs.getString("last_latitude", "37.4136878");
            longitude = Prefs.getString("last_longitude", "127.099919");
        }

        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            latitude = "37.4136878";
            longitude = "127.099919";
        }

        // The label is built from the mode name and handed to the response check and the error
        // handler, so nearby and search requests carry different labels.
        final String methodName = methodName(mode.name());

        final Map<String, String> options = new HashMap<>();
        options.put("lat", latitude);
        options.put("lng", longitude);
        options.put("cat", category == PlaceCategory.ALL ? "" : category.name());
        options.put("d", distance);
        options.put("cnt", count);

        // Each "key=value" piece is added as its own query option after the base keys, so a piece
        // named lat, lng, cat, d or cnt replaces the value above; "a=1&&b=2" yields a and b, while
        // a piece with no "=", more than one "=", or an empty value such as "k=" is dropped
        // because split discards the trailing empty string.
        String[] paramArray = browserBounds.split("&");
        for (String param : paramArray) {
            if (!TextUtils.isEmpty(param)) {
                String[] pair = param.split("=");
                if (pair.length == 2)
                    options.put(pair[0], pair[1]);
            }
        }

        Call<List<McPlace>> call = null;
        if (mode == MODE.NEARBY) {
            call = service.getPlaceByPath("nearby", options);
        } else if (mode == MODE.SEARCH) {
            // "q" is added only for search and after the bounds pieces, so they cannot replace it.
            options.put("q", keywords);
            call = service.getPlaceByPath("search", options);
        }

        if (call == null) {
            onFailed("");
            return;
        }

        enqueueCheckingNetwork(call, new Callback<List<McPlace>>() {
            @Override
            public void onResponse(Call<List<McPlace>> call, Response<List<McPlace>> response) {
                // A failed check returns with no further callback from this method; any reporting
                // is left to isSuccessfulQuery.
                if (!isSuccessfulQuery(call, options, response, methodName)) {
                    return;
                }

                List<McPlace> content = response.body();
                // parsePlacesFromList also hands the raw content to the callback's setPlaceContent
                // before the list items arrive through setPlaceList, and returns null for an empty
                // body, which leads to onFailed.
                List<PlaceListItem> items = parsePlacesFromList(content);

                if (!ObjectUtils.isEmpty(items)) {
                    onReceivedPlaceList(items);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McPlace>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * An objectId that is null or "0" selects the service's getUserPlace lookup by id; any other
     * value selects getPlaceReview by objectId.
     */
    private void _getPlaceReview(String id, String objectId) {
        String twoInts = MilavoString.notNull(objectId, "0");
        Call<List<DbPlace>> call = null;
        if (!twoInts.equals("0")) {
            call = service.getPlaceReview(objectId);
        } else {
            call = service.getUserPlace(id);
        }

        if (call == null) {
            onFailed("");
            return;
        }
        final String methodName = methodName();

        enqueueCheckingNetwork(call, new Callback<List<DbPlace>>() {
            @Override
            public void onResponse(Call<List<DbPlace>> call, Response<List<DbPlace>> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                List<DbPlace> placeList = response.body();
                // Entries without review text are skipped, so a response whose places all lack
                // reviews can end in onFailed.
                List<PlaceReviewListItem> items = getReviewsFromList(placeList);
                if (!ObjectUtils.isEmpty(items)) {
                    onReceivedPlaceReviewList(items);
                    return;
                }

                onFailed("");
            }

            @Override
            public void onFailure(Call<List<DbPlace>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * The "visited" option set by getPlaceVisited is read back from options on delivery to decide
     * whether to sort by visit count.
     */
    private void _getPlace(Map<String, String> options, String cat) {
        final String methodName = methodName();

        Call<ResponseBody> call = null;
        // Only the EvCharger category goes to the EV charger endpoint; every other value,
        // including the empty string, uses the general place endpoint.
        if (cat.equals(PlaceCategory.EvCharger.name()) == true) {
            call = service.getEvCharger(options);
        } else {
            call = service.getPlace(options);
        }

        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, methodName))
                    return;

                String stringBody = responseString(response.body());
                String errorString = "";

                try {
                    McPlaceContent content = null;

                    // The body is accepted in two shapes: a bare JSON array of places, wrapped in
                    // a new McPlaceContent, or an object parsed directly as McPlaceContent; an
                    // empty array leaves content null and ends in onFailed.
                    if (stringBody.startsWith("[")) {
                        List<McPlace> contents = JsonSafeUtils.readValue(stringBody, new TypeReference<List<McPlace>>() {
                        });
                        if (!ObjectUtils.isEmpty(contents)) {
                            content = new McPlaceContent();
                            content.setContent(contents);
                        }
                    } else {
                        content = JsonSafeUtils.readValue(stringBody, McPlaceContent.class);
                    }

                    if (!ObjectUtils.isEmpty(content)) {
                        onReceivedPlaceContent(content, options.get("visited"));
                        return;
                    }

                } catch (Exception e) {
                    // A parse exception's message becomes the failure text; an empty result
                    // without an exception fails with an empty string.
                    errorString = e.getLocalizedMessage();

                }
                onFailed(errorString);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getPlaceDetail(String id, Double lat, Double lng) {
        // A null id is treated as "0", and "0" fails before any request is made.
        String twoInts = MilavoString.notNull(id, "0");
        if (twoInts.equals("0")) {
            onFailed("");
            return;
        }

        final String methodName = methodName();
        final Call<ResponseBody> call = service.getPlaceDetail(id, lat, lng);

        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For 2xx codes the success check is skipped and the body is parsed directly; for
                // example 204 / 100 = 2, so a 204 goes straight to parsing, while other codes
                // continue only when isSuccessful returns true.
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }

                String stringBody = responseString(response.body());

                try {
                    // The single place is wrapped in a one-element list so it follows the same
                    // path as list results, including the setPlaceContent call inside
                    // parsePlacesFromList; parse errors are only logged before onFailed.
                    McPlace content = JsonSafeUtils.readValue(stringBody, McPlace.class);
                    if (!ObjectUtils.isEmpty(content)) {
                        List<McPlace> contents = Collections.singletonList(content);
                        List<PlaceListItem> list = parsePlacesFromList(contents);
                        onReceivedPlaceList(list);
                        return;
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }

                onFailed("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getAddressByCoordinates(double lat, double lng) {
        // Coordinates rejected by MilavoUtils.isValidLocation fail without a network call.
        if (!MilavoUtils.isValidLocation(lat, lng)) {
            onFailed("");
            return;
        }

        final String methodName = methodName();

        // Built by string concatenation of the doubles, so 37.5 is sent as "37.5".
        final Map<String, String> options = new HashMap<>();
        options.put("lat", "" + lat);
        options.put("lng", "" + lng);


        Call<McAddress> call = service.getAddressByCoordinates(options);
        enqueueCheckingNetwork(call, new Callback<McAddress>() {
            @Override
            public void onResponse(Call<McAddress> call, Response<McAddress> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessfulQuery(call, options, response, methodName))
                        return;
                }

                McAddress address = response.body();
                if (!ObjectUtils.isEmpty(address)) {
                    onReceivedAddress(address);
                } else
                    onFailed("");
            }

            @Override
            public void onFailure(Call<McAddress> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getRegionList(String id) {
        final String methodName = methodName();

        // An empty or null id requests the top-level list; otherwise the list under that id.
        Call<List<McRegion>> call;
        if (TextUtils.isEmpty(id))
            call = service.getRegionList();
        else
            call = service.getRegionList(id);

        enqueueCheckingNetwork(call, new Callback<List<McRegion>>() {
            @Override
            public void onResponse(Call<List<McRegion>> call, Response<List<McRegion>> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName))
                        return;
                }

                List<McRegion> regionList = response.body();
                if (!ObjectUtils.isEmpty(regionList)) {
                    onReceivedRegionList(regionList);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McRegion>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getMapDirection(String url, String body) {
        final String methodName = methodName();

        Call<ResponseBody> call = service.getMapDirection(url, body);

        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName))
                        return;
                }

                String result = responseString(response.body());

                // The body must be a JSON object whose "distance" field reads as a positive
                // integer; that number goes to onSuccess as a string, while an unparseable body or
                // a distance of zero or below fails.
                JSONObject map = JsonSafeUtils.getJsonObject(result);
                if (map == null) {
                    onFailed("");
                    return;
                }

                int distance = JsonSafeUtils.getInt(map, "distance");

                if (distance > 0) {
                    onSuccess("" + distance);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getRecommend(long serverId) {
        final String methodName = methodName();
        Call<ResponseBody> call = service.getRecommend(serverId);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName))
                        return;
                }

                String body = responseString(response.body());
                if (!TextUtils.isEmpty(body)) {
                    JSONObject jsonObject = JsonSafeUtils.getJsonObject(body);
                    if (!ObjectUtils.isEmpty(jsonObject)) {
                        // The "recommend" flag defaults to false when absent, so an object without
                        // it reports not recommended instead of failing.
                        boolean recommend = JsonSafeUtils.getBoolean(jsonObject, "recommend", false);
                        onRecommend(recommend);
                        return;
                    }
                }

                onFailed("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _setRecommend(long serverId, String action) {
        final String methodName = methodName();
        Call<ResponseBody> call = service.setRecommend(serverId, action);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike _getRecommend, every response here, including 2xx, goes through
                // isSuccessful before the body is read.
                if (!isSuccessful(call, null, response, methodName))
                    return;

                String body = responseString(response.body());
                if (!TextUtils.isEmpty(body)) {
                    JSONObject jsonObject = JsonSafeUtils.getJsonObject(body);
                    if (!ObjectUtils.isEmpty(jsonObject)) {
                        boolean recommend = JsonSafeUtils.getBoolean(jsonObject, "recommend", false);
                        onRecommend(recommend);
                        return;
                    }
                }

                onFailed("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getCarStatistic(long carServerId, long siteServerId) {
        final String methodName = methodName();
        Call<McPlaceCarStatistic> call = service.getCarStatistic(carServerId, siteServerId);
        enqueueCheckingNetwork(call, new Callback<McPlaceCarStatistic>() {
            @Override
            public void onResponse(Call<McPlaceCarStatistic> call, Response<McPlaceCarStatistic> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName))
                        return;
                }

                McPlaceCarStatistic statistic = response.body();
                // Only a null body fails; an object with empty fields is still delivered.
                if (null != statistic) {
                    onReceivedCarStatistic(statistic);
                } else
                    onFailed("");
            }

            @Override
            public void onFailure(Call<McPlaceCarStatistic> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Wraps the list in a McPlaceContent that is given to the callback's setPlaceContent as a side
     * effect, then converts it to list items; the callback is not cleared here, so the
     * setPlaceList delivery that follows still reaches it.
     */
    private List<PlaceListItem> parsePlacesFromList(List<McPlace> content) {
        if (ObjectUtils.isEmpty(content))
            return null;

        McPlaceContent listContent = new McPlaceContent();
        listContent.setContent(content);
        if (mCallback != null) {
            getCallback().setPlaceContent(listContent);
        }

        return PlaceUtils.listItemsFromPlaces(listContent);
    }

    /**
     * Returns null for an empty input and an empty list when no entry has review text; each item
     * takes author, text and date from the DbPlace, with an empty first argument and false as the
     * last.
     */
    private List<PlaceReviewListItem> getReviewsFromList(List<DbPlace> placeList) {
        if (ObjectUtils.isEmpty(placeList))
            return null;

        ArrayList<PlaceReviewListItem> listItems = new ArrayList<>();
        for (DbPlace place : placeList) {
            if (TextUtils.isEmpty(place.review)) {
                continue;
            }

            PlaceReviewListItem item = new PlaceReviewListItem("", place.review_author, place.review, place.review_date, false);
            listItems.add(item);
        }

        return listItems;
    }

    /**
     * Used only for visited results: it discards every place with no recorded visits and orders
     * the rest by descending count.
     */
    private List<McPlace> sortMyVisitCount(List<McPlace> content) {
        // 방문 횟수 구해오기
        Map<String, Long> placeMap = RealmAs.diary().getPlaceVisitCountMap("", -1);
        RealmPlaceHelper placeHelper = RealmAs.place();

        return content.stream()
                .peek((place) -> {
                    // peek mutates each place, resetting myVisitCount to 0 first so a place with
                    // no local record or no count is filtered out.
                    place.myVisitCount = 0;
                    RmPlace rmPlace = placeHelper.getPlaceByServerId(place.getServerId());
                    if (rmPlace != null) {
                        Long counts = placeMap.get(rmPlace.getObjectId());
                        // Counts above Integer.MAX_VALUE are clamped before the int cast; for
                        // example places with counts A=3, B=0 and C=7 come out as C then A.
                        place.myVisitCount = counts != null ? (int) Math.min(counts, Integer.MAX_VALUE) : 0;
                    }
                })
                .filter((place) -> place.myVisitCount > 0)
                .sorted((p1, p2) -> {
                    // Comparing p2 before p1 gives descending order, and equal counts keep their
                    // relative order because sorting an ordered stream is stable.
                    return Integer.compare(p2.myVisitCount, p1.myVisitCount);
                })
                .collect(Collectors.toList());
    }

    // Invoked Callbacks
    private void onReceivedPlaceList(List<PlaceListItem> list) {
        // Each onReceived method drops the result when the callback is already null, otherwise
        // delivers and clears it, so a later response on the same helper reaches nobody unless
        // setCallback is called again.
        if (mCallback == null) {
            return;
        }

        getCallback().setPlaceList(list);
        setCallback(null);
    }

    private void onReceivedPlaceContent(McPlaceContent contents, String visitedParam) {
        if (mCallback == null) {
            return;
        }

        // Only the string "true" triggers sorting; the null value from other queries keeps the
        // server's order.
        if ("true".equals(visitedParam)) {
            contents.setContent(sortMyVisitCount(contents.getContent()));
        }

        getCallback().setPlaceContent(contents);
        setCallback(null);
    }

    private void onReceivedPlaceReviewList(List<PlaceReviewListItem> list) {
        if (mCallback == null) {
            return;
        }

        getCallback().setPlaceReviewList(list);
        setCallback(null);
    }

    private void onReceivedAddress(McAddress address) {
        if (mCallback == null) {
            return;
        }

        getCallback().setAddress(address);
        setCallback(null);
    }

    private void onReceivedRegionList(List<McRegion> regionList) {
        if (mCallback == null) {
            return;
        }

        getCallback().setRegionList(regionList);
        setCallback(null);
    }

    private void onRecommend(boolean recommend) {
        if (mCallback == null) {
            return;
        }

        getCallback().setRecommend(recommend);
        setCallback(null);
    }

    private void onReceivedCarStatistic(McPlaceCarStatistic statistic) {
        if (mCallback == null) {
            return;
        }

        getCallback().setCarStatistic(statistic);
        setCallback(null);
    }
}
