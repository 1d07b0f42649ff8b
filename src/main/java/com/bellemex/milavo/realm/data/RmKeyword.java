/*
 * Stores one search keyword in Realm together with the objectId it was saved under and a timestamp
 * used for ordering. Because keyword alone is the primary key, each keyword text can have at most
 * one row, whatever its objectId.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmKeyword extends RealmObject {
    @PrimaryKey private String keyword;
    private String objectId;
    private long timestamp;

    public RmKeyword() {}

    public String getObjectId() { return objectId; }

    public void setObjectId(String objectId) { this.objectId = objectId; }

    public String getKeyword() { return keyword; }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
