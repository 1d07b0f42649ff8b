// Stand-in for the Kakao SDK v1 auth (com.kakao.auth), which no registry serves; written from the app's calls.
// Kakao sign-in is a service that is not rebuilt here: no sign-in app is reported available and
// opening a session opens none.
package com.kakao.auth;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class Session {
    public static final class AuthCodeManager {
        public boolean isTalkLoginAvailable() {
            return false;
        }

        public boolean isStoryLoginAvailable() {
            return false;
        }
    }

    private static final Session currentSession = new Session();
    private final AuthCodeManager authCodeManager = new AuthCodeManager();

    private Session() {
    }

    public static Session getCurrentSession() {
        return currentSession;
    }

    public AuthCodeManager getAuthCodeManager() {
        return authCodeManager;
    }

    public void open(AuthType authType, Activity activity) {
    }

    public void open(AuthType authType, Fragment fragment) {
    }
}
