package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend service, which cannot be reached here: a MockWebServer on
 * loopback whose dispatcher answers the endpoints the app calls. What the app sends (sign-up,
 * sign-in, cars, diary entries, reviews, reservations, settings) is kept in the in-memory
 * {@link Store} and given back on later reads; what only the real service holds (places,
 * products, banners, notices) comes from the JSON files of the seed folder ({@link Seeds}).
 *
 * start() sets the system property {@value #SETTING} to the server's address, and the app's
 * base-URL functions (SessionUtils.defaultUrl and its neighbours, the core Retrofit module) read
 * that setting. The endpoints live in {@link Area} classes of package backend.area, one class
 * per area, found when the stand-in is built: an area is added by adding its class.
 */
public final class Backend {
    public static final String SETTING = "milavo.server";

    public final Store store = new Store();
    public final Seeds seeds;
    private final Routes routes = new Routes();
    private final MockWebServer server = new MockWebServer();

    /**
     * seedFolder holds the seed files (name.json); null starts with none.
     */
    public Backend(File seedFolder) {
        seeds = new Seeds(seedFolder);
        for (Area area : Area.all()) {
            area.store = store;
            area.seeds = seeds;
            area.routes(routes);
        }
    }

    /**
     * Starts the server on a free loopback port and points the app at it. Returns its address.
     */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse r = routes.answer(new Exchange(request, store));
                // -Dbackend.log prints what the stand-in could not answer (a seed or a route it lacks).
                if (System.getProperty("backend.log") != null && !r.getStatus().matches("\\S+ 2\\d\\d .*")) {
                    System.out.println("(stand-in: " + request.getMethod() + " /" + request.getPath().substring(1) + " -> " + r.getStatus() + ")");
                }
                return r;
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        String address = "http://" + server.getHostName() + ":" + server.getPort();
        System.setProperty(SETTING, address);
        return address;
    }

    public void shutdown() throws IOException {
        System.clearProperty(SETTING);
        server.shutdown();
    }
}
