/*
 * Keeps HTTP cookies across app restarts by backing an in-memory java.net cookie store with a JSON
 * array in private shared preferences. The constructor reloads the saved entries into memory. add,
 * remove and removeAll change memory first and then rewrite the whole array through save, while
 * the read methods consult memory only.
 */
package com.bellemex.milavo.server;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A CookieStore that keeps its cookies across restarts: the cookies live in an in-memory store,
 * and every change is written to the "cookie_store" preferences, from which a new store reloads
 * them.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "cookie_store";
    private static final String KEY = "cookies";

    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // A missing key parses as "[]", so a first start loads nothing.
            JSONArray saved = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject item = saved.getJSONObject(i);
                HttpCookie cookie = new HttpCookie(item.getString("name"), item.getString("value"));
                cookie.setDomain(item.optString("domain", null));
                cookie.setPath(item.optString("path", null));
                // An absent maxAge becomes -1, which HttpCookie treats as lasting until the
                // session ends.
                cookie.setMaxAge(item.optLong("maxAge", -1));
                String uri = item.optString("uri", null);
                // An entry saved without uri is added under a null URI.
                store.add(uri == null ? null : URI.create(uri), cookie);
            }
        } catch (Exception e) {
            // Any unreadable entry stops loading and deletes the stored list; cookies already
            // loaded stay in memory and are written back on the next save.
            prefs.edit().remove(KEY).apply();
        }
    }

    private void save() {
        JSONArray saved = new JSONArray();
        try {
            // Each cookie is saved with the URI it is stored under, for the constructor to re-add
            // it there.
            for (URI uri : store.getURIs()) {
                for (HttpCookie cookie : store.get(uri)) {
                    saved.put(new JSONObject().put("uri", uri.toString()).put("name", cookie.getName())
                            .put("value", cookie.getValue()).put("domain", cookie.getDomain())
                            .put("path", cookie.getPath()).put("maxAge", cookie.getMaxAge()));
                }
            }
        } catch (Exception e) {
            // A failure while building the JSON keeps the previously stored list instead of
            // writing a partial one.
            return;
        }
        prefs.edit().putString(KEY, saved.toString()).apply();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        save();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = store.remove(uri, cookie);
        save();
        return removed;
    }

    @Override
    public boolean removeAll() {
        boolean removed = store.removeAll();
        save();
        return removed;
    }
}
