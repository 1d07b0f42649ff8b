// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// A message and its JSON form, which serialize and buildFromSerializedData turn into bytes and back.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class BaseMessage {
    public enum SendingStatus {
        /**
         * Sendbird's own enum has more states, such as NONE and CANCELED; in this stub a message
         * is only pending, failed or succeeded.
         */
        PENDING, FAILED, SUCCEEDED
    }

    long messageId;
    String requestId = "";
    String channelUrl;
    String message = "";
    long createdAt;
    long updatedAt;
    SendingStatus sendingStatus = SendingStatus.SUCCEEDED;

    public long getMessageId() { return messageId; }
    public String getRequestId() { return requestId; }
    public String getChannelUrl() { return channelUrl; }
    public String getMessage() { return message; }
    public long getCreatedAt() { return createdAt; }
    public long getUpdatedAt() { return updatedAt; }
    public SendingStatus getSendingStatus() { return sendingStatus; }

    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("kind", getClass().getSimpleName())
                .put("messageId", messageId)
                .put("requestId", requestId)
                .put("channelUrl", channelUrl)
                .put("message", message)
                .put("createdAt", createdAt)
                .put("updatedAt", updatedAt)
                .put("sendingStatus", sendingStatus.name());
    }

    void readJson(JSONObject json) {
        messageId = json.optLong("messageId");
        requestId = json.optString("requestId");
        channelUrl = json.optString("channelUrl", null);
        message = json.optString("message");
        createdAt = json.optLong("createdAt");
        updatedAt = json.optLong("updatedAt");
        sendingStatus = SendingStatus.valueOf(json.optString("sendingStatus", SendingStatus.SUCCEEDED.name()));
    }

    static JSONObject userJson(User user) throws JSONException {
        return user == null ? null : new JSONObject().put("userId", user.userId).put("nickname", user.nickname)
                .put("profileUrl", user.profileUrl);
    }

    static User readUser(JSONObject json) {
        return json == null ? null : new User(json.optString("userId"), json.optString("nickname"), json.optString("profileUrl", null));
    }

    public byte[] serialize() {
        try {
            // The bytes are this stub's UTF-8 JSON, not Sendbird's own serialized form, so data
            // serialized by the real SDK does not load here.
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message that serialize wrote, or null when the bytes hold none. */
    public static BaseMessage buildFromSerializedData(byte[] data) {
        try {
            return fromJson(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return null;
        }
    }

    static BaseMessage fromJson(JSONObject json) {
        BaseMessage message;
        switch (json.optString("kind")) {
            case "UserMessage": message = new UserMessage(); break;
            case "FileMessage": message = new FileMessage(); break;
            case "AdminMessage": message = new AdminMessage(); break;
            default: return null;
        }
        message.readJson(json);
        return message;
    }
}
