package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendBird;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Estimate requests (RetrofitServiceEstimate): what the account asks for is kept, changed,
 * published and deleted; the estimates of a request are those kept for it, and choosing one for a
 * reservation records the reservation on it. Publishing a request the first time gets it the
 * shops' estimates: one per offer of the seed "estimateOffers" (a shop's placeId, partnersUserId,
 * amount, expectedRepairDays, options, description and estimateDetails), named, placed and shown
 * (its "place", which the estimate box and detail read: the place's serverId, name, address, telephone and
 * coordinates) from the seed "places", finished. The chat user is
 * named after the account; an estimate's chat channel is opened in the chat stand-in (SendBird)
 * for the chat user and the shop's partner the first time the app asks for it, and kept on the
 * estimate.
 */
public class EstimateArea extends Area {
    private static final Map<String, List<String>> STEP_FIELDS = Map.of(
            "requirements", List.of("requirements"),
            "region", List.of("address", "latitude", "longitude"),
            "options", List.of("insuranceEnabled", "pickupEnabled", "rentalCarEnabled"),
            "contact", List.of("phoneNumber"));

    @Override
    protected void routes(Routes r) {
        r.add("POST", "reservation/estimateRequest", this::create);
        r.add("GET", "reservation/estimateRequest", this::requests);
        r.add("GET", "reservation/estimateRequest/{id}", x -> request(x.signedIn(), x.var("id")));
        r.add("DELETE", "reservation/estimateRequest/{id}", this::delete);
        r.add("PUT", "reservation/estimateRequest/{id}/{path}", this::update);
        r.add("POST", "reservation/estimateRequest/{id}", this::publish);
        r.add("GET", "reservation/estimateRequest/{id}/estimate", this::estimates);
        r.add("PUT", "reservation/estimateRequest/{requestId}/estimate/{estimateId}/reservationId", this::chooseForReservation);
        r.add("GET", "reservation/estimate/{id}", x -> estimate(x.signedIn(), x.var("id")));
        r.add("GET", "reservation/estimate", this::byChannel);
        r.add("GET", "reservation/sendbird/user", this::chatUser);
        r.add("GET", "reservation/sendbird/user/{userId}/channels", this::channel);
    }

    /** The account's requests, each with the number of its estimates. */
    private Object requests(Exchange x) {
        JsonObject user = x.signedIn();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : alive(user, "estimateRequest", null)) {
            JsonObject shown = o.deepCopy();
            shown.addProperty("estimateCount", alive(user, "estimate", Store.id(o)).size());
            out.add(shown);
        }
        return out;
    }

    /** The request's estimates, only those of the status asked for when one is. */
    private Object estimates(Exchange x) {
        JsonObject user = x.signedIn();
        String status = x.query("status", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : alive(user, "estimate", Store.id(request(user, x.var("id"))))) {
            if (status.isEmpty() || Store.text(o, "status").equals(status)) out.add(o);
        }
        return out;
    }

    private Object byChannel(Exchange x) {
        String url = x.query("sendbirdChannelUrl", "");
        for (JsonObject o : alive(x.signedIn(), "estimate", null)) {
            if (!url.isEmpty() && Store.text(o, "sendbirdChannelUrl").equals(url)) return o;
        }
        throw new Reply.Status(404, "No estimate of channel " + url);
    }

    /** The account's chat user in the form MilavoChat.setSendbirdUser reads; its token is made once. */
    private Object chatUser(Exchange x) {
        JsonObject user = x.signedIn();
        List<JsonObject> kept = store.list(user, "chatUser");
        JsonObject chat = kept.isEmpty() ? null : kept.get(0);
        if (chat == null) {
            chat = new JsonObject();
            chat.addProperty("user_id", "milavo_" + Store.id(user));
            chat.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
            chat = store.save(user, "chatUser", chat);
        }
        JsonObject out = new JsonObject();
        out.addProperty("user_id", Store.text(chat, "user_id"));
        out.addProperty("nickname", Store.text(user, "nick"));
        out.addProperty("access_token", Store.text(chat, "access_token"));
        return out.toString();
    }

    /**
     * The url of the estimate's chat channel (estimateId), opened the first time for the chat user
     * and the shop's partner, with the place name and the estimate's creation time (UTC fields)
     * that the chat's header reads.
     */
    private Object channel(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject estimate = estimate(user, x.query("estimateId", "0"));
        String url = Store.text(estimate, "sendbirdChannelUrl");
        if (url.isEmpty()) {
            url = "estimate_" + Store.id(estimate);
            ZonedDateTime created = Instant.ofEpochMilli(Long.parseLong(Store.text(estimate, "createTime"))).atZone(ZoneOffset.UTC);
            JsonArray time = new JsonArray();
            for (int field : new int[]{created.getYear(), created.getMonthValue(), created.getDayOfMonth(), created.getHour(), created.getMinute(), created.getSecond()}) time.add(field);
            JsonObject data = new JsonObject();
            data.addProperty("placeName", Store.text(estimate, "placeName"));
            data.add("createTime", time);
            List<String> members = new ArrayList<>(List.of(x.var("userId")));
            if (!Store.text(estimate, "partnersUserId").isEmpty()) members.add(Store.text(estimate, "partnersUserId"));
            SendBird.openChannel(url, data.toString(), members);
            JsonObject change = new JsonObject();
            change.addProperty("serverId", Store.id(estimate));
            change.addProperty("sendbirdChannelUrl", url);
            store.save(user, "estimate", change);
        }
        return url;
    }

    private List<JsonObject> alive(JsonObject user, String table, Long requestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(user, table)) {
            if (Store.deleted(o)) continue;
            if (requestId != null && !Store.text(o, "estimateRequestId").equals(String.valueOf(requestId))) continue;
            out.add(o);
        }
        return out;
    }

    private JsonObject request(JsonObject user, String id) {
        JsonObject o = store.get(user, "estimateRequest", Long.parseLong(id));
        if (o == null || Store.deleted(o)) throw new Reply.Status(404, "No estimate request " + id);
        return o;
    }

    private JsonObject estimate(JsonObject user, String id) {
        JsonObject o = store.get(user, "estimate", Long.parseLong(id));
        if (o == null || Store.deleted(o)) throw new Reply.Status(404, "No estimate " + id);
        return o;
    }

    private Object create(Exchange x) {
        JsonObject in = x.object();
        in.remove("serverId");
        if (!in.has("status")) in.addProperty("status", "Created");
        // the creation time in UTC, in the form McEstimateRequest.requestTime reads
        in.addProperty("createTime", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        return store.save(x.signedIn(), "estimateRequest", in);
    }

    private Object delete(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject o = request(user, x.var("id"));
        store.delete(user, "estimateRequest", String.valueOf(Store.id(o)));
        return o;
    }

    /**
     * Each input step sends the whole request as its page holds it; only the fields of the step
     * (the path) are changed, so a page's older copy does not undo what another step saved.
     */
    private Object update(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object(), change = new JsonObject();
        for (String field : STEP_FIELDS.getOrDefault(x.var("path"), new ArrayList<>(in.keySet()))) {
            if (in.has(field)) change.add(field, in.get(field));
        }
        change.addProperty("serverId", Store.id(request(user, x.var("id"))));
        return store.save(user, "estimateRequest", change);
    }

    /**
     * Publishes the request (the options of the query kept on it); the first time, the shops'
     * estimates are made. Answers its estimates.
     */
    private Object publish(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject change = new JsonObject();
        long id = Store.id(request(user, x.var("id")));
        change.addProperty("serverId", id);
        change.addProperty("requestStatus", "Published");
        change.addProperty("publishedTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        for (java.util.Map.Entry<String, String> q : x.query.entrySet()) change.addProperty(q.getKey(), q.getValue());
        JsonObject request = store.save(user, "estimateRequest", change);
        if (alive(user, "estimate", id).isEmpty()) {
            for (JsonElement e : seeds.list("estimateOffers")) {
                JsonObject estimate = e.getAsJsonObject().deepCopy();
                JsonObject place = seeded("places", estimate.get("placeId").getAsLong());
                if (place != null) {
                    JsonObject at = place.has("coordinates") ? place.getAsJsonObject("coordinates") : place;
                    double lat = PlaceArea.number(request, "latitude", "lat"), plat = PlaceArea.number(at, "latitude", "lat");
                    double dLat = Math.toRadians(plat - lat), dLng = Math.toRadians(PlaceArea.number(at, "longitude", "lng") - PlaceArea.number(request, "longitude", "lng"));
                    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(plat)) * Math.pow(Math.sin(dLng / 2), 2);
                    double km = Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
                    estimate.addProperty("placeName", Store.text(place, "placeName"));
                    JsonObject shown = new JsonObject(); // the place in the form of the app's place list item
                    shown.addProperty("serverId", Store.id(place));
                    shown.addProperty("name", Store.text(place, "placeName"));
                    shown.addProperty("address", Store.text(place, "address"));
                    shown.addProperty("telephone", Store.text(place, "telephone"));
                    shown.addProperty("latitude", Store.text(at, "latitude"));
                    shown.addProperty("longitude", Store.text(at, "longitude"));
                    estimate.add("place", shown);
                    if (!Double.isNaN(km)) estimate.addProperty("distance", km);
                }
                estimate.addProperty("status", "Finished");
                estimate.addProperty("estimateRequestId", id);
                estimate.add("estimateRequest", request.deepCopy());
                store.save(user, "estimate", estimate);
            }
        }
        return alive(user, "estimate", id);
    }

    private Object chooseForReservation(Exchange x) {
        JsonObject user = x.signedIn();
        request(user, x.var("requestId"));
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(estimate(user, x.var("estimateId"))));
        change.addProperty("reservationId", Store.text(x.object(), "reservationId"));
        return store.save(user, "estimate", change);
    }
}
