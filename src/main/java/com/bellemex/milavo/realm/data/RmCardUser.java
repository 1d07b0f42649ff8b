/*
 * Holds one card-user record as a Realm object keyed by serverId: a card count, points, three
 * timestamps stored as long values, a few string identifiers and an int type. Every public getter
 * and setter forwards to a realmGet$ or realmSet$ accessor, and only those accessors touch the
 * fields. That lets a Realm proxy that overrides them read and write the stored row instead of the
 * plain fields. The constructor sets every field through the setters, leaving numbers at zero and
 * strings empty rather than null.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellemex_milavo_realm_data_RmCardUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RmCardUser extends RealmObject implements com_bellemex_milavo_realm_data_RmCardUserRealmProxyInterface {
    /**
     * Realm's primary key for this table, so two stored rows cannot share a serverId. The
     * constructor starts it at 0, the key every fresh object carries until setServerId is called.
     */
    @PrimaryKey
    private long serverId;
    private long createTime;
    private long updateTime;
    private long deleteTime;
    private long cardCount;
    private long defaultMacarServerId;
    private long totalPoints;
    private String ci;
    private String di;
    private String registerStatus;
    private String socialId;
    private int type;

    public RmCardUser() {
        // A proxy gets its object context first, because the setter calls below go through
        // realmSet$ methods that a proxy overrides and that need the context to reach its row.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Zeroing the numbers matches Java's defaults, but writing them through the setters also
        // stores the value when the object is a proxy.
        setServerId(0);
        setCreateTime(0);
        setUpdateTime(0);
        setDeleteTime(0);
        setCardCount(0);
        setDefaultMacarServerId(0);
        setTotalPoints(0);
        setCi("");
        setDi("");
        setRegisterStatus("");
        setSocialId("");
        setType(0);
    }

    /**
     * Public accessors hold no logic of their own, so any check or conversion has to be added
     * here, above the realmGet$ and realmSet$ layer.
     */
    public long getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public long getDeleteTime() {
        return realmGet$deleteTime();
    }

    public void setDeleteTime(long deleteTime) {
        realmSet$deleteTime(deleteTime);
    }

    public long getCardCount() {
        return realmGet$cardCount();
    }

    public void setCardCount(long cardCount) {
        realmSet$cardCount(cardCount);
    }

    public long getDefaultMacarServerId() {
        return realmGet$defaultMacarServerId();
    }

    public void setDefaultMacarServerId(long defaultMacarServerId) {
        realmSet$defaultMacarServerId(defaultMacarServerId);
    }

    public long getTotalPoints() {
        return realmGet$totalPoints();
    }

    public void setTotalPoints(long totalPoints) {
        realmSet$totalPoints(totalPoints);
    }

    public String getCi() {
        return realmGet$ci();
    }

    public void setCi(String ci) {
        realmSet$ci(ci);
    }

    public String getDi() {
        return realmGet$di();
    }

    public void setDi(String di) {
        realmSet$di(di);
    }

    public String getRegisterStatus() {
        return realmGet$registerStatus();
    }

    public void setRegisterStatus(String registerStatus) {
        realmSet$registerStatus(registerStatus);
    }

    public String getSocialId() {
        return realmGet$socialId();
    }

    public void setSocialId(String socialId) {
        realmSet$socialId(socialId);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Accessors required by Realm's proxy interface. They read and write the fields directly and
     * are the only code here that does.
     */
    @Override
    public long realmGet$cardCount() {
        return cardCount;
    }

    @Override
    public String realmGet$ci() {
        return ci;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$defaultMacarServerId() {
        return defaultMacarServerId;
    }

    @Override
    public long realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public String realmGet$di() {
        return di;
    }

    @Override
    public String realmGet$registerStatus() {
        return registerStatus;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$socialId() {
        return socialId;
    }

    @Override
    public long realmGet$totalPoints() {
        return totalPoints;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    /**
     * These setters do no range or null checks: negative counts or points and null strings are
     * stored as given.
     */
    @Override
    public void realmSet$cardCount(long cardCount) {
        this.cardCount = cardCount;
    }

    @Override
    public void realmSet$ci(String ci) {
        this.ci = ci;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$defaultMacarServerId(long defaultMacarServerId) {
        this.defaultMacarServerId = defaultMacarServerId;
    }

    @Override
    public void realmSet$deleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public void realmSet$di(String di) {
        this.di = di;
    }

    @Override
    public void realmSet$registerStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$socialId(String socialId) {
        this.socialId = socialId;
    }

    @Override
    public void realmSet$totalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
