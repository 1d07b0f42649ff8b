package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import lombok.Getter;
import lombok.Setter;

/**
 * A keyword the user searched, keyed by type, "_" and the keyword (see
 * RealmConvertUtils.convertToRealmKeyword); the fields are those MilavoMigration creates.
 */
@Getter
@Setter
public class RmSearchKeyword extends RealmObject {
    @PrimaryKey
    @Required
    private String objectId;
    private String keyword;
    private String type;
    private long timestamp;

    public RmSearchKeyword() {
        objectId = "";
        keyword = "";
        type = "";
    }
}
