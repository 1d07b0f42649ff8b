package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Shop schedules and what the reservation screens count (RetrofitServiceReservation,
 * RetrofitServiceCoupon, RetrofitServiceSocial). A shop takes bookings from the seed place's
 * openTime to closeTime ("HH:mm", 09:00 to 18:00 when absent) in slots of serviceTime minutes (60
 * when absent): a slot is bookable while it starts after now and no kept reservation of the
 * place, of any account, that is not cancelled overlaps it; a day is bookable when one of its
 * slots is. The hourly schedules of several shops at once (placeIdList) take the slot length from
 * the product's serviceTime (the seed "products", or the product in a seed group's
 * targetProducts). Also the count of the account's coupons, and the objection to a suspended review.
 */
public class ScheduleArea extends Area {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    protected void routes(Routes r) {
        r.add("GET", "reservation/hourlySchedule", this::hourly);
        r.add("GET", "reservation/dailySchedule", this::daily);
        r.add("GET", "reservation/hourlySchedules", this::hourlies);
        r.add("GET", "reservation/coupon/count", this::couponCount);
        r.add("PUT", "social-v2/feedSuspension/{feedId}/status", this::objection);
    }

    private JsonObject place(Exchange x) {
        long id = Long.parseLong(x.query("placeId", "0"));
        JsonObject place = seeded("places", id);
        if (place == null) throw new Reply.Status(404, "No place " + id);
        return place;
    }

    private static LocalTime time(JsonObject place, String field, String otherwise) {
        String t = Store.text(place, field);
        return LocalTime.parse(t.isEmpty() ? otherwise : t);
    }

    private static int serviceTime(Exchange x) {
        int minutes = Integer.parseInt(x.query("serviceTime", "60"));
        return minutes > 0 ? minutes : 60;
    }

    /** Whether a kept reservation of the place, not cancelled, overlaps [from, to). */
    private boolean taken(long placeId, LocalDateTime from, LocalDateTime to) {
        for (JsonObject r : store.everyone("reservation")) {
            if (Store.deleted(r) || Store.text(r, "placeId").isEmpty()) continue;
            if (Long.parseLong(Store.text(r, "placeId")) != placeId) continue;
            String status = Store.text(r, "status");
            if (status.equals("Cancelled") || status.equals("PaymentCancelled")) continue;
            String begin = Store.text(r, "begin"), end = Store.text(r, "end");
            if (begin.isEmpty()) continue;
            LocalDateTime b = LocalDateTime.parse(begin, DATE_TIME);
            LocalDateTime e = end.isEmpty() ? b.plusHours(1) : LocalDateTime.parse(end, DATE_TIME);
            if (b.isBefore(to) && e.isAfter(from)) return true;
        }
        return false;
    }

    private JsonArray slots(JsonObject place, LocalDate day, int minutes) {
        long placeId = Store.id(place);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime close = day.atTime(time(place, "closeTime", "18:00"));
        JsonArray out = new JsonArray();
        for (LocalDateTime t = day.atTime(time(place, "openTime", "09:00")); !t.plusMinutes(minutes).isAfter(close); t = t.plusMinutes(minutes)) {
            JsonObject slot = new JsonObject();
            slot.addProperty("placeId", placeId);
            slot.addProperty("datetime", t.format(DATE_TIME));
            slot.addProperty("duration", String.valueOf(minutes));
            slot.addProperty("inBusiness", true);
            slot.addProperty("bookable", t.isAfter(now) && !taken(placeId, t, t.plusMinutes(minutes)));
            out.add(slot);
        }
        return out;
    }

    private Object hourly(Exchange x) {
        return slots(place(x), LocalDate.parse(x.query("date", LocalDate.now().toString()).substring(0, 10)), serviceTime(x));
    }

    private Object hourlies(Exchange x) {
        LocalDate day = LocalDate.parse(x.query("date", LocalDate.now().toString()).substring(0, 10));
        JsonObject product = product(Long.parseLong(x.query("productId", "0")));
        int minutes = product != null && PlaceArea.number(product, "serviceTime", "serviceTime") > 0
                ? (int) PlaceArea.number(product, "serviceTime", "serviceTime") : 60;
        JsonArray out = new JsonArray();
        for (String id : x.queries("placeIdList")) {
            JsonObject place = seeded("places", Long.parseLong(id));
            if (place != null) out.addAll(slots(place, day, minutes));
        }
        return out;
    }

    private JsonObject product(long id) {
        JsonObject product = seeded("products", id);
        for (com.google.gson.JsonElement g : seeds.list("productGroups")) {
            JsonObject group = g.getAsJsonObject();
            if (product != null || !group.has("targetProducts")) continue;
            for (com.google.gson.JsonElement p : group.getAsJsonArray("targetProducts")) {
                if (Store.id(p.getAsJsonObject()) == id) product = p.getAsJsonObject();
            }
        }
        return product;
    }

    private Object daily(Exchange x) {
        JsonObject place = place(x);
        int minutes = serviceTime(x);
        LocalDate start = LocalDate.parse(x.query("startDate", LocalDate.now().toString()).substring(0, 10));
        LocalDate end = LocalDate.parse(x.query("endDate", start.toString()).substring(0, 10));
        JsonArray out = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            boolean bookable = false;
            for (com.google.gson.JsonElement slot : slots(place, day, minutes)) bookable |= slot.getAsJsonObject().get("bookable").getAsBoolean();
            JsonObject d = new JsonObject();
            d.addProperty("placeId", Store.id(place));
            d.addProperty("datetime", day.atStartOfDay().format(DATE_TIME));
            d.addProperty("inBusiness", true);
            d.addProperty("bookable", bookable);
            out.add(d);
        }
        return out;
    }

    /** The account's coupons for the car; with available=true only those unused and not expired. */
    private Object couponCount(Exchange x) {
        String macarId = x.query("macarId", "");
        boolean available = Boolean.parseBoolean(x.query("available", "false"));
        int count = 0;
        for (JsonObject c : store.list(x.signedIn(), "coupon")) {
            if (Store.deleted(c)) continue;
            if (!macarId.isEmpty() && !Store.text(c, "macarId").isEmpty() && !Store.text(c, "macarId").equals(macarId)) continue;
            if (available) {
                if (c.has("used") && c.get("used").getAsBoolean()) continue;
                String expire = Store.text(c, "expireDate");
                if (!expire.isEmpty() && LocalDate.parse(expire.substring(0, 10)).isBefore(LocalDate.now())) continue;
            }
            count++;
        }
        return String.valueOf(count);
    }

    /** The account's own suspended review asks to be shown again: its suspension takes the new status. */
    private Object objection(Exchange x) {
        JsonObject user = x.signedIn();
        long feedId = Long.parseLong(x.var("feedId"));
        JsonObject feed = store.get(user, "feed", feedId);
        if (feed == null || Store.deleted(feed)) throw new Reply.Status(404, "No review " + feedId);
        JsonObject in = x.object();
        JsonObject suspension = feed.has("feedSuspension") && feed.get("feedSuspension").isJsonObject()
                ? feed.getAsJsonObject("feedSuspension").deepCopy() : new JsonObject();
        suspension.addProperty("feedId", feedId);
        suspension.addProperty("status", Store.text(in, "status").isEmpty() ? "SUSPENSION_OBJECTION" : Store.text(in, "status"));
        JsonObject change = new JsonObject();
        change.addProperty("serverId", feedId);
        change.add("feedSuspension", suspension);
        store.save(user, "feed", change);
        return suspension;
    }
}
