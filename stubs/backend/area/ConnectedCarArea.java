package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Connected cars (RetrofitServiceConnected, under hyundai/): the links between the account's cars
 * and the car makers' services, kept per account, with each link's notification setting. The car
 * maker's consent and sign-in page (auth-start) is not rebuilt: it links the car and sends the web
 * view on to auth-success. What only the car reports (odometer, distance to empty) comes from the
 * seed "connectedCarStatus" ({company, odometer, dte}); the models a maker serves from the seed
 * "connectedCarModels" (model names). A link whose car maker's token has expired (tokenExpired "Y")
 * answers the status with 424 and expiredRefreshToken, until the driver signs in there again.
 */
public class ConnectedCarArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "hyundai/auth-start/{company}/{macarServerId}", this::authorize);
        r.add("GET", "hyundai/auth-success", x -> page("auth-success"));
        r.add("GET", "hyundai/cars/{company}/{macarServerId}", this::cars);
        r.add("GET", "hyundai/cars/{company}/{macarServerId}/status", this::status);
        r.add("POST", "hyundai/deleteUser/{company}/{macarServerId}", this::unlink);
        r.add("GET", "hyundai/user", x -> links(x.signedIn()));
        r.add("GET", "hyundai/setting", this::setting);
        r.add("POST", "hyundai/setting", this::saveSetting);
        r.add("GET", "hyundai/approvalCar", this::approvalCar);
    }

    private JsonArray links(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.list(user, "connectedCar")) if (!Store.deleted(o)) out.add(o);
        return out;
    }

    private JsonObject link(JsonObject user, String company, String macarServerId) {
        for (JsonElement e : links(user)) {
            JsonObject o = e.getAsJsonObject();
            if (Store.text(o, "company").equals(company) && Store.text(o, "macarServerId").equals(macarServerId)) return o;
        }
        return null;
    }

    private static MockResponse page(String name) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body>" + name + "</body></html>");
    }

    private Object authorize(Exchange x) {
        JsonObject user = x.signedIn();
        if (link(user, x.var("company"), x.var("macarServerId")) == null) {
            JsonObject o = new JsonObject();
            o.addProperty("company", x.var("company"));
            o.addProperty("macarServerId", Long.parseLong(x.var("macarServerId")));
            o.addProperty("vehicleId", x.var("company") + "-" + store.nextId());
            o.addProperty("notificationDte", "Y");
            store.save(user, "connectedCar", o);
        } else {
            JsonObject renewed = new JsonObject();
            renewed.addProperty("serverId", Store.id(link(user, x.var("company"), x.var("macarServerId"))));
            renewed.addProperty("tokenExpired", "N");
            store.save(user, "connectedCar", renewed);
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", "/hyundai/auth-success");
    }

    private Object cars(Exchange x) {
        JsonObject o = link(x.signedIn(), x.var("company"), x.var("macarServerId"));
        if (o == null) return new MockResponse().setResponseCode(204);
        JsonArray out = new JsonArray();
        out.add(Store.text(o, "vehicleId"));
        return out;
    }

    private Object unlink(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject o = link(user, x.var("company"), x.var("macarServerId"));
        if (o == null) throw new Reply.Status(404, "The car is not linked");
        store.delete(user, "connectedCar", String.valueOf(Store.id(o)));
        return o;
    }

    private static JsonObject distance(JsonObject reading, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("unit", "km");
        if (reading != null && reading.has(name)) {
            d.addProperty("value", Store.text(reading, name));
        } else {
            d.addProperty("errCode", "NO_DATA");
            d.addProperty("errMsg", "The car reported no " + name);
        }
        return d;
    }

    private Object status(Exchange x) {
        JsonObject o = link(x.signedIn(), x.var("company"), x.var("macarServerId"));
        JsonObject out = new JsonObject();
        out.addProperty("macarServerId", Long.parseLong(x.var("macarServerId")));
        boolean expired = o != null && Store.text(o, "tokenExpired").equals("Y");
        out.addProperty("expiredRefreshToken", expired);
        if (o == null || expired) return Reply.status(424, out);
        JsonObject reading = null;
        for (JsonElement e : seeds.list("connectedCarStatus")) {
            String company = Store.text(e.getAsJsonObject(), "company");
            if (company.isEmpty() || company.equals(x.var("company"))) {
                reading = e.getAsJsonObject();
                break;
            }
        }
        out.add("odometer", distance(reading, "odometer"));
        out.add("dte", distance(reading, "dte"));
        return out;
    }

    private JsonObject linked(Exchange x) {
        JsonObject o = link(x.signedIn(), x.query("company", ""), x.query("macarServerId", ""));
        if (o == null) throw new Reply.Status(404, "The car is not linked");
        return o;
    }

    private Object setting(Exchange x) {
        JsonObject o = linked(x);
        JsonObject s = new JsonObject();
        s.addProperty("serverId", Store.id(o));
        s.addProperty("socialId", Store.text(x.signedIn(), "socialId"));
        s.addProperty("macarServerId", o.get("macarServerId").getAsLong());
        s.addProperty("company", Store.text(o, "company"));
        s.addProperty("terms", "1");
        s.addProperty("availableOdometer", "1");
        s.addProperty("availableDte", "1");
        s.addProperty("notificationDte", Store.text(o, "notificationDte"));
        s.addProperty("createTime", Store.text(o, "createTime"));
        s.addProperty("updateTime", Store.text(o, "updateTime"));
        return s;
    }

    private Object saveSetting(Exchange x) {
        JsonObject change = new JsonObject();
        change.addProperty("serverId", Store.id(linked(x)));
        change.addProperty("notificationDte", x.query("notificationDte", ""));
        store.save(x.signedIn(), "connectedCar", change);
        return setting(x);
    }

    private Object approvalCar(Exchange x) {
        String model = x.query("modelName", "");
        for (JsonElement e : seeds.list("connectedCarModels")) {
            if (!model.isEmpty() && model.contains(e.getAsString())) return new JsonObject();
        }
        return new MockResponse().setResponseCode(204);
    }
}
