package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Car registration from the vehicle registry, which only the real service reaches: the seed
 * "vehicles" lists registered vehicles (vehicleNumber, ownerName, brand, car, model, fuel,
 * engineSize, transmission, tireFront, tireBack, registeredDate ..., and the service's model for it,
 * standardId: the seed "standards" entry that the car takes), fuel and transmission in the
 * app's codes (fuel: 0 premium gasoline, 1 gasoline, 2 diesel, 3 LPG, 4 electric; transmission:
 * 0 automatic, 1 manual), and the seed "publicData" their public inspection and maintenance data
 * (by vhcleNo). Registering a vehicle whose number and owner match makes the account's car from it;
 * its public data (the registry's displacement, tyres and first registration, with the seed's
 * public data over them) is kept per car. A vehicle's recalls are those of the seed "recalls" with its
 * vehicleNumber (company, carName, title, defeatDetail, correctivePeriod ...), in the public data's form.
 */
public class CarInfoArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("POST", "carisyou/carInfo/macar", this::register);
        r.add("GET", "public-data/mycarInfo", this::publicData);
        r.add("POST", "public-data/mycarInfo/vehicleInfo", this::fetchPublicData);
        r.add("POST", "public-data/mycarInfo/refresh", this::fetchPublicData);
        r.add("DELETE", "public-data/mycarInfo", this::deletePublicData);
        r.add("GET", "public-data/recall/{vehicleNumber}", x -> {
            com.google.gson.JsonArray recalls = new com.google.gson.JsonArray();
            for (JsonElement e : seeds.list("recalls")) {
                if (plain(Store.text(e.getAsJsonObject(), "vehicleNumber")).equals(plain(x.var("vehicleNumber")))) recalls.add(e);
            }
            JsonObject p = new JsonObject();
            p.addProperty("vhcleNo", x.var("vehicleNumber"));
            p.add("recalls", recalls);
            return p;
        });
    }

    private static String plain(String number) {
        return number.replaceAll("\\s", "");
    }

    private JsonObject seed(String name, String field, String number) {
        for (JsonElement e : seeds.list(name)) {
            if (plain(Store.text(e.getAsJsonObject(), field)).equals(plain(number))) return e.getAsJsonObject();
        }
        return null;
    }

    private Object register(Exchange x) {
        JsonObject user = x.signedIn();
        String number = x.query("vehicleNumber", "");
        JsonObject vehicle = seed("vehicles", "vehicleNumber", number);
        JsonObject info = vehicle == null ? new JsonObject() : vehicle.deepCopy();
        info.addProperty("vehicleNumber", number);
        info.addProperty("ownerName", x.query("ownerName", ""));
        if (vehicle == null || !Store.text(vehicle, "ownerName").equals(x.query("ownerName", ""))) {
            info.addProperty("isSuccess", false);
            info.addProperty("statusCode", vehicle == null ? "101" : "022"); // no specification; number and owner mismatch
            info.addProperty("statusMessage", vehicle == null ? "No registered vehicle " + number : "The owner's name does not match");
            return info;
        }
        JsonObject car = new JsonObject();
        car.addProperty("socialId", Store.text(user, "socialId"));
        car.addProperty("number", number);
        car.addProperty("company", Store.text(vehicle, "brand"));
        car.addProperty("name", Store.text(vehicle, "car"));
        car.addProperty("grade", Store.text(vehicle, "model"));
        if (vehicle.has("standardId")) car.add("standardId", vehicle.get("standardId"));
        car.addProperty("staple", Store.text(vehicle, "fuel"));
        car.addProperty("cc", Store.text(vehicle, "engineSize"));
        car.addProperty("gear", Store.text(vehicle, "transmission"));
        car.addProperty("kpl", Store.text(vehicle, "fuelRate"));
        car.addProperty("tire_f", Store.text(vehicle, "tireFront"));
        car.addProperty("tire_r", Store.text(vehicle, "tireBack"));
        car.addProperty("firstRegistDate", Store.text(vehicle, "registeredDate"));
        car.addProperty("birthday", Store.text(vehicle, "productionYear"));
        // The car's mileage is estimated from its first registration (today when the registry has no date).
        String registered = Store.text(vehicle, "registeredDate");
        LocalDate base = registered.matches("\\d{8}") ? LocalDate.parse(registered, DateTimeFormatter.BASIC_ISO_DATE) : LocalDate.now();
        car.addProperty("base_date", base.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        JsonObject kept = store.save(user, "macar", car);
        info.addProperty("isSuccess", true);
        info.addProperty("statusCode", "000"); // the app's success code
        info.addProperty("socialId", Store.text(user, "socialId"));
        info.addProperty("macarServerId", Store.id(kept));
        info.add("macar", kept);
        info.remove("serverId");
        return store.save(user, "carInfo", info);
    }

    private JsonObject keptPublicData(JsonObject user, String macarServerId) {
        for (JsonObject p : store.list(user, "publicData")) {
            if (Store.text(p, "macarServerId").equals(macarServerId) && !Store.deleted(p)) return p;
        }
        return null;
    }

    private Object publicData(Exchange x) {
        JsonObject p = keptPublicData(x.signedIn(), x.query("macarServerId", ""));
        if (p == null) throw new Reply.Status(404, "No public data for car " + x.query("macarServerId", ""));
        return p;
    }

    private Object fetchPublicData(Exchange x) {
        JsonObject user = x.signedIn();
        String number = x.query("vehicleNumber", "");
        JsonObject vehicle = seed("vehicles", "vehicleNumber", number);
        JsonObject seeded = seed("publicData", "vhcleNo", number);
        if (vehicle == null && seeded == null) throw new Reply.Status(404, "No public data for " + number);
        JsonObject p = new JsonObject();
        if (vehicle != null) {
            p.addProperty("vhcleNo", number);
            p.addProperty("frstRegistDe", Store.text(vehicle, "registeredDate"));
            p.addProperty("mtrsTotDsplvl", Store.text(vehicle, "engineSize"));
            p.addProperty("tireAnfrFom", Store.text(vehicle, "tireFront").replace(" ", ""));
            p.addProperty("tirePsfrFom", Store.text(vehicle, "tireBack").replace(" ", ""));
        }
        if (seeded != null) for (java.util.Map.Entry<String, JsonElement> e : seeded.entrySet()) p.add(e.getKey(), e.getValue().deepCopy());
        p.remove("serverId");
        p.addProperty("macarServerId", Long.parseLong(x.query("macarServerId", "0")));
        JsonObject old = keptPublicData(user, x.query("macarServerId", ""));
        if (old != null) p.addProperty("serverId", Store.id(old));
        return store.save(user, "publicData", p);
    }

    private Object deletePublicData(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject p = keptPublicData(user, x.query("macarServerId", ""));
        if (p == null) throw new Reply.Status(404, "No public data for car " + x.query("macarServerId", ""));
        store.delete(user, "publicData", String.valueOf(Store.id(p)));
        return new JsonObject();
    }
}
