package backend.area;

import backend.Area;
import backend.Backend;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reference data (RetrofitServiceStandard): the standards tree of the seed "standards", a flat
 * list of standards that name their parent by parentId (maintenance items, care items, brands,
 * models ...). The brands of a vehicle type are the children of its standard, as the app's
 * MacarType names them: 19 for CAR, 20 for MOTORCYCLE. The app's released versions come from the
 * seed "standard-v2/appVersions" (version, deviceType, forceUpdateRequired, includeCriticalBugs,
 * url, title, descriptionForOlder): those of the device type after the version asked about, and the
 * latest of the device type. The insurers are the seed "standard-v2/insuranceCompanies", whose logos
 * name images of the seed folder.
 */
public class StandardArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "standard-v2/standard/{standardId}", this::one);
        r.add("GET", "standard-v2/standard/{parentId}/children", this::children);
        r.add("GET", "standard-v2/standard/vehicle/brand", this::brands);
        r.add("GET", "standard-v2/appVersions", this::appVersions);
        r.add("GET", "appVersion", x -> {
            JsonObject latest = null;
            for (JsonElement e : seeds.list("standard-v2/appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (!Store.text(v, "deviceType").equalsIgnoreCase(x.query("deviceType", ""))) continue;
                if (latest == null || compareVersions(Store.text(v, "version"), Store.text(latest, "version")) > 0) latest = v;
            }
            if (latest == null) throw new Reply.Status(404, "No version for " + x.query("deviceType", ""));
            return latest;
        });
        r.add("GET", "standard-v2/insuranceCompanies", this::insuranceCompanies);
    }

    /** Compares dotted versions ("4.42.0") part by part as numbers. */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String da = i < pa.length ? pa[i].replaceAll("\\D", "") : "", db = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            int c = Long.compare(da.isEmpty() ? 0 : Long.parseLong(da), db.isEmpty() ? 0 : Long.parseLong(db));
            if (c != 0) return c;
        }
        return 0;
    }

    private Object appVersions(Exchange x) {
        String deviceType = x.query("deviceType", "");
        String after = x.query("versionAfter", "0");
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("standard-v2/appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (Store.text(v, "deviceType").equalsIgnoreCase(deviceType) && compareVersions(Store.text(v, "version"), after) > 0) out.add(v);
        }
        return out;
    }

    /** The seed insurers; their logos, images of the seed folder named by path, as addresses on the stand-in. */
    private Object insuranceCompanies(Exchange x) {
        if (seeds.get("standard-v2/insuranceCompanies").isJsonNull()) throw new Reply.Status(404, "No seed standard-v2/insuranceCompanies");
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("standard-v2/insuranceCompanies")) {
            JsonObject company = e.getAsJsonObject().deepCopy();
            for (String logo : new String[]{"circleColorLogoUrl", "barColorLogoUrl", "barBlackLogoUrl"}) {
                String path = Store.text(company, logo);
                if (!path.isEmpty()) company.addProperty(logo, System.getProperty(Backend.SETTING) + "/" + path);
            }
            out.add(company);
        }
        return out;
    }

    private Object brands(Exchange x) {
        String type = x.query("vehicleType", "CAR");
        if (!type.equals("CAR") && !type.equals("MOTORCYCLE")) throw new Reply.Status(400, "Unknown vehicleType " + type);
        return below(type.equals("CAR") ? "19" : "20", 1);
    }

    private JsonObject find(String serverId) {
        for (JsonElement e : seeds.list("standards")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(Store.id(s)).equals(serverId)) return s;
        }
        return null;
    }

    private Object one(Exchange x) {
        JsonObject s = find(x.var("standardId"));
        if (s == null) throw new Reply.Status(404, "No standard " + x.var("standardId"));
        return s;
    }

    /**
     * The children of a standard; with recursive=true each child carries its own children down
     * to depthLimit levels.
     */
    private Object children(Exchange x) {
        boolean recursive = Boolean.parseBoolean(x.query("recursive", "false"));
        int depthLimit = Integer.parseInt(x.query("depthLimit", recursive ? "99" : "1"));
        return below(x.var("parentId"), recursive ? depthLimit : 1);
    }

    private JsonArray below(String parentId, int levels) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("standards")) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.text(s, "parentId").equals(parentId)) continue;
            JsonObject child = s.deepCopy();
            if (levels > 1) child.add("children", below(String.valueOf(Store.id(s)), levels - 1));
            out.add(child);
        }
        return out;
    }
}
