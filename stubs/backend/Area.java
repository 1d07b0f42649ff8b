package backend;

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
