package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * Gas station point cards (RetrofitServiceCard, under each card's path: gs-n-point, hdo): the
 * account's card user (the table "cardUser" that LinkedCardArea reads and deletes for every card
 * path), its cards and its fill-up histories. The station's certification page ({path}/terms) is
 * the card company's sign-in, not rebuilt: it makes the card user from the member of the seed
 * "pointCardMembers" with that cardPath ({cardPath, memberNumber, totalPoints, cards: [{number,
 * name, point, expireYearMonth}]}) and sends the web view on to {path}/cert-success. The test-mode
 * mockHistory keeps a purchase of today on the first card made from the seed "pointCardPurchases"
 * (the first with that cardPath: franchiseCode, franchiseName, oilCode, quantity, sales, point),
 * without fuel when isFilledUp is false; the push that the service then sends is not rebuilt.
 */
public class PointCardArea extends Area {
    private static final String[] PATHS = {"gs-n-point", "hdo"};

    @Override
    protected void routes(Routes r) {
        for (String p : PATHS) {
            int type = p.equals("hdo") ? 1 : 0;
            r.add("GET", p + "/terms", x -> certify(x, p, type));
            r.add("GET", p + "/cert-success", x -> new MockResponse()
                    .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>cert-success</body></html>"));
            r.add("GET", p + "/cards", x -> cards(x.signedIn(), p));
            r.add("PATCH", p + "/user/{serverId}", x -> patchUser(x, p));
            r.add("GET", p + "/histories", x -> histories(x, p));
            r.add("PATCH", p + "/histories/{serverId}", x -> patchHistory(x, p));
            r.add("POST", p + "/mockHistory", x -> mockHistory(x, p, type));
        }
    }

    private static JsonObject withPath(JsonObject record, String path) {
        return Store.text(record, "cardPath").equals(path) && !Store.deleted(record) ? record : null;
    }

    private JsonObject user(JsonObject account, String path) {
        for (JsonObject o : store.list(account, "cardUser")) if (withPath(o, path) != null) return o;
        throw new Reply.Status(404, "No card user for " + path);
    }

    private Object certify(Exchange x, String path, int type) {
        JsonObject account = x.signedIn();
        JsonObject member = null;
        for (JsonElement e : seeds.list("pointCardMembers")) {
            if (Store.text(e.getAsJsonObject(), "cardPath").equals(path)) member = e.getAsJsonObject();
        }
        if (member == null) throw new Reply.Status(404, "The card company knows no member for " + path);
        for (JsonObject o : store.list(account, "cardUser")) {
            if (withPath(o, path) != null) store.delete(account, "cardUser", String.valueOf(Store.id(o)));
        }
        for (JsonObject o : store.list(account, "pointCard")) {
            if (withPath(o, path) != null) store.delete(account, "pointCard", String.valueOf(Store.id(o)));
        }
        JsonObject u = new JsonObject();
        u.addProperty("cardPath", path);
        u.addProperty("type", type);
        u.addProperty("socialId", Store.text(account, "socialId"));
        u.addProperty("registerStatus", "REGISTERED");
        u.addProperty("memberNumber", Store.text(member, "memberNumber"));
        u.addProperty("totalPoints", member.has("totalPoints") ? member.get("totalPoints").getAsLong() : 0);
        JsonArray cards = member.has("cards") ? member.getAsJsonArray("cards") : new JsonArray();
        u.addProperty("cardCount", cards.size());
        if (cards.size() > 0) u.addProperty("cardNumber", Store.text(cards.get(0).getAsJsonObject(), "number"));
        u = store.save(account, "cardUser", u);
        for (JsonElement e : cards) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("cardPath", path);
            c.addProperty("type", type);
            c.addProperty("gsUserServerId", Store.id(u));
            c.addProperty("socialId", Store.text(account, "socialId"));
            store.save(account, "pointCard", c);
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", "/" + path + "/cert-success");
    }

    private JsonArray cards(JsonObject account, String path) {
        user(account, path);
        JsonArray out = new JsonArray();
        for (JsonObject o : store.list(account, "pointCard")) if (withPath(o, path) != null) out.add(o);
        return out;
    }

    private Object patchUser(Exchange x, String path) {
        JsonObject account = x.signedIn();
        JsonObject u = user(account, path);
        if (!String.valueOf(Store.id(u)).equals(x.var("serverId"))) throw new Reply.Status(404, "No card user " + x.var("serverId"));
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(u));
        return store.save(account, "cardUser", change);
    }

    /**
     * isAll=false: only the histories no car has taken yet.
     */
    private Object histories(Exchange x, String path) {
        JsonObject account = x.signedIn();
        user(account, path);
        boolean all = Boolean.parseBoolean(x.query("isAll", "true"));
        JsonArray out = new JsonArray();
        for (JsonObject o : store.list(account, "pointCardHistory")) {
            if (withPath(o, path) != null && (all || o.get("macarServerId").getAsLong() == 0)) out.add(o);
        }
        return out;
    }

    private Object patchHistory(Exchange x, String path) {
        JsonObject account = x.signedIn();
        JsonObject h = store.get(account, "pointCardHistory", Long.parseLong(x.var("serverId")));
        if (h == null || withPath(h, path) == null) throw new Reply.Status(404, "No history " + x.var("serverId"));
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(h));
        return store.save(account, "pointCardHistory", change);
    }

    private Object mockHistory(Exchange x, String path, int type) {
        JsonObject account = x.signedIn();
        JsonObject u = user(account, path);
        JsonArray cards = cards(account, path);
        JsonObject purchase = null;
        for (JsonElement e : seeds.list("pointCardPurchases")) {
            if (purchase == null && Store.text(e.getAsJsonObject(), "cardPath").equals(path)) purchase = e.getAsJsonObject();
        }
        if (purchase == null) throw new Reply.Status(404, "No purchase seed for " + path);
        JsonObject h = purchase.deepCopy();
        h.addProperty("type", type);
        h.addProperty("socialId", x.query("socialId", Store.text(account, "socialId")));
        h.addProperty("gsUserServerId", Store.id(u));
        h.addProperty("cardNumber", cards.size() > 0 ? Store.text(cards.get(0).getAsJsonObject(), "number") : Store.text(u, "cardNumber"));
        h.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date()));
        h.addProperty("macarServerId", 0);
        h.addProperty("diaryServerId", 0);
        h.addProperty("cancelType", false);
        h.addProperty("expired", false);
        if (!Boolean.parseBoolean(x.query("isFilledUp", "true"))) {
            h.addProperty("oilCode", "");
            h.addProperty("quantity", "0");
        }
        return store.save(account, "pointCardHistory", h);
    }
}
