// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// Holds the client that the app sets; no key is checked and nothing is fetched.
package com.naver.maps.map;

import android.content.Context;

public final class NaverMapSdk {
    private static NaverMapSdk instance;
    private Client client;

    private NaverMapSdk() {
    }

    public static synchronized NaverMapSdk getInstance(Context context) {
        if (instance == null) {
            instance = new NaverMapSdk();
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public interface Client {
    }

    public static class NcpKeyClient implements Client {
        private final String clientId;

        public NcpKeyClient(String clientId) {
            this.clientId = clientId;
        }
    }
}
