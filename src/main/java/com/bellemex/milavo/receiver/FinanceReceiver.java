package com.bellemex.milavo.receiver;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.worker.SmsFillupWorker;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the notifications of card and bank apps (McConstant.DEFAULT_FINANCE_CARD_APP_INFO), when
 * the user allowed it (finance_check), and hands each payment notice to SmsFillupWorker, which
 * turns a fuel payment into a diary fill-up as it does for card SMS. Registered in the manifest
 * as a notification listener; the user grants access in the system settings.
 */
public class FinanceReceiver extends NotificationListenerService {
    /** The last message taken for a fill-up, so a notification posted again is not taken twice. */
    public static String previousMessage = "";

    private static Set<String> financePackages;

    /**
     * True when message is the one last taken (an app often posts the same notice again, when it
     * updates it); that is tracked with the message's package and hash.
     */
    public static boolean isRepeatedMessage(String message, String packageName, String hashCode) {
        if (message == null || !message.equals(previousMessage)) return false;
        TrackingUtils.AutoInput.eventReceiverMessage(new Date(), "fillup_repeat", message, packageName, hashCode);
        return true;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            if (sbn == null || !MilavoUtils.isCheckedNotificationUse()) return;
            String packageName = sbn.getPackageName();
            if (!financePackages().contains(packageName)) return;

            Bundle extras = sbn.getNotification().extras;
            String message = messageOf(extras);
            if (TextUtils.isEmpty(message)) return;

            // An inbox-style notice lists its earlier lines; the worker looks through them too.
            ArrayList<String> messageList = new ArrayList<>();
            CharSequence[] lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            if (lines != null) {
                for (CharSequence line : lines) {
                    if (!TextUtils.isEmpty(line)) messageList.add(line.toString());
                }
            }
            if (messageList.isEmpty()) messageList.add(message);

            SmsFillupWorker.enqueue(packageName, message, messageList, String.valueOf(sbn.getKey().hashCode()));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /** Title and text (the long text when expanded) of the notice, joined by a line break. */
    static String messageOf(Bundle extras) {
        if (extras == null) return "";
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        if (TextUtils.isEmpty(text)) text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (TextUtils.isEmpty(text)) return "";
        return TextUtils.isEmpty(title) ? text.toString() : title + "\n" + text;
    }

    private static synchronized Set<String> financePackages() {
        if (financePackages == null) {
            financePackages = new HashSet<>();
            try {
                JSONArray apps = new JSONArray(McConstant.DEFAULT_FINANCE_CARD_APP_INFO);
                for (int i = 0; i < apps.length(); i++) {
                    financePackages.add(apps.getJSONObject(i).getString("package"));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return financePackages;
    }
}
