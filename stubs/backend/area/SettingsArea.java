package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The account's settings per device (v2/settings: push, notification and consent flags) and its
 * registered devices (v2/device: push token), as RetrofitServiceBackground sends them.
 */
public class SettingsArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "v2/settings", this::settings);
        r.add("POST", "v2/settings", this::saveSettings);
        r.add("POST", "v2/device", x -> device(x, 0));
        r.add("PUT", "v2/device/{serverId}", x -> device(x, Long.parseLong(x.var("serverId"))));
    }

    private JsonObject kept(JsonObject user, String deviceId) {
        for (JsonObject s : store.list(user, "settings")) {
            if (Store.text(s, "deviceId").equals(deviceId)) return s;
        }
        return null;
    }

    private Object settings(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject s = kept(user, x.query("deviceId", ""));
        return s == null ? new JsonObject() : s;
    }

    private Object saveSettings(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        JsonObject old = kept(user, Store.text(in, "deviceId"));
        if (old != null) in.add("serverId", new JsonPrimitive(Store.id(old)));
        return store.save(user, "settings", in);
    }

    private Object device(Exchange x, long serverId) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        if (serverId > 0) {
            if (store.get(user, "device", serverId) == null) throw new Reply.Status(404, "No device " + serverId);
            in.addProperty("serverId", serverId);
        }
        return store.save(user, "device", in);
    }
}
