package com.bellemex.milavo.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat user: the current user id, and each user's nickname and access token, kept in the
 * chat's preferences. Whether that user is connected is kept only while the process lives, as the
 * connection itself is.
 */
public class PreferenceUtils {
    private static final String PREFERENCES = "milavo_chat";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NICKNAME = "nickname_";
    private static final String KEY_ACCESS_TOKEN = "access_token_";

    private static SharedPreferences preferences;
    private static String connectedUserId = "";

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public static void setUser(String userId, String nickname, String accessToken) {
        preferences.edit()
                .putString(KEY_NICKNAME + userId, nickname)
                .putString(KEY_ACCESS_TOKEN + userId, accessToken)
                .apply();
    }

    public static String getNickname(String userId) {
        return preferences.getString(KEY_NICKNAME + userId, "");
    }

    public static String getAccessToken(String userId) {
        return preferences.getString(KEY_ACCESS_TOKEN + userId, "");
    }

    /** The user now connected, or "" once disconnected. */
    public static void setConnected(String userId) {
        connectedUserId = userId == null ? "" : userId;
    }

    /** Whether the current user is the one connected. */
    public static boolean getConnected() {
        return !connectedUserId.isEmpty() && connectedUserId.equals(getUserId());
    }
}
