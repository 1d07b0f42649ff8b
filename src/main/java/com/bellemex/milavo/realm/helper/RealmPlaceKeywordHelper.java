/*
 * Mirrors the plain keyword helper for RmPlaceKeyword rows. It offers queries by objectId, an
 * asynchronous save built from a KeywordItem, and a delete; the calls that change data return this
 * for chaining.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RmPlaceKeyword;
import com.bellemex.milavo.util.SuccessFailedCallback;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmPlaceKeywordHelper extends MilavoRealmBaseHelper {
    public RealmPlaceKeywordHelper(Realm realm) {
        setRealm(realm);
    }

    /**
     * Results are restricted to the objectId and ordered by timestamp, largest first.
     */
    public RealmResults<RmPlaceKeyword> getAllKeyword(String objectId) {
        return Rm()
                .where(RmPlaceKeyword.class)
                .equalTo("objectId", objectId)
                .findAll()
                .sort("timestamp", Sort.DESCENDING);
    }

    public RealmResults<RmPlaceKeyword> getKeyword(String objectId, String keyword) {
        return Rm().where(RmPlaceKeyword.class)
                .equalTo("objectId", objectId)
                .equalTo("keyword", keyword)
                .findAll();
    }

    public RealmPlaceKeywordHelper updateKeyword(String objectId, KeywordItem keywordItem, SuccessFailedCallback callback) {
        mCallback = callback;

        // The item's title becomes the primary key and its timestamp the ordering value. The
        // object then goes to the base helper's async write along with the stored callback.
        RmPlaceKeyword updateKeywordInfo = new RmPlaceKeyword();
        updateKeywordInfo.setObjectId(objectId);
        updateKeywordInfo.setKeyword(keywordItem.getTitle());
        updateKeywordInfo.setTimestamp(keywordItem.getTimestamp());
        updateObjectAsync(updateKeywordInfo, mCallback);

        return this;
    }

    public RealmPlaceKeywordHelper deleteKeyword(String objectId, String keyword) {
        // Requires a matching row, because first() throws when the query finds none.
        deleteObject(getKeyword(objectId, keyword).first());
        return this;
    }
}
