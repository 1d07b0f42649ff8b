package com.bellemex.milavo.chat;

import android.util.Pair;

/**
 * The last message of a chat channel, as a list of chats shows it: its text, the unread count and
 * its date and time labels.
 */
public class MilavoChatMessage {
    public final String channelUrl;
    public final String message;
    public final int unreadCount;
    /** The date label ("어제", or the date or time) and the full date and time. */
    public final Pair<String, String> dateTime;

    public MilavoChatMessage(String channelUrl, String message, int unreadCount, Pair<String, String> dateTime) {
        this.channelUrl = channelUrl;
        this.message = message;
        this.unreadCount = unreadCount;
        this.dateTime = dateTime;
    }
}
