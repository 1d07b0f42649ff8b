package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.bellemex.milavo.util.MD5Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Accounts: sign-up, sign-in (which opens the remember-me session), the signed-in user's
 * profile, password change and reset, provider change, data ownership move and withdrawal
 * (RetrofitServiceAuth and the core AuthApi).
 */
public class AuthArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("POST", "signup", this::signUp);
        r.add("POST", "login", this::signIn);
        r.add("GET", "user", x -> shown(x.signedIn()));
        r.add("PUT", "user", this::setUser);
        r.add("GET", "user/search", this::search);
        r.add("DELETE", "user", this::withdraw);
        r.add("POST", "user/changepw", this::changePassword);
        r.add("GET", "user/initpwlinktoemail", this::resetPassword);
        r.add("PUT", "user/changeSocialId", this::changeSocialId);
        r.add("PUT", "user/migration/ownership", this::moveOwnership);
        r.add("GET", "social-v2/authorPhoto", x -> Reply.status(200, Store.text(x.signedIn(), "photo")));
    }

    /**
     * The account as the app reads it (DbUser, ResponseLogin), without its password.
     */
    static JsonObject shown(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        // The app keeps its user as the local row "1": ServerAuthHelper.updateUser gives an answer
        // without objectId that row, and an objectId of the service's would match no row.
        o.remove("objectId");
        return o;
    }

    private static int number(JsonObject o, String name) {
        try {
            return Integer.parseInt(Store.text(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object signUp(Exchange x) {
        JsonObject in = x.object();
        String provider = Store.text(in, "socialSigninProvider");
        String socialId = Store.text(in, "socialId");
        if (provider.isEmpty() || socialId.isEmpty() || Store.text(in, "password").isEmpty()) {
            throw new Reply.Status(400, "socialId, password and socialSigninProvider are required");
        }
        if (store.user(provider, socialId) != null) throw new Reply.Status(409, "The account exists");
        JsonObject user = new JsonObject();
        user.addProperty("socialId", socialId);
        user.addProperty("socialSigninProvider", provider);
        user.addProperty("password", Store.text(in, "password"));
        user.addProperty("email", Store.text(in, "email"));
        user.addProperty("nick", "");
        user.addProperty("sex", number(in, "sex"));
        user.addProperty("age", number(in, "age"));
        user.addProperty("role", "USER");
        user.addProperty("roles", "ROLE_USER");
        user.addProperty("photo", "");
        return shown(store.addUser(user));
    }

    private Object signIn(Exchange x) {
        JsonObject in = x.object();
        JsonObject user = store.user(Store.text(in, "type"), Store.text(in, "username"));
        // The statuses SessionUtils.checkLoginError reads: 403 no such account, 406 a wrong password.
        if (user == null) throw new Reply.Status(403, "No account " + Store.text(in, "username"));
        if (!password(user, Store.text(in, "password"))) {
            throw new Reply.Status(406, "Invalid password");
        }
        return Reply.withSession(shown(user), store.openSession(user));
    }

    /**
     * Whether sent is the account's password. A device user's is MD5Utils.getPasswordHash(socialId), new at
     * each sign-in: Base64 of "socialId:timestamp:signature", which holds if it names the account's socialId
     * and its signature is the one MD5Utils.getSignature makes for them.
     */
    private static boolean password(JsonObject user, String sent) {
        if (!Store.text(user, "socialSigninProvider").equals("DEVICE")) return Store.text(user, "password").equals(sent);
        try {
            String[] parts = new String(Base64.getUrlDecoder().decode(sent.trim()), StandardCharsets.UTF_8).split(":", -1);
            return parts.length == 3 && parts[0].equals(Store.text(user, "socialId"))
                    && parts[2].equals(MD5Utils.getSignature(parts[0], Long.parseLong(parts[1])));
        } catch (IllegalArgumentException notHash) {
            return false;
        }
    }

    private Object setUser(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        synchronized (store) {
            if (in.has("email")) user.addProperty("email", Store.text(in, "email"));
            if (in.has("nick")) user.addProperty("nick", Store.text(in, "nick"));
            if (in.has("sex")) user.addProperty("sex", number(in, "sex"));
            if (in.has("age")) user.addProperty("age", number(in, "age"));
            user.addProperty("updateTime", String.valueOf(Store.now()));
        }
        return shown(user);
    }

    /**
     * The accounts registered under an email, as provider and email pairs.
     */
    private Object search(Exchange x) {
        String email = x.query("email", "");
        JsonArray found = new JsonArray();
        for (JsonObject u : store.users()) {
            if (!email.isEmpty() && Store.text(u, "email").equalsIgnoreCase(email)) {
                JsonObject a = new JsonObject();
                a.addProperty("socialSigninProvider", Store.text(u, "socialSigninProvider"));
                a.addProperty("email", Store.text(u, "email"));
                found.add(a);
            }
        }
        return found;
    }

    private Object withdraw(Exchange x) {
        store.removeUser(x.signedIn());
        return new JsonObject();
    }

    private Object changePassword(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        if (!Store.text(user, "password").equals(Store.text(in, "old"))) throw new Reply.Status(406, "The current password does not match");
        synchronized (store) {
            user.addProperty("password", Store.text(in, "new"));
        }
        return shown(user);
    }

    /**
     * Answers 404 unless an email account exists for the address, as the reset link goes to it.
     */
    private Object resetPassword(Exchange x) {
        if (store.user("MILAVO", x.query("socialId", "")) == null) throw new Reply.Status(404, "No such account");
        return new JsonObject();
    }

    /**
     * Moves the signed-in account to other credentials (a device user who registers an email,
     * for example), keeping its serverId and data.
     */
    private Object changeSocialId(Exchange x) {
        JsonObject user = x.signedIn();
        JsonObject in = x.object();
        String provider = Store.text(in, "socialSigninProvider");
        String socialId = Store.text(in, "toSocialId");
        JsonObject other = store.user(provider, socialId);
        if (other != null && other != user) throw new Reply.Status(409, "The account exists");
        synchronized (store) {
            user.addProperty("socialId", socialId);
            user.addProperty("socialSigninProvider", provider);
            user.addProperty("password", Store.text(in, "password"));
            if (in.has("email")) user.addProperty("email", Store.text(in, "email"));
        }
        return shown(user);
    }

    /**
     * Gives the signed-in account the records of the account named by fromDataSocialId.
     */
    private Object moveOwnership(Exchange x) {
        JsonObject user = x.signedIn();
        String from = Store.text(x.object(), "fromDataSocialId");
        for (JsonObject other : store.users()) {
            if (other != user && Store.text(other, "socialId").equals(from)) {
                store.moveRecords(other, user);
            }
        }
        return shown(user);
    }
}
