package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Places (gas stations, chargers, shops) from the seed "places": one place by its serverId, and
 * searches by category, company (companyCode, a comma list), name, telephone or address, nearest
 * first from lat/lng with each place's distance in metres, within maxDistance kilometres when given.
 */
public class PlaceArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "place-v3/place/{placeServerId}", x -> {
            JsonObject p = place(x.var("placeServerId"));
            return x.query.containsKey("lat") ? nearest(java.util.Collections.singletonList(p), x).get(0) : p;
        });
        r.add("GET", "place-v3/place", this::search);
        r.add("GET", "place-v3/evCharger", this::search);
    }

    private JsonObject place(String id) {
        JsonObject p = seeded("places", Long.parseLong(id));
        if (p == null) throw new Reply.Status(404, "No place " + id);
        return p;
    }

    static double number(JsonObject o, String a, String b) {
        String t = Store.text(o, a).isEmpty() ? Store.text(o, b) : Store.text(o, a);
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The places of the list, each with its distance in metres from lat/lng, nearest first.
     */
    static List<JsonObject> nearest(Iterable<JsonElement> places, Exchange x) {
        double lat = Double.parseDouble(x.query("lat", x.query("latitude", "NaN")));
        double lng = Double.parseDouble(x.query("lng", x.query("longitude", "NaN")));
        double max = Double.parseDouble(x.query("maxDistance", "Infinity"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject at = p.has("coordinates") ? p.getAsJsonObject("coordinates") : p; // where the app reads them
            double plat = number(at, "latitude", "lat"), plng = number(at, "longitude", "lng");
            if (!Double.isNaN(lat) && !Double.isNaN(plat)) {
                double dLat = Math.toRadians(plat - lat), dLng = Math.toRadians(plng - lng);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(plat)) * Math.pow(Math.sin(dLng / 2), 2);
                double metres = 2 * 6371000 * Math.asin(Math.sqrt(h));
                if (metres > max * 1000) continue;
                p.addProperty("distance", Math.round(metres));
            }
            out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> p.has("distance") ? p.get("distance").getAsDouble() : Double.MAX_VALUE));
        return out;
    }

    private Object search(Exchange x) {
        String category = x.query("category", x.query("cat", ""));
        String name = x.query("q", x.query("placeName", ""));
        String telephone = x.query("telephone", "");
        String address = x.query("address", "");
        List<String> companies = java.util.Arrays.asList(x.query("companyCode", "").split(","));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!category.isEmpty() && !Store.text(p, "category").equalsIgnoreCase(category)) continue;
            if (!name.isEmpty() && !Store.text(p, "name").contains(name)) continue;
            if (!telephone.isEmpty() && !Store.text(p, "telephone").equals(telephone)) continue;
            if (!address.isEmpty() && !Store.text(p, "address").contains(address)) continue;
            if (!companies.get(0).isEmpty() && !companies.contains(Store.text(p, "companyCode"))) continue;
            found.add(p);
        }
        int size = Integer.parseInt(x.query("size", x.query("cnt", "20")));
        return page(nearest(found, x), Integer.parseInt(x.query("page", "0")), size);
    }
}
