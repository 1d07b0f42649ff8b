package backend.area;

import backend.Area;
import backend.Backend;
import backend.Exchange;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Photos attached to the account's objects (RetrofitServiceImage): diary entries, estimate
 * requests, feeds ... Registering a file keeps an image record for the object with the address its
 * bytes are put to (media/{serverId} on the stand-in, which notes the upload's size); the object's
 * images are listed, and deleted one by one or all at once. The uploaded bytes are kept in memory
 * and served at the same address.
 */
public class ImageArea extends Area {
    private final Map<Long, byte[]> media = new ConcurrentHashMap<>();

    @Override
    protected void routes(Routes r) {
        r.add("POST", "v4/{type}/{id}/image", this::register);
        r.add("GET", "v4/{type}/{id}/image", x -> registered(store.list(x.signedIn(), "image"), x.var("type"), x.var("id")));
        r.add("DELETE", "v4/{type}/{id}/image/{imageId}", x -> store.delete(x.signedIn(), "image", x.var("imageId")));
        r.add("DELETE", "v2/{type}/{id}/image", this::deleteAll);
        r.add("PUT", "media/{imageId}", this::put);
        r.add("GET", "media/{imageId}", this::get);
    }

    /** Of the images, those undeleted that are registered for (v4/{type}/{id}/image) the object of type and id. */
    static JsonArray registered(List<JsonObject> images, String type, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject o : images) {
            if (!Store.deleted(o) && Store.text(o, "milavoObjectType").equals(type) && Store.text(o, "milavoObjectId").equals(id)) out.add(o);
        }
        return out;
    }

    private Object register(Exchange x) {
        JsonObject image = new JsonObject();
        image.addProperty("milavoObjectType", x.var("type"));
        image.addProperty("milavoObjectId", x.var("id"));
        image.addProperty("filename", x.query("filename", x.query("sourceImageId", "")));
        image = store.save(x.signedIn(), "image", image);
        String address = System.getProperty(Backend.SETTING) + "/media/" + Store.id(image);
        image.addProperty("objectId", "i" + Store.id(image));
        image.addProperty("url", address);
        image.addProperty("thumbnailUrl", address);
        image.addProperty("uploadUrl", address);
        return store.save(x.signedIn(), "image", image);
    }

    private Object deleteAll(Exchange x) {
        JsonObject user = x.signedIn();
        for (JsonElement e : registered(store.list(user, "image"), x.var("type"), x.var("id"))) {
            store.delete(user, "image", String.valueOf(Store.id(e.getAsJsonObject())));
        }
        return new JsonObject();
    }

    /** The registered image of that id, whoever's it is; null when none or deleted. */
    private JsonObject registered(long id) {
        for (JsonObject user : store.users()) {
            JsonObject image = store.get(user, "image", id);
            if (image != null && !Store.deleted(image)) return image;
        }
        return null;
    }

    /** The upload to a registered image's address; whoever holds the address may put, as with a signed URL. */
    private Object put(Exchange x) {
        JsonObject image = registered(Long.parseLong(x.var("imageId")));
        if (image == null) return new MockResponse().setResponseCode(404);
        image.addProperty("size", x.bytes.length);
        media.put(Store.id(image), x.bytes);
        return new MockResponse().setResponseCode(200);
    }

    /** The bytes put to a registered image's address, to whoever holds the address; 404 once the image is deleted. */
    private Object get(Exchange x) {
        long id = Long.parseLong(x.var("imageId"));
        if (registered(id) == null || !media.containsKey(id)) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(media.get(id)));
    }
}
