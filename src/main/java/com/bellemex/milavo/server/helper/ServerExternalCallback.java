package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.KakaoSearchDocumentsWrapper;

/**
 * Callback of ServerExternalHelper. The notice and guide-banner hooks come from
 * ServerNoticeCallback; the address search adds its result page and a found location. Every hook
 * is an empty default.
 */
public abstract class ServerExternalCallback extends ServerNoticeCallback {
    public void setKakaoSearchDocumentsWrapper(KakaoSearchDocumentsWrapper data) {
    }

    public void setLocation(double gpsX, double gpsY) {
    }
}
