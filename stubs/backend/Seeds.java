package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * What only the real service holds (places, products, banners, notices ...), read from the seed
 * folder that a run or a test hands the stand-in: the file name.json holds the seed "name".
 */
public final class Seeds {
    private final File folder;
    private final Map<String, JsonElement> read = new HashMap<>();

    Seeds(File folder) {
        this.folder = folder;
    }

    /**
     * The seed's JSON; JsonNull when the folder has no such file.
     */
    public synchronized JsonElement get(String name) {
        JsonElement e = read.get(name);
        if (e != null) return e;
        File f = folder == null ? null : new File(folder, name + ".json");
        try {
            e = f != null && f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : JsonNull.INSTANCE;
        } catch (IOException io) {
            throw new IllegalStateException("Seed " + f + " cannot be read", io);
        }
        read.put(name, e);
        return e;
    }

    /**
     * The bytes of the folder's file at path (an image the seeds name); null when there is none.
     */
    public byte[] file(String path) {
        File f = folder == null ? null : new File(folder, path);
        try {
            return f != null && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException io) {
            throw new IllegalStateException("Seed " + f + " cannot be read", io);
        }
    }

    /**
     * The seed as a list; an empty list when there is none.
     */
    public JsonArray list(String name) {
        JsonElement e = get(name);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
