/*
 * Base class for Realm helpers: it holds one Realm, a model class, and generic query, count, write
 * and delete routines. Subclasses fill in init, filtering, closeAfterCheck, maxObjectId and
 * clearAll. Async writes do not take per-call handlers. They store the caller's callback in the
 * shared mCallback or mObjectCallback fields, which the shared mCallbackSuccess and mCallbackError
 * read when the transaction ends. Every data access goes through Rm(), which reopens the realm
 * when it is missing or closed.
 */
package com.bellemex.milavo.realm;

import android.text.TextUtils;

import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.UserUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MilavoRealmBase {

  /**
   * Filled in by init() through Rm(), or handed in by a subclass's setRealm.
   */
  public Realm realm;
  /**
   * Model class used by getQuery(), deleteAllObjects, updateObjects and the counting methods; some
   * of these return early when it is null.
   */
  public Class<? extends RealmModel> clazz;
  /**
   * Read by subclass closeAfterCheck implementations; when true, the count and id helpers and the
   * async completion handlers close the realm after use.
   */
  public boolean isCloseAfter = false;
  /**
   * Affects only the text that close() and setRealm log.
   */
  public boolean isNullRealm = false;
  public boolean isRealmInMemory = false;

  /**
   * Opens nothing here. Rm() relies on a subclass override assigning the realm field and ignores
   * the return value.
   */
  public Realm init() {
    return null;
  }

  /**
   * Checks null and closed state separately, so calling close() and then Rm() again opens a fresh
   * instance.
   */
  public Realm Rm() {
    if (realm == null) {
      init();
    }
    if (realm.isClosed()) {
      init();
    }
    return realm;
  }

  /**
   * Does nothing when the realm is absent or already closed, so repeated calls are harmless.
   */
  public void close() {
    if (realm == null || realm.isClosed()) {
      return;
    }

    String message = "Rm is closed(" + (isNullRealm ? "" : "realm") + ")";
    DLog.d(getHelperName(), message);

    realm.close();
  }

  public void clearAll() {
    // override
  }

  public void closeAfterCheck() {
    // override
  }

  /**
   * Equality match on a string field after the subclass filter; findFirst yields null when nothing
   * matches.
   */
  public <T> T getObject(String key, String value) {
    RealmQuery<T> query = getQuery();
    if (query == null) {
      return null;
    }
    return filtering(query.equalTo(key, value)).findFirst();
  }

  public <T> T getObject(String key, long objectId) {
    RealmQuery<T> query = getQuery();
    if (query == null) {
      return null;
    }
    return filtering(query.equalTo(key, Long.valueOf(objectId))).findFirst();
  }

  /**
   * Without a callback, the write runs synchronously on the calling thread, and an exception is
   * logged and swallowed. With a callback, the write runs on Realm's background thread and reports
   * through mObjectCallback.
   */
  public void updateObjectByIdAsync(RealmObject object, RealmObjectCallback callback) {
    if (callback == null) {
      Rm().executeTransaction((realm) -> {
        try {
          realm.copyToRealmOrUpdate(object);
        } catch (Exception e) {
          DLog.printStackTrace(e);
        }
      });
    } else {
      // The fields are set again when this write finishes, so a second call before then does not
      // take over this one's callback.
      mCallback = null;
      mObjectCallback = callback;
      Rm().executeTransactionAsync((realm) -> {
        try {
          realm.copyToRealmOrUpdate(object);
        } catch (Exception e) {
          DLog.printStackTrace(e);
          // Rethrowing lets Realm cancel the async write and run the error lambda instead of the
          // success one.
          throw e;
        }
      }, () -> { mCallback = null; mObjectCallback = callback; mCallbackSuccess.onSuccess(); },
          (e) -> { mCallback = null; mObjectCallback = callback; mCallbackError.onError(e); });
    }
  }

  /**
   * Same pattern as updateObjectByIdAsync, but it reports true or false through mCallback. That
   * field takes precedence in the shared handlers.
   */
  public void updateObjectAsync(RealmObject object, BooleanCallback callback) {
    if (callback == null) {
      Rm().executeTransaction((realm) -> {
        try {
          realm.copyToRealmOrUpdate(object);
        } catch (Exception e) {
          DLog.printStackTrace(e);
        }
      });
    } else {
      mCallback = callback;
      Rm().executeTransactionAsync((realm) -> {
        try {
          realm.copyToRealmOrUpdate(object);
        } catch (Exception e) {
          DLog.printStackTrace(e);
          throw e;
        }
      }, () -> { mCallback = callback; mCallbackSuccess.onSuccess(); },
          (e) -> { mCallback = callback; mCallbackError.onError(e); });
    }
  }

  /**
   * Always asynchronous. Exceptions inside the write are logged and not rethrown, so the error
   * path runs only for failures Realm itself reports.
   */
  public void updateObjectsAsync(List<RealmObject> objects, BooleanCallback callback) {
    mCallback = callback;
    Rm().executeTransactionAsync((realm) -> {
      try {
        realm.copyToRealmOrUpdate(objects);
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    }, () -> { mCallback = callback; mCallbackSuccess.onSuccess(); },
        (e) -> { mCallback = callback; mCallbackError.onError(e); });
  }

  /**
   * Uses its own handlers, so there is no backup step. It reports through the mCallback that an
   * earlier call left set when this call starts.
   */
  public void updateObjectsAsync(List<?> objects) {
    // Captured at call time, so a later change to mCallback cannot redirect this call's result.
    final BooleanCallback callback = mCallback;
    Rm().executeTransactionAsync((realm) -> {
      try {
        // Unchecked cast: each element must be a model class of this realm's schema.
        realm.copyToRealmOrUpdate((List<RealmModel>) objects);
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    }, () -> {
      if (callback != null) {
        callback.result(true);
      }
      closeAfterCheck();
    }, (e) -> {
      if (callback != null) {
        callback.result(false);
      }
      closeAfterCheck();
    });
  }

  /**
   * Runs synchronously and calls the callback from inside the transaction, so the callback must be
   * non-null. When clazz is null, the method returns without calling it.
   */
  public void updateObjects(String objs, BooleanCallback callback) {
    if (clazz == null) {
      return;
    }

    // A null input becomes "[]", which imports nothing.
    String jsonStr = MilavoString.notNull(objs, "[]");

    // startsWith("{") 면 배열로 변경 후 import
    if (jsonStr.startsWith("{")) {
      // For example, {"objectId":"5"} becomes [{"objectId":"5"}], because
      // createOrUpdateAllFromJson expects an array.
      String newStr = "[" + jsonStr + "]";
      jsonStr = newStr;
    }

    final String json = jsonStr;
    Rm().executeTransaction(realm -> {
      try {
        realm.createOrUpdateAllFromJson(clazz, json);
        // Reports true before executeTransaction commits, since the commit happens after this
        // lambda returns.
        callback.result(true);
      } catch (Exception e) {
        DLog.printStackTrace(e);
        callback.result(false);
      }
    });
  }

  /**
   * Synchronous delete of one managed object; a failure is logged and the transaction still
   * commits.
   */
  public void deleteObject(RealmObject object) {
    if (object == null) {
      return;
    }
    Rm().executeTransaction((realm) -> {
      try {
        object.deleteFromRealm();
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    });
  }

  public void deleteObjects(RealmResults<? extends RealmObject> objects) {
    if (objects == null) {
      return;
    }
    Rm().executeTransaction((realm) -> {
      try {
        objects.deleteAllFromRealm();
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    });
  }

  /**
   * The loop stops at the first failing delete; deletions made before it are still committed.
   */
  public void deleteObject(List<? extends RealmObject> objects) {
    if (objects == null) {
      return;
    }
    Rm().executeTransaction((realm) -> {
      try {
        for (RealmObject obj : objects) {
          obj.deleteFromRealm();
        }
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    });
  }

  /**
   * Removes every row of clazz, soft-deleted or not, because no filtering is applied.
   */
  public void deleteAllObjects() {
    if (clazz == null) {
      return;
    }
    Rm().executeTransaction((realm) -> {
      try {
        realm.delete(clazz);
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }
    });
  }

  /**
   * Counts all rows of clazz without the subclass filter and then runs closeAfterCheck. The keyed
   * overloads filter but do not close.
   */
  public int getCount() {
    if (clazz == null) {
      closeAfterCheck();
      return 0;
    }

    int count = (int) getQuery().count();
    closeAfterCheck();
    return count;
  }

  public int getCount(String key, String value) {
    return getCount(
        new String[] {
            key
        },
        new String[] {
            value
        });
  }

  /**
   * Conditions are ANDed, and empty keys are skipped. For example, keys {"sync",""} with values
   * {"1","x"} count only rows where sync equals "1". Mismatched lengths return 0.
   */
  public int getCount(String[] keys, String[] values) {
    if (keys.length != values.length) {
      return 0;
    }

    RealmQuery query = getQuery();
    if (query == null) {
      return 0;
    }
    for (int i = 0, max = keys.length; i < max; i++) {
      if (TextUtils.isEmpty(keys[i])) {
        continue;
      }
      query.equalTo(keys[i], values[i]);
    }
    return (int) filtering(query).count();
  }

  public int getCount(String key, Integer value) {
    return getCount(
        new String[] {
            key
        },
        new Integer[] {
            value
        });
  }

  /**
   * Integer version of the keyed count, with the same length check, key skipping and filtering.
   */
  public int getCount(String[] keys, Integer[] values) {
    if (keys.length != values.length) {
      return 0;
    }

    RealmQuery query = getQuery();
    if (query == null) {
      return 0;
    }
    for (int i = 0, max = keys.length; i < max; i++) {
      if (TextUtils.isEmpty(keys[i])) {
        continue;
      }
      query.equalTo(keys[i], values[i]);
    }
    return (int) filtering(query).count();
  }

  /**
   * A maximum of 41 yields "42". A negative maximum, which the in-memory helper returns for null
   * results, yields "".
   */
  public String getNewObjectId() {
    long id = getMaxObjectId();
    closeAfterCheck();
    if (id < 0) {
      return "";
    }
    return id + 1 + "";
  }

  private long getMaxObjectId() {
    RealmQuery query = getQuery();

    RealmResults<RealmObject> results = null;
    if (query != null) {
      // skip object ids containing any lowercase letter
      int size = "abcdefghijklmnopqrstuvwxyz".length();
      // Each not().contains condition is ANDed with the rest, so only ids with none of the 26
      // letters reach findAll.
      for (int i = 0; i < size; i++) {
        query.not().contains("objectId", "" + "abcdefghijklmnopqrstuvwxyz".charAt(i));
      }
      results = filtering(query).findAll();
    }

    return maxObjectId(results);
  }

  /**
   * Identity here; subclasses add their own conditions to every filtered query.
   */
  public <T> RealmQuery<T> filtering(RealmQuery<T> query) {
    return query;
  }

  /**
   * Unchecked cast: callers choose T, and it must match clazz.
   */
  public <T> RealmQuery<T> getQuery() {
    return (RealmQuery<T>) Rm().where(clazz);
  }

  public <T extends RealmModel> RealmQuery<T> getQuery(Class<T> modelClass) {
    return Rm().where(modelClass);
  }

  public BooleanCallback mCallback;
  /**
   * Reported to only when mCallback is null at completion.
   */
  public RealmObjectCallback mObjectCallback;
  /**
   * The list handed to mObjectCallback.success.
   */
  public List<String> mObjectIds = new ArrayList<>();

  /**
   * Shared completion handler for the async writes that pass it to Realm.
   */
  public Realm.Transaction.OnSuccess mCallbackSuccess = new Realm.Transaction.OnSuccess() {
    @Override public void onSuccess() {
      // Backup runs only for the persistent realm and only for device users.
      if (isRealmInMemory == false && UserUtils.shared().isDeviceUser()) {
        UserUtils.shared().saveBackup();
      }

      // Runs before the callback, so a callback that touches this helper again gets a reopened
      // realm through Rm().
      closeAfterCheck();

      if (mCallback != null) {
        mCallback.result(true);
      } else if (mObjectCallback != null) {
        mObjectCallback.success(mObjectIds);
      }
    }
  };

  /**
   * Shared failure handler; it mirrors the success path but reports false or the error message.
   */
  public Realm.Transaction.OnError mCallbackError = new Realm.Transaction.OnError() {
    @Override public void onError(Throwable error) {
      DLog.printStackTrace(error);
      closeAfterCheck();

      if (mCallback != null) {
        mCallback.result(false);
      } else if (mObjectCallback != null) {
        mObjectCallback.failed(error.getMessage());
      }
    }
  };

  /**
   * Used as the log tag, so each subclass logs under its own class name.
   */
  public String getHelperName() {
    return getClass().getSimpleName();
  }

  /**
   * Base answer is 0; subclasses scan the results and parse their ids.
   */
  public long maxObjectId(RealmResults<RealmObject> objects) {
    return 0;
  }
}
