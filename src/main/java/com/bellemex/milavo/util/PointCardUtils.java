/*
 * Static helpers for the user's GS and HD point cards. They read card and card-user records
 * through RealmAs, with every query scoped to the current social id, and decide whether a card is
 * linked and enabled. They also open the setting or guide screen and sync history from the server.
 * Synced histories are sorted newest first and merged by server id into the shared receivedMap.
 * Expired and cancelled entries are then stripped, together with the sales they cancel, and a
 * non-empty sync opens the auto-fillup diary screen.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.diaryinput.DiaryInputAutoFillupActivity;
import com.bellemex.milavo.activity.pointcard.GsPointCardGuideActivity;
import com.bellemex.milavo.activity.pointcard.GsPointCardSetActivity;
import com.bellemex.milavo.activity.pointcard.HdPointCardGuideActivity;
import com.bellemex.milavo.activity.pointcard.HdPointCardSetActivity;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.server.data.McCardHistory;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCardCallback;
import com.bellemex.milavo.server.helper.ServerExternalCallback;
import com.bellemex.milavo.util.enums.PointCardType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.milavo.android.util.ActivityUtils;

public class PointCardUtils {

    /**
     * Shared per-card-type history cache; setHistories gets, merges and cleans the list while
     * holding this map's monitor.
     */
    public static final HashMap<PointCardType, List<McCardHistory>> receivedMap = new HashMap<>();

    @Nullable
    public static McCardUser user(PointCardType cardType) {
        // Null when no card-user record exists for this type and the current user.
        return RealmAs.cardUser().closeAfter().getCardUser(cardType, UserUtils.shared().socialId());
    }

    @Nullable
    public static McCard card(PointCardType cardType) {
        return RealmAs.card().closeAfter().getCard(cardType, UserUtils.shared().socialId());
    }

    public static long countAll() {
        return RealmAs.card().closeAfter().getCountCard(UserUtils.shared().socialId());
    }

    public static long count(PointCardType cardType) {
        return RealmAs.card().closeAfter().getCountCard(UserUtils.shared().socialId(), cardType);
    }

    /**
     * With no group code, it prefers the card user's positive total points and then the card's own
     * point, even if that is zero. Only when neither record exists, or a group code is given, does
     * it ask Realm for that group's points. E.g. total 0 and card point 1200 returns 1200.
     */
    public static long point(PointCardType cardType, String historyGroupCode) {

        if (TextUtils.isEmpty(historyGroupCode)) {
            McCardUser cardUser = user(cardType);
            if (cardUser != null) {
                long point = cardUser.getTotalPoints();
                if (point > 0) {
                    return point;
                }
            }

            McCard card = card(cardType);
            if (card != null) {
                return card.getPoint();
            }
        }

        return RealmAs.card().closeAfter().getPoints(cardType, UserUtils.shared().socialId(), historyGroupCode);
    }

    /**
     * Case-insensitive match against enum constant names, e.g. "gs" becomes "GS" and matches; null
     * is normalized by MilavoString.notNull before comparing.
     */
    public static boolean isValidType(String cardName) {
        for (PointCardType cardType : PointCardType.values()) {
            if (cardType.name().equals(MilavoString.notNull(cardName).toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when either type has a user record and at least one card is stored; the card count
     * covers all types, not the type whose user was found.
     */
    public static boolean isExist() {
        return (user(PointCardType.GS) != null || user(PointCardType.HD) != null) && countAll() > 0;
    }

    public static boolean isExist(PointCardType cardType) {
        return user(cardType) != null && count(cardType) > 0;
    }

    public static boolean isAvailable() {
        // Checked first so an inactive user returns before any Prefs or Realm reads.
        if (!UserUtils.shared().isActiveUser(UserUtils.shared().socialProvider())) {
            return false;
        }

        if (isAvailable(PointCardType.GS)) {
            return true;
        }

        if (isAvailable(PointCardType.HD)) {
            return true;
        }

        return false;
    }

    /**
     * Needs three things: an active user for the current social provider, the type's opt-in
     * preference flag, and an existing linked card of that type.
     */
    public static boolean isAvailable(PointCardType cardType) {
        if (!UserUtils.shared().isActiveUser(UserUtils.shared().socialProvider())) {
            return false;
        }

        return Prefs.getBoolean(cardType.prefKeyPointCardCheck(), false)
                && isExist(cardType);
    }

    /**
     * Unlike isAvailable, this ignores the preference flag and active-user status; it is hidden
     * only for EV vehicles or when no card is linked.
     */
    public static boolean isShowGuideButton() {
        // EV 인 경우
        if (MacarUtils.shared().macar().isEvType()) {
            return false;
        }

        return isExist(PointCardType.GS)
                || isExist(PointCardType.HD);
    }

    /**
     * Linked cards open the HD or GS setting screen with request code 114. Otherwise the server
     * error status is checked for a key like "GSPoint". from must be non-null because it is
     * compared with equals.
     */
    public static void launchCardSetting(final Context context, final PointCardType cardType, final String from) {
        if (isExist(cardType)) {
            // Tracking fires only when from is exactly "More".
            if (from.equals("More")) {
                TrackingUtils.From.eventAction("Interconnect", cardType.name() + "_More");
            }

            ActivityUtils.start(cardType == PointCardType.HD ?
                            HdPointCardSetActivity.class : GsPointCardSetActivity.class,
                    context, 114);

        } else {
            if (from.equals("More")) {
                TrackingUtils.From.eventAction("Interconnect", "No_More");
            }

            // A notice from the status check is shown in a dialog instead of the guide; only the
            // failed path opens the guide screen, forwarding from.
            Server.external(new ServerExternalCallback() {
                @Override
                public void setNotice(McNotice notice) {
                    MessageUtils.showOkDialog(context, "", notice.getMessage());
                }

                @Override
                public void failed(String message) {
                    ActivityUtils.start(cardType == PointCardType.HD ?
                                    HdPointCardGuideActivity.class : GsPointCardGuideActivity.class,
                            context, 114, new Intent().putExtra("from", from));
                }
            }).getServerErrorStatus(cardType.name() + "Point");
        }
    }

    /**
     * Manual syncs (from containing "Manual") always reach the server and show a progress dialog.
     * Any other trigger proceeds only when isAvailable(cardType) holds.
     */
    public static void syncCardHistory(final PointCardType cardType, final String from, final BooleanCallback callback) {
        if (from.contains("Manual")) {
            TrackingUtils.Interconnect.eventInputFlow(cardType.name(), "Import_Try");
            MessageUtils.showProgressDialog("", "주유내역을 확인중입니다.\n잠시만 기다려 주세요.");
        } else {
            if (from.contains("Auto_AppStart") || from.contains("Auto_BarcodeClose")) {
                if (!isAvailable(cardType)) {
                    return;
                }
            } else {
                if (!isAvailable(cardType)) {
                    return;
                }
            }
        }

        _syncCardHistory(cardType, from, callback);
    }

    /**
     * The large icon is the GS icon for GS and the HD icon for every other type; the small icon is
     * fixed.
     */
    public static void pushNotification(
            PointCardType cardType, int id, String title, String message,
            String spot, String ticker, String tid, String data) {

        final int smallIcon = R.drawable.icon_spot_nothing;
        final int largeIcon = cardType == PointCardType.GS ? R.drawable.icon_spot_gsc : R.drawable.icon_spot_hdo;
        NotificationUtils.sendNotificationByCard(cardType.name(),
                id, title, message, spot, ticker, smallIcon, largeIcon, tid, data);
    }

    /**
     * Builds a user-facing hint, using the type's station name, on where auto-input linking can be
     * set up from the More tab.
     */
    public static String getCancelGuideMessage(PointCardType cardType) {
        return MilavoString.format("%s 자동입력 연동은\n더보기 탭 > '주유소 포인트 적립 연동'으로 가능합니다.", cardType.stationName());
    }

    public static String getDeleteCardMessage(PointCardType cardType) {
        return cardType.warningMessage();
    }

    public static void setHistories(PointCardType cardType, List<McCardHistory> list) {
        setHistories(cardType, list, true);
    }

    /**
     * Only the incoming batch is sorted, and the sort mutates the caller's list. New items are
     * appended after existing ones, so the stored list is not re-sorted as a whole.
     */
    public static void setHistories(PointCardType cardType, List<McCardHistory> list, boolean needSort) {
        if (needSort) {
            // Newest createTimestamp first; equal timestamps fall back to the date strings in
            // reverse lexicographic order.
            Collections.sort(list, (o1, o2) -> {
                // 1. 생성 시각 내림차순
                if (o1.createTimestamp() > o2.createTimestamp()) {
                    return -1;
                }

                if (o1.createTimestamp() < o2.createTimestamp()) {
                    return 1;
                }

                // 2. 날짜/시각 내림차순
                return o2.getDate().compareTo(o1.getDate());
            });
        }

        // The lock spans get-or-create, merge and cancellation cleanup, so concurrent syncs of one
        // type cannot interleave on the shared list.
        synchronized (receivedMap) {
            List<McCardHistory> oldList = receivedMap.computeIfAbsent(cardType, k -> new ArrayList<>());
            insertCardHistoryList(oldList, list);
            processCanceledCardHistory(cardType, oldList);
        }
    }

    /**
     * Appends only items whose server id is absent from oldList, keeping oldList's order.
     * Duplicates inside newList itself are not filtered, and all of newList is copied when oldList
     * is empty.
     */
    public static void insertCardHistoryList(List<McCardHistory> oldList, List<McCardHistory> newList) {
        // 1. 기존 데이터가 없는 경우
        if (ObjectUtils.isEmpty(oldList)) {
            oldList.addAll(newList);
            return;
        }

        // 2. 신규 데이터 중에서 기존 데이터와 중복된 것들을 찾는다.
        List<McCardHistory> additionalList = new ArrayList<>();
        for (McCardHistory n : newList) {
            boolean isDuplicated = false;

            for (McCardHistory o : oldList) {
                // 기존 데이터와 중복된 고유번호가 있는 경우 패스
                if (o.getServerId() == n.getServerId()) {
                    isDuplicated = true;
                    break;
                }
            }

            if (!isDuplicated) {
                additionalList.add(n);
            }
        }

        // 3. 중복되지 않은 데이터가 있는 경우 기존 데이터에 추가
        if (!ObjectUtils.isEmpty(additionalList)) {
            oldList.addAll(additionalList);
        }
    }

    /**
     * Removes expired items and cancellations, meaning negative sales or the cancel type. It also
     * removes one non-cancel item matching each cancellation's unsigned sales, quantity, date and
     * franchise name. A "-50000" cancellation removes a "50000" sale at the same station and time.
     */
    public static void processCanceledCardHistory(PointCardType cardType, List<McCardHistory> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }

        List<McCardHistory> canceledCardHistories = new ArrayList<>();
        // Everything to remove is collected first and deleted after the loop, so the list is not
        // modified while it is being iterated.
        for (McCardHistory o : list) {
            // 만료된 내역은 삭제 대상
            if (o.isExpired()) {
                canceledCardHistories.add(o);
                continue;
            }

            // 1. 매출이 -로 시작하거나 취소 타입인 경우
            if (MilavoString.notNull(o.getSales()).startsWith("-") || o.isCancelType()) {
                canceledCardHistories.add(o);

                // 2. 해당 항목과 동일한 다른 항목을 찾자.
                double oSales = ParseUtils.parseDouble(MilavoString.notNull(o.getSales()).replace("-", ""));
                double oQuantity = ParseUtils.parseDouble(MilavoString.notNull(o.getQuantity()).replace("-", ""));
                String oDate = o.getDate();
                String oFranchiseName = o.getFranchiseName();

                // Each scan starts at the list head and claims the first identical original not
                // already marked; expired or earlier-claimed items are passed over, and if none is
                // left only the cancellation itself is removed.
                for (McCardHistory item : list) {
                    // 해당 항목(취소 아님)
                    if (!MilavoString.notNull(item.getSales()).startsWith("-") && !item.isCancelType()) {
                        double iSales = ParseUtils.parseDouble(MilavoString.notNull(item.getSales()).replace("-", ""));
                        double iQuantity = ParseUtils.parseDouble(MilavoString.notNull(item.getQuantity()).replace("-", ""));
                        String iDate = item.getDate();
                        String iFranchiseName = item.getFranchiseName();

                        // 3. 주유소 + 매출 + 수량 + 일시가 같은 경우
                        if (oSales == iSales
                                && oQuantity == iQuantity
                                && oDate.equals(iDate)
                                && oFranchiseName.equals(iFranchiseName)) {
                            // One original can match several cancellations, so it is added only
                            // once. Each cancellation removes one of identical originals.
                            if (!canceledCardHistories.contains(item)) {
                                canceledCardHistories.add(item);
                                break;
                            }
                        }
                    }
                }
            }

        }

        if (!ObjectUtils.isEmpty(canceledCardHistories)) {
            // 4. 취소된 항목은 삭제해서 list 를 정정
            list.removeAll(canceledCardHistories);
            // Stores the trimmed list back under cardType; when called from setHistories, that is
            // the list already in the map.
            receivedMap.put(cardType, list);
        }
    }

    /**
     * An empty result or failure reports false, with a toast only for manual syncs. A non-empty
     * result is merged, then the diary auto-fillup screen opens on the current context as
     * single-top/clear-top, and true is reported after the launch. auth() repeats the request with
     * the same arguments.
     */
    private static void _syncCardHistory(final PointCardType cardType, final String from, final BooleanCallback callback) {
        Server.card(cardType, new ServerCardCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) {
                    if (from.contains("Manual")) {
                        MessageUtils.showToast("주유내역이 없습니다.");
                    }
                    if (callback != null) {
                        callback.result(false);
                    }
                    return;
                }

                // The cast is unchecked; elements that are not McCardHistory would fail later,
                // when the sort or merge reads them.
                List<McCardHistory> histories = (List<McCardHistory>)list;
                setHistories(cardType, histories);

                ActivityUtils.start(DiaryInputAutoFillupActivity.class, MilavoUtils.currentContext(),
                        new Intent()
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("needShowPopup", true)
                                .putExtra("pointCardType", cardType.lowercase())
                                .putExtra("from", from));

                if (callback != null) {
                    callback.result(true);
                }
            }

            @Override
            public void failed(String message) {
                if (from.contains("Manual")) {
                    MessageUtils.showToast("주유내역이 없습니다.");
                }
                if (callback != null) {
                    callback.result(false);
                }
            }

            @Override
            public void auth() {
                _syncCardHistory(cardType, from, callback);
            }
        }).getHistoryList();
    }
}
