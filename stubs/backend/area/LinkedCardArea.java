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
 * Linked cards (RetrofitServiceLinkedCard, under each card's path): the account's card user, the
 * card issuances and approvals made through the service's mock calls, kept per card path, and
 * the approval categories of the seed "approvalCategories". A GET of the user of an account with
 * none answers an empty body, which the app reads as no card registered.
 */
public class LinkedCardArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "{path*}/user", x -> cardUser(x, false));
        r.add("POST", "{path*}/user", this::createUser);
        r.add("PUT", "{path*}/user/{serverId}", this::updateUser);
        r.add("DELETE", "{path*}/user", this::deleteUser);
        r.add("GET", "{path*}/issuance", this::issuance);
        r.add("POST", "{path*}/mockIssuance", x -> keep(x, "cardIssuance", "cellNumber"));
        r.add("POST", "{path*}/mockApproval", x -> keep(x, "cardApproval", "cardNumber"));
        r.add("GET", "{path*}/approval", this::approvals);
        r.add("GET", "{path*}/approval/{serverId}", x -> approval(x));
        r.add("PATCH", "{path*}/approval/{serverId}", this::changeApproval);
        r.add("GET", "{path*}/approvalCategory", this::categories);
    }

    private List<JsonObject> kept(JsonObject user, String table, String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(user, table)) {
            if (!Store.deleted(o) && Store.text(o, "cardPath").equals(path)) out.add(o);
        }
        return out;
    }

    private JsonObject cardUser(Exchange x, boolean required) {
        List<JsonObject> users = kept(x.signedIn(), "cardUser", x.var("path"));
        if (users.isEmpty() && required) throw new Reply.Status(404, "No card user for " + x.var("path"));
        return users.isEmpty() ? null : users.get(0);
    }

    private Object createUser(Exchange x) {
        if (cardUser(x, false) != null) throw new Reply.Status(409, "The card user exists");
        JsonObject u = new JsonObject();
        u.addProperty("cardPath", x.var("path"));
        u.addProperty("socialId", Store.text(x.signedIn(), "socialId"));
        return store.save(x.signedIn(), "cardUser", u);
    }

    private Object updateUser(Exchange x) {
        JsonObject old = cardUser(x, true);
        if (!String.valueOf(Store.id(old)).equals(x.var("serverId"))) throw new Reply.Status(404, "No card user " + x.var("serverId"));
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(old));
        return store.save(x.signedIn(), "cardUser", change);
    }

    private Object deleteUser(Exchange x) {
        store.delete(x.signedIn(), "cardUser", String.valueOf(Store.id(cardUser(x, true))));
        return new JsonObject();
    }

    private Object keep(Exchange x, String table, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("cardPath", x.var("path"));
        o.addProperty(key, x.query(key, ""));
        o.addProperty("datetime", String.valueOf(Store.now()));
        if (table.equals("cardApproval")) o.addProperty("recorded", false);
        return store.save(x.signedIn(), table, o);
    }

    private Object issuance(Exchange x) {
        for (JsonObject o : kept(x.signedIn(), "cardIssuance", x.var("path"))) {
            if (Store.text(o, "cellNumber").equals(x.query("cellNumber", ""))) return o;
        }
        throw new Reply.Status(404, "No issuance for " + x.query("cellNumber", ""));
    }

    private Object approvals(Exchange x) {
        boolean notRecordedOnly = Boolean.parseBoolean(x.query("notRecordedOnly", "false"));
        JsonArray out = new JsonArray();
        for (JsonObject o : kept(x.signedIn(), "cardApproval", x.var("path"))) {
            if (!notRecordedOnly || !o.get("recorded").getAsBoolean()) out.add(o);
        }
        return out;
    }

    private JsonObject approval(Exchange x) {
        for (JsonObject o : kept(x.signedIn(), "cardApproval", x.var("path"))) {
            if (String.valueOf(Store.id(o)).equals(x.var("serverId"))) return o;
        }
        throw new Reply.Status(404, "No approval " + x.var("serverId"));
    }

    private Object changeApproval(Exchange x) {
        JsonObject change = x.object();
        change.addProperty("serverId", Store.id(approval(x)));
        return store.save(x.signedIn(), "cardApproval", change);
    }

    private Object categories(Exchange x) {
        String code = x.query("code", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("approvalCategories")) {
            if (code.isEmpty() || Store.text(e.getAsJsonObject(), "code").equals(code)) out.add(e);
        }
        if (!code.isEmpty()) {
            if (out.size() == 0) throw new Reply.Status(404, "No category " + code);
            return out.get(0);
        }
        return out;
    }
}
