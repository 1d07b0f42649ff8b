package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Estimate requests (RetrofitServiceEstimate): what the account asks for is kept, changed,
 * published and deleted; the estimates of a request are those kept for it, and choosing one for a
 * reservation records the reservation on it. The chat user is named after the account.
 */
public class EstimateArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("POST", "reservation/estimateRequest", this::create);
        r.add("GET", "reservation/estimateRequest", x -> alive(x.signedIn(), "estimateRequest", null));
        r.add("GET", "reservation/estimateRequest/{id}", x -> request(x.signedIn(), x.var("id")));
        r.add("DELETE", "reservation/estimateRequest/{id}", this::delete);
        r.add("PUT", "reservation/estimateRequest/{id}/{path}", this::update);
        r.add("POST", "reservation/estimateRequest/{id}", this::publish);
        r.add("GET", "reservation/estimateRequest/{id}/estimate", x -> alive(x.signedIn(), "estimate", Store.id(request(x.signedIn(), x.var("id")))));
        r.add("PUT", "reservation/estimateRequest/{requestId}/estimate/{estimateId}/reservationId", this::chooseForReservation);
        r.add("GET", "reservation/estimate/{id}", x -> estimate(x.signedIn(), x.var("id")));
        r.add("GET", "reservation/sendbird/user", x -> Reply.status(200, "milavo_" + Store.id(x.signedIn())));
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
        return store.save(x.signedIn(), "estimateRequest", in);
    }

    private Object delete(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject o = request(user, x.var("id"));
        store.delete(user, "estimateRequest", String.valueOf(Store.id(o)));
        return o;
    }

    private Object update(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(request(user, x.var("id"))));
        return store.save(user, "estimateRequest", change);
    }

    /**
     * Publishes the request to the places of the query; answers its estimates so far.
     */
    private Object publish(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject change = new JsonObject();
        long id = Store.id(request(user, x.var("id")));
        change.addProperty("serverId", id);
        change.addProperty("status", "Published");
        for (java.util.Map.Entry<String, String> q : x.query.entrySet()) change.addProperty(q.getKey(), q.getValue());
        store.save(user, "estimateRequest", change);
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
