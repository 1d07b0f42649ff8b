/*
 * Reads, writes and deletes linked-card user records in Realm, picking the record class and
 * preference keys from a LinkedCardType. Lookups and deletes run synchronously on the helper's
 * Realm. updateCardUser writes in a background transaction and reports through a BooleanCallback
 * stored on the helper. Only the HANA type maps to a record here; other types give null or write
 * nothing.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

public class RealmLinkedCardUserHelper extends MilavoRealmBaseHelper
{
    public RealmLinkedCardUserHelper(Realm rm)
    {
        clazz = RmHanaCardUser.class;
        setRealm(rm);
    }

    /**
     * Adds no conditions, so queries built by the base helper return every stored card-user
     * record.
     */
    @Override
    public <T> RealmQuery<T> filtering(RealmQuery<T> query)
    {
        return query;
    }

    public RealmObject getCardUser(LinkedCardType type, String socialId)
    {
        // An empty or null socialId returns null before any query runs.
        if (TextUtils.isEmpty(socialId)) {
            return null;
        }

        switch (type) {
            case HANA:
                return (RealmObject) getObject("socialId", socialId);
        }

        return null;
    }

    public RealmLinkedCardUserHelper updateCardUser(LinkedCardType type, Object object, BooleanCallback callback)
    {
        // The callback is kept in a field rather than captured, so the completion lambdas read
        // whatever callback is set when the transaction ends. A second call before then replaces
        // the first call's callback.
        mCallback = callback;
        // 메인 쓰레드에서 DB accessing하기 위한 비동기 처리
        Rm().executeTransactionAsync(realm -> {
            // Errors from the cast or the conversion are caught and logged inside the transaction,
            // so they do not reach the error lambda, and the success lambda still reports true.
            try {
                switch (type) {
                    case HANA:
                        McHanaCardUser user = (McHanaCardUser) object;
                        realm.copyToRealmOrUpdate(RealmConvertUtils.convert(user));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, () -> {
            // 성공
            if (mCallback != null) {
                mCallback.result(true);
            }

            closeAfterCheck();
        }, e -> {
            // 실패
            if (mCallback != null) {
                mCallback.result(false);
            }

            closeAfterCheck();
        });

        return this;
    }

    public RealmLinkedCardUserHelper closeAfter()
    {
        isCloseAfter = true;
        return this;
    }

    public RealmLinkedCardUserHelper clearUser(LinkedCardType type)
    {
        // Deletes every object of the type's class, for all users, in one synchronous transaction;
        // unlike deleteUser it does not call closeAfterCheck.
        Rm().beginTransaction();

        Rm().delete(type.getClazz());

        Rm().commitTransaction();

        Prefs.putString(type.prefKeyAutoInputSelectedMacarId(), "0");

        return this;
    }

    public RealmLinkedCardUserHelper deleteUser(LinkedCardType type)
    {
        Rm().beginTransaction();

        // Only rows whose socialId equals the signed-in user's are removed.
        getQuery(type.getClazz())
                .equalTo("socialId", UserUtils.shared().socialId())
                .findAll().deleteAllFromRealm();

        Rm().commitTransaction();

        closeAfterCheck();

        // Marks the card as unlinked and resets the selected car id preference to "0", the same
        // value clearUser writes.
        Prefs.putBoolean(type.prefKeyLinkedCardCheck(), false);
        Prefs.putString(type.prefKeyAutoInputSelectedMacarId(), "0");

        return this;
    }
}
