/*
 * Looks up stored HTML rows by exact URL through the shared Realm base helper, returning null for
 * an empty URL without running a query.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RmHtml;

import io.realm.Realm;
import io.realm.RealmQuery;

public class RealmHtmlHelper extends MilavoRealmBaseHelper {
    public RealmHtmlHelper(Realm realm) {
        super();

        clazz = RmHtml.class;

        setRealm(realm);
    }

    public RealmQuery<RmHtml> query() {
        return getQuery();
    }

    /**
     * getObject matches the url field exactly, so it returns at most one row.
     */
    public RmHtml getHtml(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return getObject("url", url);
    }
}
