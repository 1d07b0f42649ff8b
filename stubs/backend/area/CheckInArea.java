package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Check-ins (RetrofitServiceCheckIn): the account's check-ins are kept, listed newest first and
 * counted per kind of place; the places come from the seed "checkInPlaces" (a search word is
 * looked for in a place's placeName and categoryName, such as "음식점 > 카페"), the missions, mission
 * groups and rewards from the seeds "checkInMissions", "checkInMissionGroups" and
 * "checkInRewards". A mission is completed by a check-in that names it (missionId) or is made at a
 * place of the mission's category (its "category", such as "CAFE"), a group when all its missions
 * are. The first read of a completed group keeps its completion, and claims the group's reward for
 * the account then: its rewardStatus is REWARDABLE, NOT_REWARDABLE when the account claimed that
 * reward before, or NO_REWARD_MISSION. A reward read (checkin/rewards/{id}, which the app asks for
 * whenever it shows the group) only tells whether the account claimed it (conditionSatisfied).
 */
public class CheckInArea extends Area {
    private static final String[][] KINDS = {{"FILLING_STATION", "fillingStationCount"}, {"PARKING_LOT", "parkingLotCount"},
            {"CAR_WASH", "carWashCount"}, {"CAFE", "cafeCount"}, {"RESTAURANT", "restaurantCount"}};

    @Override
    protected void routes(Routes r) {
        r.add("GET", "checkin/checkInPlaces", this::places);
        r.add("GET", "checkin/checkIns", this::checkIns);
        r.add("POST", "checkin/checkIns", x -> save(x, 0));
        r.add("PUT", "checkin/checkIns/{id}", x -> save(x, Long.parseLong(x.var("id"))));
        r.add("DELETE", "checkin/checkIns/{id}", this::delete);
        r.add("GET", "checkin/checkIns/statistics", this::statistics);
        r.add("GET", "checkin/checkInMissions", x -> missions(x.signedIn()));
        r.add("POST", "checkin/checkInMissions/{id}/refresh", x -> missions(x.signedIn()));
        r.add("GET", "checkin/checkInMissionGroups/{id}", x -> group(x, Long.parseLong(x.var("id"))));
        r.add("POST", "checkin/checkInMissionGroups/{id}/refresh", x -> group(x, Long.parseLong(x.var("id"))));
        r.add("GET", "checkin/checkInMissionHistories", this::histories);
        r.add("POST", "checkin/rewards/{id}", this::reward);
    }

    private Object places(Exchange x) {
        String category = x.query("category", "");
        String q = x.query("q", "");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : seeds.list("checkInPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (!category.isEmpty() && !Store.text(p, "category").equalsIgnoreCase(category)) continue;
            if (!q.isEmpty() && !(Store.text(p, "placeName") + " " + Store.text(p, "categoryName")).contains(q)) continue;
            found.add(p);
        }
        return page(PlaceArea.nearest(found, x), Integer.parseInt(x.query("page", "0")), 20);
    }

    private List<JsonObject> alive(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list(user, "checkIn")) if (!Store.deleted(c)) out.add(0, c);
        return out;
    }

    private Object checkIns(Exchange x) {
        String day = x.query("datetime", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : alive(x.signedIn())) {
            if (day.isEmpty() || Store.text(c, "datetime").startsWith(day)) found.add(c);
        }
        return page(found, Integer.parseInt(x.query("page", "0")), 20);
    }

    private Object save(Exchange x, long id) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        if (id > 0) {
            if (store.get(user, "checkIn", id) == null) throw new Reply.Status(404, "No check-in " + id);
            in.addProperty("serverId", id);
        } else {
            in.remove("serverId");
        }
        in.addProperty("socialId", Store.text(user, "socialId"));
        return store.save(user, "checkIn", in);
    }

    private Object delete(Exchange x) {
        if (!store.delete(x.signedIn(), "checkIn", x.var("id"))) throw new Reply.Status(404, "No check-in " + x.var("id"));
        return new JsonObject();
    }

    private Object statistics(Exchange x) {
        String macarId = x.query("macarId", "");
        JsonObject counts = new JsonObject();
        for (String[] kind : KINDS) counts.addProperty(kind[1], 0);
        for (JsonObject c : alive(x.signedIn())) {
            if (!macarId.isEmpty() && !Store.text(c, "macarId").equals(macarId)) continue;
            JsonElement place = c.get("checkInPlace");
            String category = place != null && place.isJsonObject() ? Store.text(place.getAsJsonObject(), "category") : "";
            for (String[] kind : KINDS) {
                if (kind[0].equalsIgnoreCase(category)) counts.addProperty(kind[1], counts.get(kind[1]).getAsInt() + 1);
            }
        }
        return counts;
    }

    /**
     * The account's completion of the mission, from its first check-in that names it or is made at
     * a place of its category; or null.
     */
    private JsonObject history(JsonObject user, JsonObject mission) {
        List<JsonObject> checkIns = alive(user);
        for (int i = checkIns.size() - 1; i >= 0; i--) {
            JsonObject c = checkIns.get(i);
            JsonElement place = c.get("checkInPlace");
            String category = place != null && place.isJsonObject() ? Store.text(place.getAsJsonObject(), "category") : "";
            if (Store.text(c, "missionId").equals(String.valueOf(Store.id(mission)))
                    || (!category.isEmpty() && category.equalsIgnoreCase(Store.text(mission, "category")))) {
                JsonObject h = new JsonObject();
                h.addProperty("macarId", c.has("macarId") ? c.get("macarId").getAsLong() : 0);
                h.addProperty("socialId", Store.text(user, "socialId"));
                h.addProperty("completedDateTime", Store.text(c, "datetime"));
                return h;
            }
        }
        return null;
    }

    private JsonArray missions(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("checkInMissions")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject h = history(user, m);
            if (h != null) m.add("history", h);
            out.add(m);
        }
        return out;
    }

    private boolean completed(JsonObject user, long groupId) {
        boolean any = false;
        for (JsonElement e : missions(user)) {
            JsonObject m = e.getAsJsonObject();
            if (!Store.text(m, "missionGroupId").equals(String.valueOf(groupId))) continue;
            if (!m.has("history")) return false;
            any = true;
        }
        return any;
    }

    private Object group(Exchange x, long id) {
        JsonObject user = x.signedIn();
        JsonObject g = seeded("checkInMissionGroups", id);
        if (g == null) throw new Reply.Status(404, "No mission group " + id);
        JsonObject o = g.deepCopy();
        JsonObject h = null;
        for (JsonObject kept : store.list(user, "missionGroupHistory")) {
            if (Store.text(kept, "missionGroupId").equals(String.valueOf(id))) h = kept;
        }
        if (h == null && completed(user, id)) {
            long rewardId = g.has("rewardId") ? g.get("rewardId").getAsLong() : 0;
            h = new JsonObject();
            h.addProperty("missionGroupId", id);
            h.addProperty("macarId", Long.parseLong(x.query("macarId", "0")));
            h.addProperty("socialId", Store.text(user, "socialId"));
            h.addProperty("completedDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            if (seeded("checkInRewards", rewardId) == null) {
                h.addProperty("rewardStatus", "NO_REWARD_MISSION");
            } else if (claimed(user, rewardId)) {
                h.addProperty("rewardStatus", "NOT_REWARDABLE");
            } else {
                h.addProperty("rewardStatus", "REWARDABLE");
                JsonObject claim = new JsonObject();
                claim.addProperty("rewardId", rewardId);
                claim.addProperty("missionGroupId", id);
                claim.addProperty("macarId", x.query("macarId", ""));
                store.save(user, "reward", claim);
            }
            h = store.save(user, "missionGroupHistory", h);
        }
        if (h != null) o.add("history", h);
        return o;
    }

    private boolean claimed(JsonObject user, long rewardId) {
        for (JsonObject c : store.list(user, "reward")) if (Store.text(c, "rewardId").equals(String.valueOf(rewardId))) return true;
        return false;
    }

    /**
     * The completed missions, or those among missionIds, as a page.
     */
    private Object histories(Exchange x) {
        JsonObject user = x.signedIn();
        List<String> only = new ArrayList<>();
        for (String id : x.query("missionIds", "").split(",")) if (!id.isEmpty()) only.add(id);
        List<JsonObject> done = new ArrayList<>();
        for (JsonElement e : missions(user)) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("history") || (!only.isEmpty() && !only.contains(String.valueOf(Store.id(m))))) continue;
            JsonObject h = m.getAsJsonObject("history").deepCopy();
            m.remove("history");
            h.add("mission", m);
            done.add(h);
        }
        return page(done, Integer.parseInt(x.query("page", "0")), 20);
    }

    /**
     * The reward as the service offers it (closed as seeded), satisfied when the account claimed it.
     */
    private Object reward(Exchange x) {
        JsonObject user = x.signedIn();
        long id = Long.parseLong(x.var("id"));
        JsonObject r = seeded("checkInRewards", id);
        if (r == null) throw new Reply.Status(404, "No reward " + id);
        JsonObject o = r.deepCopy();
        o.addProperty("conditionSatisfied", claimed(user, id));
        return o;
    }
}
