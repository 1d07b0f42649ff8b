package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's route table. A pattern is a path without the leading "/", whose {name}
 * segments match one segment each ({name*} matches the rest of the path). Where several patterns
 * match, the one with the most literal characters answers, so "v2/{table}/all" wins over
 * "v2/{table}/{serverId}".
 */
public final class Routes {
    public interface Route {
        /**
         * Returns a MockResponse, or any other value, which is sent as JSON with status 200.
         */
        Object answer(Exchange exchange) throws Exception;
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final int literal;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.route = route;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)\\}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start())));
                regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
            this.literal = path.replaceAll("\\{\\w+\\*?\\}", "").length();
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void add(String method, String path, Route route) {
        entries.add(new Entry(method, path, route));
    }

    MockResponse answer(Exchange exchange) {
        Entry best = null;
        Map<String, String> vars = null;
        for (Entry e : entries) {
            if (!e.method.equals(exchange.method)) continue;
            Matcher m = e.pattern.matcher(exchange.path);
            if (!m.matches() || (best != null && best.literal >= e.literal)) continue;
            best = e;
            vars = new LinkedHashMap<>();
            for (int i = 0; i < e.names.size(); i++) vars.put(e.names.get(i), m.group(i + 1));
        }
        if (best == null) {
            return Reply.status(404, error(404, "No route for " + exchange.method + " /" + exchange.path));
        }
        exchange.vars.putAll(vars);
        try {
            Object out = best.route.answer(exchange);
            return out instanceof MockResponse ? (MockResponse) out : Reply.json(out);
        } catch (Reply.Status s) {
            return Reply.status(s.code, error(s.code, s.getMessage()));
        } catch (Exception e) {
            return Reply.status(500, error(500, String.valueOf(e)));
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        return o;
    }
}
