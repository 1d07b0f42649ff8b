/*
 * Realm-persisted record for one card user, keyed by a numeric server id. It holds a social id, a
 * default Macar server id, a registration status and a cell number, all read and written through
 * plain getters and setters.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmHanaCardUser extends RealmObject
{
    /**
     * Primary key, so at most one stored row per serverId; the constructor's 0 must be replaced
     * before a second new row is stored.
     */
    @PrimaryKey
    private long    serverId;           // Server ID
    private String  socialId;
    private long    defaultMacarServerId;
    private String  registerStatus;
    private String  cellNumber;


    /**
     * Sets every String field to "" so a new unmanaged object has no null strings.
     */
    public RmHanaCardUser() {
        setServerId(0);
        setSocialId("");
        setDefaultMacarServerId(0);
        setRegisterStatus("");
        setCellNumber("");
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public long getDefaultMacarServerId() {
        return defaultMacarServerId;
    }

    public void setDefaultMacarServerId(long defaultMacarServerId) {
        this.defaultMacarServerId = defaultMacarServerId;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }
}
