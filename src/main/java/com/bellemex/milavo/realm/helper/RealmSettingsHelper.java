/*
 * Reads the settings row for a user and device from Realm; when several rows match socialId and
 * deviceId, the one with the highest serverId wins.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RmSettings;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public class RealmSettingsHelper extends MilavoRealmBaseHelper {
    public RealmSettingsHelper(Realm realm) {
        clazz = RmSettings.class;
        setRealm(realm);
    }

    public RealmQuery<RmSettings> query() {
        return getQuery();
    }

    /**
     * An empty socialId returns null without querying; with no matching row, findFirst gives null.
     */
    public RmSettings getSettings ( String socialId, String deviceId) {
      if ( TextUtils.isEmpty( socialId ) ) {
          return null;
      }
        RealmQuery<RmSettings> query = query();

        query.equalTo("socialId", socialId)
                .equalTo("deviceId", deviceId);

        return query.sort("serverId", Sort.DESCENDING).findFirst();
    }

    public RealmSettingsHelper closeAfter(){
        isCloseAfter = true;
        return this;
    }
}
