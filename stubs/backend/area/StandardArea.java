package backend.area;

import backend.Area;
import backend.Exchange;
import backend.Reply;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reference data (RetrofitServiceStandard): the standards tree of the seed "standards", a flat
 * list of standards that name their parent by parentId (maintenance items, care items, brands,
 * models ...).
 */
public class StandardArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "standard-v2/standard/{standardId}", this::one);
        r.add("GET", "standard-v2/standard/{parentId}/children", this::children);
    }

    private JsonObject find(String serverId) {
        for (JsonElement e : seeds.list("standards")) {
            JsonObject s = e.getAsJsonObject();
            if (String.valueOf(Store.id(s)).equals(serverId)) return s;
        }
        return null;
    }

    private Object one(Exchange x) {
        JsonObject s = find(x.var("standardId"));
        if (s == null) throw new Reply.Status(404, "No standard " + x.var("standardId"));
        return s;
    }

    /**
     * The children of a standard; with recursive=true each child carries its own children down
     * to depthLimit levels.
     */
    private Object children(Exchange x) {
        boolean recursive = Boolean.parseBoolean(x.query("recursive", "false"));
        int depthLimit = Integer.parseInt(x.query("depthLimit", recursive ? "99" : "1"));
        return below(x.var("parentId"), recursive ? depthLimit : 1);
    }

    private JsonArray below(String parentId, int levels) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds.list("standards")) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.text(s, "parentId").equals(parentId)) continue;
            JsonObject child = s.deepCopy();
            if (levels > 1) child.add("children", below(String.valueOf(Store.id(s)), levels - 1));
            out.add(child);
        }
        return out;
    }
}
