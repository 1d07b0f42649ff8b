package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request to the stand-in: method, path (without the leading "/"), query, path variables,
 * body (as text and as bytes) and the signed-in user named by the session cookie.
 */
public final class Exchange {
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> vars = new LinkedHashMap<>();
    public final String body;
    public final byte[] bytes;
    private final RecordedRequest request;
    private final Store store;

    Exchange(RecordedRequest request, Store store) {
        this.request = request;
        this.store = store;
        this.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String p = url == null ? "/" : url.encodedPath();
        this.path = decode(p.substring(1));
        if (url != null) {
            for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
        }
        this.bytes = request.getBody().readByteArray();
        this.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public String var(String name) {
        return vars.get(name);
    }

    public String query(String name, String otherwise) {
        String v = query.get(name);
        return v == null ? otherwise : v;
    }

    /** Every value of a query key that the request repeats (a Retrofit @Query list). */
    public java.util.List<String> queries(String name) {
        HttpUrl url = request.getRequestUrl();
        return url == null ? java.util.List.of() : url.queryParameterValues(name);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /**
     * The body parsed as JSON; JsonNull for an empty body.
     */
    public JsonElement json() {
        return body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /**
     * The body as a JSON object; an empty object when it is empty or not an object.
     */
    public JsonObject object() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * The user whose session cookie came with the request, or null.
     */
    public JsonObject user() {
        String cookies = request.getHeader("Cookie");
        if (cookies == null) return null;
        for (String part : cookies.split(";")) {
            String c = part.trim();
            if (c.startsWith("remember-me=")) {
                JsonObject user = store.session(c.substring("remember-me=".length()));
                if (user != null) return user;
            }
        }
        return null;
    }

    /**
     * The signed-in user; answers 401 when there is none.
     */
    public JsonObject signedIn() {
        JsonObject user = user();
        if (user == null) throw new Reply.Status(401, "Full authentication is required");
        return user;
    }
}
