/*
 * Queries RmCard point-card rows scoped by social id and PointCardType: the newest matching card,
 * all cards, summed points and counts. For HD, getCountCard counts through the card-user helper
 * instead of RmCard rows. Methods that return plain values call closeAfterCheck() before
 * returning. getAllCards returns live results and leaves the Realm open.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmCard;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.enums.PointCardType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.annotation.Nullable;

public class RealmCardHelper extends MilavoRealmBaseHelper {

    public RealmCardHelper(Realm realm) {
        clazz = RmCard.class;
        setRealm(realm);
    }

    public RealmQuery<RmCard> query() {
        return getQuery();
    }

    /**
     * Picks only cards whose name contains the literal, then sorts newest first by createTime. The
     * first row is converted to McCard before closeAfterCheck, so it survives a close. If nothing
     * matches, the result is null.
     */
    @Nullable
    public McCard getCard(PointCardType pointCardType, String socialId) {
        RealmQuery<RmCard> query = query();
        query.equalTo("socialId", socialId);
        query.equalTo("type", pointCardType.intValue());
        query.contains("name", "모바일");

        RealmResults<RmCard> results = query.sort("createTime", Sort.DESCENDING).findAll();
        McCard card = null;
        if(!results.isEmpty()) {
            card = RealmConvertUtils.convert(results.first());
        }
        closeAfterCheck();
        return card;
    }


    /**
     * Returns live results for every card type, so closeAfterCheck is not called and the Realm
     * must stay open while they are read.
     */
    public RealmResults<RmCard> getAllCards(String socialId) {
        RealmQuery<RmCard> query = query();
        query.equalTo("socialId", socialId);
        return query.findAll();
    }

    /**
     * With an empty cardNo, points from all cards of that type are summed. For example, cards
     * holding 1200 and 300 give 1500. A non-empty cardNo narrows the sum to that card number.
     * Realm's sum gives 0 when no rows match.
     */
    public long getPoints(PointCardType pointCardType, String socialId, String cardNo) {
        RealmQuery<RmCard> query = query();
        query.equalTo("socialId", socialId);
        query.equalTo("type", pointCardType.intValue());
        if (!TextUtils.isEmpty(cardNo) ) {
            query.equalTo("number", cardNo);
            query.equalTo("type", pointCardType.intValue());
        }

        long point = query.sum("point").longValue();
        closeAfterCheck();
        return point;
    }

    public long getCountCard(String socialId) {
        RealmQuery<RmCard> query = query();
        query.equalTo("socialId", socialId);
        long count = query.count();
        closeAfterCheck();
        return count;
    }

    public long getCountCard(String socialId, PointCardType pointCardType) {
        // For HD the answer is 0 or 1, depending only on whether a card-user record exists. A
        // separate helper with closeAfter() is used, and this helper's closeAfterCheck is not
        // called on this branch.
        if (pointCardType == PointCardType.HD) {
            McCardUser cardUser = RealmAs.cardUser().closeAfter().getCardUser(pointCardType, socialId);
            if (cardUser != null) return 1;
            else return 0;
        } else {
            RealmQuery<RmCard> query = query();
            query.equalTo("socialId", socialId);
            query.equalTo("type", pointCardType.intValue());
            long count = query.count();
            closeAfterCheck();
            return count;
        }
    }

    /**
     * The callback is kept only in mCallback, and updateObjectsAsync receives the converted list
     * alone.
     */
    public RealmCardHelper updateCards(List<McCard> items, BooleanCallback callback) {
        mCallback = callback;
        List<RmCard> converts =  RealmConvertUtils.convertToRealmCard(items);
        updateObjectsAsync(converts);
        return this;
    }

    public RealmCardHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }
}
