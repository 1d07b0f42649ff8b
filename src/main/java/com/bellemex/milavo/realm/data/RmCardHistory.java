/*
 * Defines a Realm-stored record of one card history entry. It is keyed by a server-assigned id and
 * holds time stamps, the ids of related server records, transaction details kept as strings, and
 * an integer type. The no-argument constructor sets every field to zero or an empty string, so a
 * new object's string getters give empty text rather than null until a setter stores null.
 * RealmCardHistoryHelper reads these rows by serverId or by diaryServerId and writes them in bulk.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmCardHistory extends RealmObject {
    /**
     * Realm primary key, so at most one stored row can hold a given value; the constructor's
     * default of 0 is a value RealmCardHistoryHelper.getCardHistory refuses to look up.
     */
    @PrimaryKey private long serverId;
    private long createTime;
    private long updateTime;
    private long deleteTime;

    /**
     * Ids of related server records; RealmCardHistoryHelper filters on diaryServerId with a
     * less-than-or-equal comparison, not equality.
     */
    private long diaryServerId;
    private long macarServerId;
    private long gsUserServerId;

    /**
     * Card and sale details are stored as strings exactly as given, so point, quantity and sales
     * need parsing before any arithmetic.
     */
    private String cardNumber;
    private String date;
    private String franchiseCode;
    private String franchiseName;
    private String oilCode;
    private String point;
    private String quantity;
    private String sales;
    private String salesStatementCode;
    private String socialId;
    private int type;

    /**
     * Defaults go through the setters so the string fields start as empty strings instead of
     * Java's null; Realm also needs a public no-argument constructor to build instances.
     */
    public RmCardHistory() {
        setServerId(0);
        setCreateTime(0);
        setUpdateTime(0);
        setDeleteTime(0);

        setDiaryServerId(0);
        setMacarServerId(0);
        setGsUserServerId(0);

        setCardNumber("");
        setDate("");
        setFranchiseCode("");
        setFranchiseName("");
        setOilCode("");
        setPoint("");
        setQuantity("");
        setSales("");
        setSalesStatementCode("");
        setSocialId("");
        setType(0);
    }

    public long getServerId() { return serverId; }

    public void setServerId(long serverId) { this.serverId = serverId; }

    public long getCreateTime() { return createTime; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public long getUpdateTime() { return updateTime; }

    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    public long getDeleteTime() { return deleteTime; }

    public void setDeleteTime(long deleteTime) { this.deleteTime = deleteTime; }

    public long getDiaryServerId() { return diaryServerId; }

    public void setDiaryServerId(long diaryServerId) { this.diaryServerId = diaryServerId; }

    public long getMacarServerId() { return macarServerId; }

    public void setMacarServerId(long macarServerId) { this.macarServerId = macarServerId; }

    public long getGsUserServerId() { return gsUserServerId; }

    public void setGsUserServerId(long gsUserServerId) { this.gsUserServerId = gsUserServerId; }

    public String getCardNumber() { return cardNumber; }

    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getFranchiseCode() { return franchiseCode; }

    public void setFranchiseCode(String franchiseCode) { this.franchiseCode = franchiseCode; }

    public String getFranchiseName() { return franchiseName; }

    public void setFranchiseName(String franchiseName) { this.franchiseName = franchiseName; }

    public String getOilCode() { return oilCode; }

    public void setOilCode(String oilCode) { this.oilCode = oilCode; }

    public String getPoint() { return point; }

    public void setPoint(String point) { this.point = point; }

    public String getQuantity() { return quantity; }

    public void setQuantity(String quantity) { this.quantity = quantity; }

    public String getSales() { return sales; }

    public void setSales(String sales) { this.sales = sales; }

    public String getSalesStatementCode() { return salesStatementCode; }

    public void setSalesStatementCode(String salesStatementCode) { this.salesStatementCode = salesStatementCode; }

    public String getSocialId() { return socialId; }

    public void setSocialId(String socialId) { this.socialId = socialId; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
