/*
 * Holds one card record as a Realm object keyed by serverId. Timestamps, a point value and
 * gsUserServerId are kept as long values, and the card details as Strings. The constructor sets
 * every field to 0 or "", so no getter on a new object returns null.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmCard extends RealmObject {

    /**
     * As the primary key, each stored card needs its own value. Cards left at the default 0
     * collide when stored.
     */
    @PrimaryKey
    private long serverId;
    /**
     * Unlike RmCarInfo, times here are long values defaulting to 0. gsUserServerId is a plain
     * number, not a Realm link, so no related object is loaded through it.
     */
    private long createTime, updateTime, deleteTime, gsUserServerId;
    private long point;
    /**
     * type is a bare int code defaulting to 0, and this class defines no named values for it.
     */
    private int type;
    /**
     * expireYearMonth and number are held as text, so their formatting and any leading zeros are
     * kept exactly as set.
     */
    private String expireYearMonth, name, number, socialId;

    public RmCard() {
        serverId = 0;
        createTime = 0;
        updateTime = 0;
        deleteTime = 0;
        gsUserServerId = 0;
        point = 0;
        expireYearMonth = "";
        name = "";
        number = "";
        socialId = "";
        type = 0;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public long getGsUserServerId() {
        return gsUserServerId;
    }

    public void setGsUserServerId(long gsUserServerId) {
        this.gsUserServerId = gsUserServerId;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public String getExpireYearMonth() {
        return expireYearMonth;
    }

    public void setExpireYearMonth(String expireYearMonth) {
        this.expireYearMonth = expireYearMonth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
