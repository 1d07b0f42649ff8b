package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's in-memory data: accounts, sessions, and per account the records the app sends,
 * by table ("macar", "diary", "review", "reservation", "settings" ...). Every record gets a
 * serverId, an objectId and its create and update times, as the app's Db and Mc classes read
 * them.
 */
public final class Store {
    private static final long SESSION_MILLIS = 30L * 24 * 60 * 60 * 1000;

    /**
     * The owner of what belongs to no account (codes sent before sign-up, for example).
     */
    public static final JsonObject SERVICE = new JsonObject();

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Map<String, LinkedHashMap<Long, JsonObject>>> tables = new HashMap<>();
    private long lastId = 1000;

    public synchronized long nextId() {
        return ++lastId;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long id(JsonObject record) {
        JsonElement e = record.get("serverId");
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    public static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- accounts and sessions

    public synchronized JsonObject user(String provider, String socialId) {
        for (JsonObject u : users) {
            if (text(u, "socialSigninProvider").equals(provider) && text(u, "socialId").equals(socialId)) return u;
        }
        return null;
    }

    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users);
    }

    /**
     * Keeps a new account made of the given fields and returns it.
     */
    public synchronized JsonObject addUser(JsonObject fields) {
        JsonObject user = fields.deepCopy();
        stamp(user, true);
        users.add(user);
        return user;
    }

    public synchronized void removeUser(JsonObject user) {
        users.remove(user);
        tables.remove(id(user));
        sessions.values().removeIf(sid -> sid == id(user));
    }

    /**
     * Opens a session for the user. The token is the remember-me cookie value: Base64 of
     * "socialId:expiry in ms:random", the form the app reads the expiry from.
     */
    public synchronized String openSession(JsonObject user) {
        String raw = text(user, "socialId") + ":" + (now() + SESSION_MILLIS) + ":" + UUID.randomUUID().toString().replace("-", "");
        String token = Base64.getEncoder().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
        sessions.put(token, id(user));
        return token;
    }

    public synchronized JsonObject session(String token) {
        Long sid = sessions.get(token);
        if (sid == null) return null;
        for (JsonObject u : users) if (id(u) == sid) return u;
        return null;
    }

    // ---- records by account and table

    private LinkedHashMap<Long, JsonObject> table(JsonObject user, String table) {
        return tables.computeIfAbsent(id(user), k -> new HashMap<>()).computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    /**
     * Keeps the record in the user's table. A record whose serverId or objectId is known updates
     * the kept one; any other gets a new serverId. Returns the kept record.
     */
    public synchronized JsonObject save(JsonObject user, String table, JsonObject record) {
        LinkedHashMap<Long, JsonObject> rows = table(user, table);
        JsonObject kept = record.deepCopy();
        long sid = id(kept);
        String oid = text(kept, "objectId");
        if (!rows.containsKey(sid) && !oid.isEmpty()) {
            for (JsonObject r : rows.values()) if (text(r, "objectId").equals(oid)) sid = id(r);
        }
        boolean known = rows.containsKey(sid);
        if (known) kept.addProperty("serverId", sid);
        if (known) {
            JsonObject old = rows.get(sid);
            for (Map.Entry<String, JsonElement> e : old.entrySet()) {
                if (!kept.has(e.getKey())) kept.add(e.getKey(), e.getValue());
            }
        }
        stamp(kept, !known);
        rows.put(id(kept), kept);
        return kept;
    }

    public synchronized List<JsonObject> list(JsonObject user, String table) {
        return new ArrayList<>(table(user, table).values());
    }

    public synchronized JsonObject get(JsonObject user, String table, long serverId) {
        return table(user, table).get(serverId);
    }

    /**
     * Marks the record whose serverId or objectId is key as deleted (its deleteTime and
     * updateTime are set, so later reads of changes carry the deletion); false when there is none.
     */
    public synchronized boolean delete(JsonObject user, String table, String key) {
        boolean found = false;
        for (JsonObject r : table(user, table).values()) {
            if (String.valueOf(id(r)).equals(key) || text(r, "objectId").equals(key)) {
                String now = String.valueOf(now());
                r.addProperty("deleteTime", now);
                r.addProperty("updateTime", now);
                found = true;
            }
        }
        return found;
    }

    public static boolean deleted(JsonObject record) {
        String t = text(record, "deleteTime");
        return !t.isEmpty() && !t.equals("0");
    }

    /**
     * Gives account to the records of account from.
     */
    public synchronized void moveRecords(JsonObject from, JsonObject to) {
        Map<String, LinkedHashMap<Long, JsonObject>> moved = tables.remove(id(from));
        if (moved == null) return;
        for (Map.Entry<String, LinkedHashMap<Long, JsonObject>> t : moved.entrySet()) table(to, t.getKey()).putAll(t.getValue());
    }

    /**
     * The records of one table across all accounts (reviews others wrote, for example).
     */
    public synchronized List<JsonObject> everyone(String table) {
        List<JsonObject> all = new ArrayList<>();
        for (Map<String, LinkedHashMap<Long, JsonObject>> t : tables.values()) {
            if (t.containsKey(table)) all.addAll(t.get(table).values());
        }
        return all;
    }

    private void stamp(JsonObject record, boolean created) {
        long now = now();
        if (created) {
            record.addProperty("serverId", nextId());
            if (text(record, "objectId").isEmpty()) record.addProperty("objectId", UUID.randomUUID().toString());
            String given = text(record, "createTime");
            if (given.isEmpty() || given.equals("0")) record.addProperty("createTime", String.valueOf(now));
        }
        record.addProperty("updateTime", String.valueOf(now));
    }
}
