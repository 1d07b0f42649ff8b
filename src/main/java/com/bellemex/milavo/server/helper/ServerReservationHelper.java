/*
 * Wraps the server's reservation, schedule, payment and feedback endpoints. Each public request
 * method checks its arguments, builds a query or body map and enqueues one Retrofit call through
 * enqueueCheckingNetwork. On a usable reply it hands the parsed body to one of the onReceived
 * methods at the end, which pass it to the ServerReservationCallback and then clear it. The
 * callback is the state shared between a request and its reply, so once one onReceived delivery
 * has run, a later one on the same helper does nothing. Two list requests also rewrite local
 * preferences, namely the tracking counters and the set of purchased product ids.
 * checkValidSchedule chains a second helper to load hourly slots and answers through its own
 * SuccessFailedCallback.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McPaymentMethod;
import com.bellemex.milavo.server.data.McPurchaseRemindUserInfo;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationPayment;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.data.PaginationWrapper;
import com.bellemex.milavo.server.data.SearchType;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceReservation;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance is built around one ServerReservationCallback, and getCallback narrows the base
 * class's callback to that type, so any callback stored through the base must be of that type.
 */
public class ServerReservationHelper extends ServerBase {
    /**
     * Page size used by getAllReservationsOfMacar; getReservationList also compares its size
     * argument with this value to decide whether to rebuild the purchased product ids, so a caller
     * passing 100 by hand triggers that rebuild too.
     */
    private static final int DEFAULT_SIZE_FOR_ALL_RESERVATIONS = 100;
    /**
     * Retrofit proxy for the reservation endpoints, created once per helper from the shared
     * generator when the instance is built.
     */
    private RetrofitServiceReservation service = RetrofitGenerator.shared().createService(RetrofitServiceReservation.class);

    public ServerReservationHelper(ServerReservationCallback callback) {
        setCallback(callback);
    }

    /**
     * The cast throws ClassCastException if the base holds a callback of another type.
     */
    @Override
    public ServerReservationCallback getCallback() {
        return (ServerReservationCallback) super.getCallback();
    }

    /**
     * Returns this so a request can be chained right after setting the callback; setting null
     * makes every onReceived method below a no-op.
     */
    public ServerReservationHelper setCallback(ServerReservationCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * Only the onsite method is sent: any other method string fails at once with a fixed JSON
     * error message and no request. The query carries the reservation's server id, the method, the
     * pg and, when coupons are given, a comma-joined list of serverId_reservationProductId pairs;
     * coupon 7 on product 12 and coupon 8 on product 15 give "7_12,8_15".
     */
    public void beginPayment(McReservation reservation, List<McCoupon> useCouponList, McPaymentMethod usePaymentMethod) {
        if (!usePaymentMethod.method.equals("onsite")) {
            onFailed("{\"message\":\"잘못된 결제 요청입니다.\"}");
            return;
        }

        Map<String, String> options = new HashMap<>();
        options.put("reservationId", "" + reservation.serverId);
        // The method and the pg always come from usePaymentMethod.
        options.put("method", usePaymentMethod.method);
        options.put("pg", usePaymentMethod.pg);
        if (!ObjectUtils.isEmpty(useCouponList)) {
            List<String> coupons = new ArrayList<>();
            for (McCoupon coupon : useCouponList) {
                coupons.add(coupon.serverId + "_" + coupon.reservationProductId);
            }
            options.put("coupon", TextUtils.join(",", coupons));
        }

        Call<McReservationPayment> call = service.postPayment(options);
        // methodName is called here, before the call is enqueued, and the result is reused by both
        // callbacks for isSuccessful and error.
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservationPayment>() {
            // A 2xx status goes straight to delivery; for any other status isSuccessful is
            // consulted, and only when it returns false is the HTTP status message reported
            // through onFailed. The body, which may be null, reaches onReceivedPayment unchecked.
            @Override
            public void onResponse(Call<McReservationPayment> call, Response<McReservationPayment> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    onFailed(response.message());
                    return;
                }
                ServerReservationHelper.this.onReceivedPayment(response.body());
            }

            @Override
            public void onFailure(Call<McReservationPayment> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Fetches all reservations in one unpaged call, recomputes local tracking counters and
     * purchased product ids from them, then delivers the full sorted list.
     */
    public void getAllReservations() {
        Call<List<McReservation>> call = service.getAllReservations();
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McReservation>>() {
            @Override
            public void onResponse(Call<List<McReservation>> call, Response<List<McReservation>> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }

                // Counters are zeroed and the stored id set is removed before the body is checked,
                // so a 2xx reply with a null body still leaves them reset before onFailed runs.
                MyPrefs.TrackingReservationCount.putInt(UserUtils.shared().socialId(), 0);
                for (String groupSection : TrackingUtils.productGroupSections) {
                    MyPrefs.TrackingPurchase.putInt(groupSection, 0);
                }

                MyPrefs.PurchasedProductIds.remove();

                List<McReservation> reservations = response.body();
                if (reservations == null) {
                    onFailed("");
                    return;
                }

                // Sorting comes first because the purchased id rule below keeps only the first
                // qualifying product per section, so the order set by TargetProductUtils.sortList
                // decides which product wins.
                TargetProductUtils.sortList(reservations, false);
                int reservationCount = 0;
                LinkedHashMap<String, ArrayList<McReservation>> map = new LinkedHashMap<>();

                Set<String> productGroupSectionSet = new HashSet<>();
                // Read after the remove above; new ids are added to whatever the preference holds
                // at this point and are written back once after the loop.
                Set<String> purchasedProductIds = MyPrefs.PurchasedProductIds.getStringSet();
                // Reservations in status PaymentCancelled, Cancelled or Blocked are neither
                // counted nor grouped, but they stay in the list handed to the callback.
                for (McReservation r : reservations) {
                    if (r.status.equals("PaymentCancelled")
                            || r.status.equals("Cancelled")
                            || r.status.equals("Blocked")) {
                        continue;
                    }
                    reservationCount++;
                    // A reservation is added to a section's list once per product it has there, so
                    // a reservation with two products in section x appears twice in x's list.
                    for (McReservationProduct rp : r.reservationProducts) {
                        String productGroupSection = rp.productGroupSection;
                        ArrayList<McReservation> list = map.computeIfAbsent(productGroupSection, k -> new ArrayList<>());
                        list.add(r);

                        // Only reservations of the current macar whose service is completed can
                        // mark a product as purchased.
                        if (r.macarId == MacarUtils.shared().serverId() && r.completedService()) {
                            boolean firstAdd = productGroupSectionSet.add(productGroupSection); // 미리 정렬되어 있는 예약List에서 meta section의 첫번째 제품만 미리구매한 제품으로 체크
                            if (firstAdd) {
                                purchasedProductIds.add(String.valueOf(rp.productId));
                            }
                        }
                    }
                }
                MyPrefs.PurchasedProductIds.putStringSet(purchasedProductIds);

                // Example: three reservations, one Cancelled and two active, where the active ones
                // hold two products and one product in section x, give a reservation count of 2
                // and a TrackingPurchase of 3 for x.
                MyPrefs.TrackingReservationCount.putInt(UserUtils.shared().socialId(), reservationCount);
                // Entries under a null or empty section name are not written to TrackingPurchase;
                // the map keeps first-appearance order from the sorted list.
                for (String productGroupSection : map.keySet()) {
                    if (TextUtils.isEmpty(productGroupSection)) {
                        continue;
                    }
                    ArrayList<McReservation> reservationList = map.get(productGroupSection);
                    if (ObjectUtils.isEmpty(reservationList)) {
                        MyPrefs.TrackingPurchase.putInt(productGroupSection, 0);
                    } else {
                        int count = reservationList.size();
                        MyPrefs.TrackingPurchase.putInt(productGroupSection, count);
                    }
                }

                // The whole sorted list is delivered, including the statuses skipped above.
                ServerReservationHelper.this.onReceivedReservationList(reservations);
            }

            @Override
            public void onFailure(Call<List<McReservation>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Ids that parse to zero or less are rejected before any request; isFullInfo is passed to the
     * endpoint unchanged.
     */
    public void getReservation(String reservationId, boolean isFullInfo) {
        if (ParseUtils.parseLong(reservationId) <= 0) {
            onFailed("");
            return;
        }
        Call<McReservation> call = service.getReservation(reservationId, isFullInfo);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                // As in most handlers here, a non-2xx status returns silently only when
                // isSuccessful rejects it; if isSuccessful accepts it, the body is still examined,
                // and a null body becomes onFailed with an empty message.
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Looks up the reservation tied to a diary entry; the query pairs the diary id with the
     * current user's social id, and ids parsing to zero or less fail immediately.
     */
    public void getReservationInDiary(String diaryId) {
        if (ParseUtils.parseLong(diaryId) <= 0) {
            onFailed("");
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("diaryId", diaryId);
        options.put("socialId", UserUtils.shared().socialId());
        Call<McReservation> call = service.getReservationInDiary(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Fixes the page size at DEFAULT_SIZE_FOR_ALL_RESERVATIONS, which also makes
     * getReservationList rebuild the purchased product ids from the page it receives.
     */
    public void getAllReservationsOfMacar(long macarId, @Nonnull List<String> mainGroupMetaSections, int page) {
        getReservationList(macarId, mainGroupMetaSections, page, DEFAULT_SIZE_FOR_ALL_RESERVATIONS);
    }

    /**
     * A request with size DEFAULT_SIZE_FOR_ALL_RESERVATIONS also refreshes the purchased product ids.
     */
    public void getReservationList(long macarId, @Nonnull List<String> mainGroupMetaSections, int page, int size) {
        // Non-positive macar ids fail without a request. The section names are comma-joined into
        // one query value, so ["a", "b"] is sent as "a,b", and an empty list sends an empty
        // string.
        if (macarId <= 0) {
            onFailed("");
            return;
        }

        String sections = String.join(",", mainGroupMetaSections);
        Call<PaginationWrapper<List<McReservation>>> call = service.getReservations(macarId, sections, page, size);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<PaginationWrapper<List<McReservation>>>() {
            // There is no 2xx shortcut in this handler: isSuccessful alone decides whether the
            // reply is used.
            @Override
            public void onResponse(Call<PaginationWrapper<List<McReservation>>> call, Response<PaginationWrapper<List<McReservation>>> response) {
                if (!isSuccessful(call, null, response, method)) {
                    return;
                }

                PaginationWrapper<List<McReservation>> data = response.body();
                // A null body also clears the stored purchased ids before reporting failure.
                if (data == null) {
                    MyPrefs.PurchasedProductIds.remove();
                    onFailed("");
                    return;
                }
                // For a full-size page the stored ids are cleared and rebuilt from this page only.
                // Every reservation whose service is completed counts, with no macar or status
                // filter as in getAllReservations, and the first product per section in sorted
                // order wins.
                if (size == DEFAULT_SIZE_FOR_ALL_RESERVATIONS) {
                    MyPrefs.PurchasedProductIds.remove();
                    List<McReservation> reservations = data.getContent();
                    TargetProductUtils.sortList(reservations, false);
                    Set<String> productGroupSectionSet = new HashSet<>();
                    Set<String> purchasedProductIds = MyPrefs.PurchasedProductIds.getStringSet();
                    for (McReservation r : reservations) {
                        for (McReservationProduct rp : r.reservationProducts) {
                            if (r.completedService()) {
                                // 미리 정렬되어 있는 예약List에서 meta section의 첫번째 제품만 미리구매한 제품으로 체크
                                boolean isFirstEvent = productGroupSectionSet.add(rp.productGroupSection);
                                if (isFirstEvent) {
                                    purchasedProductIds.add(String.valueOf(rp.productId));
                                }
                            }
                        }
                    }
                    MyPrefs.PurchasedProductIds.putStringSet(purchasedProductIds);
                }
                // The wrapper is delivered whatever the page size.
                ServerReservationHelper.this.onReceivedReservationListPaginationWrapper(data);
            }

            @Override
            public void onFailure(Call<PaginationWrapper<List<McReservation>>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The body starts as the reservation's own JSON fields turned into a map. reservationProducts
     * is then set to the object list itself, and serverId is dropped so the create request carries
     * no id.
     */
    public void createReservation(McReservation reservation) {
        Map<String, Object> options = JsonSafeUtils.mapFromJson(reservation.toJsonString());
        options.put("reservationProducts", reservation.reservationProducts);
        options.remove("serverId");
        Call<McReservation> call = service.createReservation(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The server id goes into the path as a string. On success the raw response body text is
     * handed to onSuccess instead of going through one of the onReceived methods.
     */
    public void deleteReservation(McReservation reservation) {
        Call<ResponseBody> call = service.deleteReservation("" + reservation.serverId);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                String responseString = responseString(response.body());
                onSuccess(responseString);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Sends the full field map with status put explicitly from the field, so the key is always
     * present in the body even when its value is null.
     */
    public void updateStatus(McReservation reservation) {
        Map<String, Object> updateData = JsonSafeUtils.mapFromJson(reservation.toJsonString());
        updateData.put("status", reservation.status);

        Call<McReservation> call = service.updateStatus(reservation.serverId, updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The full field map plus the product list object under reservationProducts is sent to the
     * buyer-info endpoint for this server id.
     */
    public void updateBuyerInfo(McReservation reservation) {
        Map<String, Object> updateData = JsonSafeUtils.mapFromJson(reservation.toJsonString());
        updateData.put("reservationProducts", reservation.reservationProducts);

        Call<McReservation> call = service.updateBuyerInfo(reservation.serverId, updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * cancelReason and refundAccount are put only when non-empty; a null or empty value leaves
     * whatever the JSON map already holds under that key.
     */
    public void updateCancelInfo(McReservation reservationFrom) {
        Map<String, Object> updateData = JsonSafeUtils.mapFromJson(reservationFrom.toJsonString());
        if (!TextUtils.isEmpty(reservationFrom.cancelReason)) {
            updateData.put("cancelReason", reservationFrom.cancelReason);
        }
        if (!TextUtils.isEmpty(reservationFrom.refundAccount)) {
            updateData.put("refundAccount", reservationFrom.refundAccount);
        }

        Call<McReservation> call = service.updateCancelInfo(reservationFrom.serverId, updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * updatableMainProduct travels as a "true" or "false" query string beside the body, which is
     * the field map with the product list object under reservationProducts.
     */
    public void updateProducts(McReservation reservation, boolean updatableMainProduct) {
        Map<String, Object> updateData = JsonSafeUtils.mapFromJson(reservation.toJsonString());
        updateData.put("reservationProducts", reservation.reservationProducts);

        Map<String, String> options = new HashMap<>();
        options.put("updatableMainProduct", "" + updatableMainProduct);

        Call<McReservation> call = service.updateProducts(reservation.serverId, options, updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Only begin and end are sent, each with every T replaced by a space, so a value shaped like
     * yyyy-MM-ddTHH:mm goes out as yyyy-MM-dd HH:mm.
     */
    public void updateSchedule(McReservation reservationFrom) {
        Map<String, String> updateData = new HashMap<>();
        updateData.put("begin", reservationFrom.begin.replace("T", " "));
        updateData.put("end", reservationFrom.end.replace("T", " "));

        Call<McReservation> call = service.updateSchedule(reservationFrom.serverId, updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McReservation>() {
            @Override
            public void onResponse(Call<McReservation> call, Response<McReservation> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                McReservation reservation = response.body();
                if (reservation != null) {
                    ServerReservationHelper.this.onReceivedReservation(reservation);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McReservation> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The count reaches onSuccess as text through string concatenation, so 5 arrives as "5" and a
     * reply with no body arrives as "null".
     */
    public void getServiceCompletedCount(long macarId, String productGroupSection) {
        Call<Integer> call = service.getServiceCompletedCount(macarId, productGroupSection);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                onSuccess("" + response.body());
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Builds the query with productId only when positive, and with groupType when it is non-empty
     * or serviceTime in its place otherwise. It adds the date range, checkDelayTime always set to
     * true, and macarId only when a local macar record exists. A null list fails.
     */
    public void getDailySchedule(long placeId, long productId, String groupType, String fromDate, String toDate, int serviceTime) {
        Map<String, String> options = new HashMap<>();
        options.put("placeId", "" + placeId);
        if (productId > 0) {
            options.put("productId", "" + productId);
        }
        if (!TextUtils.isEmpty(groupType)) {
            options.put("groupType", groupType);
        } else {
            options.put("serviceTime", "" + serviceTime);
        }
        options.put("startDate", fromDate);
        options.put("endDate", toDate);
        options.put("checkDelayTime", "true");

        DbMacar macar = MacarUtils.shared().macar();
        if (macar != null) {
            options.put("macarId", "" + macar.sid);
        }

        Call<List<McSchedule>> call = service.getDailySchedule(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McSchedule>>() {
            @Override
            public void onResponse(Call<List<McSchedule>> call, Response<List<McSchedule>> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                List<McSchedule> schedules = response.body();
                if (schedules != null) {
                    ServerReservationHelper.this.onReceivedScheduleList(schedules);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McSchedule>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Follows the query rules of getDailySchedule but for a single date and without
     * checkDelayTime; checkValidSchedule depends on this method.
     */
    public void getHourlySchedule(long placeId, long productId, String groupType, String date, int serviceTime) {
        Map<String, String> options = new HashMap<>();
        options.put("placeId", "" + placeId);
        if (productId > 0) {
            options.put("productId", "" + productId);
        }
        if (!TextUtils.isEmpty(groupType)) {
            options.put("groupType", groupType);
        } else {
            options.put("serviceTime", "" + serviceTime);
        }
        options.put("date", date);

        DbMacar macar = MacarUtils.shared().macar();
        if (macar != null) {
            options.put("macarId", "" + macar.sid);
        }

        Call<List<McSchedule>> call = service.getHourlySchedule(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McSchedule>>() {
            @Override
            public void onResponse(Call<List<McSchedule>> call, Response<List<McSchedule>> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                List<McSchedule> schedules = response.body();
                if (schedules != null) {
                    ServerReservationHelper.this.onReceivedScheduleList(schedules);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McSchedule>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Confirms that the chosen slot is still bookable by loading that day's hourly schedule
     * through a separate helper. If DateUtils.dateInReservation cannot parse either time, the
     * check passes without any request.
     */
    public void checkValidSchedule(McReservation reservation, String groupType, SuccessFailedCallback callback) {
        Date begin = DateUtils.dateInReservation(reservation.begin);
        Date end = DateUtils.dateInReservation(reservation.end);
        if (begin == null || end == null) {
            callback.success("");
            return;
        }

        // service time in minutes
        int serviceTime = (int) ((end.getTime() - begin.getTime()) / 60000);
        // The request uses the reservation's place, its main product's id, the given groupType and
        // the first ten characters of begin as the date; serviceTime only goes out when groupType
        // is empty.
        Server.reservation(new ServerReservationCallback() {
            // Success needs one slot that checkBookable accepts and whose datetime string equals
            // reservation.begin exactly; an empty or null list, or no match, ends in failed.
            @Override
            public void setScheduleList(List<McSchedule> schedules) {
                if (ObjectUtils.isEmpty(schedules)) {
                    failed("");
                    return;
                }

                for (McSchedule schedule : schedules) {
                    if (schedule.checkBookable() && schedule.datetime.equals(reservation.begin)) {
                        callback.success("");
                        return;
                    }
                }

                failed("");
            }

            // Whatever text reaches failed, the caller receives the same fixed message wrapped by
            // McErrorResponse as a JSON string.
            @Override
            public void failed(String result) {
                callback.failed(new McErrorResponse(
                                "선택하신 시간에 예약이 불가합니다. 시간을 다시 선택해 주세요.")
                        .toJsonString()
                );
            }

            // Restarts the whole check, parsing the times again and creating a fresh inner helper.
            @Override
            public void auth() {
                ServerReservationHelper.this.checkValidSchedule(reservation, groupType, callback);
            }
        }).getHourlySchedule(reservation.placeId, reservation.getMainProduct().productId, groupType, reservation.begin.substring(0, 10), serviceTime);
    }

    /**
     * Asks which payment methods apply to the reservation's place and macar; the list is delivered
     * through onReceivedPaymentMethodList, and beginPayment later accepts only the onsite one.
     */
    public void getAvailableMethods(McReservation reservation) {
        Map<String, String> options = new HashMap<>();
        options.put("placeId", "" + reservation.placeId);
        options.put("macarId", "" + reservation.macarId);

        Call<List<McPaymentMethod>> call = service.getAvailableMethods(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McPaymentMethod>>() {
            @Override
            public void onResponse(Call<List<McPaymentMethod>> call, Response<List<McPaymentMethod>> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                List<McPaymentMethod> paymentMethods = response.body();
                if (paymentMethods != null) {
                    ServerReservationHelper.this.onReceivedPaymentMethodList(paymentMethods);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McPaymentMethod>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The reservation's comma-separated sections are split into an array, so "a,b" becomes ["a",
     * "b"] and a value without commas becomes a one-element array. A TRUE body reports onSuccess;
     * false or null reports onFailed.
     */
    public void getOfferwall(String socialId, String macarIds, McReservation reservation) {
        String[] productGroupSections = reservation.productGroupSection.split(",");
        Call<Boolean> call = service.getOfferwall(socialId, macarIds, productGroupSections, "" + reservation.serverId);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, method)) {
                    return;
                }
                if (Boolean.TRUE.equals(response.body())) {
                    onSuccess("");
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * The body takes the macar id and name from the shared macar state, plus the phone number and
     * the minutes under the key period.
     */
    public void postPurchaseRemindUserInfo(String phoneNumber, String minutes) {
        Map<String, Object> options = new HashMap<>();
        options.put("macarId", MacarUtils.shared().serverId());
        options.put("macarName", MacarUtils.shared().macar().name);
        options.put("phoneNumber", phoneNumber);
        options.put("period", minutes);
        Call<ResponseBody> call = service.postPurchaseRemindUserInfo(options);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    onFailed("");
                    if (!isSuccessful(call, null, response, method)) {
                        return;
                    }
                }
                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Needs a positive reservation id and at least one of the two feedback values. Only the
     * non-null ones go into the body, so an update with punctuality only carries no textFeedback
     * key.
     */
    public void upsertUserFeedbacks(long reservationId, Boolean wasPunctual, String textFeedback) {
        if (reservationId <= 0 || (wasPunctual == null && textFeedback == null)) {
            onFailed("");
            return;
        }

        Map<String, Object> updateData = new HashMap<>();
        updateData.put("reservationId", reservationId);
        if (wasPunctual != null) {
            updateData.put("wasPunctual", wasPunctual);
        }
        if (textFeedback != null) {
            updateData.put("textFeedback", textFeedback);
        }

        Call<ResponseBody> call = service.upsertUserFeedbacks("reservationId", updateData);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    onFailed("");
                    if (!isSuccessful(call, null, response, method)) {
                        return;
                    }
                }
                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Non-positive place or product ids fail without a request, and searchType is passed as given.
     * Only isSuccessful gates the reply, and a non-null count is unboxed for
     * onReceivedServiceCompletedCount.
     */
    public void getServiceCompletedCountByPlaceAndProduct(long placeId, long productId, @Nonnull SearchType searchType) {
        if (placeId <= 0 || productId <= 0) {
            onFailed("");
            return;
        }
        Call<Integer> call = service.getServiceCompletedCountByPlaceAndProduct(placeId, productId, searchType);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (!isSuccessful(call, null, response, method)) {
                    return;
                }

                Integer data = response.body();
                if (data != null) {
                    onReceivedServiceCompletedCount(data);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * There is no argument check, and the body goes to onReceivedPurchaseRemindUserInfo even when
     * it is null.
     */
    public void getPurchaseRemindUserInfo(long serverId) {
        Call<McPurchaseRemindUserInfo> call = service.getPurchaseRemindUserInfo(serverId);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McPurchaseRemindUserInfo>() {
            @Override
            public void onResponse(Call<McPurchaseRemindUserInfo> call, Response<McPurchaseRemindUserInfo> response) {
                if (!isSuccessful(call, null, response, method)) {
                    return;
                }
                ServerReservationHelper.this.onReceivedPurchaseRemindUserInfo(response.body());
            }

            @Override
            public void onFailure(Call<McPurchaseRemindUserInfo> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    /**
     * Place and product ids must be positive; macarId is passed on without a check.
     */
    public void getReservationImagesByPlaceAndProduct(long placeId, long productId, long macarId) {
        if (placeId <= 0 || productId <= 0) {
            onFailed("");
            return;
        }
        Call<List<McImage>> call = service.getReservationImagesByPlaceAndProduct(placeId, productId, macarId);
        String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McImage>>() {
            @Override
            public void onResponse(Call<List<McImage>> call, Response<List<McImage>> response) {
                if (!isSuccessful(call, null, response, method)) {
                    return;
                }

                List<McImage> list = response.body();
                if (list != null) {
                    onReceivedReservationImages(list);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McImage>> call, Throwable t) {
                ServerReservationHelper.this.error(call, t, method);
            }
        });
    }

    //
    // Callback methods
    //

    public void onReceivedReservationList(List<McReservation> list) {
        // Every onReceived method follows one pattern: do nothing without a callback, deliver
        // through the matching setter, then clear the callback so the helper makes no second
        // delivery this way.
        if (mCallback == null) return;
        getCallback().setReservationList(list);
        setCallback(null);
    }

    /**
     * The wrapper is never null here, because getReservationList fails on a null body before
     * calling this.
     */
    public void onReceivedReservationListPaginationWrapper(@Nonnull PaginationWrapper<List<McReservation>> data) {
        if (mCallback == null) return;
        getCallback().setReservationListPaginationWrapper(data);
        setCallback(null);
    }

    /**
     * Shared by the single-reservation lookups, by create and by every update request above.
     */
    public void onReceivedReservation(McReservation reservation) {
        if (mCallback == null) return;
        getCallback().setReservation(reservation);
        setCallback(null);
    }

    /**
     * Used by both schedule queries, including the inner helper of checkValidSchedule, whose
     * setScheduleList override receives the list.
     */
    public void onReceivedScheduleList(List<McSchedule> schedules) {
        if (mCallback == null) return;
        getCallback().setScheduleList(schedules);
        setCallback(null);
    }

    public void onReceivedPaymentMethodList(List<McPaymentMethod> paymentMethods) {
        if (mCallback == null) return;
        getCallback().setPaymentMethodList(paymentMethods);
        setCallback(null);
    }

    /**
     * payment may be null, since beginPayment forwards the body unchecked.
     */
    public void onReceivedPayment(McReservationPayment payment) {
        if (mCallback == null) return;
        getCallback().setPayment(payment);
        setCallback(null);
    }

    /**
     * The Integer from the count request is unboxed only after its null check.
     */
    public void onReceivedServiceCompletedCount(int serviceCompletedCount) {
        if (mCallback == null) return;
        getCallback().setServiceCompletedCount(serviceCompletedCount);
        setCallback(null);
    }

    /**
     * data may be null, since getPurchaseRemindUserInfo does not check the body.
     */
    public void onReceivedPurchaseRemindUserInfo(McPurchaseRemindUserInfo data) {
        if (mCallback == null) return;
        getCallback().setPurchaseRemindUserInfo(data);
        setCallback(null);
    }
    /**
     * The list is non-null because getReservationImagesByPlaceAndProduct reports a null body as
     * onFailed instead.
     */
    public void onReceivedReservationImages(@Nonnull List<McImage> imageList) {
        if (mCallback == null) return;
        getCallback().setReservationImages(imageList);
        setCallback(null);
    }
}
