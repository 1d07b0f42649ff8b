/*
 * Jackson model for one entry of the remote config list "ad_restore_page_info". getList fetches
 * and deserializes the whole list through RemoteConfigUtils. The anonymous TypeReference subclass
 * keeps the generic element type List<RcAdRestorePageInfo> available at runtime despite erasure.
 * Every field except expired is a plain string read through the null-covering getters described
 * below.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.MilavoString;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so extra server-side fields do not
 * break loading the list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcAdRestorePageInfo {
    private String code;
    private String url;
    private String domain;
    // 광고 복귀 폼 노출 시간
    private String alarmTime;
    // 광고 복귀 폼 타이틀
    private String title;
    // 광고 복귀 폼 설명
    private String body;
    private String restoreMessage;
    private String getField;
    private String setField;
    private String intermediateTitle;
    private String intermediateBody;
    /**
     * Primitive int, so a missing key leaves 0, and its getter returns the raw value rather than
     * going through a null wrapper like the string fields.
     */
    private int expired;

    public static List<RcAdRestorePageInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("ad_restore_page_info", new TypeReference<List<RcAdRestorePageInfo>>() {});
    }

    /**
     * String getters wrap the raw field in MilavoString.notNull, while setters store the value
     * as given, so a null is only covered on read.
     */
    public String getCode() {
        return MilavoString.notNull(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return MilavoString.notNull(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDomain() {
        return MilavoString.notNull(domain);
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAlarmTime() {
        return MilavoString.notNull(alarmTime);
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getTitle() {
        return MilavoString.notNull(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return MilavoString.notNull(body);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRestoreMessage() {
        return MilavoString.notNull(restoreMessage);
    }

    public void setRestoreMessage(String restoreMessage) {
        this.restoreMessage = restoreMessage;
    }

    /**
     * By JavaBean naming, getGetField and setGetField form the property "getField", and
     * getSetField and setSetField form "setField". This is how Jackson binds the JSON keys of
     * those names.
     */
    public String getGetField() {
        return MilavoString.notNull(getField);
    }

    public void setGetField(String getField) {
        this.getField = getField;
    }

    public String getSetField() {
        return MilavoString.notNull(setField);
    }

    public void setSetField(String setField) {
        this.setField = setField;
    }

    public String getIntermediateTitle() {
        return MilavoString.notNull(intermediateTitle);
    }

    public void setIntermediateTitle(String intermediateTitle) {
        this.intermediateTitle = intermediateTitle;
    }

    public String getIntermediateBody() {
        return MilavoString.notNull(intermediateBody);
    }

    public void setIntermediateBody(String intermediateBody) {
        this.intermediateBody = intermediateBody;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }
}
