/*
 * Holds one remote config object, "service_list_alliance_apply_info": a base distance, excluded
 * categories and two popups stored as string-to-string maps. getInfo() returns whatever the config
 * lookup yields and does not substitute a default instance.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcServiceAllianceApplyInfo {

    /**
     * Plain int, so it reads as 0 when the JSON omits it.
     */
    private int baseDistance;   // 제휴서비스 신청하기 메뉴를 화면에 표시할 기준 거리
    /**
     * Kept as one string with no default; nothing here splits it into separate categories.
     */
    private String excludeCategories;
    /**
     * Both popups start as null rather than an empty map, so callers need a null check before
     * reading keys.
     */
    private HashMap<String, String> popupA = null;
    private HashMap<String, String> popupB = null;

    public RcServiceAllianceApplyInfo() {
    }

    public static RcServiceAllianceApplyInfo getInfo() {
        return RemoteConfigUtils.getInstance().getConfig("service_list_alliance_apply_info", new TypeReference<RcServiceAllianceApplyInfo>() {});
    }

    public int getBaseDistance() {
        return baseDistance;
    }

    public void setBaseDistance(int baseDistance) {
        this.baseDistance = baseDistance;
    }

    public String getExcludeCategories() {
        return excludeCategories;
    }

    public void setExcludeCategories(String excludeCategories) {
        this.excludeCategories = excludeCategories;
    }

    public HashMap<String, String> getPopupA() {
        return popupA;
    }

    public void setPopupA(HashMap<String, String> popupA) {
        this.popupA = popupA;
    }

    public HashMap<String, String> getPopupB() {
        return popupB;
    }

    public void setPopupB(HashMap<String, String> popupB) {
        this.popupB = popupB;
    }
}
