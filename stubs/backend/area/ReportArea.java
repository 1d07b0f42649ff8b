package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Reports and notices (RetrofitServiceReport): the onboarding notices of a new car, from the seed
 * "onboardingNotices" (type, title, sub, contents: the report card the app reads from the notice,
 * given as an object or as its JSON text), which are kept as the account's notifications of that
 * car (macarid: the car's objectId) dated today; and a car model's recent fuel efficiency, the
 * average fuelRate of the seed "vehicles" of that car (car), model (model; "default" any model)
 * and fuel (staple), 0 when there is none.
 */
public class ReportArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("POST", "v2/notify/onboarding", this::onboarding);
        r.add("GET", "report-v2/statistics/recently/fuelEfficiency", this::efficiency);
    }

    private Object onboarding(Exchange x) {
        JsonObject user = x.signedIn();
        String car = x.query("macarServerId", "0");
        String macarid = "0";
        for (JsonObject m : store.list(user, "macar")) {
            if (String.valueOf(Store.id(m)).equals(car) && !Store.text(m, "objectId").isEmpty()) macarid = Store.text(m, "objectId");
        }
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : seeds.list("onboardingNotices")) {
            JsonObject notice = e.getAsJsonObject().deepCopy();
            if (notice.has("contents") && !notice.get("contents").isJsonPrimitive()) notice.addProperty("contents", notice.get("contents").toString());
            notice.remove("serverId");
            notice.addProperty("objectId", "onboarding-" + car + "-" + n++);
            notice.addProperty("socialId", Store.text(user, "socialId"));
            notice.addProperty("macarid", macarid);
            notice.addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            out.add(store.save(user, "notify", notice));
        }
        return out;
    }

    private Object efficiency(Exchange x) {
        String car = x.query("car", ""), model = x.query("model", "default"), fuel = x.query("staple", "");
        double sum = 0;
        int count = 0;
        for (JsonElement e : seeds.list("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (!Store.text(v, "car").equals(car) || !Store.text(v, "fuel").equals(fuel)) continue;
            if (!model.equals("default") && !Store.text(v, "model").equals(model)) continue;
            double rate = PlaceArea.number(v, "fuelRate", "fuelRate");
            if (Double.isNaN(rate)) continue;
            sum += rate;
            count++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("fuelEfficiency", count == 0 ? 0 : sum / count);
        return out;
    }
}
