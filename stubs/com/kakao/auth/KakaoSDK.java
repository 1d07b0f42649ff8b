// Stand-in for the Kakao SDK v1 auth (com.kakao.auth), which no registry serves; written from the app's calls.
// No adapter is installed, so the session config names no auth types.
package com.kakao.auth;

public final class KakaoSDK {
    public static final class SessionConfig {
        public AuthType[] getAuthTypes() {
            return new AuthType[0];
        }
    }

    public static final class Adapter {
        private final SessionConfig sessionConfig = new SessionConfig();

        public SessionConfig getSessionConfig() {
            return sessionConfig;
        }
    }

    private static final Adapter adapter = new Adapter();

    private KakaoSDK() {
    }

    public static Adapter getAdapter() {
        return adapter;
    }
}
