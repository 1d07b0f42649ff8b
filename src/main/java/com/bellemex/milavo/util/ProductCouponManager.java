/*
 * Manages coupon list items for one reservation. Coupons for an ordering product are fetched from
 * the server and kept only if available and able to give a discount. Kept coupons are cached by
 * product id and sent to a CallbackListener one by one, followed by onCompleted. couponItems is
 * filled only through addCoupon, which keeps it sorted by coupon type descending; getBestCoupon
 * and getOnsiteCoupon read it. Empty, failed or product-less fetches send onUpdated(null) without
 * onCompleted. A separate coupon-input banner group is fetched using the device's current
 * location.
 */
package com.bellemex.milavo.util;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCouponCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.milavo.android.util.LocationUtils;

public class ProductCouponManager {

    public interface CallbackListener {
        void onUpdated(ProductListItem productListItem);
        void onCompleted();
    }

    private final McReservation reservation;

    /**
     * Coupon items per ordering product id string; it holds only the latest fetch, since
     * getCouponsFromServer clears it first.
     */
    private final HashMap<String, List<ProductListItem>> cachedCoupons = new HashMap<>();
    /**
     * The live list is returned by getCouponItems, so outside changes skip the sort that addCoupon
     * applies.
     */
    private final ArrayList<ProductListItem> couponItems = new ArrayList<>();

    private McProductGroup couponInputBanner = null;

    public ProductCouponManager(McReservation reservation) {
        this.reservation = reservation;
    }

    public boolean isEmpty() {
        return ObjectUtils.isEmpty(couponItems) && couponInputBanner == null;
    }

    public int indexOf(ProductListItem couponItem) {
        return couponItems.indexOf(couponItem);
    }

    public void addCoupon(ProductListItem productListItem) {
        couponItems.add(productListItem);
        sortCoupons();
    }

    /**
     * Removes every item for that reservation product id. Each removal restarts the scan by
     * recursion, so the for-each iterator is never used after a change; only the final pass, which
     * finds nothing, re-sorts.
     */
    public void removeCouponByProductId(long couponProductId) {
        for (ProductListItem mc : couponItems) {
            if (mc.getCoupon().reservationProductId == couponProductId) {
                couponItems.remove(mc);
                // recursive
                removeCouponByProductId(couponProductId);
                return;
            }
        }

        sortCoupons();
    }

    public List<ProductListItem> getCouponItems() {
        return couponItems;
    }

    /**
     * 쿠폰 종류 역순 정렬
     */
    public void sortCoupons() {
        Collections.sort(couponItems, (o1, o2) -> o2.getCoupon().couponType.compareTo(o1.getCoupon().couponType));
    }

    public McProductGroup getCouponInputBanner() {
        return couponInputBanner;
    }

    public void removeCouponInputBanner() {
        this.couponInputBanner = null;
    }

    /**
     * It gets the current location, then asks for coupon-input target groups at the reservation's
     * place. The first group with the base group's groupType becomes the banner, or null if none
     * matches. A failure leaves any earlier banner in place. Both paths end with onUpdated(null),
     * and auth() restarts the flow, including the location lookup.
     */
    public void getCouponInputBannerFromServer(final McProductGroup baseProductGroup, final CallbackListener listener) {
        ServerProductCallback callback = new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> list) {
                couponInputBanner = null;

                for (McProductGroup o : list) {
                    // 기준 상품 그룹과 groupType 이 같은 그룹 선택
                    if (o.groupType.equals(baseProductGroup.groupType)) {
                        couponInputBanner = o;
                        break;
                    }
                }

                // 여기선 쿠폰 배열을 읽어오지 않기 때문에 listener.onCompleted() 호출 불필요
                if (listener != null) {
                    listener.onUpdated(null);
                }
            }

            @Override
            public void failed(String message) {
                if (listener != null) {
                    listener.onUpdated(null);
                }
            }

            @Override
            public void auth() {
                getCouponInputBannerFromServer(baseProductGroup, listener);
            }
        };

        LocationListener locationListener = (Location location) ->
                Server.product(TargetExposureArea.couponInput)
                        .setPlaceId(reservation.placeId)
                        .setCallback(callback)
                        .getTargetGroups(location);

        new LocationUtils(locationListener).getCurrentLocation();
    }

    /**
     * Cached items are replayed, then onCompleted, only when the product's list is non-empty and a
     * listener exists. A null listener or an empty entry goes to the server, which clears the
     * cache for all products.
     */
    public void getCoupon(McProductGroup productGroup, McProduct orderingProduct, McProduct mainProduct, CallbackListener listener) {
        String code = orderingProduct == null ? "" : orderingProduct.serverId + "";
        List<ProductListItem> cachedProductCoupons = cachedCoupons.get(code);
        if (!ObjectUtils.isEmpty(cachedProductCoupons) && listener != null) {
            for (ProductListItem cachedCoupon : cachedProductCoupons) {
                listener.onUpdated(cachedCoupon);
            }
            listener.onCompleted();
            return;
        }

        getCouponsFromServer(productGroup, orderingProduct, mainProduct, listener);
    }


    /**
     * 금액이 가장 큰 쿠폰 반환
     */
    public McCoupon getBestCoupon() {
        if (ObjectUtils.isEmpty(couponItems)) {
            return null;
        }

        // Null coupons are skipped; on equal discounts the earlier item in the sorted list wins.
        return couponItems.stream()
                .map(ProductListItem::getCoupon)
                .filter(Objects::nonNull)
                .max(Comparator.comparingLong(o -> o.calculatedDiscountPrice))
                .orElse(null);
    }

    /**
     * 현장 할인 내용이 있으면 반환
     */
    public McCoupon getOnsiteCoupon() {
        if (ObjectUtils.isEmpty(couponItems)) {
            return null;
        }

        // The first on-site-only coupon in the current coupon-type order.
        return couponItems.stream()
                .map(ProductListItem::getCoupon)
                .filter(Objects::nonNull)
                .filter(McCoupon::isForOnsiteOnly)
                .findFirst()
                .orElse(null);
    }

    private void getCouponsFromServer(final McProductGroup productGroup, final McProduct orderingProduct, final McProduct mainProduct,
                                      final CallbackListener listener) {
        // Cleared before the request, so a failed or empty fetch leaves nothing cached for any
        // product.
        cachedCoupons.clear();
        ServerCouponCallback couponCallback = new ServerCouponCallback() {
            @Override
            public void setCouponList(List<McCoupon> list) {
                if (ObjectUtils.isEmpty(list)) {
                    if (listener != null) {
                        listener.onUpdated(null);
                    }
                    return;
                }

                for (McCoupon coupon : list) {
                    // 사용 가능한 쿠폰이 아닌 경우 패스
                    if (!coupon.available()) {
                        continue;
                    }

                    // 추가상품 쿠폰인 경우 메인 상품 기준으로 판단
                    McProduct product = orderingProduct;
                    if (coupon.isAdditionalCoupon()) {
                        product = mainProduct;
                    }

                    // E.g. an additional-product coupon with a null main product is skipped.
                    if (product == null) {
                        continue;
                    }

                    // 할인 적용이 가능한 경우에만 추가
                    if (coupon.calculateDiscountValue(product.salePrice(), product.quantity)) {
                        // Additional coupons are tagged with the ordering product's id too, so
                        // removeCouponByProductId drops them along with that product's other
                        // coupons.
                        coupon.reservationProductId = orderingProduct.serverId;

                        // View type 5 for additional-product coupons, 3 for the rest.
                        ProductListItem productListItem = new ProductListItem(coupon.isAdditionalCoupon() ?
                                5 :
                                3, coupon);

                        // Get-or-create the product's cache list, appending in server order.
                        List<ProductListItem> productCoupons = cachedCoupons.get(orderingProduct.serverId + "");
                        if (productCoupons == null) {
                            productCoupons = new ArrayList<>();
                        }
                        productCoupons.add(productListItem);
                        cachedCoupons.put(orderingProduct.serverId + "", productCoupons);

                        if (listener != null) {
                            listener.onUpdated(productListItem);
                        }
                    }
                }

                // 쿠폰 노출이 끝난 경우
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void failed(String message) {
                if (listener != null) {
                    listener.onUpdated(null);
                }
            }

            @Override
            public void auth() {
                getCouponsFromServer(productGroup, orderingProduct, mainProduct, listener);
            }
        };

        // This check runs before any request but after the cache has been cleared.
        if (orderingProduct == null) {
            if (listener != null) {
                listener.onUpdated(null);
            }
            return;
        }

        if (!ObjectUtils.isEmpty(reservation.reservationProducts)) {
            for (McReservationProduct reservationProduct : reservation.reservationProducts) {
                // 동일 예약에 담긴 상품에 대해서는 macarId 가 아닌 reservationId 로 쿠폰을 조회
                if (reservationProduct.productId == orderingProduct.serverId) {
                    // Reservation-scoped lookup: no macar id, the reservation's server id, and the
                    // five-argument overload.
                    Server.coupon(couponCallback).getCoupons("",
                            reservation.serverId, productGroup.serverId, orderingProduct.serverId, 0L);
                    return;
                }
            }
        }

        // Otherwise queries by the reservation's macar id and place id.
        Server.coupon(couponCallback).getCoupons("" + reservation.macarId,
                productGroup.serverId, orderingProduct.serverId, reservation.placeId);
    }
}
