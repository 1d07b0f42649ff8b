package backend.area;

import backend.Area;
import backend.Reply;
import backend.Routes;

import com.google.gson.JsonElement;

/**
 * What only the real service holds and no other area computes: a GET of any other path answers
 * the seed of the same name (the path without a ".json" ending, e.g. server-target-errors.json
 * or standard-v2/insuranceCompanies), and 404 when the seed folder has none.
 */
public class SeedArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "{path*}", x -> {
            String name = x.var("path").replaceAll("\\.json$", "");
            JsonElement seed = seeds.get(name);
            if (seed.isJsonNull()) throw new Reply.Status(404, "No seed " + name);
            return seed;
        });
    }
}
