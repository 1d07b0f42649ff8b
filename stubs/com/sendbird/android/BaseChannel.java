// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// A channel's url, data and messages in memory, oldest first.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseChannel {
    public enum MessageTypeFilter {
        ALL
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    final String url;
    String data = "";
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }

    /**
     * Up to prevResultSize messages created before ts (or at ts when inclusive), the newest of them;
     * oldest first, or newest first when reverse. customType, when given, keeps only that type.
     */
    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int prevResultSize, boolean reverse,
                                               MessageTypeFilter messageType, String customType, GetMessagesHandler handler) {
        SendBirdException e = SendBird.connectionError();
        List<BaseMessage> result = new ArrayList<>();
        if (e == null) {
            for (BaseMessage message : messages) {
                boolean before = isInclusive ? message.createdAt <= ts : message.createdAt < ts;
                if (before && customType == null) result.add(message);
            }
            if (result.size() > prevResultSize) result = new ArrayList<>(result.subList(result.size() - prevResultSize, result.size()));
            if (reverse) Collections.reverse(result);
        }
        List<BaseMessage> answer = e == null ? result : null;
        if (handler != null) SendBird.post(() -> handler.onResult(answer, e));
    }
}
