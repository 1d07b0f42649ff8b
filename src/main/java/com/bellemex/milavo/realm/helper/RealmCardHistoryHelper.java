/*
 * Wraps a Realm instance to query RmCardHistory rows by serverId or by an upper bound on
 * diaryServerId. It also writes converted server records asynchronously, keeping the callback on
 * the base helper. The write methods return this so calls can be chained.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmCardHistory;
import com.bellemex.milavo.server.data.McCardHistory;
import com.bellemex.milavo.util.SuccessFailedCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RealmCardHistoryHelper extends MilavoRealmBaseHelper {
    public RealmCardHistoryHelper(Realm realm) {
        setRealm(realm);
    }

    public RmCardHistory getCardHistory(long serverId) {
        // Non-positive ids are rejected up front and give null, the same result findFirst gives
        // when no row matches.
        if (serverId <= 0) return null;

        return Rm().where(RmCardHistory.class)
                .equalTo("serverId", serverId)
                .findFirst();
    }

    /**
     * Counts every row whose diaryServerId is at most the argument, not only equal ones: with 5,
     * rows holding 0, 3 and 5 are counted and 7 is not.
     */
    public long getCountCardHistory(long diaryServerId) {
        return Rm().where(RmCardHistory.class)
                .lessThanOrEqualTo("diaryServerId", diaryServerId)
                .count();
    }

    public RealmResults<RmCardHistory> getAllCardHistories(long diaryServerId) {
        return Rm().where(RmCardHistory.class)
                .lessThanOrEqualTo("diaryServerId", diaryServerId)
                .findAll();
    }

    public RealmCardHistoryHelper updateCardHistories(List<McCardHistory> cardHistories, SuccessFailedCallback callback) {
        mCallback = callback;

        List<RmCardHistory> updates = RealmConvertUtils.convertToRealmCardHistory(cardHistories);
        updateObjectsAsync(updates);

        return this;
    }

    public RealmCardHistoryHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }
}
