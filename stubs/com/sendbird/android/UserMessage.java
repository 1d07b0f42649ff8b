// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMessage extends BaseMessage {
    User sender;

    public User getSender() {
        return sender;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("sender", userJson(sender));
    }

    @Override
    void readJson(JSONObject json) {
        super.readJson(json);
        sender = readUser(json.optJSONObject("sender"));
    }
}
