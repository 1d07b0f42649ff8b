// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FileMessage extends BaseMessage {
    /**
     * Sendbird's thumbnail also carries its sizes; this one holds only the url.
     */
    public static class Thumbnail {
        final String url;

        Thumbnail(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    User sender;
    String name = "";
    String url = "";
    String type = "";
    final List<Thumbnail> thumbnails = new ArrayList<>();

    public User getSender() { return sender; }
    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getType() { return type; }
    public List<Thumbnail> getThumbnails() { return thumbnails; }

    @Override
    JSONObject toJson() throws JSONException {
        JSONArray urls = new JSONArray();
        for (Thumbnail thumbnail : thumbnails) urls.put(thumbnail.url);
        return super.toJson().put("sender", userJson(sender)).put("name", name).put("url", url)
                .put("type", type).put("thumbnails", urls);
    }

    @Override
    void readJson(JSONObject json) {
        super.readJson(json);
        sender = readUser(json.optJSONObject("sender"));
        name = json.optString("name");
        url = json.optString("url");
        type = json.optString("type");
        JSONArray urls = json.optJSONArray("thumbnails");
        for (int i = 0; urls != null && i < urls.length(); i++) thumbnails.add(new Thumbnail(urls.optString(i)));
    }
}
