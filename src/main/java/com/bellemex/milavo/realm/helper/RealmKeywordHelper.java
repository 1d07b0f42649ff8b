/*
 * Reads, saves and deletes RmKeyword rows scoped to an objectId through the Realm held by the base
 * helper. The calls that change data return this so they can be chained.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RmKeyword;
import com.bellemex.milavo.util.SuccessFailedCallback;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmKeywordHelper extends MilavoRealmBaseHelper {
    public RealmKeywordHelper(Realm realm) {
        setRealm(realm);
    }

    /**
     * Filters by objectId, then sorts so the highest timestamp comes first.
     */
    public RealmResults<RmKeyword> getAllKeyword(String objectId) {
        return Rm()
                .where(RmKeyword.class)
                .equalTo("objectId", objectId)
                .findAll()
                .sort("timestamp", Sort.DESCENDING);
    }

    public RealmResults<RmKeyword> getKeyword(String objectId, String keyword) {
        return Rm().where(RmKeyword.class)
                .equalTo("objectId", objectId)
                .equalTo("keyword", keyword)
                .findAll();
    }

    public RealmKeywordHelper updateKeyword(String objectId, KeywordItem keywordItem, SuccessFailedCallback callback) {
        mCallback = callback;

        // Builds an unmanaged object from the item's title and timestamp; the title becomes the
        // primary key, so it alone identifies the row being written.
        RmKeyword updateKeywordInfo = new RmKeyword();
        updateKeywordInfo.setObjectId(objectId);
        updateKeywordInfo.setKeyword(keywordItem.getTitle());
        updateKeywordInfo.setTimestamp(keywordItem.getTimestamp());
        updateObjectAsync(updateKeywordInfo, mCallback);

        return this;
    }

    public RealmKeywordHelper deleteKeyword(String objectId, String keyword) {
        // first() throws on empty results, so a row for this objectId and keyword must exist
        // before this is called.
        deleteObject(getKeyword(objectId, keyword).first());
        return this;
    }
}
