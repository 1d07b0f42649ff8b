/*
 * Helper for the persistent, migrated realm file that holds the app's records. It opens that file
 * from a lazily built, shared configuration and adds a soft-delete filter to every filtered query.
 * It also derives numeric and string object ids from class names, timestamps, sequence numbers and
 * the device id. Bulk operations such as clearAll and resetSync run inside explicit begin and
 * commit transactions on Rm(). Some methods close the realm afterwards, either always or only when
 * isCloseAfter is set.
 */
package com.bellemex.milavo.realm;

import android.content.Context;
import android.text.TextUtils;

import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.realm.data.RmCard;
import com.bellemex.milavo.realm.data.RmCardUser;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.realm.data.RmHtml;
import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.data.RmReportHistory;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.realm.data.RmSettings;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

/**
 * Helper for the persistent realm file "milavo_realm". Queries exclude soft-deleted rows.
 */
public class MilavoRealmBaseHelper extends MilavoRealmBase {

  /**
   * Static, so every instance shares one configuration once it has been built.
   */
  public static RealmConfiguration mRealmConfig;

  /**
   * Built on first use; Realm.init must run before any builder is created.
   */
  public static RealmConfiguration configuringRealm() {
    if (mRealmConfig == null) {
      Realm.init(MilavoUtils.currentContext());
      // Schema version 24 with MilavoMigration upgrades older files. allowWritesOnUiThread lets
      // the synchronous executeTransaction calls run on the main thread.
      mRealmConfig = new RealmConfiguration.Builder().name("milavo_realm")
          .schemaVersion(24L)
          .modules(new ModuleApp(), new ModuleServer())
          .migration(new MilavoMigration())
          .allowWritesOnUiThread(true)
          .build();
    }
    return mRealmConfig;
  }

  /**
   * A null argument sets isNullRealm. A non-null one leaves that flag as it was, and a null realm
   * is opened later by Rm().
   */
  public void setRealm(Realm transaction) {
    isRealmInMemory = false;
    if (transaction == null) {
      isNullRealm = true;
    }
    String message = isNullRealm ? "Rm is created()" : "Rm is reused(realm)";
    DLog.d(getHelperName(), message);
    realm = transaction;
  }

  @Override public Realm init() {
    realm = Realm.getInstance(MilavoRealmBaseHelper.configuringRealm());
    return realm;
  }

  /**
   * Deletes fifteen model classes in one transaction and then removes the related auto-input
   * preference keys.
   */
  @Override public void clearAll() {
    // Runs before the delete, because each macar's objectId is needed to build its preference key.
    for (RmMacar macar : this.<RmMacar>getQuery(RmMacar.class).findAll()) {
      Prefs.remove("new_place_count_" + macar.getObjectId());
    }
    Rm().beginTransaction();
    Rm().delete(RmMacar.class);
    Rm().delete(RmDiary.class);
    Rm().delete(RmPlace.class);
    Rm().delete(RmType.class);
    Rm().delete(RmNotify.class);
    Rm().delete(RmTodo.class);
    Rm().delete(RmCardUser.class);
    Rm().delete(RmCard.class);
    Rm().delete(RmHanaCardUser.class);
    Rm().delete(RmHtml.class);
    Rm().delete(RmSettings.class);
    Rm().delete(RmImage.class);
    Rm().delete(RmCarInfo.class);
    Rm().delete(RmSearchKeyword.class);
    Rm().delete(RmReportHistory.class);
    Rm().commitTransaction();

    Prefs.remove("autoinput_selected_detect_macar");
    Prefs.remove(PointCardType.GS.prefKeyAutoInputSelectedMacarId());
    Prefs.remove(PointCardType.HD.prefKeyAutoInputSelectedMacarId());
    Prefs.remove(LinkedCardType.HANA.prefKeyAutoInputSelectedMacarId());
  }

  /**
   * Closes only when isCloseAfter is set, so a helper created for one-off use closes itself after
   * count or id calls.
   */
  @Override public void closeAfterCheck() {
    if (isCloseAfter) {
      close();
    }
  }

  @Override public <T> RealmQuery<T> filtering(RealmQuery<T> query) {
    try {
      // Keeps rows whose deleteTime is empty or exactly "0". The group keeps the OR from mixing
      // with conditions the caller added earlier.
      return query.beginGroup().isEmpty("deleteTime").or().equalTo("deleteTime", "0").endGroup();
    } catch (Exception e) {
      // On failure, the query is returned without the soft-delete condition.
      DLog.logExceptionToCrashlytics(e);
    }
    return query;
  }

  /**
   * Handles RmType, RmNotify, RmDiary and RmMacar; any other class yields 0. For example, ids "3"
   * and "17" give 17.
   */
  public long maxObjectId(RealmResults<RealmObject> objects) {
    if (objects == null) {
      return 0;
    }
    if (objects.isEmpty()) {
      return 0;
    }

    long maxId = 0;
    for (RealmObject object : objects) {
      long id = 0;

      if (clazz == RmType.class) {
        RmType type = (RmType) object;
        id = ParseUtils.parseLong(type.getObjectId());
        if (maxId < id) {
          maxId = id;
        }
      } else if (clazz == RmNotify.class) {
        RmNotify notify = (RmNotify) object;
        id = ParseUtils.parseLong(notify.getObjectId());
        if (maxId < id) {
          maxId = id;
        }
      } else if (clazz == RmDiary.class) {
        RmDiary diary = (RmDiary) object;
        id = ParseUtils.parseLong(diary.getObjectId());
        if (maxId < id) {
          maxId = id;
        }
      } else if (clazz == RmMacar.class) {
        RmMacar macar = (RmMacar) object;
        id = ParseUtils.parseLong(macar.getObjectId());
        if (maxId < id) {
          maxId = id;
        }
      }
    }
    return maxId;
  }

  /**
   * For each filtered row with a non-empty sync value, it sets sync to the given status. Empty
   * values stay empty. It always closes afterwards, whatever isCloseAfter says.
   */
  public void resetSync(String status) {
    RealmQuery query = getQuery();
    if (query == null) {
      close();
      return;
    }
    RealmResults<RealmObject> results = filtering(query).findAll();

    Rm().beginTransaction();
    for (RealmObject object : results) {
      if (clazz == RmPlace.class) {
        RmPlace place = (RmPlace) object;
        if (!TextUtils.isEmpty(place.getSync())) {
          place.setSync(status);
        }
      } else if (clazz == RmType.class) {
        RmType type = (RmType) object;
        if (!TextUtils.isEmpty(type.getSync())) {
          type.setSync(status);
        }
      } else if (clazz == RmNotify.class) {
        RmNotify notify = (RmNotify) object;
        if (!TextUtils.isEmpty(notify.getSync())) {
          notify.setSync(status);
        }
      } else if (clazz == RmMacar.class) {
        RmMacar macar = (RmMacar) object;
        if (!TextUtils.isEmpty(macar.getSync())) {
          macar.setSync(status);
        }
      } else if (clazz == RmDiary.class) {
        RmDiary diary = (RmDiary) object;
        if (!TextUtils.isEmpty(diary.getSync())) {
          diary.setSync(status);
        }
      }
    }
    Rm().commitTransaction();

    close();
  }

  /**
   * For RmType, timestamp 1000 and seq 7, the format becomes "OBJ-TYPE-%d:%03d:%s" and the result
   * is "OBJ-TYPE-1000:007:" followed by the device id.
   */
  public String getNewObjectIdByTimestamp(long tm, int seq) {
    String className = clazz.getSimpleName();
    String modelText = "OBJ-";
    modelText += className.replace("Rm", "").toUpperCase();
    modelText += "-%d:%03d:%s";
    String newId = MilavoString.format(modelText, tm, seq, UserUtils.shared().deviceId());
    closeAfterCheck();
    return newId;
  }

  /**
   * Group "G1" with seq 12 gives "G1:012:" followed by the device id.
   */
  public String getNewObjectIdByGroupId(String groupId, int seq) {
    String modelText = "%s:%03d:%s";
    String newId = MilavoString.format(modelText, groupId, seq, UserUtils.shared().deviceId());
    closeAfterCheck();
    return newId;
  }

  /**
   * Returns the text before the first ':'. "OBJ-TYPE-1000:007:x" gives "OBJ-TYPE-1000", the same
   * prefix getNewObjectIdByTimestamp writes.
   */
  public String getObjectKeyFromObjectId(String objectId) {
    String key = null;
    try {
      int p = -1;
      if (objectId != null) {
        p = objectId.indexOf(':');
      }
      // A ':' at index 0 or no ':' at all leaves key null, which leads to the fallback below.
      if (p > 0) {
        key = objectId.substring(0, p);
      }
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
    // Fallback builds a key from clazz and the current time, such as "OBJ-TYPE-" plus the epoch
    // milliseconds.
    if (TextUtils.isEmpty(key)) {
      String className = clazz.getSimpleName();
      String modelText = "OBJ-";
      modelText += className.replace("Rm", "").toUpperCase();
      modelText += "-%d";
      long tm = new Date().getTime();
      key = MilavoString.format(modelText, tm);
    }
    closeAfterCheck();
    return key;
  }

  /**
   * Reads the asset "text/milavo_default_" + fileName; for example, "type.json" becomes
   * "text/milavo_default_type.json".
   */
  public String GetDefaultDataFromFile(String fileName) {
    String filePath = "text/milavo_default_";
    filePath += fileName;
    InputStream is = null;
    try {
      Context ctx = MilavoUtils.currentContext();
      is = ctx.getAssets().open(filePath);
      BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      StringBuilder sb = new StringBuilder();

      String line = null;
      while ((line = reader.readLine()) != null) {
        // Lines are joined with no separator, so line breaks in the asset are dropped.
        sb.append(line);
      }

      return sb.toString();
    } catch (Exception e) {
      // missing or unreadable asset: fall through and return null
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Exception ignored) {
        }
      }
    }

    return null;
  }
}
