package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;

/**
 * One area of the stand-in's endpoints (accounts, data sync, standards ...). Each area is a class
 * of package backend.area with a public no-argument constructor; the stand-in finds them all
 * when it is built and lets each add its routes.
 */
public abstract class Area {
    protected Store store;
    protected Seeds seeds;

    protected abstract void routes(Routes routes);

    /**
     * One page of items in the paging form the app reads (content, totalElements, totalPages,
     * number, size, first, last, empty).
     */
    protected static JsonObject page(List<? extends JsonElement> items, int number, int size) {
        int from = Math.min(items.size(), number * size);
        int to = Math.min(items.size(), from + size);
        JsonArray content = new JsonArray();
        for (JsonElement e : items.subList(from, to)) content.add(e);
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", items.size());
        page.addProperty("totalPages", size == 0 ? 0 : (items.size() + size - 1) / size);
        page.addProperty("number", number);
        page.addProperty("size", size);
        page.addProperty("numberOfElements", to - from);
        page.addProperty("first", number == 0);
        page.addProperty("last", to >= items.size());
        page.addProperty("empty", to == from);
        return page;
    }

    /**
     * The seed record of the list "name" whose serverId is id, or null.
     */
    protected JsonObject seeded(String name, long id) {
        for (JsonElement e : seeds.list(name)) {
            if (e.isJsonObject() && Store.id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        }
        return null;
    }

    static List<Area> all() {
        ClassLoader loader = Area.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> folders = loader.getResources("backend/area");
            while (folders.hasMoreElements()) {
                URL url = folders.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        if (n.startsWith("backend/area/")) names.add(n.substring("backend/area/".length()));
                    }
                } else {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) for (String n : files) names.add(n);
                }
            }
            List<Area> areas = new ArrayList<>();
            for (String n : names) {
                if (!n.endsWith(".class") || n.contains("$") || n.contains("/")) continue;
                Class<?> c = Class.forName("backend.area." + n.substring(0, n.length() - 6), true, loader);
                if (Area.class.isAssignableFrom(c)) areas.add((Area) c.getDeclaredConstructor().newInstance());
            }
            return areas;
        } catch (Exception e) {
            throw new IllegalStateException("The stand-in's areas cannot be loaded", e);
        }
    }
}
