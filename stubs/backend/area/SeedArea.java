package backend.area;

import backend.Area;
import backend.Reply;
import backend.Routes;

import com.google.gson.JsonElement;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * What only the real service holds and no other area computes: a GET of any other path answers
 * the seed of the same name (the path without a ".json" ending, e.g. server-target-errors.json
 * or standard-v2/essentialMaintenanceItems), or the folder's file of that path (an image the seeds
 * name, such as an insurer's logo), and 404 when the seed folder has none.
 */
public class SeedArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "{path*}", x -> {
            String name = x.var("path").replaceAll("\\.json$", "");
            JsonElement seed = seeds.get(name);
            byte[] file = seed.isJsonNull() ? seeds.file(x.var("path")) : null;
            if (file != null) return new MockResponse().setBody(new Buffer().write(file));
            if (seed.isJsonNull()) throw new Reply.Status(404, "No seed " + name);
            return seed;
        });
    }
}
