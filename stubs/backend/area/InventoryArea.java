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
 * The advertisement inventories (RetrofitServiceInventory): the service's placements (insurers,
 * guide banners, quote banners ...) are what only it holds, so they come from the seed
 * "inventories", one {name, version, description, items} per placement; an inventory is asked for
 * by name, several by a comma-separated list of names. An unknown name answers 404, as the app
 * expects of a placement that has nothing to show.
 */
public class InventoryArea extends Area {
    @Override
    protected void routes(Routes r) {
        r.add("GET", "advertisement/inventory", x -> {
            JsonObject inventory = inventory(x.query("name", ""));
            if (inventory == null) throw new Reply.Status(404, "No inventory " + x.query("name", ""));
            return inventory;
        });
        r.add("GET", "advertisement/inventories", this::inventories);
    }

    private JsonObject inventory(String name) {
        for (JsonElement e : seeds.list("inventories")) {
            if (Store.text(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object inventories(Exchange x) {
        JsonArray out = new JsonArray();
        for (String name : x.query("names", "").split(",")) {
            JsonObject inventory = inventory(name.trim());
            if (inventory != null) out.add(inventory);
        }
        return out;
    }
}
