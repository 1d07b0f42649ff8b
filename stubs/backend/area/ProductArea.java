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
import java.util.Comparator;
import java.util.List;

/**
 * Products from the seeds "productGroups" and "products": the groups shown in an exposure area
 * (a group lists its areas in exposureAreaIds; with a placeId only the groups with a product the place
 * offers, each with just those products), one group or product by serverId, a group's products in sequence
 * order, and the places that offer a product (a place lists them in productIds; without a productId,
 * one of the products of the group productGroupId, else of the groups of groupType, whole or the part
 * before "_"), nearest first, each with its distance in kilometres; the groups that a booking of a
 * group (targetGroupId) at a place (placeId) can add, the other groups with products the place offers,
 * each with those products, and their groupTypes.
 */
public class ProductArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "targetProduct/productGroup", this::groups);
        r.add("GET", "targetProduct/productGroup/{id}", x -> one("productGroups", x.var("id")));
        r.add("GET", "targetProduct/productGroup/{id}/product", x -> products(x.var("id")));
        r.add("GET", "targetProduct/productGroups/{id}/products", x -> products(x.var("id")));
        r.add("GET", "targetProduct/product/{id}", x -> one("products", x.var("id")));
        r.add("GET", "targetProduct/targetPlace", this::places);
        r.add("GET", "targetProduct/additionalProducts", this::additional);
        r.add("GET", "targetProduct/additionalProducts/groupType", x -> {
            JsonArray types = new JsonArray();
            for (JsonElement g : additional(x)) if (!types.contains(g.getAsJsonObject().get("groupType"))) types.add(g.getAsJsonObject().get("groupType"));
            return types;
        });
    }

    private JsonArray additional(Exchange x) {
        JsonObject place = seeded("places", Long.parseLong(x.query("placeId", "0")));
        JsonArray out = new JsonArray();
        if (place == null) return out;
        for (JsonElement e : seeds.list("productGroups")) {
            if (String.valueOf(Store.id(e.getAsJsonObject())).equals(x.query("targetGroupId", ""))) continue;
            JsonObject group = offered(place, e.getAsJsonObject());
            if (group != null) out.add(group);
        }
        return out;
    }

    /** A copy of the group with just the products that the place lists in productIds as targetProducts, or null if none. */
    private JsonObject offered(JsonObject place, JsonObject group) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products(String.valueOf(Store.id(group)))) if (lists(place, "productIds", String.valueOf(Store.id(p)))) out.add(p);
        if (out.isEmpty()) return null;
        JsonObject copy = group.deepCopy();
        copy.add("targetProducts", out);
        return copy;
    }

    private JsonObject one(String seed, String id) {
        JsonObject o = seeded(seed, Long.parseLong(id));
        if (o == null) throw new Reply.Status(404, "No " + seed + " " + id);
        return o;
    }

    static boolean lists(JsonObject o, String field, String value) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement v : e.getAsJsonArray()) if (v.getAsString().equals(value)) return true;
        return false;
    }

    private Object groups(Exchange x) {
        String area = x.query("exposureAreaId", x.query("exposureArea", ""));
        String placeId = x.query("placeId", "");
        JsonObject place = placeId.isEmpty() ? null : seeded("places", Long.parseLong(placeId));
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("productGroups")) {
            if (!area.isEmpty() && !lists(e.getAsJsonObject(), "exposureAreaIds", area)) continue;
            if (placeId.isEmpty()) { out.add(e); continue; }
            JsonObject group = place == null ? null : offered(place, e.getAsJsonObject());
            if (group != null) out.add(group);
        }
        return out;
    }

    private List<JsonObject> products(String groupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seeds.list("products")) {
            if (Store.text(e.getAsJsonObject(), "productGroupId").equals(groupId)) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingDouble(p -> PlaceArea.number(p, "sequence", "sequence")));
        return out;
    }

    private Object places(Exchange x) {
        String productId = x.query("productId", "");
        String groupId = x.query("productGroupId", ""), groupType = x.query("groupType", "");
        List<String> ids = new ArrayList<>();
        if (!productId.isEmpty()) ids.add(productId);
        else for (JsonElement g : seeds.list("productGroups")) {
            String type = Store.text(g.getAsJsonObject(), "groupType");
            if (groupId.isEmpty() ? !groupType.isEmpty() && (type.equals(groupType) || type.startsWith(groupType + "_")) : String.valueOf(Store.id(g.getAsJsonObject())).equals(groupId)) {
                for (JsonObject p : products(String.valueOf(Store.id(g.getAsJsonObject())))) ids.add(String.valueOf(Store.id(p)));
            }
        }
        boolean all = productId.isEmpty() && groupId.isEmpty() && groupType.isEmpty();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("places")) {
            if (all || ids.stream().anyMatch(id -> lists(e.getAsJsonObject(), "productIds", id))) found.add(e);
        }
        return page(PlaceArea.inKm(PlaceArea.nearest(found, x)), Integer.parseInt(x.query("page", "0")), Integer.parseInt(x.query("size", "20")));
    }
}
