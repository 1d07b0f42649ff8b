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
 * searches by category, company (companyCode, a comma list), name (placeName), telephone or
 * address, nearest first from lat/lng with each place's distance in kilometres, within maxDistance
 * kilometres when given, only the trusted partners (trustedPartner) with isTrustOnly, in the order of
 * sort (Distance, Popular: reviewCount, PriceN: the price of the place's product of fuel N as the app
 * numbers fuels; places without that price last); the place search screen's list (place-v2: d metres, cnt places, q, companies);
 * the places the account visited (visited=true: a kept diary entry names the account's place
 * record whose placeId is the seed place); each with its visitCount and reviewCount counting the kept diary entries and place reviews too; the shops that offer a product (serverIds) and those
 * shops with their statistics (distance in kilometres) and the service's recommendation (the seed place's isRecommended,
 * isNewOpened, placeLabels); and the region of a point, the nearest entry of the seed "regions".
 */
public class PlaceArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "place-v3/place/{placeServerId}", x -> {
            JsonObject p = place(x.var("placeServerId"));
            return x.query.containsKey("lat") ? inKm(nearest(java.util.Collections.singletonList(p), x)).get(0) : p;
        });
        r.add("GET", "place-v3/place", this::search);
        r.add("GET", "place-v2/place/nearby", this::list);
        r.add("GET", "place-v2/place/search", this::list);
        r.add("GET", "place-v3/place/serverIds", this::serverIds);
        r.add("GET", "place-v3/place/placesWithRecommend", this::withRecommend);
        r.add("GET", "place-v3/region", x -> {
            List<JsonObject> near = nearest(seeds.list("regions"), x);
            if (near.isEmpty()) throw new Reply.Status(404, "No region");
            return near.get(0);
        });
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
        return nearest(places, x, Double.parseDouble(x.query("maxDistance", "Infinity")) * 1000);
    }

    /** The places with their distance in kilometres, as the reservation screens and the service lists' rows read it. */
    static List<JsonObject> inKm(List<JsonObject> places) {
        for (JsonObject p : places) if (p.has("distance")) p.addProperty("distance", p.get("distance").getAsDouble() / 1000);
        return places;
    }

    /** As nearest(places, x), within max metres. */
    static List<JsonObject> nearest(Iterable<JsonElement> places, Exchange x, double max) {
        double lat = Double.parseDouble(x.query("lat", x.query("latitude", "NaN")));
        double lng = Double.parseDouble(x.query("lng", x.query("longitude", "NaN")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject at = p.has("coordinates") ? p.getAsJsonObject("coordinates") : p; // where the app reads them
            double plat = number(at, "latitude", "lat"), plng = number(at, "longitude", "lng");
            if (!Double.isNaN(lat) && !Double.isNaN(plat)) {
                double dLat = Math.toRadians(plat - lat), dLng = Math.toRadians(plng - lng);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(plat)) * Math.pow(Math.sin(dLng / 2), 2);
                double metres = 2 * 6371000 * Math.asin(Math.sqrt(h));
                if (metres > max) continue;
                p.addProperty("distance", Math.round(metres));
            }
            out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> p.has("distance") ? p.get("distance").getAsDouble() : Double.MAX_VALUE));
        return out;
    }

    /** The seed places that match the query's category, name, telephone, address, companies and visits. */
    private List<JsonElement> matching(Exchange x) {
        String category = x.query("category", x.query("cat", ""));
        String name = x.query("q", x.query("placeName", ""));
        String telephone = x.query("telephone", "");
        String address = x.query("address", "");
        List<String> companies = java.util.Arrays.asList(x.query("companyCode", x.query("companies", "")).split(","));
        List<String> visited = "true".equals(x.query("visited", "")) ? visited(x.signedIn()) : null;
        boolean trustOnly = "true".equals(x.query("isTrustOnly", ""));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("places")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject at = p.has("coordinates") ? p.getAsJsonObject("coordinates") : new JsonObject();
            if (!category.isEmpty() && !Store.text(p, "category").equalsIgnoreCase(category)) continue;
            if (!name.isEmpty() && !Store.text(p, "placeName").contains(name)) continue;
            if (!telephone.isEmpty() && !Store.text(p, "telephone").equals(telephone)) continue;
            if (!address.isEmpty() && !(Store.text(p, "address") + " " + Store.text(at, "address")).contains(address)) continue;
            if (!companies.get(0).isEmpty() && !companies.contains(Store.text(p, "companyCode"))) continue;
            if (visited != null && !visited.contains(String.valueOf(Store.id(p)))) continue;
            if (trustOnly && !Store.text(p, "trustedPartner").equals("true")) continue;
            found.add(counted(p));
        }
        return found;
    }

    /**
     * A copy of the seed place whose visitCount and reviewCount add what was sent since: the kept diary entries,
     * of any account, at it and the place reviews (posts naming it, milavoPlaceServerId).
     */
    private JsonObject counted(JsonObject seed) {
        JsonObject p = seed.deepCopy();
        String id = String.valueOf(Store.id(p));
        int reviews = 0;
        for (JsonObject f : store.everyone("feed")) if (!Store.deleted(f) && Store.text(f, "milavoPlaceServerId").equals(id)) reviews++;
        p.addProperty("visitCount", String.valueOf((long) Math.max(0, number(p, "visitCount", "visitCount")) + diaries(id)));
        p.addProperty("reviewCount", String.valueOf((long) Math.max(0, number(p, "reviewCount", "reviewCount")) + reviews));
        return p;
    }

    /** The seed place ids (placeId) of the account's place records that a kept diary entry names (placeid). */
    private List<String> visited(JsonObject user) {
        List<String> named = new ArrayList<>();
        for (JsonObject d : store.list(user, "diary")) if (!Store.deleted(d)) named.add(Store.text(d, "placeid"));
        List<String> ids = new ArrayList<>();
        for (JsonObject p : store.list(user, "place")) {
            if (!Store.deleted(p) && named.contains(Store.text(p, "objectId"))) ids.add(Store.text(p, "placeId"));
        }
        return ids;
    }

    private Object search(Exchange x) {
        int size = Integer.parseInt(x.query("size", x.query("cnt", "20")));
        return page(inKm(sorted(nearest(matching(x), x), x.query("sort", ""))), Integer.parseInt(x.query("page", "0")), size);
    }

    /** The product codes of the fuels in the app's numbering (Price0 premium gasoline ... Price3 LPG). */
    private static final String[] FUELS = {"GASOLINE_PREMIUM", "GASOLINE_REGULAR", "DIESEL", "LPG", "EV"};

    /**
     * The places (nearest first) in the order of sort, "FIELD,ASC" or "FIELD,DESC": Popular by
     * reviewCount, PriceN by the price of the place's product of fuel N, places without one last;
     * equals, and any other field (Distance), stay nearest first.
     */
    private static List<JsonObject> sorted(List<JsonObject> places, String sort) {
        String[] s = sort.split(",");
        java.util.function.ToDoubleFunction<JsonObject> key;
        if (s[0].equals("Popular")) {
            key = p -> Double.isNaN(number(p, "reviewCount", "reviewCount")) ? 0 : number(p, "reviewCount", "reviewCount");
        } else if (s[0].matches("Price\\d") && s[0].charAt(5) - '0' < FUELS.length) {
            String code = FUELS[s[0].charAt(5) - '0'];
            key = p -> {
                JsonElement products = p.get("products");
                if (products != null && products.isJsonArray()) for (JsonElement e : products.getAsJsonArray()) {
                    if (Store.text(e.getAsJsonObject(), "productCode").equals(code)) return number(e.getAsJsonObject(), "price", "price");
                }
                return Double.NaN;
            };
        } else {
            return places;
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(key);
        if (s.length > 1 && s[1].equalsIgnoreCase("DESC")) order = order.reversed();
        places.sort(Comparator.<JsonObject, Boolean>comparing(p -> Double.isNaN(key.applyAsDouble(p))).thenComparing(order));
        return places;
    }

    /** The place search screen's list: within d metres, at most cnt places. */
    private Object list(Exchange x) {
        List<JsonObject> near = nearest(matching(x), x, Double.parseDouble(x.query("d", "Infinity")));
        return near.subList(0, Math.min(near.size(), Integer.parseInt(x.query("cnt", "50"))));
    }

    /** The ids of the shops that offer productId (a place lists it in productIds), nearest first, at most maxSize. */
    private Object serverIds(Exchange x) {
        String productId = x.query("productId", "");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("places")) if (ProductArea.lists(e.getAsJsonObject(), "productIds", productId)) found.add(e);
        List<Long> ids = new ArrayList<>();
        for (JsonObject p : nearest(found, x)) ids.add(Store.id(p));
        return ids.subList(0, Math.min(ids.size(), Integer.parseInt(x.query("maxSize", String.valueOf(Integer.MAX_VALUE)))));
    }

    /**
     * The places of placeIds in that order, each with its distance and its statistic: the diary
     * entries kept at it, across accounts, and the seed place's reviewCount.
     */
    private Object withRecommend(Exchange x) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : x.queries("placeIds")) {
            JsonObject p = inKm(nearest(java.util.Collections.singletonList(place(id)), x, Double.POSITIVE_INFINITY)).get(0);
            JsonObject statistic = new JsonObject();
            statistic.addProperty("placeServerId", Store.id(p));
            statistic.addProperty("diaryCount", diaries(id));
            statistic.addProperty("reviewCount", (int) Math.max(0, number(p, "reviewCount", "reviewCount")));
            p.add("statistic", statistic);
            for (String flag : new String[]{"isRecommended", "isNewOpened"}) if (!p.has(flag)) p.addProperty(flag, false);
            out.add(p);
        }
        return out;
    }

    /** How many kept diary entries, of any account, name a place record of the seed place id. */
    private int diaries(String id) {
        List<String> records = new ArrayList<>();
        for (JsonObject p : store.everyone("place")) if (!Store.deleted(p) && Store.text(p, "placeId").equals(id)) records.add(Store.text(p, "objectId"));
        int count = 0;
        for (JsonObject d : store.everyone("diary")) if (!Store.deleted(d) && records.contains(Store.text(d, "placeid"))) count++;
        return count;
    }
}
