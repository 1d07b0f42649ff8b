/*
 * Helper for an in-memory realm of transient records; the mismatch policy lets schema changes wipe
 * the data instead of migrating it. It reuses the base class's query and write routines and adds
 * only the realm setup, clearAll for RmHistory, and id scanning for RmHistory.
 */
package com.bellemex.milavo.realm;

import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class MilavoRealmInMemoryHelper extends MilavoRealmBase {
  public static RealmConfiguration mRealmConfig;

  public static RealmConfiguration configuringRealm() {
    if (mRealmConfig == null) {
      Realm.init(MilavoUtils.currentContext());
      mRealmConfig = new RealmConfiguration.Builder().name("milavo_realm_in_memory")
          .inMemory()
          .schemaVersion(0L)
          .modules(new ModuleInMemory())
          .allowWritesOnUiThread(true)
          .deleteRealmIfMigrationNeeded()
          .build();
    }
    return mRealmConfig;
  }

  /**
   * The caller states whether the realm was created for this helper; that choice only affects log
   * text.
   */
  public void setRealm(Realm transaction, boolean isNull) {
      isRealmInMemory = true;
      isNullRealm = isNull;
      String message = isNullRealm ? "Rm is created()" : "Rm is reused(realm)";
      DLog.d(getHelperName(), message);
      realm = transaction;
  }

  @Override public Realm init() {
    realm = Realm.getInstance(MilavoRealmInMemoryHelper.configuringRealm());
    return realm;
  }

  /**
   * Deletes only RmHistory, leaving the module's other classes untouched.
   */
  @Override public void clearAll() {
    Rm().beginTransaction();
    Rm().delete(RmHistory.class);
    Rm().commitTransaction();
  }

  public long maxObjectId(RealmResults<RealmObject> objects) {
    if (objects == null) {
      // Returning -1 makes getNewObjectId return "", while empty results give 0 and therefore "1".
      return -1;
    }

    long maxId = 0;
    for (RealmObject object : objects) {
      long id = 0;

      if (clazz == RmHistory.class) {
        RmHistory history = (RmHistory) object;
        id = ParseUtils.parseLong(history.getObjectId());
        if (maxId < id) {
          maxId = id;
        }
      }
    }
    return maxId;
  }
}
