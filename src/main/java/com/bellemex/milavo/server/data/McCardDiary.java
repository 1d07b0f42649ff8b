/*
 * Base for card diary entries, holding diary and car server ids and default getters that return
 * empty strings, "주유" or 0 for subclasses to override. The derived checks call those overridable
 * getters. getClsfName and isFillup use getClsf, isLinkedPlace uses getFranchiseName, and
 * isExpired uses getDate, so overriding one getter changes the derived checks too.
 */
package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.DateUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardDiary extends McBase {
    private long diaryServerId = 0;
    private long macarServerId = 0;

    public long getDiaryServerId() {
        return diaryServerId;
    }

    public void setDiaryServerId(long diaryServerId) {
        this.diaryServerId = diaryServerId;
    }

    public long getMacarServerId() {
        return macarServerId;
    }

    public void setMacarServerId(long macarServerId) {
        this.macarServerId = macarServerId;
    }

    // Defaults, overridden by subclasses
    public String getDate(){
        return "";
    }

    public String getCate(){
        return "주유";
    }

    /**
     * Class 0 gives "주유" and 1 gives "정비". Any other value, such as 2 or -1, gives "지출".
     */
    public String getClsfName() {
        int clsf = getClsf();
        switch (clsf){
            case 0:
                return "주유";
            case 1:
                return "정비";
        }
        return "지출";
    }

    public String getFranchiseCode() {
        return "";
    }

    public String getFranchiseName() {
        return "";
    }

    public String getFranchiseTelephone() {
        return "";
    }

    public String getFranchiseAddress() {
        return "";
    }

    public String getQuantity(){
        return "";
    }

    public String getSales(){
        return "";
    }

    public boolean isFillup(){
        return getClsf() == 0;
    }

    public int getClsf() {
        return 0;
    }

    public boolean isCancelType() {
        return false;
    }

    /**
     * An entry counts as linked when the franchise name is non-empty, so a plain base instance,
     * whose name is "", is never linked.
     */
    public boolean isLinkedPlace(){
        return !TextUtils.isEmpty(getFranchiseName());
    }

    /**
     * Expired only when DateUtils.getDuration from now to the entry date is greater than 30, so
     * exactly 30 is not expired. The unit and sign come from getDuration.
     */
    public boolean isExpired(){
        String diaryDate = DateUtils.getMilavoDate(getDate());
        long duration = DateUtils.getDuration(DateUtils.getNowDate(), diaryDate);
        return duration > 30;
    }
}
