package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * These fields hide McBase's serverId, socialId and times. McBase getters and timestamps read the
 * base fields, not these. The flags are the strings "0" or "1".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McConnectedSetting extends McBase {
    private long serverId;                // 서버 ID
    private String socialId = "";         // 서버 소셜 ID
    private long macarServerId;	          // 차량 고유 ID
    private String company = "";	      // ComCode
    private String terms = "";	          // 약관 동의 여부 0:미동의 1:동의
    private String availableOdometer = "";	      // 주행기록 정보 확인 가능 여부 0:미동의 1:동의
    private String notificationDte = "";          // 전비, 연비 정보 알림 설정 여부 0:미동의 1:동의
    private String availableDte = "";             // 전비, 연비 정보 확인 가능 여부 0:미동의 1:동의
    private String createTime = "";    // 서버 생성 시간
    private String updateTime = "";    // 서버 업데이트 시간
    private String deleteTime = "";    // 삭제 시간

    public String getAvailableOdometer() {
        return availableOdometer;
    }
    public String getAvailableDte() {
        return availableDte;
    }
    public String getNotificationDte() {
        return notificationDte;
    }
}
