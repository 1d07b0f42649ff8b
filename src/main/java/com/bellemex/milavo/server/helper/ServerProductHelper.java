/*
 * Fetches product groups, their products, additional products, group types, nearby target places
 * and product filters from the server, and hands each result to a ServerProductCallback. Every
 * request is enqueued through the base class; the response is parsed with JsonSafeUtils and routed
 * either to a delivery method or to onFailed. The main path runs getTargetGroups, then
 * _getTargetGroups, then _doAfterProductGroups, then optionally _getAllTargetProducts, and ends in
 * onReceivedProductGroups. The onReceived* methods clear the callback after delivering, so each
 * new request needs a callback set again. Call the configuration setters before getTargetGroups,
 * because their fields are read while the request is built and the response is handled.
 */
package com.bellemex.milavo.server.helper;

import android.location.Location;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.reflect.TypeToken;
import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.remote.RcPurchaseQuantityForProductGroup;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceProduct;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerProductHelper extends ServerBase {
    /**
     * One Retrofit service per helper, created from the shared generator when the helper is
     * constructed.
     */
    private RetrofitServiceProduct service = RetrofitGenerator.shared().createService(RetrofitServiceProduct.class);

    /**
     * Casts the base class's stored callback, so only ServerProductCallback instances should be
     * stored through setCallback.
     */
    @Override
    public ServerProductCallback getCallback() { return (ServerProductCallback)super.getCallback(); }
    /**
     * Returns this so that setters can be chained.
     */
    public ServerProductHelper setCallback(ServerProductCallback callback) { super.setCallback(callback); return this; }

    /**
     * This constructor leaves exposureArea unset, and getTargetGroups and setPlaceId both read
     * exposureArea.
     */
    public ServerProductHelper(ServerProductCallback callback) {
        setCallback(callback);
    }
    /**
     * The callback must be supplied afterwards through setCallback, or every result is silently
     * dropped by the onReceived* methods.
     */
    public ServerProductHelper(TargetExposureArea area) {
        exposureArea = area;
    }

    /**
     * The id is kept only when products will be fetched for the current area, so call
     * setNeedToProducts(true) first when overriding. For example, an area outside the four in
     * needTargetProducts with no override leaves placeId at -1.
     */
    public ServerProductHelper setPlaceId(long placeId) { if(needTargetProducts(exposureArea)) { this.placeId = placeId; } return this; }
    /**
     * -1 means no place, and _getTargetGroups sends placeId only when it is 0 or more.
     */
    private long placeId = -1;

    // null 이면 노출 영역에 따라 항목을 가져올지 정한다.
    public ServerProductHelper setNeedToProducts(Boolean need) {
        needToGetProducts = need;
        return this; }
    /**
     * true or false overrides the area-based switch in needTargetProducts.
     */
    private Boolean needToGetProducts = null;

    /**
     * An empty string disables the section filter in _doAfterProductGroups.
     */
    private String targetSection = "";
    public ServerProductHelper setTargetSection(String section) {
        // Choosing a section also forces product fetching for every group that survives the
        // filter.
        setNeedToProducts(true);
        targetSection = section;
        return this; }

    private TargetExposureArea exposureArea;

    /**
     * Recreates the list when the parser has stored null in mProductGroups, so callers always get
     * a non-null list.
     */
    public List<McProductGroup> getProductGroups() {
        if(mProductGroups == null) { mProductGroups = new ArrayList<>(); }
        return mProductGroups; }
    private List<McProductGroup> mProductGroups = new ArrayList<>();

    /**
     * Holds the location of the latest getTargetGroups call, with (0,0) when none was given.
     */
    private LatLng mGeoPointCurrent;

    public void getTargetGroups() { getTargetGroups(new LatLng(0,0), null); }
    public void getTargetGroups(Location location) { getTargetGroups(location, null); }
    public void getTargetGroups(Location location, Map<String, String> additional) {
        // An invalid Location becomes null, which the LatLng overload turns into (0,0).
        getTargetGroups(MilavoUtils.isValidLocation(location) ?
                        new LatLng(location.getLatitude(), location.getLongitude()) : null,
                        additional); }
    public void getTargetGroups(LatLng geoPointCurrent) { getTargetGroups(geoPointCurrent, null); }
    public void getTargetGroups(LatLng geoPointCurrent, Map<String, String> additional) {
        // Without a positive server id for the current macar, the request fails at once and
        // nothing is sent.
        long macarId = MacarUtils.shared().serverId();
        if(macarId <= 0) {
            onFailed("");
            return;
        }

        mGeoPointCurrent = geoPointCurrent == null ? new LatLng(0,0) : geoPointCurrent;
        // exposureArea must be non-null here.
        int exposureAreaId = exposureArea.getId();

        // web, none 구역은 service 구역으로 요청한다.
        if(      exposureArea == TargetExposureArea.web ||
                 exposureArea == TargetExposureArea.none)
        { exposureAreaId = TargetExposureArea.service.getId(); }

        // Passes the placeId field, which is still -1 unless setPlaceId stored a value.
        _getTargetGroups(mGeoPointCurrent, macarId, placeId, exposureAreaId, additional);
    }

    /**
     * Delivers the single group as a one-element list straight to setProductGroups. There is no
     * section filter, sorting or product fetch, and the callback is not cleared.
     */
    public void getTargetGroupById(long productGroupId) {
        Call<ResponseBody> call = service.getProductGroupById(productGroupId);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                // A 2xx status skips the check. Other statuses, for example 404 (404/100 = 4), go
                // to isSuccessfulQuery, and handling continues only if it returns true.
                if(resp.code() / 100 != 2 && !isSuccessfulQuery(call, null, resp, methodName)) {
                    return;
                }
                // 204 No Content is treated as a failure rather than an empty result.
                if(resp.code() == 204) {
                    onFailed("");
                    return;
                }
                String respString = responseString(resp.body());
                if(TextUtils.isEmpty(respString)) {
                    onFailed("");
                    return;
                }

                McProductGroup productGroup = JsonSafeUtils.readValue(respString, McProductGroup.class);
                if(ObjectUtils.isEmpty(productGroup)) {
                    onFailed("");
                    return;
                }

                List<McProductGroup> productGroups = new ArrayList<>();
                productGroups.add(productGroup);

                // With no callback present, the result is reported through onFailed instead of
                // being dropped.
                if(getCallback() != null) {
                    getCallback().setProductGroups(productGroups);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Forwards the group's sorted products to whichever outer callback is current when the
     * response arrives, and does not clear it.
     */
    public void getTargetProducts(McProductGroup productGroup) {
        _getProducts(productGroup, new ServerProductCallback() {
            @Override
            public void setTargetProducts(List<McProduct> productList) {
                if(ServerProductHelper.this.getCallback() != null)
                { ServerProductHelper.this.getCallback().setTargetProducts(productList); }
}
        });
    }

    public void getAdditionalProducts(McReservation reservation) {
        Map<String, String> options = new HashMap<>();
        // Every reservation field is sent as a string; begin is sent unchanged.
        options.put("targetGroupId", reservation.productGroupId + "");
        options.put("macarId", reservation.macarId + "");
        options.put("placeId", reservation.placeId + "");
        options.put("reservationBegin", reservation.begin);

        Call<ResponseBody> call = service.getAdditionalProducts(options);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                if(resp.code() / 100 != 2 && !isSuccessful(call, null, resp, methodName)) {
                    return;
                }

                String respString = responseString(resp.body());

                List<McProductGroup> additions = JsonSafeUtils.readValue(respString, new TypeToken<List<McProductGroup>>() {});
                // A null or empty parsed list is a failure, so callers never receive an empty list
                // of additions.
                if(ObjectUtils.isEmpty(additions)) {
                    onFailed(""); return;
                }

                onReceivedAdditionalProducts(additions);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    public void getAdditionalProductGroupTypes(long productGroupId, long placeId) {
        Map<String, String> options = new HashMap<>();
        options.put("targetGroupId", productGroupId + "");
        options.put("placeId", placeId + "");
        // This request always sends targeting=false.
        options.put("targeting", "false");

        Call<ResponseBody> call = service.getAdditionalProductGroupTypes(options);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                if(resp.code() / 100 != 2 && !isSuccessful(call, null, resp, methodName)) {
                    return;
                }

                String respString = responseString(resp.body());
                if(TextUtils.isEmpty(respString)) {
                    onFailed("");
                    return;
                }

                // Uses a Jackson TypeReference here, while group and product lists use Gson
                // TypeToken overloads of the same utility.
                List<String> groupTypes = JsonSafeUtils.readValue(respString, new TypeReference<List<String>>() {});
                if(ObjectUtils.isEmpty(groupTypes)) {
                    onFailed(""); return;
                }

                onReceivedGroupTypes(groupTypes);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
     }

    /**
     * The three wrappers pass -1 or "" for the selectors they do not use, so getTargetPlaces picks
     * the one that is filled.
     */
    public void getTargetPlaceByGroupType(LatLng geoPointCurrent, String groupType,
                                          int page, int size, int distance) {
        getTargetPlaces(geoPointCurrent, -1, -1, groupType, "", page, size, distance);
    }

    public void getTargetPlaceByFilteringGroup(LatLng geoPointCurrent, List<String> groups,
                                               int page, int size, int distance) {
        // Groups are joined with commas, for example ["a","b"] becomes "a,b".
        getTargetPlaces(geoPointCurrent, -1, -1, "", TextUtils.join(",", groups), page, size, distance);
    }

    public void getTargetPlaceByProductId(LatLng geoPointCurrent, long productId, long productGroupId,
                                          int page, int size, int distance) {
        getTargetPlaces(geoPointCurrent, productId, productGroupId, "", "", page, size, distance);
    }

    public void getTargetPlaces(LatLng geoPointCurrent, long productId, long productGroupId, String groupType,
                                String filteringGroup, int page, int size, int maxDistance) {
        final Map<String, String> options = new HashMap<>();
        // A null or invalid location falls back to fixed default coordinates, so lat and lng are
        // always sent.
        options.put("lat", MilavoUtils.isValidLocation(geoPointCurrent) ? "" + geoPointCurrent.latitude : "37.4136878");
        options.put("lng", MilavoUtils.isValidLocation(geoPointCurrent) ? "" + geoPointCurrent.longitude : "127.099919");
        options.put("page", page + "");
        options.put("size", size + "");
        // Zero or a negative value omits maxDistance entirely.
        if(maxDistance > 0) { options.put("maxDistance", maxDistance + ""); }

        DbMacar dbMacar = MacarUtils.shared().macar();
        // macarId is added only when a local macar record exists.
        if(dbMacar != null) { options.put("macarId", dbMacar.sid + ""); }

        // Only one selector is sent. groupType wins, then filteringGroup, then productId and
        // productGroupId, each only when positive. For example, getTargetPlaceByProductId(loc, 5,
        // 0, …) sends productId=5 and no productGroupId.
        if(!TextUtils.isEmpty(groupType)) options.put("groupType", groupType);
        else if(!TextUtils.isEmpty(filteringGroup)) options.put("filteringGroup", filteringGroup);
        else {
            if(productId > 0) options.put("productId", productId + "");
            if(productGroupId > 0) options.put("productGroupId", productGroupId + "");
        }

        Call<ResponseBody> call = service.getTargetPlace(options);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                // Unlike the other requests, every status code, 2xx included, passes through
                // isSuccessfulQuery here.
                if(!isSuccessfulQuery(call, options, resp, methodName)) {
                    return;
                }
                // 204 yields an empty place list instead of a failure.
                if(resp.code() == 204) {
                    McPlaceContent placeContentBlank = new McPlaceContent();
                    placeContentBlank.setContent(new ArrayList<>());
                    onReceivedTargetPlaces(placeContentBlank);
                    return;
                }

                String respString = responseString(resp.body());
                String err = "";
                // A parse exception's message becomes the failure text; a null or empty result
                // fails with "".
                try {
                    McPlaceContent placeContent = JsonSafeUtils.readValue(respString, McPlaceContent.class);
                    if(!ObjectUtils.isEmpty(placeContent)) {
                        onReceivedTargetPlaces(placeContent);
                        return;
                    }
                }
                catch (Exception e) { err = e.getLocalizedMessage(); }
                onFailed(err);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }
    /**
     * Always ends in onReceivedProductFilters and never in onFailed; errors, 204 and transport
     * failures all deliver an empty list.
     */
    public void getProductFilters(String responseFilter) {
        Call<ResponseBody> call = service.getProductFilteringGroups(responseFilter);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> resp) {
                if(resp.code() / 100 != 2 && !isSuccessful(call, null, resp, methodName)) {
                    onComplete(null);
                   return; }
                if(resp.code() == 204) {
                    onComplete(null);
                    return;
                }

                List<String> productFiltersObj = null;
                productFiltersObj = JsonSafeUtils.readValue(responseString(resp.body()), new TypeReference<List<String>>() {});
                onComplete(productFiltersObj);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onComplete(null);
            }

            // Turns a null or empty result into a new empty list before delivering it.
            private void onComplete(List<String> filters) {
                List<String> productFilters = filters;
                if(ObjectUtils.isEmpty(filters)) { productFilters = new ArrayList<>(); }
                onReceivedProductFilters(productFilters);
            }
        });
     }

    // 실제 구현부
    private void _getTargetGroups(LatLng geoPointCurrent, long macarId, long placeId, int exposureAreaId, Map<String, String> additional) {
        // exposureAreaId and macarId are written first, so entries in additional with those keys
        // replace them. Coordinates and placeId are written afterwards and override the same keys
        // from additional.
        Map<String, String> options = new HashMap<>();
        options.put("exposureAreaId", exposureAreaId + "");
        options.put("macarId", macarId + "");
        if(additional != null) {
            for (String key : additional.keySet()) options.put(key, additional.get(key));
        }
        // Coordinates are sent only for a valid location, so the (0,0) default may result in none
        // being sent.
        if(MilavoUtils.isValidLocation(geoPointCurrent)) {
            options.put("latitude", geoPointCurrent.latitude + "");
            options.put("longitude", geoPointCurrent.longitude + "");
        }
        if(placeId >= 0) {
            options.put("placeId", placeId + "");
        }

        Call<ResponseBody> call = service.getProductGroups(options);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                if(resp.code() / 100 != 2 && !isSuccessfulQuery(call, options, resp, methodName)) {
                    return;
                }
                // An empty 204 response counts as no groups and fails.
                if(resp.code() == 204) {
                    onFailed("");
                    return;
                }

                String respString = responseString(resp.body());
                if(TextUtils.isEmpty(respString)) {
                    onFailed("");
                    return;
                }

                // The parsed list may be null; _doAfterProductGroups reads it through
                // getProductGroups.
                mProductGroups = JsonSafeUtils.readValue(respString, new TypeToken<List<McProductGroup>>() {});
                _doAfterProductGroups();
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _doAfterProductGroups() {
        if(!TextUtils.isEmpty(targetSection)) {
            // Keeps only the groups whose section exactly equals targetSection.
            mProductGroups = getProductGroups().stream().filter(e -> targetSection.equals(e.section))
                    .collect(Collectors.toList());
        }
        // No groups, whether none came back or the filter removed them all, reports a failure.
        if(ObjectUtils.isEmpty(mProductGroups)) {
            onFailed("");
            return;
        }

        if(mProductGroups.size() > 1) {
            // Shuffling before the stable sort keeps sequence order but randomizes groups with
            // equal sequence. For example, sequences [2,1a,1b] can come out as [1b,1a,2] or
            // [1a,1b,2].
            Collections.shuffle(mProductGroups);
            Collections.sort(mProductGroups, (a, b) -> { return Long.compare(a.sequence, b.sequence); });
        }

        if(needTargetProducts(exposureArea)) {
            _getAllTargetProducts(0);
        } else {
            onReceivedProductGroups(mProductGroups);
        }
    }

    // 모든 productGroup 의 products 를 순서대로 가져온 뒤 결과를 전달한다.
    private void _getAllTargetProducts(int index) {
        // The recursion ends once the index passes the last group, and all groups are then
        // delivered together.
        if(index >= getProductGroups().size()) {
            onReceivedProductGroups(getProductGroups());
            return; }

        McProductGroup productGroup = getProductGroups().get(index);
        // The next request starts only inside this callback, so product requests run one at a time
        // in group order. A group whose fetch failed still advances, because _getProducts calls
        // back on every path.
        _getProducts(productGroup, new ServerProductCallback() {
            @Override
            public void setTargetProducts(List<McProduct> productList) {
                _getAllTargetProducts(index + 1);
            }
        });
    }
    /**
     * Every response and failure path ends in onComplete, so subCallback is called once per
     * request, with null products when nothing usable came back.
     */
    private void _getProducts(McProductGroup productGroup, ServerProductCallback subCallback) {
        Call<ResponseBody> call = service.getProducts(productGroup.serverId);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> resp) {
                if(resp.code() / 100 != 2 && !isSuccessful(call, null, resp, methodName)) {
                    onComplete(null);
                    return; }
                if(resp.code() == 204) {
                    onComplete(null);
                    return;
                }

                String respString = responseString(resp.body());
                if(TextUtils.isEmpty(respString)) {
                    onComplete(null);
                    return;
                }

                List<McProduct> productObjs = JsonSafeUtils.readValue(respString, new TypeToken<List<McProduct>>() {});
                if(ObjectUtils.isEmpty(productObjs)) {
                    onComplete(null);
                    return;
                }

                // The quantity config is chosen by the group's groupType, and every fetched
                // product starts at that config's initial quantity.
                RcPurchaseQuantityForProductGroup quantityConfig =
                        RcPurchaseQuantityForProductGroup.quantityConfig(productGroup.groupType);
                for(McProduct product : productObjs)
                { product.quantity = quantityConfig.getInitQuantity(); }

                onComplete(productObjs);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, Throwable t) {
                onComplete(null);
            }

            private void onComplete(List<McProduct> products) {
                // The products are stored on the group itself, even null on failure, and the group
                // then sorts them before handing back its own list.
                productGroup.setTargetProducts(products);
                productGroup.sort();
                subCallback.setTargetProducts(productGroup.getTargetProducts());
            }
        });
    }

    /**
     * Each onReceived* method does nothing when no callback is set. After delivering, it clears
     * the callback, so later results on this helper are dropped until a new callback is set.
     */
    private void onReceivedTargetPlaces(McPlaceContent placeContent) {
        if(mCallback == null) { return; }
        getCallback().setTargetPlaces(placeContent);
        setCallback(null);
    }
    private void onReceivedAdditionalProducts(List<McProductGroup> additionalProducts) {
        if(mCallback == null) { return; }
        getCallback().setAdditionalProducts(additionalProducts);
        setCallback(null);
    }
    private void onReceivedGroupTypes(List<String> groupTypes) {
        if(mCallback == null) { return; }
        getCallback().setGroupTypes(groupTypes);
        setCallback(null);
    }
    private void onReceivedProductGroups(List<McProductGroup> productGroups) {
        if(mCallback == null) { return; }
        getCallback().setProductGroups(productGroups);
        setCallback(null);
    }
    private void onReceivedProductFilters(List<String> productFilterTypes) {
        if(mCallback == null) { return; }
        getCallback().setProductFilters(productFilterTypes);
        setCallback(null);
    }

    private boolean needTargetProducts(TargetExposureArea area) {
        // An explicit true or false from setNeedToProducts always overrides the area.
        if(needToGetProducts != null) { return needToGetProducts; }

        // Only these four areas fetch products by default; every other area returns groups without
        // products.
        switch (area) {
            case placeDetail:
            case replaceable:
            case couponInput:
            case estimate:
                return true;
            default:
                return false;
        }
    }
}
