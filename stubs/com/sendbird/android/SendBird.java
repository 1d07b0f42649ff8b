// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// SendBird holds the application id, the connected user and the channels in memory, and answers the
// handlers on the main thread. Calls that need a connection answer an error until connect is called.
// The channels are opened by the backend stand-in (openChannel), as the app's service opens them.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SendBird {
    static final int ERR_CONNECTION_REQUIRED = 800101;
    static final int ERR_CHANNEL_NOT_FOUND = 400201;

    private static String applicationId;
    private static User currentUser;
    static final Map<String, GroupChannel> channels = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface GetTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    private SendBird() {
    }

    public static boolean init(String appId, Context context) {
        applicationId = appId;
        return true;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (applicationId == null) {
            post(() -> handler.onConnected(null, new SendBirdException("SendBird.init was not called", ERR_CONNECTION_REQUIRED)));
            return;
        }
        currentUser = new User(userId, userId, null);
        User user = currentUser;
        post(() -> handler.onConnected(user, null));
    }

    public static void disconnect(DisconnectHandler handler) {
        currentUser = null;
        if (handler != null) post(handler::onDisconnected);
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        SendBirdException e = connectionError();
        if (e == null) {
            currentUser.nickname = nickname;
            currentUser.profileUrl = profileUrl;
        }
        if (handler != null) post(() -> handler.onUpdated(e));
    }

    /** The unread messages of the connected user's channels among the given urls. */
    public static void getTotalUnreadMessageCount(List<String> channelUrls, GetTotalUnreadMessageCountHandler handler) {
        SendBirdException e = connectionError();
        int total = 0;
        if (e == null) {
            for (String url : channelUrls) {
                GroupChannel channel = channels.get(url);
                if (channel != null && channel.hasMember(currentUser.userId)) total += channel.getUnreadMessageCount();
            }
        }
        int count = total;
        if (handler != null) post(() -> handler.onResult(count, e));
    }

    /**
     * The chat service's side, which the app does not call: the backend stand-in opens here the
     * channel that the app's service opens on the chat server (an estimate's chat), with its data
     * and members. A url already open is left as it is.
     */
    public static void openChannel(String url, String data, List<String> userIds) {
        synchronized (channels) {
            if (channels.containsKey(url)) return;
            GroupChannel channel = new GroupChannel(url);
            channel.data = data;
            channel.memberIds.addAll(userIds);
            channels.put(url, channel);
        }
    }

    static SendBirdException connectionError() {
        return currentUser == null ? new SendBirdException("Connection must be made first.", ERR_CONNECTION_REQUIRED) : null;
    }

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
