/*
 * Records in Realm which feeds a user has reported. existFeedReport looks up the objectId formed
 * by socialId followed by feedId, and updateFeedReport hands both ids to RealmConvertUtils and
 * writes the result asynchronously, reporting through the callback.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmReportHistory;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmReportHistoryHelper extends MilavoRealmBaseHelper {

    public RealmReportHistoryHelper(Realm realm) {
        clazz = RmReportHistory.class;
        setRealm(realm);
    }

    public RealmQuery<RmReportHistory> query() {
        return getQuery();
    }

    /**
     * The result is read into a boolean before close(), which runs on every call rather than
     * through closeAfterCheck.
     */
    public boolean existFeedReport(String feedId, String socialId) {
        RealmResults<RmReportHistory> queries = query().equalTo("objectId", socialId + feedId).findAll();
        boolean exists = !ObjectUtils.isEmpty(queries);
        close();

        return exists;
    }

    public RealmReportHistoryHelper updateFeedReport(String feedId, String socialId, BooleanCallback myCallback) {
        this.mCallback = myCallback;

        updateObjectsAsync(RealmConvertUtils.convertToRealmReportHistory(feedId, socialId));
        return this;
    }

    public RealmReportHistoryHelper closeAfter(){
        isCloseAfter = true;
        return this;
    }

    /**
     * Returns the query unchanged, so this helper adds no conditions of its own.
     */
    @Override
    public <T> RealmQuery<T> filtering(RealmQuery<T> query) {
        return query;
    }
}
