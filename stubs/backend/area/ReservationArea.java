package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The account's reservations (RetrofitServiceReservation and the core ReservationApi): what the
 * app books is kept with its serverId and status, changed by the schedule, products, buyer,
 * status and cancel calls, paid through reservation/payment, and listed and counted from what
 * is kept. Coupons are registered from the seed "coupons" by their discount code. The payment
 * methods are the seed "paymentMethods" (those that the place lists in paymentMethods, when it
 * lists them); the account's gift card is the seed "giftCard" (no content when there is none). A place's
 * product's photos are those registered for its newest reservations.
 */
public class ReservationArea extends Area {
    private static final String TABLE = "reservation";

    @Override
    protected void routes(Routes r) {
        r.add("POST", "reservation/reservation", this::book);
        r.add("GET", "reservation/reservation", this::find);
        r.add("GET", "reservation/reservation/{id}", x -> kept(x.signedIn(), x.var("id")));
        r.add("DELETE", "reservation/reservation/{id}", this::cancel);
        r.add("GET", "reservation/reservations", this::list);
        r.add("GET", "reservation/reservations/all", x -> alive(x.signedIn()));
        r.add("GET", "reservation/v1/reservations/images", this::images);
        r.add("PUT", "reservation/reservation/{id}/schedule", x -> change(x, x.query));
        r.add("PUT", "reservation/reservation/{id}/status", this::changeBody);
        r.add("PUT", "reservation/reservation/{id}/products", this::changeBody);
        r.add("PUT", "reservation/reservation/{id}/buyerInfo", this::changeBody);
        r.add("PUT", "reservation/reservation/{id}/cancelInfo", this::changeBody);
        r.add("GET", "reservation/reservation/serviceCompletedCount", this::completedCount);
        r.add("POST", "reservation/payment", this::pay);
        r.add("GET", "reservation/payment/availableMethod", this::methods);
        r.add("GET", "reservation/giftCard", x -> {
            x.signedIn();
            JsonElement card = seeds.get("giftCard");
            return card.isJsonObject() ? card : new okhttp3.mockwebserver.MockResponse().setResponseCode(204);
        });
        r.add("GET", "reservation/coupon", x -> store.list(x.signedIn(), "coupon"));
        r.add("POST", "reservation/coupon", this::registerCoupon);
        r.add("GET", "reservation/purchaseRemindUserInfo", this::remindInfo);
        r.add("POST", "reservation/purchaseRemindUserInfo", x -> store.save(x.signedIn(), "purchaseRemindUserInfo", x.object()));
        r.add("PUT", "reservation/userFeedbacks", x -> store.save(x.signedIn(), "userFeedback", x.object()));
    }

    /**
     * The photos registered for (v4/reservation/{id}/image) the newest reservationCount reservations, of every
     * account, of productId at placeId.
     */
    private Object images(Exchange x) {
        List<JsonObject> booked = new ArrayList<>();
        for (JsonObject r : store.everyone(TABLE)) {
            if (!Store.deleted(r) && Store.text(r, "placeId").equals(x.query("placeId", "")) && Store.text(r, "productId").equals(x.query("productId", ""))) booked.add(0, r);
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : booked.subList(0, Math.min(booked.size(), Integer.parseInt(x.query("reservationCount", "10"))))) {
            out.addAll(ImageArea.registered(store.everyone("image"), "reservation", Store.text(r, "serverId")));
        }
        return out;
    }

    /**
     * "2025-03-01 10:00" and "2025-03-01T10:00" become "2025-03-01T10:00:00".
     */
    private static String dateTime(String s) {
        String t = s.trim().replace(' ', 'T');
        return t.length() == 16 ? t + ":00" : t;
    }

    private JsonObject kept(JsonObject user, String id) {
        JsonObject r = store.get(user, TABLE, Long.parseLong(id));
        if (r == null || Store.deleted(r)) throw new Reply.Status(404, "No reservation " + id);
        return r;
    }

    private Object book(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        in.remove("serverId");
        for (String t : new String[]{"begin", "end"}) {
            if (in.has(t)) in.addProperty(t, dateTime(Store.text(in, t)));
        }
        if (!in.has("status")) in.addProperty("status", "Holding");
        long price = in.has("price") ? in.get("price").getAsLong() : 0;
        if (!in.has("paymentPrice")) in.addProperty("paymentPrice", price);
        if (!in.has("reservationProducts")) in.add("reservationProducts", new JsonArray());
        return store.save(user, TABLE, in);
    }

    /**
     * With query parameters, the one reservation whose fields equal them all (e.g. diaryId);
     * without, all of the account's reservations.
     */
    private Object find(Exchange x) {
        List<JsonObject> all = alive(x.signedIn());
        if (x.query.isEmpty()) return all;
        for (JsonObject r : all) {
            boolean match = true;
            for (Map.Entry<String, String> q : x.query.entrySet()) {
                if (!Store.text(r, q.getKey()).equals(q.getValue())) match = false;
            }
            if (match) return r;
        }
        throw new Reply.Status(404, "No reservation for " + x.query);
    }

    private List<JsonObject> alive(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.list(user, TABLE)) if (!Store.deleted(r)) out.add(r);
        return out;
    }

    /**
     * A page of the car's reservations (macarId), limited to the given statuses, newest first.
     */
    private Object list(Exchange x) {
        String macarId = x.query("macarId", "");
        List<String> statuses = Arrays.asList(x.query("status", "").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : alive(x.signedIn())) {
            if (!macarId.isEmpty() && !Store.text(r, "macarId").equals(macarId)) continue;
            if (!x.query("status", "").isEmpty() && !statuses.contains(Store.text(r, "status"))) continue;
            found.add(0, r);
        }
        return page(found, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    private Object cancel(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(kept(user, x.var("id"))));
        change.addProperty("status", "Cancelled");
        store.save(user, TABLE, change);
        return new JsonObject();
    }

    private Object change(Exchange x, Map<String, String> fields) {
        JsonObject user = x.signedIn();
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(kept(user, x.var("id"))));
        for (Map.Entry<String, String> f : fields.entrySet()) {
            boolean time = f.getKey().equals("begin") || f.getKey().equals("end");
            change.addProperty(f.getKey(), time ? dateTime(f.getValue()) : f.getValue());
        }
        return store.save(user, TABLE, change);
    }

    private Object changeBody(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(kept(user, x.var("id"))));
        for (Map.Entry<String, String> q : x.query.entrySet()) change.addProperty(q.getKey(), q.getValue());
        return store.save(user, TABLE, change);
    }

    /**
     * How many of the account's reservations were completed for the car and product name, or
     * for the place and product.
     */
    private Object completedCount(Exchange x) {
        int count = 0;
        for (JsonObject r : alive(x.signedIn())) {
            if (!Store.text(r, "status").equals("ServiceCompleted")) continue;
            if (x.query.containsKey("macarId") && !Store.text(r, "macarId").equals(x.query.get("macarId"))) continue;
            if (x.query.containsKey("productName") && !Store.text(r, "productGroupSection").equals(x.query.get("productName"))
                    && !Store.text(r, "productName").equals(x.query.get("productName"))) continue;
            if (x.query.containsKey("placeId") && !Store.text(r, "placeId").equals(x.query.get("placeId"))) continue;
            if (x.query.containsKey("targetProductId") && !Store.text(r, "productId").equals(x.query.get("targetProductId"))) continue;
            count++;
        }
        return count;
    }

    /**
     * Takes the payment of the reservation named by reservationId on site: the price less the
     * coupons used (coupon, a comma list of couponId_productId; a coupon takes its discountValue in
     * won, or per cent of the product's price for each one, as the app counts it; a coupon used for
     * another reservation counts nothing), the coupons marked used. Nothing is charged here, so the payment and the reservation wait for the shop
     * (WaitingApproval).
     */
    private Object pay(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject reservation = kept(user, x.query("reservationId", "0"));
        long price = reservation.has("price") ? reservation.get("price").getAsLong() : 0;
        long discount = 0;
        JsonObject payment = new JsonObject();
        payment.addProperty("serverId", store.nextId());
        for (String used : x.query("coupon", "").split(",")) {
            if (used.isEmpty()) continue;
            String[] ids = used.split("_");
            JsonObject coupon = store.get(user, "coupon", Long.parseLong(ids[0]));
            boolean usedElsewhere = coupon != null && coupon.has("used") && coupon.get("used").getAsBoolean()
                    && Store.id(reservation) != (coupon.has("reservationId") ? coupon.get("reservationId").getAsLong() : 0);
            if (coupon == null || usedElsewhere) continue;
            long value = coupon.has("discountValue") ? coupon.get("discountValue").getAsLong() : 0;
            long off = value;
            if (Store.text(coupon, "discountMethod").equals("Percentage")) {
                long unit = price, quantity = 1;
                for (JsonElement e : reservation.getAsJsonArray("reservationProducts")) {
                    JsonObject p = e.getAsJsonObject();
                    if (ids.length > 1 && Store.text(p, "productId").equals(ids[1])) {
                        unit = p.get("price").getAsLong();
                        quantity = p.has("quantity") ? p.get("quantity").getAsLong() : 1;
                    }
                }
                off = unit * value / 100 * quantity;
            }
            discount += off;
            JsonObject use = new JsonObject();
            use.addProperty("serverId", Store.id(coupon));
            use.addProperty("used", true);
            use.addProperty("useDateTime", java.time.LocalDateTime.now().withNano(0).toString());
            use.addProperty("reservationId", Store.id(reservation));
            use.addProperty("paymentId", payment.get("serverId").getAsLong());
            use.addProperty("calculatedDiscountPrice", off);
            store.save(user, "coupon", use);
        }
        String method = x.query("method", "onsite");
        payment.addProperty("method", method);
        payment.addProperty("methodName", method);
        for (JsonElement m : seeds.list("paymentMethods")) {
            if (Store.text(m.getAsJsonObject(), "method").equals(method)) payment.addProperty("methodName", Store.text(m.getAsJsonObject(), "methodName"));
        }
        payment.addProperty("pg", x.query("pg", ""));
        payment.addProperty("orderId", "order-" + Store.id(reservation));
        payment.addProperty("paymentStatus", "WaitingApproval");
        payment.addProperty("price", price);
        payment.addProperty("couponPrice", discount);
        payment.addProperty("payingPrice", Math.max(0, price - discount));
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(reservation));
        change.addProperty("status", "WaitingApproval");
        change.addProperty("paymentPrice", Math.max(0, price - discount));
        change.add("payment", payment);
        payment.add("reservation", store.save(user, TABLE, change));
        return payment;
    }

    /** The seed payment methods that the place (placeId) takes: those it lists in paymentMethods, or all. */
    private Object methods(Exchange x) {
        x.signedIn();
        JsonObject place = seeded("places", Long.parseLong(x.query("placeId", "0")));
        if (place == null) throw new Reply.Status(404, "No place " + x.query("placeId", ""));
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("paymentMethods")) {
            if (!place.has("paymentMethods") || place.getAsJsonArray("paymentMethods").contains(e.getAsJsonObject().get("method"))) out.add(e);
        }
        return out;
    }

    /**
     * Registers the seed coupon whose discountCode the app sends; 400 for an unknown code, 409
     * for one already registered. Its createTime is the local time as McCoupon.timestamp reads it.
     */
    private Object registerCoupon(Exchange x) {
        JsonObject user = x.signedIn();
        String code = x.query("discountCode", "");
        for (JsonObject c : store.list(user, "coupon")) {
            if (Store.text(c, "discountCode").equals(code)) throw new Reply.Status(409, "이미 발급된 쿠폰입니다.");
        }
        for (JsonElement e : seeds.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.text(c, "discountCode").equals(code)) {
                JsonObject kept = c.deepCopy();
                kept.remove("serverId");
                kept.addProperty("macarId", x.query("macarId", ""));
                kept.addProperty("socialId", Store.text(user, "socialId"));
                kept.addProperty("createTime", java.time.LocalDateTime.now().format(ScheduleArea.DATE_TIME));
                return store.save(user, "coupon", kept);
            }
        }
        throw new Reply.Status(400, "쿠폰이 유효하지 않습니다.");
    }

    private Object remindInfo(Exchange x) {
        List<JsonObject> kept = store.list(x.signedIn(), "purchaseRemindUserInfo");
        return kept.isEmpty() ? new JsonObject() : kept.get(kept.size() - 1);
    }
}
