/*
 * Stores recent search keywords per type in Realm. A keyword's objectId is the type, an underscore
 * and the name, so getKeyword and deleteKeyword reach a row directly; updateKeyword writes
 * asynchronously and reports through the callback.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.util.BooleanCallback;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmSearchKeywordHelper extends MilavoRealmBaseHelper {
    public RealmSearchKeywordHelper(Realm realm) {
        clazz = RmSearchKeyword.class;
        setRealm(realm);
    }

    public RealmQuery<RmSearchKeyword> query() {
        return getQuery();
    }

    /**
     * Newest timestamp first; the results are live RealmResults, so they are usable only while the
     * Realm stays open.
     */
    public RealmResults<RmSearchKeyword> getAllKeywords(String type) {
        return query().equalTo("type", type).findAll().sort("timestamp", Sort.DESCENDING);
    }

    public RmSearchKeyword getKeyword(String type, String name) {
        // Type "t" and name "x" give the key "t_x".
        return (RmSearchKeyword) getObject("objectId", type + "_" + name);
    }

    public RealmSearchKeywordHelper updateKeyword(String type, KeywordItem keywordItem, BooleanCallback callback) {
        this.mCallback = callback;
        updateObjectsAsync(RealmConvertUtils.convertToRealmKeyword(type, keywordItem));
        return this;
    }

    public RealmSearchKeywordHelper deleteKeyword(String type, String name) {
        RmSearchKeyword realmKeywordItem = getKeyword(type, name);
        deleteObject(realmKeywordItem);

        return this;
    }

    /**
     * No extra conditions are added to queries here.
     */
    @Override
    public <T> RealmQuery<T> filtering(RealmQuery<T> query) {
        return query;
    }
}
