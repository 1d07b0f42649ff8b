package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import lombok.Getter;
import lombok.Setter;

/**
 * A feed the user reported, keyed by socialId followed by the feed id (see
 * RealmConvertUtils.convertToRealmReportHistory); MilavoMigration creates it with this one field.
 */
@Getter
@Setter
public class RmReportHistory extends RealmObject {
    @PrimaryKey
    @Required
    private String objectId;

    public RmReportHistory() {
        objectId = "";
    }
}
