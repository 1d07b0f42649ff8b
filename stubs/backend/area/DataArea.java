package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The signed-in account's own data as the app syncs it (RetrofitServiceData): cars ("macar"),
 * maintenance types ("type"), places, diary entries, notifications ("notify") and the other
 * tables under v2/{table}. Uploads are kept and given back with their serverId, objectId and
 * times; reads "after" a time give what changed since, deletions included.
 */
public class DataArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "user/{table}", x -> alive(store.list(x.signedIn(), x.var("table"))));
        r.add("GET", "v2/{table}", x -> changed(x, x.var("table")));
        r.add("GET", "v2/{table}/{serverId}", x -> one(x, x.var("table")));
        r.add("POST", "v2/{table}", x -> save(x, x.var("table")));
        r.add("POST", "v2/macar/async", x -> save(x, "macar"));
        r.add("PUT", "v2/{table}/all", x -> save(x, x.var("table")));
        r.add("PUT", "v2/{table}/{serverId}", x -> saveOne(x, x.var("table")));
        r.add("DELETE", "user/{table}/{objectId}", x -> delete(x, x.var("table"), x.var("objectId")));
        r.add("DELETE", "v2/macar/{serverId}", x -> delete(x, "macar", x.var("serverId")));

        r.add("GET", "notification-v2/notify", x -> changed(x, "notify"));
        r.add("GET", "notification-v2/notify/{serverId}", x -> one(x, "notify"));
        r.add("POST", "notification-v2/notify", x -> save(x, "notify"));
        r.add("PUT", "notification-v2/notify", x -> save(x, "notify"));
        r.add("PUT", "notification-v2/notify/{serverId}", x -> saveOne(x, "notify"));
        r.add("PATCH", "notification-v2/notify/{serverId}/read", this::read);
        r.add("DELETE", "notification-v2/notify", this::deleteNotifies);
    }

    private static JsonArray alive(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) if (!Store.deleted(row)) out.add(row);
        return out;
    }

    static long time(JsonObject row, String name) {
        try {
            return Long.parseLong(Store.text(row, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The rows updated after the query's "after" time (all rows without it).
     */
    private Object changed(Exchange x, String table) {
        long after = Long.parseLong(x.query("after", "0"));
        JsonArray out = new JsonArray();
        for (JsonObject row : store.list(x.signedIn(), table)) {
            if (time(row, "updateTime") > after) out.add(row);
        }
        return out;
    }

    private Object one(Exchange x, String table) {
        JsonObject row = store.get(x.signedIn(), table, Long.parseLong(x.var("serverId")));
        if (row == null) throw new Reply.Status(404, table + " " + x.var("serverId") + " does not exist");
        return row;
    }

    /**
     * Keeps one object or a list of them; answers in the same shape.
     */
    private Object save(Exchange x, String table) {
        JsonObject user = x.signedIn();
        JsonElement in = x.json();
        if (in.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : in.getAsJsonArray()) {
                if (e.isJsonObject()) out.add(store.save(user, table, e.getAsJsonObject()));
            }
            return out;
        }
        if (!in.isJsonObject()) throw new Reply.Status(400, "A JSON object or list is expected");
        return store.save(user, table, in.getAsJsonObject());
    }

    private Object saveOne(Exchange x, String table) {
        JsonObject user = x.signedIn();
        long sid = Long.parseLong(x.var("serverId"));
        if (store.get(user, table, sid) == null) throw new Reply.Status(404, table + " " + sid + " does not exist");
        JsonObject row = x.object();
        row.addProperty("serverId", sid);
        return store.save(user, table, row);
    }

    private Object delete(Exchange x, String table, String key) {
        if (!store.delete(x.signedIn(), table, key)) throw new Reply.Status(404, table + " " + key + " does not exist");
        return new JsonObject();
    }

    private Object read(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject row = store.get(user, "notify", Long.parseLong(x.var("serverId")));
        if (row == null) throw new Reply.Status(404, "notify " + x.var("serverId") + " does not exist");
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(row));
        change.addProperty("read", "Y");
        return store.save(user, "notify", change);
    }

    /**
     * Deletes one notification (objectId) or those last updated before a time (updatedBefore, in
     * seconds).
     */
    private Object deleteNotifies(Exchange x) {
        JsonObject user = x.signedIn();
        String objectId = x.query("objectId", "");
        if (!objectId.isEmpty()) return delete(x, "notify", objectId);
        long before = Long.parseLong(x.query("updatedBefore", "0")) * 1000;
        for (JsonObject row : store.list(user, "notify")) {
            if (time(row, "updateTime") < before) store.delete(user, "notify", String.valueOf(Store.id(row)));
        }
        return new JsonObject();
    }
}
