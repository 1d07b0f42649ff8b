// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// A channel's url, data and messages in memory, oldest first.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class BaseChannel {
    public enum MessageTypeFilter {
        ALL
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    private static long lastMessageId;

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

    /**
     * Gives back the pending message at once; the handler then gets it sent (a message id, kept in the
     * channel) or failed with the error.
     */
    public UserMessage sendUserMessage(String text, SendUserMessageHandler handler) {
        UserMessage pending = new UserMessage();
        pending.requestId = UUID.randomUUID().toString();
        pending.channelUrl = url;
        pending.message = text;
        pending.createdAt = System.currentTimeMillis(); // a message is updated only when it is edited
        pending.sender = SendBird.getCurrentUser();
        pending.sendingStatus = BaseMessage.SendingStatus.PENDING;
        SendBirdException e = SendBird.connectionError();
        UserMessage result = new UserMessage();
        result.requestId = pending.requestId;
        result.channelUrl = url;
        result.message = text;
        result.createdAt = pending.createdAt;
        result.sender = pending.sender;
        if (e == null) {
            result.messageId = ++lastMessageId;
            result.sendingStatus = BaseMessage.SendingStatus.SUCCEEDED;
            messages.add(result);
        } else {
            result.sendingStatus = BaseMessage.SendingStatus.FAILED;
        }
        if (handler != null) SendBird.post(() -> handler.onSent(result, e));
        return pending;
    }
}
