/*
 * Supplies the title, message, button text, link and on/off switch for a chat inquiry entry, read
 * as one object from the remote config key "reservation_kakao_chat_info". Each field has a
 * built-in default, so the object can be used even when remote config supplies nothing.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationKakaoChatInfo {

    private String title = "문의하기";
    private String message = "예약 또는 구매 변경, 환불, 취소에 대해 궁금하신 점은 카카오톡으로 문의해주세요.";
    private String buttonText = "카카오톡 1:1 문의";
    private String url = "https://pf.kakao.com/_example/chat?channel=@example";
    /**
     * Kept as text rather than a boolean, and it starts as "off".
     */
    private String onoff = "off";

    /**
     * Never returns null. When the config lookup yields null, a new instance holding the defaults
     * above is returned instead.
     */
    public static RcReservationKakaoChatInfo getInfo() {
        RcReservationKakaoChatInfo config = RemoteConfigUtils.getInstance().getConfig("reservation_kakao_chat_info", new TypeReference<RcReservationKakaoChatInfo>() {});
        return config == null ? new RcReservationKakaoChatInfo() : config;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }
}
