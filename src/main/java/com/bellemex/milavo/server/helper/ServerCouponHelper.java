/*
 * Wraps the coupon endpoints of a Retrofit service. Each public request builds a query map,
 * enqueues the call through the base class's network-checked queue and hands the parsed body to
 * the callback held by this helper. A result is delivered once and the callback is then cleared,
 * so one helper instance serves one request unless a new callback is set. makeAvailableCouponList
 * works locally: it filters and ranks an already fetched coupon list for a product.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCoupon;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.event.ProductEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 쿠폰 서버 Helper 클래스
public class ServerCouponHelper extends ServerBase {

    /**
     * Narrows the base callback to the coupon type; the cast assumes the held callback is a
     * ServerCouponCallback, as the setter below stores.
     */
    @Override
    public ServerCouponCallback getCallback() {
        return (ServerCouponCallback) super.getCallback();
    }

    /**
     * Returns this so a caller can chain a request after swapping the callback, e.g.
     * setCallback(cb).getCoupons(id).
     */
    public ServerCouponHelper setCallback(ServerCouponCallback callback) {
        super.setCallback(callback);
        return this;
    }

    private RetrofitServiceCoupon service;

    public ServerCouponHelper(ServerCouponCallback callback) {
        service = RetrofitGenerator.shared().createService(RetrofitServiceCoupon.class);
        setCallback(callback);
    }

    // 쿠폰 개수 조회 - 사용 가능
    public void getCouponCount(String macarId, boolean isAvailable) {
        Map<String, String> options = new HashMap<>();
        options.put("macarId", macarId);
        // Sent as the text "true" or "false".
        options.put("available", "" + isAvailable);

        String method = methodName();
        Call<String> call = service.getCouponCount(options);
        enqueueCheckingNetwork(call, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Integer division groups status codes by hundred. 200 or 204 gives 2 and skips
                // the check, while 404 gives 4 and goes to isSuccessfulQuery, whose false result
                // ends the handler without delivery.
                if (response.code() / 100 != 2) {
                    if (!isSuccessfulQuery(call, options, response, method)) return;
                }
                // The body is passed on as is, including null when the response carried none.
                String couponCount = response.body();
                onReceivedCouponCount(couponCount);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // 쿠폰 목록 조회
    // 차량 전체 쿠폰 목록 조회 용도
    public void getCoupons(String macarId) {
        // All ids zero means only macarId is sent, and only when it is not empty.
        getCoupons(macarId, 0, 0, 0, 0);
    }

    // 업체 쿠폰 목록 조회 용도
    public void getCoupons(String macarId, long productId, long productGroupId, long placeId) {
        getCoupons(macarId, 0, productId, productGroupId, placeId);
    }

    // 공통 쿠폰 목록 조회 기능
    public void getCoupons(String macarId, long reservationId, long productId, long productGroupId, long placeId) {

        Map<String, String> options = new HashMap<>();
        // A positive reservationId replaces the car and place filters: with reservationId 12 and
        // placeId 5, only reservationId=12 comes from this block.
        if (reservationId > 0) {
            options.put("reservationId", "" + reservationId);
        } else {
            if (!TextUtils.isEmpty(macarId)) options.put("macarId", macarId);
            if (placeId > 0) options.put("placeId", "" + placeId);
        }

        // Ids of zero or below are left out of the query.
        if (productId > 0) options.put("productId", "" + productGroupId);
        if (productGroupId > 0) options.put("productGroupId", "" + productId);

        String method = methodName();
        Call<List<McCoupon>> call = service.getCouponList(options);
        enqueueCheckingNetwork(call, new Callback<List<McCoupon>>() {
            @Override
            public void onResponse(Call<List<McCoupon>> call, Response<List<McCoupon>> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessfulQuery(call, options, response, method)) return;
                }
                List<McCoupon> couponList = response.body();
                onReceivedCouponList(couponList);
            }

            @Override
            public void onFailure(Call<List<McCoupon>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // 쿠폰 번호 입력 - 아이디로 쿠폰 생성
    public void inputCouponCode(String macarId, String discountCode) {

        // An empty or null code fails locally with a JSON-serialized error response, and no
        // request is sent.
        if (TextUtils.isEmpty(discountCode)) {
            onFailed(new McErrorResponse("\ucfe0\ud3f0\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.").toJsonString());
            return;
        }

        Map<String, String> options = new HashMap<>();
        options.put("macarId", macarId);
        options.put("discountCode", discountCode);

        String method = methodName();
        Call<McCoupon> call = service.inputCouponCode(options);
        enqueueCheckingNetwork(call, new Callback<McCoupon>() {
            @Override
            public void onResponse(Call<McCoupon> call, Response<McCoupon> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessfulQuery(call, options, response, method)) return;
                }

                McCoupon coupon = response.body();

                // A null body yields an empty list rather than null, so setCouponList gets a list
                // on this path.
                List<McCoupon> couponList = new ArrayList<>();
                if (coupon != null) couponList.add(coupon);

                // Posts a ProductEvent with action actionCouponCountLoad and no payload before the
                // callback receives the coupon.
                EventUtils.post(new ProductEvent("actionCouponCountLoad", null));

                // 생성된 쿠폰 반환
                onReceivedCouponList(couponList);
            }

            @Override
            public void onFailure(Call<McCoupon> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // 유효 한 쿠폰 목록 만들기 (계산 된 할인 가격으로 내림차 순 정렬한다.)
    public ArrayList<McCoupon> makeAvailableCouponList(List<McCoupon> couponList, McProduct product, long reservationDate) {

        // Null or empty input returns a fresh empty list. Otherwise product must be non-null,
        // since its salePrice is read for each coupon that passes the first two checks.
        if (ObjectUtils.isEmpty(couponList)) return new ArrayList<>();

        ArrayList<McCoupon> availableCouponList = new ArrayList<>();
        for (McCoupon coupon : couponList) {
            // 중복 가능 쿠폰 체크
            if (coupon.isAdditionalCoupon()) continue;
            // 쿠폰 유효 성 확인
            if (!coupon.available()) continue;
            // 쿠폰 금액 계산
            if (!coupon.calculateDiscountValue(product.salePrice(), reservationDate)) continue;
            // Only coupons that are not additional, pass available(), and get true from
            // calculateDiscountValue with the product's sale price and reservationDate reach this
            // point; the caller's list itself is not reordered.
            availableCouponList.add(coupon);
        }
        // 계산 된 할인 가격으로 내림차 순 정렬한다.
        Collections.sort(availableCouponList, (c1, c2) -> {
            // The swapped arguments put the larger calculatedDiscountPrice first, so 5000 sorts
            // before 3000; on a tie, such as 3000 and 3000, the coupon whose expireDate compares
            // lower comes first.
            int ret = Long.compare(c2.calculatedDiscountPrice, c1.calculatedDiscountPrice);
            if (ret != 0) return ret;
            return c1.expireDate.compareTo(c2.expireDate);
        });
        return availableCouponList;
    }

    /**
     * Delivers once and then clears the callback, so a later result for this helper is dropped by
     * the mCallback check.
     */
    private void onReceivedCouponList(List<McCoupon> couponList) {
        if (mCallback == null) return;
        getCallback().setCouponList(couponList);
        setCallback(null);
    }

    /**
     * The same one-shot delivery as onReceivedCouponList, for the count string.
     */
    private void onReceivedCouponCount(String couponCount) {
        if (mCallback == null) return;
        getCallback().setCouponCount(couponCount);
        setCallback(null);
    }
}
