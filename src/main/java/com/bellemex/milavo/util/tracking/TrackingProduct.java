/*
 * Builds and sends product analytics events for the detail, option, reservation, coupon, payment
 * and reserve steps. Public methods choose a ProductSection and action and call the private
 * event() overloads, which prefix the action with the section name (giving, for example,
 * "Reservation_Show") and attach a Bundle from analyticsKeyBundle. That bundle merges the caller's
 * extra info with flow values stored in MyPrefs by the setParameter methods and with fields of the
 * group, product, reservation and coupon. selectedRegion is shared state: eventReserve sets it,
 * setParameterFlowStart clears it and addRegionInfo reads it. The first reservation entry and the
 * first purchase each send extra install-age events, guarded by MyPrefs flags.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.remote.RcReservationProductAliasInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction;
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingProduct {

    public final String CATEGORY = "Product";

    /**
     * Holds the last region passed to eventReserve; addRegionInfo copies it into extra info, and
     * setParameterFlowStart resets it so a later flow does not report an old region.
     */
    public McAddress selectedRegion = null;

    /**
     * Reports idx as a 1-based "rank" string (idx 0 gives "1"). createPlaceExtraInfo allocates the
     * map when given null, so the result is never null; "status" is added only for a non-null
     * place.
     */
    public HashMap<String, Object> createExtraInfo(PlaceListItem place, int idx) {
        HashMap<String, Object> extraInfo = null;

        extraInfo = createPlaceExtraInfo(place, extraInfo);

        // Addition runs before string concatenation, so idx 2 gives "3", not "21".
        extraInfo.put("rank", idx + 1 + "");
        if (place != null) {
            extraInfo.put("status", place.getScheduleStatus());
        }

        return extraInfo;
    }

    /**
     * Fills the given map, or a new one when it is null, and returns that same map. A null place
     * leaves the map unchanged, which lets callers chain this after addRegionInfo.
     */
    public HashMap<String, Object> createPlaceExtraInfo(PlaceListItem place, HashMap<String, Object> extraInfo) {
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }

        if (place != null) {
            extraInfo.put("distance", ParseUtils.parseDouble(place.distance));
            extraInfo.put("store_name", place.name);
            extraInfo.put("store_id", place.serverId + "");
            extraInfo.put("address", place.addr);
            extraInfo.put("review_count", place.reviewCount);

            // Only recently visited places get target "revisit"; other places get no "target" key.
            if (place.isRecentVisited) {
                extraInfo.put("target", "revisit");
            }
        }

        return extraInfo;
    }

    /**
     * Falls back to the literal default shown when no flow start is stored; the value goes into
     * every bundle as "flow_start".
     */
    public String getParameterFlowStart() {
        String flowStart = MyPrefs.ProductReservationFlowStart.getString("상품그룹상세");
        return MilavoString.notNull(flowStart);
    }

    /**
     * Starting a new flow also clears selectedRegion.
     */
    public void setParameterFlowStart(String from) {
        MyPrefs.ProductReservationFlowStart.putString(from);
        selectedRegion = null;
    }

    /**
     * Stored in MyPrefs and added to later bundles as "macar_info" only when non-empty.
     */
    public void setParameterMacarInfo(String tireSize) {
        MyPrefs.ProductReservationMacarInfo.putString(tireSize);
    }

    /**
     * Stored in MyPrefs and added to later bundles as "shop_mode" only when non-empty.
     */
    public void setParameterShopMode(String shopMode) {
        MyPrefs.ProductReservationShopMode.putString(shopMode);
    }

    /**
     * 공통 Key Bundle 생성
     */
    private Bundle analyticsKeyBundle(McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, String label) {
        // Short form with no coupon and total 0, so neither coupon keys nor "total" are added.
        return analyticsKeyBundle(group, product, reservation, null, extraInfo, 0, label);
    }

    private Bundle analyticsKeyBundle(McProductGroup group, McProduct product, McReservation reservation, McCoupon coupon, Map<String, Object> extraInfo, int total, String label) {
        // Extra info goes in first; any later put with the same key replaces that value.
        Bundle bundle = TrackingUtils.bundleFromObjectMap(new Bundle(), extraInfo);

        bundle.putString("flow_start", getParameterFlowStart());

        String matcarInfo = MyPrefs.ProductReservationMacarInfo.getString();
        if (!TextUtils.isEmpty(matcarInfo)) {
            bundle.putString("macar_info", matcarInfo);
        }

        String shopMode = MyPrefs.ProductReservationShopMode.getString();
        if (!TextUtils.isEmpty(shopMode)) {
            bundle.putString("shop_mode", shopMode);
        }

        if (group != null) {
            if (!TextUtils.isEmpty(group.code)) {
                bundle.putString("code", group.code);
            }

            if (!TextUtils.isEmpty(group.bannerTitle)) {
                bundle.putString("title", group.bannerTitle);
            }

            if (!TextUtils.isEmpty(group.groupType)) {
                bundle.putString("type", group.groupType);
            }

            // Tire size is added only for tire-type groups that have a targeting result; a missing
            // tire value is sent as "-".
            if (group.isTireType() && group.targetingResult != null) {
                bundle.putString("tire_size", MilavoString.notNull(group.targetingResult.tire, "-"));
            }
        }

        if (product != null) {
            if (!TextUtils.isEmpty(product.productName)) {
                bundle.putString("product_name", product.productName);
                // product_type is looked up only when the product has a name, and is added only if
                // an alias exists for this group and product.
                RcReservationProductAliasInfo productAlias = RcReservationProductAliasInfo.getReservationProductAlias(group, product);
                if (productAlias != null) {
                    bundle.putString("product_type", productAlias.getType());
                }
            }
            if (!TextUtils.isEmpty(product.salePrice)) {
                bundle.putString("product_price", product.salePrice());
            }
        }

        if (reservation != null) {
            if (reservation.payment != null && !TextUtils.isEmpty(reservation.payment.method)) {
                bundle.putString("method", reservation.payment.method);
            }
        }

        if (coupon != null) {
            bundle.putString("coupon_id", coupon.serverId + "");
            bundle.putString("coupon_name", coupon.title);
            bundle.putString("coupon_type", coupon.targeting());
        }

        // Totals of zero or less are left out rather than sent.
        if (total > 0) {
            bundle.putInt("total", total);
        }

        // The caller's label is sent under the key "from"; the event's own label slot carries the
        // target instead.
        if (!TextUtils.isEmpty(label)) {
            bundle.putString("from", label);
        }

        return bundle;
    }

    /**
     * Adds state, city and address from selectedRegion when one is set. The "address" key can
     * later be overwritten by createPlaceExtraInfo, which eventReserveRegion calls after this.
     */
    private HashMap<String, Object> addRegionInfo(HashMap<String, Object> extraInfo) {
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }

        if (selectedRegion != null) {
            extraInfo.put("state", selectedRegion.getState());
            extraInfo.put("city", selectedRegion.getCity());
            extraInfo.put("address", selectedRegion.getAddress());
        }

        return extraInfo;
    }

    /**
     * For each of 1, 2, 3, 7, 14, 21 and 28 days, adds "D<n>" when the hours since install are at
     * most n*24. Every matching bucket is returned, so 30 hours gives D2 through D28 (six labels),
     * and anything past 672 hours gives an empty list.
     */
    private List<String> getElapsedDateSinceInstall() {
        long timestamp = DateUtils.getNowTimestamp(0);
        long install = MilavoUtils.appInstallTime();

        // Dividing by 3,600,000 treats both timestamps as milliseconds; integer division
        // truncates, so 47.9 hours counts as 47 and still falls in D2.
        long hours = (timestamp - install) / (1000 * 60 * 60);
        List<String> labels = new ArrayList<>();
        int[] hourEnumerate = {1, 2, 3, 7, 14, 21, 28};
        for (int i = 0; i < 7; i++) {
            int hour = hourEnumerate[i];
            if (hours <= 1L * 24 * hour) {
                labels.add("D" + hour);
            }
        }

        return labels;
    }

    private void event(ProductSection section, String event, String target, McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, String label) {
        event(section, event, target, group, product, reservation, null, extraInfo, label);
    }

    /**
     * Joins the section and event names, so section Payment with "Show" sends the action
     * "Payment_Show", with the target as the label; this overload always passes a null coupon.
     */
    private void event(ProductSection section, String event, String target, McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, int total, String label) {
        event = section.name() + "_" + event;
        TrackingUtils.sendTrackedEvent(CATEGORY, event, target, analyticsKeyBundle(group, product, reservation, null, extraInfo, total, label));
    }

    /**
     * Same naming as above, with a coupon and total fixed at 0.
     */
    private void event(ProductSection section, String event, String target, McProductGroup group, McProduct product, McReservation reservation, McCoupon coupon, Map<String, Object> extraInfo, String label) {
        event = section.name() + "_" + event;
        TrackingUtils.sendTrackedEvent(CATEGORY, event, target, analyticsKeyBundle(group, product, reservation, coupon, extraInfo, 0, label));
    }

    /**
     * The only event sent without a section prefix on the action; a null group sends nothing, and
     * group.code is the label.
     */
    public void eventBanner(ProductAction action, McProductGroup group, String label) {
        if (group == null) return;
        TrackingUtils.sendTrackedEvent(CATEGORY, action.name(), group.code, analyticsKeyBundle(group, null, null, null, label));
    }

    public void eventDetail(ProductAction action, McProductGroup group, McProduct product, Map<String, Object> extraInfo, String label) {
        // group.code is read here, so a null group throws NullPointerException.
        event(ProductSection.Detail, action.name(), group.code, group, product, null, extraInfo, label);
    }

    /**
     * The caller's productCode replaces group.code as the event label.
     */
    public void eventDetail(ProductAction action, McProductGroup group, McProduct product, String productCode, Map<String, Object> extraInfo, String label) {
        event(ProductSection.Detail, action.name(), productCode, group, product, null, extraInfo, label);
    }

    /**
     * With no group to fall back on, an empty productCode sends nothing.
     */
    public void eventReservation(ProductAction action, String productCode, String label) {
        eventReservation(action, productCode, null, null, null, null, label);
    }

    public void eventReservation(ProductAction action, String productCode, McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, String label) {
        // Falls back to group.code when productCode is empty, and drops the event when both are
        // missing.
        if (TextUtils.isEmpty(productCode)) {
            if (group == null) return;
            productCode = group.code;
        }

        String action_ = action.name();
        if (action == ProductAction.Show) {
            // The flag is stored before sending, so these install-age events fire only while the
            // stored flag is unset; each bucket becomes its own event, such as
            // "Reservation_Enter_D2".
            boolean enter = MyPrefs.AppTrackingProductReservationEnter.getBoolean();
            if (!enter) {
                MyPrefs.AppTrackingProductReservationEnter.putBoolean(true);
                List<String> consumeTime = getElapsedDateSinceInstall();
                for (String enumerate : consumeTime) {
                    action_ = ProductAction.Enter.name() + "_" + enumerate;
                    event(ProductSection.Reservation, action_, productCode, group, product, reservation, extraInfo, label);
                }
            }

            // Tire size is stored only after the Enter events above, so those events carry the
            // previously stored macar_info; "Reservation_Show_<section>" is sent before the plain
            // Show event.
            if (group != null) {
                if (group.isTireType()) {
                    String tireSize = MacarUtils.shared().macar().tireSize();

                    TrackingUtils.Product.setParameterMacarInfo(tireSize);
                }

                action_ = action.name() + "_" + group.section;
                event(ProductSection.Reservation, action_, productCode, group, product, reservation, extraInfo, label);
            }
        }

        // Every call that passes the checks ends with the plain "Reservation_<action>" event.
        event(ProductSection.Reservation, action.name(), productCode, group, product, reservation, extraInfo, label);
    }

    /**
     * Puts itemCode under "item_code", creating the map when it is null; a non-null map passed in
     * is changed in place.
     */
    public void eventReservation(ProductAction action, McProductGroup group, McProduct product, McReservation reservation, String itemCode, Map<String, Object> extraInfo, String label) {
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("item_code", itemCode);
        eventReservation(action, group, product, reservation, extraInfo, label);
    }

    /**
     * A null group sends nothing; otherwise group.code is used as the product code.
     */
    public void eventReservation(ProductAction action, McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, String label) {
        if (group == null) return;
        eventReservation(action, group.code, group, product, reservation, extraInfo, label);
    }

    public void eventReservationItem(ProductAction action, String productCode, McProductGroup group, String itemCode, String label) {
        if (group == null) return;

        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("item_code", itemCode);

        // productCode falls back to group.code; product and reservation are sent as null.
        productCode = MilavoString.notNull(productCode, group.code);
        eventReservation(action, productCode, group, null, null, extraInfo, label);
    }

    public void eventOption(ProductAction action, McProductGroup group, McProduct product, McReservation reservation, Map<String, Object> extraInfo, String label) {
        // group.code is read directly, so group must not be null.
        event(ProductSection.Option, action.name(), group.code, group, product, reservation, extraInfo, label);
    }

    public void eventCoupon(ProductAction action, McProductGroup group, McProduct product, McCoupon coupon, String label) {
        HashMap<String, Object> extraInfo = new HashMap<>();

        // A null coupon turns any action into Nouse and sends a new McCoupon, so the coupon keys
        // still appear with that object's values; group must not be null.
        if (coupon == null) {
            action = ProductAction.Nouse;
            coupon = new McCoupon();
        }
        event(ProductSection.Payment_Coupon, action.name(), group.code, group, product, null, coupon, extraInfo, label);
    }

    /**
     * itemName and itemCode go under "code" and "code_item"; with no group, nothing overwrites
     * them.
     */
    public void eventCouponItem(ProductAction action, String productCode, McCoupon coupon, String itemName, String itemCode, String label) {
        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("code", itemName);
        extraInfo.put("code_item", itemCode);
        event(ProductSection.Coupon, action.name(), productCode, null, null, null, coupon, extraInfo, label);
    }

    /**
     * The only overload that carries total; it sends one "Payment_<action>" event with no
     * follow-up events.
     */
    public void eventPayment(ProductAction action, String productCode, McProductGroup group, McProduct product, McReservation reservation, HashMap<String, Object> extraInfo, int total, String label) {
        event(ProductSection.Payment, action.name(), productCode, group, product, reservation, extraInfo, total, label);
    }

    public void eventPayment(ProductAction action, McProductGroup group, McProduct product, McReservation reservation, HashMap<String, Object> extraInfo, String label) {
        // Passes an empty productCode so the next overload falls back to group.code.
        eventPayment(action, "", group, product, reservation, extraInfo, label);
    }

    public void eventPayment(ProductAction action, String productCode, McProductGroup group, McProduct product, McReservation reservation, HashMap<String, Object> extraInfo, String label) {
        if (TextUtils.isEmpty(productCode)) {
            if (group == null) return;
            productCode = group.code;
        }
        String action_ = action.name();
        event(ProductSection.Payment, action_, productCode, group, product, reservation, extraInfo, label);
        // For Show or Complete, group must be non-null even when productCode is given, because
        // group.section is read.
        if (action == ProductAction.Show || action == ProductAction.Complete) {
            action_ = action.name() + "_" + group.section;
            event(ProductSection.Payment, action_, productCode, group, product, reservation, extraInfo, label);

            // Complete also reports the purchase and then, once while the stored flag is unset,
            // one "Purchase_D<n>" event per install-age bucket.
            if (action == ProductAction.Complete) {
                eventPurchase(reservation);

                boolean purchase = MyPrefs.AppTrackingProductPurchase.getBoolean();
                if (!purchase) {
                    MyPrefs.AppTrackingProductPurchase.putBoolean(true);
                    List<String> consumeTime = getElapsedDateSinceInstall();
                    for (String enumerate : consumeTime) {
                        event(ProductSection.Purchase, enumerate, productCode, group, product, reservation, extraInfo, label);
                    }
                }
            }
        }
    }

    /**
     * A null group sends nothing; otherwise itemCode is sent through the group.code fallback path.
     */
    public void eventPaymentItem(ProductAction action, McProductGroup group, String itemCode, String label) {
        if (group == null) return;

        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("item_code", itemCode);

        eventPayment(action, group, null, null, extraInfo, label);
    }

    /**
     * A null reservation sends nothing; currency is fixed to "KRW", ids are sent as strings, and
     * price is added only when a payment exists.
     */
    public void eventPurchase(McReservation reservation) {
        if (reservation == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("currency", "KRW");
        bundle.putString("serverId", reservation.serverId + "");
        bundle.putString("placeName", reservation.placeName);

        if (reservation.payment != null) {
            bundle.putLong("price", reservation.payment.payingPrice);
        }
        bundle.putString("itemId", reservation.productId + "");
        bundle.putString("name", reservation.productName);
        bundle.putString("category", reservation.productGroupName);

        TrackingUtils.sendPurchaseEvent(bundle);
    }

    public void eventReserve(ProductAction action, String productGroupType, McProductGroup group, McAddress mcAddress) {
        // A non-null address replaces selectedRegion before addRegionInfo reads it, so this event
        // already carries the new region; a null address keeps the previous one.
        if (mcAddress != null) {
            selectedRegion = mcAddress;
        }
        if (TextUtils.isEmpty(productGroupType)) {
            if (group == null) return;
            productGroupType = group.groupType;
        }
        HashMap<String, Object> extraInfo = addRegionInfo(null);
        event(ProductSection.Reserve, action.name(), productGroupType, group, null, null, extraInfo, null);
    }

    /**
     * Leaves selectedRegion unchanged and reports the region stored by an earlier eventReserve
     * together with the place fields; a non-null place's addr replaces the region's "address".
     */
    public void eventReserveRegion(ProductAction action, String productGroupType, McProductGroup group, PlaceListItem place) {
        if (TextUtils.isEmpty(productGroupType)) {
            if (group == null) return;
            productGroupType = group.groupType;
        }
        HashMap<String, Object> extraInfo = addRegionInfo(null);
        extraInfo = createPlaceExtraInfo(place, extraInfo);

        event(ProductSection.Reserve, action.name(), productGroupType, group, null, null, extraInfo, null);
    }

    public void eventOfferWallPurchase(String label) {
        // Sent under its own fixed category and action rather than "Product".
        TrackingUtils.sendTrackedEvent("offerwall_first", "purchase", label);
    }

}
