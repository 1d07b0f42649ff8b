/*
 * Describes how to watch a card application web flow. It holds the URL fragments that trigger
 * reading a phone number with a script, submitting the application, and reaching the completion
 * page, plus fragments that send tracking events and messages that mean an application already
 * exists. getInfo chooses the first entry from "hanacard_apply_control_info" meant for Android.
 * Every URL check first requires the URL to start with domain and then looks for a fragment by
 * substring, so the same path on another host never matches.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcHanaCardApplyControlInfo {
    // 설명
    private String description;
    // 제어할 추적값
    private List<RcTrackingUrl> trackingUrls;
    // 제어할 OS 설정
    private String os;

    // 제어할 도메인
    private String domain;
    // 신청 진행 중 전화번호 자바스크립트 제어
    private String cellNumberScript;
    // 신청 진행 중 전화번호 자바스크립트를 실행할 트리거 url
    private String cellNumberTriggerUrl;
    // 신청 등록하기 버튼 트리거 url
    private String applyTriggerUrl;
    // 이미 신청된 상태임을 알리는 트리거 메세지 목록
    private List<String> alreadyAppliedTriggerMessages;
    // 신청 완료 화면 트리거 url
    private String completeTriggerUrl;

    public static List<RcHanaCardApplyControlInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("hanacard_apply_control_info", new TypeReference<List<RcHanaCardApplyControlInfo>>() {});
    }

    public static RcHanaCardApplyControlInfo getInfo() {
        List<RcHanaCardApplyControlInfo> hanaCardApplyControlInfoList = getList();
        if (!ObjectUtils.isEmpty(hanaCardApplyControlInfoList)) {
            for (RcHanaCardApplyControlInfo info : hanaCardApplyControlInfoList) {
                // An empty os counts as all platforms. The comparison is case-sensitive, so an
                // entry with os "android" is skipped.
                if (TextUtils.isEmpty(info.getOs()) || info.getOs().equals("Android")) return info;
            }
        }

        return null;
    }

    /**
     * Jackson calls this no-arg constructor and then the setters, so keys present in the JSON
     * override these built-in values and absent keys keep them.
     */
    public RcHanaCardApplyControlInfo() {
        description = "";
        os = "Android";
        domain = "https://drt.hanacard.co.kr/";
        cellNumberScript = "document.getElementById('CELL_NO').value;";
        cellNumberTriggerUrl = "CW203010JBM.ajax";
        applyTriggerUrl = "CW205030JBM.ajax";

        // A JSON list for this key replaces the whole default list through the setter rather than
        // adding to it.
        alreadyAppliedTriggerMessages = new ArrayList<>();
        alreadyAppliedTriggerMessages.add("신청서가 이미 접수되어 카드발급 심사가 진행중입니다.");
        alreadyAppliedTriggerMessages.add("동일 카드를 보유하고 계셔서 추가 신청하실 수 없습니다.");

        completeTriggerUrl = "CW209000WBM.web";
    }

    /**
     * currentUrl must be non-null, because startsWith throws on null.
     */
    public boolean isCellNumberTrigger(String currentUrl) {
        if (!currentUrl.startsWith(domain)) return false;

        return currentUrl.contains(cellNumberTriggerUrl);
    }

    public boolean isApplyTrigger(String currentUrl) {
        if (!currentUrl.startsWith(domain)) return false;

        return currentUrl.contains(applyTriggerUrl);
    }

    public boolean isCompleteTrigger(String currentUrl) {
        if (!currentUrl.startsWith(domain)) return false;

        return currentUrl.contains(completeTriggerUrl);
    }

    /**
     * Each entry whose url occurs in currentUrl fires its own event, so one URL can send several
     * events, each under the card type's enum name. trackingUrls has no default and stays null
     * until set, so the empty check guards the loop. An exception from any entry is logged and
     * ends the loop, skipping the entries after it.
     */
    public void trackingUrl(LinkedCardType linkedCardType, String currentUrl) {
        if (!currentUrl.startsWith(domain)) return;

        try {
            if (!ObjectUtils.isEmpty(trackingUrls)) {
                for (RcTrackingUrl trackingUrl : trackingUrls) {
                    if (currentUrl.contains(trackingUrl.getUrl())) {
                        TrackingUtils.Interconnect.eventAction(linkedCardType.name(), trackingUrl.getAction(), trackingUrl.getLabel());
                    }
                }
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCellNumberScript() {
        return cellNumberScript;
    }

    public void setCellNumberScript(String cellNumberScript) {
        this.cellNumberScript = cellNumberScript;
    }

    public String getCellNumberTriggerUrl() {
        return cellNumberTriggerUrl;
    }

    public void setCellNumberTriggerUrl(String cellNumberTriggerUrl) {
        this.cellNumberTriggerUrl = cellNumberTriggerUrl;
    }

    public String getApplyTriggerUrl() {
        return applyTriggerUrl;
    }

    public void setApplyTriggerUrl(String applyTriggerUrl) {
        this.applyTriggerUrl = applyTriggerUrl;
    }

    public String getCompleteTriggerUrl() {
        return completeTriggerUrl;
    }

    public void setCompleteTriggerUrl(String completeTriggerUrl) {
        this.completeTriggerUrl = completeTriggerUrl;
    }

    public List<RcTrackingUrl> getTrackingUrls() {
        return trackingUrls;
    }

    public void setTrackingUrls(List<RcTrackingUrl> trackingUrls) {
        this.trackingUrls = trackingUrls;
    }

    public List<String> getAlreadyAppliedTriggerMessages() {
        return alreadyAppliedTriggerMessages;
    }

    public void setAlreadyAppliedTriggerMessages(List<String> alreadyAppliedTriggerMessages) {
        this.alreadyAppliedTriggerMessages = alreadyAppliedTriggerMessages;
    }
}
