// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// A group channel with its members and the connected user's unread count.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    final Set<String> memberIds = new LinkedHashSet<>();
    int unreadMessageCount;

    GroupChannel(String url) {
        super(url);
    }

    boolean hasMember(String userId) {
        return memberIds.contains(userId);
    }

    public BaseMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void markAsRead() {
        // Only the local count is reset; unlike Sendbird, which reports the read to its server, no
        // read receipt is sent and nothing is passed on.
        unreadMessageCount = 0;
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        SendBirdException e = SendBird.connectionError();
        GroupChannel channel = e == null ? SendBird.channels.get(channelUrl) : null;
        if (e == null && channel == null) e = new SendBirdException("Channel not found: " + channelUrl, SendBird.ERR_CHANNEL_NOT_FOUND);
        SendBirdException error = e;
        SendBird.post(() -> handler.onResult(channel, error));
    }

    /** Reads the channel's state again from the in-memory store. */
    public void refresh(GroupChannelRefreshHandler handler) {
        // Unlike Sendbird, which reloads the channel's fields from its server, this only reports
        // whether the url is still in the store: nothing is copied onto this object, so a channel
        // rebuilt from serialized bytes keeps its own messages and count.
        SendBirdException e = SendBird.connectionError();
        if (e == null && !SendBird.channels.containsKey(url)) e = new SendBirdException("Channel not found: " + url, SendBird.ERR_CHANNEL_NOT_FOUND);
        SendBirdException error = e;
        if (handler != null) SendBird.post(() -> handler.onResult(error));
    }

    public byte[] serialize() {
        try {
            JSONArray members = new JSONArray();
            for (String id : memberIds) members.put(id);
            JSONArray list = new JSONArray();
            for (BaseMessage message : messages) list.put(message.toJson());
            return new JSONObject().put("url", url).put("data", data).put("members", members)
                    .put("unread", unreadMessageCount).put("messages", list).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The channel that serialize wrote, or null when the bytes hold none. */
    public static GroupChannel buildFromSerializedData(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            GroupChannel channel = new GroupChannel(json.getString("url"));
            channel.data = json.optString("data");
            channel.unreadMessageCount = json.optInt("unread");
            JSONArray members = json.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) channel.memberIds.add(members.getString(i));
            JSONArray list = json.optJSONArray("messages");
            for (int i = 0; list != null && i < list.length(); i++) {
                BaseMessage message = BaseMessage.fromJson(list.getJSONObject(i));
                if (message != null) channel.messages.add(message);
            }
            return channel;
        } catch (JSONException e) {
            return null;
        }
    }
}
