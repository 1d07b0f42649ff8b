/*
 * Connects a linked payment card to the app: it reads the locally stored card user, decides
 * whether a sync may run, fetches approval history from the server and merges it into the shared
 * static receivedList. syncCardHistory is the entry point; it checks availability unless the call
 * is manual, then _syncCardHistory requests the history, merges it through setHistories and opens
 * the card history screen. setHistories sorts the incoming list, appends entries with new server
 * ids, pairs each cancellation with a matching payment, removes them and patches every removed
 * entry on the server. Of the card types, only HANA has its own branches; isExist, updateUser and
 * launchCardSetting return false or do nothing for the rest.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.diaryinput.DiaryInputAutoCardActivity;
import com.bellemex.milavo.activity.linkedcard.HanaCardSetActivity;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmLinkedCardUserHelper;
import com.bellemex.milavo.server.data.McCardApproval;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerLinkedCardCallback;
import com.bellemex.milavo.util.enums.HanaCardStep;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class LinkedCardUtils
{
    /**
     * Shared merge target for synced history, created on the first setHistories call; the merge
     * synchronizes on this list.
     */
    public static List<McCardApproval> receivedList;

    public static McHanaCardUser hanaCardUser()
    {
        McHanaCardUser user = null;

        try
        {
            RealmLinkedCardUserHelper realm = RealmAs.linkedCardUser();
            // Reads the stored record for the current social id, casts it to the HANA model and
            // converts it; any exception leaves user null, which callers treat as no linked card.
            user = RealmConvertUtils.convert((RmHanaCardUser)realm.getCardUser(LinkedCardType.HANA, UserUtils.shared().socialId()));
            realm.close();
        }
        catch (Exception e)
        {
            DLog.logExceptionToCrashlytics(e);
        }

        return user;
    }

    public static boolean isValidType(String type)
    {
        // Only the input is upper-cased, so "hana" and "Hana" both match the HANA constant.
        for (LinkedCardType cardType : LinkedCardType.values())
            if (cardType.name().equals(MilavoString.notNull(type).toUpperCase()))
                return true;

        return false;
    }

    public static boolean isExist(LinkedCardType type)
    {
        switch (type)
        {
        case HANA: // user 가 있는지만 확인하는 게 아니라 사용자 step 도 확인해야 한다.
            McHanaCardUser hanaCardUser = hanaCardUser();
            // A stored user that has not reached the Linked step counts as absent.
            if (hanaCardUser != null && hanaCardUser.getStep() == HanaCardStep.Linked)
                return true;
            else
                return false;
        default:
            return false;
        }
    }

    public static boolean isAvailable(LinkedCardType type)
    {
        if (UserUtils.shared().isActiveUser(UserUtils.shared().socialProvider()) == false) return false;

        // The preference flag is checked first, so the local database is read only when the flag
        // is set.
        return Prefs.getBoolean(type.prefKeyLinkedCardCheck(), false) && isExist(type);
    }

    public static void updateUser(LinkedCardType cardType, long serverId)
    {
        switch (cardType)
        {
        case HANA:
            McHanaCardUser user = hanaCardUser();
            if (user == null) return;
            // Sends the stored user's own server id and cell number with the serverId argument;
            // with no stored user nothing is sent.
            Server.linkedCard(cardType).updateUser(user.getServerId(), user.getCellNumber(), serverId);
            return;
        default:
            return;
        }
    }

    public static void launchCardSetting(Context context, LinkedCardType cardType, String trackingFrom)
    {
        switch (cardType)
        {
        case HANA:
            launchHanaCardSetting(context, trackingFrom);
            return;
        default:
            return;
        }
    }

    public static void syncCardHistory(LinkedCardType cardType, String from)
    {
        // from must not be null. A Manual source shows a progress dialog and skips the
        // availability check, so a manual sync reaches the server even with the preference flag
        // off; both other branches require isAvailable.
        if (from.contains("Manual"))
        {
            TrackingUtils.Interconnect.eventInputFlow(cardType.name(), "Import_Try");
            MessageUtils.showProgressDialog("", "이용내역을 확인중입니다.\n잠시만 기다려 주세요.");
        }
        else if (from.contains("Auto_AppStart"))
        {
            if (!isAvailable(cardType))
                return ;
        }
        else
        {
            if (!isAvailable(cardType))
                return ;
        }

        _syncCardHistory(cardType, from);
    }

    public static void pushNotification(LinkedCardType cardType, int notificationId, String title, String message, String ticker, String groupKey, String contentText, String bigPicture)
    {
        // Arguments are reordered for the callee: contentText goes before the two fixed icons and
        // groupKey after them.
        NotificationUtils.sendNotificationByCard(cardType.name(), notificationId, title, message, ticker, contentText, R.drawable.ic_notification_mibevik_card, R.drawable.ic_notification_mcr_bg, groupKey, bigPicture);
    }

    public static void setHistories(LinkedCardType cardType, List<McCardApproval> validList)
    {
        setHistories(cardType, validList, true);
    }

    public static void setHistories(LinkedCardType cardType, List<McCardApproval> validList, boolean isSorted)
    {
        // Sorts the caller's list in place, newest createTimestamp first; equal timestamps fall
        // back to comparing getDate in descending order. Passing false keeps the given order.
        if (isSorted)
            Collections.sort(validList, (a, b) -> {
                    if (a.createTimestamp() > b.createTimestamp())
                        return -1;
                    if (a.createTimestamp() < b.createTimestamp())
                        return 1;

                    return b.getDate().compareTo(a.getDate());
                }
            );

        if (receivedList == null) receivedList = new ArrayList<>();

        synchronized (receivedList)
        {
            // Merge and cancellation matching run under one lock, so another setHistories call
            // never sees the list between the two steps.
            insertCardHistoryList(receivedList, validList);
            processCanceledCardHistory(cardType, receivedList);
        }
    }

    public static void insertCardHistoryList(List<McCardApproval> currentList, List<McCardApproval> list)
    {
        // An empty target takes every item as is, without checking for duplicates inside list.
        if (ObjectUtils.isEmpty(currentList))
        {
            currentList.addAll(list);
            return;
        }

        List<McCardApproval> toAdd = new ArrayList<>();

        for (McCardApproval item : list)
        {
            boolean isContained = false;

            for (McCardApproval current : currentList)
            {
                // Identity is the server id alone; items in list are compared only with current
                // entries, not with each other, so two new items sharing an id are both added.
                if (current.getServerId() == item.getServerId())
                {
                    isContained = true;
                    break;
                }
            }

            if (isContained) continue;

            toAdd.add(item);
        }

        if (!ObjectUtils.isEmpty(toAdd)) currentList.addAll(toAdd);
    }

    public static void processCanceledCardHistory(LinkedCardType cardType, List<McCardApproval> list)
    {
        if (ObjectUtils.isEmpty(list)) return;

        List<McCardApproval> delList = new ArrayList<>();

        // 매출 금액이 - 로 시작하거나 취소 타입인 항목을 하나씩 가져와 처리한다.
        for (McCardApproval myIssuedHistory : list)
        {
            // An entry is a cancellation when its sales text starts with a minus sign or the model
            // flags it as a cancel type; every such entry is removed, matched or not.
            if (MilavoString.notNull(myIssuedHistory.getSales()).startsWith("-") == false && myIssuedHistory.isCancelType() == false)
                continue;

            delList.add(myIssuedHistory);

            // 매출 -금액 ('-' 제거), 매출 수량 ('-' 제거)
            double mySales = ParseUtils.parseDouble(MilavoString.notNull(myIssuedHistory.getSales()).replace("-", ""));
            double myQty = ParseUtils.parseDouble(MilavoString.notNull(myIssuedHistory.getQuantity()).replace("-", ""));

            // 결제 일시
            String myDate = myIssuedHistory.getDate();

            // 사용처
            String myFranchiseName = myIssuedHistory.getFranchiseName();

            // 취소가 아닌 결제내역 중 현재 취소 내역과 금액, 수량, 일시, 사용처가 같은 항목을 찾는다.
            for (McCardApproval matchingHistory : list)
            {
                if (MilavoString.notNull(matchingHistory.getSales()).startsWith("-") == false && matchingHistory.isCancelType() == false)
                {
                    double historySales = ParseUtils.parseDouble(MilavoString.notNull(matchingHistory.getSales()).replace("-", ""));
                    double historyQty = ParseUtils.parseDouble(MilavoString.notNull(matchingHistory.getQuantity()).replace("-", ""));
                    String historyDate = matchingHistory.getDate();
                    String historyFranchiseName = matchingHistory.getFranchiseName();

                    // A payment matches when absolute sales and quantity, date and franchise name
                    // are equal and it is not already claimed; the break limits each cancellation
                    // to one payment. Example: a -15000 cancel of quantity -1 at the same time and
                    // store pairs with one 15000 payment of quantity 1, and both leave the list.
                    if (mySales == historySales &&
                        myQty == historyQty &&
                        MilavoString.notNull(myDate).equals(historyDate) &&
                        MilavoString.notNull(myFranchiseName).equals(historyFranchiseName) &&
                        delList.contains(matchingHistory) == false)
                    {
                        delList.add(matchingHistory);
                        break;
                    }
                }
            }
        }

        // 취소 내역과 매칭된 결제내역을 목록에서 제거하고 서버에 반영한다.
        if (ObjectUtils.isEmpty(delList) == false)
        {
            list.removeAll(delList);

            for (McCardApproval item : delList)
            {
                // Each removed entry, cancellation or payment alike, is patched on the server with
                // 0L as the second argument.
                Server.linkedCard(cardType).patchHistory(item.getServerId(), 0L);
            }
        }
    }

    /**
     * 카드 이용내역을 서버에서 받아와 처리한다.
     *
     * @param cardType 카드사 타입
     * @param from 출처 (Auto_AppStart, Manual 등)
     */
    private static void _syncCardHistory(final LinkedCardType cardType, final String from)
    {
        Server.linkedCard(cardType, new ServerLinkedCardCallback()
        {
            @Override
            public <T> void setList(List<T> list)
            {
                // An empty result shows a toast only for manual syncs; automatic ones stay silent.
                // The cast below assumes the callback delivers McCardApproval items.
                if (ObjectUtils.isEmpty(list))
                {
                    if (from.contains("Manual"))
                        MessageUtils.showToast("이용내역이 없습니다.");

                } else {

                    // After merging, the history screen opens on the current context with
                    // CLEAR_TOP and SINGLE_TOP, so an existing instance is brought forward, and it
                    // receives the card type in lower case and the source.
                    setHistories(cardType, (List<McCardApproval>)list);

                    // 내역을 받으면 카드 이용내역 화면을 보여준다.
                    ActivityUtils.start(DiaryInputAutoCardActivity.class,
                                        MilavoUtils.currentContext(),
                                        new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                    .putExtra("needShowPopup", true)
                                                    .putExtra("linkedCardType", cardType.lowercase())
                                                    .putExtra("from", from));
                }
            }

            @Override
            public void failed(String message)
            {
                if (from.contains("Manual"))
                    MessageUtils.showToast("이용내역이 없습니다.");
            }

            @Override
            public void auth()
            {
                // An auth callback reissues the whole request with the same card type and source.
                _syncCardHistory(cardType, from);
            }
        }).getHistoryList();
    }

    private static void launchHanaCardSetting(Context context, String from)
    {
        McHanaCardUser user = LinkedCardUtils.hanaCardUser();

        // Without a stored user, or when the user does not allow detail, a dialog is shown and the
        // settings screen is not opened.
        if (user == null || !user.isAllowDetail())
        {
            MessageUtils.showOkDialog(context, "슬기로운 운전생활 카드 연동", "더이상 사용할 수 없는 서비스입니다.");
            return;
        }

        // Tracking fires only for the exact source More, before the screen starts.
        if (from.equals("More"))
            TrackingUtils.From.eventAction("Interconnect", LinkedCardType.HANA.name() + "_More");

        ActivityUtils.start(HanaCardSetActivity.class, context, 160);
    }
}
