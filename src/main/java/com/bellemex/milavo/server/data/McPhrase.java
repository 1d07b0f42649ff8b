package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pixplicity.easyprefs.library.Prefs;

import lombok.Getter;
import lombok.Setter;

/**
 * One phrase the home screen rotates through (ServerGeneralHelper.getPhrases): its text, icons
 * and landing url.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPhrase {
    private static final String KEY_WELCOME_EXPIRED = "app_home_welcome_phrase_expired";

    private long serverId;
    private String title;
    private String sub;
    private String iconUrl;
    private String iconUrlForHome;
    private String url;

    /** Once signed in and past the first entry, the server no longer adds the welcome phrase. */
    public static void expireWelcomePhrase() {
        Prefs.putBoolean(KEY_WELCOME_EXPIRED, true);
    }

    public static boolean isWelcomePhraseExpired() {
        return Prefs.getBoolean(KEY_WELCOME_EXPIRED, false);
    }
}
