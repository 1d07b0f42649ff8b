/*
 * Carries one point-card usage record that Jackson reads from the server's history responses. Ids
 * and times are longs, and card, amount and point values stay strings. Every field starts at 0, an
 * empty string or null, so a key missing from the JSON leaves that default in place. The nested
 * franchise object is flattened into plain strings by two getters.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.DateUtils;

/**
 * Unknown JSON keys are skipped rather than failing the whole parse, so extra fields in a response
 * do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardHdHistory {

    private long serverId = 0L;
    private long createTime = 0L;
    private long updateTime = 0L;
    private long deleteTime = 0L;

    private long diaryServerId = 0L;
    private long macarServerId = 0L;

    private String cardNumber = "";
    private String categoryCode = "";
    private String categoryName = "";
    /**
     * Kept exactly as set. Only getDate converts it, so code reading the field directly sees the
     * unconverted value.
     */
    private String date = "";
    /**
     * Expense, point and quantity are stored as received strings without parsing, so any numeric
     * use needs a conversion by the caller.
     */
    private String expense = "";
    private String memberNumber = "";
    private String oilType = "";
    private String point = "";
    private String quantity = "";
    private String time = "";
    private String socialId = "";

    /**
     * Null until a response carries a franchise object; the two franchise getters below guard
     * against that.
     */
    private McCardHdFranchise franchise = null;

    /**
     * Returns the stored date after DateUtils.getMilavoDate, not the raw value given to setDate.
     * Jackson also writes the converted form when serializing.
     */
    public String getDate() {
        return DateUtils.getMilavoDate(date);
    }
    public void setDate(String value) {
        this.date = value;
    }

    public long getServerId() { return serverId; }
    public void setServerId(long value) { this.serverId = value; }

    public long getCreateTime() { return createTime; }
    public void setCreateTime(long value) { this.createTime = value; }

    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long value) { this.updateTime = value; }

    public long getDeleteTime() { return deleteTime; }
    public void setDeleteTime(long value) { this.deleteTime = value; }

    public long getDiaryServerId() { return diaryServerId; }
    public void setDiaryServerId(long value) { this.diaryServerId = value; }

    public long getMacarServerId() { return macarServerId; }
    public void setMacarServerId(long value) { this.macarServerId = value; }

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String value) { this.cardNumber = value; }

    public String getOilType() { return oilType; }
    public void setOilType(String value) { this.oilType = value; }

    public String getPoint() { return point; }
    public void setPoint(String value) { this.point = value; }

    public String getQuantity() { return quantity; }
    public void setQuantity(String value) { this.quantity = value; }

    public String getExpense() { return expense; }
    public void setExpense(String value) { this.expense = value; }

    public String getSocialId() { return socialId; }
    public void setSocialId(String value) { this.socialId = value; }

    // 가맹점
    public McCardHdFranchise getFranchise() {
        return franchise;
    }
    public void setFranchise(McCardHdFranchise franchise) {
        this.franchise = franchise;
    }
    /**
     * Falls back to an empty string when either the franchise or its name is null, so callers can
     * show the result without a null check.
     */
    public String getFranchiseName() {
        if (franchise != null && franchise.getName() != null) {
            return franchise.getName();
        }
        return "";
    }
    /**
     * Uses the same empty-string fallback as getFranchiseName, applied to the franchise code.
     */
    public String getFranchiseCode() {
        if (franchise != null && franchise.getCode() != null) {
            return franchise.getCode();
        }
        return "";
    }

    public String getCategoryCode() { return categoryCode; }
    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
}
