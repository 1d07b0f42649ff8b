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
import java.util.List;

/**
 * A car's maintenance items (RetrofitServiceMacar.getTypeList): the service makes them once per car
 * from its maintenance item list, the seed "maintenanceTypes" (name, alarmType, distance, month,
 * distanceFirst, monthFirst, standardId, and optionally "fuels": the car fuel codes, DbMacar.staple,
 * the item is for, and "type": 1 for an expense item, whose entries are clsf 2, 0 (maintenance) by
 * default). They are kept in the account's "type" table, so the app's data sync (v2/type) carries
 * them and the changes the app makes to them.
 */
public class MaintenanceArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "v2/macar/{macarId}/types", this::types);
        r.add("GET", "macar-v2/maintenanceDiaries", this::maintenanceDiaries);
    }

    /**
     * The car's maintenance entries (clsf 1, photo entries 101) of the category "cate" (any when it is
     * empty) that the app synced, newest date first, a page of them (MyCarViewModel's last engine oil change).
     */
    private Object maintenanceDiaries(Exchange x) {
        String macarId = x.query("macarObjectId", "");
        String cate = x.query("cate", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.list(x.signedIn(), "diary")) {
            String clsf = Store.text(d, "clsf");
            if (Store.deleted(d) || !Store.text(d, "macarid").equals(macarId)) continue;
            if (!clsf.equals("1") && !clsf.equals("101")) continue;
            if (cate.isEmpty() || Store.text(d, "cate").equals(cate)) found.add(d);
        }
        found.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")));
        return page(found, Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }

    private Object types(Exchange x) {
        JsonObject user = x.signedIn();
        String macarId = x.var("macarId");
        JsonObject car = null;
        for (JsonObject c : store.list(user, "macar")) {
            if (!Store.deleted(c) && Store.text(c, "objectId").equals(macarId)) car = c;
        }
        if (car == null) throw new Reply.Status(404, "No car " + macarId);

        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject t : store.list(user, "type")) {
            if (!Store.deleted(t) && Store.text(t, "macarid").equals(macarId)) kept.add(t);
        }
        if (kept.isEmpty()) {
            String fuel = Store.text(car, "staple");
            for (JsonElement e : seeds.list("maintenanceTypes")) {
                JsonObject template = e.getAsJsonObject();
                if (template.has("fuels") && !forFuel(template.getAsJsonArray("fuels"), fuel)) continue;
                JsonObject type = template.deepCopy();
                type.remove("fuels");
                type.addProperty("socialId", Store.text(user, "socialId"));
                type.addProperty("macarid", macarId);
                if (!type.has("type")) type.addProperty("type", 0);
                type.addProperty("customYn", "N");
                type = store.save(user, "type", type);
                type.addProperty("objectId", "s" + Store.id(type));
                kept.add(store.save(user, "type", type));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : kept) out.add(t);
        return out;
    }

    private static boolean forFuel(JsonArray fuels, String fuel) {
        for (JsonElement f : fuels) if (f.getAsString().equals(fuel)) return true;
        return false;
    }
}
