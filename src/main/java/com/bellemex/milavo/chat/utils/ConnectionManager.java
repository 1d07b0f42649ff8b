package com.bellemex.milavo.chat.utils;

import com.sendbird.android.SendBird;

/**
 * Connects the chat user to Sendbird and disconnects it.
 */
public class ConnectionManager {

    /** The handler hears the connected user, or the error. */
    public static void login(String userId, String accessToken, SendBird.ConnectHandler handler) {
        SendBird.connect(userId, accessToken, handler);
    }

    public static void logout(SendBird.DisconnectHandler handler) {
        SendBird.disconnect(handler);
    }
}
