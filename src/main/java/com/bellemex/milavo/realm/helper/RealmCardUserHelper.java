/*
 * Manages RmCardUser rows, one point-card account per social id and card type, along with the
 * RmCard rows that go with them. Lookups and the async upsert read mCallback and call
 * closeAfterCheck(). clearUser and deleteUser remove rows in one synchronous transaction each.
 * They then reset the Prefs key for the car id selected during auto input, and deleteUser also
 * resets the card-check flag.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmCard;
import com.bellemex.milavo.realm.data.RmCardUser;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.enums.PointCardType;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import javax.annotation.Nullable;

public class RealmCardUserHelper extends MilavoRealmBaseHelper {

    public RealmCardUserHelper(Realm realm) {
        clazz = RmCardUser.class;
        setRealm(realm);
    }

    public RealmQuery<RmCardUser> query() {
        return getQuery();
    }

    @Nullable
    public McCardUser getCardUser(PointCardType pointCardType, String socialId) {
        // An empty or null socialId returns null, but closeAfterCheck still runs so a closeAfter()
        // request is honoured.
        if (TextUtils.isEmpty(socialId)) {
            closeAfterCheck();
            return null;
        }
        RealmQuery<RmCardUser> query = query();
        // findFirst gives null when no row matches, and that value is passed to convert unchanged.
        RmCardUser user = query.equalTo("socialId", socialId)
                .equalTo("type", pointCardType.intValue())
                .findFirst();
        McCardUser cardUser = RealmConvertUtils.convert(user);
        closeAfterCheck();
        return cardUser;
    }

    public RealmCardUserHelper updateCardUser(McCardUser cardUser, BooleanCallback callback) {
        mCallback = callback;
        // The write runs on a background thread. An exception thrown by the conversion or the copy
        // is logged and rethrown, so the transaction is cancelled and the callback receives
        // false.
        Rm().executeTransactionAsync(realm -> {
            try {
                RmCardUser rmCardUser = RealmConvertUtils.convert(cardUser);
                realm.copyToRealmOrUpdate(rmCardUser);
            } catch (Exception e) {
                DLog.printStackTrace(e);
                throw new RuntimeException(e);
            }
        }, () -> {
            // The completion lambdas read the mCallback field when they run, not when they are
            // created. Another update call on the same helper before completion changes which
            // callback fires.
            if (mCallback != null) mCallback.result(true);
            closeAfterCheck();
        }, error -> {
            if (mCallback != null) mCallback.result(false);
            closeAfterCheck();
        });

        return this;
    }

    public RealmCardUserHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }

    public RealmCardUserHelper clearUser() {
        // The removal covers every RmCardUser and RmCard row of all card types together, in one
        // synchronous transaction. Realm throws if a write transaction is already open on this
        // Realm.
        Rm().beginTransaction();
        Rm().delete(RmCardUser.class);
        Rm().delete(RmCard.class);
        Rm().commitTransaction();

        // 주유내역입력시 선택되어있던 차량 id 초기화 (GS, HD 따로 저장중)
        Prefs.putString(PointCardType.GS.prefKeyAutoInputSelectedMacarId(),"0");
        Prefs.putString(PointCardType.HD.prefKeyAutoInputSelectedMacarId(),"0");

        return this;
    }

    /**
     * 포인트 카드 삭제한다
     */
    public RealmCardUserHelper deleteUser(PointCardType pointCardType) {
        // deleteAllFromRealm must run inside a write transaction, so both queries execute after
        // beginTransaction. Cards and users of this type are removed in one commit.
        Rm().beginTransaction();
        getCardUsers(pointCardType.intValue()).deleteAllFromRealm();
        getCards(pointCardType.intValue()).deleteAllFromRealm();
        Rm().commitTransaction();
        // 포인트 카드 체크 정보 초기화
        Prefs.putBoolean(pointCardType.prefKeyPointCardCheck(), false);
        // 주유내역입력시 선택되어있던 차량 id 초기화 (GS, HD 따로 저장중)
        Prefs.putString(pointCardType.prefKeyAutoInputSelectedMacarId(),"0");
        return this;
    }

    /**
     * CardType is the integer code, the same value that PointCardType.intValue() produces. The
     * live results are returned without closing.
     */
    public RealmResults<RmCardUser> getCardUsers(int CardType) {
        RealmQuery<RmCardUser> query = query();
        query.equalTo("type", CardType);
        return query.findAll();
    }

    public RealmResults<RmCard> getCards(int CardType) {
        // getQuery(RmCard.class) queries a class other than clazz, on the same Realm as this
        // helper.
        RealmQuery<RmCard> query = getQuery(RmCard.class);
        query.equalTo("type", CardType);
        return query.findAll();
    }
}
